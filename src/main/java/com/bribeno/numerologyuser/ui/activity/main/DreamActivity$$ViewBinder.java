/*
 * Binds a DreamActivity layout. The back icon and the search text get debouncing listeners that
 * pass the clicked view to onViewClicked, which tells them apart by id, and the grid list is
 * stored in recyclerView. Every lookup is required, and unbind clears all three fields.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DreamActivity$$ViewBinder<T extends DreamActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296706, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, 2131296706, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297254, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, 2131297254, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296981, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131296981, "field 'recyclerView'");
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvSearch = null;
    target.recyclerView = null;
  }
}
