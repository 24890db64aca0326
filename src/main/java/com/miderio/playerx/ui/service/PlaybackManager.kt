/*
 * Translates media player state changes into PlaybackStateCompat snapshots and hands them to a
 * callback. Once attachListener registers it with the player manager's state adapter, each player
 * event builds a snapshot with a fixed state code, while getCurrentState derives the code from the
 * manager's current state on demand. Every snapshot also carries play or pause as its toggle
 * action, chosen from the current player state, plus the supported actions given at construction.
 * detachListener must be called to stop receiving events.
 */
package com.miderio.playerx.ui.service

import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.playback.MediaPlayerStateListener

class PlaybackManager(
    private val playerManager: PlayerManager,
    private val supportedPlaybackActions: Long,
    private val callback: Callback) : MediaPlayerStateListener {
    interface Callback {
        fun onPlaybackStatusChanged(state: PlaybackStateCompat)
    }

    companion object {
        @JvmField
        val LOG_TAG = "PlaybackManager"
        private val devLog = DevLog(LOG_TAG)
    }

    fun attachListener() {
        playerManager.playerStateAdapter.addListener(this)
    }

    fun detachListener() {
        playerManager.playerStateAdapter.removeListener(this)
    }

    /**
     * Stopped and Unloaded report PAUSED here, whereas the onStopped and onUnload events report
     * STOPPED and NONE; Loading and Loaded both count as buffering.
     */
    fun getCurrentState(): PlaybackStateCompat {
        return when (playerManager.currentPlayerState) {
            is MediaPlayerState.Loading, is MediaPlayerState.Loaded -> createPlaybackState(PlaybackStateCompat.STATE_BUFFERING)
            is MediaPlayerState.Playing -> createPlaybackState(PlaybackStateCompat.STATE_PLAYING)
            is MediaPlayerState.Paused -> createPlaybackState(PlaybackStateCompat.STATE_PAUSED)
            is MediaPlayerState.Stopped, is MediaPlayerState.Unloaded -> createPlaybackState(PlaybackStateCompat.STATE_PAUSED)
            is MediaPlayerState.Error -> createPlaybackState(PlaybackStateCompat.STATE_ERROR)
            else -> createPlaybackState(PlaybackStateCompat.STATE_NONE)
        }
    }

    override fun onLoaded(coreTrack: CoreTrack) {
        devLog.logD("onLoading")
        callback.onPlaybackStatusChanged(createPlaybackState(PlaybackStateCompat.STATE_BUFFERING))
    }

    override fun onPaused(coreTrack: CoreTrack) {
        devLog.logD("onPause")
        callback.onPlaybackStatusChanged(createPlaybackState(PlaybackStateCompat.STATE_PAUSED))
    }

    override fun onPlaying(coreTrack: CoreTrack) {
        devLog.logD("onPlay ${coreTrack.trackName}")
        callback.onPlaybackStatusChanged(createPlaybackState(PlaybackStateCompat.STATE_PLAYING))
    }

    override fun onStopped(coreTrack: CoreTrack) {
        devLog.logD("onStop : currentTrack ${coreTrack.trackName}")
        callback.onPlaybackStatusChanged(createPlaybackState(PlaybackStateCompat.STATE_STOPPED))
    }

    override fun onUnload(coreTrack: CoreTrack) {
        devLog.logD("onUnload")
        callback.onPlaybackStatusChanged(createPlaybackState(PlaybackStateCompat.STATE_NONE))
    }

    override fun onError(cause: String) {
        Log.e(LOG_TAG, "onError: $cause")
        callback.onPlaybackStatusChanged(createPlaybackState(PlaybackStateCompat.STATE_ERROR))
    }

    /**
     * The toggle action is read from currentPlayerState, not from the state argument. For example,
     * with supportedPlaybackActions = ACTION_STOP while playing, the actions are ACTION_PAUSE or
     * ACTION_STOP.
     */
    fun createPlaybackState(state: Int): PlaybackStateCompat {
        val playBackActions = (
                when (playerManager.currentPlayerState) {
                    is MediaPlayerState.Playing -> PlaybackStateCompat.ACTION_PAUSE
                    else -> PlaybackStateCompat.ACTION_PLAY
                }) or supportedPlaybackActions
        // Position falls back to 0 when nothing is playing; speed 1.0 and the elapsed-realtime
        // timestamp let session clients extrapolate the position forward.
        val stateBuilder = PlaybackStateCompat.Builder()
            .setActions(playBackActions)
            .setState(state,
                (playerManager.nowPlayingMedia.value?.player?.playPosition ?: 0L),
                1.0f,
                SystemClock.elapsedRealtime())
        return stateBuilder.build()
    }
}
