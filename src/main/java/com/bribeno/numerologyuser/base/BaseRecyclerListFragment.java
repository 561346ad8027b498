/*
 * Pull-to-refresh list fragment. initView finds recyclerView and srlRefreshLayout, lets setupViews
 * run, then wires the adapter as the load-more source and this fragment as the refresh listener.
 * Both paths end in loadData(loadType, page): type 0 for page 1, and type 1 for the page after
 * getCurrentPage.
 */
package com.bribeno.numerologyuser.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribeno.numerologyuser.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The fragment twin of BaseRecyclerListActivity: pull to refresh loads page 1 (type 0), reaching
 * the end loads the next page (type 1).
 */
public abstract class BaseRecyclerListFragment extends BaseFragment2 implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    protected SwipeRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;

    protected abstract int getCurrentPage();

    protected abstract BaseQuickAdapter getAdapter();

    protected abstract void setupViews();

    protected abstract void loadData(int loadType, int currentPage);

    @Override
    protected void initView() {
        // getView is already set here, because BaseFragment2 calls initView from onViewCreated.
        recyclerView = getView().findViewById(R.id.recyclerView);
        refreshLayout = getView().findViewById(R.id.srlRefreshLayout);
        setupViews();
        recyclerView.setAdapter(getAdapter());
        getAdapter().setOnLoadMoreListener(this, recyclerView);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onLoadMoreRequested() {
        loadData(1, getCurrentPage() + 1);
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off for the refresh, so a next-page request cannot start while
        // page 1 reloads.
        getAdapter().setEnableLoadMore(false);
        loadData(0, 1);
    }
}
