/*
 * Shows a description and name taken from the launching intent. On the button, it stores a type 3
 * draft order on baseApplication and opens OrderInfoActivity with flag 2 and the name passed as
 * fwName.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.model.AllOrderParameterBean;
import com.bribeno.numerologyuser.ui.activity.gash.OrderInfoActivity;

/**
 * 说明页，确认后保存订单信息并进入订单页
 */
public class SignDesActivity extends SwipeBackActivity {


    @Bind(R.id.tvDes)
    TextView tvDes;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.tvName)
    TextView tvName;

    private String name,remark;
    private AllOrderParameterBean orderParameter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_deal;
    }

    @Override
    protected void initData() {


    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Without an intent, both text views keep their layout text and name stays null, which
        // getTitleText then returns.
        if (intent != null) {
            String id = intent.getStringExtra("");
            remark = intent.getStringExtra("remark");
            name = intent.getStringExtra("name");


            tvDes.setText(remark);
            tvName.setText(name);
        }

    }

    @Override
    public String getTitleText() {
        return name;
    }

    @Override
    public String getSubTitleText() {
        return null;
    }


    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        submitOrder();
        Intent intent=new Intent();
        intent.putExtra("flag","2");
        intent.putExtra("fwName",name);
        launchActivity(intent, OrderInfoActivity.class);
    }

    /**
     * Unlike the draft built in QsActivity, this one carries only the name, with fixed type,
     * source, fType and status codes. It replaces any draft already stored on baseApplication.
     */
    private void submitOrder() {
        orderParameter = new AllOrderParameterBean();
        orderParameter.setType("3");
        orderParameter.setUserId(baseApplication.getUserId());
        orderParameter.setSource("3");
        orderParameter.setfType("1");
        orderParameter.setfName(name);
        orderParameter.setOrderStatus("6");


        baseApplication.setOrderParameter(orderParameter);
    }
}
