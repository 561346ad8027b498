/*
 * Builds the placeholder view shown for loading errors and empty screens. Each StateType selects
 * an image, a default title and tips, and whether a retry action is wired to the RetryListener.
 * The view is shown in the StateLayout when one is given, and always returned. showContent asks
 * the layout to return to its content.
 */
package com.bribeno.numerologyuser.util2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.numerologyuser.base.BaseActivity;

public class StateViewUtils {

    /**
     * Passes a null title, so the default title for the state type is used.
     */
    public static View createStateView(BaseActivity context, StateLayout stateLayout, StateViewUtils.StateType stateType, final RetryListener retryListener) {
        return createStateView(context, stateLayout, stateType, null, retryListener);
    }

    public static View createStateView(BaseActivity context, StateLayout stateLayout, StateViewUtils.StateType stateType, String tipTitle, final RetryListener retryListener) {
        View view = LayoutInflater.from(context).inflate(2131493047, null);
        View ll_click = view.findViewById(2131296806);
        ImageView imageView = view.findViewById(2131296713);
        TextView tv_tip_title = view.findViewById(2131297189);
        TextView tv_tip_tips = view.findViewById(2131297190);
        Button bt_retry = view.findViewById(2131296388);
        // Tips stay empty except for the three network and server states.
        String title = "";
        String tips = "";
        // Hidden by default; only TYPE_NO_NET makes the retry button visible.
        bt_retry.setVisibility(View.GONE);
        switch (stateType) {
            case TYPE_TIME_OUT:
                imageView.setImageResource(2131231167);
                title = "加载超时";
                tips = "轻触屏幕重试";
                // For timeout and server errors, a tap anywhere on the click area retries, and the
                // area gets a click listener only when a listener was supplied.
                if (retryListener != null) {
                    ll_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!EmptyUtils.isEmptyObject(retryListener)) {
                                retryListener.onRetry();
                            }
                        }
                    });
                }
                break;
            case TYPE_NO_NET:
                imageView.setImageResource(2131231166);
                title = "网络出错，请检查";
                tips = "建议检查网络后重试";
                bt_retry.setText("重试");
                bt_retry.setVisibility(View.VISIBLE);
                // The button handler is attached even when retryListener is null; the check inside
                // the click then skips the call.
                bt_retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!EmptyUtils.isEmptyObject(retryListener)) {
                            retryListener.onRetry();
                        }

                    }
                });
                break;
            case TYPE_BAD_SERVER:
                imageView.setImageResource(2131231161);
                title = "服务器开小差了...";
                tips = "轻触屏幕重试";
                if (retryListener != null) {
                    ll_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!EmptyUtils.isEmptyObject(retryListener)) {
                                retryListener.onRetry();
                            }
                        }
                    });
                }
                break;
            // The remaining types have no retry action and no tips text.
            case TYPE_OTHER:
                imageView.setImageResource(2131231160);
                title = "暂无数据";
                break;
            case TYPE_ORDER:
                imageView.setImageResource(2131231249);
                // TYPE_ORDER and TYPE_LIVE show no title unless tipTitle supplies one.
                title = "";
                break;
            case TYPE_LIVE:
                imageView.setImageResource(2131231250);
                title = "";
                break;
            case TYPE_ATTENTION:
                imageView.setImageResource(2131231251);
                title = "您未关注任何内容";
                break;
            case TYPE_MESSAGE:
                imageView.setImageResource(2131231252);
                title = "暂无消息通知";
                break;
        }
        // A non-empty tipTitle overrides the type's title. For example, TYPE_OTHER with a custom
        // title shows that text instead of "暂无数据".
        tv_tip_title.setText(EmptyUtils.isEmptyString(tipTitle) ? title : tipTitle);
        tv_tip_tips.setText(tips);
        // With a null layout, the caller must place the returned view itself.
        if (stateLayout != null) {
            stateLayout.showView(view);
        }
        return view;
    }

    public static void showContent(StateLayout stateLayout) {
        // stateLayout must be non-null, since it is dereferenced directly.
        stateLayout.showContent();
    }


    public interface RetryListener {
        void onRetry();
    }

    /**
     * The switch in createStateView handles all eight values, so every type sets an image.
     */
    public enum StateType {
        TYPE_NO_NET,
        TYPE_TIME_OUT,
        TYPE_BAD_SERVER,
        TYPE_OTHER,
        TYPE_ORDER,
        TYPE_ATTENTION,
        TYPE_MESSAGE,
        TYPE_LIVE
    }
}
