/*
 * Stand-in for Tencent TRTC (com.tencent.trtc), a real-time audio and video service that needs
 * native code, a camera and Tencent's servers. It keeps the room state the app sets (role,
 * microphone, camera, remote views, muted users) and reports entering rooms; nothing is sent.
 */
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashSet;
import java.util.Set;

public class TRTCCloud {
    private static TRTCCloud instance;
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final Set<String> mutedAudio = new HashSet<>();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams params;
    private TRTCCloudDef.TRTCVideoEncParam encoderParam;
    private int role = TRTCCloudDef.TRTCRoleAudience;
    private boolean localAudio;
    private boolean frontCamera = true;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(final TRTCCloudDef.TRTCParams params, int scene) {
        this.params = params;
        this.role = params.role;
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
        params = null;
        localAudio = false;
    }

    public TRTCCloudDef.TRTCParams getParams() {
        return params;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void switchRole(int role) {
        this.role = role;
    }

    public int getRole() {
        return role;
    }

    public void startLocalAudio() {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public boolean isLocalAudio() {
        return localAudio;
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
        view.setStreamId("local");
    }

    public void stopLocalPreview() {
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        view.setStreamId(userId);
    }

    public void stopRemoteView(String userId) {
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        if (mute) {
            mutedAudio.add(userId);
        } else {
            mutedAudio.remove(userId);
        }
    }

    public boolean isRemoteAudioMuted(String userId) {
        return mutedAudio.contains(userId);
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        this.encoderParam = param;
    }

    public TRTCCloudDef.TRTCVideoEncParam getVideoEncoderParam() {
        return encoderParam;
    }
}
