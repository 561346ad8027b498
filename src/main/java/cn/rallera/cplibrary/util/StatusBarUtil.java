/*
 * Static window setters for the status bar. setTranslucent replaces the decor's system UI flags,
 * while setLightStatusBar adds to them, so the light-bar flag must be set after setTranslucent for
 * it to remain.
 */
package cn.rallera.cplibrary.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏：沉浸、透明、颜色与高度。
 */
public class StatusBarUtil {

    /** 内容延伸到透明状态栏下 */
    public static void setTranslucent(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag would override the status bar color; drawing system bar backgrounds
        // is what lets setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Replaces the existing flags instead of adding to them, which drops any earlier
        // light-status-bar setting.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** 深色状态栏图标 */
    public static void setLightStatusBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarTranslucent(Activity activity, boolean translucent) {
        // false leaves the window unchanged.
        if (translucent) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    /** colorRes 为颜色资源 id */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        // Dark icons are set for whatever color is given.
        setLightStatusBar(activity);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no such dimen.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
