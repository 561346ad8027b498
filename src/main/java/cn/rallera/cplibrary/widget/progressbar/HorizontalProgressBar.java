/*
 * Draws a horizontal progress line and, when text is enabled, a rounded box with a downward arrow
 * above the line that shows the percentage and slides with the line's end. setProgress starts a
 * ValueAnimator running from 0 to the target. Each frame sets the percent text, the line's end x
 * and the box offset, notifies the optional listener and invalidates, so onDraw only reads these
 * shared fields. Sizes come from dp/sp defaults, then XML overrides. updateLayout then derives
 * totalHeight, which onMeasure uses for wrap_content.
 */
package cn.rallera.cplibrary.widget.progressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import cn.rallera.cplibrary.R;

import java.text.DecimalFormat;

public class HorizontalProgressBar extends View {
	private int duration = 1000;
	private int startDelay = 500;
	private ValueAnimator animator;
	private Paint bgPaint;
	private Paint progressPaint;

	// 整体的高度
	private int totalHeight;
	private Path trianglePath = new Path();

	private int boxWidth, boxHeight;
	private int strokeWidth;
	private int topGap;
	private int bottomGap;
	private int arrowSize;
	private int cornerRadius;
	private Rect textRect = new Rect();

	private int measuredWidth;
	private int measuredHeight;
	private int textSize;
	private Context context;
	/**
	 * Target in percent; progressX treats it as 0 to 100 of the measured width.
	 */
	private float progress;
	/**
	 * Left x of the indicator box, also used to place the arrow and the text.
	 */
	private float boxOffset;
	private int bgColor = -1972760;
	private int progressColor = -627950;
	private RectF boxRect = new RectF();
	private Paint arrowPaint;
	private Paint textPaint;
	private String percentText = "0";
	private float progressX;
	private boolean isDrawText;

	public HorizontalProgressBar(Context context) {
		// Built in code, the bar takes the same setup as from XML, with every attribute at its
		// default.
		this(context, null);
	}

	public interface ProgressListener {
		void onProgressChanged(float progress);
	}

	private ProgressListener progressListener;

