/*
 * Draws a translucent mask over the four strips around the framing rectangle and a green outline
 * on its edge. drawViewfinder only requests a redraw, so every onDraw asks CameraManager for the
 * rectangle again from the view's current size.
 */
package com.e4a.runtime.components.impl.android.n39.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.e4a.runtime.components.impl.android.n39.zxing.camera.CameraManager;

/**
 * This lies over the camera preview: it dims the preview outside the framing square and
 * outlines the square.
 */
public final class ViewfinderView extends View {

	private static final int MASK_COLOR = 0x60000000;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public ViewfinderView(Context context) {
		super(context);
	}

	@Override
	public void onDraw(Canvas canvas) {
		int width = getWidth();
		int height = getHeight();
		Rect frame = CameraManager.getFramingRect(width, height);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(MASK_COLOR);
		// The four rectangles cover everything outside the frame without overlap: full-width bands
		// above and below, and side strips only between frame.top and frame.bottom, so no pixel is
		// darkened twice.
		canvas.drawRect(0, 0, width, frame.top, paint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
		canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
		canvas.drawRect(0, frame.bottom, width, height, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4);
		paint.setColor(Color.GREEN);
		canvas.drawRect(frame, paint);
	}

	public void drawViewfinder() {
		invalidate();
	}
}
