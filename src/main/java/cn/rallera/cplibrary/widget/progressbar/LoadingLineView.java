/*
 * Shows an endless loading line: a full-width background line and a segment that grows out of the
 * centre in both directions, fading in and then out on each cycle. The animator's range depends on
 * the view width, so onSizeChanged rebuilds and starts it once the size is known. Attaching to a
 * window starts it and detaching cancels it. onMeasure and onSizeChanged both write width and
 * height, and onDraw and the animator read them.
 */
package cn.rallera.cplibrary.widget.progressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import cn.rallera.cplibrary.R;

public class LoadingLineView extends View {

	private Paint bgPaint;
	private Paint progressPaint;

	private int bgColor = -1972760;
	private int progressColor = -627950;

	private int width;
	private int height;
	private int centerX;
	private int centerY;

	private int duration = 800;
	private int startDelay = 0;

	private float lineLength;

	private ValueAnimator animator;

	private int lineWidth;

	/**
	 * Height used for wrap_content or unspecified height; it equals lineWidth.
	 */
	private int defaultHeight;

	private boolean isPaused = false;

	public LoadingLineView(Context context) {
		this(context, null);
	}

	public LoadingLineView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LoadingLineView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		loadAttributes(context, attrs);
		initPaints();
	}

	private void loadAttributes(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.cp_LoadingLineView, 0, 0);

		bgColor = typedArray.getColor(
				R.styleable.cp_LoadingLineView_cp_lineBgColor, bgColor);
		progressColor = typedArray.getColor(
				R.styleable.cp_LoadingLineView_cp_linePgColor, progressColor);
		// The fallback of 4 is raw pixels, not dp.
		lineWidth = typedArray.getDimensionPixelOffset(
				R.styleable.cp_LoadingLineView_cp_lineWidth, 4);

		typedArray.recycle();
	}

	private void initPaints() {
		defaultHeight = lineWidth;
		bgPaint = createPaint(defaultHeight, bgColor, Paint.Style.FILL);
		progressPaint = createPaint(lineWidth, progressColor, Paint.Style.FILL);
	}

	private void initAnimator() {
		// Integer division of the width; each half grows to this length, so at the peak the
		// segment spans the whole line.
		final float animMaxW = width / 2;
		animator = ValueAnimator.ofFloat(0, animMaxW);
		animator.setDuration(duration);
		animator.setStartDelay(startDelay);
		// A repeat count of -1 (ValueAnimator.INFINITE) loops until cancel.
		animator.setRepeatCount(-1);
		animator.setInterpolator(new LinearInterpolator());
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {

				lineLength = (Float) animation.getAnimatedValue();
				// Alpha rises linearly up to half the range, then falls. Example with animMaxW
				// 200: length 50 gives 127, 100 gives 255, 150 gives 127 and 200 gives 0.
				if (lineLength <= animMaxW / 2) {
					progressPaint.setAlpha((int) ((lineLength * 255 * 2) / animMaxW));
				} else {
					progressPaint
							.setAlpha((int) (255 * 2 - ((lineLength * 255 * 2) / animMaxW)));
				}

				invalidate();
			}
		});
	}

	@Override
	protected void onSizeChanged(int wNew, int hNew, int wOld, int hOld) {
		super.onSizeChanged(wNew, hNew, wOld, hOld);
		width = wNew;
		height = hNew;
		centerX = wNew / 2;
		centerY = hNew / 2;
		// The previous animator is cancelled before it is replaced, so only one drives lineLength.
		if (animator != null) {
			animator.cancel();
		}
		// A new size changes animMaxW, so the animator is rebuilt and started for the new width.
		initAnimator();
		beginAnimation();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int wMode = MeasureSpec.getMode(widthMeasureSpec);
		int wSize = MeasureSpec.getSize(widthMeasureSpec);

		int hMode = MeasureSpec.getMode(heightMeasureSpec);
		int hSize = MeasureSpec.getSize(heightMeasureSpec);

		setMeasuredDimension(resolveWidth(wMode, wSize),
				resolveHeight(hMode, hSize));
	}

	private int resolveWidth(int wMode, int wSize) {
		switch (wMode) {
		case MeasureSpec.UNSPECIFIED:
			break;
		case MeasureSpec.AT_MOST:
		case MeasureSpec.EXACTLY:
			width = wSize;
			break;
		}
		// Under wrap_content the line takes the width it is offered. Unspecified, this returns
		// the last known width, which is 0 before the first layout.
		return width;
	}

	private int resolveHeight(int hMode, int hSize) {
		switch (hMode) {
		case MeasureSpec.AT_MOST:
		case MeasureSpec.UNSPECIFIED:
			// wrap_content and unspecified both take the line width as the height.
			height = defaultHeight;
			break;
		case MeasureSpec.EXACTLY:
			height = hSize;
			break;
		}
		return height;
	}

	private Paint createPaint(int paintWidth, int color, Paint.Style style) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStrokeWidth(paintWidth);
		paint.setColor(color);
		paint.setAntiAlias(true);
		paint.setStyle(style);
		return paint;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The background spans the full width; the segment is drawn as two halves from the centre,
		// one to each side.
		canvas.drawLine(0, centerY, width, centerY, bgPaint);
		if (!isPaused) {
			canvas.drawLine(centerX, centerY, centerX - lineLength, centerY,
					progressPaint);
			canvas.drawLine(centerX, centerY, lineLength + centerX, centerY,
					progressPaint);
		}

	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// On the first attach the view may not have a size yet; animator is then null, nothing
		// starts, and onSizeChanged starts it later.
		beginAnimation();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Started again when the view is attached again.
		if (animator != null) {
			animator.cancel();
		}
	}

	public void beginAnimation() {
		if (animator != null) {
			animator.start();
		}
		isPaused = false;
	}
}
