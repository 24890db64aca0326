/*
 * Tracks the user's drag on the lyrics scroll container and decides from the marker's on-screen
 * position whether it is sticky. Move, up and cancel events recompute markerSticky from whether
 * the marker top, minus the scroll offset, lies strictly inside the owner's sticky zone. They show
 * the result by setting the marker background alpha to 255 or 119. Releasing also animates back to
 * the current lyric, and no event is consumed, so the scroll view still scrolls.
 */
package com.miderio.android.components.view;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public final class ScrollContainerOnTouchListener implements View.OnTouchListener {
    private final LiveLyricsView lyricsView;

    public ScrollContainerOnTouchListener(final LiveLyricsView lyricsView) {
        this.lyricsView = lyricsView;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down only flags user scrolling; it neither recomputes stickiness nor notifies
                // the listener.
                lyricsView.isUserScrolling = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lyricsView.isUserScrolling = false;
                if (lyricsView.markerView.getVisibility() == View.VISIBLE) {
                    final RelativeLayout.LayoutParams markerLayoutParams =
                            (RelativeLayout.LayoutParams) lyricsView.markerView.getLayoutParams();
                    // Example: a top margin of 900 and a scroll of 600 give 300, which lies inside
                    // a 200 to 600 zone; exactly 200 or 600 does not count.
                    final int markerY = markerLayoutParams.topMargin - lyricsView.scrollContainer.getScrollY();
                    lyricsView.markerSticky = markerY > lyricsView.stickyZoneStart && markerY < lyricsView.stickyZoneEnd;
                    final Drawable markerBackground = lyricsView.markerView.getBackground();
                    if (markerBackground != null) {
                        if (lyricsView.markerSticky) {
                            markerBackground.setAlpha(255);
                        } else {
                            markerBackground.setAlpha(119);
                        }
                        lyricsView.markerView.invalidate();
                    }
                    // isUserScrolling is already false here, so a sticky marker also scrolls the
                    // line back to the zone center; otherwise only the marker moves to the current
                    // line.
                    lyricsView.animateToLyric(lyricsView.currentLyric);
                }

                // Reported even when the marker is hidden and the value did not change.
                if (lyricsView.markerStickyListener != null) {
                    lyricsView.markerStickyListener.onMarkerStickyChanged(lyricsView.markerSticky);
                }

                break;
            case MotionEvent.ACTION_MOVE:
                lyricsView.isUserScrolling = true;
                if (lyricsView.markerView.getVisibility() == View.VISIBLE) {
                    final RelativeLayout.LayoutParams markerLayoutParams =
                            (RelativeLayout.LayoutParams) lyricsView.markerView.getLayoutParams();
                    final int markerY = markerLayoutParams.topMargin - lyricsView.scrollContainer.getScrollY();
                    lyricsView.markerSticky = markerY > lyricsView.stickyZoneStart && markerY < lyricsView.stickyZoneEnd;
                    final Drawable markerBackground = lyricsView.markerView.getBackground();
                    if (markerBackground != null) {
                        if (lyricsView.markerSticky) {
                            markerBackground.setAlpha(255);
                        } else {
                            markerBackground.setAlpha(119);
                        }
                        lyricsView.markerView.invalidate();
                    }
                }

                // notify any interested parties of a change in sticky
                if (lyricsView.markerStickyListener != null) {
                    // Fires on every move event, whether or not stickiness changed.
                    lyricsView.markerStickyListener.onMarkerStickyChanged(lyricsView.markerSticky);
                }

                break;
        }
        // Returning false leaves the event to the NestedScrollView's own scrolling.
        return false;
    }
}
