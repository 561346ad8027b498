/*
 * Static helpers that read the context's display metrics for dp conversion and screen width, lock
 * an activity to portrait, and truncate a text size.
 */
package cn.rallera.cplibrary.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

/**
 * 尺寸与屏幕方向。
 */
public class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, plus 0.5 gives
        // 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void setPortrait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** 文字大小(sp)取整；TextView.setTextSize 自己按 sp 换算，所以不再换算。 */
    public static int floatToInt(Context context, float value) {
        // The cast truncates toward zero, so 14.9 gives 14.
        return (int) value;
    }
}
