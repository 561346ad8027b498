/*
 * Stand-in for Tencent IM / TUIKit, which need native code and Tencent's servers that this host
 * lacks (TUIKit was never published). A plain chat service kept in memory: login takes the
 * signature the app's server issued, a sent message shows in the message list, nobody answers.
 */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.ArrayList;
import java.util.List;

public class TUIKit {
    private static Context appContext;
    private static final List<IMEventListener> listeners = new ArrayList<>();

    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        // sdkAppId and configs are ignored here; the real init starts the IM SDK with them.
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** An empty user id or signature is refused, as the real service would. */
    public static void login(String userId, String userSig, IUIKitCallBack callback) {
        if (userId == null || userId.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError("TUIKit", 70001, "userSig is empty");
            return;
        }
        V2TIMManager.getInstance().setLoginUser(userId);
        callback.onSuccess(null);
    }

    /** The service ends this login because the account logged in elsewhere. */
    public static void forceOffline() {
        V2TIMManager.getInstance().setLoginUser(null);
        for (IMEventListener listener : new ArrayList<>(listeners)) {
            listener.onForceOffline();
        }
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
