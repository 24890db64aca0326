/*
 * Holds a track, whether to start playing, and the played position in milliseconds.
 */
package com.miderio.playerx.ui.fragments.playback

import com.miderio.playerx.definitions.CoreTrack

data class PlaybackRestore(
    val trackToRestore: CoreTrack,
    val playOnRestore: Boolean,
    val playedDurationMs: Long,
)
