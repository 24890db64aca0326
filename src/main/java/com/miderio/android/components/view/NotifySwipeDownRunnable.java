/*
 * Deferred swipe-down callback, posted after a short, quick gesture snapped back toward the
 * previous child; it is skipped if no listener is set.
 */
package com.miderio.android.components.view;

public final class NotifySwipeDownRunnable implements Runnable {

    private final SnapViewGroup snapViewGroup;

    public NotifySwipeDownRunnable(final SnapViewGroup snapViewGroup) {
        this.snapViewGroup = snapViewGroup;
    }

    @Override
    public void run() {
        if (snapViewGroup.onSnapGestureListener != null) {
            snapViewGroup.onSnapGestureListener.onSwipeDown();
        }
    }
}
