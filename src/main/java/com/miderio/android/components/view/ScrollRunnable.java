package com.miderio.android.components.view;

/**
 * Posted by {@link SnapLayout#scroll(float, boolean)} to tell the scroll listener
 * that the layout scrolled.
 */
public final class ScrollRunnable implements Runnable {
    public ScrollRunnable(SnapLayout snapLayout) {
        layout = snapLayout;
    }

    private final SnapLayout layout;

    @Override
    public void run() {
        // The listener is read when the runnable runs, so one that has been cleared in the
        // meantime is skipped.
        SnapLayout.OnScrollListener listener = layout.onScrollListener;
        if (listener != null) {
            listener.onScroll();
        }
    }
}
