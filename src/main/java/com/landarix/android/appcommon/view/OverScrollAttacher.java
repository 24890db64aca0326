/*
 * Touch helper behind OverScrollLayout that detects a downward pull starting on an observed view
 * and reports it to a PullListener. A gesture becomes eligible on ACTION_DOWN only if the observed
 * view is shown, contains the touch and its ViewDelegate says a pull may start there. A later move
 * that is more down than sideways and beyond the touch slop starts the pull. Moves are reported as
 * distance from the pull's start. The pull ends on up, on cancel, or when the listener asks to
 * stop, and onPullEnd receives the last fling velocity seen by a GestureDetector.
 */
package com.landarix.android.appcommon.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.landarix.android.appcommon.logging.Logging;

class OverScrollAttacher {
    private static final String LOG_TAG = Logging.makeLogTag(OverScrollAttacher.class);
    private static final boolean LOG_DEBUG = false;

    private View observedView;
    private OverScrollLayout.ViewDelegate viewDelegate;
    private OverScrollLayout.PullListener pullListener;

    private final int[] mViewLocationResult = new int[2];
    private final Rect mRect = new Rect();
    /**
     * The platform touch slop in pixels for this context; a downward move must exceed it before a
     * pull starts.
     */
    private final int mTouchSlop;

    /** Whether a drag is happening */
    private boolean mIsBeingDragged;
    /**
     * Set on ACTION_DOWN in onTouchEvent. While it is true and no pull has begun, onTouchEvent
     * sends events through onInterceptTouchEvent, so a pull can still be detected when this layout
     * received the down itself.
     */
    private boolean mHandlingTouchEventFromDown;

    /** The initial motion x value of the down motion event */
    private float mInitialMotionX;

    /** The initial motion y value of the down motion event */
    private float mInitialMotionY;


    /**
     * The y at which the pull began; onPull reports distances relative to it, and resetTouch sets
     * it to -1.
     */
    private float mPullBeginY;
    /**
     * The last y at which a pull move was applied; a move at the same y is skipped.
     */
    private float mLastMotionY;
    private View mViewBeingDragged;
    /**
     * Vertical velocity of the latest fling, zeroed when a pull starts and passed to onPullEnd.
     */
    private float lastVelocityY;


    private GestureDetector gestureDetector;

    protected OverScrollAttacher(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastVelocityY = velocityY;
                return true;
            }
        });
    }

    public void setObservedView(OverScrollLayout.ViewDelegate viewDelegate) {
        if (viewDelegate != null) {
            observedView = viewDelegate.getView();
            this.viewDelegate = viewDelegate;
        } else {
            observedView = null;
            this.viewDelegate = null;
        }
    }

    public void setPullListener(OverScrollLayout.PullListener listener) {
        pullListener = listener;
    }

    final boolean onInterceptTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                resetTouch();
                break;

            case MotionEvent.ACTION_DOWN:
                // The down position is stored only when a pull may start there. Otherwise
                // mInitialMotionY keeps its unset value, and the check below ignores later moves.
                if (observedView != null) {
                    if (isViewBeingDragged(observedView, event)) {
                        mInitialMotionX = x;
                        mInitialMotionY = y;
                        mViewBeingDragged = observedView;
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (mIsBeingDragged) {
                    break;
                }
                // A y of zero or less means no eligible down was seen: the field starts at 0 and
                // resetTouch sets -1. A down at exactly y 0 is ignored too.
                if (mInitialMotionY <= 0) {
                    break;
                }

                final float dy = y - mInitialMotionY;
                final float dx = x - mInitialMotionX;

                // Example with a touch slop of 8 px: dy 20 and dx 5 start a pull; dy 20 and dx 25
                // do nothing yet; dy -10 resets, so moving up ends pull detection until the next
                // down.
                if (Math.abs(dy) > Math.abs(dx) && dy > mTouchSlop) {
                    mIsBeingDragged = true;
                    onPullStarted(y);
                } else if (dy < -mTouchSlop) {
                    resetTouch();
                }
                break;
        }

        // Returning true once dragging lets this layout take the rest of the gesture from its
        // child.
        return mIsBeingDragged;
    }

    /**
     * Uses screen coordinates because raw event coordinates are screen-based; the delegate gets
     * the touch point relative to the view's top-left corner. viewDelegate is non-null whenever
     * observedView was set through setObservedView.
     */
    final boolean isViewBeingDragged(View targetView, MotionEvent event) {
        if (!targetView.isShown()) {
            return false;
        }
        targetView.getLocationOnScreen(mViewLocationResult);
        final int left = mViewLocationResult[0];
        final int top = mViewLocationResult[1];
        final int width = targetView.getWidth();
        final int height = targetView.getHeight();
        mRect.set(left, top, left + width, top + height);
        if (mRect.contains((int) event.getRawX(), (int) event.getRawY())) {
            return viewDelegate.isReadyForPull(targetView,
                    (int) event.getRawX() - mRect.left,
                    (int) event.getRawY() - mRect.top);
        }
        return false;
    }

    final boolean onTouchEvent(MotionEvent event) {

        // Every event reaches the gesture detector first, so fling velocity is tracked even for
        // events handled by the early return below.
        gestureDetector.onTouchEvent(event);


        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mHandlingTouchEventFromDown = true;
        }
        // Until a pull begins, events go through the interception logic and are always claimed,
        // which keeps this layout as the touch target.
        if (mHandlingTouchEventFromDown && !mIsBeingDragged) {

            onInterceptTouchEvent(event);
            return true;
        }

        // mViewBeingDragged is set only on an eligible down, and resetTouch does not clear it.
        if (mViewBeingDragged == null) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mIsBeingDragged) {
                    onPullEnded();
                }
                resetTouch();
                break;

            case MotionEvent.ACTION_MOVE: {

                final float y = event.getY();

                if (mIsBeingDragged && y != mLastMotionY) {
                    // We're currently in a pull gesture, and the user is still pulling.
                    // So lets apply the pull
                    final float yDx = y - mPullBeginY;
                    // A true result from the listener ends the pull at once. After resetTouch, the
                    // remaining moves of this gesture are ignored until a new down.
                    if (onPull(mViewBeingDragged, y)) {
                        //Pull was used up.  End this pull session
                        onPullEnded();
                        resetTouch();
                    } else {
                        if (yDx > 0) {
                            mLastMotionY = y;
                        }
                    }
                }

                break;
            }
        }
        return true;

    }

    /**
     * Clears the state of one gesture; -1 marks the positions as unset, which the mInitialMotionY
     * check relies on.
     */
    void resetTouch() {
        mIsBeingDragged = false;
        mHandlingTouchEventFromDown = false;
        mPullBeginY = -1;
        mLastMotionY = -1;
        mInitialMotionY = -1;
    }

    /**
     * initialMotionY is the y of the move that crossed the slop, not the down y, so reported
     * distances start near zero.
     */
    void onPullStarted(float initialMotionY) {
        lastVelocityY = 0f;
        this.mPullBeginY = initialMotionY;
        if (pullListener != null) pullListener.onPullStart();
    }

    boolean onPull(View view, float y) {
        // Example: the pull begins at y 300 and the finger is now at 420, so the listener gets
        // 120.
        if (pullListener != null) return pullListener.onPull(y - mPullBeginY);
        return false;
    }

    void onPullEnded() {
        if (pullListener != null) pullListener.onPullEnd(lastVelocityY);
    }
}
