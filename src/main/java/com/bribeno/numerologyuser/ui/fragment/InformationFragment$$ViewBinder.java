/*
 * Binds InformationFragment's state layout and outer linear layout by id from the given source,
 * and fails inside bind if either view is missing or of another type. It nulls both again on
 * unbind, so they are usable only between the two calls.
 */
package com.bribeno.numerologyuser.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

/**
 * <p>描述：（资讯列表）</p>
 */
public class InformationFragment$$ViewBinder<T extends InformationFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.stateLayout = finder.castView((View) finder.findRequiredView(
                source, 2131297084, "field 'stateLayout'"), 2131297084,
                "field 'stateLayout'");
        target.ll = finder.castView((View) finder.findRequiredView(
                source, 2131296771, "field 'll'"), 2131296771,
                "field 'll'");

    }

    @Override
    public void unbind(T target) {
        target.stateLayout = null;
        target.ll = null;
    }
}
