/*
 * Finds each view TarotActivity needs in the inflated layout, stores it in the matching field, and
 * wires the title's right image so a tap calls onViewClicked. unbind later clears every field that
 * bind set.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.numerologyuser.R;

public class TarotActivity$$ViewBinder<T extends TarotActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so the layout must
    // contain all six ids. castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.state_layout, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, R.id.state_layout, "field 'stateLayout'");
    view = finder.findRequiredView(source, R.id.rb_feeling, "field 'rbFeeling'");
    target.rbFeeling = finder.castView(view, R.id.rb_feeling, "field 'rbFeeling'");
    view = finder.findRequiredView(source, R.id.rb_life, "field 'rbLife'");
    target.rbLife = finder.castView(view, R.id.rb_life, "field 'rbLife'");
    view = finder.findRequiredView(source, R.id.rb_work, "field 'rbWork'");
    target.rbWork = finder.castView(view, R.id.rb_work, "field 'rbWork'");
    view = finder.findRequiredView(source, R.id.rg_order, "field 'rgOrder'");
    target.rgOrder = finder.castView(view, R.id.rg_order, "field 'rgOrder'");
    view = finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
    target.ivTitleRight = finder.castView(view, R.id.iv_title_right, "field 'ivTitleRight'");
    // The debouncing listener lets only one of a burst of rapid taps through, so a fast double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's view references. The click listener set in bind
    // stays on the view.
    target.stateLayout = null;
    target.rbFeeling = null;
    target.rbLife = null;
    target.rbWork = null;
    target.rgOrder = null;
    target.ivTitleRight = null;
  }
}
