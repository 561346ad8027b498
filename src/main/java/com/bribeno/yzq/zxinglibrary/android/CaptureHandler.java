/*
 * Runs on the capture screen's thread and drives the decode loop together with DecodeThread.
 * Construction starts the decode thread and the camera preview, then requests the first frame for
 * the decode thread. Incoming codes steer the loop: 3 hands a Result to the activity, 2 asks for
 * another frame, and 6 restarts scanning. quitSynchronously stops the preview, tells the decode
 * thread to quit and drops pending results.
 */
package com.bribeno.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.bribeno.yzq.zxinglibrary.camera.CameraManager;
import com.bribeno.yzq.zxinglibrary.decode.DecodeThread;
import com.bribeno.yzq.zxinglibrary.view.ViewfinderResultPointCallback;
import com.google.zxing.Result;

/**
 * 处理解码线程发回的消息，控制预览、解码和结果返回。
 */
public final class CaptureHandler extends Handler {

	private static enum State {
		/** 获取到结果进入预览 */
		PREVIEW,
		/** 成功获取到结果 */
		SUCCESS,
		/** 停止预览和扫描 */
		DONE
	}

	private final CaptureActivity activity;
	private final DecodeThread decodeThread;
	private final CameraManager cameraManager;
	private State state;

	public CaptureHandler(CaptureActivity activity, CameraManager cameraManager) {
		this.activity = activity;
		decodeThread = new DecodeThread(activity, new ViewfinderResultPointCallback(activity.getViewfinderView()));
		decodeThread.start();
		// 初始化成功状态
		state = State.SUCCESS;
		this.cameraManager = cameraManager;
		// 启动相机预览
		cameraManager.startPreview();
		// 启动预览和解析
		restartPreviewAndDecode();
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		// 解析成功
		case 3:
			// After a result no new frame is requested until code 6 calls restartPreviewAndDecode,
			// which needs this SUCCESS state.
			state = State.SUCCESS;
			activity.handleDecode((Result) message.obj);
			break;
		// 解析失败，重新请求解码
		case 2:
			state = State.PREVIEW;
			// Sends the next frame to the decode thread's handler with code 1, keeping the loop
			// going.
			cameraManager.requestPreviewFrame(decodeThread.getHandler(), 1);
			break;
		// 返回扫描结果
		case 7:
			activity.setResult(Activity.RESULT_OK, (Intent) message.obj);
			activity.finish();
			break;
		case 8:
			activity.handleCameraState(8);
			break;
		case 9:
			activity.handleCameraState(9);
			break;
		case 6:
			restartPreviewAndDecode();
			break;
		default:
			break;
		}
	}

	public void quitSynchronously() {
		state = State.DONE;
		cameraManager.stopPreview();
		// Code 5 asks the decode thread to stop; the join below waits at most 500 ms for it.
		Message quit = Message.obtain(decodeThread.getHandler(), 5);
		quit.sendToTarget();
		try {
			// Wait at most half a second
			decodeThread.join(500L);
		} catch (InterruptedException e) {
			// continue
		}
		// Be absolutely sure we don't send any queued up messages
		removeMessages(3);
		// Removing both codes keeps a late success or failure from calling handleDecode or
		// requesting a frame after the preview has stopped.
		removeMessages(2);
	}

	/** 重新启动预览和解码 */
	public void restartPreviewAndDecode() {
		// 仅在成功状态下重新启动
		if (state == State.SUCCESS) {
			// 设置请求预览状态
			state = State.PREVIEW;
			// 请求解码
			cameraManager.requestPreviewFrame(decodeThread.getHandler(), 1);
			activity.drawViewfinder();
		}
	}

}
