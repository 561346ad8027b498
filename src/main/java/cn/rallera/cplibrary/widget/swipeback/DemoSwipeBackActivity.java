/*
 * Base activity that creates and installs a SwipeBackHelper in onCreate, keeps its SwipeBackLayout
 * and configures that layout's edge settings. It also forwards onPostCreate to the helper, so
 * subclasses get swipe-back by extending it.
 */
package cn.rallera.cplibrary.widget.swipeback;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * description：仿AppCompatActivity滑动返回类
 */
public abstract class DemoSwipeBackActivity extends AppCompatActivity implements SwipeBackHost {

    private SwipeBackHelper swipeBackHelper;
    public SwipeBackLayout swipeBackLayout;

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackHelper.getSwipeBackLayout();
    }

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // The helper's lookup is used only when the normal lookup finds nothing and the helper
        // exists; the helper is null until onCreate.
        if (v == null && swipeBackHelper != null) {
            return swipeBackHelper.findViewById(id);
        }
        return v;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //创建SwipeBackHelper
        swipeBackHelper = new SwipeBackHelper(this);
        // install() must run before getSwipeBackLayout below, which reads the layout from this
        // helper.
        swipeBackHelper.install();
        // 获取滑动返回布局
        swipeBackLayout = getSwipeBackLayout();
        swipeBackLayout.setEdgeSize(50);
        swipeBackLayout.setEdgeTrackingEnabled(1);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackHelper.onPostCreate();
    }
}
