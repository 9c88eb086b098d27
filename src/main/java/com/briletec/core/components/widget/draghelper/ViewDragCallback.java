package com.briletec.core.components.widget.draghelper;

import android.view.View;

/**
 * What a ViewDragHelper asks and tells its owner. Only tryCaptureView must be written; the rest
 * do nothing or allow nothing unless overridden.
 */
public abstract class ViewDragCallback {

    public abstract boolean tryCaptureView(View child, int pointerId);

    public void onViewDragStateChanged(int state) {
    }

    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
    }

    public void onViewCaptured(View capturedChild, int activePointerId) {
    }

    public void onViewReleased(View releasedChild, float xvel, float yvel) {
    }

    public void onEdgeTouched(int edgeFlags, int pointerId) {
    }

    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
    }

    public boolean onEdgeLocked(int edgeFlags) {
        return false;
    }

    public int getViewHorizontalDragRange(View child) {
        return 0;
    }

    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return 0;
    }

    public int clampViewPositionVertical(View child, int top, int dy) {
        return 0;
    }
}
