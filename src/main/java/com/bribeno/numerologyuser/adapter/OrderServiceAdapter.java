/*
 * Lists services in a dialog, one row per service showing its tag and price. Tapping a row does
 * nothing unless checkLogin passes. When it does, the row fills the shared order parameters with
 * this adapter's gm id, live id and live number, the user id, the item's tag value and price, and
 * a type. It then stores them on the application, opens OrderInfoActivity with flag "0" and closes
 * the dialog. The type is "4" for tag value "fuwen" and "2" otherwise.
 */
package com.bribeno.numerologyuser.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.StringFormatUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseApplication;
import com.bribeno.numerologyuser.model.AllOrderParameterBean;
import com.bribeno.numerologyuser.model.ServiceListBean;
import com.bribeno.numerologyuser.ui.activity.gash.OrderInfoActivity;

import java.util.List;

public class OrderServiceAdapter extends BaseQuickAdapter<ServiceListBean, BaseViewHolder> {

    Activity activity;
    Dialog dialog;
    /**
     * One instance is reused for every click. Each click overwrites all of its fields and hands
     * the same object to the application again.
     */
    AllOrderParameterBean orderParameter;
    BaseApplication app;
    String gmId;
    String liveId;
    String liveNumber;

    public OrderServiceAdapter(Activity activity, Dialog dialog, String gmId, String liveId, List<ServiceListBean> dataList,String liveNumber) {
        super(R.layout.item_order_service, dataList);
        this.activity = activity;
        this.dialog = dialog;
        this.gmId = gmId;
        this.liveId = liveId;
        this.liveNumber=liveNumber;
        app = (BaseApplication)activity.getApplication();
        orderParameter = new AllOrderParameterBean();
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceListBean item) {
        // These values are read at bind time and captured by the click listener below.
        String twoTag = item.getTag();
        String price = item.getPrice();
        String tagValue = item.getTagValue();
        helper.setText(R.id.tv_order_service_name,twoTag);
        // An empty price is displayed as the formatted value of 0.
        helper.setText(R.id.tv_order_service_price, StringFormatUtils.formatDecimal(Float.valueOf(EmptyUtils.isEmptyString(item.getPrice()) ? "0" : item.getPrice())));
        helper.getView(R.id.ll_order_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(app.checkLogin(activity)){
                    if("fuwen".equals(item.getTagValue())){
                        saveOrder(tagValue,price,liveNumber,"4");
                    }else{
                        saveOrder(tagValue,price,liveNumber,"2");
                    }
                    Intent intent = new Intent(activity, OrderInfoActivity.class);
                    intent.putExtra("flag", "0");
                    activity.startActivity(intent);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * The twoTag argument receives the item's tagValue from the click handler, not the displayed
     * tag. Source "1" and order status "6" are fixed for every order made here.
     */
    private void saveOrder(String twoTag, String price,String liveNumber,String type) {
        orderParameter.setType(type);
        orderParameter.setGmId(gmId);
        orderParameter.setLiveNumber(liveNumber);//直播号
        orderParameter.setUserId(app.getUserId());//用户Id
        orderParameter.setTwoTag(twoTag);
        orderParameter.setSource("1");
        orderParameter.setOrderStatus("6");
        orderParameter.setLiveId(liveId);//直播Id
        orderParameter.setPrice(price);//服务费用
        app.setOrderParameter(orderParameter);

    }
}
