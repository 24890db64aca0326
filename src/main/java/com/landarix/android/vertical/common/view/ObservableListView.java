/*
 * Extends ListView to tell listeners how many pixels the list content moved on each scroll change.
 * It remembers each child's top and adapter position, and on the next change takes the first child
 * still showing the same row as the measure of the distance.
 */
package com.landarix.android.vertical.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ObservableListView extends ListView {

    public interface ScrollDistanceListener {
        void onScrollBy(int dy);
    }

    private Set<ScrollDistanceListener> listeners = new HashSet<>();
    /**
     * Replaced as a whole on each change, so views no longer shown are dropped.
     */
    private Map<View, Integer> lastViewPositions = new HashMap<>();
    /**
     * Adapter position each child showed at the previous change, used to tell a reused view from
     * the same row.
     */
    private Map<View, Integer> lastOffestViewIndices = new HashMap<>();

    public ObservableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableListView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        int scrollDistance = computeScrollDistance();

        for (ScrollDistanceListener listener : listeners) {
            listener.onScrollBy(scrollDistance);
        }
    }

    private int computeScrollDistance() {
        Map<View, Integer> newViewPositions = new HashMap<>();
        Map<View, Integer> newOffsetViewIndices = new HashMap<>();
        int distance = 0;
        boolean foundDistance = false;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            // Only the first matching child counts; with none the distance stays 0.
            if (lastViewPositions.containsKey(child) && viewHasNotBeenRecycled(child) && !foundDistance) {
                distance = child.getTop() - lastViewPositions.get(child);
                foundDistance = true;
            }

            newViewPositions.put(child, child.getTop());
            newOffsetViewIndices.put(child, getFirstVisiblePosition() + i);
        }

        lastViewPositions = newViewPositions;
        lastOffestViewIndices = newOffsetViewIndices;

        // Negated so upward content movement is positive: a top going from 100 to 70 gives -30,
        // reported as 30.
        return -distance;
    }

    private boolean viewHasNotBeenRecycled(View view) {
        return lastOffestViewIndices.containsKey(view) &&
               lastOffestViewIndices.get(view) == (indexOfChild(view) + getFirstVisiblePosition());
    }

    public void addScrollDistanceListener(ScrollDistanceListener listener) {
        listeners.add(listener);
    }

    public void removeScrollDistanceListener(ScrollDistanceListener listener) {
        listeners.remove(listener);
    }
}
