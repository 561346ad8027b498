/*
 * Holds the timeout state's image resource id and text, passed up to the shared StateItem setters.
 */
package cn.rallera.cplibrary.widget.statelayout.item;

import androidx.annotation.DrawableRes;

public class TimeOutItem extends StateItem {

    public TimeOutItem(@DrawableRes int imgRes, String text) {
        super.setImageRes(imgRes);
        super.setText(text);
    }
}
