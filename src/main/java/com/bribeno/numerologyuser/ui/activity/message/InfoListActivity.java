/*
 * Shows a paged list of notification messages, one title, content and time per row. setupViews
 * creates MessageAdapter over dataList, and initData gives that list and adapter to a
 * PagedListLoader and requests page 1 through loadData. loadData sends the intent's message type
 * and the loader to ApiClient, so initView and setupViews need to have run first. Unlike the
 * consultation list, rows have no click listener.
 */
package com.bribeno.numerologyuser.ui.activity.message;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.BaseRecyclerListActivity;
import com.bribeno.numerologyuser.model.GetPersonalMessageBean;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.PagedListLoader;
import com.bribeno.numerologyuser.util2.StateViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:通知
 */

public class InfoListActivity extends BaseRecyclerListActivity {
    /**
     * Package-private so the generated binder in this package can assign it.
     */
    @Bind(R.id.stateLayout)
    StateLayout stateLayout;
    private List<GetPersonalMessageBean.DataBean> dataList = new ArrayList<>();
    private MessageAdapter adapter;

    private PagedListLoader pager;
    private String title;
    private String messageType;

    @Override
    // 绑定加载数据的接口
    protected void loadData(int loadType, int currentPage) {
        // The loader is the callback for the response, so results fill dataList through it.
        ApiClient.loadPersonalMessage(getActivity(), messageType, loadType, currentPage, pager);
    }

    @Override
    protected void initData() {
        // Retry shows the TYPE_MESSAGE state view; error asks again for page 1 with load type 0.
        pager = new PagedListLoader<>(getActivity(),
                refreshLayout, recyclerView, stateLayout, dataList, adapter,
                new PagedListLoader.LoadCallback() {
                    @Override
                    public void onRetry() {
                        StateViewUtils.createStateView(getActivity(),
                                stateLayout, StateViewUtils.StateType.TYPE_MESSAGE, null);
                    }

                    @Override
                    public void onError() {
                        loadData(0, 1);
                    }
                });
        // First request: load type 0, page 1.
        loadData(0, 1);
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        // Both extras are null if absent; the title falls back only when it is null or empty.
        messageType = intent.getStringExtra("messageType");
        title = intent.getStringExtra("title");
        if (EmptyUtils.isEmptyString(title)) {
            title = "0".equals(messageType) ? "" : "";
        }
    }

    @Override
    public String getTitleText() {
        return title;
    }

    @Override
    protected int getCurrentPage() {
        return pager.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void setupViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Only the adapter is built here; no item click listener is set, so tapping a row does
        // nothing.
        adapter = new MessageAdapter(dataList);
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    public class MessageAdapter extends BaseQuickAdapter<GetPersonalMessageBean.DataBean, BaseViewHolder> {

        public MessageAdapter(List<GetPersonalMessageBean.DataBean> data) {
            super(R.layout.item_info_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetPersonalMessageBean.DataBean item) {
            // Each row shows the message title, content and time straight from the bean, without
            // any formatting.
            helper.setText(R.id.tvTitle, item.getMessageTitle());
            helper.setText(R.id.tvContent, item.getMessageContent());
            helper.setText(R.id.tvTime, item.getMessageTime());
        }
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public String getSubTitleText() {
        return null;
    }
}
