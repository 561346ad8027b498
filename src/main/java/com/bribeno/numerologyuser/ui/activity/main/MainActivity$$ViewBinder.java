/*
 * Binds the main screen's tab group, its four footer radio buttons and the centre image into
 * MainActivity's fields. A click on that image goes to the no-argument onViewClicked, and unbind
 * clears all six fields.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.numerologyuser.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so binding stops with an error if the layout lacks one of
   * these ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.group, "field 'group'");
    target.group = finder.castView(view, R.id.group, "field 'group'");
    view = finder.findRequiredView(source, R.id.foot_person, "field 'footPerson'");
    target.footPerson = finder.castView(view, R.id.foot_person, "field 'footPerson'");
    view = finder.findRequiredView(source, R.id.foot_home, "field 'footHome'");
    target.footHome = finder.castView(view, R.id.foot_home, "field 'footHome'");
    view = finder.findRequiredView(source, R.id.foot_information, "field 'footInformation'");
    target.footInformation = finder.castView(view, R.id.foot_information, "field 'footInformation'");
    view = finder.findRequiredView(source, R.id.foot_message, "field 'footMessage'");
    target.footMessage = finder.castView(view, R.id.foot_message, "field 'footMessage'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    // Only the image gets a click listener here; tab changes reach the activity through the
    // listener it sets on the group itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * After this the activity no longer holds views from the unbound layout.
   */
  @Override public void unbind(T target) {
    target.group = null;
    target.footPerson = null;
    target.footHome = null;
    target.footInformation = null;
    target.footMessage = null;
    target.iv = null;
  }
}
