/*
 * Connects a YouTube player to a lazily created YoutubeMediaPlayer and the IFrame playback UI
 * provider. The player comes either from mediaController, in initializePlayer, or is handed in
 * through attachAvailableYoutubePlayer, which can also load and seek a restored track.
 * youtubePlayer is the shared state: attaching goes ahead only when it is non-null and the
 * playback UI is available, and detachPlayer clears it. mediaController must be set before
 * initializePlayer runs, or only an error is logged.
 */
package com.landarix.android.two.playerx.youtube

import android.util.Log
import com.miderio.playerx.definitions.playback.PlaybackUiProvider
import com.miderio.playerx.definitions.provider.BaseVideoMediaProvider
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.mediaplayer.MediaPlayer
import com.miderio.playerx.ui.fragments.playback.PlaybackRestore
import com.miderio.playerx.ui.playback.YoutubeIFramePlaybackUiProvider
import com.miderio.playerx.youtube.YoutubeMediaPlayer
import com.miderio.playerx.youtube.YoutubePlayer

class YoutubeMediaProvider(youtubeDescriptor: YoutubeDescriptor): BaseVideoMediaProvider(youtubeDescriptor, YoutubeUserReq) {

    companion object {
        private val LOG_TAG = YoutubeMediaProvider::class.java.simpleName
    }

    var mediaController: YoutubeMediaController? = null

    private val youtubeMediaPlayer by lazy { YoutubeMediaPlayer() }

    override val playbackUiProvider: PlaybackUiProvider by lazy { YoutubeIFramePlaybackUiProvider() }

    private var youtubePlayer: YoutubePlayer? = null

    override val mediaPlayer: MediaPlayer
        get() = youtubeMediaPlayer

    /**
     * Both conditions must hold, so a player without a usable playback UI counts as unavailable.
     */
    override val isPlayerAvailable: Boolean get() =
        youtubePlayer != null
            && playbackUiProvider.isPlaybackUiAvailable

    override suspend fun initializePlayer() {
        super.initializePlayer()
        val controller = mediaController
        if (controller == null) {
            Log.e(LOG_TAG, "NULL PlayerPlaybackController; cannot initialize player")
        } else {
            val success: Boolean
            if (youtubeMediaPlayer.isInitialized) {
                Log.d(LOG_TAG, "YoutubeMediaPlayer already initialized")
                // An already initialized player is not attached again
                success = false
            } else {
                // A null result leaves youtubePlayer null, so isPlayerAvailable stays false until
                // another player is supplied.
                youtubePlayer = controller.getInitializedPlayer(playbackUiProvider)
                success = youtubePlayer != null
                Log.i(LOG_TAG, if (success) "Successfully initialized YoutubePlayer instance" else "Failed initialization and returning no player")
            }

            if (success.not()) {
                Log.e(LOG_TAG, "YoutubePlayer init failed; therefore nothing to attach")
            } else {
                attachPlayer()
            }
        }
    }

    override suspend fun attachPlayer()  {
        when(isPlayerAvailable) {
            false ->
                Log.e(LOG_TAG, "No player/playback UI available to attach")
            true ->
                try {
                    Log.i(LOG_TAG, "Attaching YoutubePlayer")
                    // Only IllegalStateException is caught and logged; any other exception from
                    // attaching reaches the caller.
                    youtubeMediaPlayer.attachPlayer(youtubePlayer).run {  }
                } catch (stateError: IllegalStateException) {
                    Log.e(LOG_TAG, "Error trying to attach youtube Playback UI", stateError)
                }
        }
    }

    override suspend fun detachPlayer()  {
        Log.i(LOG_TAG, "Detaching YoutubePlayer")
        youtubeMediaPlayer.detachPlayer(youtubePlayer).run {  }
        // Clearing the reference makes isPlayerAvailable false, so a later attachPlayer only logs
        // an error until a new player is set.
        youtubePlayer = null
    }

    suspend fun attachAvailableYoutubePlayer(player: YoutubePlayer?, restore: PlaybackRestore?)  {
        youtubePlayer = player
        attachPlayer()
        // Without restore data the player is only attached and nothing is loaded.
        if (restore == null) {
            return
        }
        val (track, autoplay, playedDurationMs) = restore
        val mediaPlayer = mediaPlayer
        // The load runs before the seek so that the played position applies to the newly loaded
        // restored track.
        mediaPlayer.load(track, ProviderId.Youtube, autoplay).run {  } // suspend

        mediaPlayer.seek(playedDurationMs).run {  } // suspend
    }
}
