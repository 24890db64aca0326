/*
 * Carries the switch into SNAP state to the scroll-state listener through a later post, so
 * listener code runs outside the call that started the snap animation.
 */
package com.miderio.android.components.view;

public final class NotifyScrollStateSnapRunnable implements Runnable {

    private final SnapViewGroup snapViewGroup;

    public NotifyScrollStateSnapRunnable(final SnapViewGroup snapViewGroup) {
        this.snapViewGroup = snapViewGroup;
    }

    @Override
    public void run() {
        if (snapViewGroup.onScrollStateChangeListener != null) {
            snapViewGroup.onScrollStateChangeListener.onScrollStateChanged(SnapViewGroup.ScrollState.SNAP);
        }
    }
}
