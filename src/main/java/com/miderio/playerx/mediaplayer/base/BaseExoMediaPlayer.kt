/*
 * Wraps a lazily built ExoPlayer behind the MediaPlayer interface, with subclasses supplying the
 * media source and the state tracker. Each command is launched as a coroutine on the main
 * dispatcher in mediaPlayerScope, so a suspend caller returns before the player is touched. The
 * tracker is attached as a listener when the player is created and detached on release. Release
 * cancels queued commands first and then clears the player, so the next access builds a new one.
 */
package com.miderio.playerx.mediaplayer.base

import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource

import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.mediaplayer.MediaPlayer
import com.miderio.playerx.mediaplayer.exoplayer.ExoStateTracker
import com.miderio.playerx.platform.PlatformConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.playback.nowplaying.DynamicDisplayData
import kotlinx.coroutines.flow.SharedFlow

abstract class BaseExoMediaPlayer(protected val platformConfig: PlatformConfig) : MediaPlayer {
    /**
     * A SupervisorJob means a failing command coroutine does not cancel its siblings, and
     * cancelChildren in release leaves the scope usable.
     */
    private val job = SupervisorJob()
    protected val mediaPlayerScope = CoroutineScope(job + Dispatchers.Main)
    override val isAudioFocusManagedByPlayerXCore: Boolean = true
    override val dynamicContentFlow: StateFlow<DynamicDisplayData?> =
        MutableStateFlow<DynamicDisplayData?>(null) // no dynamic content for now
    /**
     * Default MutableSharedFlow has no replay, so a collector that subscribes late sees only
     * states emitted after it subscribed.
     */
    protected val mutablePlayerState = MutableSharedFlow<MediaPlayerState>()
    override val playerStateFullFlow: SharedFlow<MediaPlayerState> = mutablePlayerState

    protected abstract val exoStateTracker: ExoStateTracker
    /**
     * Stays null until exoPlayer is first read and becomes null again after release; isInitialized
     * checks it without creating a player.
     */
    private var mediaPlayer: ExoPlayer? = null

    // Creates the player on first access and starts listening to its state
    protected val exoPlayer: ExoPlayer
        get() = this.mediaPlayer
            ?: ExoPlayer.Builder(platformConfig.appContext).build().let { player ->
                onPlayerInstantiated(player).also {
                    // The listener goes on whatever onPlayerInstantiated returns, which is also
                    // the instance that gets stored.
                    it.addListener(exoStateTracker)
                    this.mediaPlayer = it
                }
            }
    /**
     * Subclasses can configure or replace the freshly built player here; by default it is returned
     * unchanged.
     */
    protected open fun onPlayerInstantiated(initializedPlayer: ExoPlayer) = initializedPlayer

    protected abstract fun buildMediaSource(
        track: CoreTrack,
        providerId: ProviderId,
    ): MediaSource?

    protected open val dataSourceFactory: DefaultHttpDataSource.Factory
        get() = DefaultHttpDataSource.Factory()
            .setUserAgent(platformConfig.apiUserAgent)
            .setTransferListener(null)
            .setReadTimeoutMs(8000)
            .setConnectTimeoutMs(8000)
            .setAllowCrossProtocolRedirects(true)

    /**
     * Like every other read of exoPlayer, this builds a player if none exists yet.
     */
    override val playPosition: Long get() = exoPlayer.currentPosition

    /**
     * ExoPlayer reports an unknown duration as a negative value, so any duration of zero or less
     * becomes 0.
     */
    override val totalDurationMs: Long
        get() = exoPlayer.duration
            .takeIf { it > 0L } ?: 0

    override val isInitialized: Boolean
        get() = (this.mediaPlayer != null)

    override suspend fun load(
        track: CoreTrack,
        providerId: ProviderId,
        playOnLoad: Boolean,
    ) {
        // The source is built inside the coroutine; if it is null, the tracker is told about an
        // error and nothing is prepared.
        mediaPlayerScope.launch {
            val mediaSource =
                buildMediaSource(track = track, providerId = providerId)
            if (mediaSource != null) {
                // Tracking starts before prepare, so the tracker already holds the track when the
                // player begins reporting state.
                exoStateTracker.startTrackingOnLoad(track)
                // playWhenReady is set before prepare so that, when playOnLoad is true, playback
                // starts as soon as the player is ready.
                exoPlayer.playWhenReady = playOnLoad
                exoPlayer.setMediaSource(mediaSource)
                exoPlayer.prepare()
            } else {
                exoStateTracker.stopTracking(isError = true)
            }
        }
    }

    override fun onLoadedTrackIsAugmented(augmentedTrack: CoreTrack) {
        exoStateTracker.updateLoadedTrackWithAugmented(augmentedTrack)
    }

    override suspend fun pause(isTransient: Boolean) {
        mediaPlayerScope.launch {
            exoPlayer.playWhenReady = false
        }
    }

    override suspend fun play() {
        mediaPlayerScope.launch {
            exoPlayer.playWhenReady = true
        }
    }

    override suspend fun release() {
        // Cancels command coroutines that are still queued, so none of them runs against the
        // player that is about to be released.
        job.cancelChildren()
        exoStateTracker.stopTracking(isError = false)
        // cancelChildren left the job active, so this launch still runs.
        mediaPlayerScope.launch {
            mediaPlayer?.let {
                // The player is cleared first, so a later exoPlayer read creates a fresh instance
                // instead of returning this released one.
                this@BaseExoMediaPlayer.mediaPlayer = null
                it.removeListener(exoStateTracker)
                it.release()
            }
        }
    }

    override suspend fun seek(offset: Long) {
        mediaPlayerScope.launch {
            exoPlayer.seekTo(offset)
        }
    }

    override suspend fun stop() {
        mediaPlayerScope.launch {
            exoStateTracker.stopTracking(isError = false)
            exoPlayer.stop()
        }
    }

    override suspend fun unload(track: CoreTrack) {
        // stop only queues its work, so this stopTracking call runs before the queued stop, which
        // calls stopTracking again.
        stop()
        exoStateTracker.stopTracking(isError = false)
    }
}
