package com.briletec.core.components.drawer;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

/**
 * WindowInsets helpers for API 21 and up. The int is the drawer's absolute gravity: a left drawer
 * drops the right inset and a right drawer the left one; any other value keeps all four.
 */
@SuppressLint({"NewApi"})
class DrawerLayoutCompatApi21 {

    private static WindowInsets forGravity(WindowInsets wi, int gravity) {
        if (gravity == Gravity.LEFT) {
            return wi.replaceSystemWindowInsets(wi.getSystemWindowInsetLeft(), wi.getSystemWindowInsetTop(), 0, wi.getSystemWindowInsetBottom());
        } else if (gravity == Gravity.RIGHT) {
            return wi.replaceSystemWindowInsets(0, wi.getSystemWindowInsetTop(), wi.getSystemWindowInsetRight(), wi.getSystemWindowInsetBottom());
        }
        return wi;
    }

    static void dispatchChildInsets(View child, Object insets, int gravity) {
        child.dispatchApplyWindowInsets(forGravity((WindowInsets) insets, gravity));
    }

    static void applyMarginInsets(ViewGroup.MarginLayoutParams lp, Object insets, int gravity) {
        WindowInsets wi = forGravity((WindowInsets) insets, gravity);
        lp.leftMargin = wi.getSystemWindowInsetLeft();
        lp.topMargin = wi.getSystemWindowInsetTop();
        lp.rightMargin = wi.getSystemWindowInsetRight();
        lp.bottomMargin = wi.getSystemWindowInsetBottom();
    }

    /**
     * No insets yet (null) gives 0.
     */
    static int getTopInset(Object insets) {
        return insets != null ? ((WindowInsets) insets).getSystemWindowInsetTop() : 0;
    }
}
