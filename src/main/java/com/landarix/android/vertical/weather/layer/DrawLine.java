/*
 * Holds a polyline sorted by x, answers linearly interpolated y values along it (clamped to the
 * end points outside its x range), and appends its vertices to an android.graphics.Path.
 */
package com.landarix.android.vertical.weather.layer;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class DrawLine {

    private final LinkedList<PointF> points = new LinkedList<PointF>();

    /**
     * Copies the given points into its own list before sorting, so the caller's list order is left
     * alone; the PointF objects themselves are shared.
     */
    public DrawLine(List<PointF> pointFs) {
        points.addAll(pointFs);
        Collections.sort(points, new Comparator<PointF>() {
            @Override
            public int compare(PointF lhs, PointF rhs) {
                // The x values are compared as floats, so points less than 1 apart in x are
                // ordered too.
                return Float.compare(lhs.x, rhs.x);
            }
        });
    }

    /**
     * Example: points (0,0) and (10,20) at x=5 give xMod 5, slope 2 and result 10. On an empty
     * line getFirst throws.
     */
    public float getY(float x) {
        if (x <= points.getFirst().x) {
            return points.getFirst().y;
        } else if (x >= points.getLast().x) {
            return points.getLast().y;
        } else {
            PointF prev = points.getFirst();
            for (PointF pf : points) {
                if (prev.x <= x && x <= pf.x) {
                    float xMod = x - prev.x;
                    float slope = (pf.y - prev.y) / (pf.x - prev.x);
                    float yMod = prev.y;
                    return xMod * slope + yMod;
                }
                prev = pf;
            }
            throw new RuntimeException("This should never happen");
        }
    }

    /**
     * lineTo starts each segment at the path's current point, so the caller's earlier moveTo
     * decides where the first segment begins.
     */
    public void drawLinesInPath(Path path) {
        for (PointF pf : points) {
            path.lineTo(pf.x, pf.y);
        }
    }

    public PointF getFirstPoint() {
        return points.get(0);
    }

    public PointF getLastPoint() {
        return points.get(points.size() - 1);
    }
}
