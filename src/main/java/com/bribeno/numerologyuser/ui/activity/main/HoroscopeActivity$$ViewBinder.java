/*
 * Looks up the horoscope screen's four views by id, casts them into the activity's fields, and
 * wires the back and share icons to the activity's onViewClicked(View). unbind clears the same
 * fields.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.numerologyuser.R;

public class HoroscopeActivity$$ViewBinder<T extends HoroscopeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails at bind time if an id is missing, so every id used here must exist in
   * the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops extra taps that arrive before the current click is handled. It
    // passes the tapped view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_head, "field 'rvHead'");
    target.rvHead = finder.castView(view, R.id.rv_head, "field 'rvHead'");
  }

  /**
   * Clearing the fields stops the activity from holding views of a layout that is no longer bound.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.ivBack = null;
    target.ivShare = null;
    target.rvHead = null;
  }
}
