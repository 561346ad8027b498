/*
 * Activity base that wires SwipeBackHelper into the lifecycle. The helper is created before
 * super.onCreate, installed after it, and attached in onPostCreate once the content is set.
 * findViewById falls back to the swipe layout when the normal lookup finds nothing.
 */
package com.bribeno.numerologyuser.base;

import android.os.Bundle;
import android.view.View;

import cn.rallera.cplibrary.widget.swipeback.SwipeBackHelper;
import cn.rallera.cplibrary.widget.swipeback.SwipeBackHost;
import cn.rallera.cplibrary.widget.swipeback.SwipeBackLayout;

/**
 * BaseActivity that closes with a swipe from the left edge.
 */
public abstract class SwipeBackActivity extends BaseActivity implements SwipeBackHost {
    private SwipeBackHelper swipeBackHelper;

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackHelper.getSwipeBackLayout();
    }

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        if (v == null && swipeBackHelper != null) {
            return swipeBackHelper.findViewById(id);
        }
        return v;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        swipeBackHelper = new SwipeBackHelper(this);
        super.onCreate(savedInstanceState);
        swipeBackHelper.install();
        // A 50-pixel edge; flag 1 is ViewDragHelper's left edge, the same as
        // SwipeBackLayout.EDGE_LEFT.
        getSwipeBackLayout().setEdgeSize(50);
        getSwipeBackLayout().setEdgeTrackingEnabled(1);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackHelper.onPostCreate();
    }
}
