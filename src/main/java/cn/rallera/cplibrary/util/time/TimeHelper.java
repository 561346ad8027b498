/*
 * Owns a Handler on the main looper; release clears every pending callback and message posted to
 * it.
 */
package cn.rallera.cplibrary.util.time;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程上的延时任务；release 取消未执行的。
 */
public class TimeHelper {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void release() {
        // A null token matches every callback and message.
        handler.removeCallbacksAndMessages(null);
    }
}
