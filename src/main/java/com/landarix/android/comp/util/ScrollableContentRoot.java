/*
 * Wraps a page's scrolling view so the host can follow and adjust it without knowing the view
 * type. Pages expose it through VerticalPage.getScrollTrackableView. The host registers a
 * ScrollTrackableListener on it and can set a bottom padding so the content clears the search
 * panel.
 */
package com.landarix.android.comp.util;

import android.view.View;

/**
 * The scrolling view at the root of a page's content, as seen by the host: it reports its scroll
 * position to {@link ScrollTrackableListener}s and takes a bottom padding for the search panel.
 */
public interface ScrollableContentRoot {

    void addScrollListener(ScrollTrackableListener listener);

    void removeScrollListener(ScrollTrackableListener listener);

    /**
     * @return the view that scrolls
     */
    View getView();

    /**
     * Sets the padding below the content; a negative value keeps the current padding.
     */
    void setContentPadding(int paddingBottom);

    /**
     * @return how far the content is scrolled away from its top, in pixels
     */
    int scrollDistanceToTop();

    /**
     * @return how far the content can still scroll down, in pixels
     */
    int scrollDistanceToBottom();

    boolean isAtTop();

    boolean isAtBottom();
}
