/*
 * Draws a time-series area chart in three stacked strips: a header row of value labels, a filled
 * and stroked line graph, and a footer row of hour labels, all on one horizontal time scale.
 * Callers build a Config, whose points are kept sorted by time, and pass it to populate. populate
 * precomputes the label hours, flags the paths for rebuilding and requests a redraw. onSizeChanged
 * splits the padded bounds into the three strips. onDraw rebuilds the paths only when new data or
 * a new size flagged them, then draws each strip; until populate is called the whole view is
 * filled cyan.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.weather.util.GraphPoint;
import com.landarix.android.two.viewholder.weather.util.WeatherUtil;
import com.miderio.android.utils.view.ViewUtil;
import com.miderio.android.utils.view.font.HoundFontUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class AreaGraphView extends View {
    private static final int HEADER_HEIGHT = 25;
    private static final int FOOTER_HEIGHT = 25;
    private static final int GRAPH_FILL_COLOR = 0x88fde57b;
    private static final int GRAPH_STROKE_COLOR = 0xfffde473;
    private static final int GRAPH_STROKE_WIDTH = 3;
    private static final int TOP_GRAPH_PADDING = 10;
    private static final int BOTTOM_GRAPH_PADDING = 5;
    private static final int MARKER_LINE_COUNT = 5;
    private static final int TEXT_SIZE = 12;
    private static final int TEXT_COLOR = 0xff808080;
    private static final String TEXT_FONT = "Hound-Normal";
    private static final float CORNER_PATH_RADIUS = 0f;

    /**
     * populate rejects shorter lists because the graph needs both a first and a last point to span
     * the width.
     */
    public static final int MINIMUM_REQUIRED_POINTS = 2;

    /**
     * A comparator to sort the graph points based on time
     */
    private static final Comparator<GraphPoint> graphPointComparator = new Comparator<GraphPoint>() {
        @Override
        public int compare(GraphPoint a, GraphPoint b) {
            return WeatherUtil.compareLongs(a.timeFromStart, b.timeFromStart);
        }
    };

    /**
     * Null until populate is called; onDraw checks it before any step that reads dataPoints or
     * axisLabelHours.
     */
    private Config config = null;

    /**
     * Hours at which header and footer labels sit; they are multiplied by 3,600,000 to get
     * milliseconds when drawn, and generateAxisLabelHours refills the list.
     */
    private final List<Integer> axisLabelHours = new ArrayList<Integer>();

    private final Paint textPaint = new Paint();
    private final Paint pathStrokePaint = new Paint();
    private final Paint pathFillPaint = new Paint();

    private final Path strokePath = new Path();
    private final Path fillPath = new Path();

    /**
     * Set by populate and by a size change so the next draw rebuilds the paths.
     */
    private boolean firstDrawWithNewData = false;

    private final Rect totalDrawArea = new Rect();
    private final Rect headerArea = new Rect();
    private final Rect graphArea = new Rect();
    private final Rect footerArea = new Rect();

    private Typeface typeface;
    private int textSizeHeader;
    private int textSizeFooter;
    private int textColor;
    private int headerHeight;
    private int footerHeight;
    private int graphStrokeColor;
    private int graphFillColorTop;
    private int graphFillColorBottom;
    private int graphTopPadding;
    private int graphBottomPadding;
    private int graphStrokeWidth;
    /**
     * Count handed to WeatherUtil.generateAxisHours; it defaults to 5 and is overridden by the
     * tick-mark-count attribute.
     */
    private int numDataPoints;

    /**
     * Vertical pixel shift applied to the graph paths at draw time only; the paths are not rebuilt
     * for it, and the clip in drawGraph keeps the shifted content inside graphArea.
     */
    private int graphYOffset = 0;

    /**
     * Scratch integer Rect reused by computeGraphPaths so that drawing does not allocate a new
     * one.
     */
    private final Rect tempRectF = new Rect();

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
     * Fields first get dp-converted defaults, then any XML attributes override them; setupPaints
     * runs last because it reads these fields.
     */
    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        textSizeHeader = (int) ViewUtil.convertDpToPixels(getResources(), TEXT_SIZE);
        textSizeFooter= (int) ViewUtil.convertDpToPixels(getResources(), TEXT_SIZE);
        textColor = TEXT_COLOR;
        headerHeight = (int) ViewUtil.convertDpToPixels(getResources(), HEADER_HEIGHT);
        footerHeight = (int) ViewUtil.convertDpToPixels(getResources(), FOOTER_HEIGHT);
        graphStrokeColor = GRAPH_STROKE_COLOR;
        graphFillColorTop = GRAPH_FILL_COLOR;
        graphFillColorBottom = GRAPH_FILL_COLOR;
        graphTopPadding = (int) ViewUtil.convertDpToPixels(getResources(), TOP_GRAPH_PADDING);
        graphBottomPadding = (int) ViewUtil.convertDpToPixels(getResources(), BOTTOM_GRAPH_PADDING);
        graphStrokeWidth = (int) ViewUtil.convertDpToPixels(getResources(), GRAPH_STROKE_WIDTH);
        numDataPoints = MARKER_LINE_COUNT;

        String fontFamily = TEXT_FONT;
        if (attrs != null) {
            TypedArray styled = context.obtainStyledAttributes(attrs, R.styleable.TwoAreaGraphView, defStyle, 0);
            // An absent typeface attribute returns null here, and that null is replaced by
            // TEXT_FONT when the typeface is loaded below.
            fontFamily = styled.getString(R.styleable.TwoAreaGraphView_twoTextCustomTypeface);
            textSizeHeader = styled.getDimensionPixelSize(R.styleable.TwoAreaGraphView_twoTextSizeHeader, textSizeHeader);
            textSizeFooter = styled.getDimensionPixelSize(R.styleable.TwoAreaGraphView_twoTextSizeFooter, textSizeFooter);
            textColor = styled.getColor(R.styleable.TwoAreaGraphView_twoTextColor, textColor);
            graphStrokeColor = styled.getColor(R.styleable.TwoAreaGraphView_twoGraphStrokeColor, graphStrokeColor);
            graphStrokeWidth = styled.getDimensionPixelSize(R.styleable.TwoAreaGraphView_twoGraphStrokeWidth, graphStrokeWidth);
            graphFillColorTop = styled.getColor(R.styleable.TwoAreaGraphView_twoGraphFillColorTop, graphFillColorTop);
            graphFillColorBottom = styled.getColor(R.styleable.TwoAreaGraphView_twoGraphFillColorBottom, graphFillColorBottom);
            graphTopPadding = styled.getDimensionPixelSize(R.styleable.TwoAreaGraphView_twoGraphTopPadding, graphTopPadding);
            graphBottomPadding = styled.getDimensionPixelSize(R.styleable.TwoAreaGraphView_twoGraphBottomPadding, graphBottomPadding);
            headerHeight = styled.getDimensionPixelSize(R.styleable.TwoAreaGraphView_twoHeaderHeight, headerHeight);
            footerHeight = styled.getDimensionPixelSize(R.styleable.TwoAreaGraphView_twoFooterHeight, footerHeight);
            numDataPoints = styled.getInt(R.styleable.TwoAreaGraphView_twoTickMarkCount, numDataPoints);

            styled.recycle();
        }

        // In the layout editor the font lookup is skipped, and the null typeface leaves textPaint
        // on the default font.
        if (isInEditMode()) {
            typeface = null;
        } else {
            typeface = HoundFontUtils.getTypefaceByName(context, fontFamily != null ? fontFamily : TEXT_FONT);
        }

        setupPaints();
    }

    private void generateAxisLabelHours() {
        axisLabelHours.clear();
        axisLabelHours.addAll(WeatherUtil.generateAxisHours(config.dataPoints, numDataPoints));
    }

    /**
     * Stores the config by reference and computes the axis label hours only here, so later changes
     * to the same Config need another populate call before the labels refresh.
     */
    public void populate(final Config config) {
        if (config.dataPoints == null || config.dataPoints.size() < MINIMUM_REQUIRED_POINTS) {
            throw new IllegalArgumentException("The data point list size must be greater than or equal to 2");
        }

        this.config = config;
        generateAxisLabelHours();
        firstDrawWithNewData = true;
        invalidate();
    }

    /**
     * Only requests a redraw; drawGraph applies the offset without recomputing the paths.
     */
    public void setGraphYOffset(final int offset) {
        graphYOffset = offset;
        invalidate();
    }

    public int getGraphYOffset() {
        return graphYOffset;
    }

    /**
     * Header and footer share textPaint, so each of their draw methods sets its own text size
     * before drawing.
     */
    private void setupPaints() {
        textPaint.reset();
        textPaint.setTypeface(typeface);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSizeHeader);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        pathStrokePaint.reset();
        pathStrokePaint.setColor(graphStrokeColor);
        pathStrokePaint.setStrokeWidth(graphStrokeWidth);
        pathStrokePaint.setAntiAlias(true);
        pathStrokePaint.setStyle(Paint.Style.STROKE);
        pathStrokePaint.setStrokeJoin(Paint.Join.ROUND);
        pathStrokePaint.setPathEffect(new CornerPathEffect(ViewUtil.convertDpToPixels(getResources(), CORNER_PATH_RADIUS)));

        pathFillPaint.reset();
        pathFillPaint.setColor(graphFillColorTop);
        pathFillPaint.setAntiAlias(true);
        pathFillPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Builds strokePath through every point, and builds fillPath as the same line closed down to
     * the bottom of graphArea. The y range runs from 0 up to the maximum, or from the minimum when
     * any value is negative, so a non-negative series is drawn against a zero baseline.
     */
    private void computeGraphPaths(final Rect graphArea) {
        strokePath.reset();
        fillPath.reset();

        final Rect rect = tempRectF;
        rect.set(graphArea);

        double min = Double.MAX_VALUE;
        double max = Double.MIN_VALUE;

        for (GraphPoint point : config.dataPoints) {
            if (point.value > max) {
                max = point.value;
            }
            if (point.value < min) {
                min = point.value;
            }
        }

        // The maximum maps to rect.top, so this keeps the highest point graphTopPadding below the
        // header; bottom padding is reserved only when the baseline is a negative minimum.
        rect.top += graphTopPadding;

        if (min < 0) {
            rect.bottom -= graphBottomPadding;
        }

        // The gradient spans the padded rect vertically, from the top fill color at rect.top to
        // the bottom fill color at rect.bottom.
        pathFillPaint.setShader(new LinearGradient(0, rect.top, 0, rect.bottom, graphFillColorTop, graphFillColorBottom, Shader.TileMode.MIRROR));

        // Example: a width of 300 px over points spanning 3 hours (10,800,000 ms) puts a point 1
        // hour after the first at rect.left + 100.
        final double scalar = (double) rect.width() / getTimeDifference(); // How many px per time unit (ms).

        final long startingTime = config.dataPoints.getFirst().timeFromStart;

        double yAxisMin;
        if (min >= 0.0) {
            yAxisMin = 0;
        } else {
            yAxisMin = min;
        }

        for (int i = 0; i < config.dataPoints.size(); i++) {
            final GraphPoint point = config.dataPoints.get(i);

            final double x;

            // The first and last points are pinned to the rect edges rather than computed, so the
            // line always spans the full width.
            if (i == 0) {
                x = rect.left;
            } else if (i == config.dataPoints.size() - 1) {
                x = rect.right;
            } else {
                x = rect.left + (point.timeFromStart - startingTime) * scalar;
            }

            // Example: with rect.bottom 110, height 100 and values from -10 to 30, yAxisMin is
            // -10, so a value of 10 gives 110 - 20*100/40 = 60.
            final float y = (float) (rect.bottom - (point.value - yAxisMin) * rect.height() / (max - yAxisMin));

            if (i == 0) {
                strokePath.moveTo((float) x, y);
                fillPath.moveTo((float) x, y);
            } else {
                strokePath.lineTo((float)x, y);
                fillPath.lineTo((float)x, y);
            }
        }

        // The fill closes along graphArea's bottom, not the padded rect's, so it reaches the
        // bottom of the strip even when bottom padding was reserved.
        fillPath.lineTo(graphArea.right, graphArea.bottom);
        fillPath.lineTo(graphArea.left, graphArea.bottom);
        fillPath.close();

        fillPath.setFillType(Path.FillType.EVEN_ODD);
    }

    /**
     * Get the total time difference (max - min)
     *
     * @return The total time difference
     */
    private long getTimeDifference() {
        return config.dataPoints.get(config.dataPoints.size() - 1).timeFromStart - config.dataPoints.get(0).timeFromStart ;
    }

    /**
     * Delegates to WeatherUtil with the sorted points; the int result fills the header string's
     * format argument.
     */
    private int getValueAtTime(final long timeFromStart) {
        return WeatherUtil.getValueAtTime(config.dataPoints, timeFromStart);
    }

    private String formatTimeToHour(final long timeFromStart) {
        return WeatherUtil.formatTimeToHour(timeFromStart);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        totalDrawArea.set(0, 0, w, h);
        totalDrawArea.left += getPaddingLeft();
        totalDrawArea.top += getPaddingTop();
        totalDrawArea.right -= getPaddingRight();
        totalDrawArea.bottom -= getPaddingBottom();

        headerArea.set(totalDrawArea.left, totalDrawArea.top, totalDrawArea.left + totalDrawArea.width(), totalDrawArea.top + headerHeight);
        footerArea.set(totalDrawArea.left, totalDrawArea.bottom - footerHeight, totalDrawArea.left + totalDrawArea.width(), totalDrawArea.bottom);
        graphArea.set(totalDrawArea.left, headerArea.bottom, totalDrawArea.left + totalDrawArea.width(), footerArea.top);

        // Size changed, so the paths must be rebuilt for the new graphArea on the next draw.
        firstDrawWithNewData = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (config == null) {
            canvas.drawColor(Color.CYAN);
            return;
        }

        drawHeader(canvas);
        drawGraph(canvas);
        drawFooter(canvas);

        firstDrawWithNewData = false;
    }

    /**
     * Labels each interior axis hour, at the vertical center of the header row, with the value at
     * that time.
     */
    private void drawHeader(Canvas canvas) {
        final Rect rect = headerArea;

        textPaint.setTextSize(textSizeHeader);

        String formattedText;
        // Positions are measured from the first label hour; with 300 px over 3 hours and labels at
        // hours 0 to 3, hour 2 lands 200 px from rect.left.
        final double scalar = (double) rect.width() / getTimeDifference(); // How many px per time unit (ms).

        final long startingTime = axisLabelHours.get(0) * 3600000L;

        for (int i = 0; i < axisLabelHours.size(); i++) {
            final long time = axisLabelHours.get(i) * 3600000L;
            final double x = rect.left + (time - startingTime) * scalar; // Time to pixels.
            if (i != 0 && i != axisLabelHours.size() - 1) { // Don't draw the first and last markers.
                formattedText = getResources().getString(config.formatableHeaderStringResId, getValueAtTime(time));
                drawTextCentered(canvas, (float)x, rect.centerY(), formattedText, textPaint);
            }
        }
    }

    /**
     * Draw the graph on the given canvas
     *
     * @param canvas The canvas passed in from onDraw
     */
    private void drawGraph(Canvas canvas) {
        final Rect rect = graphArea;

        // The paths are rebuilt only after populate or a size change; offset changes and other
        // redraws reuse them.
        if (firstDrawWithNewData) {
            computeGraphPaths(rect);
        }

        // The clip is set before the translate, so it stays fixed on graphArea while the paths
        // move; fill is drawn before stroke so the line stays on top.
        canvas.save();
        canvas.clipRect(rect);
        canvas.translate(0, graphYOffset);
        canvas.drawPath(fillPath, pathFillPaint);
        canvas.drawPath(strokePath, pathStrokePaint);
        canvas.restore();
    }

    /**
     * Positions labels exactly as drawHeader does, but shows the hour text from
     * WeatherUtil.formatTimeToHour instead of a value.
     */
    private void drawFooter(Canvas canvas) {
        final Rect rect = footerArea;

        textPaint.setTextSize(textSizeFooter);

        String formattedText;

        final double scalar = (double) rect.width() / getTimeDifference(); // How many px per time unit (ms).

        final long startingTime = axisLabelHours.get(0) * 3600000L;

        for (int i = 0; i < axisLabelHours.size(); i++) {
            final long time = axisLabelHours.get(i) * 3600000L;
            final double x = rect.left + (time - startingTime) * scalar; // Time to pixels.
            if (i != 0 && i != axisLabelHours.size() - 1) { // Don't draw the first and last markers.
                formattedText = formatTimeToHour(time);
                drawTextCentered(canvas, (float)x, rect.centerY(), formattedText, textPaint);
            }
        }
    }

    /**
     * Shifts the baseline so the text's vertical middle sits at cy; with an ascent of -12 and a
     * descent of 4, the baseline lands at cy + 4. Horizontal centering comes from textPaint's
     * CENTER alignment.
     */
    private void drawTextCentered(Canvas c, float cx, float cy, String text, Paint p) {
        c.drawText(text, cx, (int) (cy - ((p.descent() + p.ascent()) / 2.0f)), p);
    }

    /**
     * Builder handed to populate; its setters return this so calls can be chained.
     */
    public static class Config {
        private final LinkedList<GraphPoint> dataPoints = new LinkedList<GraphPoint>();
        private int formatableHeaderStringResId;

        /**
         * Copies the given list into its own LinkedList and sorts it by time, so later additions
         * to or removals from the caller's list don't reach the graph; getFirst in
         * computeGraphPaths needs this LinkedList type.
         */
        public Config setDataPoints(final List<GraphPoint> dataPoints) {
            this.dataPoints.clear();
            this.dataPoints.addAll(dataPoints);
            Collections.sort(this.dataPoints, graphPointComparator);
            return this;
        }

        /**
         * A string resource with a format placeholder, which drawHeader fills with an int value.
         */
        public Config setFormatableHeaderStringResId(int formatableHeaderStringResId) {
            this.formatableHeaderStringResId = formatableHeaderStringResId;
            return this;
        }
    }
}
