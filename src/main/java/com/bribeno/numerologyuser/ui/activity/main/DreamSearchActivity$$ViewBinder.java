/*
 * Connects DreamSearchActivity's view fields to views found in the given source, and clears them
 * again on unbind. bind looks up each view by a numeric id, casts it with that same id, and stores
 * it in the matching target field. tvCancel also gets a click listener that calls onViewClicked.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DreamSearchActivity$$ViewBinder<T extends DreamSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string is only the label for this lookup. findRequiredView is ButterKnife's
    // required lookup, so a missing view makes bind fail rather than leave the field null.
    view = finder.findRequiredView(source, 2131296537, "field 'etSearch'");
    target.etSearch = finder.castView(view, 2131296537, "field 'etSearch'");
    view = finder.findRequiredView(source, 2131297167, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, 2131297167, "field 'tvCancel'");
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, 2131297200, "field 'tvHot'");
    target.tvHot = finder.castView(view, 2131297200, "field 'tvHot'");
    view = finder.findRequiredView(source, 2131296574, "field 'fblHot'");
    target.fblHot = finder.castView(view, 2131296574, "field 'fblHot'");
    view = finder.findRequiredView(source, 2131297199, "field 'tvHistory'");
    target.tvHistory = finder.castView(view, 2131297199, "field 'tvHistory'");
    view = finder.findRequiredView(source, 2131296573, "field 'fblHistory'");
    target.fblHistory = finder.castView(view, 2131296573, "field 'fblHistory'");
    view = finder.findRequiredView(source, 2131296816, "field 'llTop'");
    target.llTop = finder.castView(view, 2131296816, "field 'llTop'");
    view = finder.findRequiredView(source, 2131297084, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, 2131297084, "field 'stateLayout'");
  }

  /**
   * Nulls the same eight fields bind set, so the target no longer holds the views.
   */
  @Override
  public void unbind(T target) {
    target.etSearch = null;
    target.tvCancel = null;
    target.tvHot = null;
    target.fblHot = null;
    target.tvHistory = null;
    target.fblHistory = null;
    target.llTop = null;
    target.stateLayout = null;
  }
}
