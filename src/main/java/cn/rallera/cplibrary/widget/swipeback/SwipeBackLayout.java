/*
 * Layout that takes over an activity's decor content and lets the user drag it right from the left
 * edge through a ViewDragHelper. Touches are routed into the helper, whose callback captures only
 * the content view, clamps it between 0 and the width, and records the offset in contentLeft;
 * onLayout then places the content at that offset. On release the view settles fully open or back
 * to 0, with computeScroll driving the animation. Once the content reaches the full width, the
 * activity finishes with no transition.
 */
package cn.rallera.cplibrary.widget.swipeback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * description：从屏幕边缘拖动内容，拖过三分之一宽度或快速滑动即结束页面
 */
public class SwipeBackLayout extends FrameLayout {
    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;

    private final ViewDragHelper dragHelper;
    private Activity activity;
    private View contentView;
    private int contentLeft;

    public SwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        // Only left-edge drags can start a capture until setEdgeTrackingEnabled changes the flags.
        dragHelper.setEdgeTrackingEnabled(EDGE_LEFT);
    }

    public void setEdgeSize(int size) {
        try {
            // The edge width is written into the helper's private field by reflection; if the
            // field is missing or inaccessible, the helper keeps its default width.
            java.lang.reflect.Field field = ViewDragHelper.class.getDeclaredField("mEdgeSize");
            field.setAccessible(true);
            field.setInt(dragHelper, size);
        } catch (ReflectiveOperationException ignored) {
            // keep the default edge size
        }
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    /** 用本布局包住页面的 decor 内容 */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        // A white background keeps the content opaque over the transparent window that
        // SwipeBackHelper sets, so what lies behind shows only where the content has slid away.
        decorChild.setBackgroundColor(Color.WHITE);
        // The child must leave the decor before it can be added here, since a view has only one
        // parent.
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return dragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps this layout receiving the rest of the gesture once the helper has
        // taken it.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (contentView != null) {
            // The content is placed at contentLeft, so any relayout keeps the dragged offset; e.g.
            // after a drag to 300 px the content spans from 300 to 300 plus its measured width.
            contentView.layout(contentLeft, 0, contentLeft + contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    @Override
    public void computeScroll() {
        // Each call advances the settle animation one step; posting another frame repeats this
        // until continueSettling returns false.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == contentView && dragHelper.isEdgeTouched(EDGE_LEFT, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // e.g. with width 1080, a drag to -20 gives 0 and a drag to 1200 gives 1080.
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            contentLeft = left;
            // isFinishing stops repeated finish calls while the settling view keeps reporting
            // full-width positions.
            if (left >= getWidth() && activity != null && !activity.isFinishing()) {
                activity.finish();
                // Zero animations, because the content has already slid off screen.
                activity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Any rightward fling, or more than a third of the width dragged, settles at the full
            // width; otherwise the view returns to 0. e.g. width 900 with no velocity: contentLeft
            // 301 settles at 900, and 300 returns to 0.
            int target = xvel > 0 || contentLeft > getWidth() / 3 ? getWidth() : 0;
            dragHelper.settleCapturedViewAt(target, 0);
            // invalidate starts the computeScroll loop that drives the settling.
            invalidate();
        }
    }
}
