/*
 * Stand-in for Tencent TRTC (com.tencent.trtc), a real-time audio and video service that needs
 * native code, a camera and Tencent's servers. It names the stream that each video view the app
 * starts shows and reports entering rooms; nothing is sent.
 */
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    private static TRTCCloud instance;
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private TRTCCloudListener listener;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /**
     * Success is always reported as 1 ms; real TRTC gives the time entering took, and an error
     * code below 0.
     */
    public void enterRoom(final TRTCCloudDef.TRTCParams params, int scene) {
        final boolean ok = params.userSig != null && !params.userSig.isEmpty() && params.roomId > 0;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onEnterRoom(ok ? 1 : -1);
                }
            }
        });
    }

    public void exitRoom() {
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void switchRole(int role) {
    }

    public void startLocalAudio() {
    }

    public void stopLocalAudio() {
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        view.setStreamId("local");
    }

    public void stopLocalPreview() {
    }

    public void switchCamera() {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        view.setStreamId(userId);
    }

    public void stopRemoteView(String userId) {
    }

    public void muteRemoteAudio(String userId, boolean mute) {
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }
}
