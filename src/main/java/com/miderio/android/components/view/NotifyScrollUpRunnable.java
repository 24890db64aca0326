/*
 * Deferred scroll-up callback, posted when a drag moved content by a positive amount; the listener
 * is checked again here because it may change before this runs.
 */
package com.miderio.android.components.view;

public final class NotifyScrollUpRunnable implements Runnable {

    private final SnapViewGroup snapViewGroup;

    public NotifyScrollUpRunnable(final SnapViewGroup snapViewGroup) {
        this.snapViewGroup = snapViewGroup;
    }

    @Override
    public void run() {
        if (snapViewGroup.onSnapGestureListener != null) {
            snapViewGroup.onSnapGestureListener.onScrollUp();
        }
    }
}
