/*
 * Stand-in for Tencent IM / TUIKit, which need native code and Tencent's servers that this host
 * lacks (TUIKit was never published). A plain chat service kept in memory: login takes the
 * signature the app's server issued, a sent message shows in the message list, nobody answers.
 */
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private final ImageView leftIcon;
    private final TextView middleTitle;
    private final TextView rightTitle;
    private final ImageView rightIcon;

    public TitleBarLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        leftIcon = new ImageView(context);
        middleTitle = new TextView(context);
        middleTitle.setGravity(Gravity.CENTER);
        rightTitle = new TextView(context);
        rightIcon = new ImageView(context);
        int size = (int) (44 * context.getResources().getDisplayMetrics().density);
        addView(leftIcon, new LayoutParams(size, size));
        addView(middleTitle, new LayoutParams(0, size, 1));
        addView(rightTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
        addView(rightIcon, new LayoutParams(size, size));
    }

    /**
     * LEFT sets the middle title here; the real bar has a left title for it.
     */
    public void setTitle(String title, POSITION position) {
        (position == POSITION.RIGHT ? rightTitle : middleTitle).setText(title);
    }

    public void setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public TextView getRightTitle() {
        return rightTitle;
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftIcon.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        rightTitle.setOnClickListener(listener);
        rightIcon.setOnClickListener(listener);
    }
}
