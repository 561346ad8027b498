/*
 * Shows a video's price and lets the user pay for it with Alipay or WeChat, with Alipay as the
 * default. initView reads the video id and price from the launching intent, shows the price and
 * keeps payType in step with the radio selection. A confirm click passes payType to pay, which
 * requests an order from the server for the current user and video and hands the returned data to
 * the chosen payment wrapper. Alipay success is reported by posting a StringHolder on EventBus,
 * and payEventBus then toasts its text and closes the screen.
 */
package com.bribeno.numerologyuser.liveroom.ui.audience;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringFormatUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.BaseApplication;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.event.PayType;
import com.bribeno.numerologyuser.event.StringHolder;
import com.bribeno.numerologyuser.model.VideoALiPayBean;
import com.bribeno.numerologyuser.model.WxwalletorderBean;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.util2.TextFormatter;
import com.bribeno.numerologyuser.pay.alipay.AliPayUtil;
import com.bribeno.numerologyuser.wxpay.WechatPayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPayActivity extends SwipeBackActivity {


    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.rb_alipay)
    RadioButton rbAlipay;
    @Bind(R.id.rb_wx)
    RadioButton rbWx;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    private String videoId;
    private String price;
    /**
     * Used as-is when the user confirms without touching the radio group.
     */
    PayType payType = PayType.ALI_PAY;//默认支付方式

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_pay_view;
    }

    @Override
    public String getTitleText() {
        return "支付";
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        // A missing or empty price is shown as 0, while a non-numeric one makes Float.valueOf
        // throw NumberFormatException; for example, "12.5" becomes 12.5f before formatting.
        videoId = getIntent().getStringExtra("videoId");
        price = getIntent().getStringExtra("price");
        tvMoney.setText(TextFormatter.formatMoneyWithDecimal(
                StringFormatUtils.formatDecimal(Float.valueOf(EmptyUtils.isEmptyString(price) ? "0" : price)),

                16, 32, 16));
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves payType unchanged.
                if (checkedId == R.id.rb_wx) {
                    //微信支付
                    payType = PayType.WEIXIN_PAY;

                } else if (checkedId == R.id.rb_alipay) {
                    //支付宝支付
                    payType = PayType.ALI_PAY;
                }
            }
        });
    }


    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        pay(payType);
    }

    private void pay(PayType type) {
        switch (type) {
            case WEIXIN_PAY:
                //微信支付
                if (WechatPayer.isWeChatInstalled(getActivity())) {
                    payByWeixin();
                } else {
                    showToast("请安装微信");
                }
                break;
            case ALI_PAY:
                //支付宝支付
                payByAlipay();
                break;
            default:
                break;
        }
    }

    //支付宝支付
    private void payByAlipay() {
        LoadingDialogUtil.showLoading(getActivity(), "正在支付");
        // The loading dialog is shown before the request, and the BaseLoadPresenter built with
        // this activity receives the result, so onSuccess runs with the parsed bean.
        ApiClient.fetchVideoAlipay(BaseApplication.getInstance().getUserId(),  videoId).subscribe(new BaseLoadPresenter<VideoALiPayBean>(getActivity()) {
            @Override
            protected void onSuccess(VideoALiPayBean bean) {
                // An empty bean or empty data stops here with a toast, before the Alipay wrapper
                // is called.
                if (EmptyUtils.isAnyEmptyObject(bean, bean.getData(), bean.getData())) {
                    showToast("获取支付信息为空");
                    return;
                }
                AliPayUtil.pay(getActivity(), bean.getData(), new AliPayUtil.AlipayCallback() {
                    @Override
                    public void onPaySuccess() {
                        // Success is posted rather than handled here, so payEventBus shows this
                        // text and closes the activity.
                        EventBus.getDefault().post(new StringHolder("支付成功"));
                    }

                    @Override
                    public void onPayFailed() {
                        showToast("支付失败");
                    }
                });
            }

        });
    }

    private void payByWeixin() {
        LoadingDialogUtil.showLoading(getActivity(), "正在支付");
        ApiClient.createWxOrder(BaseApplication.getInstance().getUserId(),  videoId).subscribe(new BaseLoadPresenter<WxwalletorderBean>(getActivity()) {
            @Override
            protected void onSuccess(WxwalletorderBean bean) {

                //获取支付订单后调起微信支付
                WxwalletorderBean.DataBean data = bean.getData();
                // Forwards the merchant id, prepay id, nonce, timestamp and signature from the
                // server order unchanged; this method does not handle the payment outcome.
                WechatPayer.pay(
                        getActivity(),
                        data.getMch_id(),
                        data.getPrepay_id(),
                        data.getNonce_str(),
                        data.getTimestamp(),
                        data.getSignAgainTwo()

                );

            }
        });
    }

    /**
     * Runs on the main thread because it shows a toast and finishes the activity; any StringHolder
     * delivered here closes the screen, whatever its text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEventBus(StringHolder event) {
        LogUtils.logInfo("", "---PayRefreshEvent=" + event.getValue());
        showToast(event.getValue());
        finishActivity();

    }

}
