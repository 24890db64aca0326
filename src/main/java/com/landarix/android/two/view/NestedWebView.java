/*
 * Makes a WebView a nested scrolling child: onTouchEvent splits each vertical move between the
 * nested scrolling parent and the page, and the NestedScrollingChild methods forward to a
 * NestedScrollingChildHelper. A down starts a vertical nested scroll and an up or cancel stops it.
 * lastY and nestedOffsetY carry the gesture's position across events, correcting for the view
 * itself moving in the window as the parent scrolls. Each event is handled on a copy, so the
 * caller's MotionEvent is never offset.
 */
package com.landarix.android.two.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * WebView that takes part in nested scrolling, so a page inside a bottom sheet (or another nested
 * scrolling parent) scrolls the sheet before and after the page itself.
 */
public class NestedWebView extends WebView implements NestedScrollingChild {

    /**
     * Filled by the helper with how far this view moved in the window; index 1 is vertical, and
     * the array is reused for every event.
     */
    private final int[] scrollOffset = new int[2];
    /**
     * Filled by the helper with the pixels the parent took in a pre-scroll; index 1 is vertical.
     */
    private final int[] scrollConsumed = new int[2];
    private final NestedScrollingChildHelper childHelper;
    /**
     * Touch Y of the last event, adjusted for the view's own movement, so the next delta is
     * measured from the same window position.
     */
    private int lastY;
    /**
     * Total vertical movement of this view in the window since the gesture's down; added to each
     * event so the page sees steady coordinates.
     */
    private int nestedOffsetY;

    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created before the enable call below, which forwards to it.
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The copy is offset and recycled here, leaving the caller's event as it came.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture starts with no movement to correct for.
            nestedOffsetY = 0;
        }
        // Taken before offsetting, so deltas are measured in the view's own coordinates.
        int eventY = (int) event.getY();
        // Shifts the copy by the movement so far, as if the view had not moved.
        event.offsetLocation(0, nestedOffsetY);
        boolean handled;
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up. Example: lastY 500 and eventY 470 give deltaY
                // 30.
                int deltaY = lastY - eventY;
                // The parent scrolls first; what it leaves is scrolled by the page.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    // Example: if the parent takes 20 of the 30, the page is left 10.
                    deltaY -= scrollConsumed[1];
                    event.offsetLocation(0, -scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }
                // Takes off the view's movement so the next delta is not inflated by the parent
                // moving the view.
                lastY = eventY - scrollOffset[1];
                int oldY = getScrollY();
                // The page scrolls from the adjusted copy; its scrollY change is what it actually
                // used.
                handled = super.onTouchEvent(event);
                // Example: 10 asked and the page near its end scrolls 4, so 6 goes to the parent
                // as unconsumed.
                int scrolledDeltaY = getScrollY() - oldY;
                // What the page could not scroll goes back to the parent.
                if (dispatchNestedScroll(0, scrolledDeltaY, 0, deltaY - scrolledDeltaY, scrollOffset)) {
                    // The view moved again as the parent scrolled, so the copy, the running offset
                    // and lastY are all corrected by that movement.
                    event.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                    lastY -= scrollOffset[1];
                }
                break;
            case MotionEvent.ACTION_DOWN:
                handled = super.onTouchEvent(event);
                // Later moves measure their delta from this down.
                lastY = eventY;
                // Only the vertical axis is offered to parents.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            default:
                handled = super.onTouchEvent(event);
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    // Tells the parent the gesture ended so it can finish its own scroll handling.
                    stopNestedScroll();
                }
                break;
        }
        // The copy came from obtain, so it is returned to the pool here.
        event.recycle();
        return handled;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // The helper holds the flag and does all the parent lookup and dispatch.
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
