/*
 * Both methods build a WeChat API object from WxConfig.appId. pay also registers the app and then
 * sends a PayReq filled with the order fields it is given.
 */
package com.bribeno.numerologyuser.wxpay;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts WeChat Pay with the prepay order the server made.
 */
public class WechatPayer {

    public static boolean isWeChatInstalled(Context context) {
        return WXAPIFactory.createWXAPI(context, WxConfig.appId).isWXAppInstalled();
    }

    public static void pay(Activity activity, String mchId, String prepayId, String nonceStr, String timestamp, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WxConfig.appId);
        api.registerApp(WxConfig.appId);
        PayReq req = new PayReq();
        req.appId = WxConfig.appId;
        req.partnerId = mchId;
        req.prepayId = prepayId;
        // Every field except appId and the fixed packageValue is passed through from the caller
        // unchanged.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timestamp;
        req.sign = sign;
        // The boolean sendReq returns is not used here; the payment's outcome is delivered later
        // by WeChat, not by this method.
        api.sendReq(req);
    }
}
