package com.e4a.runtime.components.impl.android.n39.zxing.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * This holds the back camera for CaptureActivity: it opens it onto the preview surface, starts
 * and stops the preview, hands single preview frames to a handler, switches the torch and cuts
 * the framing square out of a frame for ZXing. CaptureActivity calls init in onCreate and then
 * reaches it through get().
 */
public final class CameraManager {

	private static CameraManager cameraManager;

	private final Context context;
	// The launching intent's style, kept as CaptureActivity hands it. Nothing here reads it.
	private final int style;
	private Camera camera;
	private Camera.Size previewSize;
	private boolean previewing;

	private CameraManager(Context context, int style) {
		this.context = context;
		this.style = style;
	}

	public static void init(Context context, int style) {
		cameraManager = new CameraManager(context, style);
	}

	public static CameraManager get() {
		return cameraManager;
	}

	/**
	 * The framing square for a view or preview frame of this size: centred, with a side of 5/8 of
	 * the shorter side. The preview fills the screen, so the frame's square covers the one the
	 * viewfinder draws whichever way the preview is turned.
	 */
	public static Rect getFramingRect(int width, int height) {
		int side = Math.min(width, height) * 5 / 8;
		int left = (width - side) / 2;
		int top = (height - side) / 2;
		return new Rect(left, top, left + side, top + side);
	}

	public void openDriver(SurfaceHolder holder) throws IOException {
		if (camera == null) {
			camera = Camera.open();
			if (camera == null) {
				throw new IOException("No back-facing camera");
			}
			camera.setPreviewDisplay(holder);
			// Back cameras are mounted for landscape; in portrait the preview is turned upright.
			if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				camera.setDisplayOrientation(90);
			}
			Camera.Parameters parameters = camera.getParameters();
			List<String> focusModes = parameters.getSupportedFocusModes();
			if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
				camera.setParameters(parameters);
			}
			previewSize = parameters.getPreviewSize();
		}
	}

	public void closeDriver() {
		if (camera != null) {
			camera.release();
			camera = null;
			previewing = false;
		}
	}

	public void startPreview() {
		if (camera != null && !previewing) {
			camera.startPreview();
			previewing = true;
		}
	}

	public void stopPreview() {
		if (camera != null && previewing) {
			camera.stopPreview();
			previewing = false;
		}
	}

	/**
	 * Asks for the next preview frame. It arrives at the handler as message what, with the frame
	 * in obj and its width and height in arg1 and arg2.
	 */
	public void requestPreviewFrame(final Handler handler, final int what) {
		if (camera != null && previewing) {
			camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
				@Override
				public void onPreviewFrame(byte[] data, Camera camera) {
					handler.obtainMessage(what, previewSize.width, previewSize.height, data).sendToTarget();
				}
			});
		}
	}

	public void openFlash() {
		setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
	}

	public void closeFlash() {
		setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
	}

	private void setFlashMode(String mode) {
		if (camera != null) {
			Camera.Parameters parameters = camera.getParameters();
			List<String> flashModes = parameters.getSupportedFlashModes();
			// A camera without a flash lists no modes, and setting one would throw.
			if (flashModes != null && flashModes.contains(mode)) {
				parameters.setFlashMode(mode);
				camera.setParameters(parameters);
			}
		}
	}

	/** The luminance of the framing square of an NV21 preview frame. */
	public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
		Rect rect = getFramingRect(width, height);
		return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
				rect.width(), rect.height(), false);
	}
}
