/*
 * ButterKnife binder that looks up the required state layout view in the given source, casts it
 * and stores it in the activity's stateLayout field on bind, and sets that field back to null on
 * unbind.
 */
package com.bribeno.numerologyuser.ui.activity.message;

import android.view.View;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

public class InfoConsultActivity$$ViewBinder<T extends InfoConsultActivity> implements ButterKnife.ViewBinder<T> {
    public InfoConsultActivity$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.stateLayout = (StateLayout)finder.castView((View)finder.findRequiredView(source, 2131297084, "field 'stateLayout'"), 2131297084, "field 'stateLayout'");
    }

    public void unbind(T target) {
        target.stateLayout = null;
    }
}
