package com.miderio.android.components.view;

/**
 * Posted by {@link SnapLayout#scroll(float, boolean)} to tell the stack mode listener
 * that the layout left stack mode.
 */
public final class LeaveStackModeRunnable implements Runnable {
    public LeaveStackModeRunnable(SnapLayout snapLayout) {
        layout = snapLayout;
    }

    private final SnapLayout layout;

    @Override
    public void run() {
        // The listener is read when the runnable runs, and a listener removed before that point is
        // skipped.
        SnapLayout.OnStackModeListener listener = layout.onStackModeListener;
        if (listener != null) {
            listener.onLeaveStackMode();
        }
    }
}
