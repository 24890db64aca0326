package com.landarix.android.domain.music.annexer

import android.content.Context
import com.landarix.android.two.player.PlayerProxy
import com.landarix.android.two.player.TrackInfoList
import com.landarix.android.two.player.TwoPlayerMgr
import com.landarix.android.two.tts.TtsPlayer
import com.landarix.android.two.tts.TtsProtocol

/**
 * Start playback with optional repeat and shuffle options.
 */
fun startPlayback(context: Context, playlist: TrackInfoList?, trackIndex: Int, mediaProvider: String?,
                  playlistName: String? = null, repeatAll: Boolean = false, shuffle: Boolean = false) {

    //define a playback runnable
    val playbackRunnable = Runnable {
        // The cache is initialised before playAt so the player resolves trackIndex against this
        // playlist rather than the previous one.
        val cacheProxy = TwoPlayerMgr.get().cacheProxy
        cacheProxy.init(playlist, trackIndex, mediaProvider, playlistName);
        //get player and issue playback
        val player = PlayerProxy.get()
        player.playAt(context, trackIndex);//start playback

        // Repeat and shuffle are applied only after playback starts, so they act on the newly
        // loaded playlist.
        if (repeatAll) {
            //set repeat mode to repeat all
            player.setRepeatMode(1)
        }

        if (shuffle) {
            //turn shuffle on
            player.shuffleOn()
        }
    }
    //get tts
    val tts = TtsPlayer.get()
    // If speech is in progress, playback waits so music does not talk over the spoken response.
    if (tts.isSpeaking()) {
        //tts is speaking issue playback after speaking
        tts.addListener(object : TtsProtocol.Listener {
            override fun onTtsStart(audioStreamUid: Int) {
                //not interested in this event
            }

            // Playback runs even when speech was aborted; the listener removes itself first so it
            // fires only once.
            override fun onTtsStop(audioStreamUid: Int, aborted: Boolean) {
                //no longer need to listen for events
                tts.removeListener(this)
                //run playback runnable
                playbackRunnable.run()
            }
        })
    } else {
        //tts is not speaking, issue playback immediately
        playbackRunnable.run()
    }
}

/**
 * Set up player to play the given playlist from its first track at a later time.
 */
fun queuePlayback(playlist: TrackInfoList?, mediaProvider: String?, playlistName: String? = null) {
    // Only the cache is primed, starting at index 0; nothing plays until the player is told to
    // start.
    val cacheProxy = TwoPlayerMgr.get().cacheProxy
    cacheProxy.init(playlist, 0, mediaProvider, playlistName)
}
