/*
 * Shades the view outside a square frame. prepareClip works the frame out from the view's size and
 * the top bar height. onLayout recomputes it on every layout and fires the callback once the view
 * has a non-zero width. onDraw fills the outside and outlines the frame. The getters return zeros
 * until prepareClip has run.
 */
package com.bribeno.numerologyuser.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * Full-screen overlay for cropping: darkens everything outside a centred square clip frame, below
 * the top bar. onReady is called once it is laid out.
 */
public class CutView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Height in pixels above which the frame is not placed. A change takes effect at the next
     * prepareClip, which onLayout calls.
     */
    private int customTopBarHeight;
    /**
     * Alpha of the black shade outside the frame, from 0 to 255.
     */
    private int clipAlpha = 200;
    private CutCallback cutCallback;
    /**
     * Limits onReady to a single call across repeated layouts.
     */
    private boolean ready;
    private int clipWidth;
    private int clipHeight;
    private int clipLeftMargin;
    private int clipTopMargin;

    public interface CutCallback {
        void onReady();
    }

    public CutView(Context context) {
        super(context);
    }

    public void setCustomTopBarHeight(int height) {
        this.customTopBarHeight = height;
    }

    public int getCustomTopBarHeight() {
        return customTopBarHeight;
    }

    public void setClipAlpha(int alpha) {
        this.clipAlpha = alpha;
        invalidate();
    }

    public void setCutCallback(CutCallback callback) {
        this.cutCallback = callback;
    }

    /** Works out the clip frame from the view's size: a square as wide as the view, less margins. */
    public void prepareClip() {
        // Integer division throughout. Example: a 1080 x 1920 view with a 200 px bar gives margin
        // 108, a 864 px square, left 108, and top 200 + (1920 - 200 - 864) / 2 = 628.
        int margin = getWidth() / 10;
        clipWidth = getWidth() - 2 * margin;
        clipHeight = clipWidth;
        clipLeftMargin = margin;
        clipTopMargin = customTopBarHeight + (getHeight() - customTopBarHeight - clipHeight) / 2;
    }

    public int getClipWidth() {
        return clipWidth;
    }

    public int getClipHeight() {
        return clipHeight;
    }

    public int getClipLeftMargin() {
        return clipLeftMargin;
    }

    public int getClipTopMargin() {
        return clipTopMargin;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        prepareClip();
        // If the callback is set only after the first sized layout, ready is still false, so it is
        // called at the next layout.
        if (!ready && cutCallback != null && getWidth() > 0) {
            ready = true;
            cutCallback.onReady();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path outside = new Path();
        // EVEN_ODD turns the inner rectangle into a hole, so only the area outside the frame gets
        // filled.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(new RectF(clipLeftMargin, clipTopMargin, clipLeftMargin + clipWidth, clipTopMargin + clipHeight), Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(clipAlpha, 0, 0, 0));
        canvas.drawPath(outside, paint);
        // The outline keeps the paint's default stroke width of 0, which Android draws as a
        // one-pixel hairline.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawRect(clipLeftMargin, clipTopMargin, clipLeftMargin + clipWidth, clipTopMargin + clipHeight, paint);
    }
}
