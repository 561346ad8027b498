/*
 * Finds the empty-state layout's message view and image view once, so the factory can set text and
 * image on them.
 */
package cn.rallera.cplibrary.widget.statelayout.holder;

import android.view.View;
import android.widget.ImageView;

import cn.rallera.cplibrary.R;

/**
 * description：没有数据
 */
public class EmptyHolder extends StateViewHolder {

    public ImageView imageView;

    public EmptyHolder(View emptyView) {
        messageView = emptyView.findViewById(R.id.tv_message);
        imageView = emptyView.findViewById(R.id.iv_img);
    }
}
