/*
 * Turns ExoPlayer listener callbacks into MediaPlayerState values, stores each in one shared
 * ExoState and emits it on playerStateFlow. A load cycle starts with startTrackingOnLoad, which
 * sets the track. Until then the state-changing callbacks publish nothing. readyForPlayback
 * becomes true on the first STATE_READY and is cleared by stopTracking. It gates play/pause
 * reporting and the stop on idle or end.
 */
package com.miderio.playerx.mediaplayer.exoplayer

import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.mediaplayer.MediaPlayerState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Interprets and tracks Exo's state and publishes changes to [playerStateFlow].
 */
open class ExoStateTracker(
    val exoPlayerScope: CoroutineScope,
    val playerStateFlow: MutableSharedFlow<MediaPlayerState>
) : Player.Listener {

    val myState: ExoState
        get() = _exoState.get()

    /**
     * Updates change the held ExoState's var fields in place; the reference itself is never
     * replaced.
     */
    var _exoState = AtomicReference(
        ExoState(null, MediaPlayerState.Uninitialized)
    )

    val loadedTrack: CoreTrack?
        get() = myState.loadedTrack

    override fun onIsLoadingChanged(isLoading: Boolean) {
        val track = loadedTrack
        if (track != null && isLoading) {
            updateExoStateAndNotify(MediaPlayerState.Loading(track))
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val track = loadedTrack
        // Play and pause changes are ignored until STATE_READY has been seen, so an early
        // isPlaying=false reports no Paused.
        if (track != null && myState.readyForPlayback) {
            if (isPlaying) {
                updateExoStateAndNotify(MediaPlayerState.Playing(track))
            } else {
                updateExoStateAndNotify(MediaPlayerState.Paused(track, false))
            }
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        devLog.logD("onPlaybackParametersChanged($playbackParameters)")
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {
                // stopTracking clears readyForPlayback, so a repeated IDLE or ENDED after a stop
                // emits nothing more.
                if (myState.readyForPlayback) {
                    stopTracking(false)
                }
            }
            Player.STATE_READY -> {
                // Only the first READY after a load emits Loaded; later READY reports, such as
                // after rebuffering, change nothing.
                if (!myState.readyForPlayback) {
                    myState.readyForPlayback = true
                    loadedTrack?.let {
                        updateExoStateAndNotify(MediaPlayerState.Loaded(it))
                    }
                }
            }
            Player.STATE_ENDED -> {
                if (myState.readyForPlayback) {
                    stopTracking(false)
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        devLog.logD("onPlayerError($error)")
        stopTracking(true)
    }

    /**
     * readyForPlayback is not reset here; stopTracking is what clears it between tracks.
     */
    fun startTrackingOnLoad(track: CoreTrack) {
        myState.apply {
            loadedTrack = track
        }
        updateExoStateAndNotify(MediaPlayerState.Loading(track))
    }

    /**
     * Updates the player state and clears out the track reference.
     */
    open fun stopTracking(isError: Boolean) {
        // With no loaded track nothing is emitted, even for an error.
        loadedTrack?.let {
            val state = if (isError) {
                MediaPlayerState.Error("Stopped track due to error")
            } else {
                MediaPlayerState.Stopped(it)
            }
            // The track and ready flag are cleared before the final state is published.
            myState.apply {
                readyForPlayback = false
                loadedTrack = null
            }
            updateExoStateAndNotify(state)
        }
    }

    fun updateExoStateAndNotify(state: MediaPlayerState) {
        myState.apply { playerState = state }
        // emit suspends, so it runs in a launched coroutine; playerState is already set
        // synchronously before any collector sees the value.
        exoPlayerScope.launch(Dispatchers.Default) {
            playerStateFlow.emit(state)
        }
    }

    fun updateLoadedTrackWithAugmented(augmentedTrack: CoreTrack) {
        val myLoadedTrack = myState.loadedTrack
        // A null loaded track never matches, so the augmented track is dropped and the mismatch is
        // logged.
        if (myLoadedTrack?.trackId == augmentedTrack.trackId) {
            myState.loadedTrack = augmentedTrack
        } else {
            Log.e(LOG_TAG, "Received augmented track ID: ${augmentedTrack.trackId}," +
                    "but does not match the currently loaded track: ${myLoadedTrack?.trackId}")
        }
    }

    companion object {
        private val devLog = DevLog("ExoStateTracker")
        private const val LOG_TAG = "ExoStateTracker"
    }
}
