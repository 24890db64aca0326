/*
 * Extends ScrollView to report scrolling to ScrollTrackableListener objects as a start, a series
 * of clamped pixel offsets, and an end, and to answer position queries against the real content
 * height. onScrollChanged raises the start when no scroll is active and more than
 * LAST_SCROLL_DELAY ms have passed since the last event, then posts a handler poll. The poll ends
 * the scroll once no finger is down and events have stopped, reading the currentlyTouching flag
 * kept by the two touch overrides. While locked, no start or offset events go out, but the last
 * top is still recorded.
 */
package com.landarix.android.vertical.common.view;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.landarix.android.comp.util.ScrollTrackableListener;
import com.landarix.android.comp.util.ScrollableContentRoot;

import java.util.HashSet;
import java.util.Set;

public class ContentRootScrollView extends ScrollView implements ScrollableContentRoot {
    /**
     * Delay in ms between runs of scrollCheckRunnable, including the first run after a scroll
     * starts.
     */
    private static final int POLL_INTERVAL = 100;
    /**
     * Quiet time in ms after the last scroll event before a scroll may end or a new one may start.
     */
    private static final int LAST_SCROLL_DELAY = 100;

    /**
     * A HashSet, so a listener added twice is notified once and the order of notification is not
     * defined.
     */
    private final Set<ScrollTrackableListener> listeners = new HashSet<ScrollTrackableListener>();
    private final Handler handler = new Handler();
    /**
     * Top from the previous onScrollChanged call, used in place of the framework's oldt so offsets
     * chain from one reported event to the next; null until the first call.
     */
    private Integer correctOldTop;
    private boolean currentlyTouching = false;
    private boolean scrolling = false;
    private boolean lockScrollEvents = false;
    private long lastScrollEventTime;

    public ContentRootScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ContentRootScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentRootScrollView(Context context) {
        super(context);
    }

    public boolean isLocked() {
        return lockScrollEvents;
    }

    /**
     * Notifies listeners even when the value is unchanged. Unlocking during a scroll ends it and
     * stops the poll; locking leaves a running scroll and its poll in place.
     */
    public void setLockEnabled(boolean lock) {
        boolean oldLockValue = this.lockScrollEvents;
        this.lockScrollEvents = lock;

        if (oldLockValue && !lock) {
            if (scrolling) {
                endScroll();
                handler.removeCallbacks(scrollCheckRunnable);
            }
        }

        for (ScrollTrackableListener listener : listeners) {
            listener.onLockChange(this, lock);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A scroll will not end while a finger is down, so the flag is set on down and cleared on
        // up or cancel before ScrollView decides interception.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                currentlyTouching = true;
                break;
            }

            case MotionEvent.ACTION_UP: {
                currentlyTouching = false;
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                currentlyTouching = false;
                break;
            }

            default: break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Once ScrollView intercepts, later up or cancel events arrive here instead, so the flag
        // is cleared here too.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP: {
                currentlyTouching = false;
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                currentlyTouching = false;
                break;
            }

            default: break;
        }

        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Offsets then add up to the total movement across consecutive events.
        if (correctOldTop != null) {
            oldt = correctOldTop;
        }

        if (!lockScrollEvents) {
            long now = SystemClock.elapsedRealtime();

            if (!scrolling) {
                if (now - lastScrollEventTime > LAST_SCROLL_DELAY) {
                    scrolling = true;

                    for (ScrollTrackableListener listener : listeners) {
                        listener.onScrollStart(this);
                    }

                    handler.postDelayed(scrollCheckRunnable, POLL_INTERVAL);
                }
            }

            // Both positions are clamped to 0..max scroll so overscroll does not count; e.g. with
            // max 500, t 520 and previous top 480 give 500 - 480 = 20.
            int offset = clamp(0, t, getContentMaxScrollAmount()) -
                         clamp(0, oldt, getContentMaxScrollAmount());

            for (ScrollTrackableListener listener : listeners) {
                listener.onScrollChanged(this, offset);
            }

            lastScrollEventTime = now;
        }

        // Recorded even while locked, so the first offset after unlocking starts from the latest
        // top.
        correctOldTop = t;
    }

    /**
     * When max is below min, as when content is shorter than the view, the result is min.
     */
    private static int clamp(int min, int val, int max) {
        return Math.max(min, Math.min(val, max));
    }

    private final Runnable scrollCheckRunnable = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.elapsedRealtime();

            // Otherwise the runnable re-posts itself and checks again after POLL_INTERVAL ms.
            if (!currentlyTouching && ((now - lastScrollEventTime) > LAST_SCROLL_DELAY)) {
                endScroll();

                handler.removeCallbacks(this);
            } else {
                handler.postDelayed(this, POLL_INTERVAL);
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops polling once detached so the runnable does not keep this view alive or fire on it,
        // and ends any scroll in progress so listeners see a matching end.
        handler.removeCallbacks(scrollCheckRunnable);
        if (scrolling) {
            endScroll();
        }
    }

    private void endScroll() {
        scrolling = false;
        for (ScrollTrackableListener listener : listeners) {
            listener.onScrollEnd(this);
        }
    }

    @Override
    public void addScrollListener(ScrollTrackableListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeScrollListener(ScrollTrackableListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setContentPadding(int pixelAmount) {
        View scrollContainer = getChildAt(0);

        //the last child is taken as the filler view (usually there is only one child)
        View filler = getChildAt(getChildCount() - 1);

        // A non-negative amount is added to the first child's bottom padding, e.g. 40 with padding
        // 16 gives 56; a negative amount uses that padding alone. Needs at least one child.
        int newPadding = pixelAmount >= 0 ? (pixelAmount + scrollContainer.getPaddingBottom()) : scrollContainer.getPaddingBottom();

        filler.setPadding(filler.getPaddingLeft(), filler.getPaddingTop(), filler.getPaddingRight(), newPadding);
    }

    private int getAdjustedScrollY() {

        /* Clamp the scroll position to the range the content can actually be scrolled. */
        int maxScrollableDistance = getContentMaxScrollAmount();

        return Math.max(0, Math.min(getScrollY(), maxScrollableDistance));
    }

    @Override
    public int scrollDistanceToBottom() {
        // E.g. max 800 and scrollY 300 give 500; negative when the content is shorter than the
        // view, since max is then negative.
        return getContentMaxScrollAmount() - getAdjustedScrollY();
    }

    @Override
    public int scrollDistanceToTop() {
        return getAdjustedScrollY();
    }

    @Override
    public boolean isAtTop() {
        return getAdjustedScrollY() <= 0;
    }

    @Override
    public boolean isAtBottom() {
        return getAdjustedScrollY() >= getContentMaxScrollAmount();
    }

    private int getContentMaxScrollAmount() {
        View viewContainer = getChildAt(getChildCount() - 1);
        // The last child's bottom plus its bottom margin, minus this view's height; e.g. bottom
        // 1800, margin 0, height 1000 give 800.
        return viewContainer.getBottom() + ((ViewGroup.MarginLayoutParams) viewContainer.getLayoutParams()).bottomMargin - getHeight();
    }

    @Override
    public View getView() {
        return this;
    }
}
