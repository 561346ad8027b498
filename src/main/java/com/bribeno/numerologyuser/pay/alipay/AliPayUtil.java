/*
 * Runs an Alipay payment for an order string and reports the outcome through a callback. pay
 * builds an instance and starts a new thread that calls PayTask.payV2, which blocks until the
 * payment finishes. The result map is sent to handler as message 1; handler checks the status and
 * calls onPaySuccess or onPayFailed on its own thread. Message 2 builds an auth result and shows a
 * toast instead.
 */
package com.bribeno.numerologyuser.pay.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.rallera.cplibrary.util.LogUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付的工具类
 */
public class AliPayUtil {
    public interface AlipayCallback {
        void onPaySuccess();

        void onPayFailed();
    }

    private AlipayCallback callback;

    private String orderInfo;
    private Activity activity;

    private AliPayUtil(Activity activity, String orderInfo, AlipayCallback callback) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.callback = callback;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getMemo();          // 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    LogUtils.logInfo("", "---resultStatus=" + resultStatus + ",---resultInfo=" + resultInfo);
                    // Only status 9000 counts as success; any other status, null included, goes to
                    // onPayFailed. callback is called without a check, so it must not be null.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        callback.onPaySuccess();
                    } else {
                        callback.onPayFailed();
                    }
                    break;
                }
                case 2: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(activity,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(activity,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 异步支付功能
     */
    private void payInBackground() {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                final Map<String, String> result = alipay.payV2(orderInfo, true);// 传入客户端参数（orderInfo）
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // Hands the result back from the worker thread, so the callback runs on the
                // handler's thread.
                handler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Returns at once; the outcome arrives later through the callback.
     */
    public static void pay(Activity activity, String orderInfo, AlipayCallback callback) {
        new AliPayUtil(activity, orderInfo, callback).payInBackground();
    }
}
