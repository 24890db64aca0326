/*
 * Exposes the full lyric list and the currently active lyric as state flows.
 */
package com.miderio.playerx.timedlyrics.framework

import com.miderio.playerx.timedlyrics.model.Lyric
import kotlinx.coroutines.flow.StateFlow

interface LyricsTracker {
    val lyricsFlow: StateFlow<List<Lyric>>
    val activeLyricFlow: StateFlow<Lyric?>
}
