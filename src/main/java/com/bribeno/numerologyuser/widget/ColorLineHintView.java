/*
 * Draws a centred row of short horizontal lines, one per page, with the current one in focusColor.
 * initView sets the count and setCurrent sets the highlighted index; each asks for a redraw.
 */
package com.bribeno.numerologyuser.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import cn.rallera.cplibrary.widget.rollviewpager.HintView;

/**
 * The banner's page hint: one short line per page, the current one in focusColor.
 */
public class ColorLineHintView extends View implements HintView {
    private final int focusColor;
    private final int normalColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int length;
    private int current;

    public ColorLineHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
        // A 12 dp minimum height leaves room for the 2 dp line drawn at the vertical centre.
        setMinimumHeight((int) (12 * context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void initView(int length) {
        this.length = length;
        invalidate();
    }

    @Override
    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float line = 12 * density;
        float gap = 4 * density;
        // Centres the row, whose width is length lines plus length - 1 gaps. Example: at density 2
        // with 3 pages on a 300 px view, lines are 24 px and gaps 8 px, the row is 88 px and it
        // starts at 106.
        float start = (getWidth() - length * line - (length - 1) * gap) / 2;
        float y = getHeight() / 2f;
        paint.setStrokeWidth(2 * density);
        // With length 0 nothing is drawn. A current outside 0..length-1 leaves every line in
        // normalColor.
        for (int i = 0; i < length; i++) {
            paint.setColor(i == current ? focusColor : normalColor);
            float x = start + i * (line + gap);
            canvas.drawLine(x, y, x + line, y, paint);
        }
    }
}
