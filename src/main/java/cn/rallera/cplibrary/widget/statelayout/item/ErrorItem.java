/*
 * Error-state item holding an image resource and a message, set through StateItem's setters.
 */
package cn.rallera.cplibrary.widget.statelayout.item;

import androidx.annotation.DrawableRes;

public class ErrorItem extends StateItem {

    public ErrorItem(@DrawableRes int imgRes, String text) {
        super.setImageRes(imgRes);
        super.setText(text);
    }
}
