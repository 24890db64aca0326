/*
 * Keeps the pending video id and whether it has been loaded into the currently attached on-screen
 * player. Load and attach may come in either order. A load with no player attached only stores the
 * id; a later setYoutubePlayer loads it. A load while a player is attached loads it at once. The
 * on-screen player's state callbacks become TrackState reports or end-of-track calls. Controls do
 * nothing while no player is attached and positions read 0, but SEEK and STOP are still reported.
 */
package com.miderio.playercore.mediaprovider.youtubemediaplayer

import android.net.Uri
import com.miderio.playercore.mediaprovider.MediaPlayer
import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.serviceapi.model.Track

/**
 * Plays YouTube tracks through the on-screen [YoutubePlayer] the playback UI attaches with
 * [setYoutubePlayer]; a track loaded before a player is attached starts once one is.
 */
class YoutubeWebViewPlayer(override val mediaProviderId: String) : YoutubeApiPlayer {

    private var listener: MediaPlayer.Listener? = null
    private var youtubePlayer: YoutubePlayer? = null
    private var videoId: String? = null
    /**
     * Reset on every attach and every load, so the current id is sent once to each newly attached
     * player and each new id is sent once.
     */
    private var videoLoaded = false

    private val stateChangeListener = object : YoutubePlayer.PlayerStateChangeListener {
        override fun onUnstarted() {}

        override fun onEnded() {
            listener?.onEndOfTrack(this@YoutubeWebViewPlayer)
        }

        override fun onPlaying() {
            report(PlayerMgr.TrackState.PLAY)
        }

        override fun onPaused() {
            report(PlayerMgr.TrackState.PAUSE)
        }

        override fun onBuffering() {}

        override fun onVideoCued() {
            report(PlayerMgr.TrackState.LOADED)
        }
    }

    /** Attaches the on-screen player (null detaches it) and loads the pending video into it. */
    fun setYoutubePlayer(player: YoutubePlayer?) {
        // Detaching the old player's listener stops its events from reaching this instance.
        youtubePlayer?.setPlayerStateChangeListener(null)
        youtubePlayer = player
        videoLoaded = false
        player?.setPlayerStateChangeListener(stateChangeListener)
        loadIntoPlayer()
    }

    override fun setListener(listener: MediaPlayer.Listener?) {
        this.listener = listener
    }

    override fun load(track: Track) {
        // Uses the track's source id for this provider first, then falls back to parsing the
        // preview URL.
        val id = track.getMusicSourceTrackId(mediaProviderId) ?: videoIdFromUrl(track.audioPreviewUrl?.toExternalForm())
        if (id == null) {
            listener?.onError(this, PlayerMgr.Result.FAILED_TO_LOAD_TRACK)
            return
        }
        videoId = id
        videoLoaded = false
        report(PlayerMgr.TrackState.LOADING)
        loadIntoPlayer()
    }

    private fun loadIntoPlayer() {
        val player = youtubePlayer ?: return
        val id = videoId ?: return
        if (!videoLoaded) {
            // Set before the call so that a re-entrant loadIntoPlayer does not load the same video
            // twice.
            videoLoaded = true
            player.loadVideo(id)
        }
    }

    override fun play() {
        youtubePlayer?.playVideo()
    }

    override fun pause() {
        youtubePlayer?.pauseVideo()
    }

    override fun seek(positionMs: Long) {
        // toInt keeps the low 32 bits, as with the Spotify seek.
        youtubePlayer?.seekTo(positionMs.toInt())
        report(PlayerMgr.TrackState.SEEK)
    }

    override fun stop() {
        youtubePlayer?.stopVideo()
        report(PlayerMgr.TrackState.STOP)
    }

    override fun release() {
        youtubePlayer?.stopVideo()
        // Stops and detaches the player, then forgets the id so that a later attach loads nothing.
        setYoutubePlayer(null)
        videoId = null
    }

    /**
     * In ms; 0 while no player is attached.
     */
    override val playPosition: Long
        get() = youtubePlayer?.currentTime?.toLong() ?: 0L

    override val duration: Long
        get() = youtubePlayer?.duration?.toLong() ?: 0L

    private fun report(state: PlayerMgr.TrackState) {
        listener?.onStateChanged(this, state)
    }

    companion object {
        /** The video id of a youtube.com/watch?v=ID or youtu.be/ID URL, else null. */
        fun videoIdFromUrl(url: String?): String? {
            // A null URL returns null.
            val uri = url?.let { Uri.parse(it) } ?: return null
            return when {
                // A host ending in youtu.be gives the last path segment, so path /abc yields abc.
                // Any other host gives the v query parameter (for example ?v=abc yields abc), or
                // null when there is none.
                uri.host?.endsWith("youtu.be") == true -> uri.lastPathSegment
                else -> uri.getQueryParameter("v")
            }
        }
    }
}
