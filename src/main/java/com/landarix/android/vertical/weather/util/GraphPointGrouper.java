/*
 * Splits a time-ordered list of graph points into clusters wherever the gap between neighbours
 * exceeds a cutoff, pads each cluster at both ends, and answers value lookups by time. The
 * constructor walks the points once and hands each finished run to addCluster, which adds the
 * padding and builds a ClusterGroup. The groups are kept in order for getGraphPointClusters and
 * keyed by padded start and end for getValueForTime. A lookup picks the cluster, snaps the time to
 * an hourly section start, then interpolates between the cluster's points.
 */
package com.landarix.android.vertical.weather.util;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups points into distinct clusters based upon a cutoff for maximum time
 * between nodes.
 */
public class GraphPointGrouper {

    /**
     * One padded cluster plus its section boundaries: the padded start, each whole hour after it,
     * and the padded end.
     */
    public static class ClusterGroup {

        private final List<GraphPoint> points;
        private final List<Long> sectionTimes;

        /**
         * Keeps the given list without copying it; the list must hold at least one point in time
         * order. Example with start 1.5 h and end 3.25 h: the first pass floors to 1 h and max
         * raises it to 1.5 h, then 2 h and 3 h are added, 4 h is not below the end so the loop
         * stops, and 3.25 h is appended.
         */
        private ClusterGroup(List<GraphPoint> points) {
            this.points = points;
            // create a set of times, on the hour from the start and end of the
            // cluster
            this.sectionTimes = new ArrayList<Long>();
            long startTime = getStartTime();
            long endTime = getEndTime();
            long timeHour;
            int hourIncrement = 0;
            while (true) {
                timeHour = (hourIncrement * HOUR_MS) + startTime;
                // Integer division floors a non-negative time to a whole hour.
                timeHour = (timeHour / HOUR_MS) * HOUR_MS;
                timeHour = Math.max(startTime, timeHour);
                if (timeHour < endTime) {
                    sectionTimes.add(timeHour);
                    hourIncrement++;
                } else {
                    break;
                }
            }

            sectionTimes.add(endTime);
        }

        public List<GraphPoint> getPoints() {
            return Collections.unmodifiableList(points);
        }

        public long getStartTime() {
            return points.get(0).timeFromStart;
        }

        public long getEndTime() {
            return points.get(points.size() - 1).timeFromStart;
        }

        /**
         * Snaps the time to its section: an exact boundary gives that boundary, and a time inside
         * a section gives its start, so in the example above any time in [2 h, 3 h) reads the
         * value at 2 h. Returns null outside the cluster's span.
         */
        public Double getValueForTime(long timeY) {
            Double valueForTime = null;

            for (int i = 0; i < sectionTimes.size() - 1; i++) {
                long prev = sectionTimes.get(i);
                long current = sectionTimes.get(i + 1);
                if (prev == timeY) {
                    valueForTime = getValueForTimeEstimate(prev);
                    return valueForTime;
                } else if (current == timeY) {
                    valueForTime = getValueForTimeEstimate(current);
                    return valueForTime;
                } else if (prev <= timeY && timeY <= current) {
                    // estimate is based on the value at the start of the section
                    valueForTime = getValueForTimeEstimate(prev);
                    return valueForTime;
                }
            }

            return valueForTime;
        }

        /**
         * Interpolates linearly between the two neighbouring points; an exact match returns that
         * point's value, and a time outside the points gives null.
         */
        public Double getValueForTimeEstimate(long timeY) {
            Double valueForTime = null;

            for (int i = 0; i < points.size() - 1; i++) {
                GraphPoint prev = points.get(i);
                GraphPoint current = points.get(i + 1);
                if (prev.timeFromStart == timeY) {
                    valueForTime = prev.value;
                    return valueForTime;
                } else if (current.timeFromStart == timeY) {
                    valueForTime = current.value;
                    return valueForTime;
                } else if (prev.timeFromStart <= timeY && timeY <= current.timeFromStart) {
                    valueForTime = getValueAtTimeInterpolated(prev, current, timeY);
                    return valueForTime;
                }
            }

            return valueForTime;
        }
    }

    private static final long HOUR_MS = 60 * 60 * 1000L;

    private static final long SINGLE_POINT_TIME_PADDING = 45 * 60 * 1000; // 45
                                                                          // minutes

