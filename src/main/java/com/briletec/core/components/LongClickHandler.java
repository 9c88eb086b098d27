/*
 * Turns a long press into the component's long-click event and, when an eventListener is set, its
 * long-press call with the view id.
 */
package com.briletec.core.components;

import android.view.View;

class LongClickHandler implements View.OnLongClickListener {
    final ViewComponent owner;

    LongClickHandler(ViewComponent owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        owner.fireLongClick();
        if (owner.eventListener != null) {
            owner.eventListener.fireLongPress(owner.view.getId());
        }
        // Returning true consumes the long press, so the view does not also deliver a click on
        // release.
        return true;
    }
}
