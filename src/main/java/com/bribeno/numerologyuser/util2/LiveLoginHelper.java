/*
 * Gets the current user logged in to Tencent IM before a feature that needs it, then tells a
 * listener the result. ensureLoggedIn first checks storage, microphone and camera permissions, and
 * stops with no callback if any is missing. Otherwise it reuses an existing login when the SDK
 * reports one and a signature is cached. If not, it fetches a signature from the server and logs
 * in through ImSession. After each successful login, the nickname and header are pushed as the IM
 * profile. The signature, and whether permissions were already requested, are kept per instance,
 * so a new helper refetches and logs in again.
 */
package com.bribeno.numerologyuser.util2;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.BaseApplication;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.ActivityLoadPresenter;
import com.bribeno.numerologyuser.model.UserSigBean;
import com.bribeno.numerologyuser.tencent.im.ImPushConfig;
import com.bribeno.numerologyuser.tencent.im.ImResultCallback;
import com.bribeno.numerologyuser.tencent.im.ImSession;
import com.tencent.imsdk.v2.V2TIMManager;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;
import cn.rallera.cplibrary.util.system.SystemUtils;

/**
 * @description 连接腾讯云服务
 */

public class LiveLoginHelper {
    //登录IM 是异步操作，增加回调做后续操作
    public interface LiveLoginListener {
        void onLoginSuccess();

        void onLoginFailed();
    }

    //腾讯云 IM 的 SDKAppID
    private static final int IM_SDK_APP_ID = 0;

    private BaseActivity activity;
    private BaseApplication application;
    private ImSession imSession;
    private ImPushConfig pushConfig;
    private String userSig;//腾讯通话所需的签名
    private boolean permissionsAsked;//本页是否已弹出过系统权限请求

    public LiveLoginHelper(BaseActivity activity) {
        this.activity = activity;
        application = activity.getBaseApplication();
        imSession = ImSession.getInstance(activity);
        pushConfig = new ImPushConfig(false, "");
    }

    /**
     * 确保登录
     */
    public void ensureLoggedIn(LiveLoginListener listener) {
        // A false result means a permission request or the settings dialog was just started. The
        // listener gets no call, so the caller must call again after permissions change.
        if (!ensurePermissions(activity)) {
            return;
        }

        LogUtils.logInfo("", "---loginedUserId=" + V2TIMManager.getInstance().getLoginUser() + ",application.getId()=" + application.getUserId());

        LogUtils.logInfo("", "--22V2TIMManager.getInstance().getLoginStatus()==" + V2TIMManager.getInstance().getLoginStatus() + ",hasUserSig=" + !EmptyUtils.isEmptyString(userSig));

        //getLoginStatus() 为 3 表示未登录
        if (V2TIMManager.getInstance().getLoginStatus() != 3
                && !EmptyUtils.isEmptyString(userSig)) {
            // Both conditions must hold. A fresh helper has no userSig, so even while the SDK is
            // still logged in it takes the fetch-and-login path below.
            LogUtils.logInfo("", "--has login...");
            setProfile();
            listener.onLoginSuccess();
        } else {
            LogUtils.logInfo("", "--unlogin before...");
            fetchUserSigAndLogin(listener);
        }
    }

    /**
     * 1.获取用户签名
     * 2.登录im
     */
    private void fetchUserSigAndLogin(final LiveLoginListener listener) {
        //拉取用户服务签名
        if (EmptyUtils.isEmptyString(userSig)) {
            ApiClient.fetchUserSig(application.getUserId()).subscribe(new ActivityLoadPresenter<UserSigBean>(activity) {
                @Override
                protected void onSuccess(final UserSigBean result) {
                    // A null result ends the flow with neither listener method called.
                    if (result != null) {
                        // Cached on this instance, so later calls skip the fetch.
                        userSig = result.getData();
                        login(listener);
                    }
                }
            });
        } else {
            //登录IM
            login(listener);
        }
    }

