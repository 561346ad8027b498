/*
 * Pager adapter that presents an endless list: subclasses supply the real items through
 * getRealCount and getView, and the pager sees a huge page count whose positions wrap by modulo.
 * Each page view is added to and removed from the container directly. POSITION_NONE makes every
 * page rebuild after a data change.
 */
package cn.rallera.cplibrary.widget.rollviewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import cn.rallera.cplibrary.widget.rollviewpager.RollPagerView;

/**
 * 无限循环的轮播适配器：页数很大，第 n 页显示第 n % getRealCount() 个。
 */
public abstract class LoopPagerAdapter extends PagerAdapter {
    private final RollPagerView rollPagerView;

    public LoopPagerAdapter(RollPagerView rollPagerView) {
        this.rollPagerView = rollPagerView;
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        // With 0 or 1 item the true count is used, so nothing loops or rolls; e.g. 3 items report
        // Integer.MAX_VALUE / 2 pages.
        return getRealCount() <= 1 ? getRealCount() : Integer.MAX_VALUE / 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Reattaching through the owning RollPagerView resets its indicator and its roll timer.
        rollPagerView.setAdapter(this);
    }
}
