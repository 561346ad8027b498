/*
 * Gives every grid item the same spacing on its left and bottom edges, whatever its column.
 */
package com.bribeno.numerologyuser.liveroom.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;

    public GridSpacingItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // position % spanCount gives the item's column. A spanCount of zero would make this
        // remainder throw ArithmeticException.
        int position = parent.getChildLayoutPosition(view);
        if ((position % spanCount) == 0) {
            outRect.set(spacing, 0, 0, spacing);
        } else {
            outRect.set(spacing, 0, 0, spacing);
        }
    }
}
