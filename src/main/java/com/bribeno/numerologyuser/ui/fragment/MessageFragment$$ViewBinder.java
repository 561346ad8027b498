/*
 * Connects MessageFragment's list, container and pull-to-refresh fields to views found by numeric
 * id in the given source, casting each to its field's type. unbind nulls all three fields, so the
 * fragment drops its view references.
 */
package com.bribeno.numerologyuser.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing view fails binding with the quoted field name.
    view = finder.findRequiredView(source, 2131296981, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131296981, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131296771, "field 'll'");
    target.ll = finder.castView(view, 2131296771, "field 'll'");
    view = finder.findRequiredView(source, 2131297092, "field 'swipeRefreshL'");
    target.swipeRefreshL = finder.castView(view, 2131297092, "field 'swipeRefreshL'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.ll = null;
    target.swipeRefreshL = null;
  }
}
