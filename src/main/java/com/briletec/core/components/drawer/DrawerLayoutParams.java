/*
 * Layout parameters for DrawerLayout children: margins plus a gravity read from XML, and
 * package-level flags the drawer code keeps per child for peeking, known open state and on-screen
 * fraction.
 */
package com.briletec.core.components.drawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class DrawerLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity = 0;
    boolean isPeeking;
    boolean knownOpen;
    float onScreen;

    public DrawerLayoutParams(int width, int height) {
        super(width, height);
    }

    public DrawerLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
        TypedArray a = c.obtainStyledAttributes(attrs, DrawerLayout.LAYOUT_ATTRS);
        // Gravity is index 0 of DrawerLayout.LAYOUT_ATTRS; when it is absent it stays 0
        // (Gravity.NO_GRAVITY).
        this.gravity = a.getInt(0, 0);
        a.recycle();
    }

    public DrawerLayoutParams(ViewGroup.LayoutParams source) {
        // Generic sources carry no gravity, so it stays 0.
        super(source);
    }

    public DrawerLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public DrawerLayoutParams(DrawerLayoutParams source) {
        // Only gravity is copied; isPeeking, knownOpen and onScreen start at their defaults.
        super((ViewGroup.MarginLayoutParams) source);
        this.gravity = source.gravity;
    }
}
