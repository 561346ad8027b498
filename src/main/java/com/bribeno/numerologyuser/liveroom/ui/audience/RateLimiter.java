/*
 * Fixed-window rate limiter. configure sets the cap and the window length and clears the count.
 * Each tryAcquire call then grants at most maxCount successes per window. Before configure,
 * maxCount is 0, so every call returns false.
 */
package com.bribeno.numerologyuser.liveroom.ui.audience;

public class RateLimiter {
    private int maxCount = 0;
    private int windowSeconds = 0;
    private int count = 0;
    private long windowStartMillis = 0;

    public void configure(int maxCount, int windowSeconds) {
        this.maxCount = maxCount;
        this.windowSeconds = windowSeconds;
        this.count = 0;
        this.windowStartMillis = 0;
    }

    public boolean tryAcquire() {
        long now = System.currentTimeMillis();
        // A start time of zero means no window is open yet. For example, a 5 second window expires
        // once more than 5000 ms have passed, and the count then restarts at zero.
        if (windowStartMillis == 0 || (now - windowStartMillis) > windowSeconds * 1000) {
            windowStartMillis = now;
            count = 0;
        }
        if (count >= maxCount) {
            return false;
        }
        count++;
        return true;
    }
}
