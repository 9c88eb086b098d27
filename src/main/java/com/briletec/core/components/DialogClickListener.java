/*
 * Handles a press on a DialogComponent's positive button by dispatching the 按钮1被单击 event for the
 * owner; which button was pressed is not passed on.
 */
package com.briletec.core.components;

import android.content.DialogInterface;

import com.briletec.core.reflect.EventDispatcher;

class DialogClickListener implements DialogInterface.OnClickListener {
    final DialogComponent owner;

    DialogClickListener(DialogComponent owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EventDispatcher.dispatch(owner, "按钮1被单击");
    }
}
