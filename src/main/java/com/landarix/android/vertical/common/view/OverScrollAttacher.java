/*
 * Detects a downward pull that starts on an observed view and reports it to a pull listener as
 * start, per-move distance and end with the last fling velocity. Touch events arrive through
 * onInterceptTouchEvent and onTouchEvent. A DOWN is remembered only if the view delegate says the
 * touched point is ready for pull. A later MOVE past the touch slop, mostly vertical and downward,
 * begins the drag. From then on onTouchEvent turns each MOVE into onPull and each UP or CANCEL
 * into onPullEnd. resetTouch clears the per-gesture state so the next gesture starts fresh.
 */
package com.landarix.android.vertical.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.landarix.android.vertical.common.util.Logging;

/** Attach to a view to detect overscrolling action.  Currently only supports PullListener  */
class OverScrollAttacher {

    private static final String LOG_TAG = Logging.makeLogTag(OverScrollAttacher.class);
    private static final boolean LOG_DEBUG = false;

    private final int[] mViewLocationResult = new int[2];
    private final Rect mRect = new Rect();
    /**
     * Scaled to screen density by ViewConfiguration; a vertical move must exceed this many pixels
     * before a pull begins.
     */
    private final int mTouchSlop;
    /**
     * Fed every event in onTouchEvent only to capture the Y velocity of a fling for onPullEnd.
     */
    private GestureDetector gestureDetector;

    private View observedView;
    private OverScrollLayout.ViewDelegate viewDelegate;
    private OverScrollLayout.PullListener pullListener;

    /**
     * Set when a DOWN reaches onTouchEvent, meaning no child consumed it; later events are then
     * routed through the intercept logic until a drag starts.
     */
    private boolean mHandlingTouchEventFromDown;
    private boolean mIsBeingDragged;
    private float mInitialMotionX, mInitialMotionY;
    /**
     * Y where the pull began; pull distances are measured from it, and resetTouch sets it to -1.
     */
    private float mPullBeginY;
    /**
     * Last Y that produced a downward pull, used to skip MOVE events whose Y has not changed.
     */
    private float mLastMotionY;

    private View mViewBeingDragged;
    private float lastVelocityY;

    protected OverScrollAttacher(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Kept for onPullEnd; cleared in onPullStarted so a fling from an earlier gesture
                // is not reported.
                lastVelocityY = velocityY;
                return true;
            }
        });
    }

    /**
     * The view and its delegate are set or cleared together, so isViewBeingDragged can call the
     * delegate whenever observedView is non-null.
     */
    public void setObservedView(OverScrollLayout.ViewDelegate pullContentDelegate) {
        if (pullContentDelegate != null) {
            observedView = pullContentDelegate.getView();
            this.viewDelegate = pullContentDelegate;
        } else {
            observedView = null;
            this.viewDelegate = null;
        }
    }

    public void setPullListener(OverScrollLayout.PullListener pullListener) {
        this.pullListener = pullListener;
    }

    final boolean onInterceptTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();

        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            if (observedView != null && isViewBeingDragged(observedView, event)) {
                mInitialMotionX = x;
                mInitialMotionY = y;
                mViewBeingDragged = observedView;
            }
            break;

        case MotionEvent.ACTION_MOVE:
            // mInitialMotionY is -1 after resetTouch, so moves are ignored until a DOWN lands on a
            // ready view. Example with slop 8: DOWN at (50,100), MOVE to (53,110) gives yDiff 10
            // and xDiff 3, so the drag starts at Y 110.
            if (!mIsBeingDragged && mInitialMotionY > 0) {
                final float yDiff = y - mInitialMotionY;
                final float xDiff = x - mInitialMotionX;

                // If the user scrolls vertically more than horizontally and past the touch slop.
                if (Math.abs(yDiff) > Math.abs(xDiff) && (yDiff) > mTouchSlop) {
                    mIsBeingDragged = true;
                    // Let the view delegate this pull action
                    onPullStarted(y);
                } else if ((yDiff) < -mTouchSlop) {
                    // A move upward past the slop abandons the gesture; the -1 reset keeps later
                    // moves in it from starting a pull.
                    resetTouch();
                }
            }
            break;

        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            resetTouch();
            break;
        }

        // if you return false in ACTION_DOWN, then onTouchEvent will not be called
        // if you return true then the onTouchEvent will be called
        return mIsBeingDragged;
    }

    /**
     * Compares raw screen coordinates against the view's on-screen bounds, then passes view-local
     * coordinates to the delegate. The reused array and Rect avoid allocating during touch
     * handling.
     */
    final boolean isViewBeingDragged(View view, MotionEvent event) {
        if (view.isShown()) {
            view.getLocationOnScreen(mViewLocationResult);
            final int left = mViewLocationResult[0];
            final int top = mViewLocationResult[1];
            mRect.set(left, top, left + view.getWidth(), top + view.getHeight());
            int x = (int)event.getRawX();
            int y = (int)event.getRawY();
            if (mRect.contains(x, y)) {
                return viewDelegate.isReadyForPull(view, x - mRect.left, y - mRect.top);
            }
        }
        return false;
    }

    final boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mHandlingTouchEventFromDown = true;
        }

        // Until a drag is detected, events run through the intercept logic so the slop test still
        // applies; returning true keeps the rest of the gesture coming here.
        if (mHandlingTouchEventFromDown && !mIsBeingDragged) {
            onInterceptTouchEvent(event);
            return true;
        }

        // Null only until a DOWN has landed on a ready view.
        if (mViewBeingDragged == null) {
            return false;
        }

        switch (event.getAction()) {
        case MotionEvent.ACTION_MOVE:
            final float y = event.getY();
            if (mIsBeingDragged && y != mLastMotionY) {// touching
                float yDiff = y - mPullBeginY;

                // Example: the pull began at Y 110; a MOVE to 150 reports 40, and a MOVE to 90
                // reports -20. If the listener returns true, the pull ends at once.
                if (!onPull(mViewBeingDragged, y)) {
                    if (yDiff > 0) {// pulling down
                        mLastMotionY = y;
                    }
                } else {
                    // The listener asked to end the pull
                    onPullEnded();
                    resetTouch();
                }
            }
            break;

        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            if (mIsBeingDragged) {
                onPullEnded();
            }

            resetTouch();
            break;
        }

        return true;
    }

    void resetTouch() {
        mIsBeingDragged = false;
        mHandlingTouchEventFromDown = false;
        mPullBeginY = -1f;
        mLastMotionY = -1f;
        mInitialMotionY = -1f;
    }

    /**
     * The pull is measured from the Y where the slop was crossed, not from the DOWN point.
     */
    void onPullStarted(float initialMotionY) {
        lastVelocityY = 0;
        mPullBeginY = initialMotionY;

        if (pullListener != null) {
            pullListener.onPullStart();
        }
    }

    /**
     * Without a listener this returns false, so the pull continues until UP or CANCEL.
     */
    boolean onPull(View pullView, float y) {
        float pullDistance = y - mPullBeginY;

        if (pullListener != null) {
            return pullListener.onPull(pullDistance);
        }

        return false;
    }

    void onPullEnded() {
        if (pullListener != null) {
            pullListener.onPullEnd(lastVelocityY);
        }
    }

}
