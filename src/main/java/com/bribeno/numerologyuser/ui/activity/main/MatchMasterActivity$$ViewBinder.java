/*
 * Connects each view field of a MatchMasterActivity to its view in the layout and later clears
 * those references. bind looks up every view by resource ID through the Finder, casts it to the
 * field's declared type and stores it on the target. Three of those views, tvWait, tvChat and
 * ivBack, also get a click listener that forwards to the target's single onViewClicked handler.
 * unbind sets the same 23 fields back to null, so the target keeps no view references afterwards.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type parameter accepts MatchMasterActivity or any subclass of it, so the same binder works
 * for both; ButterKnife locates the binder by the activity's class name.
 */
public class MatchMasterActivity$$ViewBinder<T extends MatchMasterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. findRequiredView throws if the ID is not present
    // in source, and the quoted text names the field or method in that error. castView does the
    // same when the view is not of the expected widget class.
    View view;
    view = (View) finder.findRequiredView(source, 2131297222, "field 'tvMatchimg'");
    target.tvMatchimg = (TextView) finder.castView(view, 2131297222, "field 'tvMatchimg'");
    view = (View) finder.findRequiredView(source, 2131297279, "field 'tvWait' and method 'onViewClicked'");
    target.tvWait = (TextView) finder.castView(view, 2131297279, "field 'tvWait'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once and does not, for example, start the retry logic twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is declared final in bind so this anonymous listener can capture it. All three
        // listeners call the same method, which tells them apart by view ID.
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, 2131297171, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = (TextView) finder.castView(view, 2131297171, "field 'tvChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, 2131296697, "field 'iv'");
    target.iv = (ImageView) finder.castView(view, 2131296697, "field 'iv'");
    view = (View) finder.findRequiredView(source, 2131296698, "field 'iv1'");
    target.iv1 = (ImageView) finder.castView(view, 2131296698, "field 'iv1'");
    view = (View) finder.findRequiredView(source, 2131296699, "field 'iv2'");
    target.iv2 = (ImageView) finder.castView(view, 2131296699, "field 'iv2'");
    view = (View) finder.findRequiredView(source, 2131296700, "field 'iv3'");
    target.iv3 = (ImageView) finder.castView(view, 2131296700, "field 'iv3'");
    view = (View) finder.findRequiredView(source, 2131296588, "field 'fl'");
    target.fl = (FrameLayout) finder.castView(view, 2131296588, "field 'fl'");
    view = (View) finder.findRequiredView(source, 2131296797, "field 'llMaster'");
    target.llMaster = (LinearLayout) finder.castView(view, 2131296797, "field 'llMaster'");
    view = (View) finder.findRequiredView(source, 2131297268, "field 'tvStatus'");
    target.tvStatus = (TextView) finder.castView(view, 2131297268, "field 'tvStatus'");
    view = (View) finder.findRequiredView(source, 2131297207, "field 'tvItemTitle'");
    target.tvItemTitle = (TextView) finder.castView(view, 2131297207, "field 'tvItemTitle'");
    view = (View) finder.findRequiredView(source, 2131297209, "field 'tvLabel1'");
    target.tvLabel1 = (TextView) finder.castView(view, 2131297209, "field 'tvLabel1'");
    view = (View) finder.findRequiredView(source, 2131297210, "field 'tvLabel2'");
    target.tvLabel2 = (TextView) finder.castView(view, 2131297210, "field 'tvLabel2'");
    view = (View) finder.findRequiredView(source, 2131297211, "field 'tvLabel3'");
    target.tvLabel3 = (TextView) finder.castView(view, 2131297211, "field 'tvLabel3'");
    view = (View) finder.findRequiredView(source, 2131296796, "field 'llLabel'");
    target.llLabel = (LinearLayout) finder.castView(view, 2131296796, "field 'llLabel'");
    view = (View) finder.findRequiredView(source, 2131297177, "field 'tvConsult'");
    target.tvConsult = (TextView) finder.castView(view, 2131297177, "field 'tvConsult'");
    view = (View) finder.findRequiredView(source, 2131297195, "field 'tvGood'");
    target.tvGood = (TextView) finder.castView(view, 2131297195, "field 'tvGood'");
    view = (View) finder.findRequiredView(source, 2131297238, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, 2131297238, "field 'tvPrice'");
    view = (View) finder.findRequiredView(source, 2131296710, "field 'ivCall'");
    target.ivCall = (ImageView) finder.castView(view, 2131296710, "field 'ivCall'");
    view = (View) finder.findRequiredView(source, 2131296706, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, 2131296706, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ch is a Chronometer, whose shown elapsed time the activity starts and stops around each
    // search.
    view = (View) finder.findRequiredView(source, 2131296438, "field 'ch'");
    target.ch = (Chronometer) finder.castView(view, 2131296438, "field 'ch'");
    view = (View) finder.findRequiredView(source, 2131296771, "field 'll'");
    target.ll = (LinearLayout) finder.castView(view, 2131296771, "field 'll'");
    view = (View) finder.findRequiredView(source, 2131297008, "field 'root'");
    target.root = (LinearLayout) finder.castView(view, 2131297008, "field 'root'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order they were bound. Any code that touches these views
    // after unbind will hit a null reference.
    target.tvMatchimg = null;
    target.tvWait = null;
    target.tvChat = null;
    target.iv = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.fl = null;
    target.llMaster = null;
    target.tvStatus = null;
    target.tvItemTitle = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.llLabel = null;
    target.tvConsult = null;
    target.tvGood = null;
    target.tvPrice = null;
    target.ivCall = null;
    target.ivBack = null;
    target.ch = null;
    target.ll = null;
    target.root = null;
  }
}
