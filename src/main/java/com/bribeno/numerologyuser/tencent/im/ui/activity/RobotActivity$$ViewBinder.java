/*
 * Binds each @Bind field of RobotActivity to its view in the given source by id, and wires a click
 * on the reply image to onViewClicked. Every lookup uses findRequiredView, so a layout lacking any
 * of these ids throws at bind time with a message naming the field. unbind clears the same
 * fourteen fields, so the activity no longer holds its views.
 */
package com.bribeno.numerologyuser.tencent.im.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.numerologyuser.R;

public class RobotActivity$$ViewBinder<T extends RobotActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Finder hides where views are searched, since source may be an Activity or a View. Each pair of
   * lines looks a view up, then casts it to the field's type; the description string is used only
   * in error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    // castView fails if the view under R.id.recycler_view is not a RecyclerView; the same holds
    // for every field below.
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.tv_chat_time, "field 'tvChatTime'");
    target.tvChatTime = finder.castView(view, R.id.tv_chat_time, "field 'tvChatTime'");
    view = finder.findRequiredView(source, R.id.tv_is_read_user, "field 'tvIsReadUser'");
    target.tvIsReadUser = finder.castView(view, R.id.tv_is_read_user, "field 'tvIsReadUser'");
    view = finder.findRequiredView(source, R.id.tv_content_user, "field 'tvContentUser'");
    target.tvContentUser = finder.castView(view, R.id.tv_content_user, "field 'tvContentUser'");
    view = finder.findRequiredView(source, R.id.iv_user, "field 'ivUser'");
    target.ivUser = finder.castView(view, R.id.iv_user, "field 'ivUser'");
    view = finder.findRequiredView(source, R.id.ll_user, "field 'llUser'");
    target.llUser = finder.castView(view, R.id.ll_user, "field 'llUser'");
    view = finder.findRequiredView(source, R.id.iv_master, "field 'ivMaster'");
    target.ivMaster = finder.castView(view, R.id.iv_master, "field 'ivMaster'");
    view = finder.findRequiredView(source, R.id.tv_content_master, "field 'tvContentMaster'");
    target.tvContentMaster = finder.castView(view, R.id.tv_content_master, "field 'tvContentMaster'");
    view = finder.findRequiredView(source, R.id.tv_is_read_master, "field 'tvIsReadMaster'");
    target.tvIsReadMaster = finder.castView(view, R.id.tv_is_read_master, "field 'tvIsReadMaster'");
    view = finder.findRequiredView(source, R.id.ll_user_master, "field 'llUserMaster'");
    target.llUserMaster = finder.castView(view, R.id.ll_user_master, "field 'llUserMaster'");
    // The description names both the field and the method because this one view feeds two
    // bindings.
    view = finder.findRequiredView(source, R.id.iv_img_master, "field 'ivImgMaster' and method 'onViewClicked'");
    target.ivImgMaster = finder.castView(view, R.id.iv_img_master, "field 'ivImgMaster'");
    // DebouncingOnClickListener filters rapid repeat taps, so one burst of clicks runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_large, "field 'ivLarge'");
    target.ivLarge = finder.castView(view, R.id.iv_large, "field 'ivLarge'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
  }

  /**
   * Only nulls the fields; the click listener stays attached to the view itself.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.tvTitle2 = null;
    target.tvChatTime = null;
    target.tvIsReadUser = null;
    target.tvContentUser = null;
    target.ivUser = null;
    target.llUser = null;
    target.ivMaster = null;
    target.tvContentMaster = null;
    target.tvIsReadMaster = null;
    target.llUserMaster = null;
    target.ivImgMaster = null;
    target.ivLarge = null;
    target.container = null;
  }
}
