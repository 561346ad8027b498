/*
 * Empty-state item holding an image resource and a message, set through StateItem's setters.
 */
package cn.rallera.cplibrary.widget.statelayout.item;

import androidx.annotation.DrawableRes;

public class EmptyItem extends StateItem {

    public EmptyItem(@DrawableRes int imgRes, String text) {
        super.setImageRes(imgRes);
        super.setText(text);
    }
}
