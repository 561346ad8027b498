/*
 * Finds the timeout layout's message view and image view once, so the factory can apply the
 * configured text and image.
 */
package cn.rallera.cplibrary.widget.statelayout.holder;

import android.view.View;
import android.widget.ImageView;

import cn.rallera.cplibrary.R;

/**
 * description：超时
 */
public class TimeOutHolder  extends StateViewHolder {

    public ImageView imageView;

    public TimeOutHolder(View noNetworkView) {
        messageView = noNetworkView.findViewById(R.id.tv_message);
        imageView = noNetworkView.findViewById(R.id.iv_img);
    }

}
