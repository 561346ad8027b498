package cn.rallera.cplibrary.util.countdown;

public interface CountdownListener {
    /** value 从 from 走到 to，在主线程回调 */
    void onTick(int value);

    /**
     * Called once, after the last tick. cancel() never calls it.
     */
    void onFinish();
}
