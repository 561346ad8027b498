/*
 * Hosts a chat screen. It reads the launching intent's extras and, only when the IM SDK reports a
 * logged-in state, places a ChatFragment carrying those extras into R.id.content. Both initData
 * and onNewIntent go through handleIntent, so a reused activity gets a fresh fragment in place of
 * the old one. Missing extras or any other login state show a toast and close the activity. Each
 * onResume also calls LoginHelper.requestWriteSettings.
 */
package com.bribeno.numerologyuser.tencent.im.ui.activity.chat;

import android.content.Intent;
import android.os.Bundle;

import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.im.login.LoginHelper;
import com.bribeno.numerologyuser.chat.fragment.ChatFragment;
import com.bribeno.numerologyuser.tencent.im.ui.activity.IMBaseActivity;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * The chatFragment field keeps the fragment most recently placed by handleIntent.
 */
public class ChatActivity extends IMBaseActivity {
    private ChatFragment chatFragment;

    /**
     * 页面来源
     */
    public enum PageFrom {
        QS,
        /**
         * SS is the value the order confirmation screen sets after a payment succeeds.
         */
        SS,//支付成功进入
        FW
    }

    /**
     * 页面种类
     */
    public enum PageType {
        consult,//咨询
        record
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void initView() {
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initData() {
        handleIntent(getIntent());
    }

    private void handleIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        LogUtils.logInfo("", "Im->ChatActivity->bundle: " + bundle + " intent: " + intent);
        // A launch without extras gets the same toast and finish as a launch while logged out.
        if (bundle == null) {
            showKickedOut(null);
            LogUtils.logInfo("", "Im->ChatActivity->bundle:为空 ");
            return;
        }
        LogUtils.logInfo("", V2TIMManager.getInstance().getLoginStatus() + "");
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            chatFragment = new ChatFragment();
            chatFragment.setArguments(bundle);
            // replace rather than add, so repeated handleIntent calls leave one fragment in the
            // container.
            getSupportFragmentManager().beginTransaction().replace(R.id.content, chatFragment).commit();
        } else {
            showKickedOut(bundle);
        }
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void onResume() {
        LogUtils.logInfo("", "Im->ChatActivity->onResume");
        super.onResume();
        LoginHelper.requestWriteSettings(getActivity());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        LogUtils.logInfo("", "Im->ChatActivity->onNewIntent");
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void showKickedOut(Bundle bundle) {
        showToast("您即时聊天帐号已在其它终端登录,请重试！");
        finish();
    }
}
