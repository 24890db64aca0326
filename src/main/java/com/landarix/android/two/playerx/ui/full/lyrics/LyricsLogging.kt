/*
 * Enums whose extraParam strings become extra parameters on lyrics log events; TextSize picks the
 * UI element a text-size event reports.
 */
package com.landarix.android.two.playerx.ui.full.lyrics

object LyricsLogging {
    enum class LyricsInteraction(val extraParam: String) {
        EXPANDED("up"),
        COLLAPSED("down")
    }

    enum class LyricsType(val extraParam: String) {
        NO_LYRICS("noLyrics"),
        STATIC_LYRICS("staticLyrics"),
        LIVE_LYRICS("liveLyrics")
    }

    enum class TextSize {
        SMALL, LARGE
    }
}
