/*
 * Binds the views of VideoPayInfoActivity. bind looks up each required view in source by resource
 * id and casts it into the matching target field. The money label and the buy button also get
 * debounced click listeners that forward the tapped view to onViewClicked, which switches on its
 * id. unbind nulls every field that bind set.
 */
package com.bribeno.numerologyuser.liveroom.ui.audience;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class VideoPayInfoActivity$$ViewBinder<T extends VideoPayInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the described field when the layout lacks this
    // id, so a missing view surfaces at bind time rather than as a later null.
    view = finder.findRequiredView(source, 2131297230, "field 'tvName'");
    target.tvName = finder.castView(view, 2131297230, "field 'tvName'");
    // The same looked-up view is both stored in the field and given a click listener, so the field
    // and the listener always refer to one view.
    view = finder.findRequiredView(source, 2131297228, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = finder.castView(view, 2131297228, "field 'tvMoney'");
    // ButterKnife's debouncing listener drops a second tap that arrives before the first click has
    // been handled. This guards onViewClicked against double launches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297219, "field 'tvMasterDes'");
    target.tvMasterDes = finder.castView(view, 2131297219, "field 'tvMasterDes'");
    view = finder.findRequiredView(source, 2131297274, "field 'tvTitleDes'");
    target.tvTitleDes = finder.castView(view, 2131297274, "field 'tvTitleDes'");
    view = finder.findRequiredView(source, 2131297213, "field 'tvLiveVideoDes'");
    target.tvLiveVideoDes = finder.castView(view, 2131297213, "field 'tvLiveVideoDes'");
    view = finder.findRequiredView(source, 2131296380, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = finder.castView(view, 2131296380, "field 'btnBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296712, "field 'ivCover'");
    target.ivCover = finder.castView(view, 2131296712, "field 'ivCover'");
    view = finder.findRequiredView(source, 2131297289, "field 'video'");
    target.video = finder.castView(view, 2131297289, "field 'video'");
    view = finder.findRequiredView(source, 2131297006, "field 'rlVideopayHint'");
    target.rlVideopayHint = finder.castView(view, 2131297006, "field 'rlVideopayHint'");
    view = finder.findRequiredView(source, 2131297235, "field 'tvPayMoney'");
    target.tvPayMoney = finder.castView(view, 2131297235, "field 'tvPayMoney'");
    view = finder.findRequiredView(source, 2131296588, "field 'fl'");
    target.fl = finder.castView(view, 2131296588, "field 'fl'");
  }

  @Override
  public void unbind(T target) {
    // Only the activity's references are cleared here. The click listeners stay attached to the
    // views themselves.
    target.tvName = null;
    target.tvMoney = null;
    target.tvMasterDes = null;
    target.tvTitleDes = null;
    target.tvLiveVideoDes = null;
    target.btnBuy = null;
    target.ivCover = null;
    target.video = null;
    target.rlVideopayHint = null;
    target.tvPayMoney = null;
    target.fl = null;
  }
}
