/*
 * An ImageSpan that caches its drawable behind a WeakReference, fetching it again from getDrawable
 * when cleared, and shifts it vertically relative to the text's font metrics. getSize reports the
 * drawable bounds' right edge as width and copies the paint's metrics into fm, so the image does
 * not grow the line height.
 */
package com.bribeno.numerologyuser.liveroom.ui.widget.danmaku;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class WeakDrawableSpan extends ImageSpan {

    private WeakReference<Drawable> drawableRef;

    public WeakDrawableSpan(Drawable b) {
        super(b);
    }

    /**
     * Once the weak reference is cleared, getDrawable supplies the drawable again and a fresh
     * reference is kept.
     */
    private Drawable loadDrawable() {
        Drawable d = null;
        if (drawableRef != null) {
            d = drawableRef.get();
        }
        if (d == null) {
            d = getDrawable();
            drawableRef = new WeakReference<Drawable>(d);
        }
        return d;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {

        Drawable b = loadDrawable();
        canvas.save();

        int transY = 0;
        int sh = b.getIntrinsicHeight();

        int drHeight = b.getBounds().bottom;
        int lineHeight = bottom - drHeight;
        int fontAscent = paint.getFontMetricsInt().ascent;
        int fontDescent = paint.getFontMetricsInt().descent;

        // E.g. bottom 40, bounds bottom 46, intrinsic height 46, ascent -14, descent 4: lineHeight
        // -6, plus (46 - 4 - 14) / 2 = 14, gives transY 8.
        transY = lineHeight + ((sh - fontDescent + fontAscent) / 2);

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = loadDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt paintFm = paint.getFontMetricsInt();
            fm.ascent = paintFm.ascent;
            fm.descent = paintFm.descent;

            fm.top = paintFm.top;
            fm.bottom = paintFm.bottom;
        }
        // Width is the bounds' right edge, so bounds set by the caller decide the space taken.
        return rect.right;
    }
}
