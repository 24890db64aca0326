package com.miderio.playerx.mediaplayer.exoplayer

import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.mediaplayer.MediaPlayerState

/**
 * Tracks the state of Exo.
 *
 * @property loadedTrack the track that is currently loading or loaded
 * @property playerState the state of [ExoPlayer]
 * @property readyForPlayback flag indicating if [ExoPlayer] is ready for playback
 */
data class ExoState(
    var loadedTrack: CoreTrack?,
    var playerState: MediaPlayerState,
    var readyForPlayback: Boolean = false
)
