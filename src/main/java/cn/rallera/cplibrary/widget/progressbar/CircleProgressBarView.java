/*
 * Draws a circular progress ring: a full background circle, an arc in the progress paint laid over
 * it starting at the bottom (90 degrees on the Android canvas), and optionally a percentage label
 * in the middle. The constructor reads the XML attributes first and only then builds the paints
 * from them. onSizeChanged fixes the centre, radius and arc bounds, and both onDraw and
 * drawCenterText read them.
 */
package cn.rallera.cplibrary.widget.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import cn.rallera.cplibrary.R;

public class CircleProgressBarView extends View {

	private int strokeColor = -1972760;
	private int progressColor = -627950;
	private int defaultStrokeWidth = 10;
	private int bgStrokeWidth = defaultStrokeWidth;
	private int progressStrokeWidth = bgStrokeWidth;

	private RectF arcRect = new RectF();
	private float centerX, centerY, sweepAngle;
	private float radius;// 半径
	private int animDuration = 1000;

	private Paint strokePaint;
	private Paint progressPaint;
	private Context context;

	private boolean isDrawCenterText;
	private float value;
	private int centerTextSize = 10;
	private int centerTextColor = Color.BLACK;
	private Paint textPaint=new Paint(Paint.ANTI_ALIAS_FLAG);

	public CircleProgressBarView(Context context) {
		this(context, null);
	}

	public CircleProgressBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// loadAttributes must run before initPaints and initTextPaint, because the paints copy the
		// widths, colors and text size when they are created; changing those fields later leaves
		// the paints as they were.
		loadAttributes(attrs);
		initPaints();
		initTextPaint();
	}

	private void loadAttributes(AttributeSet attrs) {
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.cp_CircleProgressBarView);

		// The fallback of 10 is used as raw pixels, not converted from dp, and
		// getDimensionPixelOffset truncates the resolved size to whole pixels.
		bgStrokeWidth = ta.getDimensionPixelOffset(
				R.styleable.cp_CircleProgressBarView_cp_circleBgStrokeWidth,
				defaultStrokeWidth);
		progressStrokeWidth = ta.getDimensionPixelOffset(
				R.styleable.cp_CircleProgressBarView_cp_progressStrokeWidth,
				defaultStrokeWidth);
		strokeColor = ta.getColor(
				R.styleable.cp_CircleProgressBarView_cp_circleBgColor,
				strokeColor);
		progressColor = ta.getColor(
				R.styleable.cp_CircleProgressBarView_cp_progressColor,
				progressColor);
		animDuration = ta.getColor(
				R.styleable.cp_CircleProgressBarView_cp_circleAnimationDuration,
				animDuration);

		isDrawCenterText = ta
				.getBoolean(
						R.styleable.cp_CircleProgressBarView_cp_isDrawCenterProgressText,
						false);
		centerTextColor = ta
				.getColor(
						R.styleable.cp_CircleProgressBarView_cp_centerProgressTextColor,
						centerTextColor);
		// The fallback is 10 sp converted to pixels for the current display, so the default text
		// scales with the user's font size.
		centerTextSize = ta
				.getDimensionPixelOffset(
						R.styleable.cp_CircleProgressBarView_cp_centerProgressTextSize,
						spToPx(centerTextSize));

		// The TypedArray goes back to the pool here, so every attribute must be read above this
		// line.
		ta.recycle();
	}

	private void initPaints() {
		strokePaint = createPaint(bgStrokeWidth, strokeColor);
		progressPaint = createPaint(progressStrokeWidth, progressColor);
	}

	private void initTextPaint() {
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTextSize(centerTextSize);
		textPaint.setColor(centerTextColor);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setAntiAlias(true);
	}
	
	private Paint createPaint(int paintWidth, int color) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStrokeWidth(paintWidth);
		paint.setColor(color);
		paint.setAntiAlias(true);
		// Round caps give the ends of the arc rounded tips, each reaching half a stroke width past
		// its angle.
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStyle(Paint.Style.STROKE);
		return paint;
	}
	
	@Override
	protected void onSizeChanged(int xNew, int yNew, int xOld, int yOld) {
		super.onSizeChanged(xNew, yNew, xOld, yOld);
		// Integer division happens before the value becomes a float, so a width of 201 gives a
		// centre of 100, not 100.5.
		centerX = xNew / 2;
		centerY = yNew / 2;
		// Takes half the shorter side less the wider of the two strokes, so a stroke centred on
		// the circle stays inside the view. Example: a 200x300 view with strokes of 10 and 12
		// gives 100 - 12 = 88.
		radius = (Math.min(xNew, yNew) / 2) - Math.max(bgStrokeWidth, progressStrokeWidth);
		arcRect.set(centerX - radius, centerY - radius, centerX + radius,
				centerY + radius);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawCircle(centerX, centerY, radius, strokePaint);
		// The arc starts at the bottom of the circle and sweeps clockwise by sweepAngle degrees.
		canvas.drawArc(arcRect, 90, sweepAngle, false, progressPaint);
		if (isDrawCenterText) {
			// The cast truncates, so a value of 42.9 shows as "42%".
			drawCenterText(canvas, (int) value + "%");
		}
	}
	
	protected int spToPx(int sp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
				getResources().getDisplayMetrics());
	}

	/**
	 * y=声明一个变量y，该变量的值为画布中心点的y坐标减去整个文字高度的一半；
	 */
	private void drawCenterText(Canvas canvas, String text) {
		Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
		// Baseline for vertical centring: the sum of the rect edges minus the font's bottom and
		// (negative) top, halved. Example: top 12, bottom 188, fm.top -30, fm.bottom 8 gives (200
		// - 8 + 30) / 2 = 111.
		int y = (int) ((arcRect.bottom + arcRect.top - fm.bottom - fm.top) / 2);
		canvas.drawText(text, arcRect.centerX(), y, textPaint);
	}
}
