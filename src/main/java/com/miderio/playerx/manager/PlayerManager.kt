package com.miderio.playerx.manager

import com.miderio.playerx.augmentation.AugmentorMapper
import com.miderio.playerx.definitions.CoreQueue
import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.lineup.LineupAttributes
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.platform.PlatformConfig
import com.miderio.playerx.playback.MediaPlayerStateAdapter
import com.miderio.playerx.playback.MediaPlayerStateListener
import com.miderio.playerx.playback.ProviderMapper
import com.miderio.playerx.queue.QueueControls
import com.miderio.playerx.queue.QueueEvent
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia

import kotlinx.coroutines.flow.StateFlow

interface PlayerManager {
    /**
     * Represents the platform data; used for the default lineup attributes.
     */
    val platformConfig: PlatformConfig

    /**
     * Represents the staged lineup.
     */
    val stagedQueue: CoreQueue?

    /**
     * Represents the currently playing lineup
     */
    val startedQueue: CoreQueue?

    /**
     * Allows basic control of the media player. See [MediaControls]
     */
    val mediaControls: MediaControls

    /**
     * Represents the current state of the media player. For more information see [MediaPlayerState]
     */
    val currentPlayerState: MediaPlayerState

    /**
     * Exposes the now playing media as a star-typed flow, so collectors must cast the value
     * themselves.
     */
    val nowPlayingMedia: StateFlow<NowPlayingMedia?>

    val playbackReporter: MediaPlayerStateListener?

    val playerStateAdapter: MediaPlayerStateAdapter

    val playerStateFullFlow: StateFlow<MediaPlayerState>

    val queueControls: QueueControls

    val queueEvent: StateFlow<QueueEvent?>

    val providerMapper: ProviderMapper

    val augmentorMapper: AugmentorMapper

    /**
     * Attributes default from platformConfig, so that property must be ready before stage is
     * called without attributes.
     */
    fun stage(lineup: Lineup, attributes: LineupAttributes = LineupAttributes.default(platformConfig))

    /**
     * Returns a Boolean to report whether the lineup was started; by default it plays as soon as
     * it starts.
     */
    fun start(lineup: Lineup, attributes: LineupAttributes = LineupAttributes.default(platformConfig), playOnStart: Boolean = true): Boolean

    /**
     * Starts the staged queue; a null overrideAttributes keeps the attributes the lineup was
     * staged with.
     */
    fun startStaged(overrideAttributes: LineupAttributes? = null, playOnStart: Boolean = true): Boolean

    fun clearStaged()

    fun dismiss()
}
