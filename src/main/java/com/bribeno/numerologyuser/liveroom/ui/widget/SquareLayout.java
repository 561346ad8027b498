/*
 * RelativeLayout kept square by measuring its height with the width's measure spec.
 */
package com.bribeno.numerologyuser.liveroom.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice ties the height to the width. For example, an exact 300 px
        // width yields a 300 px height, whatever height the parent offers.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
