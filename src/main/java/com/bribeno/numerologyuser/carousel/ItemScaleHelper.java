/*
 * Sizes and spaces carousel items. Each item is the parent's width less dpToPx of 150, with
 * padding on both sides. Only the first and last items get an outer margin of padding plus margin,
 * so those two can also sit centred.
 */
package com.bribeno.numerologyuser.carousel;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.rallera.cplibrary.util.DisplayUtils;

public class ItemScaleHelper {
    private int padding = 15;
    private int margin = 60;

    public void setItemWidth(ViewGroup parent, View itemView) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        int vw = parent.getWidth();
        int itemWidth = vw - DisplayUtils.dpToPx(itemView.getContext(), (padding + margin) * 2);
        layoutParams.width = itemWidth;
        itemView.setLayoutParams(layoutParams);
    }

    public void applyItemSpacing(View itemView, int position, int itemCount) {
        int dpPadding = DisplayUtils.dpToPx(itemView.getContext(), padding);
        itemView.setPadding(dpPadding, 0, dpPadding, 0);

        setMargins(itemView, position == 0 ? dpPadding + DisplayUtils.dpToPx(itemView.getContext(), margin) : 0, 0,
                position == itemCount - 1 ? dpPadding + DisplayUtils.dpToPx(itemView.getContext(), margin) : 0, 0);
    }

    /**
     * Layout params are set only when a margin differs, so a recycled view that is already spaced
     * right causes no new layout request.
     */
    private void setMargins(View v, int l, int t, int r, int b) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        if (p.leftMargin != l || p.topMargin != t || p.rightMargin != r || p.bottomMargin != b) {
            p.setMargins(l, t, r, b);
            v.setLayoutParams(p);
        }
    }
}
