/*
 * Reads the StateLayout's custom XML attributes into one item object per state, and builds the
 * view shown for each state (error, timeout, no network, empty, not logged in, loading) from those
 * items. Each create method inflates a fixed layout with no parent. Only when an item is given
 * does it wrap the view in a holder stored as the view's tag, apply non-empty text and any image
 * id other than -1, and wire clicks. Error, timeout and no-network views call the layout's refresh
 * listener's onRefresh on a click anywhere on the view, and the login view calls onLogin only from
 * its button.
 */
package cn.rallera.cplibrary.widget.statelayout.factory;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import cn.rallera.cplibrary.R;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;
import cn.rallera.cplibrary.widget.statelayout.holder.EmptyHolder;
import cn.rallera.cplibrary.widget.statelayout.holder.ErrorHolder;
import cn.rallera.cplibrary.widget.statelayout.holder.LoadingHolder;
import cn.rallera.cplibrary.widget.statelayout.holder.LoginHolder;
import cn.rallera.cplibrary.widget.statelayout.holder.NoNetworkHolder;
import cn.rallera.cplibrary.widget.statelayout.holder.TimeOutHolder;
import cn.rallera.cplibrary.widget.statelayout.item.EmptyItem;
import cn.rallera.cplibrary.widget.statelayout.item.ErrorItem;
import cn.rallera.cplibrary.widget.statelayout.item.LoadingItem;
import cn.rallera.cplibrary.widget.statelayout.item.LoginItem;
import cn.rallera.cplibrary.widget.statelayout.item.NoNetworkItem;
import cn.rallera.cplibrary.widget.statelayout.item.TimeOutItem;

/**
 * description：状态view 生成器
 */
public class StateViewFactory {


    /**
     * description 获取自定义属性
     */
    public static void applyAttributes(Context context, AttributeSet attrs, final StateLayout layout) {
        // No default style attribute or style resource is passed, so unset attributes take the
        // fallback values given to the getters below.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.cp_StateLayout, 0, 0);
        // The finally block recycles the TypedArray even if one of the layout setters throws.
        try {
            // 错误
            int errorImg = typedArray.getResourceId(R.styleable.cp_StateLayout_cp_errorImg, -1);
            // The image id above is -1 when the attribute is absent, and getString returns null
            // when unset. The create methods treat -1 and null or empty text as "keep what the
            // inflated layout already shows".
            String errorText = typedArray.getString(R.styleable.cp_StateLayout_cp_errorText);
            // An item is built for every state even when no attribute was given; in that case it
            // holds -1 and null.
            layout.setErrorItem(new ErrorItem(errorImg, errorText));
            // 超时
            int timeOutImg = typedArray.getResourceId(R.styleable.cp_StateLayout_cp_timeOutImg, -1);
            String timeOutText = typedArray.getString(R.styleable.cp_StateLayout_cp_timeOutText);
            layout.setTimeOutItem(new TimeOutItem(timeOutImg, timeOutText));
            // 空数据
            int emptyImg = typedArray.getResourceId(R.styleable.cp_StateLayout_cp_emptyImg, -1);
            String emptyText = typedArray.getString(R.styleable.cp_StateLayout_cp_emptyText);
            layout.setEmptyItem(new EmptyItem(emptyImg, emptyText));
            // 无网络
            int noNetworkImg = typedArray.getResourceId(R.styleable.cp_StateLayout_cp_noNetworkImg, -1);
            String noNetworkText = typedArray.getString(R.styleable.cp_StateLayout_cp_noNetworkText);
            layout.setNoNetworkItem(new NoNetworkItem(noNetworkImg, noNetworkText));
            // 未登录
            int loginImg = typedArray.getResourceId(R.styleable.cp_StateLayout_cp_loginImg, -1);
            String loginText = typedArray.getString(R.styleable.cp_StateLayout_cp_loginText);
            layout.setLoginItem(new LoginItem(loginImg, loginText));

            //加载中
            String loadingText = typedArray.getString(R.styleable.cp_StateLayout_cp_loadingText);
            // The loading state reads only text; no image attribute exists for it here.
            layout.setLoadingItem(new LoadingItem(loadingText));
        } finally {
            // After recycle the array goes back to the shared pool and must not be read again.
            typedArray.recycle();
        }
    }

