/*
 * Stand-in for Tencent TRTC (com.tencent.trtc), a real-time audio and video service that needs
 * native code, a camera and Tencent's servers. It keeps the room state the app sets (role,
 * microphone, camera, remote views, muted users) and reports entering rooms; nothing is sent.
 */
package com.tencent.trtc;

public abstract class TRTCCloudListener {
    /** result > 0: the time it took to enter, in ms; below 0: an error. */
    public void onEnterRoom(long result) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }
}
