/*
 * Finds the error layout's message view and image view once, so the factory can apply the error
 * text and image.
 */
package cn.rallera.cplibrary.widget.statelayout.holder;

import android.view.View;
import android.widget.ImageView;

import cn.rallera.cplibrary.R;

/**
 * description： 错误
 */
public class ErrorHolder  extends StateViewHolder {

    public ImageView imageView;

    public ErrorHolder(View errorView) {
        messageView = errorView.findViewById(R.id.tv_message);
        imageView = errorView.findViewById(R.id.iv_img);
    }

}
