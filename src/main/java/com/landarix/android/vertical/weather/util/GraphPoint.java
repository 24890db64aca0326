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
        // The long values are compared directly, so the sign stays correct for gaps of any size.
        return Long.compare(timeFromStart, another.timeFromStart);
    }
}
