/*
 * Binds seven views of a DreamResultActivity by looking up each required view, casting it and
 * storing it on the matching field. For llSS, llQS and iv it also installs a
 * DebouncingOnClickListener that forwards the click to the target's onViewClicked. unbind sets all
 * seven fields back to null.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DreamResultActivity$$ViewBinder<T extends com.bribeno.numerologyuser.ui.activity.main.DreamResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297186, "field 'tvDes'");
    target.tvDes = finder.castView(view, 2131297186, "field 'tvDes'");
    view = finder.findRequiredView(source, 2131296777, "field 'llSS' and method 'onViewClicked'");
    target.llSS = finder.castView(view, 2131296777, "field 'llSS'");
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow one another too quickly
    // before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296776, "field 'llQS' and method 'onViewClicked'");
    target.llQS = finder.castView(view, 2131296776, "field 'llQS'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The iv view shares the same onViewClicked handler, which tells the three views apart by view
    // id.
    view = finder.findRequiredView(source, 2131296697, "field 'iv' and method 'onViewClicked'");
    target.iv = finder.castView(view, 2131296697, "field 'iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131296782, "field 'llBottom'");
    target.llBottom = finder.castView(view, 2131296782, "field 'llBottom'");
    view = finder.findRequiredView(source, 2131297314, "field 'webview'");
    target.webview = finder.castView(view, 2131297314, "field 'webview'");
    view = finder.findRequiredView(source, 2131297139, "field 'tv'");
    target.tv = finder.castView(view, 2131297139, "field 'tv'");
  }

  /**
   * After unbind the activity no longer holds any of these view references.
   */
  @Override public void unbind(T target) {
    target.tvDes = null;
    target.llSS = null;
    target.llQS = null;
    target.iv = null;
    target.llBottom = null;
    target.webview = null;
    target.tv = null;
  }
}
