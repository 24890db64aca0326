/*
 * Mutable player state that starts Uninitialized with no loaded track, flags false, seekingTo at
 * -1 and progressAdjustment at 0.
 */
package com.miderio.playerx.spotify

import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.mediaplayer.MediaPlayerState

internal data class SparState(
    var playerState: MediaPlayerState = MediaPlayerState.Uninitialized,
    var loadedTrack: CoreTrack? = null,
    var isPlayOnLoad: Boolean = false,
    var seekingTo: Long = -1,
    var progressAdjustment: Long = 0,
    var isPauseTransient: Boolean = false
)
