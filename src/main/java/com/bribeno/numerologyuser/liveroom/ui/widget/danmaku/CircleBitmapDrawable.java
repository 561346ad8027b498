/*
 * Draws a bitmap cropped to a circle by filling a circle with a paint whose shader is the bitmap
 * itself. Its size is the bitmap's own width and height. When built with the shadow flag and the
 * overlay resource decodes, draw paints a translucent black circle 4 px larger, shifts the canvas
 * by 4 px, draws the round image, then stamps the 0.8-scaled overlay at the bottom-right. Alpha
 * and color filter act only on the round image's paint.
 */
package com.bribeno.numerologyuser.liveroom.ui.widget.danmaku;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class CircleBitmapDrawable extends Drawable {

    private Paint paint;

    private Bitmap bitmap;

    private boolean showShadow;
    /**
     * Overlay decoded and scaled in loadShadow; stays null when the flag is off or decoding fails,
     * which sends draw to the plain branch.
     */
    private Bitmap scaledBitmap;

    public CircleBitmapDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;

        // CLAMP repeats edge pixels past the bitmap, but the circle of radius width/2 stays inside
        // a square bitmap, so they are never visible.
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        paint = new Paint();
        paint.setAntiAlias(true); // 抗锯齿
        paint.setShader(bitmapShader);

    }

    private void loadShadow(Context context) {
        // Decoding can return null, in which case scaledBitmap stays null and no shadow is drawn.
        Bitmap shadowBitmap = BitmapFactory.decodeResource(context.getResources(), 2131231387);
        if (shadowBitmap != null) {
            // 创建操作图片用的matrix对象
            Matrix matrix = new Matrix();

            // 缩放图片动作
            float scaleWidht = 0.8f;
            float scaleHeight = 0.8f;
            // Shrinks the overlay to 80% per axis, e.g. 100×100 becomes 80×80.
            matrix.postScale(scaleWidht, scaleHeight);

            Bitmap bm = Bitmap.createBitmap(shadowBitmap, 0, 0, shadowBitmap.getWidth(), shadowBitmap.getHeight(), matrix, true);
            scaledBitmap = bm;
        }


    }

    @Override
    public void draw(Canvas canvas) {
        if (showShadow && scaledBitmap != null) {
            Paint shadowPaint = new Paint();
            shadowPaint.setAntiAlias(true); // 抗锯齿
            shadowPaint.setColor(Color.parseColor("#B2000000"));

            // For a 60×60 image the shadow circle has center (34,34) and radius 34, so it reaches
            // 4 px further right and down than the image circle.
            canvas.drawCircle(getIntrinsicWidth() / 2 + 4, getIntrinsicHeight() / 2 + 4, getIntrinsicWidth() / 2 + 4, shadowPaint);

            // After this shift, the image circle below is also centered at (34,34) in canvas
            // terms, concentric with the shadow.
            canvas.translate(4, 4);

            canvas.drawCircle(getIntrinsicWidth() / 2, getIntrinsicHeight() / 2, getIntrinsicWidth() / 2, paint);

            Rect src = new Rect(0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight());
            // The overlay keeps its scaled size; its bottom-right corner sits 8 px past the
            // image's bottom-right in the shifted coordinates.
            Rect dst = new Rect(getIntrinsicWidth() - scaledBitmap.getWidth() + 8, getIntrinsicHeight() - scaledBitmap.getHeight() + 8, getIntrinsicWidth() + 8, getIntrinsicHeight() + 8);
            Paint picBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            picBorderPaint.setFilterBitmap(true);
            picBorderPaint.setDither(true);
            canvas.drawBitmap(scaledBitmap, src, dst, picBorderPaint);
        } else {
            canvas.drawCircle(getIntrinsicWidth() / 2, getIntrinsicHeight() / 2, getIntrinsicWidth() / 2, paint);
        }

    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }


    @Override
    public int getOpacity() {
        // Pixels outside the circle stay transparent, so the drawable cannot report itself as
        // opaque.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    /**
     * The overlay is decoded only when showShadow is true, so draw needs both the flag and a
     * non-null overlay.
     */
    public CircleBitmapDrawable(Context context, Bitmap bitmap, boolean showShadow) {
        this(bitmap);
        this.showShadow = showShadow;
        if (showShadow) {
            loadShadow(context);
        }


    }
}
