/*
 * Scales the cards of a horizontal RecyclerView carousel as it scrolls, and tracks which card is
 * centred. attachToRecyclerView registers a scroll listener. The listener adds each dx to
 * scrollOffset, rounds that offset to the nearest page to get currentPosition, then rescales that
 * card and its two neighbours. A posted step measures the page width and scrolls to
 * currentPosition. The same listener turns snapping off in the SwitchableSnapHelper when scrolling
 * stops at either end.
 */
package com.bribeno.numerologyuser.carousel;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.rallera.cplibrary.util.DisplayUtils;

public class CardScaleHelper {
    private RecyclerView recyclerView;
    private int currentPosition;
    /**
     * Sum of every horizontal dx since attach, so it equals the scroll position only if the list
     * was at offset 0 when attached.
     */
    private int scrollOffset;
    private float minScale = 0.8f;

    private Context context;
    private int padding = 15;
    public int margin = 60;

    private SwitchableSnapHelper snapHelper = new SwitchableSnapHelper();
    private int viewWidth;
    private int itemWidth;
    private int pageWidth;

    private int positionToOffset(int position) {
        return pageWidth * position;
    }

    private void setupLayout() {
        this.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                viewWidth = recyclerView.getWidth();
                // This uses the same formula as ItemScaleHelper.setItemWidth: the view width less
                // dpToPx of (15 + 60) * 2 = 150, which leaves an equal gap on both sides of a
                // centred card.
                itemWidth = viewWidth - DisplayUtils.dpToPx(context, (padding + margin) * 2);
                pageWidth = itemWidth;
                // Settles exactly on the card, card 0 included: a one-pixel step first, so the
                // scroll always ends in an idle state there.
                int target = positionToOffset(currentPosition);
                recyclerView.scrollBy(1, 0);
                recyclerView.smoothScrollBy(target - scrollOffset, 0);
                updateItemScales();
            }
        });
    }

    private void updateItemScales() {
        double offsetX = Math.abs(scrollOffset - positionToOffset(currentPosition));
        // offsetRate is the fraction of a page scrolled away from the current card, floored at
        // 0.0001. With minScale 0.8 and half a page away (450 of 900 px), the rate is 0.5. The
        // current card gets 1 - 0.2 * 0.5 = 0.9, and each neighbour gets 0.8 + 0.2 * 0.5 = 0.9.
        float offsetRate = (float) Math.max(offsetX * 1.0 / pageWidth, 0.0001);

        View leftView = null;
        View currentView;
        View rightView = null;

        if (currentPosition > 0) {
            leftView = recyclerView.getLayoutManager().findViewByPosition(currentPosition - 1);
        }

        currentView = recyclerView.getLayoutManager().findViewByPosition(currentPosition);

        if (currentPosition < recyclerView.getAdapter().getItemCount() - 1) {
            rightView = recyclerView.getLayoutManager().findViewByPosition(currentPosition + 1);
        }

        if (leftView != null) {
            leftView.setScaleY(minScale + (1 - minScale) * offsetRate);
        }

        if (currentView != null) {
            currentView.setScaleY(1 + (minScale - 1) * offsetRate);
        }

        if (rightView != null) {
            rightView.setScaleY(minScale + (1 - minScale) * offsetRate);
        }
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //停止滚动时，若停在首尾位置则禁用吸附
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    snapHelper.snapDisabled = scrollOffset == 0 || scrollOffset == positionToOffset(recyclerView.getAdapter().getItemCount() - 1);
                } else {
                    // Any non-idle state turns snapping back on, so a scroll that leaves an end
                    // card snaps normally again.
                    snapHelper.snapDisabled = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx != 0) {
                    scrollOffset += dx;
                    updateCurrentPosition();
                    updateItemScales();
                }
            }
        });

        setupLayout();
        snapHelper.attachToRecyclerView(recyclerView);
    }

    private void updateCurrentPosition() {
        if (pageWidth <= 0) {
            return;
        }
        double currentOffsetInPosition = Math.abs(scrollOffset - positionToOffset(currentPosition));
        // Rounds to the nearest page. With pageWidth 900 and scrollOffset 1400, 1400 / 900 gives
        // 1, plus 1 because the remainder 500 is above 450, so the position is 2. A remainder of
        // exactly half a page stays on the lower card.
        currentPosition = (scrollOffset / pageWidth) + (((scrollOffset % pageWidth > (pageWidth * 0.5)) ? 1 : 0));
    }

    public void setCurrentPosition(int position) {
        // If set before the posted layout step runs, this picks the card that step scrolls to.
        // Once pageWidth is set, the next horizontal scroll overwrites it.
        this.currentPosition = position;
    }

    public int getCurrentPosition() {
        return this.currentPosition;
    }
}
