/*
 * Declares a suspending lookup that returns lyrics for a track, or null.
 */
package com.miderio.playerx.timedlyrics.framework

import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.timedlyrics.model.PlayerLyrics

interface LyricsSearcher {
    suspend fun search(track: CoreTrack): PlayerLyrics?
}
