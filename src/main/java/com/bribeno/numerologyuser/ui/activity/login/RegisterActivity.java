/*
 * Runs phone-number registration with an SMS code. TextWatchers enable the get-code control for an
 * 11-character phone and the next button once a code is also present. Taps route through
 * onViewClicked to sendCode or register. A successful register stores the session, posts
 * LoginEvent, opens UserInfoActivity, and closes both this screen and LoginActivity.
 */
package com.bribeno.numerologyuser.ui.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;
import cn.rallera.cplibrary.util.countdown.CountdownHelper;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.event.LoginEvent;
import com.bribeno.numerologyuser.model.LoginBean;
import com.bribeno.numerologyuser.util.jpush.JPushUtil;
import com.bribeno.numerologyuser.util2.UpdateHelper;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends SwipeBackActivity {

    @Bind(R.id.et_phone)
    ClearEditText etPhone;
    @Bind(R.id.et_code)
    ClearEditText etCode;
    @Bind(R.id.tv_get_code)
    TextView tvGetCode;
    @Bind(R.id.btn_next)
    Button btnNext;

    private String phone;
    private String code;
    /**
     * Replaced on each sendCode call and cancelled in onDestroy if one was ever created.
     */
    private CountdownHelper countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        // Unlike LoginActivity there is no prefill, so both controls stay in their layout state
        // until the first edit.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the raw, untrimmed phone. The code value is read trimmed from etCode.
                updateGetCodeButton(s.toString());
                updateNextButton(s.toString(), getText(etCode));
            }
        });


        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton(getText(etPhone), s.toString());
            }
        });
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }


    @Override
    protected boolean isDividerVisible() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it no longer updates tvGetCode after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.tv_get_code, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                sendCode();
                break;
            case R.id.btn_next:
                register();
                break;
        }
    }

    /**
     * Repeats login's phone and code checks but has no agreement checkbox. registerByPhone
     * receives "2" before the registration id, the reverse of loginByPhone's argument order.
     */
    private void register() {
        phone = getText(etPhone);
        code = getText(etCode);
        if (EmptyUtils.isEmptyString(phone) || (phone.length() != 11)) {
            showToast("您的手机号输入有误");
            return;
        }
        if (EmptyUtils.isEmptyString(code)) {
            showToast("请输入验证码");
            return;
        }
        LoadingDialogUtil.showLoading(getActivity(), "注册中...");
        ApiClient.registerByPhone(phone, code, "2", JPushUtil.getRegistrationId(getActivity())).subscribe(new BaseLoadPresenter<LoginBean>(getActivity()) {
            @Override
            protected void onSuccess(LoginBean loginBean) {
                // The session is stored and LoginEvent posted before any screen changes, so
                // listeners see the new login first.
                baseApplication.saveLogin(loginBean, getActivity());
                EventBus.getDefault().post(new LoginEvent());
                openActivity(UserInfoActivity.class);
                // UserInfoActivity is opened before LoginActivity and this screen are finished, so
                // finishing neither leaves the task without a screen.
                ActivityStack.getInstance().finishActivity(LoginActivity.class);
                finishActivity();
            }
        });
    }

    /**
     * Same flow as LoginActivity.sendCode: the countdown is built first and started only in the
     * callback. Here sendVerifyCode gets "0" where login passes null.
     */
    private void sendCode() {
        phone = getText(etPhone);
        if (EmptyUtils.isEmptyString(phone) || (phone.length() != 11)) {
            showToast("您的手机号输入有误");
            return;
        }
        countDownTimer = UpdateHelper.startCountdown(getActivity(), tvGetCode, "重新获取", "");
        UpdateHelper.sendVerifyCode(getActivity(), phone, "0", new UpdateHelper.OnMessageCallback() {
            @Override
            public void onMessage(String message) {
                showToast("发送成功");
                countDownTimer.start();
            }
        });
    }

    /**
     * Requires an 11-character phone and a non-empty code. For example, "1380013800" (10
     * characters) keeps the next button grey and disabled.
     */
    public void updateNextButton(String phone, String code) {
        if (!TextUtils.isEmpty(phone) && phone.length() == 11 && !EmptyUtils.isEmptyString(code)) {
            btnNext.setBackgroundResource(R.drawable.selector_main_button);
            btnNext.setEnabled(true);
        } else {
            btnNext.setBackgroundResource(R.drawable.button_custom_gray);
            btnNext.setEnabled(false);
        }
    }

    /**
     * Only the enabled state depends on the phone length, since both branches set the same text
     * colour.
     */
    public void updateGetCodeButton(String phone) {
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            tvGetCode.setTextColor(getResources().getColor(R.color.text_orange_normal));
            tvGetCode.setEnabled(true);
        } else {
            tvGetCode.setTextColor(getResources().getColor(R.color.text_orange_normal));
            tvGetCode.setEnabled(false);
        }
    }

    /**
     * Trims whitespace. register and sendCode validate this trimmed value.
     */
    public String getText(EditText editText) {
        return editText.getText().toString().trim();
    }
}
