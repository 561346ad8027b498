/*
 * Connects QsActivity's annotated fields to views in its layout and routes clicks on three of them
 * to onViewClicked. bind looks up each id with findRequiredView, which fails with the quoted field
 * description when the view is absent, and castView then checks the view's type. The same view
 * variable is reused for each clickable view before its listener is set. unbind clears the six
 * fields so the activity holds no view references once unbound.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.flexbox.CLFlexboxLayout;

import com.bribeno.numerologyuser.R;

public class QsActivity$$ViewBinder<T extends com.bribeno.numerologyuser.ui.activity.main.QsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = (TextView) finder.castView(view, R.id.tv_right, "field 'tvRight'");
        // The debouncing listener drops clicks that follow a previous click too quickly, so a fast
        // double tap on tv_right produces a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
        target.tvChange = (TextView) finder.castView(view, R.id.tv_change, "field 'tvChange'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.fbl = (CLFlexboxLayout) finder.castView((View) finder.findRequiredView(source, R.id.fbl, "field 'fbl'"), R.id.fbl, "field 'fbl'");
        view = (View) finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = (Button) finder.castView(view, R.id.btn_login, "field 'btnLogin'");
        // btn_login goes to the same handler as tv_right and tv_change; onViewClicked tells the
        // three apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.rvProblem = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_problem, "field 'rvProblem'"), R.id.rv_problem, "field 'rvProblem'");
    }

    @Override
    public void unbind(T target) {
        // The click listeners stay on the views; only the activity's references are dropped.
        target.tvRight = null;
        target.recyclerView = null;
        target.tvChange = null;
        target.fbl = null;
        target.btnLogin = null;
        target.rvProblem = null;

    }
}
