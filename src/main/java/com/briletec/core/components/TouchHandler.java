/*
 * Tracks raw screen coordinates across touch events and reports press, release and move to the
 * owning component and, when one is set, to its eventListener.
 */
package com.briletec.core.components;

import android.view.MotionEvent;
import android.view.View;

class TouchHandler implements View.OnTouchListener {
    final ViewComponent owner;

    TouchHandler(ViewComponent owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The old position is saved before the new one is read, so on a move lastX and lastY hold
        // the previous event's position. For example, a press at (100, 200) and then a move to
        // (110, 205) reports a move from (100, 200) to (110, 205).
        owner.lastX = owner.rawX;
        owner.lastY = owner.rawY;
        owner.rawX = (int)event.getRawX();
        owner.rawY = (int)event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Press resets the previous position to the current one, so the first move
                // measures from the press point; release does the same.
                owner.lastX = owner.rawX;
                owner.lastY = owner.rawY;
                owner.firePressed(owner.rawX, owner.rawY);
                if (owner.eventListener != null) {
                    owner.eventListener.firePress(v.getId(), owner.rawX, owner.rawY);
                }
                break;
            case MotionEvent.ACTION_UP:
                owner.lastX = owner.rawX;
                owner.lastY = owner.rawY;
                owner.fireReleased(owner.rawX, owner.rawY);
                if (owner.eventListener != null) {
                    owner.eventListener.fireRelease(v.getId(),owner.rawX, owner.rawY);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                owner.fireMoved(owner.lastX, owner.lastY, owner.rawX, owner.rawY);
                if (owner.eventListener != null) {
                    owner.eventListener.fireMove(owner.view.getId(), owner.lastX, owner.lastY, owner.rawX, owner.rawY);
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the view still handles it and click and
        // long-click listeners can fire. Other actions, such as ACTION_CANCEL, only update the
        // coordinates.
        return false;
    }
}
