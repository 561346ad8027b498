/*
 * Connects the views of a UserInfoActivity layout to its fields and to its click handler. bind
 * looks up each view by integer id in source and casts it into the matching field of target. For
 * the four clickable views it also installs a debouncing click listener that passes the clicked
 * view to onViewClicked, where the activity tells them apart by id. unbind clears the same nine
 * fields, and bind must have run before the activity touches any of them.
 */
package com.bribeno.numerologyuser.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, so every one of these views must
    // exist in the layout; the string only names the field and method for that failure message.
    view = finder.findRequiredView(source, 2131297248, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, 2131297248, "field 'tvRight'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // released, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The nickname and address edit fields get no listener; their text is read only when the form
    // is submitted.
    view = finder.findRequiredView(source, 2131296534, "field 'etNickName'");
    target.etNickName = finder.castView(view, 2131296534, "field 'etNickName'");
    view = finder.findRequiredView(source, 2131297163, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = finder.castView(view, 2131297163, "field 'tvBirthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297155, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = finder.castView(view, 2131297155, "field 'tvArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296531, "field 'etDetailAddress'");
    target.etDetailAddress = finder.castView(view, 2131296531, "field 'etDetailAddress'");
    view = finder.findRequiredView(source, 2131296372, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, 2131296372, "field 'btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296961, "");
    target.rbBoy = finder.castView(view, 2131296961, "");
    view = finder.findRequiredView(source, 2131296965, "field 'rbGirl'");
    target.rbGirl = finder.castView(view, 2131296965, "field 'rbGirl'");
    // initView registers the gender listener on this group, so this field must be set before
    // initView runs.
    view = finder.findRequiredView(source, 2131296616, "field 'group'");
    target.group = finder.castView(view, 2131296616, "field 'group'");
  }

  /**
   * Only the activity's references are cleared here; the click listeners set in bind are not
   * removed from the views.
   */
  @Override public void unbind(T target) {
    target.tvRight = null;
    target.etNickName = null;
    target.tvBirthday = null;
    target.tvArea = null;
    target.etDetailAddress = null;
    target.btn = null;
    target.rbBoy = null;
    target.rbGirl = null;
    target.group = null;
  }
}
