/*
 * Stand-in for the scanner's camera (com.bribeno.yzq.zxinglibrary.camera.CameraManager): the
 * camera is a device this host lacks. It keeps the decoder's frame request and answers it with a
 * frame handed to offerFrame (a YUV image of width x height); none arrives on its own.
 */
package com.bribeno.yzq.zxinglibrary.camera;

import android.os.Handler;
import android.os.Message;

public class CameraManager {
    private boolean previewing;
    private Handler previewHandler;
    private int previewMessage;

    public synchronized void startPreview() {
        previewing = true;
    }

    public synchronized void stopPreview() {
        previewing = false;
        previewHandler = null;
    }

    /** The next frame goes to handler as message what, with the width and height in arg1/arg2. */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        if (previewing) {
            previewHandler = handler;
            previewMessage = what;
        }
    }

    public synchronized void offerFrame(byte[] yuv, int width, int height) {
        if (previewHandler != null) {
            Message.obtain(previewHandler, previewMessage, width, height, yuv).sendToTarget();
            previewHandler = null;
        }
    }
}
