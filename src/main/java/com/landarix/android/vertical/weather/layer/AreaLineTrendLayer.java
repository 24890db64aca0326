/*
 * Draws one or more clusters of time-stamped values as filled area line graphs inside a trend
 * view, with an optional dashed line at zero and an optional solid axis along the bottom.
 * onCompute must run before drawing or querying: it records the graph area and time window, scales
 * every point into screen coordinates, and rebuilds the stroke, fill, zero-line and axis paths
 * that onDraw then paints. The per-cluster DrawLine objects kept from that pass answer y-position
 * lookups, while value lookups map a screen x back to a time and ask the point grouper. The
 * Builder collects colors, paddings and flags, and the constructor converts the fixed dp sizes to
 * pixels.
 */
package com.landarix.android.vertical.weather.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;

import com.landarix.android.app.R;
import com.landarix.android.vertical.weather.util.GraphPoint;
import com.landarix.android.vertical.weather.util.GraphPointGrouper;
import com.landarix.android.vertical.weather.view.LayeredTrendView;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Layer for drawing filled area line graphs with a highlighted axis at 0
 */
public class AreaLineTrendLayer implements LayeredTrendView.TrendLayer {
    /**
     * Stroke width in dp
     */
    private static final int GRAPH_STROKE_WIDTH = 1;

    /**
     * Stroke width in dp
     */
    private static final float AXIS_STROKE_WIDTH = 0.5f;

    /**
     * Corner radius in dp
     */
    private static final float CORNER_PATH_RADIUS = 0;

    /**
     * Dash length and gap, in dp, for the zero line.
     */
    private static final int DASH_WIDTH = 4;

    private static final int DASH_WIDTH_GAP = 2;

    /**
     * Offset in dp added on each side of a cluster that holds only one point.
     */
    private static final int SINGLE_POINT_WIDTH = 5;

    private final GraphPointGrouper dataPoints;
    /**
     * One entry per cluster from the last onCompute, kept so getYPositionForX can hit-test screen
     * positions.
     */
    private final List<DrawLine> mDrawLines = new ArrayList<>();
    private final Paint strokePaint = new Paint();
    private final Paint fillPaint = new Paint();
    private final Paint zeroLinePaint = new Paint();
    private final Paint axisPaint = new Paint();

    /**
     * Parallel to fillPathList: index n in each list holds cluster n's outline and its filled
     * area.
     */
    private final List<Path> strokePathList = new ArrayList<>();
    private final List<Path> fillPathList = new ArrayList<>();
    private final Path zeroLinePath = new Path();
    private final Path axisPath = new Path();

    /**
     * Rect in screen coordinates storing left, top, right, and bottom for graph size
     */
    private Rect graphArea;

    /**
     * start time of current dataset on screen
     */
    private long startTime;

    /**
     * end time of current dataset on screen
     */
    private long endTime;

    private final int strokeColor;
    private final int fillColor;
    private final int axisColor;
    private final int strokeWidth;
    private final int cornerPathRadius;
    private final int axisWidth;
    private final int singlePointWidth;

    /**
     * Bottom margin given in pixels.
     */
    private final int bottomMargin;

    /**
     * Top padding given in pixels.
     */
    private final int topPadding;

    /**
     * Bottom padding given in pixels.
     */
    private final int bottomPadding;

    /**
     * height of the view given in pixels.
     */
    private final int height;

    /**
     * skip the bottom padding when no value is below 0.
     */
    private final boolean noPaddingOnZero;

    /**
     * include 0 in the value range and show a line at 0 for negative values.
     */
    private final boolean useZeroAxis;

    /**
     * shorten graph to meet bottom margin pixel count.
     */
    private final boolean clipAtMargins;

