/*
 * Counts on the main thread. The first tick runs as soon as the looper reaches it. Each later tick
 * is the same Runnable posted again one second later, and it reads and advances the shared current
 * field.
 */
package cn.rallera.cplibrary.util.timer;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程上每秒一次，从 from 按 step 走到 to，然后 onComplete。
 */
public class RangeTask {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RangeCallback callback;
    private final int to;
    private final int step;
    private int current;

    public RangeTask(RangeCallback callback, int from, int to, int step) {
        this.callback = callback;
        this.current = from;
        this.to = to;
        this.step = step;
    }

    public void start() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The end test is current > to, so the value to itself is still reported. With
                // from 1, to 3 and step 1, the ticks report 1, 2 and 3, and onComplete comes on
                // the fourth tick. A from above to completes at once with no progress call.
                if (current > to) {
                    callback.onComplete();
                    return;
                }
                callback.onProgress(current);
                current += step;
                handler.postDelayed(this, 1000);
            }
        });
    }
}
