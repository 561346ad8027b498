/*
 * Binds HomeFragment's three layout fields from the given source on bind and clears them on
 * unbind. Each lookup goes through findRequiredView and castView, so a source that lacks one of
 * the ids, or holds a view of another type, fails inside bind instead of leaving the field null.
 * The fragment may use these fields only between the two calls.
 */
package com.bribeno.numerologyuser.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

/**
 * <p>描述：（首页）</p>
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerView = finder.castView((View) finder.findRequiredView(
                source, 2131296981, "field 'recyclerView'"), 2131296981,
                "field 'recyclerView'");
        target.swipeRefreshL = finder.castView((View) finder.findRequiredView(
                source, 2131297092, "field 'swipeRefreshL'"), 2131297092,
                "field 'swipeRefreshL'");
        target.rl = finder.castView((View) finder.findRequiredView(
                source, 2131296991, "field 'rl'"), 2131296991,
                "field 'rl'");
    }

    /**
     * Nulls the same three fields, so any use of them after this call hits a null reference.
     */
    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.swipeRefreshL = null;
        target.rl = null;
    }
}
