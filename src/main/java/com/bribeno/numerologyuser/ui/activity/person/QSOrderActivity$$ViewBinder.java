/*
 * Binds the five views of QSOrderActivity's layout into its fields and clears them again. bind
 * finds each view by id with findRequiredView, which throws when the id is absent, then casts it
 * to the field's type; the quoted field name only appears in those error messages. unbind sets all
 * five fields back to null so the activity keeps no view references.
 */
package com.bribeno.numerologyuser.ui.activity.person;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.numerologyuser.R;

public class QSOrderActivity$$ViewBinder<T extends QSOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.state_layout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.state_layout, "field 'stateLayout'");
    view = finder.findRequiredView(source, R.id.rb_answer, "field 'rbAnswer'");
    target.rbAnswer = finder.castView(view, R.id.rb_answer, "field 'rbAnswer'");
    view = finder.findRequiredView(source, R.id.rb_done, "field 'rbDone'");
    target.rbDone = finder.castView(view, R.id.rb_done, "field 'rbDone'");
    view = finder.findRequiredView(source, R.id.rb_refund, "field 'rbRefund'");
    target.rbRefund = finder.castView(view, R.id.rb_refund, "field 'rbRefund'");
    view = finder.findRequiredView(source, R.id.rg_order, "field 'rgOrder'");
    target.rgOrder = finder.castView(view, R.id.rg_order, "field 'rgOrder'");
  }

  @Override
  public void unbind(T target) {
    target.stateLayout = null;
    target.rbAnswer = null;
    target.rbDone = null;
    target.rbRefund = null;
    target.rgOrder = null;
  }
}
