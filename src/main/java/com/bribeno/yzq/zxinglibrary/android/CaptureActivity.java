/*
 * Hosts the scan screen, whose decoding is driven by a CaptureHandler. onResume creates a fresh
 * handler, and onPause stops it synchronously and clears it, so getHandler returns null while the
 * activity is paused. handleDecode beeps and vibrates, returns RESULT_OK with the decoded text and
 * closes the screen. The flash button and handleCameraState keep flashOn in step with the camera.
 */
package com.bribeno.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.bribeno.numerologyuser.R;
import com.bribeno.yzq.zxinglibrary.camera.CameraManager;
import com.bribeno.yzq.zxinglibrary.view.ViewfinderView;
import com.google.zxing.Result;

/**
 * Scans a QR code from the camera; the decoded text is returned as "codedContent".
 */
public class CaptureActivity extends Activity implements View.OnClickListener {
	private ViewfinderView viewfinderView;
	private ImageView flashView;
	private CameraManager cameraManager;
	private CaptureHandler handler;
	private BeepManager beepManager;
	private boolean flashOn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);
		viewfinderView = findViewById(R.id.viewfinder_view);
		flashView = findViewById(R.id.flash_light);
		flashView.setOnClickListener(this);
		cameraManager = new CameraManager();
		beepManager = new BeepManager(this);
		// The beep player is prepared once here and released in onDestroy.
		beepManager.setPlayBeepEnabled(true);
		beepManager.initMediaPlayer();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A new handler is made on every resume, because onPause quits the old one and drops it.
		handler = new CaptureHandler(this, cameraManager);
	}

	@Override
	protected void onPause() {
		if (handler != null) {
			handler.quitSynchronously();
			// Cleared so that decode results sent after pausing find no handler; DecodeThread
			// checks for null before sending.
			handler = null;
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		beepManager.close();
		super.onDestroy();
	}

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	public Handler getHandler() {
		return handler;
	}

	public void drawViewfinder() {
		viewfinderView.drawViewfinder();
	}

	public void handleDecode(Result rawResult) {
		beepManager.playBeepAndVibrate();
		Intent intent = new Intent();
		intent.putExtra("codedContent", rawResult.getText());
		setResult(RESULT_OK, intent);
		finish();
	}

	/** 8: the flash is on, 9: it is off. */
	public void handleCameraState(int state) {
		// Any state other than 8 counts as off, and the flash view's selected state mirrors
		// flashOn.
		flashOn = state == 8;
		flashView.setSelected(flashOn);
	}

	@Override
	public void onClick(View v) {
		// Sends 9 when the flash is on and 8 when it is off. flashOn itself changes only when
		// handleCameraState reports back, and a click while paused is ignored.
		if (handler != null) {
			handler.sendEmptyMessage(flashOn ? 9 : 8);
		}
	}
}
