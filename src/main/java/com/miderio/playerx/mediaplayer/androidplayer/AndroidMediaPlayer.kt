/*
 * Wraps the platform android.media.MediaPlayer behind BaseMediaPlayer, turning its synchronous
 * calls and listener callbacks into MediaPlayerState values emitted on a shared flow. The single
 * MediaPlayer lives in the companion object, so every instance drives the same one. Per-instance
 * bookkeeping (loaded track, prepared flag, pending seek offset, play-on-load, seekability, last
 * state) sits in one AmpState whose fields are changed in place. initializePlayer must run before
 * load. load, play and seek launch their work on mediaPlayerScope and return before it runs, while
 * pause, stop, unload and release act inline.
 */
package com.miderio.playerx.mediaplayer.androidplayer

import android.media.AudioManager
import android.media.MediaPlayer
import android.util.Log
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.mediaplayer.base.BaseMediaPlayer
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Open so a subclass can override initializePlayer, the only open member here.
 */
open class AndroidMediaPlayer : BaseMediaPlayer() {
    init {
        devLog.logD("AndroidMediaPlayer instantiated")
    }

    companion object {
        val LOG_TAG: String = "AndroidMediaPlayer"
        val devLog = DevLog(LOG_TAG)

        /**
         * Held in the companion, so release on any instance nulls it for all of them, and
         * isInitialized on one instance reports another's player.
         */
        var amPlayer: MediaPlayer? = null
    }

    /**
     * Default dispatcher keeps the blocking prepare() calls off the main thread. SupervisorJob
     * lets one failed child coroutine end without cancelling the others.
     */
    override val mediaPlayerScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val _ampState = AtomicReference(AmpState())
    /**
     * Created with no replay and no buffer, so emit suspends until every current subscriber takes
     * the value. With no subscribers the state is dropped, and late subscribers never see earlier
     * states.
     */
    private val _playerStateFullFlow = MutableSharedFlow<MediaPlayerState>()

    override val playPosition: Long
        get() {
            // -1 means no seek is pending. While one is pending, the target is reported instead of
            // the live position: seek(30000) while playing at 10000 reports 30000 until
            // onSeekComplete clears it.
            return if (_ampState.get().seekingTo != -1L) {
                _ampState.get().seekingTo
            } else {
                if (_ampState.get().isPrepared) {
                    // The platform getter can throw in invalid states; that case and a null player
                    // both give 0.
                    try {
                        amPlayer?.currentPosition?.toLong() ?: 0L
                    } catch (ex: Exception) {
                        Log.d(LOG_TAG, "MediaPlayer.getCurrentPosition() is called in invalid state: ${ex.message}")
                        0L
                    }
                } else {
                    0L
                }
            }
        }

    override val totalDurationMs: Long
        get() {
            return if (_ampState.get().isPrepared) {
                try {
                    // The track's own totalDuration is used only when the player is null. Whatever
                    // the platform returns is passed through unchanged.
                    amPlayer?.duration?.toLong() ?: _ampState.get().loadedTrack?.totalDuration ?: 0L
                } catch (ex: Exception) {
                    Log.d(LOG_TAG, "MediaPlayer.getDuration() is called in invalid state: ${ex.message}")
                    0L
                }
            } else {
                0L
            }
        }

