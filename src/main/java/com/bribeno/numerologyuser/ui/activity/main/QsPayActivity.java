/*
 * Pays for a quick order and then moves on to matching. initView reads the order extras, shows the
 * price and tracks the chosen method in payType. tv_sure passes payType to payByType, which asks
 * the server for a payment order and hands the result to AliPayUtil or WechatPayer. A successful
 * AliPayUtil callback posts a StringHolder on EventBus. payEventBus then reacts on the main thread
 * by opening MatchMasterActivity with the order extras, asking ActivityStack to finish
 * SignDesActivity, and finishing this screen.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringFormatUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.pay.alipay.AliPayUtil;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.event.PayType;
import com.bribeno.numerologyuser.event.StringHolder;
import com.bribeno.numerologyuser.model.AlipayWalletOrderBean;
import com.bribeno.numerologyuser.model.WxwalletorderBean;
import com.bribeno.numerologyuser.util2.TextFormatter;
import com.bribeno.numerologyuser.wxpay.WechatPayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 轻算订单支付页面
 */
public class QsPayActivity extends SwipeBackActivity {


    @Bind(R.id.rbAlipay)
    RadioButton rbAlipay;
    @Bind(R.id.rbWx)
    RadioButton rbWx;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.tv_sure)
    TextView tvSure;

    @Bind(R.id.tvMoney)
    TextView tvMoney;
    /**
     * These are filled from the launching intent in initView. Any missing extra stays null and is
     * passed on as it is.
     */
    private String orderNo, price,orderId,autoInfo,orderTime;//支付必须的参数
    /**
     * 支付方式，默认支付宝
     */
    PayType payType = PayType.ALI_PAY;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_qs_pay;
    }

    @Override
    protected void initData() {


    }

    @Override
    public void initView() {
        orderNo = getIntent().getStringExtra("orderNo");
        price = getIntent().getStringExtra("price");
        orderId = getIntent().getStringExtra("orderId");
         autoInfo = getIntent().getStringExtra("autoInfo");
        orderTime = getIntent().getStringExtra("orderTime");

        // An empty price is shown as 0. Otherwise the string is parsed with Float.valueOf, which
        // throws on non-numeric text, while the pay requests send the unparsed price string.
        tvMoney.setText(TextFormatter.formatMoneyWithDecimal(StringFormatUtils.formatDecimal(Float.valueOf(EmptyUtils.isEmptyString(price)?"0":price)),16,32,16));
         // A check on anything other than the two buttons leaves payType unchanged, so it stays
         // ALI_PAY until rbWx is checked.
         rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rbWx) {
                            payType = PayType.WEIXIN_PAY;
                        } else if (checkedId == R.id.rbAlipay) {
                            payType = PayType.ALI_PAY;
                        }
                    }
                });
    }



    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public String getSubTitleText() {
        return null;
    }


    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        payByType(payType);
    }



    private void payByType(PayType payType) {
        switch (payType) {
            case WEIXIN_PAY:
                // The WechatPayer route starts only when isWeChatInstalled reports true; otherwise
                // only a toast is shown.
                if (WechatPayer.isWeChatInstalled(getActivity())) {


                    payByWechat();
                } else {

                    showToast("");
                }

                break;
            case ALI_PAY:
                payByAlipay();
                break;

        }
    }

    private void payByAlipay() {
        LoadingDialogUtil.showLoading(getActivity(),"");
        // Asks the server for a payment order for this price and orderNo.
        ApiClient.createAlipayOrder("",price,orderNo).subscribe(new BaseLoadPresenter<AlipayWalletOrderBean>(getActivity()) {
            @Override
            protected void onSuccess(AlipayWalletOrderBean response) {
                // A missing level anywhere in the reply stops the payment with a toast; only a
                // complete reply reaches AliPayUtil with the response body.
                if(response == null || response.getData() == null
                        || EmptyUtils.isAnyEmptyObject(response,response.getData(),response.getData().getResponse())){
                    showToast("获取支付信息为空");
                }else {
                    AliPayUtil.pay(getActivity(), response.getData().getResponse().getBody(), new AliPayUtil.AlipayCallback() {
                        @Override
                        public void onPaySuccess() {
                            // Success is reported through EventBus rather than handled directly,
                            // so payEventBus does the navigation.
                            EventBus.getDefault().post(new StringHolder(""));
                        }

                        @Override
                        public void onPayFailed() {
                            showToast("");
                        }
                    });
                }
            }
        });
    }

    private void payByWechat() {
        LoadingDialogUtil.showLoading(getActivity(),"");
        // Requests prepay data and passes the merchant id, prepay id, nonce, timestamp and sign
        // field to WechatPayer.pay.
        ApiClient.createFreeWxOrder(price,orderNo).subscribe(new BaseLoadPresenter<WxwalletorderBean>(getActivity()) {
            @Override
            protected void onSuccess(WxwalletorderBean response) {
                WxwalletorderBean.DataBean dataBean = response.getData();

                WechatPayer.pay(getActivity(), dataBean.getMch_id(), dataBean.getPrepay_id(), dataBean.getNonce_str(), dataBean.getTimestamp(), dataBean.getSignAgainTwo());
            }
        });
    }


    /**
     * Runs on the main thread for each StringHolder posted while this activity is registered with
     * EventBus, so it can show a toast and start activities. It forwards orderId, autoInfo and
     * orderTime to MatchMasterActivity, then asks ActivityStack to finish SignDesActivity and
     * closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEventBus(StringHolder entity) {
        LogUtils.logInfo("", "---qs_pay,PayRefreshEvent=" + entity.getValue());

        showToast(entity.getValue());
        Intent intent=new Intent();
        intent.putExtra("orderId",orderId);
        intent.putExtra("autoInfo",autoInfo);
        intent.putExtra("orderTime",orderTime);
        launchActivity(intent, MatchMasterActivity.class);
        ActivityStack.getInstance().finishActivity(SignDesActivity.class);
        finishActivity();
    }
}