    private AreaLineTrendLayer(Context context, Builder builder) {
        this.dataPoints = builder.dataPoints;
        this.strokeColor = builder.strokeColor;
        this.fillColor = builder.fillColor;
        this.axisColor = builder.axisColor;
        this.strokeWidth = ViewUtil.convertDpToPixelsDimen(context.getResources(), GRAPH_STROKE_WIDTH);
        this.cornerPathRadius = ViewUtil.convertDpToPixelsDimen(context.getResources(), CORNER_PATH_RADIUS);
        this.axisWidth = ViewUtil.convertDpToPixelsDimen(context.getResources(), AXIS_STROKE_WIDTH);
        this.singlePointWidth = ViewUtil.convertDpToPixelsDimen(context.getResources(), SINGLE_POINT_WIDTH);
        this.noPaddingOnZero = builder.noPaddingOnZero;
        this.useZeroAxis = builder.useZeroAxis;
        this.clipAtMargins = builder.clipAtMargins;
        this.height = builder.height;
        // Both paddings are grown by the stroke width, so the extreme values sit that much further
        // from the content edges.
        this.topPadding = builder.topPadding + strokeWidth;
        this.bottomPadding = builder.bottomPadding + strokeWidth;
        this.bottomMargin = builder.bottomMargin;
        setupPaints(context);
    }

    private void setupPaints(Context ctx) {
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setPathEffect(new CornerPathEffect(cornerPathRadius));

        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        // The zero line uses a fixed resource color and a dashed pattern rather than the colors
        // set on the builder.
        zeroLinePaint.setColor(ctx.getResources().getColor(R.color.v_weather_areagraph_lines));
        zeroLinePaint.setAntiAlias(true);
        zeroLinePaint.setStyle(Paint.Style.STROKE);
        zeroLinePaint.setStrokeWidth(ViewUtil.convertDpToPixels(ctx.getResources(), AXIS_STROKE_WIDTH));
        float[] intervals = new float[]{
                ViewUtil.convertDpToPixels(ctx.getResources(), DASH_WIDTH),
                ViewUtil.convertDpToPixels(ctx.getResources(), DASH_WIDTH_GAP)};
        zeroLinePaint.setPathEffect(new DashPathEffect(intervals, 0));

        axisPaint.setColor(axisColor);
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(axisWidth);
    }

    @Override
    public int getHeight() {
        // The reported height adds the bottom margin to the height given to the builder.
        return height + bottomMargin;
    }

