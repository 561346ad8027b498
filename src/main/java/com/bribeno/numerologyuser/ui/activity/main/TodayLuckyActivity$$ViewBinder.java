/*
 * Connects the views of TodayLuckyActivity's layout to its fields. For each id it looks up the
 * view in the source, casts it to the field's type and stores it. Only the login button is also
 * wired to onViewClicked. unbind sets the same fourteen fields back to null, so the activity no
 * longer refers to its views.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.imageview.CircleImageView;

import com.bribeno.numerologyuser.R;

public class TodayLuckyActivity$$ViewBinder<T extends TodayLuckyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the bound
    // layout, so every id bound here must stay in that layout.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'");
    target.tvBirthday = finder.castView(view, R.id.tv_birthday, "field 'tvBirthday'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    // castView casts to the field's declared type, here CircleImageView, so the layout's view with
    // id iv has to be of that type.
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    // Only stored here; the activity's setupRecyclerView sets the layout manager and adapter
    // later.
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshL, "field 'swipeRefreshL'");
    target.swipeRefreshL = finder.castView(view, R.id.swipeRefreshL, "field 'swipeRefreshL'");
    // btn_login is the only view given a click handler. The call passes no view, matching
    // onViewClicked() with no parameter.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    // Debounced, so a second quick tap is dropped instead of opening the share dialog again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_test, "field 'ivTest'");
    target.ivTest = finder.castView(view, R.id.iv_test, "field 'ivTest'");
    view = finder.findRequiredView(source, R.id.ll_shot, "field 'llShot'");
    target.llShot = finder.castView(view, R.id.ll_shot, "field 'llShot'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind filled; listeners stay attached to the views.
    target.tvName = null;
    target.tvBirthday = null;
    target.iv = null;
    target.recyclerView = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tvContent = null;
    target.scrollView = null;
    target.swipeRefreshL = null;
    target.btnLogin = null;
    target.ivTest = null;
    target.llShot = null;
  }
}
