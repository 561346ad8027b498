/*
 * Binds LoginActivity's view fields and click handling. bind looks up each required view in source
 * through the Finder, casts it into the matching field on the target, and adds a listener that
 * forwards to target.onViewClicked for the register text, get-code text and login button. unbind
 * clears the same seven fields so the activity keeps no view references. Any field added to bind
 * also needs clearing in unbind.
 */
package com.bribeno.numerologyuser.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.bribeno.numerologyuser.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If the id is missing from the layout, findRequiredView reports this description string,
        // so binding fails at once and never leaves a null field. The local view is reused so that
        // the listener goes on the same instance that is stored in the field.
        view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
        // DebouncingOnClickListener drops rapid repeat taps, so one tap reaches onViewClicked
        // once, and the activity then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The phone and code fields get no click listener here. The activity watches their input
        // with TextWatchers added in initView.
        target.etPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
        target.etCode = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
        view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbLoginProtocol = finder.castView(finder.findRequiredView(source, R.id.cb_login_protocol, "field 'cbLoginProtocol'"), R.id.cb_login_protocol, "field 'cbLoginProtocol'");
        target.tvLoginProtocol = finder.castView(finder.findRequiredView(source, R.id.tv_login_protocol, "field 'tvLoginProtocol'"), R.id.tv_login_protocol, "field 'tvLoginProtocol'");
    }

    /**
     * Nulls every field that bind set, in the same order, so the views can be released with the
     * layout.
     */
    @Override
    public void unbind(T target) {
        target.tvRegister = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.btnLogin = null;
        target.cbLoginProtocol = null;
        target.tvLoginProtocol = null;
    }
}