    @Override
    public void onCompute(Rect graphArea, long startTime, long endTime) {
        this.graphArea = graphArea;
        this.startTime = startTime;
        this.endTime = endTime;

        // Paths and lines from the previous pass are cleared, so repeated calls don't accumulate
        // shapes.
        strokePathList.clear();
        fillPathList.clear();
        mDrawLines.clear();
        zeroLinePath.reset();
        axisPath.reset();

        // mainArea is where the fills end and the axis is drawn; contentArea is where values are
        // scaled. With clipAtMargins the margin is cut from both. Without it only contentArea
        // loses the margin, so the fill still reaches the full graph bottom below the data.
        Rect mainArea = new Rect(graphArea);
        if (clipAtMargins) {
            mainArea.bottom -= bottomMargin;
        }

        Rect contentArea = new Rect(mainArea);
        if (!clipAtMargins) {
            contentArea.bottom -= bottomMargin;
        }

        List<List<GraphPoint>> mPointClusters = dataPoints.getGraphPointClusters();

        // Scans all clusters for the value range. With no clusters the sentinels remain, no paths
        // are built, and no zero line appears because minVal stays positive.
        double maxVal = -Double.MAX_VALUE;
        double minVal = Double.MAX_VALUE;

        for (List<GraphPoint> cluster : mPointClusters) {
            for (GraphPoint graphPoint : cluster) {
                double mValue = graphPoint.value;
                if (mValue > maxVal) {
                    maxVal = mValue;
                }

                if (mValue < minVal) {
                    minVal = mValue;
                }
            }
        }

        boolean showZeroLine = false;
        // This is decided before the range is widened below, so a flat series of zeros gets no
        // zero line.
        if (minVal < 0 && useZeroAxis) {
            showZeroLine = true;
        }

        // A flat series would make maxVal - lowestVal zero in the division below, so it is widened
        // by one each way: all values 5 become the range 4..6.
        if (maxVal == minVal) {
            minVal -= 1f;
            maxVal += 1f;
        } else if (maxVal == 0) {
            maxVal = minVal + 1;
        }

        contentArea.top += topPadding;
        // Bottom padding is dropped only when noPaddingOnZero is set and the possibly widened
        // minimum is not negative. A flat series of zeros widens to -1 and so keeps its padding.
        if (!noPaddingOnZero || minVal < 0) {
            contentArea.bottom -= bottomPadding;
        }

        // Pixels per unit of time across the content width; the x mapping needs endTime greater
        // than startTime.
        double hourWidth = contentArea.width() / (double) getTimeDifference();

        // With useZeroAxis the floor of the scale is 0 unless values go lower, so all-positive
        // data is drawn up from zero: the widened range 4..6 is scaled from 0, putting value 5 at
        // five sixths of the height.
        double lowestVal = minVal;
        if (useZeroAxis) {
            lowestVal = Math.min(0, minVal);
        }

        for (List<GraphPoint> cluster : mPointClusters) {
            List<PointF> pointFs = new LinkedList<>();
            for (int i = 0; i < cluster.size(); i++) {
                GraphPoint progressPoint = cluster.get(i);
                // Example: left 10, width 200 and window 0..10 give 20 px per unit, so time 3
                // lands at x 70. With bottom 150, height 100, floor 0 and max 20, value 5 lands at
                // y 125.
                double startX = contentArea.left + (progressPoint.timeFromStart - startTime) * hourWidth;
                float startY = (float) (contentArea.bottom -
                        (progressPoint.value - lowestVal) * contentArea.height() / (maxVal - lowestVal));
                pointFs.add(new PointF((float) startX, startY));
            }
            // A single point is widened into a short horizontal segment so it stays visible
            if (pointFs.size() == 1) {
                PointF scalar = pointFs.get(0);
                pointFs.add(0, new PointF(scalar.x - singlePointWidth, scalar.y));
                pointFs.add(new PointF(scalar.x + singlePointWidth, scalar.y));
            }

            DrawLine drawLine = new DrawLine(pointFs);
            mDrawLines.add(drawLine);

            Path strokePath = new Path();
            Path fillPath = new Path();

            PointF init = pointFs.get(0);
            strokePath.moveTo(init.x, init.y);
            fillPath.moveTo(init.x, init.y);

            // The same DrawLine is traced into both paths, so the outline and the top edge of the
            // fill match.
            drawLine.drawLinesInPath(strokePath);
            drawLine.drawLinesInPath(fillPath);

            // The fill drops from the last point to mainArea.bottom, runs back under the first
            // point and closes, which encloses the area beneath the curve.
            fillPath.lineTo(drawLine.getLastPoint().x, mainArea.bottom);
            fillPath.lineTo(drawLine.getFirstPoint().x, mainArea.bottom);
            fillPath.close();

            fillPath.setFillType(Path.FillType.EVEN_ODD);

            strokePathList.add(strokePath);
            fillPathList.add(fillPath);
        }

        // Zero is scaled with the same formula as the points, and the line spans the full mainArea
        // width.
        if (showZeroLine) {
            float zeroYpos = (float) (contentArea.bottom -
                    (0 - lowestVal) * contentArea.height() / (maxVal - lowestVal));

            zeroLinePath.moveTo(mainArea.left, zeroYpos);
            zeroLinePath.lineTo(mainArea.right, zeroYpos);
        }

        // The axis sits on mainArea.bottom, which differs from the graph bottom only when clipping
        // at the margin.
        if (clipAtMargins) {
            axisPath.moveTo(mainArea.left, mainArea.bottom);
            axisPath.lineTo(mainArea.right, mainArea.bottom);
        }
    }

