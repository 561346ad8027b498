/*
 * ButterKnife binder for AboutUsActivity. It binds the version, call, share and privacy text
 * views, and gives the call, share and privacy views a DebouncingOnClickListener that passes the
 * clicked view to onViewClicked, which then branches on the view id. unbind sets all four fields
 * back to null, but the click listeners stay on the views.
 */
package com.bribeno.numerologyuser.ui.activity.person;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
    public AboutUsActivity$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvVersion = (TextView)finder.castView((View)finder.findRequiredView(source, 2131297278, "field 'tvVersion'"), 2131297278, "field 'tvVersion'");
        // Each clickable view is looked up once, then cast into its field and given a listener,
        // and the local variable is reused for the next view.
        View view = (View)finder.findRequiredView(source, 2131297166, "field 'tvCall' and method 'onViewClicked'");
        target.tvCall = (TextView)finder.castView(view, 2131297166, "field 'tvCall'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, 2131297261, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = (TextView)finder.castView(view, 2131297261, "field 'tvShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, 2131297239, "field 'tvPrivacy' and method 'onViewClicked'");
        target.tvPrivacy = (TextView)finder.castView(view, 2131297239, "field 'tvPrivacy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    public void unbind(T target) {
        target.tvVersion = null;
        target.tvCall = null;
        target.tvShare = null;
        target.tvPrivacy = null;
    }
}
