/*
 * Counts upward from from to to on a main-looper Handler. start clears any pending tick, resets
 * value and runs the first tick at once. Each tick either reports value and posts itself again
 * after intervalMs, or, once value passes to, calls onFinish and stops.
 */
package cn.rallera.cplibrary.util.countdown;

import android.os.Handler;
import android.os.Looper;

/**
 * 计时器：start 后立即回调 from，之后每 intervalMs 加一，回调 to 之后再过一个间隔 onFinish。
 */
public class CountdownHelper {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CountdownListener listener;
    private final int from;
    private final int intervalMs;
    private final int to;
    private int value;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Example with from 3, to 5 and interval 1000: onTick(3) at once, 4 at 1 s, 5 at 2 s,
            // then onFinish at 3 s. If from is greater than to, onFinish runs at once.
            if (value > to) {
                listener.onFinish();
                return;
            }
            listener.onTick(value++);
            handler.postDelayed(this, intervalMs);
        }
    };

    public CountdownHelper(CountdownListener listener, int from, int intervalMs, int to) {
        this.listener = listener;
        this.from = from;
        this.intervalMs = intervalMs;
        this.to = to;
    }

    public void start() {
        handler.removeCallbacks(tick);
        value = from;
        // Runs directly, so the first onTick, or an immediate onFinish, happens on the caller's
        // thread.
        tick.run();
    }

    public void cancel() {
        // Stops the ticks without calling onFinish.
        handler.removeCallbacks(tick);
    }
}