    open fun initializePlayer() {
        // A second call keeps the existing player and its listeners untouched.
        if (amPlayer != null) {
            Log.d(LOG_TAG, "AMPlayer is already initialized")
            return
        }

        // MediaPlayer starts in IDLE state
        amPlayer = MediaPlayer().apply {
            devLog.logD("configuring player")

            setOnInfoListener { mp, what, extra ->
                devLog.logW("Android Media Player - OnInfo() what=$what extra=$extra")
                when (what) {
                    MediaPlayer.MEDIA_INFO_UNKNOWN -> Log.d(
                        LOG_TAG,
                        "MEDIA_INFO_UNKNOWN -  Unspecified media player info."
                    )
                    MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING -> Log.d(
                        LOG_TAG,
                        "MEDIA_INFO_VIDEO_TRACK_LAGGING - The video is too complex for the decoder: it can't decode frames fast enough. Possibly only the audio plays fine at this stage."
                    )
                    MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> Log.d(
                        LOG_TAG,
                        "MEDIA_INFO_VIDEO_RENDERING_START - The player just pushed the very first video frame for rendering."
                    )
                    MediaPlayer.MEDIA_INFO_BUFFERING_START -> Log.d(
                        LOG_TAG,
                        "MEDIA_INFO_BUFFERING_START - MediaPlayer is temporarily pausing playback internally in order to buffer more data."
                    )
                    MediaPlayer.MEDIA_INFO_BUFFERING_END -> Log.d(
                        LOG_TAG,
                        "MEDIA_INFO_BUFFERING_END - MediaPlayer is resuming playback after filling buffers."
                    )
                    MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING -> Log.d(
                        LOG_TAG,
                        "MEDIA_INFO_BUFFERING_END - Bad interleaving means that a media has been improperly interleaved or not interleaved at all"
                    )
                    MediaPlayer.MEDIA_INFO_NOT_SEEKABLE -> {
                        Log.d(LOG_TAG, "MEDIA_INFO_NOT_SEEKABLE - The media cannot be seeked")
                        // The only info code that changes state; nothing in this class sets
                        // isSeekable back to true.
                        _ampState.get().isSeekable = false
                    }
                    MediaPlayer.MEDIA_INFO_METADATA_UPDATE -> Log.d(
                        LOG_TAG,
                        "MEDIA_INFO_METADATA_UPDATE - A new set of metadata is available."
                    )
                    else -> {
                        Log.d(LOG_TAG, "Unknown MediaPlayer info update type: $what")
                    }
                }
                // false tells the platform the info was not handled here.
                return@setOnInfoListener false
            }

            setOnErrorListener { _, what, extra ->
                val whatStr = when (what) {
                    MediaPlayer.MEDIA_ERROR_UNKNOWN -> "MEDIA_ERROR_UNKNOWN"
                    MediaPlayer.MEDIA_ERROR_SERVER_DIED -> "MEDIA_ERROR_SERVER_DIED"
                    else -> "UNKNOWN:$what"
                }
                val extraStr = when (extra) {
                    MediaPlayer.MEDIA_ERROR_IO -> "MEDIA_ERROR_IO"
                    MediaPlayer.MEDIA_ERROR_MALFORMED -> "MEDIA_ERROR_MALFORMED"
                    MediaPlayer.MEDIA_ERROR_UNSUPPORTED -> "MEDIA_ERROR_UNSUPPORTED"
                    MediaPlayer.MEDIA_ERROR_TIMED_OUT -> "MEDIA_ERROR_TIMED_OUT"
                    MediaPlayer.MEDIA_ERROR_SYSTEM -> "MEDIA_ERROR_SYSTEM"
                    else -> "UNKNOWN:$extra"
                }

                val mediaPlayerError = "AndroidMediaPlayer: onError: what=$whatStr extra=$extraStr"
                Log.e(LOG_TAG, mediaPlayerError)

                // The listener is not suspending, so the suspending state update is launched.
                mediaPlayerScope.launch {
                    updateCurrentState(MediaPlayerState.Error(mediaPlayerError))
                }
                // true marks the error handled, so the platform does not follow it with an
                // onCompletion call.
                return@setOnErrorListener true
            }

            // Clearing the sentinel first makes playPosition return the live position again. Any
            // last state other than Stopped, including Paused, leads to startPlay.
            setOnSeekCompleteListener {
                _ampState.get().seekingTo = -1L
                mediaPlayerScope.launch {
                    if (_ampState.get().playerState !is MediaPlayerState.Stopped) {
                        startPlay()
                    } else {
                        Log.e(LOG_TAG, "Cannot start playing since playback is stopped")
                    }
                }
            }

            setOnCompletionListener {
                // When calling mp.setLooping(false);
                // state jumps to PLAYBACK_COMPLETED
                mediaPlayerScope.launch {
                    // The track is read before stop(). stop() emits Stopped and then Completed
                    // follows, so Completed is the last state. startPlay treats it like Stopped
                    // and re-prepares.
                    val loaded = _ampState.get().loadedTrack
                    try {
                        stop()
                    } catch (e: Exception) {
                        Log.e(LOG_TAG, "Error trying to stop on completed", e)
                    }
                    loaded?.let {
                        updateCurrentState(MediaPlayerState.Completed(loaded))
                    }
                }
            }


            // Buffering progress is only logged and changes no state.
            setOnBufferingUpdateListener { _, percent ->
                devLog.logD("onBufferingUpdate: percent=$percent")
            }
        }

        Log.d(LOG_TAG, "AMPlayer has been initialized")
    }

