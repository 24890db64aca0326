/*
 * Player manager built on PlayerMgrImpl. It registers app-specific listeners on the shared playing
 * queue, exposes now-playing state as LiveData, and wraps the queue in a MediaController for
 * playback commands. startPlaybackAfterTts waits for any current speech to end before it loads a
 * list into the queue and plays it. The extensions below choose media providers: the active
 * descriptor falls back from the current one to a radio track's provider or the configured
 * preferred one, and the per-track lookup walks the host's priority list. The Track helpers
 * classify radio sources by their source id.
 */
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
import com.miderio.platform.PlatformConfig
import com.miderio.playercore.mediaprovider.MediaProvider
import com.miderio.playercore.mediaprovider.androidmediaplayer.AndroidMediaProviderDescriptor
import com.miderio.playercore.playermgr.MediaProviderDescriptor
import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.serviceapi.model.Track

/**
 * Extended player manager, with Hound specific mediaProviders
 */

class TwoPlayerMgr : PlayerMgrImpl() {

    /**
     * Looked up from the application graph on every access rather than stored.
     */
    val cacheProxy: PlayerCacheProxy
        get() = HoundApplication.graph2.cacheProxy

    val nowPlayingLd: LiveData<NowPlayingMedia?>
    val contentProviderIdLd: MutableLiveData<String?>
    val mediaControls: MediaControls

    /**
     * Other code in this module can post dialogs to this LiveData, and getPlaybackDialog hands it
     * out as read-only LiveData.
     */
    internal val playbackEducator: PlaybackEducator = object : PlaybackEducator {
        override val playbackDialogLd = MutableLiveData<PlaybackDialog>()
    }
    fun getPlaybackDialog(): LiveData<PlaybackDialog> = playbackEducator.playbackDialogLd

    /**
     * The two LiveData fields come from the same NowPlayingListener instance that is registered
     * here, so they reflect that listener's updates. mediaControls is created last, after every
     * listener is in place.
     */
    init {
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
     * A null playlist is ignored. If TTS is silent, playback starts at once on the calling thread.
     * Otherwise a one-shot listener removes itself when speech stops and then starts playback,
     * including when the user stopped the speech.
     */
    fun startPlaybackAfterTts(playlist: TrackInfoList?) {
        if (playlist == null) return

        val runnable = Runnable {
            prepareForPlayback(playlist)
            mediaControls.play(playlist.startPosition, withEducation = playlist.showEducationDialog)
        }

        val ttsPlayer = TtsPlayer.get()
        if (!ttsPlayer.isSpeaking) {
            runnable.run()
        } else {
            ttsPlayer.addListener(object : TtsProtocol.Listener {
                override fun onTtsStart(uid: Int) {}
                override fun onTtsStop(uid: Int, stoppedByUser: Boolean) {
                    ttsPlayer.removeListener(this)

                    runnable.run()
                }
            })
        }
    }

    /**
     * The queue is reloaded unless the player is already in playback mode and the queue holds
     * exactly this list. For example, passing the same list while it plays keeps the current
     * queue, while a different list, or an idle player, triggers init.
     */
    fun prepareForPlayback(trackInfoList: TrackInfoList) {
        if (!isInPlaybackMode || !playingQueue.containsExact(trackInfoList)) {
            playingQueue.init(trackInfoList)
        }
    }

    /**
     * Returns false when there is no queue or the queue is not playable.
     */
    fun hasControllableTracks(): Boolean {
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

/**
 * Uses the current descriptor when there is one. Otherwise it checks the global queue's
 * initialized track: a radio track uses its best playback provider, and anything else uses the
 * configured preferred provider. The result is null when no provider is found.
 */
fun TwoPlayerMgr.getActiveMediaProviderDescriptor(): MediaProviderDescriptor? =
    currentMediaProviderDescriptor ?: run {
        val currentTrack = PlayerMgr.getPlayingQueue()?.initializedTrack
        when {
            (currentTrack != null && currentTrack.isRadioType()) ->
                getPlaybackMediaProviderFor(currentTrack)
            else -> mediaProviderHost.getMediaProvider(PlatformConfig.getInstance().preferredMediaProvider)
        }?.descriptor
    }

/**
 * Never returns null: it falls back to an Android media provider descriptor built with the
 * application context.
 */
fun TwoPlayerMgr.getPlaybackPreferredMediaProviderDescriptor(): MediaProviderDescriptor {
    val config = PlatformConfig.getInstance()
    return mediaProviderHost.getMediaProvider(config.preferredMediaProvider)?.descriptor
        ?: AndroidMediaProviderDescriptor(HoundApplication.graph.context)
}

/**
 * Returns the first provider in the priority list that exists, is logged in and has a player
 * available, and for which the track has a track id or matching source id. For example, if the
 * first id's provider is logged out but the second's is logged in and the track carries an id for
 * it, the second is returned. If none qualifies, the configured preferred provider is used, which
 * may be null.
 */
fun TwoPlayerMgr.getPlaybackMediaProviderFor(
    track: Track,
    preferredMusicSourceId: String? = null
): MediaProvider? =
    mediaProviderHost.getPriorityList(track, preferredMusicSourceId)
        .let { ids ->
            ids.firstNotNullOfOrNull { id ->
                mediaProviderHost.getMediaProvider(id).takeIf { mp ->
                    mp != null && mp.isLoggedIn && mp.isPlayerAvailable && (track.getMusicSourceTrackId(
                        id
                    ) != null || (track.musicSourceId == id))
                }
            }
        } ?: PlatformConfig.getInstance()
        ?.preferredMediaProvider
        ?.let { preferredMediaProviderId ->
            mediaProviderHost.getMediaProvider(preferredMediaProviderId)
        }

/**
 * Matches the literal values of STREAM_AUDIO_AUDACY_ID and the three iHeartRadio provider ids.
 */
fun Track.isRadioType() = when (musicSourceId) {
    "stream_audio_audacy_mp3",
    "iheartradio_shoutcast",
    "iheartradio_hls",
    "iheartradio_pls" -> true
    else -> false
}

/**
 * The same check as isRadioType but without the Audacy stream id.
 */
fun Track.isIHeartRadioType() = when (musicSourceId) {
    "iheartradio_shoutcast",
    "iheartradio_hls",
    "iheartradio_pls" -> true
    else -> false
}
