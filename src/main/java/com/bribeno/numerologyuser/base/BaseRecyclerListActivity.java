/*
 * Adds pull-to-refresh and paged load-more to a list screen: initView wires a RecyclerView and
 * SwipeRefreshLayout to the subclass's adapter, and both gestures end in the subclass's loadData
 * with a load type and a page. Refresh asks for page 1 with type 0, and load-more asks for the
 * page after getCurrentPage with type 1.
 */
package com.bribeno.numerologyuser.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.rallera.cplibrary.util.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bribeno.numerologyuser.R;

public abstract class BaseRecyclerListActivity extends SwipeBackActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    protected SwipeRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;

    protected abstract int getCurrentPage();

    /**
     * Called several times in initView and onRefresh, so it must return the same adapter each
     * time.
     */
    protected abstract BaseQuickAdapter getAdapter();

    /**
     * 加载数据自己嗯实现的方法逻辑
     * (loadType: 1 为加载更多, 0 为下拉刷新)
     */
    protected abstract void loadData(int loadType, int currentPage);

    @Override
    public void onLoadMoreRequested() {
        // Example: with page 3 the last one loaded, this requests page 4 with load type 1.
        int page = getCurrentPage() + 1;
        LogUtils.logError("", "****************1=" + page);
        loadData(1, page);
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srlRefreshLayout);
        // Runs before the adapter is attached, so subclasses can configure the views first.
        setupViews();
        recyclerView.setAdapter(getAdapter());
        if (isLoadMoreEnabled()) {
            getAdapter().setOnLoadMoreListener(this, recyclerView);
        }
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnabled(isRefreshEnabled());
        // Only shows the spinner; it does not call onRefresh, so the first load has to be started
        // elsewhere.
        refreshLayout.setRefreshing(true);
        recyclerView.setHasFixedSize(true);
    }

    protected abstract void setupViews();

    protected boolean isRefreshEnabled() {
        return true;
    }

    protected boolean isLoadMoreEnabled() {
        return true;
    }


    @Override
    public void onRefresh() {
        // Load-more is switched off while page 1 reloads.
        getAdapter().setEnableLoadMore(false);
        loadData(0, 1);
    }

}
