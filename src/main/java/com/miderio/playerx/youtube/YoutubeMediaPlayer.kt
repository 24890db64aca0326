/*
 * Adapts a YouTube player widget to the shared BaseVideoPlayer contract. Commands such as load,
 * play, pause, seek and stop are forwarded to the attached YoutubePlayer inside mediaPlayerScope
 * coroutines. Callbacks from the widget are turned into MediaPlayerState values, which are stored
 * in the shared YoutubeMediaPlayerState and emitted on playerStateFullFlow. attachPlayer must run
 * before load, or load only reports an Error. reset is called on load, unload, attach and release.
 */
package com.miderio.playerx.youtube

import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.mediaplayer.base.BaseVideoPlayer
import com.miderio.playerx.youtube.extensions.youtubeId
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class YoutubeMediaPlayer: BaseVideoPlayer<YoutubePlayer>() {

    companion object {
        val devLog = DevLog("YoutubeMediaPlayer")
    }

    var youtubePlayer: YoutubePlayer? = null

    override val isAudioFocusManagedByPlayerXCore = false

    private val _playerState = AtomicReference(YoutubeMediaPlayerState())
    private val _playerStateFullFlow = MutableSharedFlow<MediaPlayerState>()

    /**
     * Runs in a launched coroutine, so callers return before the state is stored or emitted. Once
     * Loaded is emitted, isCuedVideoNotified is set, so the listener callbacks below do not emit
     * Loaded again for the same load.
     */
    private fun updatePlayerState(state: MediaPlayerState) {
        mediaPlayerScope.launch {
            _playerState.get().playerState = state
            _playerStateFullFlow.emit(state)

            if (state is MediaPlayerState.Loaded) {
                _playerState.get().isCuedVideoNotified = true
            }
        }
    }

    /**
     * Position and duration read as 0 while no player is attached.
     */
    override val playPosition: Long
        get() = youtubePlayer?.playPositionMs ?: 0

    override val playerStateFullFlow: SharedFlow<MediaPlayerState>
        get() = _playerStateFullFlow

    override val totalDurationMs: Long
        get() = youtubePlayer?.durationMs ?: 0

    override val isInitialized: Boolean
        get() = youtubePlayer?.isPlayerReady ?: false

    override fun onLoadedTrackIsAugmented(augmentedTrack: CoreTrack) {
        //Not Used by YoutubeMediaPlayer
    }

    override suspend fun load(
        track: CoreTrack,
        providerId: ProviderId,
        playOnLoad: Boolean
    ) {
        // Per-load fields are reset before Loading is reported for the new track.
        _playerState.get().reset()

        updatePlayerState(MediaPlayerState.Loading(track))

        // With no attached player, observers see Loading followed by Error, and nothing is sent to
        // the widget.
        if (youtubePlayer == null) {
            updatePlayerState(MediaPlayerState.Error("Youtube Player is null"))
            return
        }

        // this is where we will store the YouTube ID
        var youtubeVideoId: String? = null

        // The track is stored before the ID lookup so later widget callbacks can name it in their
        // states.
        _playerState.get().loadedTrack = track

        // A failing ID lookup is turned into an Error state instead of escaping from load.
        try {
            youtubeVideoId = track.youtubeId()
        } catch (e: Exception) {
            updatePlayerState(MediaPlayerState.Error("YouTube video id is missing for track: ${track.trackId}"))
        }

        // Uses an offset that seek saved while the player was not ready, then zeroes it. For
        // example, seek(30000) before ready makes this call loadVideo(id, 30000), and the next
        // load starts at 0 unless seek saves another offset.
        mediaPlayerScope.launch {
            youtubePlayer?.loadVideo(youtubeVideoId, _playerState.get().initialOffset)
            _playerState.get().initialOffset = 0
        }
    }

    /**
     * The transient flag is stored so onPaused can report it in the Paused state.
     */
    override suspend fun pause(isTransient: Boolean) {
        mediaPlayerScope.launch {
            youtubePlayer?.pauseVideo()
            _playerState.get().isPauseTransient = isTransient
        }
    }

    override suspend fun play() {
        mediaPlayerScope.launch {
            youtubePlayer?.playVideo()
        }
    }

    /**
     * super.release runs first. Setting youtubePlayer to null makes every listener callback except
     * onUnstarted return early afterwards.
     */
    override suspend fun release() {
        super.release()
        if (youtubePlayer == null) return
        devLog.logI("release YTPlayer $youtubePlayer")
        youtubePlayer?.release()
        youtubePlayer = null
        _playerState.get().reset()
    }

    /**
     * Before the player is attached or ready, the offset is also kept for the next load. seekTo is
     * still launched and does nothing when no player is attached.
     */
    override suspend fun seek(offset: Long) {
        if (youtubePlayer == null || youtubePlayer?.isPlayerReady == false) {
            _playerState.get().initialOffset = offset
        }

        mediaPlayerScope.launch {
            youtubePlayer?.seekTo(offset)
        }
    }

    override suspend fun stop() {
        mediaPlayerScope.launch {
            youtubePlayer?.stopVideo()
        }
    }

    /**
     * Unload does not touch the widget. It only resets state and reports Unloaded.
     */
    override suspend fun unload(track: CoreTrack) {
        _playerState.get()?.reset()

        updatePlayerState(MediaPlayerState.Unloaded(track))
    }

    /**
     * A null player throws. A second attach while a player is already attached is ignored, so the
     * first player keeps its listeners.
     */
    override suspend fun attachPlayer(player: YoutubePlayer?) {

        if (player == null) {
            throw IllegalStateException("Failed to attached Youtube Player; Youtube Player cannot be null")

        } else if (youtubePlayer != null) {
            return
        }

        devLog.logI("Attach YTPlayer $player")
        youtubePlayer = player

        youtubePlayer?.setOnPlayerReadyListener(playerReadyListener)
        youtubePlayer?.setPlayerStateChangeListener(playerStateChangeListener)
        _playerState.get().reset()
    }

    /**
     * The argument is ignored, and whatever player is currently attached is released.
     */
    override suspend fun detachPlayer(player: YoutubePlayer?) {
        release()
    }

    /**
     * Each callback that emits a state first checks for an attached player. All of them except
     * onError also need a loaded track, so they emit nothing when no track is loaded.
     */
    private val playerStateChangeListener = object: PlayerStateChangeListener {

        override fun onBuffering() {
            devLog.logD("playerState::onBuffering")
            if (youtubePlayer == null) return
            _playerState.get().loadedTrack?.let {
                updatePlayerState(MediaPlayerState.Loading(it))
            }
        }

        override fun onEnded() {
            devLog.logD("playerState::onEnded")
            if (youtubePlayer == null) return
            _playerState.get().loadedTrack?.let { loadedTrack ->
                updatePlayerState(MediaPlayerState.Completed(loadedTrack))
            }
        }

        // If no Loaded has been emitted for this load yet, Loaded is sent first so observers see
        // Loaded before Paused.
        override fun onPaused() {
            fun doOnPaused() {
                _playerState.get().loadedTrack?.let { loadedTrack ->

                    if (!_playerState.get().isCuedVideoNotified) {
                        updatePlayerState(MediaPlayerState.Loaded(loadedTrack))
                    }

                    updatePlayerState(
                        MediaPlayerState.Paused(
                            loadedTrack,
                            isTransient = _playerState.get().isPauseTransient
                        )
                    )
                }
            }

            devLog.logD("playerState::onPaused")
            if (youtubePlayer == null) return
            doOnPaused()
        }

        // Loaded is emitted before Playing when cueing was never reported, as in onPaused.
        override fun onPlaying() {
            devLog.logD("playerState::onPlaying")
            if (youtubePlayer == null) return
            _playerState.get().loadedTrack?.let {
                if (!_playerState.get().isCuedVideoNotified) {
                    updatePlayerState(MediaPlayerState.Loaded(it))
                }

                updatePlayerState(MediaPlayerState.Playing(it))
            }
        }

        override fun onUnstarted() {
            devLog.logD("playerState::onUnstarted")
        }

        override fun onError(cause: String) {
            devLog.logD("playerState::onError")
            if (youtubePlayer == null) return
            updatePlayerState(MediaPlayerState.Error("YouTube player error: $cause"))
        }

        // Reports Loaded at most once per load, because updatePlayerState sets isCuedVideoNotified
        // after emitting Loaded.
        override fun onVideoCued() {
            devLog.logD("playerState::onVideoCued")
            if (youtubePlayer == null) return

            if (!_playerState.get().isCuedVideoNotified) {
                _playerState.get().loadedTrack?.let {
                    updatePlayerState(MediaPlayerState.Loaded(it))
                }
            }
        }
    }

    /**
     * Returns true only while the stored state is Loading, Playing or Paused. Because storing is
     * asynchronous, this can lag the most recent updatePlayerState call.
     */
    private val playerReadyListener = object: OnPlayerReadyListener {
        override fun onPlayerReady(): Boolean {
            if (_playerState.get().playerState is MediaPlayerState.Loading
                || _playerState.get().playerState is MediaPlayerState.Playing
                || _playerState.get().playerState is MediaPlayerState.Paused
            ) {
                return true
            } else {
                return false
            }
        }
    }
}
