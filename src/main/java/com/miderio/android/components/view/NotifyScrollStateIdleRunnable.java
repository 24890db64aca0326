/*
 * Carries the switch into IDLE state to the scroll-state listener through a later post, so
 * listener code runs outside the touch or animation step that ended movement.
 */
package com.miderio.android.components.view;

public final class NotifyScrollStateIdleRunnable implements Runnable {

    private final SnapViewGroup snapViewGroup;

    public NotifyScrollStateIdleRunnable(final SnapViewGroup snapViewGroup) {
        this.snapViewGroup = snapViewGroup;
    }

    @Override
    public void run() {
        if (snapViewGroup.onScrollStateChangeListener != null) {
            snapViewGroup.onScrollStateChangeListener.onScrollStateChanged(SnapViewGroup.ScrollState.IDLE);
        }
    }
}
