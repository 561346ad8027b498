/*
 * Receives WeChat SDK callbacks and turns them into toasts or an event. onCreate builds an IWXAPI
 * for the configured app id and passes it the launching intent. The SDK then calls onResp, which
 * sorts each response by type. Share results are shown as toasts. A successful login is posted on
 * the default EventBus as a WechatAuthResult. onResp finishes the activity in every case, and
 * onReq ignores incoming requests.
 */
package com.bribeno.numerologyuser.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.numerologyuser.event.WechatAuthResult;
import com.bribeno.numerologyuser.wxpay.WxConfig;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Share results are matched before login results: responses of this type are share results.
     */
    public int shareRespType = ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX;//类型与该值相同的回调按分享结果处理
    /**
     * Created in onCreate and used there to send the launching intent to this handler.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492937);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        api = WXAPIFactory.createWXAPI(this, WxConfig.appId, true);
        // handleIntent parses the intent and calls onReq or onResp on this activity; finish() is
        // only called from onResp, so the activity closes only once a response arrives.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Local copies of the SDK codes for denial (-4) and cancellation (-2), used by the login
        // branch; the share branch uses the BaseResp.ErrCode constants instead.
        final int ERR_AUTH_DENIED = -4;      /** 用户拒绝授权 */
        final int ERR_USER_CANCEL = -2;      /** 用户取消 */
        LogUtils.logInfo("", "baseResp.getType()=" + baseResp.getType());
        // The share type is checked first, so a response whose type equals shareRespType never
        // reaches the login branch.
        if (baseResp.getType() == shareRespType) {
            System.out.println("------------分享回调------------");
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    Toast.makeText(WXEntryActivity.this, "分享成功", Toast.LENGTH_LONG).show();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Toast.makeText(WXEntryActivity.this, "分享拒绝", Toast.LENGTH_LONG).show();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(WXEntryActivity.this, "分享取消", Toast.LENGTH_LONG).show();
                    break;
            }
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            LogUtils.logInfo("", "baseResp.errCode=" + baseResp.errCode);
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // The cast is valid because this branch only sees COMMAND_SENDAUTH responses;
                    // only success is forwarded, and error codes other than the two listed show
                    // nothing.
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    EventBus.getDefault().post(new WechatAuthResult(resp));
                    break;
                case ERR_AUTH_DENIED:
                    Toast.makeText(WXEntryActivity.this, "用户拒绝授权", Toast.LENGTH_LONG).show();
                    break;
                case ERR_USER_CANCEL:
                    Toast.makeText(WXEntryActivity.this, "用户取消", Toast.LENGTH_LONG).show();
                    break;
            }

        }
        // Runs for every response type and error code, including ones no case matches.
        finish();
    }
}
