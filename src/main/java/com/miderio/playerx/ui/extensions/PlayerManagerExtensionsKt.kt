/*
 * Shorthand checks: paused and playing come from the type of the manager's current state, so any
 * other state makes both false; video comes from the provider type.
 */
package com.miderio.playerx.ui.extensions

import com.miderio.playerx.definitions.provider.VideoMediaProvider
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia

val PlayerManager.isPaused: Boolean
    get() = currentPlayerState is MediaPlayerState.Paused

val PlayerManager.isPlaying: Boolean
    get() = currentPlayerState is MediaPlayerState.Playing

val NowPlayingMedia.isVideo: Boolean
    get() = provider is VideoMediaProvider
