/*
 * ViewPager that can advance its pages on a timer and pauses that timer while a finger is down. A
 * single Runnable, posted on a main-thread Handler, moves to the next page, wraps to the first,
 * and reposts itself. The attached and autoScroll flags together decide when it is posted or
 * removed, so setAutoScroll may be called before or after attach. Touches also feed a gesture
 * detector that stops parents from intercepting swipes.
 */
package com.landarix.android.vertical.template.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 *
 * Purpose: Overriding ViewPager so we can stop auto scroll when the user is touching it
 * and start it again when the user is done.
 *
 */
public class ImageCarouselViewPager extends ViewPager {


    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * True only between onAttachedToWindow and onDetachedFromWindow. Scrolling is posted only when
     * this and autoScroll are both true.
     */
    private boolean attached = false;
    private boolean autoScroll = false;
    /**
     * Milliseconds to wait after a touch ends before resuming, longer than SLIDE_VIEW_TIME, which
     * is the interval between automatic page changes.
     */
    private static final int AUTO_SCROLL_DELAY = 6000;
    private static final int SLIDE_VIEW_TIME = 3000;
    private final GestureDetector mGestureDetector;
    private class Detector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Keep parents from taking over the touch stream while the user swipes
            requestDisallowInterceptTouchEvent(true);
            return false;
        }
    }

    public ImageCarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new Detector());
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Down removes the pending advance, and up or cancel posts it again, so each touch is
        // followed by a 6 second pause before the 3 second cycle resumes.
        switch(ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (autoScroll && attached) {
                    handler.removeCallbacks(scrollToNext);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (autoScroll && attached) {
                    handler.postDelayed(scrollToNext, AUTO_SCROLL_DELAY);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private final Runnable scrollToNext = new Runnable() {
        public void run() {
            // With 4 pages, item 3 is the last, so the pager wraps to 0. An adapter must be set by
            // the time this runs.
            if (getCurrentItem() < getAdapter().getCount()-1) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            else {
                setCurrentItem(0, true);
            }
            handler.postDelayed(scrollToNext, SLIDE_VIEW_TIME);
        }
    };


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        this.mGestureDetector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }

    public boolean isAutoScroll() {
        return autoScroll;
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
        if (attached) {
            if (autoScroll) {
                startAutoScroll();
            }
            else {
                stopAutoScroll();
            }
        }
    }

    private void startAutoScroll() {
        // Any pending callback is removed first, so calling this while running keeps one cycle.
        handler.removeCallbacks(scrollToNext);
        handler.postDelayed(scrollToNext, SLIDE_VIEW_TIME);
    }
    private void stopAutoScroll() {
        handler.removeCallbacks(scrollToNext);
    }





    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (autoScroll) {
            startAutoScroll();
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        // Removing the callback keeps the self-reposting runnable from running on a detached view.
        stopAutoScroll();
    }
}
