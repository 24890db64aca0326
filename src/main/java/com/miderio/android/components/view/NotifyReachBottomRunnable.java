/*
 * Deferred reach-bottom callback, posted when the view goes idle with the last child flush against
 * the bottom padding; it is skipped if the listener is gone.
 */
package com.miderio.android.components.view;

public final class NotifyReachBottomRunnable implements Runnable {

    private final SnapViewGroup snapViewGroup;

    public NotifyReachBottomRunnable(final SnapViewGroup snapViewGroup) {
        this.snapViewGroup = snapViewGroup;
    }

    @Override
    public void run() {
        if (snapViewGroup.onSnapGestureListener != null) {
            snapViewGroup.onSnapGestureListener.onReachBottom();
        }
    }
}
