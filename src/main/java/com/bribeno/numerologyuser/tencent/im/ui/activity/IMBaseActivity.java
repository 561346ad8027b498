/*
 * Shared base for IM screens; its onCreate registers one static TUIKit listener that reacts to a
 * forced-offline event. On that event, handleLogout looks at the top of ActivityStack. If the top
 * is a ChatActivity that is not finishing, a confirm dialog offers to close it; otherwise a long
 * toast with the force message is shown. The lifecycle overrides only log and then defer to
 * BaseActivity.
 */
package com.bribeno.numerologyuser.tencent.im.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.BaseApplication;
import com.bribeno.numerologyuser.tencent.im.ui.activity.chat.ChatActivity;
import com.bribeno.numerologyuser.util2.DialogUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * IM页面的基类，处理被强制下线的情况
 */

public abstract class IMBaseActivity extends BaseActivity {

    /**
     * Static, so it holds no reference to any one activity and reads its strings through the
     * application instance.
     */
    private static IMEventListener imEventListener = new IMEventListener() {
        @Override
        public void onForceOffline() {
            if (!handleLogout(BaseApplication.getInstance())) {
                //需存在 确认是否存在聊天页面 才会 添加登出btn
                ToastUtil.toastLongMessage(BaseApplication.getInstance().getString(R.string.force));
            }
        }
    };

    /**
     * Returns true only when the dialog was actually shown; the caller falls back to a toast on
     * false.
     */
    private static boolean showForceOfflineDialog(Context context) {
        boolean res = false;
        try {
            final Activity activity = ActivityStack.getInstance().getTopActivity();
            // Exact class match, so a subclass of ChatActivity on top does not get the dialog.
            if (activity.getClass().equals(ChatActivity.class)) {
                if (!activity.isFinishing()) {
                    res = true;
                    DialogUtils.showConfirmDialog(activity, "温馨提示", context.getString(R.string.force)+",若想继续浏览记录或聊天，请退出重试", "退出重试", new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            activity.finish();
                            ActivityStack.getInstance().remove(activity);
                        }
                    });
                }

            }
        } catch (NullPointerException e) {
            // Reached when the stack has no top activity and getClass is called on null; the
            // problem is only logged, res stays false, and the listener shows the toast instead.
            LogUtils.logInfo("", "Im->"+e.getMessage());
        }
        return res;
    }


    /**
     * Public entry point usable outside the listener; it logs, then returns whether the dialog
     * appeared.
     */
    public static boolean handleLogout(Context context) {
        LogUtils.logInfo("", "Im->logout");
        return showForceOfflineDialog(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.logInfo("", "Im->onCreate");
        super.onCreate(savedInstanceState);
        // Added after super.onCreate, each time any IM screen is created.
        TUIKit.addIMEventListener(imEventListener);
    }

    @Override
    protected void onDestroy() {
        LogUtils.logInfo("", "Im->onDestroy");
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        LogUtils.logInfo("", "Im->onNewIntent");
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        LogUtils.logInfo("", "Im->onPause");
        super.onPause();
    }

    @Override
    protected void onResume() {
        LogUtils.logInfo("", "Im->onResume");
        super.onResume();
    }

    @Override
    protected void onStart() {
        LogUtils.logInfo("", "Im->onStart");
        super.onStart();
    }

    @Override
    protected void onStop() {
        LogUtils.logInfo("", "Im->onStop");
        super.onStop();
    }
}
