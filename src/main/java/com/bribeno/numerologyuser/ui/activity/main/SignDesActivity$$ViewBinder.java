/*
 * Connects SignDesActivity's description, name and button fields to the layout and sends button
 * clicks to onViewClicked. Each lookup is required, so a missing or wrongly typed view fails
 * inside bind, and unbind clears the three fields.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.numerologyuser.R;

public class SignDesActivity$$ViewBinder<T extends com.bribeno.numerologyuser.ui.activity.main.SignDesActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvDes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDes, "field 'tvDes'"), R.id.tvDes, "field 'tvDes'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = (Button) finder.castView(view, R.id.btn, "field 'btn'");
        // The debounced listener drops taps that follow a click too quickly, so one press opens
        // OrderInfoActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    }

    @Override
    public void unbind(T target) {
        target.tvDes = null;
        target.btn = null;
        target.tvName = null;

    }
}