    /**
     * description 创建错误view
     */
    public static View createErrorView(LayoutInflater inflater, ErrorItem errorItem, final StateLayout layout) {
        // With a null root the layout's own root layout_ attributes are not applied, so whoever
        // adds this view to a parent decides its layout params.
        View errorView = inflater.inflate(R.layout.cp_layout_error, null);
        // A null item returns the bare inflated view, with no tag and no click listener.
        if (errorItem != null) {
            ErrorHolder errorHolder = new ErrorHolder(errorView);
            // The holder is kept as the tag, so code holding only the view can reach its message
            // and image views through getTag.
            errorView.setTag(errorHolder);
            // For example, text "" or null leaves the layout's default message in place, while
            // "Load failed" replaces it.
            if (!TextUtils.isEmpty(errorItem.getText())) {
                errorHolder.messageView.setText(errorItem.getText());
            }
            if (errorItem.getImageRes() != -1) {
                errorHolder.imageView.setImageResource(errorItem.getImageRes());
            }

            // The listener is looked up at click time, so one set on the layout after this view is
            // built is still called; with no listener the click does nothing.
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (layout.getRefreshLListener() != null) {
                        layout.getRefreshLListener().onRefresh();
                    }
                }
            });
        }

        return errorView;
    }

    /**
     * description 创建无网络view
     */
    public static View createNoNetworkView(LayoutInflater inflater, NoNetworkItem noNetworkItem, final StateLayout layout) {
        // This builds the no-network view the same way as the error view, and a click anywhere on
        // it also triggers onRefresh.
        View noNetworkView = inflater.inflate(R.layout.cp_layout_no_network, null);
        if (noNetworkItem != null) {
            NoNetworkHolder noNetworkHolder = new NoNetworkHolder(noNetworkView);
            noNetworkView.setTag(noNetworkHolder);
            if (!TextUtils.isEmpty(noNetworkItem.getText())) {
                noNetworkHolder.messageView.setText(noNetworkItem.getText());
            }
            if (noNetworkItem.getImageRes() != -1) {
                noNetworkHolder.imageView.setImageResource(noNetworkItem.getImageRes());
            }

            noNetworkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (layout.getRefreshLListener() != null) {
                        layout.getRefreshLListener().onRefresh();
                    }
                }
            });
        }
        return noNetworkView;
    }

    /**
     * description 创建超时view
     */
    public static View createTimeOutView(LayoutInflater inflater, TimeOutItem timeOutItem, final StateLayout layout) {
        // This builds the timeout view the same way as the error view, with a whole-view click
        // that triggers onRefresh.
        View timeOutView = inflater.inflate(R.layout.cp_layout_time_out, null);
        if (timeOutItem != null) {
            TimeOutHolder timeOutHolder = new TimeOutHolder(timeOutView);
            timeOutView.setTag(timeOutHolder);
            if (!TextUtils.isEmpty(timeOutItem.getText())) {
                timeOutHolder.messageView.setText(timeOutItem.getText());
            }
            if (timeOutItem.getImageRes() != -1) {
                timeOutHolder.imageView.setImageResource(timeOutItem.getImageRes());
            }

            timeOutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (layout.getRefreshLListener() != null) {
                        layout.getRefreshLListener().onRefresh();
                    }
                }
            });
        }
        return timeOutView;
    }

    /**
     * description 创建空数据view
     */
    public static View createEmptyView(LayoutInflater inflater, EmptyItem emptyItem) {
        // No StateLayout is passed in, so the empty view gets text and image but never a click
        // handler.
        View emptyView = inflater.inflate(R.layout.cp_layout_empty, null);
        if (emptyItem != null) {
            EmptyHolder emptyHolder = new EmptyHolder(emptyView);
            emptyView.setTag(emptyHolder);
            if (!TextUtils.isEmpty(emptyItem.getText())) {
                emptyHolder.messageView.setText(emptyItem.getText());
            }
            if (emptyItem.getImageRes() != -1) {
                emptyHolder.imageView.setImageResource(emptyItem.getImageRes());
            }

        }
        return emptyView;
    }

    /**
     * description 创建未登录view
     */
    public static View createLoginView(LayoutInflater inflater, LoginItem loginItem, final StateLayout layout) {
        View loginView = inflater.inflate(R.layout.cp_layout_login, null);
        if (loginItem != null) {
            LoginHolder loginHolder = new LoginHolder(loginView);
            loginView.setTag(loginHolder);
            if (!TextUtils.isEmpty(loginItem.getText())) {
                loginHolder.messageView.setText(loginItem.getText());
            }
            if (loginItem.getImageRes() != -1) {
                loginHolder.imageView.setImageResource(loginItem.getImageRes());
            }
            // Only the child with id button reacts here, and it calls onLogin rather than
            // onRefresh.
            loginView.findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (layout.getRefreshLListener() != null) {
                        layout.getRefreshLListener().onLogin();
                    }
                }
            });

        }
        return loginView;
    }

    /**
     * description 创建加载中view
     */
    public static View createLoadingView(LayoutInflater inflater, LoadingItem loadingItem) {
        View loadingView = inflater.inflate(R.layout.cp_layout_loading, null);
        if (loadingItem != null) {
            LoadingHolder loadingHolder = new LoadingHolder(loadingView);
            loadingView.setTag(loadingHolder);
            // A new ProgressBar is created in code on every call and added to the holder's
            // container, with its indeterminate drawable replaced by cp_bg_loading.
            ProgressBar progressBar = new ProgressBar(loadingView.getContext());
            progressBar.setIndeterminateDrawable(loadingView.getResources().getDrawable(R.drawable.cp_bg_loading));
            loadingHolder.loadingContainer.addView(progressBar);

            // The loading view has no image step; only the message text can be overridden.
            if (!TextUtils.isEmpty(loadingItem.getText())) {
                loadingHolder.messageView.setText(loadingItem.getText());
            }
        }
        return loadingView;
    }

}
