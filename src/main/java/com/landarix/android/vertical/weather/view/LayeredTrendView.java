/*
 * Draws one or more time-based trend layers over a shared time axis, with hour labels, tick marks
 * and a draggable scrubber that reports the time under it. setTrendLayers stores the layers and
 * the time range, builds the axis label times and flags the data as new. onMeasure takes its
 * height from the tallest layer plus the header and footer strips, and onSizeChanged splits the
 * view into header, graph and footer rectangles. On the first onDraw after new data the axis and
 * tick paths are rebuilt and each layer computes its shape; every draw then paints the layers, the
 * footer labels, the axis, the ticks and the scrubber in that order. Touches go through
 * GraphMotionListener to the inner Scrubber, which maps x to a time, notifies the ScrubberListener
 * and draws its marker line, notched box and hour label.
 */
package com.landarix.android.vertical.weather.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;

import com.landarix.android.appcommon.R;
import com.landarix.android.vertical.weather.util.WeatherUtil;
import com.miderio.android.utils.view.ViewUtil;
import com.miderio.android.utils.view.font.HoundFontUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LayeredTrendView extends View {

    private static final String TEXT_FONT = "Hound-Normal";
    private static final int TEXT_SIZE = 12;
    private static final int TEXT_COLOR = 0xFF808080;

    /**
     * Sizes in this block are in dp and are turned into pixels in initialize, where layout
     * attributes can replace them.
     */
    private static final int HEADER_HEIGHT = 25;
    private static final int FOOTER_HEIGHT = 25;
    private static final int LINE_COLOR = Color.GRAY;

    /**
     * Default tick count passed to WeatherUtil.generateAxisHours; computeGraphPaths also uses it
     * to choose which pair of label times sets the minor tick spacing.
     */
    private static final int MARKER_LINE_COUNT = 5;
    private static final int TICK_MARK_HEIGHT = 7;
    private static final float LINE_STROKE_WIDTH = 0.5f;

    private long startTime;
    private long endTime;
    /**
     * Label times in milliseconds, one per hour value from WeatherUtil; the first and last entries
     * get no tick and no label.
     */
    private final List<Long> axisLabelHours = new ArrayList<Long>();
    private Scrubber scrubber;

    private final List<TrendLayer> trendLayers = new ArrayList<TrendLayer>();
    private final Paint textPaint = new Paint();
    private final Paint pathAxisPaint = new Paint();
    private final Paint pathTickPaint = new Paint();

    private final Path axisPath = new Path();
    private final Path tickPath = new Path();

    private int textSizeHeader;
    private int textSizeFooter;
    private int textColor;
    private int headerHeight;
    private int footerHeight;
    private int lineStrokeColor;
    private int tickMarkHeight;
    private int tickMarkWidth;
    private int tickMarkColor;
    private int tickMarkCount;
    private int lineStrokeWidth;

    /**
     * Set by setTrendLayers and cleared at the end of onDraw; while it is set, drawGraph rebuilds
     * the paths and the scrubber snaps back to the left edge.
     */
    private boolean firstDrawWithNewData = false;

    private final Rect totalDrawArea = new Rect();
    private final Rect headerArea = new Rect();
    private final Rect graphArea = new Rect();
    private final Rect footerArea = new Rect();

    /**
     * Pixel shift applied only to the layers inside the clipped graph area; the axis, labels and
     * scrubber do not move with it.
     */
    private int graphYOffset = 0;
    private Typeface typeface;

    private ScrubberListener scrubberListener;
    /**
     * -1 means no layer is highlighted; any other value must be a valid index into trendLayers,
     * because Scrubber.draw reads that layer without a range check.
     */
    private int selectedLayerIndex = -1;
    /**
     * Scratch rectangle reused by computeGraphPaths so that recomputing does not allocate one each
     * time.
     */
    private final Rect tempRectF = new Rect();

    public LayeredTrendView(Context context) {
        super(context);
        initialize(context, null, 0);
    }

    public LayeredTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    public LayeredTrendView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs, defStyle);
    }

    /**
     * Order matters here: defaults come first, then attribute overrides, then lineStrokeWidth and
     * the typeface, because setupPaints and the Scrubber constructor both read those fields.
     */
    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        String typefaceName = TEXT_FONT;

        textSizeHeader = (int) ViewUtil.convertDpToPixels(getResources(), TEXT_SIZE);
        textSizeFooter = textSizeHeader;

        textColor = TEXT_COLOR;
        headerHeight = (int) ViewUtil.convertDpToPixels(getResources(), HEADER_HEIGHT);
        footerHeight = (int) ViewUtil.convertDpToPixels(getResources(), FOOTER_HEIGHT);
        lineStrokeColor = LINE_COLOR;
        tickMarkHeight = (int) ViewUtil.convertDpToPixels(getResources(), TICK_MARK_HEIGHT);
        tickMarkWidth = (int) ViewUtil.convertDpToPixels(getResources(), LINE_STROKE_WIDTH);
        tickMarkColor = LINE_COLOR;
        tickMarkCount = MARKER_LINE_COUNT;

        if (attrs != null) {
            // Each getter falls back to the value already in the field, so an attribute missing
            // from the layout keeps the dp default.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AreaGraphView,
                    defStyle, 0);

            // getString returns null when the attribute is absent; the typeface lookup below then
            // falls back to TEXT_FONT.
            typefaceName = a.getString(18);
            textSizeFooter = a.getDimensionPixelSize(16,
                    textSizeFooter);
            textColor = a.getColor(17, textColor);
            headerHeight = a.getDimensionPixelSize(13,
                    headerHeight);
            footerHeight = a.getDimensionPixelSize(14,
                    footerHeight);
            lineStrokeColor = a.getColor(23, lineStrokeColor);
            tickMarkColor = a.getColor(21, tickMarkColor);
            tickMarkHeight = a.getDimensionPixelSize(19,
                    tickMarkHeight);
            tickMarkWidth = a.getDimensionPixelSize(20,
                    tickMarkWidth);
            tickMarkCount = a.getInt(22, tickMarkCount);

            a.recycle();
        }

        // The axis stroke follows the tick width, including any width taken from attributes.
        lineStrokeWidth = tickMarkWidth;

        // In the layout editor the font lookup is skipped and a null typeface leaves the paint on
        // the system default.
        typeface = isInEditMode() ? null : HoundFontUtils.getTypefaceByName(context, typefaceName
                != null ? typefaceName : TEXT_FONT);

        // Built only after lineStrokeWidth is set, since its constructor copies that width and
        // textSizeHeader into its own paints.
        scrubber = new Scrubber(context, attrs, defStyle);

        setupPaints();

        setClickable(true);

        // An empty one-day range fills axisLabelHours, so the first draw has label times to read
        // even if no data has been set.
        setTrendLayers(Collections.<TrendLayer>emptyList(), 0L, DateUtils.DAY_IN_MILLIS);

        setOnTouchListener(new GraphMotionListener(getContext(), scrubber));
    }

    @SuppressWarnings("SameParameterValue")
    public void setTrendLayers(List<TrendLayer> layerData, long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;

        // Label times depend on the new range, so they are rebuilt before the flag below triggers
        // a path recompute.
        generateAxisLabelHours();

        this.trendLayers.clear();
        // The entries are copied into the view's own list, so later changes to the caller's list
        // do not change what is drawn.
        this.trendLayers.addAll(layerData);
        // Cleared because an index into the old layer list may not exist in the new one.
        setSelectedLayerIndex(-1);

        firstDrawWithNewData = true;

        // A new layout is needed because onMeasure sizes the height from the tallest layer.
        requestLayout();
        invalidate();
    }

    public void setSelectedLayerIndex(int selectedLayerIndex) {
        this.selectedLayerIndex = selectedLayerIndex;
        invalidate();
    }

    public void setScrubberListener(ScrubberListener scrubberListener) {
        this.scrubberListener = scrubberListener;
    }

    /**
     * Converts each hour value to milliseconds; for example an hour value of 6 becomes 6 ×
     * 3,600,000 = 21,600,000 ms.
     */
    private void generateAxisLabelHours() {
        axisLabelHours.clear();

        List<Integer> hours = WeatherUtil.generateAxisHours(startTime, endTime, tickMarkCount);
        for (int i = 0; i < hours.size(); i++) {
            axisLabelHours.add(hours.get(i) * DateUtils.HOUR_IN_MILLIS);
        }
    }

    public void setGraphYOffset(int graphYOffset) {
        this.graphYOffset = graphYOffset;
        invalidate();
    }

    public int getGraphYOffset() {
        return graphYOffset;
    }

    /**
     * Each paint is reset first so that this method fully redefines it and no earlier settings
     * survive.
     */
    private void setupPaints() {
        // Text
        textPaint.reset();
        textPaint.setTypeface(typeface);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSizeHeader);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        // Tick mark
        pathTickPaint.reset();
        pathTickPaint.setColor(tickMarkColor);
        pathTickPaint.setStyle(Paint.Style.STROKE);
        pathTickPaint.setStrokeWidth(tickMarkWidth);

        // Path
        pathAxisPaint.reset();
        pathAxisPaint.setColor(lineStrokeColor);
        pathAxisPaint.setStyle(Paint.Style.STROKE);
        pathAxisPaint.setStrokeWidth(lineStrokeWidth);
    }

    /**
     * Builds the baseline and the tick path in view pixels, then hands each layer its own
     * rectangle; it runs only from drawGraph when new data has arrived.
     */
    private void computeGraphPaths(Rect drawArea) {

        axisPath.reset();
        tickPath.reset();

        Rect contentArea = tempRectF;
        contentArea.set(drawArea);

        // Axis line
        axisPath.moveTo(drawArea.left, drawArea.bottom);
        axisPath.lineTo(drawArea.right, drawArea.bottom);

        // Tick lines
        // Determine minor ticker mark width.

        final double timeWidth = contentArea.width() / (double) (endTime - startTime);

        // Reads label entries 0 and 1, or 1 and 2 when tickMarkCount is at least 2, so
        // axisLabelHours must hold at least that many entries.
        long firstMinorTime = axisLabelHours.get(0);
        long endMinorTime = axisLabelHours.get(1);

        if (tickMarkCount >= 2) {
            firstMinorTime = axisLabelHours.get(1);
            endMinorTime = axisLabelHours.get(2);
        }

        double startX = contentArea.left + ((firstMinorTime - startTime) * timeWidth);
        double endX = contentArea.left + ((endMinorTime - startTime) * timeWidth);

        // Minor ticks sit halfway between two labelled hours; with labels 6 h apart at 10 px per
        // hour the gap is 60 px and this offset is 30 px.
        double minorTickMarkDiff = (endX - startX) / 2f;

        // Only interior labels get a full-height tick plus a half-height tick before them; with
        // labels at 0, 6, 12, 18 and 24 h on a 240 px area, major ticks land at 60, 120 and 180 px
        // and minor ticks at 30, 90 and 150 px.
        for (int i = 1; i < axisLabelHours.size() - 1; i++) {
            long timeMark = axisLabelHours.get(i);
            double x = contentArea.left + ((timeMark - startTime) * timeWidth);
            tickPath.moveTo((float) x, drawArea.bottom);
            tickPath.rLineTo(0f, -tickMarkHeight);
            tickPath.moveTo((float) (x - minorTickMarkDiff), drawArea.bottom);
            tickPath.rLineTo(0f, -tickMarkHeight / 2f);
            // The last interior label also gets a minor tick after it (210 px in the example), so
            // the minor ticks are symmetric across the axis.
            if (i == axisLabelHours.size() - 2) {
                tickPath.moveTo((float) (x + minorTickMarkDiff), drawArea.bottom);
                tickPath.rLineTo(0f, -tickMarkHeight / 2f);
            }
        }

        // Calculate new area of draw
        // Graph paths
        for (TrendLayer tl : trendLayers) {
            // Every layer shares the graph area's bottom edge and is as tall as its own getHeight,
            // so layers of different heights are bottom-aligned.
            Rect graphAreaLayer = new Rect(contentArea);
            graphAreaLayer.top = graphAreaLayer.bottom - tl.getHeight();
            tl.onCompute(graphAreaLayer, startTime, endTime);
        }
    }

    /**
     * Clamps x into the graph area and scales linearly; with left 10, width 200 and a one-day
     * range, x = 110 gives 100 × 86,400,000 / 200 = 43,200,000 ms past startTime, while a
     * zero-width area returns startTime.
     */
    private long getTimeAtPointOnScreen(float x) {
        float bound = Math.max(graphArea.left, Math.min(x, graphArea.right));
        long time = startTime;
        if (graphArea.width() > 0) {
            long timeApprox = (long) ((bound - graphArea.left) * (endTime - startTime) / graphArea.width());
            time = startTime + timeApprox;
        }
        return time;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The width is taken from the spec's size whatever its mode, and the height ignores the
        // spec completely.
        int width = MeasureSpec.getSize(widthMeasureSpec);

        int maxLayerHeight = 0;
        for (TrendLayer tl : trendLayers) {
            maxLayerHeight = Math.max(maxLayerHeight, tl.getHeight());
        }

        // With a 50 px footer, a 50 px header and layers 100 and 150 px tall, the height is 50 +
        // 150 + 50 = 250 px.
        int height = footerHeight + maxLayerHeight + headerHeight;

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Because the drawn path is specified by its middle, not its edges, we must
        // deflate the stroke width to
        // keep the whole stroke onscreen.
        totalDrawArea.set(0, 0, w, h);
        // Integer division halves the stroke width; after inset and padding, the header takes the
        // top headerHeight pixels, the footer the bottom footerHeight pixels, and the graph area
        // gets what lies between.
        totalDrawArea.inset(tickMarkWidth / 2, tickMarkWidth / 2);
        totalDrawArea.left += getPaddingLeft();
        totalDrawArea.top += getPaddingTop();
        totalDrawArea.right -= getPaddingRight();
        totalDrawArea.bottom -= getPaddingBottom();

        // Shrink the drawing area for the header.
        headerArea.set(totalDrawArea.left, totalDrawArea.top, totalDrawArea.left
                        + totalDrawArea.width(),
                totalDrawArea.top + headerHeight);

        // Shrink the drawing area for the footer.
        footerArea.set(totalDrawArea.left, totalDrawArea.bottom - footerHeight,
                totalDrawArea.left + totalDrawArea.width(),
                totalDrawArea.bottom);

        // Shrink the drawing area for the graph.
        graphArea.set(totalDrawArea.left, headerArea.bottom,
                totalDrawArea.left + totalDrawArea.width(),
                footerArea.top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Layers go first so the axis, ticks and scrubber are painted on top of them.
        drawGraph(canvas);
        drawFooter(canvas);

        canvas.drawPath(axisPath, pathAxisPaint);
        canvas.drawPath(tickPath, pathTickPaint);

        scrubber.draw(canvas);

        // Cleared last, because both drawGraph and Scrubber.draw read the flag during this frame.
        firstDrawWithNewData = false;
    }

    @SuppressLint("WrongCall")
    private void drawGraph(Canvas canvas) {
        final Rect graphRect = graphArea;

        // The paths are computed here, on the first draw after new data, once the graph area
        // has been sized.
        if (firstDrawWithNewData) {
            // Paths are built here rather than in setTrendLayers because graphArea has no size
            // until onSizeChanged has run.
            computeGraphPaths(graphRect);
        }

        // Restrict drawing area.
        canvas.save();
        // The clip keeps layers moved by graphYOffset from painting over the header and footer.
        canvas.clipRect(graphRect);

        // Translate canvas to account for user-controlled y-offset.
        canvas.translate(0f, graphYOffset);

        for (TrendLayer tl : trendLayers) {
            tl.onDraw(canvas);
        }

        canvas.restore();
    }

    /**
     * Draws a label at the middle of the footer for each interior label time, matching the major
     * ticks from computeGraphPaths.
     */
    private void drawFooter(Canvas canvas) {
        final Rect clipBounds = footerArea;

        textPaint.setTextSize(textSizeFooter);

        // Draw minor scale values
        final double timeWidth = clipBounds.width() / (double) (endTime - startTime);
        for (int i = 1; i < axisLabelHours.size() - 1; i++) {
            long timeMark = axisLabelHours.get(i);
            // The horizontal position is the time past startTime multiplied by pixels per
            // millisecond; 6 h at 10 px per hour gives 60.
            double xOffset = (timeMark - startTime) * timeWidth;
            String label = formatTimeToHour(timeMark);
            drawTextCentered(canvas, (float) xOffset, clipBounds.centerY(), label, textPaint);
        }
    }

    private void drawTextCentered(Canvas canvas, float x, float y, String text, Paint paint) {
        // Shift the baseline so the text is vertically centered on y.
        y -= (textPaint.descent() + textPaint.ascent()) / 2f;

        // Truncate the y position to a whole pixel.
        final float roundedY = (int) y;

        canvas.drawText(text, x, roundedY, paint);
    }

    private String formatTimeToHour(long timeOffset) {
        return WeatherUtil.formatTimeToHour(timeOffset);
    }

    /**
     * onStart and onStop bracket a drag; onMove receives the clamped x and is only called when the
     * time under the scrubber changes.
     */
    public interface ScrubberListener {
        void onStart();

        void onMove(float x, long time);

        void onStop();
    }

    @SuppressWarnings("UnusedDeclaration")
    public static abstract class ScrubberListenerAdapter implements ScrubberListener {
        @Override
        public void onStart() {
        }

        @Override
        public void onMove(float x, long time) {
        }

        @Override
        public void onStop() {
        }
    }

    /**
     * onCompute receives a bottom-aligned rectangle inside the graph area on the first draw after
     * new data; onDraw is then called every frame on a clipped and offset canvas; getHeight drives
     * measuring, and getYPositionForX places the highlight circle.
     */
    public interface TrendLayer {
        void onCompute(Rect graphAreaLayer, long startTime, long endTime);

        void onDraw(Canvas canvas);

        Double getValueForX(float xPos);

        Double getValueByTimeForX(long time);

        float getYPositionForX(float xCenter);

        int getHeight();
    }

    /**
     * Holds the scrubber's position, drag state and box shape; GraphMotionListener drives it
     * through the interface methods and the view draws it last in onDraw.
     */
    private class Scrubber implements GraphMotionListener.Scrubber {
        private float positionX = 0;
        private float boxCenterX = 0;
        private boolean isDragging = false;
        private final Paint scrubberTextPaint = new Paint();
        private final Paint lineMarkerPaint = new Paint();
        private final Paint boxStrokePaint = new Paint();
        private final Paint boxFillPaint = new Paint();
        private final Path boxPath = new Path();
        private boolean boxPathComputed = false;
        /**
         * Starts at -1 so that the first setPositionX reports a move.
         */
        private long lastTime = -1;
        private String hourLabel;

        private static final float BOX_WIDTH = 45f;
        private static final float BOX_INDICATOR_WIDTH = 9f;
        private static final float BOX_INDICATOR_HEIGHT = 5f;
        private static final float SELECTED_CIRCLE_RADIUS = 4f;

        private static final String TEXT_FONT = "Hound-Normal";
        private static final int TEXT_COLOR = Color.BLACK;
        private static final int BOX_STROKE_COLOR = Color.LTGRAY;
        private static final int BOX_FILL_COLOR = Color.WHITE;

        private int boxWidth = (int) ViewUtil.convertDpToPixels(getResources(), BOX_WIDTH);
        private int boxFillColor = BOX_FILL_COLOR;
        private int boxStrokeColor = BOX_STROKE_COLOR;
        /**
         * The dragging stroke colour stays equal to the normal stroke colour unless an attribute
         * sets it.
         */
        private int boxStrokeColorDragging = boxStrokeColor;
        private final float selectedCircleRadius = ViewUtil.convertDpToPixels(getResources(),
                SELECTED_CIRCLE_RADIUS);
        /**
         * With no attributes this keeps Java's default int value of 0.
         */
        private int boxFillColorDragging;
        private final Paint boxDraggingStrokePaint;

        public Scrubber(Context context, AttributeSet attrs, int defStyle) {
            Typeface typeface;
            String typefaceName = null;
            int textColor = TEXT_COLOR;
            if (attrs != null) {
                TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AreaGraphView,
                        defStyle, 0);
                boxWidth = a.getDimensionPixelSize(6, boxWidth);
                boxStrokeColor = a.getColor(9,
                        boxStrokeColor);
                boxStrokeColorDragging = a.getColor(
                        10,
                        boxStrokeColorDragging);
                boxFillColor = a.getColor(7, boxFillColor);
                boxFillColorDragging = a
                        .getColor(8,
                                boxStrokeColorDragging);
                typefaceName = a.getString(12);
                textColor = a.getColor(11, textColor);
                a.recycle();
            }

            typeface = isInEditMode() ? null : HoundFontUtils.getTypefaceByName(context,
                    typefaceName != null ? typefaceName : TEXT_FONT);
            scrubberTextPaint.setAntiAlias(true);
            // Text size is copied from the view's header size at construction; draw later switches
            // it to the footer size.
            scrubberTextPaint.setTextSize(textSizeHeader);
            scrubberTextPaint.setColor(textColor);
            scrubberTextPaint.setTextAlign(Paint.Align.CENTER);
            scrubberTextPaint.setTypeface(typeface);

            lineMarkerPaint.setAntiAlias(true);
            lineMarkerPaint.setStyle(Paint.Style.STROKE);
            lineMarkerPaint.setStrokeWidth(lineStrokeWidth);

            boxStrokePaint.setAntiAlias(true);
            boxStrokePaint.setStyle(Paint.Style.STROKE);
            boxStrokePaint.setStrokeWidth(lineStrokeWidth);
            boxStrokePaint.setColor(boxStrokeColor);

            // Paint's copy constructor takes over the stroke style and width, so only the colour
            // differs between the two stroke paints.
            boxDraggingStrokePaint = new Paint(boxStrokePaint);
            boxDraggingStrokePaint.setColor(boxStrokeColorDragging);

            boxFillPaint.setAntiAlias(true);
            boxFillPaint.setStyle(Paint.Style.FILL);
            boxFillPaint.setColor(boxFillColor);
        }

        @Override
        public void startDragging() {
            isDragging = true;
            if (scrubberListener != null) {
                scrubberListener.onStart();
            }
            invalidate();
        }

        @Override
        public boolean isDragging() {
            return isDragging;
        }

        @Override
        public void stopDragging() {
            isDragging = false;
            if (scrubberListener != null) {
                scrubberListener.onStop();
            }
            invalidate();
        }

        @Override
        public void setPositionX(float x) {
            // The marker is clamped to the graph area, and the box centre is clamped so the whole
            // box stays inside it; with a 90 px box over 0–400 px, x = 20 gives a box centre of
            // 45.
            float bound = Math.max(graphArea.left, Math.min(x, graphArea.right));
            positionX = bound;
            long time = getTimeAtPointOnScreen(positionX);
            hourLabel = formatTimeToHour(time);
            float centerOffset = boxWidth / 2f;
            boxCenterX = Math.max(graphArea.left + centerOffset,
                    Math.min(positionX, graphArea.right - centerOffset));
            // Any move invalidates the box shape, because its notch follows positionX.
            boxPathComputed = false;
            // The listener only hears about changes in time, so small drags within the same
            // millisecond value are not reported.
            if (scrubberListener != null && lastTime != time) {
                lastTime = time;
                scrubberListener.onMove(bound, time);
            }
            invalidate();
        }

        /**
         * Builds two subpaths: a notch hanging from the top of the header that points down at the
         * marker, and a footer box whose top edge has a notch pointing up at it.
         */
        private void computeBoxPath() {
            boxPath.rewind();

            final float szBox = boxWidth / 2f;
            final float szIndicatorY = ViewUtil.convertDpToPixels(getResources(),
                    BOX_INDICATOR_HEIGHT);

            drawIndicator(boxPath, szIndicatorY, headerArea.top, true);

            boxPath.close();
            boxPath.moveTo(boxCenterX - szBox, footerArea.top);
            drawIndicator(boxPath, -szIndicatorY, footerArea.top, false);
            boxPath.lineTo(boxCenterX + szBox, footerArea.top);

            boxPath.lineTo(boxCenterX + szBox, footerArea.bottom);
            boxPath.lineTo(boxCenterX - szBox, footerArea.bottom);

            boxPath.close();

            // Even-odd filling keeps the separate subpaths from combining into one filled shape.
            boxPath.setFillType(Path.FillType.EVEN_ODD);

            boxPathComputed = true;
        }

        /**
         * indentLeft and indentRight are the distances from the box edges to the notch base; with
         * a 90 px box and an 18 px notch both are 36, and a marker 25 px left of the box centre
         * turns them into 11 and 61.
         */
        private void drawIndicator(Path path, float szIndicatorY, float shiftY,
                                   boolean topHalfOfBox) {
            final float szIndicatorX = ViewUtil.convertDpToPixels(getResources(),
                    BOX_INDICATOR_WIDTH);
            final float szIndicatorXHalf = szIndicatorX / 2f;
            final float indentMin = (boxWidth - szIndicatorX) / 2f;
            final float indentIdeal = indentMin;
            float indentLeft = indentIdeal;
            float indentRight = indentIdeal;
            float slopeYLeft = 0;
            float slopeYRight = 0;

            if (positionX < boxCenterX) {
                final float deltaShift = boxCenterX - positionX;
                indentLeft -= deltaShift;
                indentRight += deltaShift;
            } else if (positionX > boxCenterX) {
                final float deltaShift = positionX - boxCenterX;
                indentLeft += deltaShift;
                indentRight -= deltaShift;
            }

            // When the marker is so close to the left edge that the notch would leave the box, the
            // left side is cut off and a sloped edge is added on the box's left side instead.
            if (indentLeft < 0) {
                float pos = (graphArea.left + szIndicatorXHalf) - positionX;
                slopeYLeft = pos / szIndicatorXHalf * szIndicatorY;
                indentRight += indentLeft;
                indentLeft = 0;
            }

            // Same for the right edge: the notch is cut off there and slopes up toward the box's
            // right side.
            if (indentRight < 0) {
                float pos = graphArea.right - positionX;
                slopeYRight = (szIndicatorXHalf - pos) / szIndicatorXHalf * szIndicatorY;
                indentRight = 0;
            }

            float startX = boxCenterX - boxWidth / 2f;

            // The top notch opens a new subpath, while the footer notch continues the path already
            // begun at the footer's left edge.
            if (topHalfOfBox) {
                boxPath.moveTo(startX + indentLeft, shiftY);
            } else {
                boxPath.lineTo(startX + indentLeft, shiftY);
            }

            if (slopeYLeft != 0) {
                boxPath.lineTo(startX, shiftY + slopeYLeft);
            }
            boxPath.lineTo(positionX, shiftY + szIndicatorY);
            if (slopeYRight != 0) {
                boxPath.lineTo(boxWidth + startX, shiftY + slopeYRight);
            } else {
                boxPath.lineTo(positionX + szIndicatorX / 2f, shiftY);
            }

            if (topHalfOfBox) {
                if (indentRight == 0) {
                    boxPath.lineTo(boxWidth + startX, shiftY);
                }
            } else {
                // The footer's top edge always runs on to the box's right corner so the rectangle
                // below can be closed from there.
                boxPath.lineTo(boxWidth + startX, shiftY);
            }
        }

        public void draw(Canvas canvas) {
            // New data resets the scrubber to the graph's left edge, which also refreshes the
            // label and notifies the listener if the time changed.
            if (firstDrawWithNewData) {
                setPositionX(0f);
            }

            if (!boxPathComputed) {
                computeBoxPath();
            }

            lineMarkerPaint.setColor(isDragging() ? boxStrokeColorDragging : boxStrokeColor);
            // The marker line runs the full canvas height, across the header, graph and footer.
            canvas.drawLine(positionX, 0f, positionX, canvas.getHeight(), lineMarkerPaint);

            boxFillPaint.setColor(isDragging() ? boxFillColorDragging : boxFillColor);
            canvas.drawPath(boxPath, boxFillPaint);
            canvas.drawPath(boxPath, isDragging() ? boxDraggingStrokePaint : boxStrokePaint);

            scrubberTextPaint.setTextSize(textSizeFooter);
            // The label is centred on the box, not on the marker, so it stays inside the box when
            // the marker nears an edge.
            drawTextCentered(canvas, boxCenterX, footerArea.top + footerArea.height() / 2f,
                    hourLabel, scrubberTextPaint);

            if (selectedLayerIndex >= 0) {
                // The highlight circle uses the layer's y value at the marker and the current fill
                // paint, so it changes colour while dragging.
                TrendLayer tl = trendLayers.get(selectedLayerIndex);
                float graphY = tl.getYPositionForX(positionX);
                canvas.drawCircle(positionX, graphY, selectedCircleRadius, boxFillPaint);
            }
        }
    }
}
