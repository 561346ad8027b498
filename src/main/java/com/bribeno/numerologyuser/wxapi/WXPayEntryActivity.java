/*
 * Receives WeChat payment results and closes itself with a fade. The SDK gets the launching intent
 * in onCreate and any later intent in onNewIntent, and it answers through onResp. On success,
 * onPaySuccess posts a StringHolder on the default EventBus. A cancelled payment or an ERR_COMM
 * error shows a toast instead, and each of these cases leaves through exitWithAnimation. The back
 * key and a view with id tv_back also leave that way.
 */
package com.bribeno.numerologyuser.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.ToastUtil;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseApplication;
import com.bribeno.numerologyuser.event.StringHolder;
import com.bribeno.numerologyuser.wxpay.WxConfig;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果接收
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler, View.OnClickListener {
    private IWXAPI api;

    /**
     * overridePendingTransition follows finish() so the default close animation is replaced by a
     * fade.
     */
    public void exitWithAnimation() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Subscribers receive the message text in a StringHolder; the activity closes right after
     * posting it.
     */
    public void onPaySuccess() {
        LogUtils.logInfo("", this, "微信支付回调, PayRefreshEvent = ");
        EventBus.getDefault().post(new StringHolder("支付成功"));
        exitWithAnimation();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_back) {
            exitWithAnimation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication app = (BaseApplication) getApplication();
        api = WXAPIFactory.createWXAPI(this, WxConfig.appId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is turned into the faded exit, and super.onKeyDown is skipped for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithAnimation();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent before the SDK parses it, so
        // a result delivered to an already running instance is still handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.logDebug("", this, "微信支付回调, errCode = " + resp.errCode + ",resp.getType()=" + resp.getType() + ",ConstantsAPI.COMMAND_PAY_BY_WX=" + ConstantsAPI.COMMAND_PAY_BY_WX);
        // Responses of other types, and error codes other than the three listed, are only logged
        // and leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    onPaySuccess();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtil.showToast(this, "支付失败");
                    exitWithAnimation();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    ToastUtil.showToast(this, "支付失败");
                    exitWithAnimation();
                    break;
            }
        }
    }
}
