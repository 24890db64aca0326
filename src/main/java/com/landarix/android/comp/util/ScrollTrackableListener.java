/*
 * Callback side of scroll tracking: a listener registered with
 * ScrollableContentRoot.addScrollListener gets a start, a stream of deltas and an end for each
 * gesture, plus lock changes.
 */
package com.landarix.android.comp.util;

/**
 * Told about the scrolling of a {@link ScrollableContentRoot}: when a scroll gesture starts, each
 * change of position (as a delta), when it ends, and when the root's scroll lock changes.
 */
public interface ScrollTrackableListener {

    void onScrollStart(ScrollableContentRoot root);

    /**
     * @param delta the change of the scroll position since the last call; positive when the content
     *              moves up (scrolling down)
     */
    void onScrollChanged(ScrollableContentRoot root, int delta);

    void onScrollEnd(ScrollableContentRoot root);

    /**
     * locked is the root's new lock state.
     */
    void onLockChange(ScrollableContentRoot root, boolean locked);
}
