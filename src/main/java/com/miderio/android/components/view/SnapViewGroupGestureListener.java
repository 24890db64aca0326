/*
 * Turns detected gestures into movement of the view group. Drags move content directly, short
 * quick flings become swipes that snap one child away from gestureStartingIndex, and other flings
 * start the fling scroller that ScrollByScrollerRunnable then steps. A gesture that begins while
 * IDLE triggers onNewGestureStarted. Each handled gesture posts a listener notification and asks
 * the parent to stop intercepting touches.
 */
package com.miderio.android.components.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Handles scrolling, flinging and swiping gestures of a {@link SnapViewGroup}.
 */
public final class SnapViewGroupGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final SnapViewGroup snapViewGroup;

    public SnapViewGroupGestureListener(final SnapViewGroup snapViewGroup) {
        this.snapViewGroup = snapViewGroup;
    }

    @Override
    public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
        final float eventY1 = e1 == null ? 0 : e1.getY();
        final float eventY2 = e2 == null ? 0 : e2.getY();
        final float eventTotalDistance = eventY2 - eventY1;
        // Duration is measured from the original down event, so a slow drag that ends in a flick
        // does not count as a swipe.
        final int durationMillis = (int) (e2.getEventTime() - e2.getDownTime());

        if (snapViewGroup.scrollState == SnapViewGroup.ScrollState.IDLE) {
            snapViewGroup.onNewGestureStarted();
        }

        // A swipe needs swiping enabled, a duration under SWIPE_DURATION_MILLIS_MAX and net travel
        // under SWIPE_MOVEMENT_PX_MAX. For example, a 40 px flick lasting 100 ms qualifies only if
        // both limits are larger.
        final boolean isSwipe = snapViewGroup.isSwipeEnabled
                && durationMillis < snapViewGroup.SWIPE_DURATION_MILLIS_MAX
                && Math.abs(eventTotalDistance) < snapViewGroup.SWIPE_MOVEMENT_PX_MAX;

        if (isSwipe) {
            final int gestureStartingIndex = snapViewGroup.gestureStartingIndex;

            // Negative velocity means the finger moved up, which advances to the next child; zero
            // velocity falls through to the previous child.
            if (velocityY < 0) {
                snapViewGroup.snapToNextIndex(gestureStartingIndex);

                snapViewGroup.notifySwipeUp();
                snapViewGroup.requestDisallowInterceptTouchEvent(true);
                return true;
            } else {
                snapViewGroup.snapToPreviousIndex(gestureStartingIndex);

                snapViewGroup.notifySwipeDown();
                snapViewGroup.requestDisallowInterceptTouchEvent(true);
                return true;
            }
        } else {
            // FLING is set first because ScrollByScrollerRunnable lets performSnap end a fling
            // only while the state is still FLING.
            snapViewGroup.setScrollState(SnapViewGroup.ScrollState.FLING);
            snapViewGroup.scroller.forceFinished(true);
            snapViewGroup.snapScroller.forceFinished(true);

            snapViewGroup.lastY = 0;

            // The fling starts at 0 with unbounded Y limits, so the Scroller never clamps the
            // travel; each frame's delta is passed to scroll.
            snapViewGroup.scroller.fling(0, 0, 0, (int) velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);

            snapViewGroup.postScrollRunnable();

            if (velocityY < 0) {
                snapViewGroup.notifyFlingUp();
            } else {
                snapViewGroup.notifyFlingDown();
            }
            snapViewGroup.requestDisallowInterceptTouchEvent(true);
            return true;
        }
    }

    @Override
    public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
        // A mostly horizontal drag is declined unless a vertical scroll is already under way. For
        // example, from IDLE, distanceX 10 and distanceY 3 return false.
        if (snapViewGroup.scrollState != SnapViewGroup.ScrollState.SCROLL && Math.abs(distanceY) < Math.abs(distanceX)) {
            return false;
        }

        if (snapViewGroup.scrollState == SnapViewGroup.ScrollState.IDLE) {
            snapViewGroup.onNewGestureStarted();
        }
        snapViewGroup.setScrollState(SnapViewGroup.ScrollState.SCROLL);

        // distanceY is positive when the finger moves up. The sign of the amount actually scrolled
        // chooses the notification, and zero sends none.
        final float scrolledY = snapViewGroup.scroll(distanceY, true);

        if (scrolledY > 0) {
            snapViewGroup.notifyScrollUp();
        } else if (scrolledY < 0) {
            snapViewGroup.notifyScrollDown();
        }
        snapViewGroup.requestDisallowInterceptTouchEvent(true);

        return true;
    }
}
