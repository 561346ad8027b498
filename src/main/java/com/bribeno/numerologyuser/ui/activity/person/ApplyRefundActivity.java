/*
 * Refund request form for one order. initView reads the order id, price and status from the
 * intent, shows the formatted price, and keeps a character counter for the description. Tapping
 * the reason view picks a reason from an options dialog. Submit checks that a reason and a
 * non-blank description exist, then sends the request through one of two ApiClient calls chosen by
 * the order status. Both success paths post the same MessageEvent and close the screen, and each
 * shows a loading dialog first.
 */
package com.bribeno.numerologyuser.ui.activity.person;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.StringFormatUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.event.MessageEvent;
import com.bribeno.numerologyuser.model.OrderInfoBean;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.BaseBean;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.util2.DialogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:申请退款
 */

public class ApplyRefundActivity extends SwipeBackActivity {

    @Bind(R.id.tvReason)
    TextView tvReason;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.etDes)
    EditText etDes;
    @Bind(R.id.tvDesNum)
    TextView tvDesNum;
    @Bind(R.id.btn)
    Button btn;

    /**
     * Set in initView from intent extras; orderId and orderStatus pick the request made on submit.
     */
    private String orderId;
    private String price;
    /**
     * Null until a choice is made in the options dialog; submit refuses to proceed while it is
     * empty.
     */
    private String reason;
    private String orderStatus;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getStringExtra("orderId");
            price = intent.getStringExtra("price");
            orderStatus = intent.getStringExtra("orderStatus");
            // A null or empty price is treated as "0" so the view still shows a value. A value
            // that is not a number makes Float.valueOf throw NumberFormatException.
            float priceVlaue = Float.valueOf(EmptyUtils.isEmptyString(price) ? "0" : price);
            tvPrice.setText("" + StringFormatUtils.formatDecimal(priceVlaue));
        }
        etDes.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw, untrimmed text. For example, 37 characters gives "37/100";
                // nothing in this watcher stops input past 100.
                int number = s.toString().length();
                tvDesNum.setText("" + number + "/100");
            }
        });
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @OnClick({R.id.tvReason, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvReason:
                DialogUtils.showOptionsDialog(getActivity(), new DialogUtils.TextSelectListener() {
                    @Override
                    public void onTextSelected(String msg) {
                        reason = msg;
                        tvReason.setText(reason);
                    }
                });
                break;
            case R.id.btn:
                // Trimmed, so a description of only spaces counts as empty and is refused.
                String des = etDes.getText().toString().trim();
                if (EmptyUtils.isEmptyString(reason)) {
                    showToast("");
                    return;
                }
                if (EmptyUtils.isEmptyString(des)) {
                    showToast("请先输入说明介绍");
                    return;
                }
                // Status "3" sends saveRefund with an extra empty argument and expects an
                // OrderInfoBean; any other status, including null, sends fetchRefund and expects a
                // BaseBean.
                if ("3".equals(orderStatus)) {
                    LoadingDialogUtil.showLoading(getActivity(), "");
                    ApiClient.saveRefund(orderId, reason, des, "")
                            .subscribe(new BaseLoadPresenter<OrderInfoBean>(getActivity()) {
                                @Override
                                protected void onSuccess(OrderInfoBean bean) {
                                    // Posts a MessageEvent with "2" and the refund radio button id
                                    // to EventBus subscribers, then closes this screen.
                                    EventBus.getDefault().post(new MessageEvent("2", R.id.rb_refund));
                                    finishActivity();
                                }
                            });
                } else {
                    LoadingDialogUtil.showLoading(getActivity(), "");
                    ApiClient.fetchRefund(orderId, reason, des)
                            .subscribe(new BaseLoadPresenter<BaseBean>(getActivity()) {
                                @Override
                                protected void onSuccess(BaseBean bean) {
                                    // Shows a toast before posting the same event and closing.
                                    showToast("");
                                    EventBus.getDefault().post(new MessageEvent("2", R.id.rb_refund));
                                    finishActivity();
                                }
                            });
                }


                break;
        }
    }


    @Override
    public String getSubTitleText() {
        return null;
    }

    @Override
    protected void initData() {

    }
}
