/*
 * Connects the order screen's four status radio buttons, their radio group and the state layout to
 * views looked up by id in the given source. Each lookup uses findRequiredView, so a view missing
 * from the layout stops binding with an error instead of leaving a null field. The field-name
 * string in each call appears in that error. Unbind clears all six fields so the activity drops
 * its view references.
 */
package com.bribeno.numerologyuser.ui.activity.person;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

public class GashOrderActivity$$ViewBinder<T extends com.bribeno.numerologyuser.ui.activity.person.GashOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is first found by id and then cast to the field's declared type.
    view = finder.findRequiredView(source, 2131296967, "field 'rbIng'");
    target.rbIng = (RadioButton) finder.castView(view, 2131296967, "field 'rbIng'");
    view = finder.findRequiredView(source, 2131296963, "field 'rbEvaluate'");
    target.rbEvaluate = (RadioButton) finder.castView(view, 2131296963, "field 'rbEvaluate'");
    view = finder.findRequiredView(source, 2131296962, "field 'rbDone'");
    target.rbDone = (RadioButton) finder.castView(view, 2131296962, "field 'rbDone'");
    view = finder.findRequiredView(source, 2131296973, "field 'rbRefund'");
    target.rbRefund = (RadioButton) finder.castView(view, 2131296973, "field 'rbRefund'");
    view = finder.findRequiredView(source, 2131296985, "field 'rgOrder'");
    target.rgOrder = (RadioGroup) finder.castView(view, 2131296985, "field 'rgOrder'");
    view = finder.findRequiredView(source, 2131297084, "field 'stateLayout'");
    target.stateLayout = (StateLayout) finder.castView(view, 2131297084, "field 'stateLayout'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, so they must not be touched until the next bind.
    target.rbIng = null;
    target.rbEvaluate = null;
    target.rbDone = null;
    target.rbRefund = null;
    target.rgOrder = null;
    target.stateLayout = null;
  }
}
