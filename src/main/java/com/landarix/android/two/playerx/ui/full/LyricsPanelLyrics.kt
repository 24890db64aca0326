/*
 * Lyrics the panel can show: none, plain text, time-aligned lyrics with an optional live offset,
 * or web lyrics whose URL may be null.
 */
package com.landarix.android.two.playerx.ui.full

import com.miderio.playerx.timedlyrics.model.AlignedLyrics
import com.miderio.playerx.timedlyrics.model.LiveLyricsOffset

sealed class LyricsPanelLyrics {
    object NoLyrics : LyricsPanelLyrics()

    data class StaticLyrics(
        val lyrics: String
    ) : LyricsPanelLyrics()

    data class TimedLyrics(
        val lyrics: AlignedLyrics,
        val offset: LiveLyricsOffset?
    ) : LyricsPanelLyrics()

    data class WebLyrics(
        val url: String?
    ) : LyricsPanelLyrics()
}
