/*
 * Draws time-stamped values as a filled line graph, with a header row of value labels above it, a
 * footer row of hour labels below it, and a draggable marker. A Config holds the points sorted by
 * time, and populate validates it and derives the axis label hours from it. onSizeChanged splits
 * the view into header, graph and footer rectangles and builds the paths, and onDraw paints them
 * in layers. The inner Scrubber is moved by a GraphMotionListener from touch events; it snaps the
 * marker's time to a whole hour and shows that hour's value in boxes. The shared rectangles, label
 * hours and first-draw flag tie these steps together, and until populate is called the view paints
 * a plain cyan fill.
 */
package com.landarix.android.vertical.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.landarix.android.appcommon.R;
import com.landarix.android.vertical.weather.util.GraphPoint;
import com.landarix.android.vertical.weather.util.WeatherUtil;
import com.miderio.android.utils.view.ViewUtil;
import com.miderio.android.utils.view.font.HoundFontUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class AreaGraphView extends View {

    /**
     * Default number of tick marks passed to WeatherUtil.generateAxisHours; the agv_tickMarkCount
     * attribute can override it.
     */
    private static final int MARKER_LINE_COUNT = 5;
    /**
     * Two points are the least the graph can use, because the first and last points are pinned to
     * opposite edges and every x scale divides by the time between them.
     */
    public static final int MINIMUM_REQUIRED_POINTS = 2;
    
    /**
     * Default for agv_lineNoPaddingOnZero; when true and no value is negative, the bottom padding
     * is dropped so a value of zero lands on the axis line.
     */
    private static final boolean NO_PADDING_ON_ZERO = false;

    /**
     * Default width for the axis, the zero line and the tick marks; initialize turns widths of 1
     * px or less into 0, which Paint draws as a hairline.
     */
    private static final float LINE_STROKE_WIDTH = 0.5F;//in dp units
    
    private static final float CORNER_PATH_RADIUS = 0;

    private static final int TEXT_SIZE = 12;//in dp units
    private static final int GRAPH_STROKE_WIDTH = 3;
    private static final int GRAPH_STROKE_COLOR = 0xFFFDE473;
    /**
     * The 0x88 alpha makes the area fill partly see-through, unlike the opaque stroke color above
     * it.
     */
    private static final int GRAPH_FILL_COLOR = 0x88FDE57B;
    private static final int GRAPH_LINE_COLOR = Color.GRAY;

    private static final int TEXT_COLOR = 0xFF808080;
    
    private static final String TEXT_FONT = "Hound-Normal";
    private static final int FOOTER_HEIGHT = 25;//in dp units
    private static final int HEADER_HEIGHT = 25;//in dp units

    private static final int TICK_MARK_HEIGHT = 7;//in dp units
    private static final int GRAPH_BOTTOM_PADDING = 5;//in dp units
    private static final int GRAPH_TOP_PADDING = 10;//in dp units

    private static final int DASH_WIDTH = 4;//in dp units
    private static final int DASH_WIDTH_GAP = 2;//in dp units

    private Config mConfig = null;

    private int mTextSizeHeader;
    private int mTextSizeFooter;
    private int mLineStrokeWidth;
    private int mTextColor;
    private Typeface mTypeface;
    private int mFooterHeight;
    private int mHeaderHeight;
    private int mTickMarkHeight;
    private int mGraphStrokeColor;
    private int mGraphStrokeWidth;
    private int mLineStrokeColor;
    private int mGraphFillColor;
    private int mTickMarkColor;
    private int mTickMarkCount;
    private int mGraphTopPadding;
    private int mGraphBottomPadding;
    private int mTickMarkWidth;
    private boolean mGraphNoPaddingOnZero;

    /**
     * Hours returned by WeatherUtil.generateAxisHours; each is multiplied by 3,600,000 to get
     * milliseconds on the same time base as GraphPoint.timeFromStart.
     */
    private final List<Integer> mAxisLabelHours = new ArrayList<Integer>();

    private final Paint mTextPaint = new Paint();
    private final Paint mPathStrokePaint = new Paint();
    private final Paint mPathFillPaint = new Paint();
    private final Paint mPathZeroLinePaint = new Paint();
    private final Paint mPathAxisPaint = new Paint();
    private final Paint mPathTickPaint = new Paint();

    private final Path mStrokePath = new Path();
    private final Path mFillPath = new Path();
    private final Path mZeroLinePath = new Path();
    private final Path mAxisPath = new Path();
    private final Path mTickPath = new Path();

    /**
     * Orders points by timeFromStart through WeatherUtil.compareLongs; Config sorts with it so
     * that first and last are the time ends the drawing code scales against.
     */
    private static final Comparator<GraphPoint> GRAPH_POINT_COMPARATOR = new Comparator<GraphPoint>() {
        @Override
        public int compare(GraphPoint lhs, GraphPoint rhs) {
            return WeatherUtil.compareLongs(lhs.timeFromStart, rhs.timeFromStart);
        }
    };
    /**
     * Holds the marker state and its own paints; it is built in initialize after the main fields,
     * because its constructor reads them.
     */
    private Scrubber mScrubber;

    /**
     * Set by populate and cleared at the end of onDraw, so the next draw rebuilds the graph paths
     * and moves the scrubber back to the left edge.
     */
    private boolean mFirstDrawWithNewData = false;
    /**
     * Set in onSizeChanged: the whole area, minus half the stroke widths and the padding, is cut
     * into a header strip at the top, a footer strip at the bottom and the graph between them.
     */
    private final Rect mTotalDrawArea = new Rect();
    private final Rect mHeaderArea = new Rect();
    private final Rect mGraphArea = new Rect();
    private final Rect mFooterArea = new Rect();
    /**
     * Applied only inside drawGraph, so the line and fill move while the header, footer, axis,
     * ticks and scrubber stay where they are.
     */
    private int mGraphYOffset = 0;
    
    /**
     * Reused by computeGraphPaths as its padded working rectangle, so no Rect is allocated each
     * time the paths are rebuilt.
     */
    private final Rect mTempRectF = new Rect();

    public AreaGraphView(Context context) {
        super(context);
        initialize(context, null, 0);
    }

    public AreaGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    public AreaGraphView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs, defStyle);
    }

    /**
     * Sets dp-based defaults converted to pixels, then lets XML attributes override them, then
     * resolves the typeface, builds the scrubber and paints, and attaches the touch listener.
     */
    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        String typeFaceName = TEXT_FONT;
        mTextSizeHeader = (int) ViewUtil.convertDpToPixels(getResources(), TEXT_SIZE);
        mTextSizeFooter = mTextSizeHeader;
        mTextColor = TEXT_COLOR;
        mHeaderHeight = (int) ViewUtil.convertDpToPixels(getResources(), HEADER_HEIGHT);
        mFooterHeight = (int) ViewUtil.convertDpToPixels(getResources(), FOOTER_HEIGHT);
        mTickMarkHeight = (int) ViewUtil.convertDpToPixels(getResources(), TICK_MARK_HEIGHT);
        mTickMarkWidth = (int) ViewUtil.convertDpToPixels(getResources(), LINE_STROKE_WIDTH);
        mGraphStrokeColor = GRAPH_STROKE_COLOR;
        mGraphFillColor = GRAPH_FILL_COLOR;
        mLineStrokeColor = GRAPH_LINE_COLOR;
        mTickMarkColor = mLineStrokeColor;
        mGraphTopPadding = (int) ViewUtil.convertDpToPixels(getResources(), GRAPH_TOP_PADDING);
        mGraphBottomPadding = (int) ViewUtil.convertDpToPixels(getResources(), GRAPH_BOTTOM_PADDING);
        mGraphNoPaddingOnZero = NO_PADDING_ON_ZERO;
        mGraphStrokeWidth = (int) ViewUtil.convertDpToPixels(getResources(), GRAPH_STROKE_WIDTH);
        mTickMarkCount = MARKER_LINE_COUNT;
        mLineStrokeWidth = (int) ViewUtil.convertDpToPixels(getResources(), LINE_STROKE_WIDTH);

        
        // Each attribute falls back to the default set above; a missing agv_typeface yields null,
        // which is replaced by TEXT_FONT below.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AreaGraphView, defStyle, 0);
            typeFaceName = typedArray.getString(R.styleable.AreaGraphView_agv_typeface);
            mTextSizeHeader = typedArray.getDimensionPixelSize(R.styleable.AreaGraphView_agv_textSizeHeader, mTextSizeHeader);
            mTextSizeFooter = typedArray.getDimensionPixelSize(R.styleable.AreaGraphView_agv_textSizeFooter, mTextSizeFooter);
            mTextColor = typedArray.getColor(R.styleable.AreaGraphView_agv_textColor, mTextColor);
            mGraphStrokeColor = typedArray.getColor(R.styleable.AreaGraphView_agv_lineStrokeColor, mGraphStrokeColor);
            mGraphStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.AreaGraphView_agv_lineStrokeWidth, mGraphStrokeWidth);
            mGraphFillColor = typedArray.getColor(R.styleable.AreaGraphView_agv_lineFillColor, mGraphFillColor);
            mGraphTopPadding = typedArray.getDimensionPixelSize(R.styleable.AreaGraphView_agv_lineTopPadding, mGraphTopPadding);
            mGraphBottomPadding = typedArray.getDimensionPixelSize(R.styleable.AreaGraphView_agv_lineBottomPadding, mGraphBottomPadding);
            mGraphNoPaddingOnZero = typedArray.getBoolean(R.styleable.AreaGraphView_agv_lineNoPaddingOnZero, mGraphNoPaddingOnZero);
            mHeaderHeight = typedArray.getDimensionPixelSize(R.styleable.AreaGraphView_agv_headerHeight, mHeaderHeight);
            mFooterHeight = typedArray.getDimensionPixelSize(R.styleable.AreaGraphView_agv_footerHeight, mFooterHeight);
            mTickMarkColor = typedArray.getColor(R.styleable.AreaGraphView_agv_tickMarkColor, mTickMarkColor);
            mTickMarkHeight = typedArray.getDimensionPixelSize(R.styleable.AreaGraphView_agv_tickMarkHeight, mTickMarkHeight);
            mTickMarkWidth = typedArray.getDimensionPixelSize(R.styleable.AreaGraphView_agv_tickMarkWidth, mTickMarkWidth);
            mTickMarkCount = typedArray.getInt(R.styleable.AreaGraphView_agv_tickMarkCount, mTickMarkCount);
            mLineStrokeColor = typedArray.getColor(23, mLineStrokeColor);
            mLineStrokeWidth = typedArray.getDimensionPixelSize(24, mLineStrokeWidth);

            typedArray.recycle();
        }

        // In the layout editor the font lookup is skipped and a null typeface is left, so Paint
        // uses its default font.
        if (this.isInEditMode()) {
            mTypeface = null;
        } else {
            if (typeFaceName == null) {
                typeFaceName = TEXT_FONT;
            }
            mTypeface = HoundFontUtils.getTypefaceByName(context, typeFaceName);
        }

        // Must come after the fields above are set, because the Scrubber constructor copies
        // mGraphStrokeColor, mTextSizeHeader and mLineStrokeWidth into its own paints.
        mScrubber = new Scrubber(context, attrs, defStyle);

        // A width of 0 gives a hairline, which is one pixel wide at any scale.
        if (mLineStrokeWidth <= 1) {
            mLineStrokeWidth = 0;
        }
        setupPaints();

        setClickable(true);

        // Touches are sent to the scrubber; setClickable lets the view take touch events in the
        // first place.
        setOnTouchListener(new GraphMotionListener(getContext(), mScrubber));
    }

    /**
     * Rejects a config with fewer than two points, before any state is replaced, so the view keeps
     * its earlier data.
     */
    private void throwIfIllegalConfig(Config config){
        if (config.dataPoints == null || config.dataPoints.size() < MINIMUM_REQUIRED_POINTS) {
            throw new IllegalArgumentException("The data point list size must be greater than or equal to " + MINIMUM_REQUIRED_POINTS);
        }
    }
    
    /**
     * Rebuilt on each populate; header, footer and tick drawing all index into this list,
     * including its first and last entries.
     */
    private void generateAxisLabelHours() {
        mAxisLabelHours.clear();
        
        mAxisLabelHours.addAll(WeatherUtil.generateAxisHours(mConfig.dataPoints, mTickMarkCount));
    }

    /**
     * Replaces the data, rebuilds the label hours and asks for a redraw; the paths themselves are
     * rebuilt in the next onDraw through the first-draw flag.
     */
    public void populate(Config config) {
        throwIfIllegalConfig(config);

        mConfig = config;
        generateAxisLabelHours();
        mFirstDrawWithNewData = true;
        invalidate();
    }

    /**
     * Sets the Y offset of the graph, i.e. the actual line and area under it.
     * The offset is in pixels.
     * @param offset Offset in pixels.
     */
    public void setGraphYOffset(int offset) {
        mGraphYOffset = offset;
        invalidate();
    }

    /**
     * Get the Y offset of the graph, i.e. the actual line and area under it.
     * The offset is in pixels.
     * @return Offset in pixels.
     */
    public int getGraphYOffset() {
        return mGraphYOffset;
    }

    /**
     * Resets each paint before setting it, so the paints hold only these settings; the text size
     * given here is replaced by header or footer size at draw time.
     */
    private void setupPaints() {
        mTextPaint.reset();
        mTextPaint.setTypeface(mTypeface);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSizeHeader);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setAntiAlias(true);
        
        mPathStrokePaint.reset();
        mPathStrokePaint.setColor(mGraphStrokeColor);
        mPathStrokePaint.setStrokeWidth(mGraphStrokeWidth);
        mPathStrokePaint.setAntiAlias(true);
        mPathStrokePaint.setStyle(Paint.Style.STROKE);
        mPathStrokePaint.setStrokeJoin(Paint.Join.ROUND);
        mPathStrokePaint.setPathEffect(new CornerPathEffect(ViewUtil.convertDpToPixels(getResources(), CORNER_PATH_RADIUS)));

        mPathZeroLinePaint.reset();
        mPathZeroLinePaint.setColor(mLineStrokeColor);
        mPathZeroLinePaint.setAntiAlias(true);
        mPathZeroLinePaint.setStyle(Paint.Style.STROKE);
        mPathZeroLinePaint.setStrokeWidth(mLineStrokeWidth);
        // The zero line is dashed, DASH_WIDTH on and DASH_WIDTH_GAP off, converted to pixels.
        float[] linesIntervals = new float[]{
                ViewUtil.convertDpToPixels(getResources(), DASH_WIDTH),
                ViewUtil.convertDpToPixels(getResources(), DASH_WIDTH_GAP),
        };
        mPathZeroLinePaint.setPathEffect(new DashPathEffect(linesIntervals, 0));


        mPathFillPaint.reset();
        mPathFillPaint.setColor(mGraphFillColor);
        mPathFillPaint.setAntiAlias(true);
        mPathFillPaint.setStyle(Paint.Style.FILL);

        mPathTickPaint.reset();
        mPathTickPaint.setColor(mTickMarkColor);
        mPathTickPaint.setStyle(Paint.Style.STROKE);
        mPathTickPaint.setStrokeWidth(mTickMarkWidth);

        mPathAxisPaint.reset();
        mPathAxisPaint.setColor(mLineStrokeColor);
        mPathAxisPaint.setStyle(Paint.Style.STROKE);
        mPathAxisPaint.setStrokeWidth(mLineStrokeWidth);
    }
    
    /**
     * Rebuilds every path from the current points and the given graph rectangle; the fill and axis
     * use the unpadded rectangle, while the line uses the padded copy.
     */
    private void computeGraphPaths(Rect drawArea) {
        mStrokePath.reset();
        mFillPath.reset();
        mZeroLinePath.reset();
        mAxisPath.reset();
        mTickPath.reset();

        Rect drawRectF = mTempRectF;
        drawRectF.set(drawArea);


        // Finds the lowest and highest values; min starts at Double.MAX_VALUE so the first point
        // always lowers it.
        double min = Double.MAX_VALUE;
        double max = Double.MIN_VALUE;
        for (GraphPoint dataPoint : mConfig.dataPoints) {
            double v = dataPoint.value;
            if (v > max) {
                max = v;
            }
            if (v < min) {
                min = v;
            }
        }

        boolean negativeNumbers = false;

        if (min < 0) {
            negativeNumbers = true;
        }

        // Padding keeps the line's stroke off the header edge and, in most cases, off the axis
        // line.
        drawRectF.top += mGraphTopPadding;
        if (!mGraphNoPaddingOnZero || min < 0) {
            drawRectF.bottom -= mGraphBottomPadding;
        }

        // Pixels per millisecond over the full data span, e.g. a 300 px width over 6 h (21,600,000
        // ms) gives about 0.0000139 px/ms.
        double timeToPixelScale = (double) drawRectF.width() / getTimeDifference();

        long firstPointTime = mConfig.dataPoints.getFirst().timeFromStart;

        // The baseline is zero for all-positive data, so bars rise from the axis; with negative
        // data the lowest value becomes the baseline instead.
        double minValue = Math.min(0, min);


        for (int i = 0; i < mConfig.dataPoints.size(); i ++) {
            GraphPoint dataPoint = mConfig.dataPoints.get(i);
            double x;

            // The end points are pinned to the edges rather than scaled, so rounding in the scale
            // never leaves a gap at either side.
            if (i == 0) {
                // Set the leftmost point at the left most position of the draw area.
                x = drawRectF.left;
            } else if (i == mConfig.dataPoints.size() - 1) {
                // Set the rightmost point at the right most position of the draw area.
                x = drawRectF.right;
            } else {
                // Set the point's x coord to the difference in time from the first point
                // multiplied by the time to pixel scale factor.
                x = drawRectF.left + (dataPoint.timeFromStart - firstPointTime) * timeToPixelScale;
            }

            // Maps the value into the padded rectangle, with the baseline at the bottom; e.g.
            // bottom 200, height 100, minValue -5, max 15 and value 5 give 200 - 10*100/20 = 150.
            float y = (float)(drawRectF.bottom - ((dataPoint.value - minValue) * drawRectF.height() / (max - minValue)));

            if (i == 0) {
                mStrokePath.moveTo((float)x, y);
                mFillPath.moveTo((float)x, y);
            } else {
                mStrokePath.lineTo((float)x, y);
                mFillPath.lineTo((float)x, y);
            }
        }

        // Drops from the last point to the unpadded bottom corners and closes the shape, so the
        // fill covers the area under the line down to the axis.
        mFillPath.lineTo(drawArea.right, drawArea.bottom);
        mFillPath.lineTo(drawArea.left, drawArea.bottom);
        mFillPath.close();
        mFillPath.setFillType(Path.FillType.EVEN_ODD);


        mAxisPath.moveTo(drawArea.left, drawArea.bottom);
        mAxisPath.lineTo(drawArea.right, drawArea.bottom);

        // With the same numbers as above, zero maps to 200 - 5*100/20 = 175, and a dashed line is
        // drawn across the whole width there.
        if (negativeNumbers) {

            float y = (float)(
                    drawRectF.bottom
                            - (0 - minValue) * drawRectF.height()
                            / (max - minValue));
            mZeroLinePath.moveTo(mTotalDrawArea.left, y);
            mZeroLinePath.lineTo(mTotalDrawArea.right, y);
        }

        computeTickMarks(drawArea);
    }

    /**
     * Draws a full-height tick at each inner label hour and a half-height tick midway before each
     * one, plus one midway after the second-to-last label.
     */
    private void computeTickMarks(Rect drawArea) {
        mTickPath.reset();
        // The gap between label 1 and label 2 (or 0 and 1 when the count is below 2) is taken as
        // the spacing for every half-step tick.
        int spaceHoursStart = mAxisLabelHours.get(0);
        int spaceHoursEnd = mAxisLabelHours.get(1);
        if (mTickMarkCount >= 2) {
            spaceHoursStart = mAxisLabelHours.get(1);
            spaceHoursEnd = mAxisLabelHours.get(2);
        }
        int startHour = mAxisLabelHours.get(0);
        int endHour = mAxisLabelHours.get(mAxisLabelHours.size() - 1);

        // Pixels per hour across the label span; e.g. labels 9,12,15,18 on a 300 px width give
        // 300/9 ≈ 33.3 px per hour.
        double timeSpaceToPixelScale = drawArea.width() /
                (double) (endHour - startHour);


        double interval1X = drawArea.left + ((spaceHoursStart - startHour) * timeSpaceToPixelScale);
        double interval2X = drawArea.left + ((spaceHoursEnd - startHour) * timeSpaceToPixelScale);

        // Half the spacing between labels in pixels; with the numbers above, (15-12)*33.3 ≈ 100
        // px, so half ticks sit 50 px from each full tick.
        double miniTickMarkXDiff = (interval2X - interval1X) / 2;

        
        double timeToPixelScale = (double) drawArea.width() / getTimeDifference();

        long firstPointTime = mAxisLabelHours.get(0) * 3600000L;

        
        // Positions use the data span, like the header and footer, so ticks line up with their
        // labels; with data also spanning 9 h, full ticks fall at 100 and 200 and half ticks at
        // 50, 150 and 250.
        for (int i = 0; i < mAxisLabelHours.size(); i ++) {
            long time = mAxisLabelHours.get(i) * 3600000L;
            double x = drawArea.left + ((time - firstPointTime)*timeToPixelScale);

            if (i != 0 && i != mAxisLabelHours.size() -1) {
                mTickPath.moveTo((float)x, drawArea.bottom);
                mTickPath.rLineTo(0, -mTickMarkHeight);

                mTickPath.moveTo((float) (x - miniTickMarkXDiff), drawArea.bottom);
                mTickPath.rLineTo(0, -(float) mTickMarkHeight / 2);

                if (i == mAxisLabelHours.size() - 2) {
                    mTickPath.moveTo((float) (x + miniTickMarkXDiff), drawArea.bottom);
                    mTickPath.rLineTo(0, -(float) mTickMarkHeight / 2);
                }
            }
        }
    }

    private long getTimeDifference() {
        return mConfig.dataPoints.get(mConfig.dataPoints.size() - 1).timeFromStart
                - mConfig.dataPoints.get(0).timeFromStart;
    }

    /**
     * Maps a screen x to a time in the same linear way the graph scales points; e.g. left 0, width
     * 400, data from 0 to 36,000,000 ms and x 100 give 9,000,000 ms.
     */
    private long getTimeAtPointOnScreen(float pointOnScreen) {
        // Clip the point to be within the graph area.
        pointOnScreen = Math.max(mGraphArea.left, Math.min(pointOnScreen, mGraphArea.right));

        long firstDataPointTime = mConfig.dataPoints.getFirst().timeFromStart;
        long lastDataPointTime = mConfig.dataPoints.getLast().timeFromStart;

        long pointOnScreenTime = firstDataPointTime;
        // A zero-width graph area returns the first point's time instead of dividing by zero.
        if (mGraphArea.width() > 0) {
            pointOnScreenTime += (long) ((pointOnScreen - mGraphArea.left)
                    * (lastDataPointTime - firstDataPointTime)
                    / mGraphArea.width());
        }

        return pointOnScreenTime;
    }

    private int getValueAtTime(long time) {
        return WeatherUtil.getValueAtTime(mConfig.dataPoints, time);
    }

    private String formatTimeToHour(long time) {
        return WeatherUtil.formatTimeToHour(time);
    }

    /**
     * Takes both spec sizes as they are, whatever the spec mode, so the parent's size always
     * decides the view's size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec);

        int h = MeasureSpec.getSize(heightMeasureSpec);
        
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mTotalDrawArea.set(0, 0, w, h);

        // Half the stroke widths are inset so lines drawn on the edges are not cut in half by the
        // view bounds.
        mTotalDrawArea.inset(mLineStrokeWidth / 2, mGraphStrokeWidth / 2);
        mTotalDrawArea.left += getPaddingLeft();
        mTotalDrawArea.top += getPaddingTop();
        mTotalDrawArea.right -= getPaddingRight();
        mTotalDrawArea.bottom -= getPaddingBottom();

        mHeaderArea.set(mTotalDrawArea.left, mTotalDrawArea.top,
                mTotalDrawArea.left + mTotalDrawArea.width(),
                mTotalDrawArea.top + mHeaderHeight);

        mFooterArea.set(mTotalDrawArea.left, mTotalDrawArea.bottom - mFooterHeight,
                mTotalDrawArea.left + mTotalDrawArea.width(),
                mTotalDrawArea.bottom);

        mGraphArea.set(mTotalDrawArea.left, mHeaderArea.bottom,
                mTotalDrawArea.left + mTotalDrawArea.width(),
                mFooterArea.top);

        // Paths can only be built once data exists; otherwise populate's flag makes onDraw build
        // them later.
        if (mConfig != null) {
            computeGraphPaths(mGraphArea);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Without data, a flat cyan fill shows where the view sits.
        if (mConfig == null) {
            canvas.drawColor(Color.CYAN);
        } else {
            drawHeader(canvas);
            drawGraph(canvas);
            drawFooter(canvas);

            // The axis and ticks are drawn after the graph so the fill never covers them, and the
            // scrubber last so it sits on top of everything.
            canvas.drawPath(mAxisPath, mPathAxisPaint);
            canvas.drawPath(mTickPath, mPathTickPaint);
            mScrubber.draw(canvas);

            // Cleared only after the scrubber has read it, so the scrubber resets on the same draw
            // that rebuilt the paths.
            mFirstDrawWithNewData = false;
        }
    }
    
    /**
     * Writes the data value at each inner label hour, centered in the header strip, at the same x
     * positions used for the ticks.
     */
    private void drawHeader(Canvas canvas) {
        Rect clipBounds = mHeaderArea;

        mTextPaint.setTextSize(mTextSizeHeader);

        double scaleFactor = (double) clipBounds.width() / getTimeDifference();

        long firstPointTime = mAxisLabelHours.get(0) * 3600000L;


        for (int i = 0; i < mAxisLabelHours.size(); i ++) {
            long time = mAxisLabelHours.get(i) * 3600000L;
            double xOffset = clipBounds.left + (time - firstPointTime)*scaleFactor;

            if (i != 0 && i != mAxisLabelHours.size() -1) {
                int interpolatedValue = getValueAtTime(time);
                // The config's string resource is filled in with the whole-number value that
                // WeatherUtil.getValueAtTime returns for that time.
                String strValue = getResources().getString(mConfig.formatableHeaderStringResId, interpolatedValue);

                drawTextCentered(canvas, (float) xOffset, clipBounds.centerY(), strValue, mTextPaint);
            }
        }
    }

    /**
     * Paints the fill, the zero line and the stroke, in that order, inside the graph rectangle,
     * moved down by the Y offset.
     */
    private void drawGraph(Canvas canvas) {
        Rect graphRect = mGraphArea;
        if (mFirstDrawWithNewData) {
            computeGraphPaths(graphRect);
        }

        canvas.save();

        // The clip keeps a shifted graph from drawing over the header or footer; save and restore
        // undo both the clip and the translate.
        canvas.clipRect(graphRect);
        canvas.translate(0, mGraphYOffset);

        canvas.drawPath(mFillPath, mPathFillPaint);
        canvas.drawPath(mZeroLinePath, mPathZeroLinePaint);
        canvas.drawPath(mStrokePath, mPathStrokePaint);

        canvas.restore();
    }

    /**
     * Writes the formatted hour at each inner label, using the same x positions as the header and
     * ticks.
     */
    private void drawFooter(Canvas canvas) {
        Rect clipBounds = mFooterArea;

        mTextPaint.setTextSize(mTextSizeFooter);


        double scaleFactor = (double) clipBounds.width() / getTimeDifference();

        long firstPointTime = mAxisLabelHours.get(0) * 3600000L;

        for (int i = 0; i < mAxisLabelHours.size(); i ++) {
            long time = mAxisLabelHours.get(i) * 3600000L;
            double xOffset = clipBounds.left + (time - firstPointTime)*scaleFactor;

            if (i != 0 && i != mAxisLabelHours.size() -1) {
                String strValue = formatTimeToHour(time);

                drawTextCentered(canvas, (float) xOffset, clipBounds.centerY(), strValue, mTextPaint);
            }
        }
    }

    /**
     * Ascent is negative and descent positive, so shifting the baseline by minus their mean
     * centers the glyphs on y; e.g. ascent -11 and descent 3 move the baseline 4 px down.
     */
    private void drawTextCentered(Canvas c, float x, float y, String text, Paint paint) {
        y = (int) (y - ((paint.descent() + paint.ascent()) / 2));
        c.drawText(text, x, y, paint);
    }


    /**
     * Tracks the marker x and its hour and value labels, and draws a vertical line with a header
     * box and a footer box that point at it with small triangles.
     */
    private class Scrubber implements GraphMotionListener.Scrubber {

        /**
         * These sizes are in dp and are converted to pixels where they are used.
         */
        private static final float BOX_INDICATOR_HEIGHT = 5;
        private static final float BOX_INDICATOR_WIDTH = 9;//this is the triangle indicator width
        private static final float BOX_WIDTH = 45;
        private int boxWidth;
        private static final int BOX_FILL_COLOR = Color.WHITE;
        private static final int BOX_STROKE_COLOR = Color.LTGRAY;
        
        private int boxStrokeColor;
        private int boxStrokeColorDragging;
        private int boxFillColor;
        private int boxFillColorDragging;
        
        private static final int TEXT_COLOR = Color.BLACK;
        private static final String TEXT_FONT = "Hound-Normal";
        
        private String hourLabel;
        private String valueLabel;
        private float positionX = 0;
        private float boxCenterX = 0;

        private boolean isDragging = false;

        private final Paint scrubberTextPaint = new Paint();
        private final Paint lineMarkerPaint = new Paint();
        private final Paint boxStrokePaint;
        private final Paint boxDraggingStrokePaint;
        private final Paint boxFillPaint = new Paint();

        private final Path boxPath = new Path();
        private boolean boxPathComputed = false;

        public Scrubber(Context context, AttributeSet attrs, int defStyle)  {
            int textColor = TEXT_COLOR;
            String typeFaceName = null;
            boxWidth = (int) ViewUtil.convertDpToPixels(getResources(), BOX_WIDTH);
            boxFillColor = BOX_FILL_COLOR;
            boxStrokeColor = BOX_STROKE_COLOR;
            // Unless the XML sets it, the marker uses the graph's line color while it is being
            // dragged.
            boxStrokeColorDragging = mGraphStrokeColor;
            if (attrs != null) {
                TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AreaGraphView, defStyle, 0);
                boxWidth = typedArray.getDimensionPixelSize(R.styleable.AreaGraphView_agv_boxWidth, boxWidth);
                boxStrokeColor = typedArray.getColor(R.styleable.AreaGraphView_agv_boxStrokeColor, boxStrokeColor);
                boxStrokeColorDragging = typedArray.getColor(R.styleable.AreaGraphView_agv_boxStrokeColorDragging, boxStrokeColorDragging);
                boxFillColor = typedArray.getColor(R.styleable.AreaGraphView_agv_boxFillColor, boxFillColor);
                boxFillColorDragging = typedArray.getColor(R.styleable.AreaGraphView_agv_boxFillColorDragging, boxStrokeColorDragging);

                typeFaceName = typedArray.getString(R.styleable.AreaGraphView_agv_labelTypeface);
                textColor = typedArray.getColor(R.styleable.AreaGraphView_agv_labelDraggingTextColor, textColor);
                typedArray.recycle();
            }

            Typeface typeface = null;
            if (!isInEditMode()) {
                if (typeFaceName == null) {
                    typeFaceName = TEXT_FONT;
                }
                typeface = HoundFontUtils.getTypefaceByName(context, typeFaceName);
            }

            scrubberTextPaint.setAntiAlias(true);
            scrubberTextPaint.setTextSize(mTextSizeHeader);
            scrubberTextPaint.setColor(textColor);
            scrubberTextPaint.setTextAlign(Paint.Align.CENTER);
            scrubberTextPaint.setTypeface(typeface);

            lineMarkerPaint.setAntiAlias(true);
            lineMarkerPaint.setStyle(Paint.Style.STROKE);
            lineMarkerPaint.setStrokeWidth(mLineStrokeWidth);
            
            boxStrokePaint = new Paint();
            boxStrokePaint.setAntiAlias(true);
            boxStrokePaint.setStyle(Paint.Style.STROKE);
            boxStrokePaint.setStrokeWidth(mLineStrokeWidth);
            boxStrokePaint.setColor(boxStrokeColor);
            
            // Copies the normal stroke paint, so the only difference while dragging is the color.
            boxDraggingStrokePaint = new Paint(boxStrokePaint);
            boxDraggingStrokePaint.setColor(boxStrokeColorDragging);

            boxFillPaint.setAntiAlias(true);
            boxFillPaint.setStyle(Paint.Style.FILL);
            boxFillPaint.setColor(boxFillColor);
        }

        @Override
        public void startDragging() {
            isDragging = true;
            invalidate();
        }

        @Override
        public boolean isDragging() {
            return isDragging;
        }

        @Override
        public void stopDragging() {
            isDragging = false;
            invalidate();
        }

        /**
         * Clamps x to the graph area, floors its time to a whole hour, looks up that hour's value,
         * builds both labels and marks the box path for rebuilding.
         */
        @Override
        public void setPositionX(float posX) {
            posX = Math.max(mGraphArea.left, Math.min(posX, mGraphArea.right));
            positionX = posX;

            long timeAtPoint = getTimeAtPointOnScreen(posX);

            // Integer division drops the part past the hour, e.g. 9,000,000 ms (2.5 h) becomes
            // 7,200,000 ms (2 h).
            timeAtPoint = (timeAtPoint / 3600000) * 3600000;

            int interpolatedValue = getValueAtTime(timeAtPoint);

            hourLabel = formatTimeToHour(timeAtPoint);
            valueLabel = getResources().getString(mConfig.formatableHeaderStringResId, interpolatedValue);

            float halfBoxWidth = boxWidth / 2f;

            // The box center is kept at least half a box from each side while the marker may reach
            // the edge; e.g. left 0, box 45 px and x 10 give a center of 22.5.
            boxCenterX = Math.max(mGraphArea.left + halfBoxWidth, Math.min(positionX, mGraphArea.right - halfBoxWidth));

            boxPathComputed = false;

            invalidate();
        }

        /**
         * Builds two closed shapes sharing the box center: a header box whose triangle points down
         * into the graph, and a footer box whose triangle points up.
         */
        private void computeBoxPath() {
            boxPath.rewind();

            float halfBoxWidth = boxWidth / 2f;

            float boxIndHeight = ViewUtil.convertDpToPixels(getResources(), BOX_INDICATOR_HEIGHT);

            boxPath.moveTo(boxCenterX - halfBoxWidth , mHeaderArea.bottom);
            drawIndicator(boxPath, boxIndHeight, mHeaderArea.bottom);

            boxPath.lineTo(boxCenterX + halfBoxWidth, mHeaderArea.bottom);//right bottom

            boxPath.lineTo(boxCenterX + halfBoxWidth, mHeaderArea.top);//right top
            boxPath.lineTo(boxCenterX - halfBoxWidth, mHeaderArea.top);//left top
            boxPath.close();

            boxPath.moveTo(boxCenterX - halfBoxWidth, mFooterArea.top);//left top
            // A negative height makes the triangle rise from the footer's top edge toward the
            // graph.
            drawIndicator(boxPath, -boxIndHeight, mFooterArea.top);

            boxPath.lineTo(boxCenterX + halfBoxWidth, mFooterArea.top);//right top
            boxPath.lineTo(boxCenterX + halfBoxWidth, mFooterArea.bottom);//right bottom
            boxPath.lineTo(boxCenterX - halfBoxWidth, mFooterArea.bottom);//left bottom
            boxPath.close();

            boxPath.setFillType(Path.FillType.EVEN_ODD);
            
            boxPathComputed = true;
        }

        /**
         * Adds the box edge that carries the triangle, from left to right at height y, with the
         * tip at the marker x and the base shifted when the box is off-center.
         */
        private void drawIndicator(Path path, float indicatorHeight, float y) {
            float indicatorWidth = ViewUtil.convertDpToPixels(getResources(), BOX_INDICATOR_WIDTH);
            float indicatorWidthHalf = indicatorWidth / 2f;

            // The space on each side of the triangle's base when the marker is centered; e.g. box
            // 45 and triangle 9 give 18 on each side.
            float indentBase = (boxWidth - indicatorWidth)/2;
            float indentLeft = indentBase;
            float indentRight = indentBase;

            float vertLeft = 0;
            float vertRight = 0;

            // Moves the triangle toward the marker; e.g. a marker 10 px left of center gives 8 on
            // the left and 28 on the right.
            if (positionX < boxCenterX) {
                float towardsLeft = boxCenterX - positionX;
                indentLeft -= towardsLeft;
                indentRight += towardsLeft;
            } else if (positionX > boxCenterX) {
                float towardsRight = positionX - boxCenterX;
                indentLeft += towardsRight;
                indentRight -= towardsRight;
            }

            // Near the left edge the base would pass the box corner, so the left side is clipped
            // to 0 and drops part of the way to the tip, by how far the marker is into that
            // half-width.
            if (indentLeft < 0) {
                float bleedLeft = mGraphArea.left + indicatorWidthHalf - positionX;
                float bleedNorm = bleedLeft/indicatorWidthHalf;
                vertLeft = bleedNorm * indicatorHeight;
                //if the left indent goes over the indication point by some diff, then bleed to the right
                indentRight += indentLeft;
                indentLeft = 0;//clip left indent to 0
            }

            // Near the right edge the right side drops the same way, based on how close the marker
            // is to the graph's right side.
            if (indentRight < 0) {
                float bleedRight = mGraphArea.right - positionX;
                float bleedNorm = (indicatorWidthHalf - bleedRight)/indicatorWidthHalf;
                vertRight = bleedNorm * indicatorHeight;
            }
            
            float offsetFromCenter = boxCenterX - boxWidth / 2f;
            
            boxPath.lineTo(offsetFromCenter + indentLeft, y);
            if (vertLeft != 0) {
                boxPath.lineTo(offsetFromCenter, y + vertLeft);//left indicator dip
            }
            boxPath.lineTo(positionX, y + indicatorHeight);//indicator triangle point
            if (vertRight != 0) {
                boxPath.lineTo(offsetFromCenter + boxWidth, y + vertRight);//right indicator dip
            } else {
                boxPath.lineTo(positionX + indicatorWidth / 2f, y);
            }
            boxPath.lineTo(offsetFromCenter + boxWidth, y);//right edge
        }

        /**
         * Rebuilds the labels and box only when needed, then draws the full-height line, the
         * filled and outlined boxes and the two labels, with colors chosen by the drag state.
         */
        public void draw(Canvas canvas) {
            // After new data the marker is put at x 0, which clamping moves to the graph's left
            // edge.
            if (mFirstDrawWithNewData) {
                setPositionX(0);
            }

            if (!boxPathComputed) {
                computeBoxPath();
            }

            lineMarkerPaint.setColor(isDragging() ? boxStrokeColorDragging : boxStrokeColor);
            canvas.drawLine(positionX, 0, positionX, canvas.getHeight(), lineMarkerPaint);

            boxFillPaint.setColor(isDragging() ? boxFillColorDragging : boxFillColor);

            canvas.drawPath(boxPath, boxFillPaint);
            canvas.drawPath(boxPath, isDragging() ? boxDraggingStrokePaint : boxStrokePaint);

            scrubberTextPaint.setTextSize(mTextSizeHeader);
            drawTextCentered(canvas, boxCenterX, mHeaderArea.top + (mHeaderArea.height()/2f), valueLabel, scrubberTextPaint);

            scrubberTextPaint.setTextSize(mTextSizeFooter);
            drawTextCentered(canvas, boxCenterX, mFooterArea.top + (mFooterArea.height()/2f), hourLabel, scrubberTextPaint);
        }
    }

    /**
     * Built through chained setters and passed to populate; the view reads its fields straight
     * from the enclosing class.
     */
    public static class Config {
        private final LinkedList<GraphPoint> dataPoints = new LinkedList<GraphPoint>();
        private int formatableHeaderStringResId;

        /**
         * Copies the given points into its own list and sorts them by time, so later changes to
         * the caller's list do not affect the graph.
         */
        public Config setDataPoints(List<GraphPoint> dataPoints){
            this.dataPoints.clear();
            this.dataPoints.addAll(dataPoints);
            Collections.sort(this.dataPoints, GRAPH_POINT_COMPARATOR);

            return this;
        }

        /**
         * String resource whose format takes one integer, used for both the header labels and the
         * scrubber's value label.
         */
        public Config setFormatableHeaderStringResId(int formatableHeaderStringResId) {
            this.formatableHeaderStringResId = formatableHeaderStringResId;
            return this;
        }
    }
}