    /**
     * Sends whatever userSig this instance holds; ensureLoggedIn fetches it first.
     */
    public void login(final LiveLoginListener listener) {
        //登录IM
        imSession.login(IM_SDK_APP_ID,
                application.getUserId(),
                userSig,
                pushConfig,
                new ImResultCallback() {
                    @Override
                    public void onResult(int code, String msg) {
                        LogUtils.logInfo("", "--login code=" + code + ",msg=" + msg);

                        // Code 0 is success; any other code reports failure with no retry.
                        // setProfile is started before onLoginSuccess but is not awaited.
                        if (code == 0) {
                            setProfile();
                            listener.onLoginSuccess();
                        } else {
                            listener.onLoginFailed();
                        }
                    }
                });
    }

    /**
     * 设置头像，昵称数据
     */
    public void setProfile() {
        String nickName = EmptyUtils.isEmptyString(application.getNickName())
                ? application.getPhone() : application.getNickName();

        // The result is only logged, so a failed profile update does not change the login outcome
        // the listener receives.
        imSession.setProfile(nickName,
                application.getHeader(),
                new ImResultCallback() {
                    @Override
                    public void onResult(int code, String msg) {
                        LogUtils.logInfo("", "--setProfile code=" + code + ",msg=" + msg);
                    }
                });
    }

    /**
     * Returns true only when all four permissions are granted, or always below API 23. It checks
     * the activity passed in, not the field.
     */
    public boolean ensurePermissions(Activity activity) {
        //step1 权限检测
        //判断权限是否已经授权:
        boolean isReadableExternalDenied = false;
        boolean isWritableExternalDenied = false;
        boolean isRecordDenied = false;
        boolean isCameraDenied = false;

        // All four checks run even below API 23, where the branch below returns true without using
        // them.
        isReadableExternalDenied = (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED);

        isWritableExternalDenied = (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED);

        isRecordDenied = (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED);

        isCameraDenied = (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED);

        boolean isPermissionRecord = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean isPermissionRecord1 = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean isPermissionRecord2 = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO);
        boolean isPermissionRecord3 = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isReadableExternalDenied
                    || isWritableExternalDenied
                    || isRecordDenied
                    || isCameraDenied) {
                // The system prompt comes first on this screen, and again while every missing
                // permission can still be asked. The rationale check is false both before the
                // first request and after "don't ask again", so once asked, a missing permission
                // without a rationale gets the settings dialog.
                if (!permissionsAsked || ((!isReadableExternalDenied || isPermissionRecord) && (!isWritableExternalDenied || isPermissionRecord1))
                        && ((!isRecordDenied || isPermissionRecord2) && (!isCameraDenied || isPermissionRecord3))) {
                    // Set before the request, so the next failing check on this instance uses the
                    // rationale test.
                    permissionsAsked = true;
                    // The request result is not awaited; this call still returns false below. The
                    // groups go by the library's own names, which it turns into the permissions.
                    PermissionUtils.permission(PermissionConstants.STORAGE, PermissionConstants.MICROPHONE, PermissionConstants.CAMERA).request();
                } else {
                    // Reached only after one request on this instance. For example, say the
                    // microphone is denied with a rationale but the camera is denied without one.
                    // The camera term is then false, so this dialog shows even though the
                    // microphone could still be asked.
                    LoadingDialogUtil.Builder builder = LoadingDialogUtil.Builder.create(activity);
                    builder.setTitle("提示");
                    builder.setMessage("该功能需要读写存储空间、相机、麦克风等权限");
                    builder.setNegativeText("拒绝");
                    builder.setPositiveText("设置");
                    builder.setTitleSize(20);
                    builder.setMessageSize(16);
                    builder.setButtonSize(20);
                    builder.setButtonColor(Color.parseColor("#8d8d8d"));
                    builder.setCancelable(false);
                    // Confirm hands over to SystemUtils.openAppSettings; cancel runs no code here.
                    builder.build().setOnButtonClickListener(new LoadingDialogUtil.OnDialogButtonListener() {
                        @Override
                        public void onConfirm() {
                            SystemUtils.openAppSettings(activity);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                // Returned whether the prompt or the dialog was shown, so permissions granted
                // later are only seen on the next call.
                return false;
            } else {
                return true;
            }
        } else {
            // Below API 23 these permissions are granted at install time, so no runtime check
            // applies.
            return true;
        }
    }
}
