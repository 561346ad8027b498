/*
 * Drives a paged RecyclerView list backed by a BaseQuickAdapter. The caller performs each request
 * and reports the result through onLoadSuccess or onLoadError. It passes page index 0 for a
 * pull-to-refresh and any other value for a load-more. A refresh resets the page counter and
 * replaces the list contents, while a load-more appends and advances the counter. The adapter's
 * load-more footer is marked complete, ended or failed based on the page size. The caller's data
 * list is changed in place, and the adapter is notified after each change.
 */
package com.bribeno.numerologyuser.callback;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;
import cn.rallera.cplibrary.util.network.NetworkUtils;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.util2.StateViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PagedListLoader<T,K extends BaseQuickAdapter> {

    private SwipeRefreshLayout swipeRefresh;
    private StateLayout stateLayout;
    private BaseActivity activity;
    private List<T> dataList;
    private K adapter;
    private LoadCallback callback;


    /**
     * Number of the last page loaded: 1 after a refresh, plus one for each successful load-more
     * response, empty or not.
     */
    private int page = 1;
    //每页条数
    private int pageSize = 10;
    //返回数据的总条数
    private int dataSize = -1;

    public int getPage() {
        return page;
    }


    /**
     * onRetry is called when a refresh returns no data; onError is the retry action of every error
     * state view built in onLoadError.
     */
    public interface LoadCallback {
        void onRetry();
        void onError();
    }

    public PagedListLoader(BaseActivity activity, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView
            , StateLayout stateLayout, List<T> dataList, K adapter, LoadCallback callback) {
        this.swipeRefresh = swipeRefreshLayout;
        this.stateLayout = stateLayout;
        this.activity = activity;
        this.dataList = dataList;
        this.adapter = adapter;
        this.callback = callback;
    }



    /**
     * 请求成功
     *
     *
     * @param pageIndex 页码
     */
    public void onLoadSuccess(int pageIndex, List<T> pageList) {
        // Load-more and pull-to-refresh are re-enabled on every success, whichever kind of request
        // it was.
        adapter.setEnableLoadMore(true);
        swipeRefresh.setEnabled(true);
        stateLayout.showContent();
        //判断刷新
        if (pageIndex == 0) {
            page = 1;
            swipeRefresh.setRefreshing(false);
            dataList.clear();
        } else {
            page = page + 1;
            adapter.loadMoreComplete();
        }
        //判断有没有数据
        if (!EmptyUtils.isEmptyObject(pageList) && pageList.size() > 0) {
            addData(pageList,false);
            // Example with pageSize 10: a page of 7 gives size 7, which is below 10, so the footer
            // ends. A full page of 10 leaves load-more open for the next request.
            int size = dataSize >= 0 ? dataSize:pageList.size();
            LogUtils.logError("", this, "size = "+size+"----beanSize = "+dataSize+"pageSize="+pageSize);
            if (size < pageSize) {
                //全部数据加载完毕
                adapter.loadMoreEnd(false);
            }
        } else {  //没有数据
            if (pageIndex == 0) {
                callback.onRetry();
                LogUtils.logError("", this, "刷新状态---没有数据");
            } else {
                // An empty load-more page always ends the list. The flag is true when fewer than
                // pageSize items are held in total; for example, 6 items gives true and 25 gives
                // false.
                adapter.loadMoreEnd(dataList.size() < pageSize);
                LogUtils.logError("", this, "加载状态---没有数据");
            }
        }
        LogUtils.logError("", this, "cccccccccc");
    }

    /**
     * Clears first only when deleteAllOld is true; a null or empty batch still triggers a full
     * notifyDataSetChanged.
     */
    public void addData(List<T> data,boolean deleteAllOld) {
        if (deleteAllOld) {
            dataList.clear();
        }
        if (data != null && data.size()>0) {
            dataList.addAll(data);

        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 请求异常
     * @param pageIndex 页码
     */
    public void onLoadError(int pageIndex,Throwable e) {
        LogUtils.logError("", this, "=============e========================" + e.getMessage());
        LoadingDialogUtil.dismissLoading();
        swipeRefresh.setEnabled(true);
        adapter.setEnableLoadMore(true);
        // Only a failed refresh replaces the list with an error view; a failed load-more keeps the
        // current items and marks the footer as failed.
        if (pageIndex == 0) {
            swipeRefresh.setRefreshing(false);
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                StateViewUtils.createStateView(activity, stateLayout, StateViewUtils.StateType.TYPE_NO_NET, new StateViewUtils.RetryListener() {
                    @Override
                    public void onRetry() {
                        callback.onError();
                    }
                });
            } else {
                // A timeout is recognised only by its exception message containing "timed out";
                // any other error while the network is up shows the server-error view.
                if (e.getMessage() != null && e.getMessage().contains("timed out")) {
                    StateViewUtils.createStateView(activity, stateLayout, StateViewUtils.StateType.TYPE_TIME_OUT, new StateViewUtils.RetryListener() {
                        @Override
                        public void onRetry() {
                            callback.onError();
                        }
                    });
                } else {
                    StateViewUtils.createStateView(activity, stateLayout, StateViewUtils.StateType.TYPE_BAD_SERVER, new StateViewUtils.RetryListener() {
                        @Override
                        public void onRetry() {
                            callback.onError();
                        }
                    });
                }
            }
        } else {
            adapter.loadMoreFail();
        }

    }


}
