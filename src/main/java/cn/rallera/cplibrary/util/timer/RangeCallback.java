/*
 * Receives each value from RangeTask and then one completion call.
 */
package cn.rallera.cplibrary.util.timer;

public interface RangeCallback {
    void onProgress(int current);

    void onComplete();
}
