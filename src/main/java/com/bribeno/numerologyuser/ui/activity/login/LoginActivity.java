/*
 * Runs a sign-in screen that takes a phone number and an SMS code. initView prefills the phone
 * saved on the application and attaches TextWatchers that enable the get-code control and the
 * login button only while the phone has 11 characters (login also needs a code). onViewClicked
 * routes taps to the register screen, sendCode or login. A successful login stores the session,
 * starts IM login with the LoginHelper built in initView, posts LoginEvent and closes. onDestroy
 * stops any countdown and, if the screen was opened with from "1" and the user is still logged
 * out, posts an IntHolder carrying R.id.foot_home.
 */
package com.bribeno.numerologyuser.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.EditTextUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;
import cn.rallera.cplibrary.util.countdown.CountdownHelper;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.BaseWebviewActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.event.IntHolder;
import com.bribeno.numerologyuser.event.LoginEvent;
import com.bribeno.numerologyuser.im.login.LoginHelper;
import com.bribeno.numerologyuser.model.LoginBean;
import com.bribeno.numerologyuser.util.jpush.JPushUtil;
import com.bribeno.numerologyuser.util2.AppActions;
import com.bribeno.numerologyuser.util2.UpdateHelper;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends SwipeBackActivity {

    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.et_phone)
    ClearEditText etPhone;
    @Bind(R.id.et_code)
    ClearEditText etCode;
    @Bind(R.id.tv_get_code)
    TextView tvGetCode;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.cb_login_protocol)
    CheckBox cbLoginProtocol;
    @Bind(R.id.tv_login_protocol)
    TextView tvLoginProtocol;

    /**
     * Holds the trimmed input of the latest login or sendCode call. onFail reads phone after the
     * request returns.
     */
    private String phone;
    private String code;
    /**
     * Set by each sendCode call and null until the first one, which is why onDestroy checks it
     * before cancelling.
     */
    private CountdownHelper countDownTimer;
    /**
     * Created in initView and used both for permission results and for IM login after sign-in, so
     * it must exist before either of those runs.
     */
    private LoginHelper permissionHelper;
    /**
     * Copied from the "from" intent extra. Only the value "1" changes behaviour, in onDestroy.
     */
    private String from;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        return "";
    }


    @Override
    protected boolean isDividerVisible() {
        return false;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        from = getIntent().getStringExtra("from");
        // Prefill happens before the watchers are attached, so it triggers none of them, and the
        // get-code state is therefore computed by hand two lines below.
        etPhone.setText(baseApplication.getPhone());
        EditTextUtils.moveCursorToEnd(etPhone);
        updateGetCodeButton(etPhone.getText().toString());
        // The string resource is run through Html.fromHtml, so any markup in it is shown styled
        // rather than as literal tags.
        String html = String.format(getResources().getString(R.string.text_login_no_account));
        tvRegister.setText(Html.fromHtml(html));
        setProtocolText();

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every phone edit re-evaluates both controls. The login check reads the current
                // code trimmed from etCode, while the phone is passed as typed.
                updateGetCodeButton(s.toString());
                updateLoginButton(s.toString(), getText(etCode));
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
                // A code edit affects only the login button, since the get-code control depends on
                // the phone alone.
                updateLoginButton(getText(etPhone), s.toString());
            }
        });
        permissionHelper = new LoginHelper(getActivity());
    }


    /**
     * Builds one sentence with three tappable titles, each opening its agreement in
     * BaseWebviewActivity. The sentence is 34 characters long, and each span is placed by fixed
     * character offsets, so any change to the text means recounting all three ranges.
     */
    private void setProtocolText() {
        SpannableStringBuilder spannableStr = new SpannableStringBuilder();
        spannableStr.append("使用即为同意《用户服务协议》、《隐私政策》和《中国移动认证服务条款》");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openWebPage("用户服务协议", "http://terms.example/numerology/yonghufuwu.html");
                // Making the highlight colour transparent means the tapped link shows no press
                // shading.
                tvLoginProtocol.setHighlightColor(getResources().getColor(R.color.transparent));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Each span paints itself in the link colour without an underline. This overrides
                // the default ClickableSpan look.
                ds.setColor(Color.parseColor("#FF576B95"));
                ds.setUnderlineText(false);
            }
        };
        // The end offset is exclusive. Range 6..14 covers the first title together with its 《 》
        // marks, indices 6 through 13.
        spannableStr.setSpan(clickableSpan1, 6, 14, 0);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openWebPage("隐私政策", "http://terms.example/numerology/yinsixieyi.html");
                tvLoginProtocol.setHighlightColor(getResources().getColor(R.color.transparent));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF576B95"));
                ds.setUnderlineText(false);
            }
        };
        // Range 15..21 covers the second title, skipping the 、 at index 14 and ending before 和 at
        // index 21.
        spannableStr.setSpan(clickableSpan2, 15, 21, 0);
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openWebPage("中国移动认证服务条款", "http://terms.example/numerology/zhongguoyidong.html");
                tvLoginProtocol.setHighlightColor(getResources().getColor(R.color.transparent));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF576B95"));
                ds.setUnderlineText(false);
            }
        };
        // Range 22..34 runs from the 《 after 和 to the end of the 34-character string.
        spannableStr.setSpan(clickableSpan3, 22, 34, 0);
        // ClickableSpan.onClick only receives taps through LinkMovementMethod. Without it the
        // links would still be coloured but would do nothing.
        tvLoginProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvLoginProtocol.setText(spannableStr, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates tvGetCode once the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // After a successful login, saveLogin has already run before finishActivity, so this
        // branch is taken and no home-tab event is posted.
        if (baseApplication.isLoggedIn()) {
            LogUtils.logInfo("", "---has login...");
        } else {
            // The constant goes first because from is null when the extra was not supplied.
            if ("1".equals(from)) {
                EventBus.getDefault().post(new IntHolder(R.id.foot_home));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // LoginHelper sees the permission result before the superclass does.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick({R.id.tv_register, R.id.tv_get_code, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                openActivity(RegisterActivity.class);
                break;
            case R.id.tv_get_code:
                sendCode();
                break;
            case R.id.btn_login:
                login();
                break;
        }
    }

    /**
     * Checks in order (phone, then code, then the agreement checkbox) and stops at the first
     * failure with a toast. For example, a 10-digit phone never reaches the code check. Only when
     * all three pass does it show the loading dialog and call loginByPhone with the push
     * registration id.
     */
    private void login() {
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
        if (!cbLoginProtocol.isChecked()) {
            showToast("请阅读并同意协议");
            return;
        }
        LoadingDialogUtil.showLoading(getActivity(), "登录中...");
        ApiClient.loginByPhone(phone, code, JPushUtil.getRegistrationId(getActivity()), "2").subscribe(new BaseLoadPresenter<LoginBean>(getActivity()) {
            @Override
            protected void onSuccess(LoginBean loginBean) {
                // If the response or its data is empty, it does nothing: the session is not saved
                // and the screen stays open.
                if (EmptyUtils.isAnyEmptyObject(loginBean, loginBean.getData())) {
                    return;
                }
                // The session is saved before IM login and before LoginEvent, so anything reacting
                // to them sees the logged-in state.
                baseApplication.saveLogin(loginBean, getActivity());
                AppActions.loginIM(getActivity(), permissionHelper);
                EventBus.getDefault().post(new LoginEvent());
                // Closing last means onDestroy runs after the session exists.
                finishActivity();
            }

            @Override
            public void onFail(LoginBean loginBean) {
                super.onFail(loginBean);
                // On failure the typed phone is kept in the session, so the next start prefills it.
                baseApplication.setPhone(phone);
            }
        });
    }

    /**
     * Needs an 11-character trimmed phone. The countdown is built first but started only inside
     * the send callback, so tvGetCode is not counting down before that callback fires.
     */
    private void sendCode() {
        phone = getText(etPhone);
        if (EmptyUtils.isEmptyString(phone) || (phone.length() != 11)) {
            showToast("请输入正确的手机号");
            return;
        }
        // Each call replaces the previous helper, and onDestroy cancels only the latest one.
        countDownTimer = UpdateHelper.startCountdown(getActivity(), tvGetCode, "重新获取", "");
        UpdateHelper.sendVerifyCode(getActivity(), phone, null, new UpdateHelper.OnMessageCallback() {
            @Override
            public void onMessage(String message) {
                showToast("发送成功");
                countDownTimer.start();
            }
        });
    }

    /**
     * 根据手机号和验证码更新登录按钮状态
     */
    public void updateLoginButton(String phone, String code) {
        // Enables the button only for an 11-character phone plus a non-empty code. For example,
        // phone 13800138000 with code "" gives the grey, disabled button.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11 && !EmptyUtils.isEmptyString(code)) {
            btnLogin.setBackgroundResource(R.drawable.selector_main_button);
            btnLogin.setEnabled(true);
        } else {
            btnLogin.setBackgroundResource(R.drawable.button_custom_gray);
            btnLogin.setEnabled(false);
        }
    }

    /**
     * Only the enabled state depends on the phone. The text colour is set to the same resource in
     * both branches.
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
     * Trims surrounding whitespace. login and sendCode validate this trimmed value.
     */
    public String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Passes title and url as the "title" and "url" extras to BaseWebviewActivity.
     */
    public void openWebPage(String title, String url) {
        Intent intent = new Intent();
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        launchActivity(intent, BaseWebviewActivity.class);
    }
}
