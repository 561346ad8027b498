/*
 * Toggles largeView between the thumbnail's position and size and the full decor size by animating
 * scale and translation, with the pivot at the top-left corner. The large flag records the current
 * state and flips on every performZoom call, after which the listener hears the new state.
 * setTargetView resets the flag to small and starts a zoom-in at once.
 */
package cn.rallera.cplibrary.util;

import android.view.View;
import android.widget.ImageView;

/**
 * 在缩略图与全屏大图之间切换：大图从缩略图的位置放大到全屏，再点一次缩回并隐藏。
 */
public class ImageZoomHelper {
    private final View decor;
    private final ImageView largeView;
    private View targetView;
    private OnZoomListener onZoomListener;
    /**
     * True while the large view is shown or growing.
     */
    private boolean large;

    public interface OnZoomListener {
        void onSmallState();

        void onLargeState();
    }

    public ImageZoomHelper(View decor, ImageView largeView) {
        this.decor = decor;
        this.largeView = largeView;
    }

    /** 缩略图；设置后立即放大显示 */
    public void setTargetView(View targetView) {
        this.targetView = targetView;
        large = false;
        performZoom(0);
    }

    public void setOnZoomListener(OnZoomListener listener) {
        this.onZoomListener = listener;
    }

    public void performZoom(int position) {
        // Before decor is laid out its width is 0, which would make the scale infinite, so the
        // view is only shown or hidden, without animation.
        if (targetView == null || decor.getWidth() == 0) {
            largeView.setVisibility(large ? View.GONE : View.VISIBLE);
        } else {
            // Ratio of thumbnail to decor: a 270 px wide thumbnail in a 1080 px decor gives 0.25.
            float sx = (float) targetView.getWidth() / decor.getWidth();
            float sy = (float) targetView.getHeight() / decor.getHeight();
            int[] loc = new int[2];
            targetView.getLocationInWindow(loc);
            // With the pivot at the top-left, scaling keeps that corner fixed, and the translation
            // alone moves it to the thumbnail's window location.
            largeView.setPivotX(0);
            largeView.setPivotY(0);
            if (!large) {
                largeView.setVisibility(View.VISIBLE);
                largeView.setScaleX(sx);
                largeView.setScaleY(sy);
                largeView.setTranslationX(loc[0]);
                largeView.setTranslationY(loc[1]);
                largeView.animate().scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(250).start();
            } else {
                largeView.animate().scaleX(sx).scaleY(sy).translationX(loc[0]).translationY(loc[1]).setDuration(250)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                // Hidden only at the end, so the shrink animation stays visible.
                                largeView.setVisibility(View.GONE);
                            }
                        }).start();
            }
        }
        // Flipped in both branches, so the listener reports the state the view is moving to.
        large = !large;
        if (onZoomListener != null) {
            if (large) onZoomListener.onLargeState();
            else onZoomListener.onSmallState();
        }
    }
}
