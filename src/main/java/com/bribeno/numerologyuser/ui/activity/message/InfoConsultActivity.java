/*
 * Shows a paged list of consultation messages and opens a chat when a row is tapped. setupViews
 * builds ConsultAdapter over dataList, and initData hands that same list, adapter and state layout
 * to a PagedListLoader and asks for page 1. loadData passes the message type taken from the
 * intent, along with the loader, to ApiClient, so setupViews and initView must have run before
 * initData for the loader to get a real adapter and the request to get its type. Each row shows a
 * display name, joined tag labels, an avatar and a status view. A tap builds chat info whose page
 * type follows the same order-status test the row uses.
 */
package com.bribeno.numerologyuser.ui.activity.message;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import cn.rallera.cplibrary.util.DisplayUtils;
import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.BaseRecyclerListActivity;
import com.bribeno.numerologyuser.im.login.LoginHelper;
import com.bribeno.numerologyuser.model.GetPersonalMessageBean;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.PagedListLoader;
import com.bribeno.numerologyuser.tencent.im.model.IMChatInfo;
import com.bribeno.numerologyuser.tencent.im.ui.activity.chat.ChatActivity;
import com.bribeno.numerologyuser.util2.AppActions;
import com.bribeno.numerologyuser.util2.ImageLoader;
import com.bribeno.numerologyuser.util2.StateViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:咨询
 */

public class InfoConsultActivity extends BaseRecyclerListActivity {

    /**
     * Package-private rather than private because the generated binder in the same package assigns
     * this field directly.
     */
    @Bind(R.id.stateLayout)
    StateLayout stateLayout;
    /**
     * Shared by the adapter, the loader and the click handler, which indexes it by adapter
     * position, so it must stay the adapter's backing list.
     */
    private List<GetPersonalMessageBean.DataBean> dataList = new ArrayList<>();
    private ConsultAdapter consultAdapter;

    /**
     * Created in initData; getCurrentPage reads its page, so it must exist before the base class
     * asks for the page.
     */
    private PagedListLoader pager;

    /**
     * Read from the "messageType" extra in initView and sent with every load; it is null when the
     * extra is absent.
     */
    private String messageType;

    @Override
    protected void initData() {
        // The loader gets the refresh layout, recycler view, state layout, list and adapter, so it
        // can fill dataList and switch the state view while ApiClient reports results to it.
        pager = new PagedListLoader<>(getActivity(),
                refreshLayout, recyclerView, stateLayout, dataList, consultAdapter,
                new PagedListLoader.LoadCallback() {
                    @Override
                    public void onRetry() {
                        // The retry callback shows the TYPE_OTHER state view in stateLayout.
                        StateViewUtils.createStateView(getActivity(),
                                stateLayout, StateViewUtils.StateType.TYPE_OTHER, null);
                    }

                    @Override
                    public void onError() {
                        // The error callback asks again for page 1 with load type 0, the same
                        // request initData makes.
                        loadData(0, 1);
                    }
                });
        // First request: load type 0, page 1.
        loadData(0, 1);
    }

    /**
     * Created in initView, given each permission result, and passed to AppActions.openChat when a
     * row is tapped.
     */
    private LoginHelper permissionHelper;

