/*
 * Shows a list of message categories with counts fetched from the server. loadMessageCounts
 * requests the counts, rebuilds messageItems and refreshes MessageAdapter. It runs from loadData
 * and when the fragment is shown again, in both cases only if the login check passes, and from
 * pull-to-refresh without that check. Tapping a row opens one of two message screens, passing the
 * row's title and type.
 */
package com.bribeno.numerologyuser.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseFragment2;
import com.bribeno.numerologyuser.model.MessageCountBean;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.ui.activity.message.InfoConsultActivity;
import com.bribeno.numerologyuser.ui.activity.message.InfoListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class MessageFragment extends BaseFragment2 implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.swipe_refresh_l)
    SwipeRefreshLayout swipeRefreshL;
    /**
     * Allocated in setupList, so loadMessageCounts must not run before initView.
     */
    private List<MessageItem> messageItems;
    private MessageAdapter messageAdapter;

    private void setupList() {
        messageItems = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        messageAdapter = new MessageAdapter(messageItems);
        recyclerView.setAdapter(messageAdapter);
        //下拉刷新
        swipeRefreshL.setOnRefreshListener(this);
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from messageItems, the same list the adapter shows, so the tapped position
                // matches the row.
                MessageItem messageItem = messageItems.get(position);

                Intent intent = new Intent();
                intent.putExtra("title", messageItem.getTitle());
                intent.putExtra("messageType", messageItem.getType());
                // Type "4" opens InfoConsultActivity; types "0" and "1" open InfoListActivity.
                if ("4".equals(messageItem.getType())) {
                    launchActivity(intent, InfoConsultActivity.class);
                } else {
                    launchActivity(intent, InfoListActivity.class);
                }

            }
        });
    }

    @Override
    public void loadData() {
        if (application.checkLoginWithFrom(activity,"1")) {
            loadMessageCounts();
        }

    }

    public void loadMessageCounts() {
        LoadingDialogUtil.showLoading(activity, "");
        ApiClient.fetchMessageCount(application.getToken(), "0")
                .subscribe(new BaseLoadPresenter<MessageCountBean>(activity) {
                    @Override
                    protected void onSuccess(MessageCountBean result) {
                        MessageCountBean.DataBean data = result.getData();
                        // The list is cleared before the null check, so a response without data
                        // leaves the list empty after the notify below.
                        messageItems.clear();
                        if (null != data) {
                            // When data is present, rows are built in this fixed order with types
                            // "0", "1" and "4", which the click handler uses to choose the screen.
                            // Each count becomes a string by concatenation.
                            messageItems.add(new MessageItem("", "" + data.getSystemMessageCount(), "0", R.drawable.msg_system));
                            messageItems.add(new MessageItem("", "" + data.getAccountMessageCount(), "1", R.drawable.msg_icon_seller));
                            messageItems.add(new MessageItem("", "" + data.getOrderMessageCount(), "4", R.drawable.msg_icon_order));
                        }

                        messageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Stops the pull-to-refresh spinner once the request completes.
                        swipeRefreshL.setRefreshing(false);
                    }
                });
    }

    @Override
    protected void initView() {
        // Status bar height as top padding keeps the list header below the status bar.
        ll.setPadding(0, StatusBarUtil.getStatusBarHeight(activity), 0, 0);

        setupList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.logInfo("","hidden="+hidden);
        // Showing the fragment again re-fetches the counts, but only when the login check passes.
        if(!hidden){
            if (application.checkLoginWithFrom(activity,"1")) {
                loadMessageCounts();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh calls loadMessageCounts directly, without the login check used in
        // loadData.
        loadMessageCounts();
    }

    @Override
    protected void initArgs(Bundle arguments) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected BaseFragment2 getFragment() {
        return this;
    }

    private class MessageAdapter extends BaseQuickAdapter<MessageItem, BaseViewHolder> {
        public MessageAdapter(List<MessageItem> data) {
            super(R.layout.item_messageitem, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageItem item) {
            helper.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_count, item.getCount());//总数量
            ImageView iv = helper.getView(R.id.iv_all_background);
            // The category icon is set as the image view's background, not its source.
            iv.setBackgroundResource(item.getIconRes());
        }
    }

    /**
     * One category row. All fields are fixed at construction except count, which getCount may
     * replace.
     */
    public static class MessageItem {
        private String title;
        private String count;
        private String type;
        private int iconRes;


        public MessageItem(String title, String count, String type, int iconRes) {
            this.title = title;
            this.count = count;
            this.type = type;
            this.iconRes = iconRes;
        }


        public String getCount() {
            // When EmptyUtils reports the count empty, it is replaced by "0" and written back to
            // the field, so later calls also return "0".
            count = EmptyUtils.isEmptyString(count)?"0":count;
            return count + "";
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }
}
