/*
 * Binds the activity's stateLayout field to the view with the given id in the source, failing if
 * that view is absent. On unbind it clears the field, so the activity stops holding the view.
 */
package com.bribeno.numerologyuser.ui.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

public class BuyRecordActivity$$ViewBinder<T extends com.bribeno.numerologyuser.ui.activity.person.BuyRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297084, "field 'stateLayout'");
    target.stateLayout = (StateLayout) finder.castView(view, 2131297084, "field 'stateLayout'");
  }

  @Override
  public void unbind(T target) {
    target.stateLayout = null;
  }
}
