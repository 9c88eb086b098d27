package com.e4a.runtime.components.impl.android.n39.zxing.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.e4a.runtime.components.impl.android.n39.zxing.CaptureActivity;
import com.e4a.runtime.components.impl.android.n39.zxing.camera.CameraManager;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * This runs the scan for CaptureActivity on the main thread: it starts the preview, has a
 * decoding thread try each preview frame with ZXing, asks for the next frame while none decodes,
 * and hands the first result to the activity.
 */
public final class CaptureActivityHandler extends Handler {

	private static final int DECODE = 1;
	private static final int DECODE_SUCCEEDED = 2;
	private static final int DECODE_FAILED = 3;

	private final CaptureActivity activity;
	private final CameraManager cameraManager;
	private final MultiFormatReader reader = new MultiFormatReader();
	private final HandlerThread decodeThread;
	private final Handler decodeHandler;

	public CaptureActivityHandler(CaptureActivity activity, Vector decodeFormats, String characterSet) {
		super(Looper.getMainLooper());
		this.activity = activity;
		cameraManager = CameraManager.get();
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		// With no formats given, the reader tries all it knows.
		if (decodeFormats != null && !decodeFormats.isEmpty()) {
			hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
		}
		if (characterSet != null) {
			hints.put(DecodeHintType.CHARACTER_SET, characterSet);
		}
		reader.setHints(hints);
		decodeThread = new HandlerThread("decode");
		decodeThread.start();
		decodeHandler = new Handler(decodeThread.getLooper()) {
			@Override
			public void handleMessage(Message message) {
				if (message.what == DECODE) {
					decode((byte[]) message.obj, message.arg1, message.arg2);
				}
			}
		};
		cameraManager.startPreview();
		cameraManager.requestPreviewFrame(decodeHandler, DECODE);
		activity.drawViewfinder();
	}

	// This runs on the decoding thread.
	private void decode(byte[] data, int width, int height) {
		PlanarYUVLuminanceSource source = cameraManager.buildLuminanceSource(data, width, height);
		try {
			Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
			Bitmap barcode = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
					source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
			Message message = obtainMessage(DECODE_SUCCEEDED, result);
			message.getData().putParcelable("barcode_bitmap", barcode);
			message.sendToTarget();
		} catch (ReaderException re) {
			sendEmptyMessage(DECODE_FAILED);
		} finally {
			reader.reset();
		}
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == DECODE_SUCCEEDED) {
			activity.handleDecode((Result) message.obj, (Bitmap) message.getData().getParcelable("barcode_bitmap"));
		} else if (message.what == DECODE_FAILED) {
			cameraManager.requestPreviewFrame(decodeHandler, DECODE);
		}
	}

	/** Stops the preview, waits for the decoding thread to end and drops its pending results. */
	public void quitSynchronously() {
		cameraManager.stopPreview();
		decodeThread.quit();
		try {
			decodeThread.join();
		} catch (InterruptedException e) {
			// The thread has been told to quit; it ends on its own.
		}
		removeMessages(DECODE_SUCCEEDED);
		removeMessages(DECODE_FAILED);
	}
}
