/*
 * Lyrics choice for the panel: Live or Static names the preferred kind and records whether the
 * other kind also exists; None has neither.
 */
package com.landarix.android.two.player.playerx

sealed class PrefLyrics(
    val hasLiveLyrics: Boolean = false,
    val hasStaticLyrics: Boolean = false
) {
    class Static(hasLiveLyrics: Boolean) : PrefLyrics(hasLiveLyrics, hasStaticLyrics = true)
    class Live(hasStaticLyrics: Boolean) : PrefLyrics(hasLiveLyrics = true, hasStaticLyrics)
    object None : PrefLyrics()
}
