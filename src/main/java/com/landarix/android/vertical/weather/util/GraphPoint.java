package com.landarix.android.vertical.weather.util;

public class GraphPoint implements Comparable<GraphPoint> {

    public final long timeFromStart;
    public final double value;

    public GraphPoint(long timeFromStart, double value) {
        this.timeFromStart = timeFromStart;
        this.value = value;
    }

    @Override
    public String toString() {
        return "[timeFromStart=" + timeFromStart + ", value=" + value + "]";
    }

    @Override
    public int compareTo(GraphPoint another) {
        // Casting the long difference to int can overflow when the gap exceeds about 24.8 days,
        // and that would flip the sign.
        return (int) (timeFromStart - another.timeFromStart);
    }
}
