/*
 * Attaches the right-hand title button, the area text view and the detail address field of
 * ModifyAddressActivity to the target's fields, and sends clicks on the first two to
 * onViewClicked. unbind nulls all three.
 */
package com.bribeno.numerologyuser.ui.activity.person;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.bribeno.numerologyuser.R;

public class ModifyAddressActivity$$ViewBinder<T extends ModifyAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tv_right and tv_area both forward the clicked view to the same method, so onViewClicked
    // tells them apart by id.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.<TextView>castView(view, R.id.tv_right, "field 'tvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = finder.<TextView>castView(view, R.id.tv_area, "field 'tvArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The detail field gets no listener. Its text is read only when the right button is pressed.
    view = finder.findRequiredView(source, R.id.et_detail_address, "field 'etDetailAddress'");
    target.etDetailAddress = finder.<ClearEditText>castView(view, R.id.et_detail_address, "field 'etDetailAddress'");
  }

  @Override
  public void unbind(T target) {
    target.tvRight = null;
    target.tvArea = null;
    target.etDetailAddress = null;
  }
}
