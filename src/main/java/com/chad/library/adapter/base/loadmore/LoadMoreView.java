/*
 * Defines the footer of a list that loads more rows: a subclass supplies a layout and three view
 * ids, and convert() shows or hides those views from the stored status. setLoadMoreStatus() must
 * come before convert() for the new status to reach the holder. The end-gone flag only feeds
 * isLoadEndGone(), which callers read; convert() never reads it.
 */
package com.chad.library.adapter.base.loadmore;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Shows one of four mutually exclusive views picked by the load-more status. Status 1 is the
 * default. Values outside 1 to 4 leave the holder untouched.
 */
public abstract class LoadMoreView {
    /**
     * Status read by convert(); every status from 1 to 4 drives the three views, and 1 passes
     * false to all three.
     */
    private int mLoadMoreStatus = 1;
    /**
     * Set only through setLoadMoreEndGone(); convert() ignores it.
     */
    private boolean mLoadMoreEndGone = false;

    /**
     * The flag is handed to holder.setGone() for the fail view, so true shows it for status 3
     * alone.
     */
    private void visibleLoadFail(BaseViewHolder holder, boolean visible) {
        holder.setGone(getLoadFailViewId(), visible);
    }

    private void visibleLoading(BaseViewHolder holder, boolean visible) {
        holder.setGone(getLoadingViewId(), visible);
    }

    /**
     * A subclass may return 0 for the end view; the holder call is then skipped, so status 4 sets
     * the loading and fail views but leaves no end view to show.
     */
    private void visibleLoadEnd(BaseViewHolder holder, boolean visible) {
        int loadEndViewId = getLoadEndViewId();
        if (loadEndViewId != 0) {
            holder.setGone(loadEndViewId, visible);
        }
    }

    protected abstract int getLoadEndViewId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    public abstract int getLayoutId();

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return this.mLoadMoreStatus;
    }

    /**
     * True when there is no view for getLoadEndViewId() or setLoadMoreEndGone(true) was called.
     */
    public final boolean isLoadEndGone() {
        // With an end view id of 0 this is true even if setLoadMoreEndGone(false) was called.
        return getLoadEndViewId() == 0 || this.mLoadMoreEndGone;
    }

    /**
     * Each case sets all three views, so a holder reused from an earlier status never keeps a
     * stale view shown.
     */
    public void convert(BaseViewHolder holder) {
        switch (this.mLoadMoreStatus) {
            case 1:
                visibleLoading(holder, false);
                visibleLoadFail(holder, false);
                visibleLoadEnd(holder, false);
                return;
            case 2:
                visibleLoading(holder, true);
                visibleLoadFail(holder, false);
                visibleLoadEnd(holder, false);
                return;
            case 3:
                visibleLoading(holder, false);
                visibleLoadFail(holder, true);
                visibleLoadEnd(holder, false);
                return;
            case 4:
                visibleLoading(holder, false);
                visibleLoadFail(holder, false);
                visibleLoadEnd(holder, true);
                return;
            default:
                return;
        }
    }

    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.mLoadMoreEndGone = loadMoreEndGone;
    }
}
