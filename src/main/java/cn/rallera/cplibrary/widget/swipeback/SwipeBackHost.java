/*
 * Lets code reach an activity's SwipeBackLayout without knowing its class.
 */
package cn.rallera.cplibrary.widget.swipeback;

/**
 * description：可滑动返回的页面
 */
public interface SwipeBackHost {
    SwipeBackLayout getSwipeBackLayout();
}