	public HorizontalProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// initDimens must come first: it sets the dp defaults and textSize that loadAttributes may
		// override, and the box and arrow sizes that updateLayout keeps or zeroes.
		initDimens();
		loadAttributes(attrs);
		initPaints();
	}

	private void loadAttributes(AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.cp_horizontalProgressBar);
		// The fallback is 8 raw pixels, so without the attribute the dpToPx(4) value from
		// initDimens is replaced.
		strokeWidth = typedArray.getDimensionPixelOffset(
				R.styleable.cp_horizontalProgressBar_cp_progressWidth, 8);
		bgColor = typedArray.getColor(
				R.styleable.cp_horizontalProgressBar_cp_bgColor, bgColor);
		progressColor = typedArray.getColor(
				R.styleable.cp_horizontalProgressBar_cp_hProgressColor,
				progressColor);
		duration = typedArray.getColor(
				R.styleable.cp_horizontalProgressBar_cp_duration, duration);

		isDrawText = typedArray.getBoolean(
				R.styleable.cp_horizontalProgressBar_cp_isDrawText, false);
		textSize = typedArray.getDimensionPixelOffset(
				R.styleable.cp_horizontalProgressBar_cp_textSize,
				spToPx(10));
		typedArray.recycle();
		// Recomputes totalHeight with the stroke width from XML. Without text, box, arrow and
		// bottom gap are zeroed, so the height is the stroke alone.
		updateLayout();
	}

	private void initDimens() {
		strokeWidth = dpToPx(4);
		boxHeight = dpToPx(15);
		boxWidth = dpToPx(30);
		topGap = dpToPx(1);
		arrowSize = dpToPx(3);
		cornerRadius = dpToPx(2);
		textSize = spToPx(10);
		bottomGap = dpToPx(2);
		computeTotalHeight();
	}

	private void updateLayout() {
		if (isDrawText) {
			computeTotalHeight();
		} else {
			boxHeight = 0;
			arrowSize = 0;
			bottomGap = 0;
			totalHeight = strokeWidth;
		}

	}

	private void computeTotalHeight() {
		// Example at density 2 with an 8 px stroke: box 30 + gap 2 + arrow 6 + stroke 8 + bottom 4
		// = 50 px.
		totalHeight = boxHeight + topGap + arrowSize + strokeWidth + bottomGap;
	}

	protected int dpToPx(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				getResources().getDisplayMetrics());
	}

	protected int spToPx(int sp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
				getResources().getDisplayMetrics());
	}

	private void initPaints() {
		bgPaint = createPaint(strokeWidth, bgColor, Paint.Style.STROKE);
		progressPaint = createPaint(strokeWidth, progressColor,
				Paint.Style.STROKE);
		// One filled paint draws both box and arrow in the progress color; a stroke width does not
		// affect FILL shapes.
		arrowPaint = createPaint(topGap, progressColor, Paint.Style.FILL);
		initTextPaint();
	}

	private void initTextPaint() {
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTextSize(textSize);
		// White text is drawn over the box, which is filled in progressColor.
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setAntiAlias(true);
	}

	private Paint createPaint(int paintWidth, int color, Paint.Style style) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStrokeWidth(paintWidth);
		paint.setColor(color);
		paint.setAntiAlias(true);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStyle(style);
		return paint;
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
		// Unspecified, the width returns whatever measuredWidth already holds, which is 0 until
		// a sized pass has run. Under wrap_content the bar takes the width it is offered.
		case MeasureSpec.UNSPECIFIED:
			break;
		case MeasureSpec.AT_MOST:
		case MeasureSpec.EXACTLY:
			measuredWidth = wSize;
			break;
		}
		return measuredWidth;
	}

	private int resolveHeight(int hMode, int hSize) {
		switch (hMode) {
		case MeasureSpec.AT_MOST:
		case MeasureSpec.UNSPECIFIED:
			// wrap_content and unspecified both take totalHeight, even if the parent offers less.
			measuredHeight = totalHeight;
			break;
		case MeasureSpec.EXACTLY:
			measuredHeight = hSize;
			break;
		}
		return measuredHeight;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int centerLineY;
		if (isDrawText) {
			// Puts the stroke's centre below box, gap, arrow and bottom gap. With the 50 px
			// example this is 46, so the 8 px line covers 42 to 50 and ends at totalHeight.
			centerLineY = boxHeight + topGap + arrowSize + bottomGap
					+ strokeWidth / 2;
		} else {
			centerLineY = strokeWidth / 2;
		}

		// The background runs to the full width; right padding is not subtracted.
		canvas.drawLine(getPaddingLeft(), centerLineY, getWidth(),
				centerLineY, bgPaint);
		// The progress segment ends at progressX, which only the animator sets.
		canvas.drawLine(getPaddingLeft(), centerLineY, progressX,
				centerLineY, progressPaint);
		if (isDrawText) {
			drawIndicator(canvas);
			drawPercentText(canvas, percentText);
		}

	}

	private void drawIndicator(Canvas canvas) {
		drawBox(canvas);
		drawArrow(canvas);
	}

	private void drawArrow(Canvas canvas) {
		// Triangle whose base lies on the box's bottom edge, centred under the box, with its tip
		// arrowSize below. The path is reset after drawing so the next frame starts from an empty
		// path.
		trianglePath.moveTo((boxWidth / 2 - arrowSize) + boxOffset, boxHeight);
		trianglePath.lineTo((boxWidth / 2 + boxOffset), boxHeight + arrowSize);
		trianglePath.lineTo((boxWidth / 2 + arrowSize) + boxOffset, boxHeight);

		canvas.drawPath(trianglePath, arrowPaint);
		trianglePath.reset();
	}

	private void drawBox(Canvas canvas) {
		boxRect.set(boxOffset, 0, boxWidth + boxOffset, boxHeight);
		canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, arrowPaint);
	}

	private void drawPercentText(Canvas canvas, String text) {
		textRect.left = (int) boxOffset;
		textRect.top = 0;
		textRect.right = (int) (boxWidth + boxOffset);
		textRect.bottom = boxHeight;
		Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
		// Same baseline centring as for the text, here within the box rectangle.
		int y = (textRect.bottom + textRect.top - fm.bottom - fm.top) / 2;
		canvas.drawText(text + "%", textRect.centerX(), y, textPaint);
	}

	/**
	 * Returns this so calls can be chained; the value is a percentage.
	 */
	public HorizontalProgressBar setProgress(float progress) {
		this.progress = progress;
		beginAnimation();
		return this;
	}

	private void beginAnimation() {
		// Every call animates again from 0, not from the last value. A running animator is
		// cancelled first, so only the new one moves the bar.
		if (animator != null) {
			animator.cancel();
		}
		// Each run waits startDelay (500 ms) before the bar starts to move.
		animator = ValueAnimator.ofFloat(0, progress);
		animator.setDuration(duration);
		animator.setStartDelay(startDelay);
		animator.setInterpolator(new LinearInterpolator());
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float currentProgress = (Float) animation.getAnimatedValue();
				// The value is truncated before formatting, so 37.8 shows as "37".
				percentText = formatProgress(toInt(currentProgress));
				// Example: a 400 px wide bar at 25 gives progressX = 100.
				progressX = measuredWidth * currentProgress / 100;
				if (progressListener != null) {
                    progressListener.onProgressChanged(currentProgress);
                }
				// The box follows only while it fits. With boxWidth 60 and width 400, the offset
				// changes for progressX from 30 to 370; outside that range it keeps the offset
				// from the last frame inside it.
				if (progressX >= boxWidth / 2
						&& progressX <= measuredWidth - boxWidth / 2) {
					boxOffset = progressX - boxWidth / 2;
				}

				invalidate();
			}
		});
		animator.start();
	}

	public static String formatProgress(int progress) {
		// The pattern "0" prints the integer with no decimal places.
		DecimalFormat df = new DecimalFormat("0");
		return df.format(progress);
	}

	public static int toInt(double doubleValue) {
		// The cast truncates toward zero, so 99.9 becomes 99 and -0.5 becomes 0.
		return (int) doubleValue;
	}
}
