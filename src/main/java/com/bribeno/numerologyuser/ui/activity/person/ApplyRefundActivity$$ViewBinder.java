/*
 * ButterKnife binder for ApplyRefundActivity. It binds the reason, price, description, counter and
 * submit views. The reason view and the submit button also get a DebouncingOnClickListener that
 * passes the clicked view to onViewClicked, which branches on the id. unbind sets all five fields
 * back to null and leaves the listeners on the views.
 */
package com.bribeno.numerologyuser.ui.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ApplyRefundActivity$$ViewBinder<T extends ApplyRefundActivity> implements ButterKnife.ViewBinder<T> {
    public ApplyRefundActivity$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The reason view is found once, stored in tvReason and given a click listener; the same
        // local variable is then reused for the button.
        View view = (View)finder.findRequiredView(source, 2131297244, "field 'tvReason' and method 'onViewClicked'");
        target.tvReason = (TextView)finder.castView(view, 2131297244, "field 'tvReason'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPrice = (TextView)finder.castView((View)finder.findRequiredView(source, 2131297238, "field 'tvPrice'"), 2131297238, "field 'tvPrice'");
        target.etDes = (EditText)finder.castView((View)finder.findRequiredView(source, 2131296530, "field 'etDes'"), 2131296530, "field 'etDes'");
        target.tvDesNum = (TextView)finder.castView((View)finder.findRequiredView(source, 2131297187, "field 'tvDesNum'"), 2131297187, "field 'tvDesNum'");
        view = (View)finder.findRequiredView(source, 2131296372, "field 'btn' and method 'onViewClicked'");
        target.btn = (Button)finder.castView(view, 2131296372, "field 'btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    public void unbind(T target) {
        target.tvReason = null;
        target.tvPrice = null;
        target.etDes = null;
        target.tvDesNum = null;
        target.btn = null;
    }
}
