/*
 * Holds mutable playback bookkeeping for one player: lifecycle state, loaded track, play-on-load,
 * prepared and seekable flags, and seekingTo, which defaults to -1.
 */
package com.miderio.playerx.mediaplayer.androidplayer

import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.mediaplayer.MediaPlayerState

internal data class AmpState(
    var playerState: MediaPlayerState = MediaPlayerState.Uninitialized,
    var loadedTrack: CoreTrack? = null,
    var isPlayOnLoad: Boolean = false,
    var isPrepared: Boolean = false,
    var isSeekable: Boolean = false,
    var seekingTo: Long = -1,
)
