package com.miderio.playerx.mediaplayer.exoplayer

import com.miderio.playerx.mediaplayer.base.BaseExoMediaPlayer
import com.miderio.playerx.platform.PlatformConfig

/**
 * Media player implementation that plays from HTTP URLs using ExoPlayer.
 */
abstract class HttpExoPlayer(
    platformConfig: PlatformConfig
) : BaseExoMediaPlayer(platformConfig) {
    /**
     * The tracker shares this player's scope, so release cancels any state emissions still
     * pending.
     */
    override val exoStateTracker: ExoStateTracker = ExoStateTracker(mediaPlayerScope, mutablePlayerState)
}
