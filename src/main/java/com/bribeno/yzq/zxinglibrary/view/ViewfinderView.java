/*
 * Keeps a list of decoder points. Adding a point does not redraw; drawViewfinder clears the list
 * and redraws, and onDraw paints the frame and the points. The methods are synchronized because
 * points come in through the decoder's callback, while drawing runs on the UI thread.
 */
package com.bribeno.yzq.zxinglibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The scan frame over the camera preview: darkens the outside of a centred square and marks the
 * points the decoder found.
 */
public class ViewfinderView extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final List<ResultPoint> points = new ArrayList<>();

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public synchronized void addPossibleResultPoint(ResultPoint point) {
		points.add(point);
	}

	/** Clears the found points and redraws. */
	public synchronized void drawViewfinder() {
		points.clear();
		invalidate();
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		// The frame's side is two thirds of the shorter side. Example: a 1080 x 1920 view gives
		// 720, left 180, top 600.
		int size = Math.min(getWidth(), getHeight()) * 2 / 3;
		int left = (getWidth() - size) / 2;
		int top = (getHeight() - size) / 2;
		paint.setColor(Color.argb(0x60, 0, 0, 0));
		// Four rectangles shade above, below, left and right of the frame, leaving its inside
		// clear.
		canvas.drawRect(0, 0, getWidth(), top, paint);
		canvas.drawRect(0, top + size, getWidth(), getHeight(), paint);
		canvas.drawRect(0, top, left, top + size, paint);
		canvas.drawRect(left + size, top, getWidth(), top + size, paint);
		paint.setColor(Color.YELLOW);
		for (ResultPoint p : points) {
			// Points are offset by the frame's top-left corner, so their coordinates are read as
			// relative to the frame.
			canvas.drawCircle(left + p.getX(), top + p.getY(), 6, paint);
		}
	}
}
