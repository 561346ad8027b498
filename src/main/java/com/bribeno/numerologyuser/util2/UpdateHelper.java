/*
 * Version-check and verification-code helpers. checkUpdate fetches the server config and hands it
 * to handleUpdate, which decides between "already latest" and an optional-update dialog. The
 * OnActionCallback tells the caller the check is over on the error, fail, no-data, up-to-date and
 * cancel paths. Choosing to update opens the package URL and finishes every activity. The file
 * also sends SMS codes and builds the 60-step countdown that locks the "get code" button.
 */
package com.bribeno.numerologyuser.util2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.model.ConfigBean;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.BaseBean;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.countdown.CountdownHelper;
import cn.rallera.cplibrary.util.countdown.CountdownListener;
import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;

/**
 * Desc: 检测更新帮助类
 */
public class UpdateHelper {

    /**
     * With show true, an up-to-date result is reported by a toast; with show false, it passes
     * silently.
     */
    public static void checkUpdate(final BaseActivity activity, final boolean show, final OnActionCallback callback) {
        //验证版本更新
        ApiClient.fetchConfig().subscribe(new BaseLoadPresenter<ConfigBean>(activity) {
            @Override
            protected void onSuccess(ConfigBean configBean) {
                handleUpdate(activity, configBean, show, callback);
            }

            @Override
            public void onError(Throwable e) {
                // The base presenter handles the error first, then the caller is told the check is
                // over so its own flow can continue.
                super.onError(e);
                callback.onAction();
            }

            @Override
            public void onFail(ConfigBean configBean) {
                super.onFail(configBean);
                callback.onAction();
            }
        });
    }


    protected static void handleUpdate(final BaseActivity activity,
                                       final ConfigBean config, final boolean show, final OnActionCallback callback) {
        if (config == null || config.getData() == null) {
            callback.onAction();
            return;
        }
        final ConfigBean.DataBean data = config.getData();
        // The update state comes from ConfigBean.getIsUpdate, compared with the server's Android
        // version. A "1" result or a missing package URL both count as up to date.
        if (config == null || "1".equals(ConfigBean.getIsUpdate(activity, data.getAndroidVersionUser()))
                || TextUtils.isEmpty(data.getAndroidPackageUser())) {
            if (show) com.blankj.utilcode.util.ToastUtils.showShort("当前已是最新版本");
            callback.onAction();
            return;
        }
        // A "2" result shows a non-dismissable dialog with the server's update notes,
        // left-aligned.
        if ("2".equals(ConfigBean.getIsUpdate(activity, data.getAndroidVersionUser()))) {
            //选择更新
            LoadingDialogUtil.Builder dialogBuilder = LoadingDialogUtil.Builder.create(activity);
            dialogBuilder.setTitle("版本更新");
            dialogBuilder.setMessage(data.getContent());
            dialogBuilder.setCancelable(false);
            dialogBuilder.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            dialogBuilder.build().setOnButtonClickListener(new LoadingDialogUtil.OnDialogButtonListener() {
                @Override
                public void onConfirm() {
                    //去更新，打开浏览器
                    openUrl(activity, data.getAndroidPackageUser());
                }

                @Override
                public void cancel() {
                    callback.onAction();
                }
            });
        }
    }

    /**
     * After handing the URL to a viewer, every activity in the stack is finished, so the app
     * closes while the user updates.
     */
    private static void openUrl(Activity activity, String url) {
        Uri uri = Uri.parse(url);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        ActivityStack.getInstance().finishAll();
    }


    /**
     * The loading dialog is shown before the request. The callback receives the server message
     * only on success.
     */
    public static void sendVerifyCode(final BaseActivity activity, String phone, String type, final OnMessageCallback callback) {
        LoadingDialogUtil.showLoading(activity, "发送验证码");
        ApiClient.sendSmsCode(phone, "2", type).subscribe(new BaseLoadPresenter<BaseBean>(activity) {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                callback.onMessage(baseBean.getMsg());
            }
        });
    }

    /**
     * Each tick shows 60 minus the value passed to onTick: a value of 15 reads "hasCode(45s)", or
     * "(45s)" when hasCode is empty. The button stays disabled and grey until onFinish re-enables
     * it in the primary color, with noCode or "重新获取" as its text. The helper is returned to the
     * caller.
     */
    public static CountdownHelper startCountdown(final BaseActivity activity, final TextView tvCode,
                                                 final String hasCode, final String noCode) {
        CountdownHelper countdownHelper = new CountdownHelper(new CountdownListener() {
            @Override
            public void onTick(int maxValue) {
                if (!EmptyUtils.isEmptyString(hasCode)) {
                    tvCode.setText(hasCode + "(" + (60 - maxValue) + "s)");
                } else {
                    tvCode.setText("(" + (60 - maxValue) + "s)");
                }
                tvCode.setEnabled(false);
                tvCode.setTextColor(activity.getResources().getColor(R.color.color_999999));
            }

            @Override
            public void onFinish() {
                if (!EmptyUtils.isEmptyString(noCode)) {
                    tvCode.setText(noCode);
                } else {
                    tvCode.setText("重新获取");
                }
                tvCode.setEnabled(true);
                tvCode.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            }
        }, 0, 1000, 60);
        return countdownHelper;
    }

    public interface OnActionCallback {
        void onAction();
    }

    public interface OnMessageCallback {
        void onMessage(String msg);
    }
}
