/*
 * Deferred reach-top callback, posted when the view goes idle with the first child flush against
 * the top padding; it is skipped if the listener is gone.
 */
package com.miderio.android.components.view;

public final class NotifyReachTopRunnable implements Runnable {

    private final SnapViewGroup snapViewGroup;

    public NotifyReachTopRunnable(final SnapViewGroup snapViewGroup) {
        this.snapViewGroup = snapViewGroup;
    }

    @Override
    public void run() {
        if (snapViewGroup.onSnapGestureListener != null) {
            snapViewGroup.onSnapGestureListener.onReachTop();
        }
    }
}
