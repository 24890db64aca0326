/*
 * Deferred scroll-down callback, posted when a drag moved content by a negative amount; the
 * listener is checked again here because it may change before this runs.
 */
package com.miderio.android.components.view;

public final class NotifyScrollDownRunnable implements Runnable {

    private final SnapViewGroup snapViewGroup;

    public NotifyScrollDownRunnable(final SnapViewGroup snapViewGroup) {
        this.snapViewGroup = snapViewGroup;
    }

    @Override
    public void run() {
        if (snapViewGroup.onSnapGestureListener != null) {
            snapViewGroup.onSnapGestureListener.onScrollDown();
        }
    }
}
