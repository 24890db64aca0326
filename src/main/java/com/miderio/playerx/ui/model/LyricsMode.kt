/*
 * Lyrics display modes, where each mode is visible except HIDDEN.
 */
package com.miderio.playerx.ui.model

enum class LyricsMode(
    val visible: Boolean = true,
) {
    MAXIMIZED,
    MINIMIZED,
    PEEKING,
    HIDDEN(visible = false),
}
