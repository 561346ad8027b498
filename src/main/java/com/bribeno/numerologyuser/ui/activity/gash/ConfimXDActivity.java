/*
 * Shows a confirmation for an order built from intent extras and lets the user pay with WeChat or
 * Alipay. initView copies the extras into fields. The button opens a pay-type dialog, and
 * handlePayType then asks the server for a payment order and hands the result to the matching
 * payment SDK. The Alipay success path posts a StringHolder on EventBus, and payEventBus reacts by
 * building an IMChatInfo from the saved fields, opening the chat and finishing this screen.
 * permissionHelper is created in initView, so it must exist before a permission result or payment
 * event arrives.
 */
package com.bribeno.numerologyuser.ui.activity.gash;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringFormatUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.event.PayType;
import com.bribeno.numerologyuser.event.StringHolder;
import com.bribeno.numerologyuser.im.login.LoginHelper;
import com.bribeno.numerologyuser.model.AlipayWalletOrderBean;
import com.bribeno.numerologyuser.model.WxwalletorderBean;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.tencent.im.model.IMChatInfo;
import com.bribeno.numerologyuser.tencent.im.ui.activity.chat.ChatActivity;
import com.bribeno.numerologyuser.util2.AppActions;
import com.bribeno.numerologyuser.util2.DialogUtils;
import com.bribeno.numerologyuser.pay.alipay.AliPayUtil;
import com.bribeno.numerologyuser.wxpay.WechatPayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单
 */
public class ConfimXDActivity extends SwipeBackActivity {
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.btn)
    Button btn;
    /**
     * All of these come from intent extras; targetId is read from the "gmId" extra, and header is
     * used as the chat partner's head image.
     */
    private String orderNo, price, gmName,targetId,header,autoInfo;
    private String orderTime ;
    private LoginHelper permissionHelper;

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getSubTitleText() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confim_xd;
    }

    @Override
    protected void initData() {
    }
    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        orderNo = getIntent().getStringExtra("orderNo");
        price = getIntent().getStringExtra("price");
        gmName = getIntent().getStringExtra("gmName");
        targetId = getIntent().getStringExtra("gmId");
        header = getIntent().getStringExtra("header");
        autoInfo = getIntent().getStringExtra("autoInfo");
        orderTime = getIntent().getStringExtra("orderTime");
        tvName.setText(gmName);
        tvType.setText(getIntent().getStringExtra("twoTag"));
        tvDate.setText(orderTime);
        // A null or empty price is shown as 0; a non-numeric price makes Float.valueOf throw
        // NumberFormatException. For example, "12.5" is formatted from 12.5f.
        tvMoney.setText(StringFormatUtils.formatDecimal(Float.valueOf(EmptyUtils.isEmptyString(price) ? "0" : price)));
        permissionHelper = new LoginHelper(getActivity());
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           String[] permissions, int[] grantResults) {
        // The helper sees the permission result before the base class handles it.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick({R.id.btn})
    public void onViewClicked() {
        DialogUtils.showPayTypeDialog(getActivity(), new DialogUtils.PayTypeListener() {

            @Override
            public void onPayTypeSelected(PayType payType) {
                handlePayType(payType);
            }
        });
    }

    /**
     * MAIN thread mode keeps the toast and the chat launch on the main thread, whichever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEventBus(StringHolder event) {
        showToast(event.getValue());
        IMChatInfo info = new IMChatInfo();
        info.setRobot(false);
        info.setTargetId(targetId);
        info.setTargetName(gmName);
        info.setTargetHeadImg(header);
        // A record page entered with PageFrom.SS marks the chat as opened after a successful
        // payment.
        info.setPageType(ChatActivity.PageType.record);
        info.setPageFrom(ChatActivity.PageFrom.SS);
        info.setAutoInfo(autoInfo);
        LogUtils.logInfo("","--autoInfo="+info.getAutoInfo());
        // The order time travels with autoInfo so the chat can show when the order was created.
        info.setTime_autoInfo(orderTime);//支付订单生成时间
        // finishActivity runs only when AppActions invokes onAction, so this screen stays open
        // until then.
        AppActions.openChat(getActivity(), permissionHelper, info, new AppActions.OnFinishCallback() {
            @Override
            public void onAction() {
                finishActivity();
            }
        });
    }

    private void handlePayType(PayType payType) {
        switch (payType) {
            case WEIXIN_PAY:
                // WeChat payment is attempted only when the app is installed; Alipay below has no
                // such check.
                if (WechatPayer.isWeChatInstalled(getActivity())) {
                    payWithWechat();
                } else {
                    showToast("");
                }
                break;
            case ALI_PAY:
                payWithAlipay();

                break;
        }
    }

    private void payWithAlipay() {
        // The loading dialog is shown before the request, and nothing in this method hides it.
        LoadingDialogUtil.showLoading(getActivity(), "");
        // The first argument is an empty string, then the price and order number copied from the
        // intent.
        ApiClient.createAlipayOrder("", price, orderNo).subscribe(new BaseLoadPresenter<AlipayWalletOrderBean>(getActivity()) {
            @Override
            protected void onSuccess(AlipayWalletOrderBean bean) {
                // Bean, data and response must all be present before the Alipay body is read;
                // otherwise a toast is shown and no payment starts.
                if (bean == null || bean.getData() == null
                        || EmptyUtils.isAnyEmptyObject(bean, bean.getData(), bean.getData().getResponse())) {
                    ConfimXDActivity.this.showToast("获取支付信息为空");
                    return;
                }
                AliPayUtil.pay(ConfimXDActivity.this.getActivity(), bean.getData().getResponse().getBody(), new AliPayUtil.AlipayCallback() {
                    @Override
                    public void onPaySuccess() {
                        // Posting a StringHolder with an empty value is what starts the
                        // payEventBus path that opens the chat.
                        EventBus.getDefault().post(new StringHolder(""));

                    }

                    @Override
                    public void onPayFailed() {
                        ConfimXDActivity.this.showToast("");
                    }
                });
            }
        });
    }

    private void payWithWechat() {
        LoadingDialogUtil.showLoading(getActivity(), "");
        ApiClient.createFreeWxOrder(price, orderNo).subscribe(new BaseLoadPresenter<WxwalletorderBean>(getActivity()) {
            @Override
            protected void onSuccess(WxwalletorderBean bean) {
                WxwalletorderBean.DataBean responseData = bean.getData();
                // The order's merchant id, prepay id, nonce, timestamp and signature go to
                // WechatPayer unchanged; this method itself posts no StringHolder.
                WechatPayer.pay(ConfimXDActivity.this.getActivity(), responseData.getMch_id(),
                        responseData.getPrepay_id(), responseData.getNonce_str(), responseData.getTimestamp(), responseData.getSignAgainTwo());

            }
        });
    }
}
