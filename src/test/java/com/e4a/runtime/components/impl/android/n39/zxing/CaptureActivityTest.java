/*
 * Drives the QR scanning activity under Robolectric with made-up camera frames. start launches the
 * activity with its style, beep, continuous and flashlight extras, then calls surfaceCreated
 * itself so the activity's camera code runs. feed writes a QR image into an NV21 preview frame and
 * passes it to the shadow camera. codes polls the main looper for broadcasts with action "QRCODE".
 * The tests check that a single scan broadcasts one code, finishes and starts S5dActivity, that
 * continuous scanning runs until a "QRCODESTOP" broadcast, and that the flash button switches
 * torch mode.
 */
package com.e4a.runtime.components.impl.android.n39.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.briletec.core.android.S5dActivity;
import com.e4a.runtime.components.impl.android.n39.zxing.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

	private Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// Beep is on for every start, so the raw "beep" resource gets ShadowMediaPlayer media info
		// with a 200 ms duration and no preparation delay; the shadow player would otherwise have
		// no data for that source.
		int beep = app.getResources().getIdentifier("beep", "raw", app.getPackageName());
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + beep),
				new ShadowMediaPlayer.MediaInfo(200, 0));
	}

	private CaptureActivity start(boolean continuous) {
		Intent intent = new Intent(app, CaptureActivity.class).putExtra("style", 1).putExtra("beep", true)
				.putExtra("continuous", continuous).putExtra("flashlight", false);
		CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
		// Robolectric's fake surface holder only records its callbacks, so the test calls
		// surfaceCreated on each one itself to let the activity open the camera.
		SurfaceView surface = (SurfaceView) find(activity, v -> v instanceof SurfaceView);
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
		// The loop walks a copy of the callbacks, so a callback that changes the holder's list
		// does not break the iteration.
		for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
			callback.surfaceCreated(holder);
		}
		return activity;
	}

	private static View find(CaptureActivity activity, Predicate<View> test) {
		// The walk is breadth first: each ViewGroup appends its children to the list the index
		// loop is walking, and the first match in that order is returned.
		List<View> views = new ArrayList<>(Arrays.asList(activity.getWindow().getDecorView()));
		for (int i = 0; i < views.size(); i++) {
			if (test.test(views.get(i))) return views.get(i);
			if (views.get(i) instanceof ViewGroup group) {
				for (int j = 0; j < group.getChildCount(); j++) views.add(group.getChildAt(j));
			}
		}
		throw new AssertionError("no such view");
	}

	private static Camera camera() {
		// Reads the private "camera" field of the CameraManager singleton by reflection.
		return ReflectionHelpers.getField(CameraManager.get(), "camera");
	}

	/** Feeds the open camera an NV21 frame of its preview size: white, with a QR code of text in the middle. */
	private static void feed(String text) throws Exception {
		Camera camera = camera();
		Camera.Size size = camera.getParameters().getPreviewSize();
		// An NV21 frame is a full-size luminance plane followed by a chroma plane of half that
		// size, so 640x480 gives 460800 bytes. Filling every byte with 255 makes the frame bright.
		byte[] frame = new byte[size.width * size.height * 3 / 2];
		Arrays.fill(frame, (byte) 255);
		if (text != null) {
			BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
			// The 200x200 code is centred, so a 640x480 preview gives left 220 and top 140; the
			// preview must be at least 200 pixels in each direction.
			int left = (size.width - 200) / 2, top = (size.height - 200) / 2;
			for (int y = 0; y < 200; y++)
				for (int x = 0; x < 200; x++)
					if (qr.get(x, y)) frame[(top + y) * size.width + left + x] = 0;
		}
		shadowOf(camera).invokePreviewCallback(frame);
	}

	/** The codes broadcast so far, once there are count of them or after five seconds. */
	private List<String> codes(int count) throws InterruptedException {
		List<String> codes = new ArrayList<>();
		// The loop makes up to 500 passes of 10 ms, about five seconds. Each pass sleeps so the
		// decoder can run, idles the main looper so results get delivered, then recounts every
		// broadcast sent so far. It can return fewer than count codes, which makes the caller's
		// assertion fail.
		for (int i = 0; i < 500 && codes.size() < count; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			codes.clear();
			for (Intent sent : shadowOf(app).getBroadcastIntents()) {
				if ("QRCODE".equals(sent.getAction())) codes.add(sent.getStringExtra("code"));
			}
		}
		return codes;
	}

	private static void assertBackToS5d(CaptureActivity activity) {
		assertTrue(activity.isFinishing());
		assertEquals(S5dActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void singleScanSkipsFrameWithoutCodeThenBroadcastsCodeAndReturns() throws Exception {
		CaptureActivity activity = start(false);
		feed(null);
		feed("http://example.com/1");
		// The frame without a code is decoded first; only the QR frame is broadcast.
		assertEquals(Arrays.asList("http://example.com/1"), codes(1));
		assertBackToS5d(activity);
	}

	@Test
	public void continuousScanBroadcastsEveryCodeUntilQrcodestop() throws Exception {
		CaptureActivity activity = start(true);
		feed("first");
		// In continuous mode the activity stays open after a code.
		assertEquals(1, codes(1).size());
		assertFalse(activity.isFinishing());
		feed("second");
		// Broadcasts add up over the test, so the second wait expects both codes in order.
		assertEquals(Arrays.asList("first", "second"), codes(2));
		app.sendBroadcast(new Intent("QRCODESTOP"));
		// Idling the main looper delivers the stop broadcast to the activity's receiver.
		shadowOf(Looper.getMainLooper()).idle();
		assertBackToS5d(activity);
	}

	@Test
	public void flashButtonSwitchesTorch() {
		CaptureActivity activity = start(false);
		Camera camera = camera();
		// Torch and off are listed as supported on the camera's parameters before the first click.
		shadowOf(camera.getParameters()).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_TORCH, Camera.Parameters.FLASH_MODE_OFF);
		Button button = (Button) find(activity, v -> v instanceof Button b && "开闪光灯".contentEquals(b.getText()));
		button.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
		assertEquals("关闪光灯", button.getText().toString());
		button.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
	}
}
