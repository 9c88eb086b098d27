/*
 * Shows an off-screen ARGB_8888 bitmap that the owning CanvasComponent draws into through the
 * canvas field. Both sides of the bitmap take the wallpaper's desired minimum width, and onDraw
 * copies the bitmap onto the view at the origin.
 */
package com.briletec.core.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class CanvasView extends View {
	final CanvasComponent owner;
	protected Bitmap bitmap;
	protected Canvas canvas;

	public CanvasView(CanvasComponent canvas, Context context) {
		super(context);
		this.owner = canvas;
		bitmap = Bitmap.createBitmap(context.getWallpaperDesiredMinimumWidth(),
				context.getWallpaperDesiredMinimumWidth(),
				Bitmap.Config.ARGB_8888);
		this.canvas = new Canvas(bitmap);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap != null)
			canvas.drawBitmap(bitmap, 0, 0, null);
	}

}
