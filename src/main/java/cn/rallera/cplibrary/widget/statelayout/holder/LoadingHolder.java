/*
 * Finds the loading layout's message view and the FrameLayout into which the factory adds a
 * progress bar built in code.
 */
package cn.rallera.cplibrary.widget.statelayout.holder;

import android.view.View;
import android.widget.FrameLayout;

import cn.rallera.cplibrary.R;

/**
 * description：加载中
 */
public class LoadingHolder extends StateViewHolder {

    public FrameLayout loadingContainer;

    public LoadingHolder(View loadingView) {
        messageView = loadingView.findViewById(R.id.tv_message);
        loadingContainer = loadingView.findViewById(R.id.loading_layout);
    }
}
