/*
 * Finds the not-logged-in layout's message view and image view once, so the factory can set text
 * and image on them.
 */
package cn.rallera.cplibrary.widget.statelayout.holder;

import android.view.View;
import android.widget.ImageView;

import cn.rallera.cplibrary.R;

/**
 * description：未登录
 */
public class LoginHolder extends StateViewHolder {

    public ImageView imageView;

    public LoginHolder(View loginView) {
        messageView = loginView.findViewById(R.id.tv_message);
        imageView = loginView.findViewById(R.id.iv_img);
    }
}
