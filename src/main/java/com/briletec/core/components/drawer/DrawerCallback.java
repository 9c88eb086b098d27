/*
 * Drives dragging of one edge's drawer in a DrawerLayout through a ViewDragHelper. It decides
 * which child may be captured and turns each new horizontal position into an on-screen fraction
 * stored on the layout. On release it settles the drawer fully open or fully closed. The
 * constructor sets none of the fields, so the layout, helper and peek runnable must be assigned
 * before any callback runs. Capturing a drawer closes the drawer on the other side, and touching
 * an edge schedules the peek runnable until cancelPeek removes it.
 */
package com.briletec.core.components.drawer;

import android.view.Gravity;
import android.view.View;

import com.briletec.core.components.widget.draghelper.ViewDragHelper;
import com.briletec.core.components.widget.draghelper.ViewDragCallback;

class DrawerCallback extends ViewDragCallback {
    /**
     * Only a drawer whose absolute gravity equals this value (LEFT or RIGHT) is captured; the
     * drawer on the other side is the one closed on capture.
     */
    private int absGravity;
    DrawerLayout drawerLayout;
    private ViewDragHelper dragHelper;
    private Runnable peekRunnable;

    DrawerCallback() {
    }

    private void closeOppositeDrawer() {
        // Any gravity other than LEFT maps to LEFT here, so only LEFT and RIGHT are expected.
        int oppositeGravity = this.absGravity == Gravity.LEFT ? Gravity.RIGHT : Gravity.LEFT;
        View toClose = drawerLayout.findDrawerWithGravity(oppositeGravity);
        if (toClose != null) {
            drawerLayout.closeDrawer(toClose);
        }
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // A drawer is taken only when its lock mode is 0; any other lock mode refuses the drag.
        return drawerLayout.isDrawerView(child) && drawerLayout.checkDrawerViewAbsoluteGravity(child, this.absGravity) && this.drawerLayout.getDrawerLockMode(child) == 0;
    }

    @Override
    public void onViewDragStateChanged(int state) {
        drawerLayout.updateDrawerState(this.absGravity, state, this.dragHelper.getCapturedView());
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        int childWidth = changedView.getWidth();
        // Fraction of the drawer on screen. For a left drawer 200 wide at left = -50 it gives (200
        // - 50) / 200 = 0.75. For a right drawer in a 1080-wide layout at left = 930 it gives
        // (1080 - 930) / 200 = 0.75.
        float offset = drawerLayout.checkDrawerViewAbsoluteGravity(changedView, Gravity.LEFT) ? ((float) (childWidth + left)) / ((float) childWidth) : ((float) (drawerLayout.getWidth() - left)) / ((float) childWidth);

        drawerLayout.setDrawerViewOffset(changedView, offset);
        // A fully hidden drawer becomes INVISIBLE so it is not drawn; any visible fraction makes
        // it VISIBLE again.
        changedView.setVisibility(offset == 0.0f ? View.INVISIBLE : View.VISIBLE);
        drawerLayout.invalidate();
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        ((DrawerLayoutParams) capturedChild.getLayoutParams()).isPeeking = false;
        closeOppositeDrawer();
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        float offset = drawerLayout.getDrawerViewOffset(releasedChild);
        int childWidth = releasedChild.getWidth();
        int left;
        if (drawerLayout.checkDrawerViewAbsoluteGravity(releasedChild, Gravity.LEFT)) {
            // A rightward fling opens a left drawer. With no horizontal speed it opens only when
            // more than half is showing; otherwise it slides fully off to -width.
            if (xvel > 0.0f || (xvel == 0.0f && offset > 0.5f)) {
                left = 0;
            } else {
                left = -childWidth;
            }
        } else {
            int width = drawerLayout.getWidth();
            // For a right drawer the signs flip: a leftward fling, or more than half showing with
            // no speed, targets width - childWidth; otherwise it rests just past the layout's
            // right edge.
            if (xvel < 0.0f || (xvel == 0.0f && offset > 0.5f)) {
                width -= childWidth;
            }
            left = width;
        }
        this.dragHelper.settleCapturedViewAt(left, releasedChild.getTop());
        this.drawerLayout.invalidate();
    }

    @Override
    public void onEdgeTouched(int edgeFlags, int pointerId) {
        // The peek runs 160 ms after the edge touch unless cancelPeek removes it first.
        drawerLayout.postDelayed(this.peekRunnable, 160);
    }

    public void cancelPeek() {
        drawerLayout.removeCallbacks(this.peekRunnable);
    }

    @Override
    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        View toCapture;
        // Bit 1 of the edge flags selects the left drawer; any other edge falls through to the
        // right one.
        if ((edgeFlags & 1) == 1) {
            toCapture = drawerLayout.findDrawerWithGravity(Gravity.LEFT);
        } else {
            toCapture = drawerLayout.findDrawerWithGravity(Gravity.RIGHT);
        }
        if (toCapture != null && drawerLayout.getDrawerLockMode(toCapture) == 0) {
            this.dragHelper.captureChildView(toCapture, pointerId);
        }
    }

    @Override
    public boolean onEdgeLocked(int edgeFlags) {
        return false;
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // Children that are not drawers report a range of 0.
        return drawerLayout.isDrawerView(child) ? child.getWidth() : 0;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        if (drawerLayout.checkDrawerViewAbsoluteGravity(child, Gravity.LEFT)) {
            // Keeps a left drawer between fully hidden (-width) and fully open (0). For example,
            // with width 200, -300 clamps to -200 and 40 clamps to 0.
            return Math.max(-child.getWidth(), Math.min(left, 0));
        }
        int width = drawerLayout.getWidth();
        // A right drawer stays between layout width - child width (fully open) and layout width
        // (fully hidden).
        return Math.max(width - child.getWidth(), Math.min(left, width));
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Returning the current top keeps the drawer from moving vertically.
        return child.getTop();
    }
}
