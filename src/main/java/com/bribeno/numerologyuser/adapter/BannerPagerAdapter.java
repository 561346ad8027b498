/*
 * Feeds a looping banner pager one rounded image per banner entry, each filling the width,
 * stretched to fit, on a black background and loaded from the entry's image address. The pager
 * asks getRealCount for the number of real pages and getView for the view at each position.
 * refreshData replaces or extends the banner list and then redraws the pager.
 */
package com.bribeno.numerologyuser.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.rallera.cplibrary.widget.imageview.RoundImageView;
import cn.rallera.cplibrary.widget.rollviewpager.RollPagerView;
import cn.rallera.cplibrary.widget.rollviewpager.adapter.LoopPagerAdapter;

import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.model.BannersBean;
import com.bribeno.numerologyuser.util2.ImageLoader;

import java.util.List;

public class BannerPagerAdapter extends LoopPagerAdapter {
    private BaseActivity activity;
    /**
     * This is the same list object the caller passed in, so refreshData clears and fills the
     * caller's list in place.
     */
    private List<BannersBean.DataBean> banners;

    public BannerPagerAdapter(BaseActivity activity, RollPagerView rollPagerView, List<BannersBean.DataBean> banners) {
        super(rollPagerView);
        this.activity = activity;
        this.banners = banners;
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        ImageView imageView = new RoundImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setBackgroundColor(0xff000000);
        // The position is used directly as an index into banners, so it must be below
        // banners.size().
        BannersBean.DataBean data = banners.get(position);
        ImageLoader.loadImage(activity, data.getImage(), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return imageView;
    }

    @Override
    public int getRealCount() {
        return banners.size();
    }

    /**
     * When updata is true the list is emptied first, so a null or empty dataList leaves no banners
     * at all. When it is false, entries are appended. The pager is notified in every case, even if
     * nothing changed.
     */
    public void refreshData(List<BannersBean.DataBean> dataList, boolean updata) {
        if (updata) {
            banners.clear();
        }
        if (dataList != null && dataList.size() > 0) {
            banners.addAll(dataList);
        }
        notifyDataSetChanged();
    }
}
