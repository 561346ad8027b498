/*
 * Binds TarotResultActivity's views to its fields and routes taps on llSS, llQS and iv into the
 * single onViewClicked(View) method, which tells them apart by id. unbind clears every field that
 * bind assigned; the click listeners stay on the views.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.numerologyuser.R;

public class TarotResultActivity$$ViewBinder<T extends TarotResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails if the id is missing from the inflated layout. The third argument only
    // names the field in that failure message.
    view = finder.findRequiredView(source, R.id.iv_bg, "");
    target.ivBg = finder.castView(view, R.id.iv_bg, "");
    view = finder.findRequiredView(source, R.id.tv_card_name, "field 'tvCardName'");
    target.tvCardName = finder.castView(view, R.id.tv_card_name, "field 'tvCardName'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.tv_key_word, "field 'tvKeyWord'");
    target.tvKeyWord = finder.castView(view, R.id.tv_key_word, "field 'tvKeyWord'");
    view = finder.findRequiredView(source, R.id.tv_wen, "");
    target.tvWen = finder.castView(view, R.id.tv_wen, "");
    view = finder.findRequiredView(source, R.id.tv_da, "");
    target.tvDa = finder.castView(view, R.id.tv_da, "");
    view = finder.findRequiredView(source, R.id.ll_ss, "field 'llSS' and method 'onViewClicked'");
    target.llSS = finder.castView(view, R.id.ll_ss, "field 'llSS'");
    // Each listener forwards the tapped view itself, p0, so onViewClicked can switch on its id.
    // Debouncing lets only one of a burst of rapid taps through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qs, "field 'llQS' and method 'onViewClicked'");
    target.llQS = finder.castView(view, R.id.ll_qs, "");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Taps on iv hide llBottom inside onViewClicked, which relies on llBottom being bound below
    // before any tap arrives.
    view = finder.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  @Override
  public void unbind(T target) {
    // Clears all ten references so the activity no longer holds views after unbinding.
    target.ivBg = null;
    target.tvCardName = null;
    target.tvLocation = null;
    target.tvKeyWord = null;
    target.tvWen = null;
    target.tvDa = null;
    target.llSS = null;
    target.llQS = null;
    target.iv = null;
    target.llBottom = null;
  }
}
