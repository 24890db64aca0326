/*
 * Draws a ring split into coloured arcs whose sweep is proportional to each entry's value, with a
 * draggable handle that reports the slice it points at. loadData turns entries into slices with
 * start and end angles, and onDraw builds the arc paths lazily once a size is known. Touches
 * inside the ring band move the handle, and every angle change goes through DragHandle.setAngle.
 * setAngle clamps the angle to the dial, redraws the view and calls checkSectionChangeListener,
 * which notifies the listener only when the slice under the handle changes.
 */
package com.landarix.android.vertical.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.landarix.android.app.R;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Ring shaped dial chart with a draggable handle that reports the section it points at
 */
public class DialChartView extends View {

	/**
	 * Given in dp and converted in onSizeChanged, then inset from every side of the circle's
	 * square.
	 */
	private static final int INNER_PADDING = 8;

	private final Paint piePaint = new Paint();

	private final List<PieSlice> pieSlices = new ArrayList<PieSlice>();

	/**
	 * Set whenever the slices or the view size change; onDraw then rebuilds the slice paths once
	 * and clears it. This keeps path building out of loadData, which can run before the view has a
	 * size.
	 */
	private boolean firstDrawWithNewData = false;

	private final Rect circleDrawArea = new Rect();

	private final RectF tempRectF = new RectF();

	private SectionChangeListener listener;

	private final List<DataEntry> dataEntries = new ArrayList<DataEntry>();

	/**
	 * Last slice reported to the listener. Resetting it to null makes the next check report the
	 * slice under the handle even if it is the same slice.
	 */
	private PieSlice lastPieSlice = null;

	private DragHandle dragHandle;

	/**
	 * Style Variables
	 */
	private float ringWidth;

	private int startAngle;

	private int spanAngle;

	private boolean dragHandleEnabled;

