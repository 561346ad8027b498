/*
 * ButterKnife binder that finds the required state layout view in the source, casts it into the
 * activity's stateLayout field on bind, and sets that field back to null on unbind.
 */
package com.bribeno.numerologyuser.ui.activity.message;

import android.view.View;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

public class InfoListActivity$$ViewBinder<T extends InfoListActivity> implements ButterKnife.ViewBinder<T> {
    public InfoListActivity$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.stateLayout = (StateLayout)finder.castView((View)finder.findRequiredView(source, 2131297084, "field 'stateLayout'"), 2131297084, "field 'stateLayout'");
    }

    public void unbind(T target) {
        target.stateLayout = null;
    }
}
