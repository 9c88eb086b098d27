/*
 * Runs a full-screen barcode scan: it builds the camera preview, a viewfinder overlay and a button
 * row in code, and reads the style, beep, continuous and flashlight options from the launching
 * intent's extras. The camera opens only once the preview surface exists. handleDecode reports
 * decoded text as a "QRCODE" broadcast with extra "code", after recode chooses between UTF-8 and
 * GB2312. In single-shot mode, a result, a "QRCODESTOP" broadcast or the cancel button starts
 * S5dActivity and finishes; in continuous mode the camera is closed and reopened to scan again.
 */
package com.e4a.runtime.components.impl.android.n39.zxing;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e4a.runtime.components.impl.android.n39.zxing.camera.CameraManager;
import com.e4a.runtime.components.impl.android.n39.zxing.decoding.CaptureActivityHandler;
import com.e4a.runtime.components.impl.android.n39.zxing.decoding.InactivityTimer;
import com.e4a.runtime.components.impl.android.n39.zxing.view.ViewfinderView;
import com.google.zxing.Result;
import com.briletec.core.android.S5dActivity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

/**
 * This activity opens the camera and does the actual scanning on a background
 * thread. It draws a viewfinder to help the user place the barcode correctly
 * and broadcasts the decoded text when a scan is successful.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback {

	/**
	 * Looks up a resource id by type and name in this app's package, as with ("raw", "beep") for
	 * the beep sound; getIdentifier returns 0 when nothing matches.
	 */
	private int 取资源索引(String 类别名, String 资源名) {
		return getResources().getIdentifier(资源名, 类别名, getPackageName());
	}

	/**
	 * Decode message loop. It is null until initCamera opens the driver, and again after onPause
	 * or a continuous rescan clears it, so getHandler may return null.
	 */
	private CaptureActivityHandler handler;
	private ViewfinderView viewfinderView;
	/**
	 * True between surfaceCreated and surfaceDestroyed; onResume and handleDecode use it to open
	 * the camera at once instead of waiting for the callback.
	 */
	private boolean hasSurface;
	/**
	 * Passed to each new CaptureActivityHandler; reset to null and "ISO-8859-1" on every resume
	 * and rescan.
	 */
	private Vector decodeFormats;
	private String characterSet = "ISO-8859-1";
	private InactivityTimer inactivityTimer;
	private MediaPlayer player;
	private int style = 1;
	private boolean continuous = false;
	private boolean flashlight = false;
	private boolean beep = false;
	private BroadcastReceiver mReceiver;
	private SurfaceView surfaceView;
	private Intent intent;
	/**
	 * Mirrors the flash button's label; handleDecode reads it to restore the flash after reopening
	 * the camera in continuous mode.
	 */
	String 按钮标题 = "开闪光灯";

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		FrameLayout frame = new FrameLayout(this);
		// One match-parent, top-gravity params object shared by the preview, the overlay and the
		// content view.
		FrameLayout.LayoutParams frameLP = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		frameLP.gravity = Gravity.TOP;

		surfaceView = new SurfaceView(this);
		frame.addView(surfaceView, frameLP);

		// Added after the surface so the overlay is drawn above the preview.
		viewfinderView = new ViewfinderView(this);
		viewfinderView.setBackgroundColor(Color.TRANSPARENT);
		frame.addView(viewfinderView, frameLP);

		LinearLayout controls = new LinearLayout(this);
		controls.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams controlsLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		controls.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);

		TextView spacer = new TextView(this);
		spacer.setTextSize(18.0F);
		spacer.setGravity(Gravity.CENTER);
		spacer.setTextColor(Color.TRANSPARENT);
		// Transparent two-line text that pushes the buttons and hint down from the top edge.
		spacer.setText("  \n  ");
		controls.addView(spacer, controlsLP);

		LinearLayout buttonRow = new LinearLayout(this);
		buttonRow.setOrientation(LinearLayout.HORIZONTAL);
		final Button flashButton = new Button(this);
		final Button cancelButton = new Button(this);
		flashButton.setTextSize(18.0F);
		cancelButton.setTextSize(18.0F);
		flashButton.setGravity(Gravity.CENTER);
		cancelButton.setGravity(Gravity.CENTER);
		flashButton.setText("开闪光灯");
		cancelButton.setText("取消扫描");
		LinearLayout.LayoutParams buttonRowLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		buttonRow.addView(flashButton, buttonRowLP);
		buttonRow.addView(cancelButton, buttonRowLP);
		controls.addView(buttonRow, controlsLP);

		TextView hint = new TextView(this);
		hint.setTextSize(18.0F);
		hint.setGravity(Gravity.CENTER);
		hint.setTextColor(Color.GREEN);
		hint.setText("请将图像置于方框内");
		controls.addView(hint, controlsLP);
		FrameLayout.LayoutParams layLP = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layLP.gravity = Gravity.CENTER_HORIZONTAL;
		frame.addView(controls, layLP);

		setContentView(frame, frameLP);

		// Missing keys read as 0 or false, so beep, continuous and flashlight default to off.
		Bundle bundle = this.getIntent().getExtras();
		style = bundle.getInt("style");
		beep = bundle.getBoolean("beep");
		continuous = bundle.getBoolean("continuous");
		flashlight = bundle.getBoolean("flashlight");

		if (beep) {
			player = MediaPlayer.create(this, 取资源索引("raw", "beep"));
		}

		// Must run before onResume or surfaceCreated reach CameraManager.get().
		CameraManager.init(getApplication(), style);
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
		// Lets other components end the scan by broadcasting "QRCODESTOP". It stays registered
		// until stopscan, the single-shot branch of handleDecode, or onDestroy unregisters it.
		mReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent.getAction().equals("QRCODESTOP")) {
					stopscan();
				}
			}
		};
		IntentFilter filter = new IntentFilter();
		filter.addAction("QRCODESTOP");
		registerReceiver(mReceiver, filter);

		if (flashlight) {
			// 自动开启闪光灯
			Handler handler = new Handler();
			// Turns the flash on one second after creation and sets both the label and 按钮标题, so
			// the toggle and continuous rescans treat the flash as on.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					CameraManager.get().openFlash();
					flashButton.setText("关闪光灯");
					按钮标题 = "关闪光灯";
				}
			}, 1000);
		}

		flashButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Toggles by the current label: "开闪光灯" opens the flash and any other label closes
				// it, with 按钮标题 kept equal to the new label.
				if (flashButton.getText().toString() == "开闪光灯") {
					CameraManager.get().openFlash();
					flashButton.setText("关闪光灯");
					按钮标题 = "关闪光灯";
				} else {
					CameraManager.get().closeFlash();
					flashButton.setText("开闪光灯");
					按钮标题 = "开闪光灯";
				}
			}
		});

		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				stopscan();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		// When the surface already exists, as on a return from pause, the camera opens now;
		// otherwise surfaceCreated will call initCamera.
		if (hasSurface) {
			initCamera(surfaceHolder);
		} else {
			surfaceHolder.addCallback(this);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		decodeFormats = null;
		characterSet = "ISO-8859-1";
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The handler is quit and cleared before the camera closes, so the next initCamera builds
		// a fresh one.
		if (handler != null) {
			handler.quitSynchronously();
			handler = null;
		}
		CameraManager.get().closeDriver();
	}

	@Override
	protected void onDestroy() {
		inactivityTimer.shutdown();
		// Leaving by the back key or the inactivity timer skips stopscan's unregister.
		try {
			unregisterReceiver(mReceiver);
		} catch (IllegalArgumentException alreadyUnregistered) {
		}
		// player exists only when beep was requested.
		if (player != null) {
			player.release();
		}
		super.onDestroy();
	}

	public void drawViewfinder() {
		viewfinderView.drawViewfinder();

	}

	public Handler getHandler() {
		return handler;
	}

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	/**
	 * Called on a successful decode. It resets the inactivity timer, broadcasts the recoded text
	 * and plays the beep if enabled.
	 */
	public void handleDecode(Result rawResult, Bitmap barcode) {
		inactivityTimer.onActivity();
		Intent intent = new Intent();
		intent.setAction("QRCODE");
		intent.putExtra("code", recode(rawResult.getText()));
		sendBroadcast(intent);
		if (beep) {
			player.start();
		}
		// Single-shot mode leaves the scanner exactly as stopscan does.
		if (!continuous) {
			unregisterReceiver(mReceiver);
			startActivity(new Intent(this, S5dActivity.class));
			finish();
		} else {
			// 关闭摄像头的消息队列
			if (handler != null) {
				handler.quitSynchronously();
				handler = null;
			}
			// 关闭摄像头
			CameraManager.get().closeDriver();
			// Same open-or-wait choice as onResume, so scanning restarts with a new handler.
			SurfaceHolder surfaceHolder = surfaceView.getHolder();
			if (hasSurface) {
				initCamera(surfaceHolder);// 重新初始化相机
			} else {
				surfaceHolder.addCallback(this);
				surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
			}
			decodeFormats = null;
			characterSet = "ISO-8859-1";
			// 按钮标题 follows flashButton's text, so after the camera is reopened the flash is turned
			// back on if it was on before.
			if (按钮标题 == "关闪光灯") {
				CameraManager.get().openFlash();
			}
		}
	}

	/**
	 * If opening fails with IOException or RuntimeException, it returns with no handler, so
	 * scanning waits for a later resume or surface creation; an existing handler is reused rather
	 * than replaced.
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			CameraManager.get().openDriver(surfaceHolder);
		} catch (IOException ioe) {
			return;
		} catch (RuntimeException e) {
			return;
		}
		if (handler == null) {
			handler = new CaptureActivityHandler(this, decodeFormats, characterSet);
		}
	}

	public void surfaceCreated(SurfaceHolder holder) {
		// Guards against a repeated callback opening the camera twice.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}

	}

	/**
	 * Only clears the flag; the camera itself is closed in onPause.
	 */
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	/**
	 * Shared by the cancel button and the "QRCODESTOP" receiver.
	 */
	public void stopscan() {
		unregisterReceiver(mReceiver);
		startActivity(new Intent(this, S5dActivity.class));
		finish();
	}

	// 先按 UTF-8 解码，结果不像正常文本且不含 "???" 时改用 GB2312
	private String recode(String str) {
		// Each char of the decoded text is turned back into one ISO-8859-1 byte and re-read as
		// UTF-8. Bytes that are not valid UTF-8 become U+FFFD, which makes isChineseCharacter
		// false, so GB2312 is tried unless the raw text contains "???". An unsupported charset
		// yields "".
		String decoded;
		try {
			decoded = new String(str.getBytes("ISO-8859-1"), "UTF-8");
			boolean flag = isChineseCharacter(decoded);
			if (!isSpecialCharacter(str) && !flag) {
				decoded = new String(str.getBytes("ISO-8859-1"), "GB2312");
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			decoded = "";
		}
		return decoded;
	}

	public boolean isSpecialCharacter(String str) {
		boolean flag = false;
		// True when the raw text holds three consecutive question marks, which makes recode keep
		// the UTF-8 result.
		if (str.contains("???")) {
			flag = true;
		}
		return flag;
	}

	// 含有 U+FFFD 或 U+FFFF 时返回 false
	public boolean isChineseCharacter(String chineseStr) {
		boolean flag = true;
		char[] charArray = chineseStr.toCharArray();
		for (int i = 0; i < charArray.length; i++) {
			// The loop does not stop at the first failing char, and an empty string returns true.
			if ((charArray[i] >= 0) && (charArray[i] < 0xfffd)) {

			} else if ((charArray[i] > 0xfffd) && (charArray[i] < 0xffff)) {

			} else {
				flag = false;
			}
		}
		return flag;
	}

}
