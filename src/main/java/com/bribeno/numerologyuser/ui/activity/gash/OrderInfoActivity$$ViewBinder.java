/*
 * Connects OrderInfoActivity's annotated fields to the views in its inflated layout and sends
 * clicks to its single handler. bind looks up each id in source through the finder, casts the view
 * to the field's type and stores it on the target. Five of those views (btn, tvBirthday,
 * tvShichen, tvArea, tvNumber) also get a debouncing click listener that calls onViewClicked,
 * which tells them apart by id. unbind clears every field set in bind, so the fields can only be
 * read between the two calls.
 */
package com.bribeno.numerologyuser.ui.activity.gash;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.bribeno.numerologyuser.R;

/**
 * Generic over T so the same binder can fill the fields of OrderInfoActivity or of any subclass of
 * it.
 */
public class OrderInfoActivity$$ViewBinder<T extends OrderInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source, and the quoted text names the
        // field and method in that error. The same view reference is kept so the listener can be
        // attached to it below.
        view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap on submit runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click binding are only looked up and cast. castView throws if the view
        // is not of the field's declared type.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.llNumber = finder.castView(finder.findRequiredView(source, R.id.ll_number, "field 'llNumber'"), R.id.ll_number, "field 'llNumber'");
        target.etRealName = finder.castView(finder.findRequiredView(source, R.id.et_realName, "field 'etRealName'"), R.id.et_realName, "field 'etRealName'");
        target.rbBoy = finder.castView(finder.findRequiredView(source, R.id.rb_boy, "field 'rbBoy'"), R.id.rb_boy, "field 'rbBoy'");
        target.rbGirl = finder.castView(finder.findRequiredView(source, R.id.rb_girl, "field 'rbGirl'"), R.id.rb_girl, "field 'rbGirl'");
        target.group = finder.castView(finder.findRequiredView(source, R.id.group, "field 'group'"), R.id.group, "field 'group'");
        // The birthday, hour, area and number rows repeat the btn pattern: the view is bound to a
        // field and its click goes to the shared handler.
        view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
        target.tvBirthday = finder.castView(view, R.id.tv_birthday, "field 'tvBirthday'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shichen, "field 'tvShichen' and method 'onViewClicked'");
        target.tvShichen = finder.castView(view, R.id.tv_shichen, "field 'tvShichen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
        target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onViewClicked'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field set in bind so the activity stops holding its views. The listeners
        // attached in bind stay on the views themselves.
        target.btn = null;
        target.tvTitle = null;
        target.llNumber = null;
        target.etRealName = null;
        target.rbBoy = null;
        target.rbGirl = null;
        target.group = null;
        target.tvBirthday = null;
        target.tvShichen = null;
        target.tvArea = null;
        target.tvNumber = null;
        target.etContent = null;
    }
}
