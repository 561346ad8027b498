/*
 * Connects a MasterPageActivity's view fields to views found in the source by resource id, and
 * sends clicks on four of them to the activity's onViewClicked. bind looks up each view with
 * findRequiredView, whose description string names the field (and method) in the error if the view
 * is missing, then castView converts it to the field's type. unbind sets every field assigned in
 * bind back to null so the activity stops holding the views.
 */
package com.bribeno.numerologyuser.ui.activity.information;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MasterPageActivity$$ViewBinder<T extends MasterPageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.ivBg = finder.castView(finder.findRequiredView(source, 2131296707, "field 'ivBg'"), 2131296707, "field 'ivBg'");
    // For a clickable view, the lookup result is kept in view so that the same instance is both
    // stored in the field and given the listener.
    view = finder.findRequiredView(source, 2131296706, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, 2131296706, "field 'ivBack'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same target method, and the activity tells them apart by
        // view id.
        target.onViewClicked(v);
      }
    });
    // Same pattern as ivBack: this view is both a field and a click source.
    view = finder.findRequiredView(source, 2131297276, "field 'tvType' and method 'onViewClicked'");
    target.tvType = finder.castView(view, 2131297276, "field 'tvType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = finder.castView(finder.findRequiredView(source, 2131297230, "field 'tvName'"), 2131297230, "field 'tvName'");
    target.tvStatus = finder.castView(finder.findRequiredView(source, 2131297268, "field 'tvStatus'"), 2131297268, "field 'tvStatus'");
    target.tvNumber = finder.castView(finder.findRequiredView(source, 2131297232, "field 'tvNumber'"), 2131297232, "field 'tvNumber'");
    target.tvPercent = finder.castView(finder.findRequiredView(source, 2131297236, "field 'tvPercent'"), 2131297236, "field 'tvPercent'");
    target.tvLabel1 = finder.castView(finder.findRequiredView(source, 2131297209, "field 'tvLabel1'"), 2131297209, "field 'tvLabel1'");
    target.tvLabel2 = finder.castView(finder.findRequiredView(source, 2131297210, "field 'tvLabel2'"), 2131297210, "field 'tvLabel2'");
    target.tvLabel3 = finder.castView(finder.findRequiredView(source, 2131297211, "field 'tvLabel3'"), 2131297211, "field 'tvLabel3'");
    target.tvMasterDes = finder.castView(finder.findRequiredView(source, 2131297219, "field 'tvMasterDes'"), 2131297219, "field 'tvMasterDes'");
    target.tvServiceDes = finder.castView(finder.findRequiredView(source, 2131297257, "field 'tvServiceDes'"), 2131297257, "field 'tvServiceDes'");
    view = finder.findRequiredView(source, 2131297233, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = finder.castView(view, 2131297233, "field 'tvOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llLabel and rl are only stored and get no listener.
    target.llLabel = finder.castView(finder.findRequiredView(source, 2131296796, "field 'llLabel'"), 2131296796, "field 'llLabel'");
    target.rl = finder.castView(finder.findRequiredView(source, 2131296991, "field 'rl'"), 2131296991, "field 'rl'");
    view = finder.findRequiredView(source, 2131296704, "field 'ivAttention' and method 'onViewClicked'");
    target.ivAttention = finder.castView(view, 2131296704, "field 'ivAttention'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind clears only the fields, and the click listeners set in bind stay attached to the
    // views.
    target.ivBg = null;
    target.ivBack = null;
    target.tvType = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvNumber = null;
    target.tvPercent = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.tvMasterDes = null;
    target.tvServiceDes = null;
    target.tvOrder = null;
    target.llLabel = null;
    target.rl = null;
    target.ivAttention = null;
  }
}
