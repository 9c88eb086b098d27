/*
 * No-op insets implementation: margins and children are left untouched and the top inset is always
 * 0, whatever insets object or drawer state is passed.
 */
package com.briletec.core.components.drawer;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

@SuppressLint({"NewApi"})
class DrawerInsetsImplBase implements DrawerInsetsImpl {
    DrawerInsetsImplBase() {
    }

    @Override
    public void setMarginInsets(ViewGroup.MarginLayoutParams lp, Object lastInsets, int drawerState) {
    }

    @Override
    public void setChildInsets(View child, Object lastInsets, int drawerState) {
    }

    @Override
    public int getTopInset(Object lastInsets) {
        return 0;
    }
}
