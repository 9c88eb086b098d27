/*
 * Callbacks through which a drawer layout reports a drawer closing, opening, sliding by a
 * fractional offset, and changes of drag state.
 */
package com.briletec.core.components.drawer;

import android.view.View;

public interface DrawerListener {
    void onDrawerClosed(View view);

    void onDrawerOpened(View view);

    void onDrawerSlide(View view, float slideOffset);

    void onDrawerStateChanged(int newState);
}
