/*
 * Binds the activity's seven view fields by numeric id and makes both radio buttons send their
 * clicks to the activity. In bind, each view is looked up as required, cast to its field's type
 * and assigned to the target, one after another. unbind clears the same seven fields.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

public class QfActivity$$ViewBinder<T extends QfActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // view is reused as the scratch variable for every lookup. findRequiredView throws when
        // the id is missing, and the description string names the field in that error.
        View view;
        view = (View) finder.findRequiredView(source, 2131297084, "field 'stateLayout'");
        target.stateLayout = (StateLayout) finder.castView(view, 2131297084, "field 'stateLayout'");
        view = (View) finder.findRequiredView(source, 2131296771, "field 'll'");
        target.ll = (LinearLayout) finder.castView(view, 2131296771, "field 'll'");
        view = (View) finder.findRequiredView(source, 2131296429, "field 'cb1'");
        target.cb1 = (CheckBox) finder.castView(view, 2131296429, "field 'cb1'");
        view = (View) finder.findRequiredView(source, 2131296430, "field 'cb2'");
        target.cb2 = (CheckBox) finder.castView(view, 2131296430, "field 'cb2'");
        // The description names both the field and the handler, so a missing view reports both.
        view = (View) finder.findRequiredView(source, 2131296956, "field 'rb1' and method 'onViewClicked'");
        target.rb1 = (RadioButton) finder.castView(view, 2131296956, "field 'rb1'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both buttons share this one handler, which tells them apart by view id.
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, 2131296957, "field 'rb2' and method 'onViewClicked'");
        target.rb2 = (RadioButton) finder.castView(view, 2131296957, "field 'rb2'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This field only gets bound; no listener is attached to it.
        view = (View) finder.findRequiredView(source, 2131296984, "field 'rg'");
        target.rg = (RadioGroup) finder.castView(view, 2131296984, "field 'rg'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners set in bind stay attached to
        // the views.
        target.stateLayout = null;
        target.ll = null;
        target.cb1 = null;
        target.cb2 = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rg = null;
    }
}
