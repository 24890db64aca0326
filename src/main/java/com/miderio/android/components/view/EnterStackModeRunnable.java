package com.miderio.android.components.view;

/**
 * Posted by {@link SnapLayout#scroll(float, boolean)} to tell the stack mode listener
 * that the layout entered stack mode.
 */
public final class EnterStackModeRunnable implements Runnable {
    public EnterStackModeRunnable(SnapLayout snapLayout) {
        layout = snapLayout;
    }

    private final SnapLayout layout;

    @Override
    public void run() {
        // The listener is read when the runnable runs, not when it is posted, so a listener
        // removed in between is not called.
        SnapLayout.OnStackModeListener listener = layout.onStackModeListener;
        if (listener != null) {
            listener.onEnterStackMode();
        }
    }
}
