/*
 * ExoPlayer-based MediaPlayer that turns ExoPlayer callbacks into PlayerMgr track states for the
 * listener. load stores the track, reports LOADING, asks the subclass for a MediaSource and
 * prepares the player. After that, the first STATE_READY reports LOADED, changes in whether it is
 * playing report PLAY or PAUSE, and STATE_ENDED reports end of track. The ExoPlayer is built on
 * first access and dropped by release; a later access builds a fresh one.
 */
package com.miderio.playercore.mediaprovider.hlsexoplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.miderio.playercore.mediaprovider.MediaPlayer
import com.miderio.playercore.playermgr.DynamicDisplayData
import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.serviceapi.model.Track

/**
 * A [MediaPlayer] for HTTP(S) streams on ExoPlayer. Subclasses build the [MediaSource] for the
 * loaded [track] and may report what the stream plays now through [notifyDynamicContentChanged].
 */
abstract class HlsExoPlayer(
    override val mediaProviderId: String,
    appContext: Context
) : MediaPlayer {

    /** Context the ExoPlayer is built with. */
    protected abstract val exoContext: Context

    /** Extra listener on the ExoPlayer (e.g. to read stream metadata). */
    protected abstract val exoStateTracker: Player.Listener

    /** What the stream reports it plays now, when the subclass reads it. */
    open val dynamicContentLd: LiveData<DynamicDisplayData>?
        get() = null

    /** The loaded track, null before [load]. */
    var track: Track? = null
        private set

    private var listener: MediaPlayer.Listener? = null
    /**
     * Reset by every load, so LOADED is sent once per track and not again when the player returns
     * to READY after buffering or a seek.
     */
    private var hasReportedLoaded = false
    /**
     * Used only by notifyDynamicContentChanged, so those callbacks reach the listener on the main
     * thread whatever thread the subclass calls from.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var player: ExoPlayer? = null

    /**
     * A new factory on every read, with 8-second connect and read timeouts and redirects allowed
     * between http and https.
     */
    protected val dataSourceFactory: DefaultHttpDataSource.Factory
        get() = DefaultHttpDataSource.Factory()
            .setConnectTimeoutMs(8000)
            .setReadTimeoutMs(8000)
            .setAllowCrossProtocolRedirects(true)

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> if (!hasReportedLoaded) {
                    hasReportedLoaded = true
                    report(PlayerMgr.TrackState.LOADED)
                }
                Player.STATE_ENDED -> listener?.onEndOfTrack(this@HlsExoPlayer)
                else -> Unit
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                report(PlayerMgr.TrackState.PLAY)
            } else if (exoPlayer.playbackState == Player.STATE_READY && !exoPlayer.playWhenReady) {
                report(PlayerMgr.TrackState.PAUSE)
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            Log.e(LOG_TAG, "Stream playback failed", error)
            // Every playback error maps to the generic FAILURE result; the exception itself only
            // reaches the log.
            listener?.onError(this@HlsExoPlayer, PlayerMgr.Result.FAILURE)
        }
    }

    /** The ExoPlayer, built on first use. */
    protected val exoPlayer: ExoPlayer
        get() = player ?: ExoPlayer.Builder(exoContext).build().also {
            it.addListener(playerListener)
            it.addListener(exoStateTracker)
            player = it
        }

    /** The source to play for [track], or null when it cannot be played. */
    protected abstract fun buildMediaSource(): MediaSource?

    override fun setListener(listener: MediaPlayer.Listener?) {
        this.listener = listener
    }

    override fun load(track: Track) {
        this.track = track
        hasReportedLoaded = false
        report(PlayerMgr.TrackState.LOADING)
        val mediaSource = buildMediaSource()
        if (mediaSource == null) {
            // The player keeps its previous source. The listener sees LOADING followed by
            // FAILED_TO_LOAD_TRACK.
            listener?.onError(this, PlayerMgr.Result.FAILED_TO_LOAD_TRACK)
            return
        }
        exoPlayer.setMediaSource(mediaSource)
        // Preparing leaves playWhenReady as it was, so a player left playing starts the new track
        // once it is ready, and a paused one waits for play.
        exoPlayer.prepare()
    }

    override fun play() {
        exoPlayer.playWhenReady = true
    }

    override fun pause() {
        exoPlayer.playWhenReady = false
    }

    override fun seek(positionMs: Long) {
        exoPlayer.seekTo(positionMs)
        report(PlayerMgr.TrackState.SEEK)
    }

    override fun stop() {
        exoPlayer.stop()
        report(PlayerMgr.TrackState.STOP)
    }

    override fun release() {
        player?.let {
            // The field is cleared before releasing, so a later exoPlayer access builds a new
            // player instead of using the released one.
            player = null
            it.removeListener(playerListener)
            it.removeListener(exoStateTracker)
            it.release()
        }
    }

    override val playPosition: Long
        get() = player?.currentPosition ?: 0L

    override val duration: Long
        get() = player?.duration?.takeIf { it > 0 } ?: 0L

    /** Tells the listener what the stream plays now (null: nothing known). */
    protected fun notifyDynamicContentChanged(displayData: DynamicDisplayData?) {
        mainHandler.post { listener?.onDynamicContentChanged(this, displayData) }
    }

    private fun report(state: PlayerMgr.TrackState) {
        listener?.onStateChanged(this, state)
    }

    companion object {
        private const val LOG_TAG = "HlsExoPlayer"
    }
}
