/*
 * Checks that LiveLyricsWidget shows no lines after being cleared, even after measure, layout, a
 * global-layout event and a cue request. It also checks that lyrics with no lines leave its list
 * empty.
 */
package com.miderio.android.components.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.miderio.android.components.R;
import com.miderio.serviceapi.model.AlignedLyrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lyrics widget shows what it was last given. */
@RunWith(RobolectricTestRunner.class)
public class LiveLyricsWidgetTest {

    @Test
    public void clearedLyricsStayClearedAndUncuedAfterALayoutPass() {
        LiveLyricsWidget widget = new LiveLyricsWidget(RuntimeEnvironment.getApplication());
        AlignedLyrics lyrics = new AlignedLyrics();
        lyrics.addLyric(new AlignedLyrics.Lyric(0f, "first line", AlignedLyrics.Lyric.Type.TEXT));
        widget.setLyrics(lyrics);
        // Clearing right after setting lyrics, before any layout, is the order under test.
        widget.clearContent();
        widget.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        widget.layout(0, 0, 600, 600);
        ViewGroup lyricsContainer = widget.findViewById(R.id.lyricsContainer);
        // Dispatches the global-layout event by hand, so any listener the widget registered on the
        // container runs now.
        lyricsContainer.getViewTreeObserver().dispatchOnGlobalLayout();
        // A cue of -1 after clearing must not put lines back into the container.
        widget.cueLyricSmooth(-1);

        assertEquals(0, lyricsContainer.getChildCount());
    }

    @Test
    public void lyricsWithoutLinesShowNone() {
        LiveLyricsWidget widget = new LiveLyricsWidget(RuntimeEnvironment.getApplication());
        widget.setLyrics(new AlignedLyrics());

        // Reads lyricsList directly; an AlignedLyrics without any addLyric call must give zero
        // entries.
        assertEquals(0, widget.lyricsList.size());
    }
}
