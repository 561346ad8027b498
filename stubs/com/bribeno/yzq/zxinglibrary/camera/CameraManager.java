/*
 * Stand-in for the scanner's camera (com.bribeno.yzq.zxinglibrary.camera.CameraManager): the
 * camera is a device this host lacks. It keeps the decoder's frame request and answers it with a
 * frame held up to the previewing camera through offerFrame (a YUV image of width x height); none
 * arrives on its own.
 */
package com.bribeno.yzq.zxinglibrary.camera;

import android.os.Handler;
import android.os.Message;

public class CameraManager {
    private static CameraManager previewing;
    private Handler previewHandler;
    private int previewMessage;

    public synchronized void startPreview() {
        previewing = this;
    }

    public synchronized void stopPreview() {
        if (previewing == this) {
            previewing = null;
        }
        previewHandler = null;
    }

    /** The next frame goes to handler as message what, with the width and height in arg1/arg2. */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        if (previewing == this) {
            previewHandler = handler;
            previewMessage = what;
        }
    }

    /** Holds a frame up to the camera that is previewing: it answers its pending request. */
    public static void offerFrame(byte[] yuv, int width, int height) {
        CameraManager camera = previewing;
        if (camera != null) {
            synchronized (camera) {
                if (camera.previewHandler != null) {
                    Message.obtain(camera.previewHandler, camera.previewMessage, width, height, yuv).sendToTarget();
                    camera.previewHandler = null;
                }
            }
        }
    }
}
