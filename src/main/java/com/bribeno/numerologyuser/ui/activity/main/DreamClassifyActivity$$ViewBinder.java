/*
 * Looks up the required view for the stateLayout field of a DreamClassifyActivity, casts it and
 * stores it on the target during bind; unbind sets that field back to null.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;

public class DreamClassifyActivity$$ViewBinder<T extends com.bribeno.numerologyuser.ui.activity.main.DreamClassifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297084, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, 2131297084, "field 'stateLayout'");
  }

  @Override public void unbind(T target) {
    target.stateLayout = null;
  }
}
