/*
 * Turns an off-screen bitmap into a drawing surface that scripts can use. newView builds a
 * CanvasView with a fill paint and an anti-aliased stroke paint. Each draw method fetches that
 * view through createView, paints on its backing canvas and calls invalidate so the view repaints
 * the bitmap. The color, text size and style setters change the shared stroke paint, so they
 * affect every later drawing call, while background fills use the separate fill paint. Touch input
 * becomes pressed, moved and released events with coordinates and is also passed to a gesture
 * detector, while clicks go on through fireClick.
 */
package com.briletec.core.components;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.briletec.core.android.S5dActivity;
import com.briletec.core.reflect.EventDispatcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 画布组件
 *
 */
public class CanvasComponent extends ViewComponent implements View.OnClickListener,
		View.OnTouchListener {
	private int mode = -1;
	private Paint strokePaint;
	private Paint fillPaint;
	/**
	 * Position of the latest touch event and the one before it, kept across calls so a move can
	 * report where the finger was on the previous event.
	 */
	private int touchX;
	private int touchY;
	private int prevTouchX;
	private int prevTouchY;
	private String source = "";
	private GestureDetector gestureDetector;
	private int width = S5dActivity.getInstance().getWallpaperDesiredMinimumWidth();
	private int height = S5dActivity.getInstance().getWallpaperDesiredMinimumWidth();

	private float textSize;
	private int paintStyle;
	private Typeface typeface = null;

	@Override
	protected View newView() {
		CanvasView view = new CanvasView(this, S5dActivity.getInstance());
		view.setOnClickListener(this);
		view.setFocusable(true);
		// Both paints are created only here, so setColor, setTextSize, setStyle and every drawing
		// method need the view to have been created first.
		fillPaint = new Paint();
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setStrokeWidth(1F);
		gestureDetector = new GestureDetector(new GestureListener(this));
		view.setOnTouchListener(this);
		return view;
	}

	@Override
	public void firePressed(int x, int y) {
		EventDispatcher.dispatch(this, "被按下", x, y);
	}

	/**
	 * An alpha of zero switches the paint to CLEAR mode, so drawing with it erases pixels to
	 * transparency instead of painting nothing; the RGB part is left as it was.
	 */
	public static void setPaintColor(Paint mPaint, int color) {
		if ((0xFF000000 & color) == 0) {
			mPaint.setAlpha(0);
			mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		} else {
			// RGB and alpha are set separately: for 0x80FF0000, setColor gets 0xFF0000 and
			// setAlpha gets 0x80 (128). The mask after the shift is needed because >> keeps the
			// sign, so 0xFF000000 >> 24 is -1 until masked to 255.
			mPaint.setColor(color & 0xFFFFFF);
			mPaint.setAlpha((color >> 24) & 0xFF);
			// Removing the transfer mode undoes a CLEAR left by an earlier fully transparent
			// color.
			mPaint.setXfermode(null);
		}
	}

	/**
	 * Rotates the canvas matrix around (x, y): only later drawing is affected, pixels already on
	 * the bitmap stay, and successive calls add up. No invalidate is needed because nothing is
	 * drawn.
	 */
	public void rotate(int x, int y, float degrees) {
		((CanvasView) createView()).canvas.rotate(degrees, x, y);
	}

	@Override
	public void fireMoved(int prevX, int prevY, int currentX, int currentY) {
		EventDispatcher.dispatch(this, "被移动", prevX, prevY, currentX,
				currentY);
	}

	/**
	 * x and y give the top-left corner, width and height become the right and bottom edges, and
	 * the same radius is used for both corner axes.
	 */
	public void drawRoundRect(int x, int y, int width, int height,
			float radius) {
		CanvasView canvasView = (CanvasView) createView();
		RectF rect = new RectF();
		rect.left = x;
		rect.top = y;
		rect.right = x + width;
		rect.bottom = y + height;
		canvasView.canvas.drawRoundRect(rect, radius, radius, strokePaint);
		canvasView.invalidate();
	}

	public void drawArc(int x, int y, int width, int height, float startAngle,
			float stopAngle, boolean isUseCenter) {
		CanvasView canvasView = (CanvasView) createView();
		RectF rect = new RectF();
		rect.left = x;
		rect.top = y;
		rect.right = x + width;
		rect.bottom = y + height;
		// Android's drawArc reads this argument as a sweep angle, so stopAngle is measured from
		// startAngle; isUseCenter closes the arc through the center into a wedge.
		canvasView.canvas.drawArc(rect, startAngle, stopAngle, isUseCenter,
				strokePaint);
		canvasView.invalidate();
	}

	public void drawQuadCurve(int startX, int startY, int controlX, int controlY,
			int endX, int endY) {
		Path path = new Path();
		path.moveTo(startX, startY);
		path.quadTo(controlX, controlY, endX, endY);
		CanvasView canvasView = (CanvasView) createView();
		canvasView.canvas.drawPath(path, strokePaint);
		canvasView.invalidate();
	}

	public void drawText(int x, int y, String text) {
		CanvasView canvasView = (CanvasView) createView();
		// y is the text baseline, and the stroke paint's current color, text size and style apply.
		canvasView.canvas.drawText(text, x, y, strokePaint);
		canvasView.invalidate();
	}

	public void saveToFile(String fileName, int fileType) {
		CanvasView canvasView = (CanvasView) createView();
		FileOutputStream fos;
		try {
			fos = new FileOutputStream(new File(fileName));
			// fileType 1 writes JPEG and any other value writes PNG; quality 100 matters only for
			// JPEG. Write errors are swallowed, so the caller gets no sign of a failed save.
			if (fileType == 1) {
				canvasView.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			} else {
				canvasView.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			}
			fos.close();
		} catch (IOException e) {
		}
	}

	public void drawImage(String filePath, int x, int y) {
		try {
			if (filePath.length() > 0) {
				Bitmap bitmap;
				// Paths starting with / are read from the file system, and only when the file
				// exists; any other non-empty path is opened as an app asset. An empty path, a
				// missing file or an IOException draws nothing.
				if (!filePath.startsWith("/")) {
					try (InputStream in = S5dActivity.getInstance().getResources().getAssets().open(filePath)) {
						bitmap = BitmapFactory.decodeStream(in);
					}
					// 取得图片
					CanvasView canvasView = (CanvasView) createView();
					// The image is drawn at its own pixel size with (x, y) as its top-left corner.
					canvasView.canvas.drawBitmap(bitmap, x, y, strokePaint);
					canvasView.invalidate();
				} else if (new File(filePath).exists()) {
					bitmap = BitmapFactory.decodeFile(filePath);
					CanvasView canvasView = (CanvasView) createView();
					canvasView.canvas.drawBitmap(bitmap, x, y, strokePaint);
					canvasView.invalidate();
				}
			}
		} catch (IOException e) {
		}
	}

	public void drawImageScaled(String filePath, int x, int y,
			int displayWidth, int displayHeight) {
		try {
			if (filePath.length() > 0) {
				Bitmap bitmap;
				Rect baseRect = new Rect();
				if (!filePath.startsWith("/")) {
					try (InputStream in = S5dActivity.getInstance().getResources().getAssets().open(filePath)) {
						bitmap = BitmapFactory.decodeStream(in);
					}
					baseRect.left = x;
					baseRect.top = y;
					baseRect.right = x + displayWidth;
					baseRect.bottom = y + displayHeight;
					CanvasView canvasView = (CanvasView) createView();
					// A null source rectangle scales the whole image into baseRect: x 10 with
					// displayWidth 50 gives a box from 10 to 60, whatever the image's own width.
					canvasView.canvas.drawBitmap(bitmap, null, baseRect,
							strokePaint);
					canvasView.invalidate();
				} else if (new File(filePath).exists()) {
					bitmap = BitmapFactory.decodeFile(filePath);
					baseRect.left = x;
					baseRect.top = y;
					baseRect.right = x + displayWidth;
					baseRect.bottom = y + displayHeight;
					CanvasView canvasView = (CanvasView) createView();
					canvasView.canvas.drawBitmap(bitmap, null, baseRect,
							strokePaint);
					canvasView.invalidate();
				}
			}
		} catch (IOException e) {
		}
	}

	public void drawImageRegion(String filePath, int targetX, int targetY,
			int targetWidth, int targetHeight, int srcX, int srcY, int srcWidth,
			int srcHeight) {

		try {
			if (filePath.length() > 0) {
				Bitmap bitmap;
				Bitmap subsetBitmap;
				Rect baseRect = new Rect();
				if (!filePath.startsWith("/")) {
					try (InputStream in = S5dActivity.getInstance().getResources().getAssets().open(filePath)) {
						bitmap = BitmapFactory.decodeStream(in);
					}
					// The source region is cropped first and must lie inside the decoded image, or
					// createBitmap throws; the cut piece is then scaled into the target rectangle.
					subsetBitmap = Bitmap.createBitmap(bitmap, srcX, srcY,
							srcWidth, srcHeight);
					baseRect.left = targetX;
					baseRect.top = targetY;
					baseRect.right = targetX + targetWidth;
					baseRect.bottom = targetY + targetHeight;
					CanvasView canvasView = (CanvasView) createView();
					canvasView.canvas.drawBitmap(subsetBitmap, null, baseRect,
							strokePaint);
					canvasView.invalidate();
				} else if (new File(filePath).exists()) {
					bitmap = BitmapFactory.decodeFile(filePath);
					subsetBitmap = Bitmap.createBitmap(bitmap, srcX, srcY,
							srcWidth, srcHeight);
					baseRect.left = targetX;
					baseRect.top = targetY;
					baseRect.right = targetX + targetWidth;
					baseRect.bottom = targetY + targetHeight;
					CanvasView canvasView = (CanvasView) createView();
					canvasView.canvas.drawBitmap(subsetBitmap, null, baseRect,
							strokePaint);
					canvasView.invalidate();
				}
			}
		} catch (IOException e) {
		}
	}

	// Fills the whole canvas with the given color
	@Override
	public void setBackgroundColor(int argbcolor) {
		// Uses the fill paint so the stroke color is untouched; drawPaint covers the whole bitmap,
		// and a fully transparent color clears it through CLEAR mode.
		setPaintColor(fillPaint, argbcolor);
		CanvasView canvasView = (CanvasView) createView();
		canvasView.canvas.drawPaint(fillPaint);
		canvasView.invalidate();
	}

	// Clears the drawing
	public void clear() {
		CanvasView canvasView = (CanvasView) createView();
		// eraseColor(0) sets every pixel to transparent without going through a paint, so the
		// current colors and modes play no part.
		canvasView.bitmap.eraseColor(0);
		canvasView.invalidate();
	}

	public void onTouchGesture(int currentGesture) {
		EventDispatcher.dispatch(this, "触摸手势", currentGesture);
	}

	@Override
	public void fireReleased(int x, int y) {
		EventDispatcher.dispatch(this, "被弹起", x, y);
	}

	public void drawCircle(int centerX, int centerY, float radius) {
		CanvasView canvasView = (CanvasView) createView();
		canvasView.canvas.drawCircle(centerX, centerY, radius, strokePaint);
		canvasView.invalidate();
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		CanvasView canvasView = (CanvasView) createView();
		canvasView.canvas.drawLine(x1, y1, x2, y2, strokePaint);
		canvasView.invalidate();
	}

	public int getPixel(int x, int y) {
		// Returns the ARGB value stored in the backing bitmap; coordinates outside it make
		// getPixel throw.
		return ((CanvasView) createView()).bitmap.getPixel(x, y);
	}

	public void setColor(int argbcolor) {
		setPaintColor(strokePaint, argbcolor);
	}

	public void drawRect(int left, int top, int width, int height) {
		CanvasView canvasView = (CanvasView) createView();
		Rect baseRect = new Rect();
		baseRect.left = left;
		baseRect.top = top;
		// Width and height become edges: left 10 with width 30 gives right 40.
		baseRect.right = left + width;
		baseRect.bottom = top + height;
		canvasView.canvas.drawRect(baseRect, strokePaint);
		canvasView.invalidate();
	}

	public void setTextSize(float textSize) {
		strokePaint.setTextSize(textSize);
		this.textSize = textSize;
	}

	public void drawPoint(int x, int y) {
		CanvasView canvasView = (CanvasView) createView();
		canvasView.canvas.drawPoint(x, y, strokePaint);
		canvasView.invalidate();
	}

	@Override
	public void setBackgroundSource(String path) {
		// The path is stored before loading, so it is kept even when loading fails.
		source = path;
		InputStream input = null;
		try {
			if (path.length() > 0) {
				if (path.startsWith("/")) {
					CanvasView canvasView = (CanvasView) createView();
					// The drawing bitmap is cleared first because onDraw paints it over the view
					// background, and old drawing would otherwise hide the new background image.
					setPaintColor(fillPaint, 0);
					canvasView.canvas.drawPaint(fillPaint);
					input = new FileInputStream(path);
					canvasView.setBackgroundDrawable(Drawable
							.createFromStream(input, path));
					canvasView.invalidate();
				} else { // It's in the assets directory
					CanvasView canvasView = (CanvasView) createView();
					setPaintColor(fillPaint, 0);
					canvasView.canvas.drawPaint(fillPaint);
					AssetManager am = canvasView.getContext().getAssets();
					input = am.open(path);
					canvasView.setBackgroundDrawable(Drawable
							.createFromStream(input, path));
					canvasView.invalidate();
				}
			}
			// The stream is closed only after the drawable has been built from it.
			if (input != null) {
				input.close();
			}
		} catch (IOException ioe) {
		}
	}

	@Override
	public void onClick(android.view.View view) {
		fireClick();
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// The previous position moves up on every event before the new one is read.
		prevTouchX = touchX;
		prevTouchY = touchY;
		touchX = (int) event.getX();
		touchY = (int) event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			// Down and up reset the previous position to the current one, so the first move after
			// a press is measured from the press point.
			prevTouchX = touchX;
			prevTouchY = touchY;
			fireReleased(touchX, touchY);
			break;
		case MotionEvent.ACTION_DOWN:
			prevTouchX = touchX;
			prevTouchY = touchY;
			firePressed(touchX, touchY);
			break;
		case MotionEvent.ACTION_MOVE:
			// Move reports the position from the last event together with the current one.
			fireMoved(prevTouchX, prevTouchY, touchX, touchY);
			break;
		}
		// The gesture detector sees every event, after the component's own events have been
		// dispatched.
		gestureDetector.onTouchEvent(event);
		// Returning false leaves the event unconsumed, so the view's own handling, including click
		// detection, still runs.
		return false;
	}

	public void setStyle(int style) {
		// 1 fills shapes and text, and any other value draws outlines only; this applies to all
		// later drawing with the stroke paint.
		if (style == 1) {
			strokePaint.setStyle(Paint.Style.FILL);
		} else {
			strokePaint.setStyle(Paint.Style.STROKE);
		}
		paintStyle = style;
	}
}
