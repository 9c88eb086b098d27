/*
 * Turns a view click into two notifications: first the component's own fireClick event, then, when
 * an eventListener is set, its fireClick with the view's id.
 */
package com.briletec.core.components;

import android.view.View;

class ClickHandler implements View.OnClickListener {
    final ViewComponent owner;

    ClickHandler(ViewComponent owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.fireClick();
        if (owner.eventListener != null) {
            owner.eventListener.fireClick(v.getId());
        }
    }
}
