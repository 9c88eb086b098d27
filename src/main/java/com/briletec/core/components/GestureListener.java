/*
 * Turns gestures into codes for CanvasComponent.onTouchGesture: 0 single tap, 1 double tap, 2 to 5
 * flings and 6 to 9 scrolls, by direction. Equal horizontal and vertical movement counts as
 * vertical.
 */
package com.briletec.core.components;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener {

	final CanvasComponent owner;

	GestureListener(CanvasComponent owner) {
		super();
		this.owner = owner;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		owner.onTouchGesture(1);
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
						   float velocityY) {
		// Start minus end, so positive means left or up; e.g. x from 300 to 100 gives 200, larger
		// than any vertical change, so code 4.
		int diffX = (int) (e1.getRawX() - e2.getRawX());
		int diffY = (int) (e1.getRawY() - e2.getRawY());

		int direction = Math.abs(diffX) > Math.abs(diffY) ?
				(diffX > 0 ? 4 : 5) :
				(diffY > 0 ? 2 : 3);

		owner.onTouchGesture(direction);
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
							float distanceY) {
		// Android gives distances as previous minus current, the same sign as onFling; a leftward
		// scroll is 8, a rightward one 9.
		int direction = Math.abs(distanceX) > Math.abs(distanceY) ?
				(distanceX > 0 ? 8 : 9) :
				(distanceY > 0 ? 6 : 7);

		owner.onTouchGesture(direction);
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		owner.onTouchGesture(0);
		return true;
	}
}
