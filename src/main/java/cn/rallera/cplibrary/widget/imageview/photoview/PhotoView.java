/*
 * An image view with pinch zoom. Once enableZoom is called, multi-finger touches go to a
 * ScaleGestureDetector, whose listener keeps a running scale and applies it as an image matrix.
 * Single-finger touches keep the normal ImageView handling.
 */
package cn.rallera.cplibrary.widget.imageview.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可双指缩放的 ImageView；enableZoom 之后生效。
 */
public class PhotoView extends AppCompatImageView {
    private boolean zoomEnabled;
    /**
     * The running zoom factor across gestures, kept between 1 and 4.
     */
    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Each step multiplies by the gesture's factor and then clamps. For example, 3
                // times 1.5 is 4.5, which is stored as 4, and 1 times 0.8 stays at 1.
                scale = Math.max(1f, Math.min(scale * d.getScaleFactor(), 4f));
                Matrix matrix = new Matrix();
                // A fresh matrix scales about the view's center, and the scale type is switched to
                // MATRIX so the image matrix is used.
                matrix.setScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
                setScaleType(ScaleType.MATRIX);
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void enableZoom() {
        zoomEnabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before enableZoom, or with a single finger, touches go to the usual ImageView handling.
        if (zoomEnabled && event.getPointerCount() > 1) {
            return detector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
