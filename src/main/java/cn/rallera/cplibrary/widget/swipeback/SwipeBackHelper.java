/*
 * Sets up swipe-to-close for an activity in two steps that must run in order. install makes the
 * window background transparent and creates the SwipeBackLayout, then onPostCreate moves the decor
 * content into it. Calling onPostCreate without install fails on a null layout, and findViewById
 * returns null until install has run.
 */
package cn.rallera.cplibrary.widget.swipeback;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

/**
 * description：把页面内容装进 SwipeBackLayout
 */
public class SwipeBackHelper {
    private final Activity activity;
    private SwipeBackLayout swipeBackLayout;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
    }

    /** 在 onCreate 中调用 */
    public void install() {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        swipeBackLayout = new SwipeBackLayout(activity);
    }

    /** 在 onPostCreate 中调用，内容已设置 */
    public void onPostCreate() {
        swipeBackLayout.attachToActivity(activity);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    public View findViewById(int id) {
        return swipeBackLayout == null ? null : swipeBackLayout.findViewById(id);
    }
}
