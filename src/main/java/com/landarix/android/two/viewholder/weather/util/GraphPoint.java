package com.landarix.android.two.viewholder.weather.util;

/**
 * A simple POJO representing a single data point on a weather graph.
 */
public class GraphPoint implements Comparable<GraphPoint>{

    /**
     * Offset used for ordering; compareTo sorts points by this field alone.
     */
    public final long timeFromStart;
    public final double value;

    public GraphPoint(long timeFromStart, double value) {
        this.timeFromStart = timeFromStart;
        this.value = value;
    }


    @Override
    public String toString() {
        return "[" +
                "timeFromStart=" + timeFromStart +
                ", value=" + value +
                ']';
    }

    @Override
    public int compareTo(final GraphPoint other) {
        // The long values are compared directly, so the sign stays correct for gaps of any size.
        return Long.compare(this.timeFromStart, other.timeFromStart);
    }
}