	public DialChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize(context, attrs, defStyle);
	}

	public DialChartView(Context context) {
		super(context);
		initialize(context, null, 0);
	}

	public DialChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context, attrs, 0);
	}

	/**
	 * The defaults of 150 and 240 give a dial from 150° to 390°, measured clockwise from 3
	 * o'clock, so the gap sits at the bottom. The handle drawables are loaded first because the
	 * DragHandle constructor reads their intrinsic sizes.
	 */
	private void initialize(Context context, AttributeSet attrs, int defStyle) {
		ringWidth = ViewUtil.convertDpToPixels(getResources(), 30);
		startAngle = 150;
		spanAngle = 240;
		final Drawable handleDrawable = getResources().getDrawable(R.drawable.chart_drag_handle);
		final Drawable handlePressedDrawable = getResources().getDrawable(R.drawable.chart_drag_handle_pressed);
		dragHandleEnabled = true;

		if (attrs != null) {
			final TypedArray a = context.obtainStyledAttributes(attrs,
					com.landarix.android.appcommon.R.styleable.DialChartView, defStyle, 0);
			// attribute indexes: ring width, start angle, span angle
			ringWidth = a.getDimension(0, ringWidth);
			startAngle = a.getInt(1, startAngle);
			spanAngle = a.getInt(2, spanAngle);
			a.recycle();
		}

		dragHandle = new DragHandle(handleDrawable, handlePressedDrawable);

		setupPaints();
		setClickable(true);

		// Gives layout previews sample data so the ring has something to draw.
		if (isInEditMode()) {
			final List<DataEntry> entires = new ArrayList<DialChartView.DataEntry>();
			entires.add(new DataEntry(Color.GREEN, 20));
			entires.add(new DataEntry(Color.CYAN, 30));
			entires.add(new DataEntry(Color.RED, 50));

			loadData(entires);
		}
	}

	private void setupPaints() {
		piePaint.reset();
		piePaint.setStyle(Paint.Style.STROKE);
		piePaint.setStrokeWidth(ringWidth);
		piePaint.setAntiAlias(true);
	}

	/**
	 * Splits spanAngle in proportion to each value. For example, values 20, 30 and 50 with span
	 * 240 give sweeps of 48, 72 and 120, so the slices run 150–198, 198–270 and 270–390.
	 */
	private void createPieSlices() {
		pieSlices.clear();

		final int totalAngleDiff = spanAngle;
		int valueTotal = 0;
		for (final DataEntry entry : dataEntries) {
			valueTotal += entry.value;
		}

		float nextAngleStart = startAngle;
		for (final DataEntry entry : dataEntries) {
			final PieSlice slice = new PieSlice();
			slice.data = entry;
			slice.color = entry.color;
			// The product is cast to float before dividing, so the sweeps are fractional rather
			// than truncated to whole degrees.
			final float angleProgress = (float) (entry.value * totalAngleDiff) / valueTotal;
			slice.startAngle = nextAngleStart;
			slice.endAngle = nextAngleStart + angleProgress;
			nextAngleStart += angleProgress;
			pieSlices.add(slice);
		}

		lastPieSlice = null;
		// Centres the handle on the dial, which is 270° (straight up) with the defaults. The
		// explicit check that follows still runs when setAngle returns early without notifying.
		dragHandle.setAngle(startAngle + spanAngle / 2f);
		checkSectionChangeListener();
		firstDrawWithNewData = true;
	}

	private void computePieSlicePaths() {
		tempRectF.set(circleDrawArea);
		// Insetting by half the stroke width keeps the whole stroke inside circleDrawArea.
		tempRectF.inset(ringWidth / 2f, ringWidth / 2f);

		final float centerX = tempRectF.centerX();
		final float centerY = tempRectF.centerY();

		for (final PieSlice slice : pieSlices) {
			slice.path = new Path();
			slice.path.moveTo(centerX, centerY);
			slice.path.addArc(tempRectF, slice.startAngle, slice.endAngle - slice.startAngle);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// When the handle is disabled, every touch falls through to the default View handling.
		if (dragHandleEnabled) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// The hit test only checks the distance from the centre. A press anywhere on the
				// ring band grabs the handle and jumps it to that angle.
				if (dragHandle.isPointInTouchArea(event.getX(), event.getY())) {
					// Stops scrolling parents from taking over the gesture while the handle is
					// being dragged.
					getParent().requestDisallowInterceptTouchEvent(true);
					dragHandle.setDragging(true);
					moveHandleFromTouchevent(event);
					return true;
				} else if (dragHandle.isDragging()) {
					moveHandleFromTouchevent(event);
					return true;
				} else {
					break;
				}

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (dragHandle.isDragging()) {
					// The release point moves the handle one last time before dragging ends and
					// the normal drawable returns.
					moveHandleFromTouchevent(event);
					dragHandle.setDragging(false);
					return true;
				} else {
					break;
				}
			case MotionEvent.ACTION_MOVE:
				if (dragHandle.isDragging()) {
					moveHandleFromTouchevent(event);
					return true;
				} else {
					break;
				}
			}
		}
		return super.onTouchEvent(event);
	}

	private void moveHandleFromTouchevent(MotionEvent event) {
		dragHandle.moveHandleFromPoint(event.getX(), event.getY());
	}

	/**************************************************************************************************************
	 * * Setup *
	 **************************************************************************************************************/

	/**
	 * @return the startAngle
	 */
	public int getStartAngle() {
		return startAngle;
	}

	/**
	 * @return the spanAngle
	 */
	public int getSpanAngle() {
		return spanAngle;
	}

	public List<DataEntry> getDataEntries() {
		return Collections.unmodifiableList(dataEntries);
	}

	/**
	 * Slices are matched by identity. Returns the middle of the slice, for example 174 for
	 * 150–198. The result can exceed 360, such as 330 for a slice from 270 to 390.
	 */
	public float getCenterAngleForSection(DataEntry entry) {
		if (dataEntries == null || !dataEntries.contains(entry)) {
			throw new IllegalArgumentException("Does not contain the data entry");
		}

		for (final PieSlice pieSlice : pieSlices) {
			if (pieSlice.data == entry) {
				return (pieSlice.startAngle + pieSlice.endAngle) / 2f;
			}
		}
		throw new RuntimeException("This should never happen");
	}

	/**
	 * The value goes through DragHandle.setAngle, so an angle outside the dial is snapped to the
	 * nearer bound.
	 */
	public void setHandlePosition(float degrees) {
		dragHandle.setAngle(degrees);
	}

	public float getHandlePosition() {
		return dragHandle.getAngle();
	}

	public void setDragHandleEnabled(boolean enabled) {
		if (dragHandleEnabled != enabled) {
			dragHandleEnabled = enabled;
			lastPieSlice = null; // fire listener on re-enable

			// Only re-enabling notifies; while disabled the handle is neither drawn nor reported.
			if (enabled) {
				checkSectionChangeListener();
			}

			invalidate();
		}
	}

	public boolean isDragHandleEnabled() {
		return dragHandleEnabled;
	}

	/**
	 * @param listener
	 *            the listener to set
	 */
	public void setSectionChangeListener(SectionChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * Takes the first slice containing the handle angle. An angle on a shared boundary matches
	 * both neighbours, so the earlier slice wins. The listener is called only when the slice
	 * differs from lastPieSlice.
	 */
	private void checkSectionChangeListener() {
		if (listener == null || !dragHandleEnabled) {
			return;
		}

		final float handleAngle = dragHandle.getAngle();

		for (final PieSlice slice : pieSlices) {
			if (isAngleBetweenAngles(slice.startAngle, slice.endAngle, handleAngle)) {
				if (lastPieSlice != slice) {
					lastPieSlice = slice;
					listener.onSectionChange(slice.data);
				}
				break;
			}
		}
	}

	public interface SectionChangeListener {
		public void onSectionChange(DataEntry hitSlice);
	}

	/**************************************************************************************************************
	 * * Data *
	 **************************************************************************************************************/

	public void loadData(List<DataEntry> values) {
		// Copies the entries into the view's own list, so later changes to the caller's list do
		// not affect the chart.
		dataEntries.clear();
		dataEntries.addAll(values);
		createPieSlices();
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// Uses the offered sizes whatever the measure mode, so wrap_content takes all the space it
		// is given.
		final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		setMeasuredDimension(widthSize, heightSize);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The square is taken from the width alone; the height does not limit the circle. It is
		// then shrunk by the inner padding and the view padding.
		circleDrawArea.set(0, 0, w, w);

		final int innerPadding = (int) ViewUtil.convertDpToPixels(getResources(), INNER_PADDING);
		circleDrawArea.inset(innerPadding, innerPadding);
		circleDrawArea.left += getPaddingLeft();
		circleDrawArea.top += getPaddingTop();
		circleDrawArea.right -= getPaddingRight();
		circleDrawArea.bottom -= getPaddingBottom();

		// The size changed, so paths and the handle position must be rebuilt on the next draw.
		firstDrawWithNewData = true;
		dragHandle.invalidatedAngle = true;
	}

	/**************************************************************************************************************
	 * * Drawing *
	 **************************************************************************************************************/

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (firstDrawWithNewData) {
			computePieSlicePaths();
			firstDrawWithNewData = false;
		}

		for (final PieSlice slice : pieSlices) {
			piePaint.setColor(slice.color);
			canvas.drawPath(slice.path, piePaint);
		}

		if (dragHandleEnabled) {
			dragHandle.onDrawHandle(canvas);
		}
	}

	/**************************************************************************************************************
	 * * Math *
	 **************************************************************************************************************/

	private static double angleBetweenPoints(double x1, double y1, double x2, double y2) {
		// With screen y pointing down, angles grow clockwise within -180..180, the same convention
		// as Canvas arcs.
		return Math.atan2(y2 - y1, x2 - x1) * 180.0 / Math.PI;
	}

	private static double distanceBetweenPoints(double x1, double y1, double x2, double y2) {
		return Math.sqrt((y2 - y1) * (y2 - y1) + (x2 - x1) * (x2 - x1));
	}

	/**
	 * The inverse of angleBetweenPoints: it writes the x offset to values[0] and the y offset to
	 * values[1].
	 */
	private static void projectAngleDistance(double[] values, double degrees, double distance) {
		values[0] = Math.cos(degrees * Math.PI / 180) * distance;
		values[1] = Math.sin(degrees * Math.PI / 180) * distance;
	}

	/**
	 * Normalises the range, then tests the distance from its bisector. For 150 to 390, the end 30
	 * is below 150 and becomes 390, giving bisector 270 and half-width 120. A handle at -90 has a
	 * difference of 0, so it counts as inside.
	 */
	private static boolean isAngleBetweenAngles(double degreesStart, double degreesEnd, double degreeInQuestion) {
		degreesStart %= 360;
		degreesEnd %= 360;
		if (degreesEnd < degreesStart) {
			degreesEnd += 360;
		}

		final double bisectAngle = (degreesStart + degreesEnd) / 2;
		final double maxDiff = (degreesEnd - degreesStart) / 2;
		return maxDiff >= diffBetweenAngles(bisectAngle, degreeInQuestion);
	}

	private static double diffBetweenAngles(double degreesA, double degreesB) {
		// Gives the shorter way round the circle. For 350 and 10, the raw 340 becomes 20.
		double val = Math.abs(degreesA - degreesB) % 360;
		if (val > 180) {
			val = 360 - val;
		}
		return val;
	}

	/**************************************************************************************************************
	 * * Data Set *
	 **************************************************************************************************************/
	public static class DataEntry {
		public final int color;
		public final int value;
		public final Object tag;

		public DataEntry(int color, int value) {
			this.color = color;
			this.value = value;
			tag = null;
		}

		public DataEntry(int color, int value, Object tag) {
			this.color = color;
			this.value = value;
			this.tag = tag;
		}
	}

	/**************************************************************************************************************
	 * * UI Element *
	 **************************************************************************************************************/
	private class DragHandle {

		private static final int TOUCH_TARGET_PADDING = 10;

		private final Drawable drawable;

		private final Drawable activeDrawable;

		private boolean dragging;

		/**
		 * Added to the handle angle when drawing, so that the drawable's length points toward the
		 * centre.
		 */
		private final int angleOffset = 90;

		private float angle;

		private float x;

		private float y;

		private final double[] doubleValues = new double[2];

		private final float touchTargetPadding;

		/**
		 * Also set by onSizeChanged. onDrawHandle recomputes x and y only while this is true.
		 */
		private boolean invalidatedAngle = true;

		public DragHandle(Drawable drawable, Drawable activeDrawable) {
			this.drawable = drawable;
			this.activeDrawable = activeDrawable;

			// Centres each drawable horizontally on the origin and extends it downward by its
			// height, so the later translate and rotate pivot on its top centre.
			drawable.setBounds(-drawable.getIntrinsicWidth() / 2, 0, drawable.getIntrinsicWidth() / 2,
					drawable.getIntrinsicHeight());

			activeDrawable.setBounds(-activeDrawable.getIntrinsicWidth() / 2, 0,
					activeDrawable.getIntrinsicWidth() / 2, activeDrawable.getIntrinsicHeight());

			touchTargetPadding = ViewUtil.convertDpToPixels(getResources(), TOUCH_TARGET_PADDING);
		}

		public boolean isDragging() {
			return dragging;
		}

		public void setDragging(boolean dragging) {
			this.dragging = dragging;
		}

		private boolean isPointInTouchArea(float x, float y) {
			final double cx = circleDrawArea.centerX();
			final double cy = circleDrawArea.centerY();
			final double dist = distanceBetweenPoints(x, y, cx, cy);
			final double radius = circleDrawArea.width() / 2.0;

			// Accepts points in the ring band widened by the touch padding on both sides.
			return radius + touchTargetPadding > dist && dist > (radius - ringWidth - touchTargetPadding);
		}

		public void moveHandleFromPoint(float x, float y) {
			setAngle((float) angleBetweenPoints(circleDrawArea.centerX(), circleDrawArea.centerY(), x, y));
		}

		public float getAngle() {
			return angle;
		}

		public void setAngle(float degrees) {
			// Snap the handle to inside the bounding angle
			final float startDegrees = DialChartView.this.startAngle;
			// The end can exceed 360 (390 by default); isAngleBetweenAngles and diffBetweenAngles
			// handle the wrap.
			final float endDegrees = DialChartView.this.startAngle + spanAngle;

			if (isAngleBetweenAngles(startAngle, endDegrees, degrees)) {
				angle = degrees;
			} else if (angle != startDegrees && angle != endDegrees) {
				// snap to whichever bound of the dial is closer
				final double diffStart = diffBetweenAngles(startDegrees, degrees);
				final double diffEnd = diffBetweenAngles(endDegrees, degrees);

				// For a touch at 90°, both bounds are 60° away, so the tie goes to the end bound.
				if (diffStart < diffEnd) {
					angle = startDegrees;
				} else {
					angle = endDegrees;
				}
			} else {
				// Already snapped to a bound, nothing to update
				return;
			}

			// Reached only when the angle actually changed. The cached position is marked stale,
			// the view is redrawn and the listener is checked.
			invalidatedAngle = true;

			DialChartView.this.invalidate();
			DialChartView.this.checkSectionChangeListener();
		}

		private void calculateHandlePosition() {
			// Places the drawable's top centre beyond the ring's inner edge by the drawable's
			// height. Once rotated inward, its tip rests on the inner edge of the ring.
			final double distance = circleDrawArea.width() / 2.0f - ringWidth + drawable.getIntrinsicHeight();
			projectAngleDistance(doubleValues, angle, distance);
			x = (float) (circleDrawArea.centerX() + doubleValues[0]);
			y = (float) (circleDrawArea.centerY() + doubleValues[1]);
		}

		public void onDrawHandle(Canvas canvas) {
			// The position is recomputed only after an angle or size change.
			if (invalidatedAngle) {
				calculateHandlePosition();
				invalidatedAngle = false;
			}

			canvas.save();
			canvas.translate(x, y);
			// Rotating by angle+90 turns the drawable's downward axis to angle+180, which points
			// at the centre.
			canvas.rotate(angle + angleOffset, 0, 0);
			if (isDragging()) {
				activeDrawable.draw(canvas);
			} else {
				drawable.draw(canvas);
			}
			canvas.restore();
		}
	}
}
