/*
 * Gates Tencent IM login behind three checks: app login, a one-second tap throttle and a
 * runtime-permission flag. Building the helper starts a permission request, and the host must
 * forward its permission results to onRequestPermissionsResult so that PermissionHelper can call
 * the callback that sets permissionBlocked. loginIM then checks the IM login status. When the user
 * is logged out, it gets a user signature from the cache or from the server and passes it to
 * TUIKit.login through TokenLoginCallback and ImLoginCallback, which report to the caller's
 * LoginCallback. initIM and requestWriteSettings are static helpers that do not depend on this
 * state.
 */
package com.bribeno.numerologyuser.im.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;
import cn.rallera.cplibrary.util.permissionutil.PermissionCallback;
import cn.rallera.cplibrary.util.permissionutil.PermissionHelper;

import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.chat.helper.UikitConfigBuilder;
import com.bribeno.numerologyuser.model.UserSigBean;
import com.bribeno.numerologyuser.util2.DialogUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.List;

public class LoginHelper {
    private String userSig;
    private Activity activity;
    /**
     * Chooses whether permission results go to PermissionHelper with the activity or with the
     * fragment; the constructor always sets it to true.
     */
    private boolean useActivity = true;
    private Fragment fragment;
    /**
     * When false, permission results are not forwarded, so the callback never fires and
     * permissionBlocked keeps its current value.
     */
    private boolean permissionCheckEnabled = true;
    private String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE
    };
    private PermissionHelper permissionRequester;
    /**
     * loginIM proceeds only while this is true; it starts false, so loginIM refuses until
     * onGranted or onRationaleRequired runs.
     */
    private boolean permissionBlocked;

    public LoginHelper(Activity activity) {
        this.activity = activity;
        this.useActivity = true;
        permissionRequester = new PermissionHelper(permissionCallback);
        // The request's outcome arrives only through onRequestPermissionsResult, which the host
        // has to call.
        permissionRequester.requestPermissions(activity, 0X111, permissions);
    }

    private PermissionCallback permissionCallback = new PermissionCallback() {

        @Override
        public void onGranted(Object source, int requestCode) {
            permissionBlocked = true;
        }

        @Override
        public void onDenied(Object source, int requestCode, List deniedNoShow) {
            // A denial only logs, so permissionBlocked stays false and loginIM keeps showing its
            // refusal toast.
            LogUtils.logInfo("", "deniedNoShow="+deniedNoShow);
        }

        @Override
        public void onRationaleDenied(Object source, int requestCode, List denied) {
            LogUtils.logInfo("", "denied="+denied);
            // Besides logging, this warns the user that some features will not work; the flag is
            // left unchanged.
            ToastUtil.showToast(activity, "禁止权限会导致部分功能不可用");
        }

        @Override
        public void onRationaleRequired(Object source, int requestCode) {
            // loginIM continues only while permissionBlocked is true: it is set once the
            // permissions are granted, or when the user is to be told why they are needed.
            permissionBlocked = true;
        }

        @Override
        public boolean shouldHandle(int requestCode) {
            return false;
        }
    };

    // 腾讯云 IM 应用的 SDKAppID
    private static final int SDK_APP_ID = 0;

    public static void initIM(Context context){
        // Initializes TUIKit with SDK_APP_ID and the configuration built by UikitConfigBuilder.
        TUIKit.init(context, SDK_APP_ID, new UikitConfigBuilder().build());
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissionCheckEnabled) {
            if (useActivity) {
                permissionRequester.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
            } else {
                permissionRequester.onRequestPermissionsResult(fragment, requestCode, permissions, grantResults);
            }
        }
    }

    public void loginIM(BaseActivity activity, LoginCallback callback) {
        // 检查登录
        if (!activity.getBaseApplication().checkLogin(activity)){
            return;
        }
        // Drops a call that comes within 1000 ms of the last accepted one; see isRapidRepeat.
        if (isRapidRepeat()){
            return;
        }
        if (!permissionBlocked ){
            ToastUtil.showToast(activity, "权限被禁止,此功能不可用,退出本页面重试~");
            return;
        }
        LogUtils.logInfo("", "Im->TCentImUtil->登录状态：" + V2TIMManager.getInstance().getLoginStatus());
        // 判断登录状态
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            // 如果未登录，执行登录操作
            fetchUserSig(activity, new TokenLoginCallback(this, activity.getBaseApplication().getUserId(), callback));
        } else {
            // Any status other than logged out, including a login in progress, counts as success
            // without fetching a signature.
            callback.onSuccess();
        }
    }

    public interface LoginCallback {
        void onSuccess();

        void onError();
    }

    // 用于接收token的接口
    public interface TokenCallback {
        void onTokenReceived(String token);
    }

    // 使用静态内部类实现TokenCallback
    static class TokenLoginCallback implements TokenCallback {
        private final String userId;
        private final LoginCallback callback;

        /**
         * Keeps the app user id and the caller's LoginCallback for use once the signature arrives.
         */
        TokenLoginCallback(LoginHelper helper, String userId, LoginCallback callback) {
            this.userId = userId;
            this.callback = callback;
        }

        @Override
        public void onTokenReceived(String token) {
            // The signature is the token passed to TUIKit.login; its outcome is routed through
            // ImLoginCallback.
            TUIKit.login(userId, token, new ImLoginCallback(this));
        }

        /**
         * Holds the TokenLoginCallback so the IM result can reach the original LoginCallback.
         */
        static class ImLoginCallback implements IUIKitCallBack {
            private final TokenLoginCallback tokenLoginCallback;

            ImLoginCallback(TokenLoginCallback tokenLoginCallback) {
                this.tokenLoginCallback = tokenLoginCallback;
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.logInfo("", "Im->imLogin errorCode = " + errCode + ", errorInfo = " + errMsg+",module="+module);
                // The module, code and message are only logged; the caller's onError receives no
                // details.
                tokenLoginCallback.callback.onError();
            }

            @Override
            public void onSuccess(Object data) {
                LogUtils.logInfo("", "IM 登录成功");
                tokenLoginCallback.callback.onSuccess();
            }
        }
    }

    // 获取userSig，已缓存时直接返回
    private void fetchUserSig(BaseActivity activity, final TokenCallback callback) {
        // A signature fetched once is reused for the life of this helper; null or empty counts as
        // not cached.
        if (!EmptyUtils.isEmptyString(userSig)){
            callback.onTokenReceived(userSig);
            return;
        }
        LoadingDialogUtil.showLoading(activity,"");
        // Only success is handled here, so on a failed request the TokenCallback is not called
        // from this path.
        ApiClient.fetchUserSig(activity.getBaseApplication().getUserId()).subscribe(new BaseLoadPresenter<UserSigBean>(activity) {
            @Override
            protected void onSuccess(UserSigBean data) {
                // The signature is cached before the callback runs, so a later loginIM call skips
                // the network request.
                userSig=data.getData();
                callback.onTokenReceived(userSig);
            }
        });
    }

    /**
     * Setting this to false makes isRapidRepeat always return false.
     */
    public boolean throttleEnabled = true;
    private long lastClickTime;
    /**
     * lastClickTime moves only on accepted calls. Example: calls at 0, 900 and 1800 ms give false,
     * true (900 ≤ 1000) and false (1800 − 0 > 1000).
     */
    public boolean isRapidRepeat() {
        if (!throttleEnabled) {
            return false;
        }
        long time = System.currentTimeMillis();
        if (time - lastClickTime <= 1000) {
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }

    /**
     * ACTION_WRITE_SETTINGS 写入系统
     */
    private static final int SETTINGS_REQUEST_CODE = 1;
    /**
     * Does something only on API 23 and above when the app may not write system settings.
     * Confirming opens the system screen for this package with request code 1; cancelling finishes
     * the activity.
     */
    public static void requestWriteSettings(BaseActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(activity)) {
            String title="提示";
            String content = "我们的应用需要您授权\"修改系统设置\"的权限,请点击\"设置\"确认开启";
            DialogUtils.showTwoButtonDialogBuilder(activity, title, content, "取消", "确定", new DialogUtils.CancelableListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                }

                @Override
                public void cancel() {
                    activity.finishActivity();
                    activity.finish();
                }
            });
        }
    }
}
