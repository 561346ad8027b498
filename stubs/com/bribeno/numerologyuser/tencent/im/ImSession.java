/*
 * Stand-in for the TRTC live-room login (the TUIKit live-room module), a Tencent service that
 * needs native code and Tencent's servers. It keeps the login in memory: a login with an empty
 * user id or signature is refused (code -1), any other succeeds (code 0).
 */
package com.bribeno.numerologyuser.tencent.im;

import android.content.Context;

public class ImSession {
    private static ImSession instance;
    private String userId;

    public static synchronized ImSession getInstance(Context context) {
        if (instance == null) {
            instance = new ImSession();
        }
        return instance;
    }

    public void login(int sdkAppId, String userId, String userSig, ImPushConfig config, ImResultCallback callback) {
        if (userId == null || userId.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onResult(-1, "userId or userSig is empty");
            return;
        }
        this.userId = userId;
        callback.onResult(0, "success");
    }

    public void setProfile(String nickName, String avatar, ImResultCallback callback) {
        if (userId == null) {
            callback.onResult(-1, "not logged in");
            return;
        }
        callback.onResult(0, "success");
    }
}
