/*
 * Auto-scrolling pager: a ViewPager fills the frame, and an optional HintView is laid over its
 * bottom edge. A main-thread Handler reposts the roll runnable every DELAY milliseconds, and each
 * run advances one page when the adapter has more than one. Page selections are folded back to
 * real item indexes through getRealCount, so the indicator stays in range under a
 * LoopPagerAdapter. setAdapter and dataSetChanged reset the indicator to item 0 and restart the
 * timer, and detaching from the window stops it.
 */
package cn.rallera.cplibrary.widget.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.rallera.cplibrary.widget.rollviewpager.adapter.LoopPagerAdapter;

/**
 * 自动轮播的 ViewPager，底部显示页码指示。
 */
public class RollPagerView extends FrameLayout {
    /**
     * Milliseconds between automatic advances, and also the first wait after each reset.
     */
    private static final int DELAY = 3000;
    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private HintView hintView;

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            // With zero or one page there is nothing to advance to, but the runnable still reposts
            // itself below, so rolling picks up once the adapter has more pages.
            if (adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
            handler.postDelayed(this, DELAY);
        }
    };

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The count check avoids a modulo by zero when there is no adapter or it is empty.
                if (hintView != null && getRealCount() > 0) {
                    // Positions from a LoopPagerAdapter run far past the real count; the modulo
                    // folds them back, e.g. position 7 with 3 real items marks item 1.
                    hintView.setCurrent(position % getRealCount());
                }
            }
        });
    }

    private int getRealCount() {
        PagerAdapter adapter = viewPager.getAdapter();
        return adapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) adapter).getRealCount()
                : adapter == null ? 0 : adapter.getCount();
    }

    public void setHintView(HintView hintView) {
        // The previous indicator is removed first, so only one HintView is ever a child of this
        // frame.
        if (this.hintView instanceof View) {
            removeView((View) this.hintView);
        }
        this.hintView = hintView;
        if (hintView instanceof View) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            addView((View) hintView, params);
        }
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        dataSetChanged();
    }

    /** 数据变化后重置指示与轮播 */
    void dataSetChanged() {
        if (hintView != null) {
            hintView.initView(getRealCount());
            hintView.setCurrent(0);
        }
        // Removing any pending roll first keeps a single timer, so repeated resets do not stack
        // runs and speed up the scrolling.
        handler.removeCallbacks(roll);
        handler.postDelayed(roll, DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(roll);
    }
}