    override val isInitialized: Boolean
        get() = amPlayer != null


    // When you call load(), the mediaplayer will move from the Idle state into the Prepared state, through the Initialized and Preparing pre-states.
    override suspend fun load(track: CoreTrack, providerId: ProviderId, playOnLoad: Boolean) {
        devLog.logD("Asked to LOAD ${track.trackName}")
        _ampState.get().isPlayOnLoad = playOnLoad
        mediaPlayerScope.launch {
            devLog.logD("Starting to LOAD ${track.trackName}")
            // Loading is emitted before the prepare. The check after prepare relies on the state
            // still being Loading.
            updateCurrentState(
                MediaPlayerState.Loading(
                    track
                )
            )
            _ampState.get().loadedTrack = track

            val player = amPlayer ?: throw IllegalArgumentException("Expecting player to be initialized prior to loading a track")

            // A null URL for this provider is handled by the else branch below.
            val previewUrl = track.getStreamUrl(providerId)
            if (previewUrl != null) {
                try {
                    // The platform accepts a data source only in the IDLE state. A player that
                    // already holds one must go through unload (reset) first; otherwise the call
                    // throws and the catch below reports Error.
                    player.setDataSource(previewUrl)

                    player.setAudioStreamType(AudioManager.STREAM_MUSIC)

                    val startTime = System.currentTimeMillis()
                    // Blocks this Default-dispatcher thread until the media is ready; the elapsed
                    // time is only logged.
                    player.prepare() // Player is now in <PREPARED> state
                    val endTime = System.currentTimeMillis()
                    val loadTime = endTime - startTime
                    devLog.logD("AMPlayer is now in <PREPARED> state :: time = $loadTime ms")
                    // An unload during prepare clears loadedTrack and emits Unloaded, and any
                    // other emitted state also replaces Loading. In those cases the method returns
                    // without setting isPrepared or emitting Loaded.
                    if (_ampState.get().loadedTrack == null || _ampState.get().playerState !is MediaPlayerState.Loading) {
                        // This can happen if we were loading if a new track was sent to be loaded.
                        // it should hit the unloaded method.
                        // we dont want to load older tracks after onPrepare is finished
                        devLog.logD("Player state changed while loading")
                        return@launch
                    }

                    // isPrepared gates playPosition, totalDurationMs, startPlay, seek, pause and
                    // stop.
                    _ampState.get().isPrepared = true

                    // player is prepared, going to start it
                    updateCurrentState(MediaPlayerState.Loaded(track))
                    if (_ampState.get().isPlayOnLoad) {
                        startPlay()
                    } else {
                        updateCurrentState(MediaPlayerState.Paused(track, isTransient = false))
                    }

                } catch (ex: Exception) {
                    // Any failure from setDataSource, prepare or startPlay lands here, and
                    // isPrepared is left unchanged.
                    updateCurrentState(MediaPlayerState.Error("Error trying to load $track"))
                }
            } else {
                // The Error is emitted in a nested launch, so it may arrive after the log line
                // below.
                _ampState.get().loadedTrack = null

                mediaPlayerScope.launch {
                    updateCurrentState(MediaPlayerState.Error("NULL preview URL - cannot play it" ))
                }
                Log.e(LOG_TAG, "NULL preview URL - cannot play it")
            }

        }
    }