    @Override
    public void initView() {
        super.initView();
        permissionHelper = new LoginHelper(getActivity());
        Intent intent = getIntent();
        intent.getStringExtra("title");
        messageType = intent.getStringExtra("messageType");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Gives the helper the permission results before the base class handles them.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    protected int getCurrentPage() {
        // Delegates to the loader, so this throws if called before initData has created pager.
        return pager.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return consultAdapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void setupViews() {
        recyclerView.setBackgroundColor(getResources().getColor(R.color.color_f0f1f5));
        // Adds 12 dp of top padding, converted to pixels for the device, above the first row.
        recyclerView.setPadding(0, DisplayUtils.dpToPx(getActivity(), 12.0F), 0, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter is created here over dataList; initData later passes this same instance to
        // the loader.
        consultAdapter = new ConsultAdapter(dataList);
        consultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes dataList directly, which holds because dataList is the
                // adapter's own data list.
                GetPersonalMessageBean.DataBean dataBean = dataList.get(position);
                openChat(dataBean);
            }
        });
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    /**
     * Binds each consultation row from item_order_consult_list.
     */
    public class ConsultAdapter extends BaseQuickAdapter<GetPersonalMessageBean.DataBean, BaseViewHolder> {

        public ConsultAdapter(List<GetPersonalMessageBean.DataBean> data) {
            super(R.layout.item_order_consult_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetPersonalMessageBean.DataBean item) {
            helper.setText(R.id.tvNickName, getDisplayName(item));
            helper.setText(2131297186, joinTagLabels(item));
            ImageView ivHead = helper.getView(R.id.ivHead);
            ImageLoader.loadImageWithAppContext(item.getHeader(), ivHead);
            TextView tvStatus = helper.getView(R.id.tvStatus);
            // Orders with status "3" or "7" get the again-buy background; every other status falls
            // to the else branch, which clears the background.
            if ("3".equals(item.getOrderStatus()) || "7".equals(item.getOrderStatus())) {
                tvStatus.setText("");
                tvStatus.setBackgroundResource(R.drawable.bg_item_again_buy);
            } else {
                // Maps the status string to an index: "1"→0, "2"→1, "8"→2, "4"→3, "5"→4; any other
                // value keeps -1 and reaches the default branch. A switch on a String needs a
                // non-null value, so a null status throws NullPointerException here.
                int status = -1;
                String orderStatus = item.getOrderStatus();
                switch (orderStatus) {
                    case "1":
                        status = 0;
                        break;
                    case "2":
                        status = 1;
                        break;
                    case "8":
                        status = 2;
                        break;
                    case "4":
                        status = 3;
                        break;
                    case "5":
                        status = 4;
                        break;
                }
                switch (status) {
                    case 0:
                        tvStatus.setText("");
                        break;
                    case 1:
                        tvStatus.setText("");
                        break;
                    case 2:
                        tvStatus.setText("");
                        break;
                    case 3:
                        tvStatus.setText("");
                        break;
                    case 4:
                        tvStatus.setText("");
                        break;
                    default:
                        tvStatus.setText("");
                        break;
                }
                // Clearing the background keeps a recycled row that last showed the again-buy
                // background from carrying it over.
                tvStatus.setBackground(null);

            }
        }
    }

    /**
     * Uses the nickname unless it is empty, and the name otherwise.
     */
    private String getDisplayName(GetPersonalMessageBean.DataBean bean) {
        return EmptyUtils.isEmptyString(bean.getNickName()) ? bean.getName() : bean.getNickName();
    }

    /**
     * Joins the comma-separated tag labels with " / ". For example, "a,b,c" gives "a / b / c", and
     * an empty value gives "". String.split drops trailing empty parts, so "a,b," gives "a / b".
     */
    private String joinTagLabels(GetPersonalMessageBean.DataBean bean) {
        if (EmptyUtils.isEmptyString(bean.getTwoTagLabel())) {
            return "";
        }
        String[] split = bean.getTwoTagLabel().split(",");
        String result = "";
        for (int i = 0; i < split.length; i++) {
            if (i == split.length - 1) {
                result += split[i];
            } else {
                result += split[i] + " / ";
            }

        }
        return result;
    }

    /**
     * Builds chat info from the row's id, name and nickname, then opens the chat through
     * AppActions, using the permission helper.
     */
    private void openChat(GetPersonalMessageBean.DataBean dataBean) {
        IMChatInfo chatInfo = new IMChatInfo();
        chatInfo.setTargetId(dataBean.getGmId());
        chatInfo.setTargetName(dataBean.getName());
        chatInfo.setTargetNickName(dataBean.getNickName());
        // Uses the same "3"/"7" test as the row status: those statuses open the consult page type,
        // and all others open the record page type.
        if ("3".equals(dataBean.getOrderStatus()) || "7".equals(dataBean.getOrderStatus())) {
            chatInfo.setPageType(ChatActivity.PageType.consult);
        } else {
            chatInfo.setPageType(ChatActivity.PageType.record);
        }
        AppActions.openChat(getActivity(), permissionHelper, chatInfo);
    }

    @Override
    // 绑定加载数据的接口
    protected void loadData(int loadType, int currentPage) {
        // Passes pager as the result receiver, so each response goes back into dataList through
        // the loader.
        ApiClient.loadPersonalMessage(getActivity(), messageType, loadType, currentPage, pager);
    }

    @Override
    protected boolean isRefreshEnabled() {
        // Returning false turns off pull-to-refresh in the base list activity; reloads come only
        // through the loader callbacks.
        return false;
    }

    @Override
    public String getSubTitleText() {
        return null;
    }
}
