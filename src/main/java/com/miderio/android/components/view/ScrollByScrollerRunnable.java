/*
 * Drives one animation frame of the view group from whichever Scroller is active and reposts
 * itself until that animation ends. In SNAP state it follows snapScroller; otherwise it follows
 * the fling scroller and may hand off to snapToFocusedIndex. lastY is shared with snapBy and
 * onFling, which zero it before starting a scroller, so each frame moves only the change since the
 * previous frame.
 */
package com.miderio.android.components.view;

public final class ScrollByScrollerRunnable implements Runnable {

    private final SnapViewGroup snapViewGroup;

    public ScrollByScrollerRunnable(final SnapViewGroup snapViewGroup) {
        this.snapViewGroup = snapViewGroup;
    }

    @Override
    public void run() {
        if (snapViewGroup.scrollState == SnapViewGroup.ScrollState.SNAP) {
            if (snapViewGroup.snapScroller.computeScrollOffset()) {
                final int scrollerY = snapViewGroup.snapScroller.getCurrY();
                // For example, lastY 0 and currY 40 give diff -40, so a positive snap distance is
                // applied as a negative scroll delta.
                final int diff = snapViewGroup.lastY - scrollerY;

                snapViewGroup.scroll(diff, false);
                snapViewGroup.lastY = scrollerY;

                // Keep on drawing until the animation has finished.
                snapViewGroup.postScrollRunnable();
            } else {
                snapViewGroup.setScrollState(SnapViewGroup.ScrollState.IDLE);
            }
        } else {
            if (snapViewGroup.scroller.computeScrollOffset()) {
                if (snapViewGroup.scroller.timePassed() < 5) {
                    // Wait until at least 5ms of the fling have passed
                    snapViewGroup.postScrollRunnable();
                    return;
                }

                final int offsetY = snapViewGroup.scroller.getCurrY();
                final int dy = snapViewGroup.lastY - offsetY;

                // performSnap receives the pixels moved this frame, so by default the fling is cut
                // over to a snap once it moves under 5 px per frame.
                final float scrolledY = snapViewGroup.scroll(dy, true);
                snapViewGroup.lastY = offsetY;

                // Keep on drawing until the animation has finished.
                if (snapViewGroup.isSnapEnabled() && snapViewGroup.scrollState == SnapViewGroup.ScrollState.FLING && snapViewGroup.performSnap(scrolledY)) {
                    snapViewGroup.snapToFocusedIndex();
                } else {
                    snapViewGroup.postScrollRunnable();
                }
            } else {
                // Done scrolling
                snapViewGroup.setScrollState(SnapViewGroup.ScrollState.IDLE);
            }
        }
    }
}
