/*
 * An RxJava Subscriber base for requests made from a BaseActivity. Each response bean is routed by
 * its code string to onSuccess, to onFail, or to nothing, and stream errors become toasts. When a
 * StateLayout is present, failures also build a state view in it that carries the retry listener.
 * A response with code "200" switches that layout back to its content. Subclasses must implement
 * onSuccess and may override onFail and shouldShowLoading.
 */
package com.bribeno.numerologyuser.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;
import cn.rallera.cplibrary.util.network.NetworkUtils;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.util2.StateViewUtils;

import rx.Subscriber;

/**
 * Presenter基类
 * <p>
 * 主要作用：处理请求错误(通过StateLayout显示错误提示)和隐藏LoadingDialog。
 */
public abstract class BaseLoadPresenter<T extends BaseBean> extends Subscriber<T>{

    private BaseActivity activity;
    private StateLayout stateLayout;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Passed unchanged to every state view built by showState.
     */
    private StateViewUtils.RetryListener retryListener;

    /**
     * 默认情况下，请求成功后关闭loading框，子类可以重写该方法，返回false则不关闭
     */
    protected boolean shouldShowLoading() {
        return true;
    }

    public BaseLoadPresenter(BaseActivity activity) {
        this.activity = activity;
    }

    private void hideState(){
        if (null != stateLayout) {
            StateViewUtils.showContent(stateLayout);
        }
    }


    @Override
    public void onError(Throwable e) {
        LogUtils.logError("", this, "=============e========================" + e.getMessage());
        LogUtils.logError("", this, "swipeRefreshL=" + swipeRefresh);
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        LoadingDialogUtil.dismissLoading();
        // No network gives the TYPE_NO_NET view; any other error, including a timeout, is treated
        // as a server failure.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtil.showToast(activity, activity.getResources().getString(R.string.link_fail));
            //处理无网络情况
            showState(StateViewUtils.StateType.TYPE_NO_NET);
        } else {
            ToastUtil.showToast(activity, activity.getResources().getString(R.string.server_fail));
            //处理服务器错误的情况
            showState(StateViewUtils.StateType.TYPE_BAD_SERVER);
        }
    }

    @Override
    public void onCompleted() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onNext(T t) {
        // The loading dialog is dismissed here only when shouldShowLoading returns true, while
        // onError and onFail dismiss it unconditionally.
        if (shouldShowLoading()) {
            LoadingDialogUtil.dismissLoading();
        }
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        LogUtils.logError("", this, "=============o=============" + t.toString());
        // Switching on a null code throws NullPointerException. For "200", hideState runs after
        // onSuccess, so the content view appears once the data is bound. Codes other than the
        // listed ones reach onFail.
        switch (t.getCode()) {
            case "200":
                onSuccess(t);
                hideState();
                break;
            //这两个状态码不做处理
            case "2010":
            case "2020":
                break;
            default:
                onFail(t);
                break;
        }
    }


    protected abstract void onSuccess(T t);

    /**
     * 可根据实际需求重写，需要特殊处理
     * 默认显示Toast的错误提示信息和错误状态
     */
    public void onFail(T t) {
        // An override replaces both the toast and the error view unless it calls super.
        LogUtils.logError("", this, "===========fail=============" + t.getMsg());
        LoadingDialogUtil.dismissLoading();
        ToastUtil.showToast(activity, t.getMsg());
        showState(StateViewUtils.StateType.TYPE_BAD_SERVER);
    }

    /**
     * 显示stateview
     */
    private void showState(StateViewUtils.StateType type) {
        // Without a StateLayout, an error is shown only as a toast.
        if (null != stateLayout) {
            StateViewUtils.createStateView(activity, stateLayout, type, retryListener);
        }
    }

}
