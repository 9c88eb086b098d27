package com.briletec.core.components.widget.draghelper;

import android.view.View;

/**
 * Holds the view being dragged and reports to its callback. Settling moves the view to its end
 * position at once, without animation.
 */
public class ViewDragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;

    private final ViewDragCallback callback;
    private View capturedView;
    private int dragState = STATE_IDLE;

    public ViewDragHelper(ViewDragCallback callback) {
        this.callback = callback;
    }

    public View getCapturedView() {
        return capturedView;
    }

    /**
     * Captures childView for dragging, as if the pointer had picked it up.
     */
    public void captureChildView(View childView, int activePointerId) {
        this.capturedView = childView;
        callback.onViewCaptured(childView, activePointerId);
        setDragState(STATE_DRAGGING);
    }

    /**
     * Moves the captured view to the given position and ends the drag. Returns false, since no
     * settling is left to continue.
     */
    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        int dx = finalLeft - capturedView.getLeft();
        int dy = finalTop - capturedView.getTop();
        if (dx != 0) {
            capturedView.offsetLeftAndRight(dx);
        }
        if (dy != 0) {
            capturedView.offsetTopAndBottom(dy);
        }
        if (dx != 0 || dy != 0) {
            callback.onViewPositionChanged(capturedView, finalLeft, finalTop, dx, dy);
        }
        setDragState(STATE_IDLE);
        return false;
    }

    /**
     * The callback hears the new state while the captured view is still set; idle then releases
     * it.
     */
    private void setDragState(int state) {
        if (dragState != state) {
            dragState = state;
            callback.onViewDragStateChanged(state);
            if (state == STATE_IDLE) {
                capturedView = null;
            }
        }
    }
}
