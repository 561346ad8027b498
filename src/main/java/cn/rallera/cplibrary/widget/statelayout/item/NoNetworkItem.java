/*
 * Carries the image resource id and text for the no-network state, storing both through the shared
 * StateItem setters.
 */
package cn.rallera.cplibrary.widget.statelayout.item;

import androidx.annotation.DrawableRes;

/**
 * description：无网络item
 */
public class NoNetworkItem extends StateItem {

    public NoNetworkItem(@DrawableRes int imgRes, String text) {
        super.setImageRes(imgRes);
        super.setText(text);
    }

}
