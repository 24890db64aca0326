/*
 * Gives a WebView scroll start, change and end events. WebView reports only position changes, so
 * the end of a scroll is found by polling. After a scroll begins, a Handler runnable checks every
 * POLL_INTERVAL ms. It reports the end once no finger is down and no scroll change has arrived for
 * LAST_SCROLL_DELAY ms. Touch state comes from the intercept and touch overrides. A lock flag
 * suppresses scroll events while set.
 */
package com.landarix.android.vertical.common.view;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.landarix.android.comp.util.ScrollTrackableListener;
import com.landarix.android.comp.util.ScrollableContentRoot;

import java.util.HashSet;
import java.util.Set;

public class ScrollTrackableWebView extends WebView implements ScrollableContentRoot  {
    private final Set<ScrollTrackableListener> scrollListeners = new HashSet<ScrollTrackableListener>();
    /**
     * Created on the constructing thread, so the poll runs on that thread's looper, normally the
     * UI thread.
     */
    private final Handler handler = new Handler();
    /**
     * True from the first scroll change until the poll or an unlock reports the end; it keeps a
     * second poll chain from starting.
     */
    private boolean isScrolling = false;
    private boolean currentlyTouching = false;
    /**
     * Updated on every reported scroll change; the poll compares against it to decide whether
     * scrolling has stopped.
     */
    private long lastScrollEventTime;
    private boolean lockScrollEvents = false;
    private static final int POLL_INTERVAL = 100;
    private static final int LAST_SCROLL_DELAY = 100;

    private final Runnable scrollCheckRunnable = new Runnable() {
        public void run() {
            long now = SystemClock.elapsedRealtime();
            // Example: last change at 1000 ms; at 1080 the gap is 80, which is not over 100, so it
            // checks again. At 1180 with no finger down the scroll ends.
            if (currentlyTouching || now - lastScrollEventTime <= LAST_SCROLL_DELAY) {
                //Continue to check at a later time
                handler.postDelayed(this, POLL_INTERVAL);
            } else {
                isScrolling = false;
                for (ScrollTrackableListener scrollListener : scrollListeners) {
                    scrollListener.onScrollEnd(ScrollTrackableWebView.this);
                }
                // Drops any other queued copy of this runnable so no stray check fires after the
                // end.
                handler.removeCallbacks(this);
            }
        }
    };

    public ScrollTrackableWebView(Context context) {
        super(context);
    }

    public ScrollTrackableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollTrackableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // While locked, position changes produce no events and do not refresh lastScrollEventTime,
        // so a poll already running will end the scroll.
        if (!lockScrollEvents) {
            if (!isScrolling) {
                for (ScrollTrackableListener scrollListener : scrollListeners) {
                    scrollListener.onScrollStart(ScrollTrackableWebView.this);
                }
            }
            long now = SystemClock.elapsedRealtime();
            if (!isScrolling && now - lastScrollEventTime > LAST_SCROLL_DELAY) {
                isScrolling = true;
                for (ScrollTrackableListener scrollListener : scrollListeners) {
                    scrollListener.onScrollStart(ScrollTrackableWebView.this);
                }
                handler.postDelayed(scrollCheckRunnable, POLL_INTERVAL);
            }
            for (ScrollTrackableListener scrollListener : scrollListeners) {
                // The delta is the new top minus the old one; scrolling from 300 to 340 reports
                // 40.
                scrollListener.onScrollChanged(this, t-oldt);
            }
            lastScrollEventTime = now;
        }
    }

    public void setLockEnabled(boolean isLocked) {
        boolean wasLocked = lockScrollEvents;
        lockScrollEvents = isLocked;

        // Unlocking during a scroll ends it at once and cancels the poll. Listeners hear every
        // lock call, even one that repeats the current value.
        if (wasLocked && !lockScrollEvents && isScrolling) {
            isScrolling = false;
            for (ScrollTrackableListener scrollListener : scrollListeners) {
                scrollListener.onScrollEnd(ScrollTrackableWebView.this);
            }
            handler.removeCallbacks(scrollCheckRunnable);
        }

        for (ScrollTrackableListener scrollListener : scrollListeners) {
            scrollListener.onLockChange(this, isLocked);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A DOWN is only tracked here; UP and CANCEL are handled in both overrides so the
                // flag clears whichever one sees the release.
                currentlyTouching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                currentlyTouching = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                currentlyTouching = false;
                break;
        }

        return super.onTouchEvent(ev);
    }

    @Override
    public void setContentPadding(int contentPadding) {
    }

    // ScrollableContentRoot interface

    @Override
    public void addScrollListener(ScrollTrackableListener scrollListener) {
        scrollListeners.add(scrollListener);
    }

    @Override
    public void removeScrollListener(ScrollTrackableListener scrollListener) {
        scrollListeners.remove(scrollListener);
    }

    @Override
    public int scrollDistanceToTop() {
        return getScrollY();
    }

    @Override
    public int scrollDistanceToBottom() {
        //contentheight is measured in DP, so needs to be converted back to actual value and to pixels
        int pixelValContentHeight = (int)  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getContentHeight(), getResources().getDisplayMetrics());
        // Example: 1000 dp of content at density 2 is 2000 px; with scrollY 500 and height 1200
        // this returns 300. It is negative when the content is shorter than the view.
        return pixelValContentHeight - getScrollY() - getHeight();
    }

    @Override
    public boolean isAtTop() {
        // Uses <= so a negative scroll offset also counts as the top.
        return getScrollY() <= 0;
    }

    @Override
    public boolean isAtBottom() {
        return scrollDistanceToBottom() <= 0;
    }

    @Override
    public View getView() {
        return this;
    }
}