    /**
     * The augmented track replaces the loaded one only when the trackIds match. No state is
     * emitted, so subscribers keep seeing the older track object.
     */
    override fun onLoadedTrackIsAugmented(augmentedTrack: CoreTrack) {
        // keep the augmented track (e.g. with its providers) so that stream URLs can be resolved
        val loadedTrack = _ampState.get().loadedTrack
        if (loadedTrack?.trackId == augmentedTrack.trackId) {
            _ampState.get().loadedTrack = augmentedTrack

        } else {
            Log.e(LOG_TAG, "Received augmented track ID: ${augmentedTrack.trackId}," +
                    "but does not match the currently loaded track: ${loadedTrack?.trackId}")
        }
    }

    /**
     * Three cases, checked in order. While loading or unprepared, only the play-on-load flag is
     * set and load starts playback. With a seek pending, seekTo is reissued and onSeekComplete
     * starts playback. Otherwise playback starts directly.
     */
    override suspend fun play() {
        mediaPlayerScope.launch {
            try {
                when {
                    _ampState.get().playerState is MediaPlayerState.Loading || !_ampState.get().isPrepared -> {
                        devLog.logD("still waiting to load/prepare the track before we can play it")
                        // load() starts playback once the track is prepared
                        _ampState.get().isPlayOnLoad = true
                    }

                    // A pending offset exists when seek() was called while not playing. Example:
                    // paused, seek(45000) stores 45000, then play() calls seekTo(45000), and
                    // completion clears it and starts.
                    _ampState.get().seekingTo != -1L -> {

                        devLog.logD("Something to do with seeking?")
                        amPlayer?.seekTo(_ampState.get().seekingTo.toInt())
                        // wait for onSeekComplete.
                    }

                    else -> {
                        devLog.logD("We can finally just play")
                        // we can just play
                        startPlay()
                    }
                }
            } catch (ex: Exception) {
                updateCurrentState(MediaPlayerState.Error("Error playing to play/resume"))
            }
        }
    }

    /**
     * Called from load, play and onSeekComplete. The two checks throw before the try, so those
     * exceptions reach the caller rather than becoming an Error state here.
     */
    private suspend fun startPlay() {
        val player = amPlayer ?: throw IllegalArgumentException("AMPlayer is not initialized; can't start playing")
        if (!_ampState.get().isPrepared) {
            throw IllegalStateException("AMPlayer is not prepared; can't start playing")
        }

        // Starts playing
        try {
            // A stopped player must be prepared again before it can start.
            if (_ampState.get().playerState is MediaPlayerState.Stopped || _ampState.get().playerState is MediaPlayerState.Completed) {
                player.prepare()
            }
            player.start() // Player is now in <STARTED> state
            // Playing is emitted only when a track is loaded; the player may still start without
            // it.
            _ampState.get().loadedTrack?.let {
                updateCurrentState(MediaPlayerState.Playing(it))
            }
        } catch (ex: IllegalStateException) {
            Log.e(LOG_TAG, ex.message, ex)
            updateCurrentState(MediaPlayerState.Error("Error playing to start playing"))
        }
    }

    /**
     * The offset is stored even when not playing, and then only play() performs the platform seek.
     * A second seek is rejected only while playing with one already pending.
     */
    override suspend fun seek(offset: Long) {
        mediaPlayerScope.launch {
            try {
                val player = amPlayer ?: throw IllegalArgumentException("AMPlayer is not initialized; can't start playing")
                if (!_ampState.get().isPrepared) {
                    throw IllegalStateException("AMPlayer is not prepared; can't start playing")
                }

                if (_ampState.get().seekingTo != -1L && _ampState.get().playerState is MediaPlayerState.Playing) {
                    Log.e(LOG_TAG, "Already In the middle of seek")
                    return@launch
                }


                _ampState.get().seekingTo = offset

                if (_ampState.get().playerState is MediaPlayerState.Playing) {
                    player.seekTo(offset.toInt())
                    _ampState.get().loadedTrack?.let {
                        // Seek is emitted right after seekTo is issued, before the platform
                        // reports completion.
                        updateCurrentState(MediaPlayerState.Seek(it, offset.toInt()))
                    }
                } else {
                    Log.e(LOG_TAG, "We don't seek if not playing")
                }
            } catch (ex: IllegalStateException) {
                Log.e(LOG_TAG, ex.message, ex)
                updateCurrentState(MediaPlayerState.Error("Error trying to seek"))
            }
        }

    }

