/*
 * Holds in static fields whether the user has dragged the chat list and whether a search is
 * loading, which ChatPageLogging reads before counting a displayed transcription. A move event on
 * the RecyclerView sets the scrolling flag. resetScrollTracking clears that flag and the logger's
 * id set.
 */
package com.landarix.android.two.screen.chat.logging;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.UUID;

public class ChatPageLoggingScrollTracker {

    private static boolean userIsScrolling;
    private static boolean searchInProgress;
    /**
     * Created on first request and then reused.
     */
    private static RecyclerView.OnItemTouchListener touchListener;

    public static boolean isUserScrolling() {
        return userIsScrolling;
    }

    public static boolean isSearchInProgress() {
        return searchInProgress;
    }

    public static void setSearchInProgress(boolean isLoading) {
        searchInProgress = isLoading;
    }

    public static void resetScrollTracking() {
        userIsScrolling = false;
        ChatPageLogging.getLogger().resetScrolledQueryList();
    }

    public static void onNewSearchRendered(UUID queryId) {
        // Resetting first matters, because a clear done after recording would wipe the new query
        // id.
        resetScrollTracking();
        ChatPageLogging.getLogger().onNewSearchRendered(queryId);
    }

    /**
     * Every call after the first returns the same listener, so adding it to several lists makes
     * them share one flag.
     */
    public static RecyclerView.OnItemTouchListener getScrollListener() {
        if (touchListener == null) {
            touchListener = new RecyclerView.OnItemTouchListener() {

                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv,
                                                     MotionEvent e) {
                    // Only ACTION_MOVE sets the flag, and nothing here clears it on ACTION_UP, so
                    // it stays true until resetScrollTracking.
                    if (e.getAction() == MotionEvent.ACTION_MOVE) {
                        userIsScrolling = true;
                    }
                    // Returning false never intercepts, so the list keeps handling the touch
                    // itself.
                    return false;
                }

                @Override
                public void onTouchEvent(RecyclerView rv,
                                         MotionEvent e) {
                    // not needed
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent (boolean disallowIntercept) {
                    // not needed
                }
            };
        }
        return touchListener;
    }
}
