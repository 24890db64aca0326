/*
 * Deferred swipe-up callback, posted after a short, quick gesture snapped forward toward the next
 * child; it is skipped if no listener is set.
 */
package com.miderio.android.components.view;

public final class NotifySwipeUpRunnable implements Runnable {

    private final SnapViewGroup snapViewGroup;

    public NotifySwipeUpRunnable(final SnapViewGroup snapViewGroup) {
        this.snapViewGroup = snapViewGroup;
    }

    @Override
    public void run() {
        if (snapViewGroup.onSnapGestureListener != null) {
            snapViewGroup.onSnapGestureListener.onSwipeUp();
        }
    }
}