    /**
     * Given an x position on the screen, calculates the time at that pixel
     *
     * @param xPos on screen coordinate (x pixel)
     * @return time
     */
    private long getTimeAtPointOnScreen(float xPos) {
        // x is clamped to the graph area, then mapped linearly onto the time window: left 0, width
        // 200 and window 1000..3000 put x 50 at time 1500. This reads graphArea, so onCompute must
        // have run first.
        xPos = Math.max(graphArea.left, Math.min(xPos, graphArea.right));

        long curStartTime;
        if (graphArea.width() <= 0) { //can't divide by 0
            curStartTime = startTime; //return cur start time
        } else {
            long relativeTime = (long) ((xPos - graphArea.left) * (endTime - startTime) / graphArea.width());
            curStartTime = startTime + relativeTime; //relative time + absolute time
        }
        return curStartTime;
    }

    private long getTimeDifference() {
        return endTime - startTime;
    }

    @Override
    public Double getValueByTimeForX(long time) {
        // Delegates to the point grouper by time alone, independent of the on-screen layout.
        return dataPoints.getValueForTime(time);
    }

    @Override
    public Double getValueForX(float screenX) {
        final long time = getTimeAtPointOnScreen(screenX);
        return getValueByTimeForX(time);
    }

    @Override
    public float getYPositionForX(float xPosOnScreen) {
        // Returns y from the first cluster whose x span holds the position. Gaps between clusters
        // and positions outside every span yield 0.
        for (DrawLine lineData : mDrawLines) {
            PointF firstPoint = lineData.getFirstPoint();
            PointF lastPoint = lineData.getLastPoint();
            if (firstPoint.x <= xPosOnScreen && xPosOnScreen <= lastPoint.x) {
                return lineData.getY(xPosOnScreen);
            }
        }
        return 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Paint order: fills first, then the dashed zero line over them, then the outlines, then
        // the axis on top.
        for (Path path: fillPathList) {
            canvas.drawPath(path, fillPaint);
        }
        canvas.drawPath(zeroLinePath, zeroLinePaint);
        for (Path path: strokePathList) {
            canvas.drawPath(path, strokePaint);
        }
        if (clipAtMargins) {
            canvas.drawPath(axisPath, axisPaint);
        }
    }

    /**
     * Defaults: useZeroAxis on, clipAtMargins and noPaddingOnZero off, and axisColor preset.
     * dataPoints must be set, because onCompute reads its clusters.
     */
    public static class Builder {
        private GraphPointGrouper dataPoints;
        private int strokeColor;
        private int fillColor;
        private int axisColor = 0xffe3e3e3;
        private int topPadding;
        private int bottomPadding;
        private int bottomMargin;
        private boolean noPaddingOnZero = false;
        private int height;
        private boolean useZeroAxis = true;
        private boolean clipAtMargins = false;

        public Builder() {
        }

        public Builder dataPoints(GraphPointGrouper dataPoints) {
            this.dataPoints = dataPoints;
            return this;
        }

        public Builder strokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder fillColor(int fillColor) {
            this.fillColor = fillColor;
            return this;
        }

        public Builder axisColor(int axisColor) {
            this.axisColor = axisColor;
            return this;
        }

        public Builder topPadding(int topPadding) {
            this.topPadding = topPadding;
            return this;
        }

        public Builder bottomPadding(int bottomPadding) {
            this.bottomPadding = bottomPadding;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder bottomMargin(int bottomMargin) {
            this.bottomMargin = bottomMargin;
            return this;
        }

        public Builder clipAtMargins(boolean clipAtMargins) {
            this.clipAtMargins = clipAtMargins;
            return this;
        }

        public Builder noPaddingOnZero(boolean noPaddingOnZero) {
            this.noPaddingOnZero = noPaddingOnZero;
            return this;
        }

        public Builder useZeroAxis(boolean useZeroAxis) {
            this.useZeroAxis = useZeroAxis;
            return this;
        }

        public AreaLineTrendLayer build(Context ctx) {
            return new AreaLineTrendLayer(ctx, this);
        }
    }

}
