/*
 * Shows a paged information list with like buttons, built on BaseRecyclerListFragment. setupViews
 * creates the adapter over dataList. loadData() then builds a PagedListLoader that ties together
 * the refresh layout, list, state layout, data list and adapter, and requests page 1. Every later
 * reload goes through loadData(type, page), which hands the loader to ApiClient.loadInfomations.
 * Opening an item, a successful like, and the fragment becoming visible each reload page 1 with
 * type 0.
 */
package com.bribeno.numerologyuser.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import cn.rallera.cplibrary.util.DrawableUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.base.BaseFragment2;
import com.bribeno.numerologyuser.base.BaseRecyclerListFragment;
import com.bribeno.numerologyuser.model.InfomationBean;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.BaseBean;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.callback.PagedListLoader;
import com.bribeno.numerologyuser.ui.activity.information.InformationDetailActivity;
import com.bribeno.numerologyuser.util2.ImageLoader;
import com.bribeno.numerologyuser.util2.StateViewUtils;

import java.util.ArrayList;
import java.util.List;

public class InformationFragment extends BaseRecyclerListFragment {
    @Bind(2131297084)
    StateLayout stateLayout;
    @Bind(2131296771)
    LinearLayout ll;

    private PagedListLoader pageLoader;
    private InformationListAdapter adapter;
    private List<InfomationBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return 2131493024;
    }

    @Override
    protected BaseFragment2 getFragment() {
        return this;
    }

    @Override
    public void loadData() {
        // The loader captures adapter here, so setupViews must already have run or the loader gets
        // null. Its onRetry callback shows a TYPE_OTHER state view, and its onError callback
        // requests page 1 again.
        pageLoader = new PagedListLoader<>(activity, refreshLayout, recyclerView, stateLayout, dataList, adapter,
                new PagedListLoader.LoadCallback() {
                    @Override
                    public void onRetry() {
                        StateViewUtils.createStateView(activity, stateLayout,
                                StateViewUtils.StateType.TYPE_OTHER, null);
                    }

                    @Override
                    public void onError() {
                        loadData(0, 1);
                    }
                });
        loadData(0, 1);
    }

    @Override
    protected void initArgs(Bundle bundle) {

    }

    /**
     * pageLoader is null until loadData() runs, so calling this any earlier throws a
     * NullPointerException.
     */
    @Override
    protected int getCurrentPage() {
        return pageLoader.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void setupViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new InformationListAdapter(dataList);
    }

    @Override
    protected void initView() {
        super.initView();

        // super.initView runs first; the top padding then equals the status bar height, so the
        // list starts below the status bar.
        ll.setPadding(0, StatusBarUtil.getStatusBarHeight(activity), 0, 0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        LogUtils.logInfo("", "hidden=" + hidden);
        // Each time the fragment becomes visible again, it clears the application's order
        // parameter and reloads page 1; hiding it only logs.
        if (!hidden) {
            application.setOrderParameter(null);
            loadData(0, 1);
        }
    }

    @Override
    protected void loadData(int loadType, int currentPage) {
        // Passes the user id, three empty strings, the load type and page, and the loader built in
        // loadData().
        ApiClient.loadInfomations(activity,application.getUserId(), "","","", loadType, currentPage,pageLoader);
    }


    /**
     * <p>描述：资讯列表适配器</p>
     */
    public class InformationListAdapter extends BaseQuickAdapter<InfomationBean.DataBean, BaseViewHolder> {

        public InformationListAdapter(List<InfomationBean.DataBean> data) {
            super(2131493068, data);

            setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    // Reads the adapter's own data by position, opens the detail screen with the
                    // item's title and id, then reloads page 1 straight away.
                    InfomationBean.DataBean dataBean = getData().get(i);

                    Intent intent = new Intent();
                    intent.putExtra("title", dataBean.getTitle());
                    intent.putExtra("id", dataBean.getId());
                    launchActivity(intent,InformationDetailActivity.class);

                    loadData(0, 1);
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder holder, InfomationBean.DataBean item) {
            holder.setText(2131297272, item.getTitle());
            holder.setText(2131297178, item.getTakeaway());
            holder.setText(2131297218, item.getReadNum());
            holder.setText(2131297185, item.getUpdateTime());

            ImageView imageView = holder.getView(2131296697);
            ImageLoader.loadRoundedImage(item.getImage(), imageView, 8);

            // The like count comes from the item and is not changed locally; it only changes when
            // reloaded data rebinds the row.
            TextView likeView = holder.getView(2131297281);
            likeView.setText(item.getLikeNum());

            // likeStatus is fixed when the row is bound, so an item already liked ("1") ignores
            // taps. Otherwise a tap sends collectInformation, and on success the icon turns to the
            // liked one and page 1 reloads. Until the row is rebound, another tap sends the
            // request again, because the captured status has not changed.
            final String likeStatus = item.getLikeStatus();
            DrawableUtils.setDrawable(activity,
                    getResources().getDrawable("1".equals(likeStatus) ? 2131231086 : 2131231085), likeView, 4);

            holder.getView(2131297281).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("1".equals(likeStatus)) {//已赞
                        return;
                    }

                    ApiClient.collectInformation(application.getUserId(), item.getId())
                            .subscribe(new BaseLoadPresenter<BaseBean>(activity) {
                                @Override
                                protected void onSuccess(BaseBean baseBean) {
                                    DrawableUtils.setDrawable(activity,
                                            getResources().getDrawable(2131231086), likeView, 4);

                                    loadData(0, 1);
                                }
                            });
                }
            });
        }
    }

}