    /**
     * Runs inline, unlike play and seek. A pending seek offset is kept, so a later play() seeks
     * first.
     */
    override suspend fun pause(isTransient: Boolean) {
        try {
            val player = amPlayer ?: throw IllegalArgumentException("AMPlayer is not initialized; can't pause")
            if (!_ampState.get().isPrepared) {
                throw IllegalStateException("AMPlayer is not prepared; can't pause")
            }

            player.pause() // Player is now in <PAUSED> state
            _ampState.get().loadedTrack?.let {
                updateCurrentState(MediaPlayerState.Paused(it, isTransient))
            }
        } catch (ex: IllegalStateException) {
            Log.e(LOG_TAG, ex.message, ex)
            updateCurrentState(MediaPlayerState.Error("Error playing to pause/stop"))
        }
    }

    /**
     * isPrepared stays true after stopping. startPlay sees the Stopped state and calls prepare()
     * again before start().
     */
    override suspend fun stop() {
        try {
            val player = amPlayer ?: throw IllegalArgumentException("AMPlayer is not initialized; can't stop")

            if (!_ampState.get().isPrepared) {
                throw IllegalStateException("AMPlayer is not prepared; can't stop")
            }

            devLog.logD("Stopping playback")

            player.stop() // Player is now in <STOPPED> state
            devLog.logD("AMPlayer is now in <STOPPED> state")

            // Cleared so playPosition falls back to the live position and play() does not reissue
            // an old seek.
            _ampState.get().seekingTo = -1L

            _ampState.get().loadedTrack?.let { track ->
                updateCurrentState(MediaPlayerState.Stopped(track))
            }
        } catch (ex: IllegalStateException) {
            Log.e(LOG_TAG, ex.message, ex)
            updateCurrentState(MediaPlayerState.Error("Error playing to stop/reset"))
        }
    }

    /**
     * Returns the player to IDLE so the next load can set a new data source. Clearing loadedTrack
     * also makes an in-flight load abort at its post-prepare check. The track argument is used
     * only for the Unloaded state.
     */
    override suspend fun unload(track: CoreTrack) {
        devLog.logD("Will unload track: $track")

        amPlayer?.reset()// Player is now in <IDLE> state
        devLog.logD("AMPlayer is now in <IDLE> state")

        _ampState.get().isPrepared = false
        _ampState.get().loadedTrack = null
        _ampState.get().seekingTo = -1L
        updateCurrentState(MediaPlayerState.Unloaded(track))
    }


    override val playerStateFullFlow: SharedFlow<MediaPlayerState> = _playerStateFullFlow

    /**
     * playerState is set before emitting, so checks elsewhere see the new state even while emit is
     * suspended. The subscriber count is read only for the log.
     */
    suspend fun updateCurrentState(playerState: MediaPlayerState) {
        _ampState.get().playerState = playerState
        val subscriberCount = _playerStateFullFlow.subscriptionCount.value
        _playerStateFullFlow.emit(playerState)
        devLog.logD("$subscriberCount subscribers should get = $playerState")
    }

    /**
     * The player ends and is nulled for every instance, so initializePlayer is needed again.
     * Uninitialized is emitted before super.release runs.
     */
    override suspend fun release() {
        Log.d(LOG_TAG, "Releasing $this")

        amPlayer?.release() // Player is now in <END> state
        devLog.logD("AMPlayer is now in <END> state")
        _ampState.get().loadedTrack = null
        _ampState.get().isPrepared = false
        _ampState.get().seekingTo = -1L

        amPlayer = null

        updateCurrentState(MediaPlayerState.Uninitialized)

        super.release()
    }
}
