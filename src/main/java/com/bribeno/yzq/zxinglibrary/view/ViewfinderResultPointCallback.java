/*
 * Adapts ZXing's point callback to the viewfinder. Each point the decoder reports is appended to
 * the viewfinder's list and drawn at its next redraw.
 */
package com.bribeno.yzq.zxinglibrary.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * Hands the points the decoder finds to the viewfinder.
 */
public final class ViewfinderResultPointCallback implements ResultPointCallback {
	private final ViewfinderView viewfinderView;

	public ViewfinderResultPointCallback(ViewfinderView viewfinderView) {
		this.viewfinderView = viewfinderView;
	}

	@Override
	public void foundPossibleResultPoint(ResultPoint point) {
		viewfinderView.addPossibleResultPoint(point);
	}
}
