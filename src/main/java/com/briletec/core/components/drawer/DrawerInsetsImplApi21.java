/*
 * Insets implementation that forwards every margin, child and top-inset request unchanged to
 * DrawerLayoutCompatApi21, passing the stored insets object and drawer state straight through; it
 * adds no logic of its own.
 */
package com.briletec.core.components.drawer;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

@SuppressLint({"NewApi"})
class DrawerInsetsImplApi21 implements DrawerInsetsImpl {
    DrawerInsetsImplApi21() {
    }

    @Override
    public void setMarginInsets(ViewGroup.MarginLayoutParams lp, Object lastInsets, int drawerState) {
        DrawerLayoutCompatApi21.applyMarginInsets(lp, lastInsets, drawerState);
    }

    @Override
    public void setChildInsets(View child, Object lastInsets, int drawerState) {
        DrawerLayoutCompatApi21.dispatchChildInsets(child, lastInsets, drawerState);
    }

    @Override
    public int getTopInset(Object lastInsets) {
        return DrawerLayoutCompatApi21.getTopInset(lastInsets);
    }
}
