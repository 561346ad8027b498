package com.chad.library.a.a.d;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Shows one of four mutually exclusive views picked by the status in a. Status 1 is the default.
 * Values outside 1 to 4 leave the holder untouched.
 */
public abstract class a_2 {
    private int a = 1;
    private boolean b = false;

    private void b(BaseViewHolder holder, boolean visible) {
        holder.setGone(c(), visible);
    }

    private void c(BaseViewHolder holder, boolean visible) {
        holder.setGone(e(), visible);
    }

    private void a(BaseViewHolder holder, boolean visible) {
        // A resource id of 0 means no such view exists, so it is skipped instead of passed to the
        // holder.
        int b = b();
        if (b != 0) {
            holder.setGone(b, visible);
        }
    }

    protected abstract int b();

    protected abstract int e();

    protected abstract int c();

    public abstract int a();

    public void a(int status) {
        this.a = status;
    }

    public int d() {
        return this.a;
    }

    /**
     * True when there is no view for b() or the flag from a(boolean) is set.
     */
    public final boolean f() {
        return b() == 0 || this.b;
    }

    /**
     * Each case makes at most one of the three views visible and hides the other two.
     */
    public void a(BaseViewHolder holder) {
        switch (this.a) {
            case 1:
                c(holder, false);
                b(holder, false);
                a(holder, false);
                return;
            case 2:
                c(holder, true);
                b(holder, false);
                a(holder, false);
                return;
            case 3:
                c(holder, false);
                b(holder, true);
                a(holder, false);
                return;
            case 4:
                c(holder, false);
                b(holder, false);
                a(holder, true);
                return;
            default:
                return;
        }
    }

    public final void a(boolean b) {
        this.b = b;
    }
}
