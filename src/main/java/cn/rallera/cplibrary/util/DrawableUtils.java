package cn.rallera.cplibrary.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Places an optional drawable to the left of a TextView's text, with a gap given in dp.
 */
public class DrawableUtils {

    /** 把 drawable 放在文字左侧，间距 paddingDp */
    public static void setDrawable(Context context, Drawable drawable, TextView textView, int paddingDp) {
        if (drawable != null) {
            // setCompoundDrawables uses the drawable's current bounds, so they are set to its
            // intrinsic size first. A null drawable clears the left slot, and the padding is still
            // applied.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setCompoundDrawablePadding(DisplayUtils.dpToPx(context, paddingDp));
    }
}
