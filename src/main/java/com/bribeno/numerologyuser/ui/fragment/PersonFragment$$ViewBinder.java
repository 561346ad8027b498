/*
 * Wires the person fragment's views into its fields and routes their taps to its single click
 * handler. bind looks up each required view by id in source and casts it to the type of the
 * matching target field. For the clickable views it then attaches a debouncing listener that
 * forwards the tapped view to target.onViewClicked. unbind only clears the fields again. bind
 * needs the inflated layout to be in place, since every lookup is required, and unbind should
 * follow once those views go away so the fragment keeps no stale references.
 */
package com.bribeno.numerologyuser.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tencent.qcloud.tim.uikit.R;

public class PersonFragment$$ViewBinder<T extends com.bribeno.numerologyuser.ui.fragment.PersonFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296714, "field 'ivHead'");
    target.ivHead = finder.castView(view, 2131296714, "field 'ivHead'");
    view = finder.findRequiredView(source, 2131297230, "field 'tvName' and method 'onViewClicked'");
    target.tvName = finder.castView(view, 2131297230, "field 'tvName'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been dispatched, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target method, which then picks the destination by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297227, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, 2131297227, "field 'tvMobile'");
    view = finder.findRequiredView(source, 2131297229, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = finder.castView(view, 2131297229, "field 'tvMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297243, "field 'tvQsCount'");
    target.tvQsCount = finder.castView(view, 2131297243, "field 'tvQsCount'");
    view = finder.findRequiredView(source, 2131297266, "field 'tvSsCount'");
    target.tvSsCount = finder.castView(view, 2131297266, "field 'tvSsCount'");
    view = finder.findRequiredView(source, 2131297242, "field 'tvQfCount'");
    target.tvQfCount = finder.castView(view, 2131297242, "field 'tvQfCount'");
    view = finder.findRequiredView(source, 2131297156, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = finder.castView(view, 2131297156, "field 'tvAttention'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297146, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs = finder.castView(view, 2131297146, "field 'tvAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297258, "field 'tvSet' and method 'onViewClicked'");
    target.tvSet = finder.castView(view, 2131297258, "field 'tvSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297093, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, 2131297093, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, 2131296805, "field 'llQs' and method 'onViewClicked'");
    target.llQs = finder.castView(view, 2131296805, "field 'llQs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296812, "field 'llSs' and method 'onViewClicked'");
    target.llSs = finder.castView(view, 2131296812, "field 'llSs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296804, "field 'llQf' and method 'onViewClicked'");
    target.llQf = finder.castView(view, 2131296804, "field 'llQf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llOrder gets a field but no listener, so taps on it never reach onViewClicked.
    view = finder.findRequiredView(source, 2131296802, "field 'llOrder'");
    target.llOrder = finder.castView(view, 2131296802, "field 'llOrder'");
    view = finder.findRequiredView(source, 2131296800, "field 'llMyInfo' and method 'onViewClicked'");
    target.llMyInfo = finder.castView(view, 2131296800, "field 'llMyInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This field is looked up through the R.id constant instead of a literal id, and the same id
    // is passed to the cast.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // This view is bound only for its click. It gets no field and so has nothing to clear in
    // unbind, but as a required lookup it must still exist in the layout.
    view = finder.findRequiredView(source, 2131297165, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivHead = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvMore = null;
    target.tvQsCount = null;
    target.tvSsCount = null;
    target.tvQfCount = null;
    target.tvAttention = null;
    target.tvAboutUs = null;
    target.tvSet = null;
    target.swipeRefreshLayout = null;
    target.llQs = null;
    target.llSs = null;
    target.llQf = null;
    target.llOrder = null;
    target.llMyInfo = null;
    target.scrollView = null;
  }
}