    private final List<ClusterGroup> graphPointClusters = new ArrayList<ClusterGroup>();
    /**
     * Keyed by padded start and end; HashMap order means getValueForTime visits the ranges in no
     * fixed order.
     */
    private final Map<Pair<Long, Long>, ClusterGroup> clusterMap = new HashMap<Pair<Long, Long>, ClusterGroup>();
    private final long clusterCutoff;

    /**
     * Points must be in ascending time order, because only neighbours are compared: a gap greater
     * than clusterCutoff starts a new cluster, and a smaller, equal or negative gap stays in the
     * current one. Empty input makes no clusters.
     */
    public GraphPointGrouper(List<GraphPoint> graphPoints, long clusterCutoff) {
        this.clusterCutoff = clusterCutoff;
        GraphPoint lastPoint = null;
        List<GraphPoint> clusterGroup = new ArrayList<GraphPoint>();

        for (GraphPoint gp : graphPoints) {
            if (lastPoint == null) {
                clusterGroup.add(gp);
            } else {
                long diff = gp.timeFromStart - lastPoint.timeFromStart;
                if (diff <= clusterCutoff) {
                    clusterGroup.add(gp);
                } else {
                    addCluster(clusterGroup);
                    clusterGroup = new ArrayList<GraphPoint>();
                    clusterGroup.add(gp);
                }
            }
            lastPoint = gp;
        }
        if (clusterGroup.size() > 0) {
            addCluster(clusterGroup);
        }
    }

    private void addCluster(List<GraphPoint> points) {
        if (points.size() == 0) {
            throw new IllegalArgumentException("You must have at least one point to add padding too");
        }
        // Example: a 30-minute cutoff gives min(22.5, 15) = 15 minutes on each side. Gaps between
        // clusters exceed the cutoff and each side gets at most half of it, so padded ranges never
        // overlap.
        long timePadding = Math.min(SINGLE_POINT_TIME_PADDING / 2, clusterCutoff / 2);

        GraphPoint firstGP = points.get(0);
        GraphPoint lastGP = points.get(points.size() - 1);

        // The padding points copy the end values and go into the caller's list itself, so a
        // one-point cluster becomes a flat three-point line spanning twice the padding.
        points.add(0, new GraphPoint(firstGP.timeFromStart - timePadding, firstGP.value));
        points.add(points.size(), new GraphPoint(lastGP.timeFromStart + timePadding, lastGP.value));
        ClusterGroup cGroup = new ClusterGroup(points);
        graphPointClusters.add(cGroup);
        clusterMap.put(Pair.create(cGroup.getStartTime(), cGroup.getEndTime()), cGroup);
    }

    /**
     * Each inner list is a read-only view that includes the two padding points.
     */
    public List<List<GraphPoint>> getGraphPointClusters() {
        List<List<GraphPoint>> gpc = new ArrayList<List<GraphPoint>>();
        for (ClusterGroup cluster : graphPointClusters) {
            gpc.add(cluster.getPoints());
        }
        return Collections.unmodifiableList(gpc);
    }

    /**
     * Returns the value from the cluster whose padded range holds the time, or null for a time in
     * a gap. With sorted input the padded ranges do not overlap, so the unordered scan finds at
     * most one match.
     */
    public Double getValueForTime(long timeY) {
        Double valueForTime = null;

        for (Pair<Long, Long> startEndRange : clusterMap.keySet()) {
            if (startEndRange.first <= timeY && timeY <= startEndRange.second) {
                ClusterGroup cGroup = clusterMap.get(startEndRange);
                valueForTime = cGroup.getValueForTime(timeY);
                break;
            }
        }

        return valueForTime;
    }

    /**
     * Throws unless the time lies between the two points. Example: (0 ms, 10) and (3,600,000 ms,
     * 20) at 1,800,000 ms give a slope of 10/3,600,000 and a result of 15.
     */
    private static double getValueAtTimeInterpolated(GraphPoint left, GraphPoint right, long timeFromStart) {
        if (left.timeFromStart > timeFromStart || right.timeFromStart < timeFromStart) {
            throw new IllegalArgumentException("Time passed is not within bounds ::: " + timeFromStart + " ["
                    + left.timeFromStart + ", " + right.timeFromStart + "]");
        }

        double xMod = timeFromStart - left.timeFromStart;
        double slope = (right.value - left.value) / (right.timeFromStart - left.timeFromStart);
        double yMod = left.value;

        return xMod * slope + yMod;
    }
}
