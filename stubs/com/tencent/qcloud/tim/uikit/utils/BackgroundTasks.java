/*
 * Stand-in for Tencent IM / TUIKit, which need native code and Tencent's servers that this host
 * lacks (TUIKit was never published). A plain chat service kept in memory: login takes the
 * signature the app's server issued, a sent message shows in the message list, nobody answers.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.os.Handler;
import android.os.Looper;

public class BackgroundTasks {
    private static final BackgroundTasks instance = new BackgroundTasks();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static BackgroundTasks getInstance() {
        return instance;
    }

    public void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }
}
