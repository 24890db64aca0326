package com.landarix.android.two.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.extensions.player.containsExact
import com.landarix.android.two.extensions.player.init
import com.landarix.android.two.extensions.player.isInPlaybackMode
import com.landarix.android.two.player.listener.CacheInvalidationListener
import com.landarix.android.two.player.listener.IHeartRadioListener
import com.landarix.android.two.player.listener.NowPlayingListener
import com.landarix.android.two.player.listener.NowPlayingMedia
import com.landarix.android.two.player.listener.ShTrackUpdateListener
import com.landarix.android.two.tts.TtsPlayer
import com.landarix.android.two.tts.TtsProtocol
import com.miderio.android.playerx_ui.InternalPlayerMgrListener
import com.miderio.playercore.playermgr.MediaControls
import com.miderio.playercore.playermgr.impl.PlayerMgrImpl
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Extended player manager, with Hound specific mediaProviders
 */

class TwoPlayerMgr : PlayerMgrImpl() {

    val nowPlayingLd: LiveData<NowPlayingMedia>
    val contentProviderIdLd: MutableLiveData<String>
    val mediaControls: MediaControls

    /**
     * Owns the dialog LiveData, and getPlaybackDialog exposes it read-only to outside callers.
     */
    internal val playbackEducator: PlaybackEducator = object : PlaybackEducator {
        private val playbackDialogLd = MutableLiveData<PlaybackDialog>()
        override fun getPlaybackDialogLd(): MutableLiveData<PlaybackDialog> = playbackDialogLd
    }
    fun getPlaybackDialog(): LiveData<PlaybackDialog> = playbackEducator.getPlaybackDialogLd()

    init {
        // Listeners are registered in this order, and NowPlayingListener comes last so its
        // LiveData can be exposed from the fields below.
        addListener(ShTrackUpdateListener())
        addListener(CacheInvalidationListener())
        addListener(IHeartRadioListener())
        addListener(InternalPlayerMgrListener(this, playingQueue))
        val nowPlayingListener = NowPlayingListener(playingQueue)
        addListener(nowPlayingListener)
        nowPlayingLd = nowPlayingListener.nowPlayingLd
        contentProviderIdLd = nowPlayingListener.contentProviderIdLd

        mediaControls = MediaController(playingQueue, playingQueue, this)
    }

    /**
     * Starts playback at once when no TTS is speaking; otherwise waits for the next TTS stop. A
     * null playlist does nothing.
     */
    fun startPlaybackAfterTts(playlist: TrackInfoList?) {
        if (playlist == null) return

        val runnable = Runnable {
            prepareForPlayback(playlist)
            mediaControls.play(playlist.startPosition, showEducationDialog = playlist.showEducationDialog)
        }

        val ttsPlayer = TtsPlayer.get()
        if (!ttsPlayer.isSpeaking) {
            runnable.run()
        } else {
            ttsPlayer.addListener(object : TtsProtocol.Listener {
                override fun onTtsStart(uid: Int) {}
                override fun onTtsStop(uid: Int, stoppedByUser: Boolean) {
                    // Removed before running so the listener fires once, even if more TTS plays
                    // later.
                    ttsPlayer.removeListener(this)

                    // Runs on TTS stop even when the user stopped the speech.
                    runnable.run()
                }
            })
        }
    }

    /**
     * Reinitialises the queue unless it is already in playback mode and holds exactly this list,
     * so replaying the current list keeps the queue as it is.
     */
    fun prepareForPlayback(trackInfoList: TrackInfoList) {
        if (!isInPlaybackMode || !playingQueue.containsExact(trackInfoList)) {
            playingQueue.init(trackInfoList)
        }
    }

    fun hasControllableTracks(): Boolean {
        // A null queue counts as not playable.
        return playingQueue?.isPlayable == true
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class PlayerMediaProvider

    companion object {

        const val NPR_MEDIA_PROVIDER_ID = "npr"
        const val TEMPLATE_MEDIA_PROVIDER_ID = "android"
        const val STREAM_AUDIO_AUDACY_ID = "stream_audio_audacy_mp3"
        const val DEFAULT_MEDIA_PROVIDER_ID = "youtube"
        const val IHEARTRADIO_HLS_PROVIDER_ID = "iheartradio_hls"
        const val IHEARTRADIO_PLS_PROVIDER_ID = "iheartradio_pls"
        const val IHEARTRADIO_SHOUTCAST_PROVIDER_ID = "iheartradio_shoutcast"

        @JvmStatic
        fun get(): TwoPlayerMgr = HoundApplication.graph2.twoPlayerMgr
    }
}
