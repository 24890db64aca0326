/*
 * Draws the lyrics marker only while the owning LiveLyricsView has isMarkerVisible set, and turns
 * a touch in its bottom-left close area into closing the marker. A close tap clears markerSticky
 * on the owner and calls stopMarkingLyrics to hide the marker. It then notifies the close
 * listener, followed by the sticky listener with false.
 */
package com.miderio.android.components.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.miderio.android.components.R;

/**
 * The MarkerView draws and handles input for the synchronized lyrics marker, including its close button area.
 *
 */
public final class MarkerView extends View {

    private final LiveLyricsView lyricsView;

    /**
     * Size in pixels of the close area, read from dimension resources; the area sits against the
     * marker's left and bottom edges.
     */
    private final int closeButtonWidth;
    private final int closeButtonHeight;

    public MarkerView(final LiveLyricsView lyricsView, final Context context) {
        super(context);
        this.lyricsView = lyricsView;

        final Resources resources = getResources();
        closeButtonWidth = resources.getDimensionPixelSize(R.dimen.live_lyrics_frame_close_width);
        closeButtonHeight = resources.getDimensionPixelSize(R.dimen.live_lyrics_frame_close_height);
    }

    @Override
    public final void draw(final Canvas canvas) {
        if (lyricsView.isMarkerVisible) {
            super.draw(canvas);
        }
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Example: with a height of 60 and a close height of 40, y must exceed 20 and x
                // must be below the close width. Such a down event is consumed by returning true;
                // every other event goes to the default View handling.
                if (e.getX() < closeButtonWidth && e.getY() > (getHeight() - closeButtonHeight)) {
                    lyricsView.markerSticky = false;
                    lyricsView.stopMarkingLyrics();

                    if (lyricsView.onCloseLyricListener != null) {
                        lyricsView.onCloseLyricListener.onCloseLyric();
                    }

                    // notify any interested parties of a change in sticky
                    if (lyricsView.markerStickyListener != null) {
                        lyricsView.markerStickyListener.onMarkerStickyChanged(lyricsView.markerSticky);
                    }
                } else {
                    return super.onTouchEvent(e);
                }
                break;
            default:
                return super.onTouchEvent(e);
        }
        return true;
    }
}
