/*
 * Runs its own Looper. Other threads reach it through getHandler, which blocks on a latch until
 * run has created the handler. The reader is set up once, for QR codes only and with the result
 * point callback among its hints, and it is reset after every frame.
 */
package com.bribeno.yzq.zxinglibrary.decode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bribeno.yzq.zxinglibrary.android.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Decodes preview frames on its own thread. A DECODE message (1) carries the frame's bytes with
 * its width and height in arg1/arg2; the result goes back to the activity's handler as
 * DECODE_SUCCEEDED (3, the Result) or DECODE_FAILED (2). QUIT (5) ends the thread.
 */
public class DecodeThread extends Thread {
	private final CaptureActivity activity;
	private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
	/**
	 * Counted down once, in run, right after the handler is assigned.
	 */
	private final CountDownLatch handlerReady = new CountDownLatch(1);
	private Handler handler;

	public DecodeThread(CaptureActivity activity, ResultPointCallback resultPointCallback) {
		this.activity = activity;
		hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
		hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
	}

	public Handler getHandler() {
		try {
			// An interrupted wait sets the interrupt flag again and returns without waiting, so
			// the handler may still be null.
			handlerReady.await();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return handler;
	}

	@Override
	public void run() {
		// Must come before the Handler is made, because the no-argument Handler binds to the
		// current thread's Looper.
		Looper.prepare();
		final MultiFormatReader reader = new MultiFormatReader();
		reader.setHints(hints);
		handler = new Handler() {
			@Override
			public void handleMessage(Message message) {
				if (message.what == 5) {
					// Quitting makes Looper.loop return, which ends run and with it the thread.
					Looper.myLooper().quit();
				} else if (message.what == 1) {
					decode(reader, (byte[]) message.obj, message.arg1, message.arg2);
				}
			}
		};
		handlerReady.countDown();
		Looper.loop();
	}

	private void decode(MultiFormatReader reader, byte[] data, int width, int height) {
		Result result = null;
		if (data != null) {
			// The whole frame is used as the crop area, from 0, 0 to full width and height, and it
			// is not mirrored.
			PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
			try {
				result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
			} catch (ReaderException e) {
				// no code in this frame
			} finally {
				// Clears the reader's state between frames, whether or not decoding succeeded.
				reader.reset();
			}
		}
		// The activity's handler is null while it is paused, so a late result is dropped.
		Handler target = activity.getHandler();
		if (target != null) {
			// A null frame or a ReaderException both count as failed. The Result, or null, travels
			// as the message's obj.
			Message.obtain(target, result != null ? 3 : 2, result).sendToTarget();
		}
	}
}
