/*
 * Decides whether a touch on a graph scrubs it or lets the parent scroll. A press always starts
 * scrubbing at the touch x. Horizontal movement beyond a threshold locks the gesture to scrubbing
 * and blocks parent interception. Vertical movement beyond its threshold, before any lock, stops
 * scrubbing and hands the gesture back to the parent.
 */
package com.landarix.android.vertical.weather.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.landarix.android.app.R;

/**
 * Provides a slightly more refined input of graph motion between dragging through scrubbing the scrubber, and touch
 * scrolling
 */
class GraphMotionListener implements View.OnTouchListener {

	private final int touchXDiffMax;

	private final int touchYDiffMax;

	private float lastX, lastY;

	/**
	 * Once locked, vertical movement is ignored until the next press.
	 */
	private boolean isLockedToDragging = false;

	private final Scrubber scrubber;

	public GraphMotionListener(Context context, Scrubber scrubber) {
		this.scrubber = scrubber;
		touchXDiffMax = context.getResources().getDimensionPixelSize(R.dimen.v_weather_graph_scroll_capture_x_offset);
		touchYDiffMax = context.getResources().getDimensionPixelSize(R.dimen.v_weather_graph_scroll_capture_y_offset);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean consumed = true;

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastX = event.getX();
			lastY = event.getY();
			scrubber.startDragging();
			scrubber.setPositionX(event.getX());
			isLockedToDragging = false;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (scrubber.isDragging()) {
				if (isLockedToDragging) {
					scrubber.setPositionX(event.getX());
				}
				scrubber.stopDragging();
			} else {
				consumed = false;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// Both thresholds are measured from the press position, because lastX and lastY are
			// only set on ACTION_DOWN.
			if (isLockedToDragging || Math.abs(lastX - event.getX()) > touchXDiffMax) {
				v.getParent().requestDisallowInterceptTouchEvent(true);
				isLockedToDragging = true;
				scrubber.setPositionX(event.getX());
			} else if (Math.abs(lastY - event.getY()) > touchYDiffMax) {
				v.getParent().requestDisallowInterceptTouchEvent(false);
				scrubber.stopDragging();
				// Returning false leaves the event to the view's own handling.
				consumed = false;
			} else {
				consumed = false;
			}
			break;
		default:
			consumed = false;
		}

		return consumed;
	}

	public interface Scrubber {
		public void startDragging();

		public void stopDragging();

		public boolean isDragging();

		public void setPositionX(float x);
	}
}
