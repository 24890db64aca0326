/*
 * Draws a dial-shaped ring chart in which data entries become coloured arcs that share one fixed
 * span of degrees in proportion to their values, with an optional handle that can be dragged along
 * the ring. loadData rebuilds the slice angles, onSizeChanged fixes a square drawing area from the
 * width, and onDraw lazily builds the arc paths and the handle position from those two. A touch on
 * the ring band starts a drag that turns the finger's direction from the centre into an angle
 * clamped to the dial span. Whenever the handle lands in a different slice, the registered
 * listener is told which entry it now points at.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.content.Context;
import android.content.res.Resources;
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

import com.landarix.android.R;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DialChartView extends View {

    /**
     * Receives the entry whose slice holds the handle, only when that slice differs from the last
     * one reported and only while the handle is enabled.
     */
    public interface SectionChangeListener {
        void onSectionChange(DataEntry dataEntry);
    }

    /**
     * Input item: a paint colour, a weight that sets the slice's share of the span, and an
     * optional tag kept for the caller.
     */
    public static class DataEntry {
        public final int color;
        public final int value;

        public final Object tag;

        public DataEntry(final int color, final int value) {
            this.color = color;
            this.value = value;
            tag = null;
        }

        public DataEntry(final int color, final int value, final Object tag) {
            this.color = color;
            this.value = value;
            this.tag = tag;
        }
    }

    /**
     * One arc per entry, with angles in degrees measured clockwise from the positive x axis as
     * Canvas arcs use them; path is filled in later, once the view size is known.
     */
    private static class PieSlice {
        private int color;
        private float startAngle;
        private float endAngle;

        private DataEntry data;
        private Path path;
    }

    private static final int INNER_PADDING = 8; // in dp

    private final Paint piePaint = new Paint();
    private final List<PieSlice> pieSlices = new ArrayList<>();

    /**
     * Set by loadData and by resizes so that onDraw rebuilds the arc paths once before drawing.
     */
    private boolean firstDrawWithNewData = false;
    private final Rect circleDrawArea = new Rect();
    private final RectF tempRectF = new RectF();

    private SectionChangeListener listener;
    private final List<DataEntry> dataEntries = new ArrayList<>();

    private DragHandle dragHandle;
    /**
     * Slice last reported to the listener; null forces the next check to report whatever slice
     * holds the handle.
     */
    private PieSlice lastPieSlice = null;

    private boolean dragHandleEnabled;

    private float ringWidth;

    /**
     * The ring starts at startAngle and runs spanAngle degrees clockwise; the defaults 150 and 240
     * end at 390, that is 30, leaving a 120-degree gap centred on 90, straight down.
     */
    private int startAngle;
    private int spanAngle;

    public DialChartView(final Context context) {
        super(context);
        initialize(context, null, 0);
    }

    public DialChartView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    public DialChartView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs, defStyle);
    }

    /**
     * Defaults are set before the attributes are read, so each attribute overrides only its own
     * value; ring width defaults to 30 dp. The paint is set up afterwards because its stroke width
     * is the final ringWidth.
     */
    private void initialize(final Context ctx, final AttributeSet attrs, final int defStyle) {
        ringWidth = ViewUtil.convertDpToPixels(getResources(), 30);

        startAngle = 150;
        spanAngle = 240;

        final Drawable dragHandleDrawable = getResources().getDrawable(R.drawable.chart_drag_handle);
        final Drawable dragHandlePressedDrawable = getResources().getDrawable(R.drawable.chart_drag_handle_pressed);

        dragHandleEnabled = true;

        if (attrs != null) {
            final TypedArray ta = ctx.obtainStyledAttributes(attrs, R.styleable.DialChartView,
                                                             defStyle, 0);

            ringWidth = ta.getDimension(R.styleable.DialChartView_dialChartViewRingWidth, ringWidth);
            startAngle = ta.getInt(R.styleable.DialChartView_dialChartViewStartAngle, startAngle);
            spanAngle = ta.getInt(R.styleable.DialChartView_dialChartViewSpanAngle, spanAngle);

            ta.recycle();
        }

        dragHandle = new DragHandle(dragHandleDrawable, dragHandlePressedDrawable);

        setupPaints();

        // Being clickable, the default handler consumes an ACTION_DOWN away from the ring, so the
        // rest of that gesture is still delivered here.
        setClickable(true);

        // Layout previews get three sample entries so the chart shows something.
        if (isInEditMode()) {
            final List<DataEntry> dummyData = new ArrayList<>();
            dummyData.add(new DataEntry(Color.GREEN, 20));
            dummyData.add(new DataEntry(Color.CYAN, 30));
            dummyData.add(new DataEntry(Color.RED, 50));

            loadData(dummyData);
        }
    }

    /**
     * A stroke as wide as ringWidth turns each arc path into a ring segment centred on that arc;
     * colours are set per slice in onDraw.
     */
    private void setupPaints() {
        piePaint.reset();
        piePaint.setStyle(Paint.Style.STROKE);
        piePaint.setStrokeWidth(ringWidth);
        piePaint.setAntiAlias(true);
    }

    /**
     * Each entry gets value times span over total degrees, laid end to end from startAngle. With
     * the defaults and values 20, 30 and 50 (total 100) the slices are 48, 72 and 120 degrees: 150
     * to 198, 198 to 270 and 270 to 390.
     */
    private void createPieSlices() {
        pieSlices.clear();

        final int sweep = spanAngle;

        int totalValues = 0;
        for (final DataEntry dataEntry : dataEntries) {
            totalValues += dataEntry.value;
        }

        float startAngle = this.startAngle;
        for (final DataEntry dataEntry : dataEntries) {
            final float percent = (float) (dataEntry.value * sweep) / totalValues;

            final PieSlice pieSlice = new PieSlice();
            pieSlice.data = dataEntry;
            pieSlice.color = dataEntry.color;
            pieSlice.startAngle = startAngle;

            startAngle += percent;

            pieSlice.endAngle = startAngle;

            pieSlices.add(pieSlice);
        }

        lastPieSlice = null;

        // The handle returns to the middle of the span, 270 with the defaults, on every load.
        dragHandle.setAngle(this.startAngle + (spanAngle / 2f));

        // Boundaries count for both neighbours and slices are checked in order, so in the example
        // above 270 reports the 30 entry, not the 50 one.
        checkSectionChangeListener();

        firstDrawWithNewData = true;
    }

    /**
     * Insetting by half the ring width makes the stroke's outer edge meet circleDrawArea. addArc
     * starts its own contour, so no line joins the centre to the arc.
     */
    private void computePieSlicePaths() {
        tempRectF.set(circleDrawArea);
        tempRectF.inset(ringWidth / 2, ringWidth / 2);

        final float centerX = tempRectF.centerX();
        final float centerY = tempRectF.centerY();

        for (final PieSlice pieSlice : pieSlices) {
            pieSlice.path = new Path();

            pieSlice.path.moveTo(centerX, centerY);
            pieSlice.path.addArc(tempRectF, pieSlice.startAngle, pieSlice.endAngle - pieSlice.startAngle);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (dragHandleEnabled) {
            switch (event.getAction()) {
                // There are no breaks: a DOWN away from the ring falls through to the later cases,
                // where isDragging is false, and so reaches the super call.
                case MotionEvent.ACTION_DOWN:
                    if (dragHandle.isPointInTouchArea(event.getX(), event.getY())) {
                        // Keeps ancestors such as scrolling containers from taking over the
                        // gesture until it ends.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        dragHandle.setDragging(true);

                        moveHandleFromTouchevent(event);
                        return true;
                    }

                case MotionEvent.ACTION_MOVE:
                    if (dragHandle.isDragging()) {
                        moveHandleFromTouchevent(event);
                        return true;
                    }

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // UP and CANCEL apply the last finger position, then end the drag so the next
                    // draw uses the normal drawable.
                    if (dragHandle.isDragging()) {
                        moveHandleFromTouchevent(event);
                        dragHandle.setDragging(false);

                        return true;
                    }
            }
        }

        return super.onTouchEvent(event);
    }

    private void moveHandleFromTouchevent(final MotionEvent event) {
        dragHandle.moveHandleFromPoint(event.getX(), event.getY());
    }

    public int getStartAngle() {
        return startAngle;
    }

    public int getSpanAngle() {
        return spanAngle;
    }

    public List<DataEntry> getDataEntries() {
        return Collections.unmodifiableList(dataEntries);
    }

    /**
     * Returns the unnormalised midpoint of the entry's slice, e.g. 234 for the 30 entry in the
     * example; an entry that was not loaded throws IllegalArgumentException.
     */
    public float getCenterAngleForSection(final DataEntry dataEntry) {
        if (dataEntries == null || !dataEntries.contains(dataEntry)) {
            throw new IllegalArgumentException("Does not contain the data entry");
        }

        for (final PieSlice pieSlice : pieSlices) {
            if (pieSlice.data == dataEntry) {
                return (pieSlice.startAngle + pieSlice.endAngle) / 2f;
            }
        }

        // Should never happen
        throw new RuntimeException("This should never happen");
    }

    /**
     * Passes through the same clamping as a drag, so the handle may snap to an end and the
     * listener may fire.
     */
    public void setHandlePosition(final float p) {
        dragHandle.setAngle(p);
    }

    public float getHandlePosition() {
        return dragHandle.getAngle();
    }

    /**
     * Clearing lastPieSlice makes re-enabling report the current slice even if it is unchanged;
     * while disabled the handle is not drawn and the listener stays silent.
     */
    public void setDragHandleEnabled(final boolean dragHandleEnabled) {
        if (this.dragHandleEnabled != dragHandleEnabled) {
            this.dragHandleEnabled = dragHandleEnabled;
            lastPieSlice = null;

            if (this.dragHandleEnabled) {
                checkSectionChangeListener();
            }

            invalidate();
        }
    }

    public boolean isDragHandleEnabled() {
        return dragHandleEnabled;
    }

    public void setSectionChangeListener(final SectionChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Reports the first slice whose arc holds the handle angle, ends included, and only if it
     * differs from lastPieSlice; when no slice matches, as with no data, nothing changes.
     */
    private void checkSectionChangeListener() {
        if (listener != null && dragHandleEnabled) {
            final float angle = dragHandle.getAngle();

            for (final PieSlice pieSlice : pieSlices) {
                if (isAngleBetweenAngles(pieSlice.startAngle, pieSlice.endAngle, angle)) {
                    if (lastPieSlice != pieSlice) {
                        lastPieSlice = pieSlice;
                        listener.onSectionChange(pieSlice.data);
                        return;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Copies the entries into the view's own list, so later edits to the caller's list have no
     * effect until the next call.
     */
    public void loadData(final List<DataEntry> dataEntries) {
        this.dataEntries.clear();

        this.dataEntries.addAll(dataEntries);

        createPieSlices();

        invalidate();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int wSize = MeasureSpec.getSize(widthMeasureSpec);
        final int hSize = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(wSize, hSize);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The square's side is the width, so the ring follows the width alone. Example: w of 300
        // px at density 2 gives a 16 px inset and a 268 px square before view padding.
        circleDrawArea.set(0, 0, w, w);

        final int innerPadding = (int) ViewUtil.convertDpToPixels(getResources(), INNER_PADDING);
        circleDrawArea.inset(innerPadding, innerPadding);

        circleDrawArea.left += getPaddingLeft();
        circleDrawArea.top += getPaddingTop();
        circleDrawArea.right -= getPaddingRight();
        circleDrawArea.bottom -= getPaddingBottom();

        // Size changed, so the slice paths and the handle position must be rebuilt on the next draw.
        firstDrawWithNewData = true;
        dragHandle.invalidatedAngle = true;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        if (firstDrawWithNewData) {
            computePieSlicePaths();
            firstDrawWithNewData = false;
        }

        for (final PieSlice pieSlice : pieSlices) {
            piePaint.setColor(pieSlice.color);

            canvas.drawPath(pieSlice.path, piePaint);
        }

        if (dragHandleEnabled) {
            dragHandle.onDrawHandle(canvas);
        }
    }

    /**
     * Direction from the first point to the second in degrees, -180 to 180; since screen y points
     * down, a point straight below gives 90, matching the arc angles.
     */
    private static double angleBetweenPoints(final double x0, final double y0, final double x1, final double y1) {
        final double dy = y1 - y0;
        final double dx = x1 - x0;

        return Math.atan2(dy, dx) * 180.0 / Math.PI;
    }

    private static double distanceBetweenPoints(final double x0, final double y0, final double x1, final double y1) {
        final double dy = y1-y0;
        final double dx = x1-x0;

        return Math.sqrt(dy*dy + dx*dx);
    }

    /**
     * Writes the x and y offset of a point at that angle and distance into the first two slots of
     * the caller's array.
     */
    private static void projectAngleDistance(final double[] doubleValues, final double angle, final double distance) {
        final double radiansAngle = angle * Math.PI / 180.0;

        final double x = Math.cos(radiansAngle) * distance;
        final double y =  distance * Math.sin(radiansAngle);

        doubleValues[0] = x;
        doubleValues[1] = y;
    }

    /**
     * Tests whether angle lies within half the arc's length of its middle, ends inclusive, after
     * wrapping the arc to one turn. Example: 150 to 390 becomes 150 to 30, the end is lifted to
     * 390, the middle is 270 and the half-length 120; angle 20 is 110 from 270, inside, while 90
     * is 180 away, outside.
     */
    private static boolean isAngleBetweenAngles(final double startAngle, final double endAngle, final double angle) {
        double startAngle2 = startAngle % 360.0;
        double endAngle2 = endAngle % 360.0;

        if (endAngle2 < startAngle2) {
            endAngle2 = endAngle2 + 360.0;
        }

        double spread = (endAngle2 - startAngle2) / 2.0;
        double middle = (startAngle2 + endAngle2) / 2.0;

        return (spread >= diffBetweenAngles(middle, angle));
    }

    /**
     * Smallest gap between two directions, 0 to 180; e.g. 350 and 10 give 20.
     */
    private static double diffBetweenAngles(final double angle1, final double angle2) {
        final double r = Math.abs(angle1 - angle2) % 360.0;

        if (r > 180) {
            return 360 - r;
        } else {
            return r;
        }
    }

    /**
     * Keeps the handle's angle and its cached screen point; setAngle holds the angle inside the
     * dial span, and the point is recomputed only when invalidatedAngle is set.
     */
    private class DragHandle {
        private float angle;
        private float x, y;
        private boolean dragging;
        /**
         * Rotating by angle plus 90 turns the drawable's +y axis back toward the centre, so the
         * image reaches inward from the handle point.
         */
        private final int angleOffset = 90;
        private final Drawable drawable;
        private final Drawable activeDrawable;
        private final float touchTargetPadding;
        private final double[] doubleValues = new double[2];

        private static final int TOUCH_TARGET_PADDING = 10;

        private boolean invalidatedAngle = true;

        public DragHandle(final Drawable drawable, final Drawable activeDrawable) {
            this.drawable = drawable;
            this.activeDrawable = activeDrawable;
            // Bounds centre each drawable horizontally on the origin and hang it along +y, so its
            // top centre lands on the translated handle point.
            this.drawable.setBounds(-drawable.getIntrinsicWidth() / 2, 0, drawable.getIntrinsicWidth() / 2,
                                    drawable.getIntrinsicHeight());
            this.activeDrawable.setBounds(-activeDrawable.getIntrinsicWidth() / 2, 0, activeDrawable.getIntrinsicWidth()
                    / 2, activeDrawable.getIntrinsicHeight());
            final Resources res = getResources();
            touchTargetPadding = ViewUtil.convertDpToPixels(res, TOUCH_TARGET_PADDING);
        }

        public boolean isDragging() {
            return dragging;
        }

        public void setDragging(final boolean dragging) {
            this.dragging = dragging;
        }

        /**
         * Hits the whole ring band, not just the handle. Example: a 268 px area, a 60 px ring and
         * 20 px padding accept distances from the centre between 54 and 154 px.
         */
        private boolean isPointInTouchArea(final float x, final float y) {
            final double d = distanceBetweenPoints(x, y, circleDrawArea.centerX(), circleDrawArea.centerY());
            final double r = circleDrawArea.width() / 2.0;

            return (r + touchTargetPadding) > d && d > ((r - ringWidth) - touchTargetPadding);
        }

        /**
         * Only the direction from the centre counts, so the handle follows the finger around even
         * off the ring.
         */
        public void moveHandleFromPoint(final float x, final float y) {
            final float angle = (float) angleBetweenPoints(circleDrawArea.centerX(), circleDrawArea.centerY(),
                                                           x, y);
            setAngle(angle);
        }

        public float getAngle() {
            return angle;
        }

        /**
         * An angle in the span is stored as given, so drags store values from -180 to 180; outside
         * the span the handle snaps to the nearer end. With the defaults, 100 is 50 from 150 and
         * 70 from 30, so it goes to 150.
         */
        public void setAngle(final float a) {
            final float startA = startAngle;
            final float endA = startAngle + spanAngle;

            if (isAngleBetweenAngles(startA, endA, a)) {
                angle = a;
            } else {
                // When the handle is already on an end, an outside angle leaves it there without a
                // redraw or listener call, so dragging through the gap does not flip it to the
                // other end.
                if (angle == startA || angle == endA) {
                    return;
                }

                // Snap to whichever end of the dial is closer
                final double r1 = diffBetweenAngles(startA, a);
                final double r2 = diffBetweenAngles(endA, a);

                if (r1 < r2) {
                    angle = startA;
                } else {
                    angle = endA;
                }
            }

            invalidatedAngle = true;
            invalidate();
            checkSectionChangeListener();
        }

        private void calculateHandlePosition() {
            // Radius is the ring's inner edge plus the drawable height; since the image reaches
            // inward by its height, it ends on the inner edge.
            final double r = circleDrawArea.width() / 2f - ringWidth + drawable.getIntrinsicHeight();

            projectAngleDistance(doubleValues, angle, r);

            x = (float) (circleDrawArea.centerX() + doubleValues[0]);
            y = (float) (circleDrawArea.centerY() + doubleValues[1]);
        }

        public void onDrawHandle(final Canvas canvas) {
            // The position is recomputed only after an angle or size change.
            if (invalidatedAngle) {
                calculateHandlePosition();
                invalidatedAngle = false;
            }

            canvas.save();
            canvas.translate(x, y);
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
