/*
 * Binds SelectSexActivity's right title icon and its two row layouts. bind finds each required
 * view, stores it in the target field, and routes taps to target.onViewClicked through a
 * debouncing listener. unbind nulls all three fields again.
 */
package com.bribeno.numerologyuser.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.numerologyuser.R;

public class SelectSexActivity$$ViewBinder<T extends SelectSexActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If the id is missing, findRequiredView fails with this description. The found view
        // receives both the field and the click listener.
        view = finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
        target.ivTitleRight = finder.castView(view, R.id.iv_title_right, "field 'ivTitleRight'");
        // The debouncing listener ignores rapid repeat taps, so the choice is saved once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_boy, "field 'llBoy' and method 'onViewClicked'");
        target.llBoy = finder.castView(view, R.id.ll_boy, "field 'llBoy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_girl, "field 'llGirl' and method 'onViewClicked'");
        target.llGirl = finder.castView(view, R.id.ll_girl, "field 'llGirl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears exactly the three fields that bind set.
     */
    @Override
    public void unbind(T target) {
        target.ivTitleRight = null;
        target.llBoy = null;
        target.llGirl = null;
    }
}
