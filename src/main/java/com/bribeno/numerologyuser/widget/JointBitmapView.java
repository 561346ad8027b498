/*
 * jointBitmap builds a new ARGB_8888 bitmap and leaves both inputs unchanged; the view draws
 * nothing of its own.
 */
package com.bribeno.numerologyuser.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * Joins two bitmaps, the second centred below the first, on a white background.
 */
public class JointBitmapView extends View {

    public JointBitmapView(Context context) {
        super(context);
    }

    public Bitmap jointBitmap(Bitmap top, Bitmap bottom) {
        // With no bottom bitmap, top itself is returned, not a copy. Top must not be null.
        if (bottom == null) {
            return top;
        }
        // Example: a 400 x 300 top and a 200 x 100 bottom give a 400 x 400 result, with the bottom
        // drawn at x 100, y 300. The top is centred the same way when it is the narrower one.
        int width = Math.max(top.getWidth(), bottom.getWidth());
        Bitmap result = Bitmap.createBitmap(width, top.getHeight() + bottom.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(top, (width - top.getWidth()) / 2f, 0, null);
        canvas.drawBitmap(bottom, (width - bottom.getWidth()) / 2f, top.getHeight(), null);
        return result;
    }
}
