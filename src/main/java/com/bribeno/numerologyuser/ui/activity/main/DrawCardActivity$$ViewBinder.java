/*
 * Links the views of a DrawCardActivity layout to its fields. bind finds each view by id in
 * source, casts it into the target field, and gives the button a debouncing listener that calls
 * the no-argument onViewClicked. unbind nulls all six fields. Every lookup is required, so each id
 * must be present in the layout.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DrawCardActivity$$ViewBinder<T extends DrawCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296372, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, 2131296372, "field 'btn'");
    // The clicked view is not passed on, because the target method takes no parameter and serves
    // only this button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, 2131296981, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131296981, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131296738, "field 'layoutCardContainer'");
    target.layoutCardContainer = finder.castView(view, 2131296738, "field 'layoutCardContainer'");
    view = finder.findRequiredView(source, 2131296999, "field 'rlInitImg'");
    target.rlInitImg = finder.castView(view, 2131296999, "field 'rlInitImg'");
    view = finder.findRequiredView(source, 2131297197, "field 'tvHint1'");
    target.tvHint1 = finder.castView(view, 2131297197, "field 'tvHint1'");
    view = finder.findRequiredView(source, 2131297198, "field 'tvHint2'");
    target.tvHint2 = finder.castView(view, 2131297198, "field 'tvHint2'");
  }

  /**
   * Clears the same six references that bind set.
   */
  @Override public void unbind(T target) {
    target.btn = null;
    target.recyclerView = null;
    target.layoutCardContainer = null;
    target.rlInitImg = null;
    target.tvHint1 = null;
    target.tvHint2 = null;
  }
}
