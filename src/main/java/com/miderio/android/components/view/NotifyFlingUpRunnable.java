/*
 * Posted by the view group so that a fling-up reaches its gesture listener later on the UI thread;
 * if the listener was cleared meanwhile, nothing is sent.
 */
package com.miderio.android.components.view;

public final class NotifyFlingUpRunnable implements Runnable {

    private final SnapViewGroup snapViewGroup;

    public NotifyFlingUpRunnable(final SnapViewGroup snapViewGroup) {
        this.snapViewGroup = snapViewGroup;
    }

    @Override
    public void run() {
        if (snapViewGroup.onSnapGestureListener != null) {
            snapViewGroup.onSnapGestureListener.onFlingUp();
        }
    }
}
