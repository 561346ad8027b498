/*
 * Connects QsPayActivity's fields to the pay screen's views and sends tv_sure clicks to the
 * no-argument onViewClicked. Each view is required, so a missing id or a wrong type fails inside
 * bind. unbind clears all five fields.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.numerologyuser.R;

public class QsPayActivity$$ViewBinder<T extends com.bribeno.numerologyuser.ui.activity.main.QsPayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = (TextView) finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        // Debounced, so taps arriving right after a previous click are dropped and do not start a
        // second payment request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        target.rbAlipay = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rbAlipay, "field 'rbAlipay'"), R.id.rbAlipay, "field 'rbAlipay'");
        // rbWx and rbAlipay are bound only as fields; the payment choice is tracked through the
        // RadioGroup listener set in QsPayActivity.
        target.rbWx = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rbWx, ""), R.id.rbWx, "");
        target.rg = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg, "field 'rg'"), R.id.rg, "field 'rg'");
        target.tvMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'"), R.id.tvMoney, "field 'tvMoney'");
    }

    @Override
    public void unbind(T target) {
        // The listeners remain on the views after unbind.
        target.tvSure = null;
        target.rbAlipay = null;
        target.rbWx = null;
        target.rg = null;
        target.tvMoney = null;

    }
}
