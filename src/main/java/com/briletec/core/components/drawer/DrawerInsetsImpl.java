package com.briletec.core.components.drawer;

import android.view.View;
import android.view.ViewGroup;

/**
 * Applies the window insets (a WindowInsets held as Object) to a drawer's margins or children.
 */
interface DrawerInsetsImpl {
    void setMarginInsets(ViewGroup.MarginLayoutParams lp, Object lastInsets, int drawerState);

    void setChildInsets(View child, Object lastInsets, int drawerState);

    int getTopInset(Object lastInsets);
}
