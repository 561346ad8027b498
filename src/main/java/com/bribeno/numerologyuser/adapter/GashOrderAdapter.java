/*
 * Shows a user's orders as list rows and turns a row tap or the row's action button into a chat
 * screen, a refund screen, a rating dialog or a delete request. Each order's type string is first
 * mapped to an index ("2"→0, "4"→1, "1"→2, "3"→3). For the first two types, the status string is
 * mapped again to pick the button text. The button's click handler then switches on that same
 * displayed text, so both places must change together. Rating and deleting call ApiClient and, on
 * success, post a MessageEvent with the order type and R.id.rb_done. checkedId is set from outside
 * and read while binding.
 */
package com.bribeno.numerologyuser.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.BaseApplication;
import com.bribeno.numerologyuser.event.MessageEvent;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.BaseBean;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.im.login.LoginHelper;
import com.bribeno.numerologyuser.model.AllOrderParameterBean;
import com.bribeno.numerologyuser.model.SSOrderBean;
import com.bribeno.numerologyuser.tencent.im.model.IMChatInfo;
import com.bribeno.numerologyuser.tencent.im.ui.activity.chat.ChatActivity;
import com.bribeno.numerologyuser.ui.activity.person.ApplyRefundActivity;
import com.bribeno.numerologyuser.util2.AppActions;
import com.bribeno.numerologyuser.util2.DialogUtils;
import com.bribeno.numerologyuser.util2.ImageLoader;
import com.bribeno.numerologyuser.util2.TagLayoutHelper;
import com.bribeno.numerologyuser.util2.TextFormatter;
import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.StringFormatUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class GashOrderAdapter extends BaseQuickAdapter<SSOrderBean.DataBean, BaseViewHolder> {

    private BaseActivity activity;
    /**
     * Created once per adapter from the activity and passed to every AppActions.openChat call
     * here; getChatHelper exposes this same instance.
     */
    private LoginHelper chatHelper;
    /**
     * Only read when a status "4" order of type "2" or "4" chooses between the delete and rate
     * buttons, by comparing it with R.id.rb_done.
     */
    private int checkedId;//用于判断交易状态

    private BaseApplication application;

    public GashOrderAdapter(BaseActivity activity, List<SSOrderBean.DataBean> menus) {
        super(R.layout.item_ss_order, menus);

        this.activity = activity;
        application = activity.getBaseApplication();
        application.getToken();


        chatHelper = new LoginHelper(this.activity);

        // Tapping anywhere on a row opens the chat for that order, then posts a MessageEvent with
        // the order type and -1.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                SSOrderBean.DataBean order = getData().get(position);
                IMChatInfo chatInfo = new IMChatInfo();
                String tag = "";
                // An unmatched type leaves -1, which falls to the default branch below and sets
                // tag to null; the chat is still opened with only the common fields.
                int typeIndex = -1;
                switch (order.getType()) {
                    case "2":
                        typeIndex = 0;
                        break;
                    case "4":
                        typeIndex = 1;
                        break;
                    case "1":
                        typeIndex = 2;
                        break;
                    case "3":
                        typeIndex = 3;
                        break;
                }

                switch (typeIndex) {
                    case 0:
                    case 1:
                        String orderStatus = order.getOrderStatus();
                        chatInfo.setPageFrom(ChatActivity.PageFrom.SS);
                        chatInfo.setRobot(false);
                        // Status "3" or "7" opens the chat as a consultation; any other status,
                        // including null, opens the stored record.
                        if ("3".equals(orderStatus) || "7".equals(orderStatus)) {
                            chatInfo.setPageType(ChatActivity.PageType.consult);
                        } else {
                            chatInfo.setPageType(ChatActivity.PageType.record);
                        }

                        break;
                    case 2:
                        chatInfo.setRobot("".equals(order.getIsComputer()));
                        chatInfo.setPageFrom(ChatActivity.PageFrom.QS);
                        chatInfo.setPageType(ChatActivity.PageType.record);
                        break;
                    case 3:
                        chatInfo.setRobot(true);
                        chatInfo.setPageFrom(ChatActivity.PageFrom.FW);
                        chatInfo.setPageType(ChatActivity.PageType.record);
                        break;
                    default:
                        tag = null;
                        break;
                }

                // These fields are set whatever the type. Master and user details are added only
                // when present, so a missing master info still opens a chat, just without a name
                // or avatar.
                chatInfo.setTargetId(order.getGmId());
                SSOrderBean.DataBean.MasterInfoBean master = order.getMasterInfo();
                if (master != null) {
                    chatInfo.setTargetName(master.getName());
                    chatInfo.setTargetNickName(master.getNickName());
                    chatInfo.setTargetHeadImg(master.getHeader());
                }
                SSOrderBean.DataBean.OrderUserBean orderUser = order.getOrderUser();
                if (orderUser != null) {
                    AllOrderParameterBean.OrderUserInfo orderUserInfo = new AllOrderParameterBean.OrderUserInfo("");
                    orderUserInfo.setUserName(orderUser.getUserName());
                    orderUserInfo.setUserSex(orderUser.getUserSex());
                    orderUserInfo.setUserBirthdate(orderUser.getUserBirthdate());
                    orderUserInfo.setCalendarType(orderUser.getCalendarType());
                    orderUserInfo.setUserBirthday(orderUser.getUserBirthday());
                    orderUserInfo.setUserAddress(orderUser.getUserAddress());
                    orderUserInfo.setContent(orderUser.getContent());
                    orderUserInfo.setLuckyNumbers(EmptyUtils.isEmptyString(orderUser.getLuckyNumbers()) ? "" : orderUser.getLuckyNumbers());
                    // The auto-info text is built from the tag, the order's fName (or its
                    // twoTagLabel when fName is empty) and the user details copied above. It is
                    // only set when orderUser exists.
                    chatInfo.setAutoInfo("".equals(order.getIsComputer()) ? TextFormatter.buildConsultText(tag, EmptyUtils.isEmptyString(order.getFName()) ? order.getTwoTagLabel() : order.getFName(), orderUserInfo) : null);
                }
                chatInfo.setOrderId(order.getId());
                chatInfo.setTime_autoInfo(order.getOrderTime());
                // The same answer value fills both the image reply and the text reply fields.
                chatInfo.setRobot_img_reply(order.getAnswer());
                chatInfo.setRobot_txt_reply(order.getAnswer());
                chatInfo.setLightReply(order.getLightReply());
                AppActions.openChat(activity, chatHelper, chatInfo);

                // Posted after openChat returns, carrying -1 where the action handlers below pass
                // a radio-button id.
                EventBus.getDefault().post(new MessageEvent(order.getType(), -1));

            }
        });

    }

    /**
     * Only stored here; it affects rows bound after the call, so callers rebind the list after
     * changing it.
     */
    public void setCheckedId(int checkedId) {
        this.checkedId = checkedId;
    }

    public int getCheckedId() {
        return this.checkedId;
    }

    public LoginHelper getChatHelper() {
        return this.chatHelper;
    }

    @Override
    protected void convert(BaseViewHolder helper, SSOrderBean.DataBean item) {

        ImageView ivHeader = helper.getView(R.id.iv_Header);

        helper.setText(R.id.tv_order_id, item.getOrderNo());
        helper.setText(R.id.tv_order_time, item.getOrderTime());
        // An empty price is treated as "0" before parsing, so such a row shows a formatted zero.
        // The value passes through formatDecimal and then through formatMoney with sizes 12 and
        // 16.
        helper.setText(R.id.tv_order_price, TextFormatter.formatMoney(StringFormatUtils.formatDecimal(Float.valueOf(EmptyUtils.isEmptyString(item.getPrice()) ? "0" : item.getPrice())), 12, 16));

        // A null master info makes the first getter call throw before any text is set, so the
        // catch below handles the whole missing-master case.
        try {
            //设置大师姓名
            helper.setText(R.id.tv_master_name, EmptyUtils.isEmptyString(item.getMasterInfo().getNickName()) ? item.getMasterInfo().getName() : item.getMasterInfo().getNickName());
            ImageLoader.loadRoundedImage(item.getMasterInfo().getHeader(), ivHeader, 4);
        } catch (NullPointerException e) {
            //未加载到大师信息，清掉复用行上一个订单的大师
            helper.setText(R.id.tv_master_name, "");
            ImageLoader.loadRoundedImage(null, ivHeader, 4);
        }

        LinearLayout fill = helper.getView(R.id.ll_fill);
        TextView tvUserName = helper.getView(R.id.tv_user_name);
        TextView tvTag = helper.getView(R.id.tv_tag);
        // Reset on every bind because row views are reused; only type "3" rows make it visible
        // again below.
        tvUserName.setVisibility(View.GONE);

        //填充测算标签
        TagLayoutHelper.fillThreeTags(helper, item.getTwoTagLabel(), fill);
        String label = null;
        int typeIndex = -1;
        switch (item.getType()) {
            case "2":
                typeIndex = 0;
                break;
            case "4":
                typeIndex = 1;
                break;
            case "1":
                typeIndex = 2;
                break;
            case "3":
                typeIndex = 3;
                break;
        }

        // Trace for type "2" with status "4": typeIndex is 0 and statusIndex is 5, so the button
        // is shown and reads delete or rate depending on evaluations and checkedId.
        switch (typeIndex) {
            case 0:
            case 1:
                String orderStatus = item.getOrderStatus();
                int statusIndex = -1;
                // Status strings map to indices out of order: "1"→0, "2"→1, "3"→2, "7"→3, "8"→4,
                // "4"→5, "5"→6.
                switch (orderStatus) {
                    case "1":
                        statusIndex = 0;
                        break;
                    case "2":
                        statusIndex = 1;
                        break;
                    case "3":
                        statusIndex = 2;
                        break;
                    case "4":
                        statusIndex = 5;
                        break;
                    case "5":
                        statusIndex = 6;
                        break;
                    case "8":
                        statusIndex = 4;
                        break;
                    case "7":
                        statusIndex = 3;
                        break;
                }
                // Indices 0 to 2 show the refund button, 3 hides it, 4 shows rate and 6 shows
                // delete; 5 is decided by evaluations below.
                switch (statusIndex) {
                    case 0:
                        tvTag.setVisibility(View.VISIBLE);
                        tvTag.setText("申请退款");
                        label = "";
                        break;
                    case 1:
                        tvTag.setVisibility(View.VISIBLE);
                        tvTag.setText("申请退款");
                        label = "";
                        break;
                    case 2:
                        tvTag.setVisibility(View.VISIBLE);
                        tvTag.setText("申请退款");
                        label = "";
                        break;
                    case 3:
                        tvTag.setVisibility(View.GONE);
                        label = "";
                        break;
                    case 4:
                        tvTag.setVisibility(View.VISIBLE);
                        tvTag.setText("立即评价");
                        label = "";
                        break;
                    case 5:
                        tvTag.setVisibility(View.VISIBLE);
                        List<SSOrderBean.DataBean.EvaluateListBean> evaluateList = item.getEvaluateList();
                        // && binds before ||, so delete is chosen when there is at least one
                        // evaluation, or when checkedId is R.id.rb_done even with no evaluations;
                        // otherwise the button offers rating.
                        if (evaluateList != null && evaluateList.size() > 0 || getCheckedId() == R.id.rb_done) {
                            tvTag.setText("删除订单");
                        } else {
                            tvTag.setText("立即评价");
                        }
                        label = "";
                        break;
                    case 6:
                        tvTag.setVisibility(View.VISIBLE);
                        tvTag.setText("删除订单");
                        label = "";
                        break;
                }
                fill.setVisibility(View.VISIBLE);
                break;
            // Type "1" orders use the raw status directly: "1" to "3" hide the button, "4" offers
            // the chat history and "5" offers delete.
            case 2:
                String orderStatus1 = item.getOrderStatus();
                switch (orderStatus1) {
                    case "1":
                    case "2":
                    case "3":
                        tvTag.setVisibility(View.GONE);
                        label = "";
                        break;
                    case "4":
                        tvTag.setVisibility(View.VISIBLE);
                        tvTag.setText("聊天记录");
                        label = "";
                        break;
                    case "5":
                        tvTag.setVisibility(View.VISIBLE);
                        tvTag.setText("删除订单");
                        label = "";
                        break;
                }
                fill.setVisibility(View.VISIBLE);
                break;
            // Type "3" rows replace the tag area with the order's fName and have no action button.
            case 3:
                tvTag.setVisibility(View.GONE);
                fill.setVisibility(View.GONE);
                tvUserName.setVisibility(View.VISIBLE);
                tvUserName.setText(item.getFName());
                label = "";
                break;
        }
        // label stays null when the type matched none of the four codes.
        helper.setText(R.id.tv_label, label);

        // Set again on every convert so the listener captures this row's current item; otherwise a
        // reused view would act on the order it showed before.
        tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is taken from the button's own trimmed text, so that text must
                // exactly equal one of the strings set above. Text with no matching case does
                // nothing.
                String action = tvTag.getText().toString().trim();
                switch (action) {
                    //申请退款
                    case "申请退款":
                        //跳转至退款页面
                        Intent intent = new Intent();
                        intent.putExtra("orderId", item.getId());
                        intent.putExtra("price", item.getPrice());
                        intent.putExtra("orderStatus", item.getOrderStatus());
                        // The refund screen receives the order id, price and status as extras.
                        activity.launchActivity(intent, ApplyRefundActivity.class);
                        break;
                    //立即评价
                    case "立即评价":
                        //弹出评分框
                        DialogUtils.showRatingDialog(activity, new DialogUtils.RatingListener() {
                            @Override
                            public void onRate(long service, long friendliness, long professional) {
                                // The loading dialog is shown before the request. The three scores
                                // and the order number go to saveEvaluate.
                                LoadingDialogUtil.showLoading(activity, "");
                                ApiClient.saveEvaluate(service, friendliness, professional, item.getOrderNo())
                                        .subscribe(new BaseLoadPresenter<BaseBean>(activity) {
                                            @Override
                                            protected void onSuccess(BaseBean bean) {
                                                activity.showToast("");
                                                // The row itself is not changed here; the change is
                                                // only signalled through EventBus with the order
                                                // type and R.id.rb_done.
                                                EventBus.getDefault().post(new MessageEvent(item.getType(), R.id.rb_done));
                                            }
                                        });
                            }
                        });
                        break;
                    //删除订单
                    case "删除订单":
                        String errorMessage = "";
                        DialogUtils.showTwoButtonDialog(activity, "", "", "", errorMessage, new DialogUtils.CancelableListener() {
                            @Override
                            public void onConfirm() {
                                // Sends the order id, its current status and "2" to
                                // updateOrderStatus; nothing is sent if the dialog is cancelled.
                                ApiClient.updateOrderStatus(item.getId(), item.getOrderStatus(), "2").subscribe(new BaseLoadPresenter<BaseBean>(activity) {
                                    @Override
                                    protected void onSuccess(BaseBean bean) {
                                        activity.showToast("");
                                        EventBus.getDefault().post(new MessageEvent(item.getType(), R.id.rb_done));
                                    }
                                });
                            }

                            @Override
                            public void cancel() {
                            }
                        });
                        break;
                    //聊天记录
                    case "聊天记录":
                        // Types "2" and "4" pass flag "2" to the consult text and other types pass
                        // "1". This button text is only set on type "1" rows, so the else branch
                        // is the one these rows take.
                        if ("2".equals(item.getType()) || "4".equals(item.getType())) {
                            startChat("2", item);
                        } else {
                            startChat("1", item);
                        }
                        break;
                }
            }
        });

    }

    /**
     * Opens a record-view chat for an order. Unlike the row tap, this path requires master info
     * and shows a toast instead when it is null. The page source is always QS, and the auto-info
     * text uses the order's twoTagLabel with txt_flag as its first argument.
     */
    private void startChat(String txt_flag, SSOrderBean.DataBean item) {
        SSOrderBean.DataBean.MasterInfoBean master = item.getMasterInfo();
        if (master != null) {
            IMChatInfo chatInfo = new IMChatInfo();
            chatInfo.setRobot("".equals(item.getIsComputer()));
            chatInfo.setTargetId(item.getGmId());
            chatInfo.setTargetNickName(master.getNickName());
            chatInfo.setTargetName(master.getName());
            chatInfo.setTargetHeadImg(master.getHeader());
            chatInfo.setPageType(ChatActivity.PageType.record);
            chatInfo.setPageFrom(ChatActivity.PageFrom.QS);
            chatInfo.setRobot_txt_reply(item.getAnswer());
            chatInfo.setRobot_img_reply(item.getAnswer());
            chatInfo.setLightReply(item.getLightReply());
            chatInfo.setOrderId(item.getId());
            SSOrderBean.DataBean.OrderUserBean orderUser = item.getOrderUser();
            if (orderUser != null) {
                AllOrderParameterBean.OrderUserInfo orderUserInfo = new AllOrderParameterBean.OrderUserInfo("");
                orderUserInfo.setUserName(orderUser.getUserName());
                orderUserInfo.setUserSex(orderUser.getUserSex());
                orderUserInfo.setUserBirthdate(orderUser.getUserBirthdate());
                orderUserInfo.setCalendarType(orderUser.getCalendarType());
                orderUserInfo.setUserBirthday(orderUser.getUserBirthday());
                orderUserInfo.setUserAddress(orderUser.getUserAddress());
                orderUserInfo.setContent(orderUser.getContent());
                orderUserInfo.setLuckyNumbers(EmptyUtils.isEmptyString(orderUser.getLuckyNumbers()) ? "" : orderUser.getLuckyNumbers());
                chatInfo.setAutoInfo("".equals(item.getIsComputer()) ? (TextFormatter.buildConsultText(txt_flag, item.getTwoTagLabel(), orderUserInfo)) : null);
            }

            AppActions.openChat(activity, chatHelper, chatInfo);
        } else {
            activity.showToast("大师信息为空");
        }
    }
}
