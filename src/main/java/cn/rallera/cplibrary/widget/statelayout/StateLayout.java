/*
 * Frame layout that swaps its first child, the content, for one state view covering the whole
 * frame, and back. showView hides the content and adds the given view; showContent removes it and
 * makes the content visible again. stateView is the shared state between the two: it names the
 * state view this layout added, or null. The constructor hands this layout to StateViewFactory to
 * apply XML attributes, and the item setters here only store their values.
 */
package cn.rallera.cplibrary.widget.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cn.rallera.cplibrary.widget.statelayout.factory.StateViewFactory;
import cn.rallera.cplibrary.widget.statelayout.item.EmptyItem;
import cn.rallera.cplibrary.widget.statelayout.item.ErrorItem;
import cn.rallera.cplibrary.widget.statelayout.item.LoadingItem;
import cn.rallera.cplibrary.widget.statelayout.item.LoginItem;
import cn.rallera.cplibrary.widget.statelayout.item.NoNetworkItem;
import cn.rallera.cplibrary.widget.statelayout.item.TimeOutItem;

/**
 * description：第一个子 view 为内容；showView 用一个状态 view 盖住内容，showContent 还原。
 */
public class StateLayout extends FrameLayout {
    private View stateView;
    private ErrorItem errorItem;
    private TimeOutItem timeOutItem;
    private EmptyItem emptyItem;
    private NoNetworkItem noNetworkItem;
    private LoginItem loginItem;
    private LoadingItem loadingItem;
    private RefreshListener refreshListener;

    public interface RefreshListener {
        void onRefresh();

        void onLogin();
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        StateViewFactory.applyAttributes(context, attrs, this);
    }

    private View contentView() {
        // Skipping stateView keeps the state view from counting as content when it sits at index
        // 0, e.g. when the layout had no content child before showView.
        return getChildCount() > 0 && getChildAt(0) != stateView ? getChildAt(0) : null;
    }

    /** 隐藏内容，显示 view */
    public void showView(View view) {
        // Only one state view is kept: an earlier one is removed before the new one is added, so
        // repeated showView calls replace rather than stack.
        if (stateView != null) {
            removeView(stateView);
        }
        stateView = view;
        View content = contentView();
        if (content != null) {
            // GONE rather than INVISIBLE, so the hidden content takes no layout space under the
            // state view.
            content.setVisibility(GONE);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 移除状态 view，显示内容 */
    public void showContent() {
        if (stateView != null) {
            removeView(stateView);
            stateView = null;
        }
        View content = contentView();
        if (content != null) {
            content.setVisibility(VISIBLE);
        }
    }

    public RefreshListener getRefreshLListener() {
        return refreshListener;
    }

    public void setErrorItem(ErrorItem errorItem) {
        this.errorItem = errorItem;
    }

    public void setTimeOutItem(TimeOutItem timeOutItem) {
        this.timeOutItem = timeOutItem;
    }

    public void setEmptyItem(EmptyItem emptyItem) {
        this.emptyItem = emptyItem;
    }

    public void setNoNetworkItem(NoNetworkItem noNetworkItem) {
        this.noNetworkItem = noNetworkItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setLoadingItem(LoadingItem loadingItem) {
        this.loadingItem = loadingItem;
    }
}
