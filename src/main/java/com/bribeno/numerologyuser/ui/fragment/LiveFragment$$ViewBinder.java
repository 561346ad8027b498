/*
 * Connects LiveFragment's four annotated view fields to views found in the given source, and
 * releases them again. bind looks up each required view by its numeric id, casts it to the field's
 * type and assigns it. unbind sets the same four fields back to null, so the fragment keeps no
 * views after teardown.
 */
package com.bribeno.numerologyuser.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.widget.edittext.ClearEditText;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

public class LiveFragment$$ViewBinder<T extends LiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required, so a missing view makes binding fail with the quoted field
    // description.
    view = finder.findRequiredView(source, 2131296537, "field 'etSearch'");
    target.etSearch = finder.castView(view, 2131296537, "field 'etSearch'");
    view = finder.findRequiredView(source, 2131297023, "field 'rvTyoe'");
    target.rvTyoe = finder.castView(view, 2131297023, "field 'rvTyoe'");
    view = finder.findRequiredView(source, 2131297084, "field 'stateLayout'");
    target.stateLayout = finder.castView(view, 2131297084, "field 'stateLayout'");
    view = finder.findRequiredView(source, 2131296771, "field 'll'");
    target.ll = finder.castView(view, 2131296771, "field 'll'");
  }

  @Override
  public void unbind(T target) {
    target.etSearch = null;
    target.rvTyoe = null;
    target.stateLayout = null;
    target.ll = null;
  }
}
