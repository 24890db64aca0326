/*
 * Draws filled rounded bars over the stretches of time where a series has positive values, as one
 * layer of a trend view. onCompute records the graph area and time window and shrinks it by the
 * margin and paddings. It then walks the points once, opening a bar when the value turns positive
 * and closing it when the value drops to zero or below. onDraw fills the single path these bars
 * are added to. Value lookups map a screen x to a time and read the series through WeatherUtil.
 */
package com.landarix.android.vertical.weather.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.landarix.android.vertical.weather.util.GraphPoint;
import com.landarix.android.vertical.weather.util.WeatherUtil;
import com.landarix.android.vertical.weather.view.LayeredTrendView;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

public class BarTrendLayer implements LayeredTrendView.TrendLayer {

    /**
     * Extra width in dp added to each side of every bar.
     */
    private static final int DEFAULT_OVERDRAW = 4;
    private final Paint paint = new Paint();
    private final Path path = new Path();
    private final List<GraphPoint> dataPoints;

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

    private final int color;
    private final int roundedCorner;
    private final int overdraw;
    private final int topPadding;
    /**
     * Bottom padding given in pixels.
     */
    private final int bottomPadding;

    /**
     * Bottom margin given in pixels.
     */
    private final int bottomMargin;

    /**
     * Height given in pixels.
     */
    private final int height;

    /**
     * roundedCorner is used as given, while the overdraw is converted from dp to pixels.
     */
    private BarTrendLayer(Context context, Builder builder) {
        this.dataPoints = builder.dataPoints;
        this.color = builder.color;
        this.roundedCorner = builder.roundedCorner;
        this.overdraw = ViewUtil.convertDpToPixelsDimen(context.getResources(), DEFAULT_OVERDRAW);
        this.topPadding = builder.topPadding;
        this.bottomPadding = builder.bottomPadding;
        this.bottomMargin = builder.bottomMargin;
        this.height = builder.height;
        setupPaints();
    }

    private void setupPaints() {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public int getHeight() {
        return height + bottomMargin;
    }

    @Override
    public void onCompute(Rect graphArea, long startTime, long endTime) {
        this.graphArea = graphArea;
        this.startTime = startTime;
        this.endTime = endTime;

        path.reset();

        // Bars span the graph height less the bottom margin and both paddings.
        Rect bounds = new Rect(graphArea);
        bounds.bottom -= bottomMargin;
        bounds.top += topPadding;
        bounds.bottom -= bottomPadding;

        double hourWidth = bounds.width() / (double) (endTime - startTime);

        // Seeded from graphArea, but every coordinate a bar uses is overwritten before the bar is
        // added, since a bar can only close after one has opened.
        RectF rectF = new RectF(graphArea);
        float prevPoint = 0;

        // Each run of positive values becomes one rounded bar
        for (int i = 0; i < dataPoints.size(); i++) {
            GraphPoint current = dataPoints.get(i);
            double startX;
            // The first and last points are pinned to the edges of bounds, so runs touching either
            // end of the series reach the edge; interior points are placed by time.
            if (i == 0) {
                startX = bounds.left;
            } else if (i == dataPoints.size() - 1) {
                startX = bounds.right;
            } else {
                startX = bounds.left + (current.timeFromStart - startTime) * hourWidth;

            }
            // Only the sign matters: any value above 0 counts as on, and 0 or below counts as off.
            float currentPoint = current.value > 0 ? 1 : 0;

            // Example: bounds 0..100, window 0..10 and values 0,2,3,0,5 at times 0,2,4,6,10. A bar
            // opens at x 20, closes at x 60 and is widened to 20-overdraw..60+overdraw; the last
            // point opens another at x 100.
            if (prevPoint == 0 && currentPoint == 1) {
                rectF.left = (float) startX;
            } else if (prevPoint == 1 && currentPoint == 0) {
                rectF.right = (float) startX;
                rectF.bottom = bounds.bottom;
                rectF.top = bounds.top;
                rectF.left -= overdraw;
                rectF.right += overdraw;
                path.addRoundRect(rectF, roundedCorner, roundedCorner, Path.Direction.CW);
            }
            prevPoint = currentPoint;
        }
        // A run still open after the last point ends at bounds.right; in the example it becomes
        // 100-overdraw..100+overdraw. With no points nothing is added.
        if (prevPoint == 1) {
            rectF.right = bounds.right;
            rectF.bottom = bounds.bottom;
            rectF.top = bounds.top;
            rectF.left -= overdraw;
            rectF.right += overdraw;
            path.addRoundRect(rectF, roundedCorner, roundedCorner, Path.Direction.CW);
        }

    }

    /**
     * Given an x position on the screen, calculates the time at that pixel
     *
     * @param xPos on screen coordinate (x pixel)
     * @return time
     */
    private long getTimeAtPointOnScreen(float xPos) {
        // Same clamped linear mapping from x to time as in AreaLineTrendLayer, over the whole
        // graphArea rather than the padded bounds; onCompute must have run first.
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

    @Override
    public Double getValueByTimeForX(long time) {
        return (double) 0f;
    }

    @Override
    public Double getValueForX(float posX) {
        long time = getTimeAtPointOnScreen(posX);
        // The screen x is converted to a time, and WeatherUtil looks up the value in the raw point
        // list.
        return (double) WeatherUtil.getValueAtTime(dataPoints, time);
    }

    @Override
    public float getYPositionForX(float xPosOnScreen) {
        return 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    public static class Builder {
        private List<GraphPoint> dataPoints;
        private int color;
        private int roundedCorner;
        private int topPadding;
        private int bottomPadding;
        private int bottomMargin;
        private int height;

        public Builder() {
        }

        public Builder dataPoints(List<GraphPoint> dataPoints) {
            this.dataPoints = dataPoints;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder roundedCorner(int roundedCorner) {
            this.roundedCorner = roundedCorner;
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

        public Builder bottomMargin(int bottomMargin) {
            this.bottomMargin = bottomMargin;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public BarTrendLayer build(Context ctx) {
            return new BarTrendLayer(ctx, this);
        }
    }
}
