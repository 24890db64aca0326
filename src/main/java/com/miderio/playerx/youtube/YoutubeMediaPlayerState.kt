/*
 * Mutable bookkeeping for a YouTube-backed player: lifecycle state, loaded track, timing values
 * and notification flags.
 */
package com.miderio.playerx.youtube

import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.mediaplayer.MediaPlayerState

internal data class YoutubeMediaPlayerState(
    var playerState: MediaPlayerState = MediaPlayerState.Uninitialized,
    var loadedTrack: CoreTrack? = null,
    var isPlayOnLoad: Boolean = false,
    var durationMs: Long = -1L,
    var playingPosition: Long = -1L,
    var seekingTo: Long = -1L,
    var isPauseTransient: Boolean = false,
    var initialOffset: Long = 0L,
    var isCuedVideoNotified: Boolean = false
) {
    /**
     * Restores each field to its constructor default, with -1 for duration, position and seek
     * target, so one instance can be reused.
     */
    fun reset() {
        playerState = MediaPlayerState.Uninitialized
        loadedTrack = null
        isPlayOnLoad = false
        durationMs = -1L
        playingPosition = -1L
        seekingTo = -1L
        isPauseTransient = false
        initialOffset = 0L
        isCuedVideoNotified = false
    }
}
