/*
 * Binds ConfimXDActivity's four TextViews and its button from the source view by resource id.
 * findRequiredView fails the bind if any of them is absent. The button's click is wired to
 * onViewClicked through a debouncing listener, so rapid repeated taps collapse into one call.
 * unbind nulls the same five fields so the activity stops holding view references.
 */
package com.bribeno.numerologyuser.ui.activity.gash;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ConfimXDActivity$$ViewBinder<T extends ConfimXDActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string argument only names the field in the error raised when the view is missing.
    view = finder.findRequiredView(source, 2131297228, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, 2131297228, "field 'tvMoney'");
    view = finder.findRequiredView(source, 2131297230, "field 'tvName'");
    target.tvName = finder.castView(view, 2131297230, "field 'tvName'");
    view = finder.findRequiredView(source, 2131297276, "field 'tvType'");
    target.tvType = finder.castView(view, 2131297276, "field 'tvType'");
    view = finder.findRequiredView(source, 2131297185, "field 'tvDate'");
    target.tvDate = finder.castView(view, 2131297185, "field 'tvDate'");
    view = finder.findRequiredView(source, 2131296372, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, 2131296372, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvMoney = null;
    target.tvName = null;
    target.tvType = null;
    target.tvDate = null;
    target.btn = null;
  }
}
