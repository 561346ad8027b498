/*
 * ImageView that masks its image by painting coverColor over the area outside a circle or a
 * rounded rectangle, after the image is drawn. Shape 0 draws a circle and shape 1 a rounded
 * rectangle. Any other value draws no overlay. The setters store the new value and call
 * invalidate, so the next onDraw uses it.
 */
package com.bribeno.numerologyuser.liveroom.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.ColorInt;

import com.bribeno.numerologyuser.R;

@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {

    private Paint     paint;
    private Path      path;
    private int       coverColor;
    private int       shape = 0; // 0代表圆形，1代表圆角矩形
    private int       radius;

    public RoundImageView(Context context) {
        super(context);
        initAttributes(null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TRTCLiveRoomRoundImageView);
        // Styled attributes are read by index. Index 2 is the shape (default circle), index 0 the
        // cover colour (default white) and index 1 the radius.
        this.shape = typedArray.getInt(2, 0);
        this.coverColor = typedArray.getColor(0, Color.WHITE);
        // The default radius is 8dp converted to pixels. For example, a display density of 2 gives
        // a 16 px radius.
        this.radius = typedArray.getDimensionPixelOffset(1,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        // The TypedArray is recycled once all values are copied out, so it is not read after this
        // line.
        typedArray.recycle();
        paint = new Paint();
        // The paint colour follows coverColor, here and in setCoverColor.
        paint.setColor(coverColor);  //设置paint的颜色
        paint.setAntiAlias(true);   //设置paint抗锯齿

        //初始化绘制圆形和矩形的Path
        path = new Path();
    }

    /**
     * 绘制圆形
     */
    private void drawCircle(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // Integer halving of the shorter side. A 200x100 view gives r = 50, centred at (100, 50).
        int r = Math.min(width, height) / 2;
        path.reset();
        // The rectangle is counter-clockwise and the circle clockwise. Under the default winding
        // fill, the opposite directions cancel inside the circle, so only the corners outside it
        // are painted.
        path.addRect(0, 0, width, height, Path.Direction.CCW);
        path.addCircle(width / 2, height / 2, r, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * 绘制圆角矩形
     */
    private void drawRoundRect(Canvas canvas) {
        RectF region = new RectF(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRect(region, Path.Direction.CCW);
        // The same opposite-direction trick as drawCircle leaves the rounded interior unpainted.
        path.addRoundRect(region, radius, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so that the cover path is painted on top of it.
        super.onDraw(canvas);
        switch (shape) {
            case 0:
                drawCircle(canvas);
                break;
            case 1:
                drawRoundRect(canvas);
                break;
            default:
                break;
        }
    }

    public void setCoverColor(@ColorInt int color) {
        this.coverColor = color;
        paint.setColor(color);
        invalidate();
    }

    /**
     * The radius only affects shape 1. The circle's size comes from the view's dimensions.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setShape(int shape) {
        this.shape = shape;
        invalidate();
    }
}
