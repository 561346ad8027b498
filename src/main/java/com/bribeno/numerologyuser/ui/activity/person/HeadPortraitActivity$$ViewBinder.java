/*
 * Attaches the image view and the three text buttons of HeadPortraitActivity's layout to the
 * target's fields, and sends clicks on those three buttons to its single onClick. unbind clears
 * the same four fields.
 */
package com.bribeno.numerologyuser.ui.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.numerologyuser.R;

public class HeadPortraitActivity$$ViewBinder<T extends HeadPortraitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the bind if the id is missing from the source, and the description
    // string names the field in that error.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.<ImageView>castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onClick'");
    target.cancle = finder.<TextView>castView(view, R.id.cancle, "field 'cancle'");
    // DebouncingOnClickListener drops a repeated click that comes right after another, so a quick
    // double tap on cancel, rotate or save calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rotate, "field 'rotate' and method 'onClick'");
    target.rotate = finder.<TextView>castView(view, R.id.rotate, "field 'rotate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = finder.<TextView>castView(view, R.id.save, "field 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // With these fields cleared, the activity keeps no references to views that have been unbound.
    target.img = null;
    target.cancle = null;
    target.rotate = null;
    target.save = null;
  }
}
