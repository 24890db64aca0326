package com.miderio.playercore.mediaprovider.iheartradio

import android.content.Context
import android.util.Log
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.miderio.platform.PlatformConfig
import com.miderio.playercore.mediaprovider.hlsexoplayer.HlsExoPlayer
import com.miderio.playercore.playermgr.PlayerMgr

/**
 * Plays the queued iHeart station's progressive (Shoutcast) stream, with the listener
 * parameters iHeart requires. [streamUrlFor] may map the track's URL first (e.g. read a PLS file);
 * it runs off the main thread.
 */
open class IHeartStreamPlayer(mediaProviderId: String, appContext: Context) :
    HlsExoPlayer(mediaProviderId, appContext) {

    override val exoContext: Context = appContext

    override val exoStateTracker: Player.Listener = object : Player.Listener {}

    private var resolvedStreamUrl: String? = null

    private val loadGeneration = java.util.concurrent.atomic.AtomicInteger()

    /** The URL to play for the station URL the track names; null when there is none. */
    protected open fun streamUrlFor(stationUrl: String): String? = stationUrl

    override fun load(track: com.miderio.serviceapi.model.Track) {
        val stationUrl = track.audioPreviewUrl?.toExternalForm()
        // Example: load A takes generation 1 and load B takes 2. When A's thread posts, 1 differs
        // from 2, so A's URL is dropped. A release in between also drops the pending result.
        val generation = loadGeneration.incrementAndGet()
        Thread {
            val url = stationUrl?.let { streamUrlFor(it) }
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                if (generation != loadGeneration.get()) return@post
                resolvedStreamUrl = url
                super.load(track)
            }
        }.start()
    }

    override fun release() {
        loadGeneration.incrementAndGet()
        super.release()
    }

    override fun buildMediaSource(): MediaSource? {
        // The URL is null when the track had no preview URL or streamUrlFor returned null.
        val streamUrl = resolvedStreamUrl ?: return null
        val enrichedTrack = PlayerMgr.getPlayingQueue()?.currentEnrichedTrack
        val callLetters = enrichedTrack?.getStationCallLetters()
        val streamId = enrichedTrack?.getStationStreamId()
        if (callLetters == null || streamId == null) {
            Log.e(LOG_TAG, "Cannot play iHeartRadio stream with callLetters=$callLetters & streamId=$streamId")
            return null
        }
        if (streamUrl.startsWith("http://")) {
            Log.e(LOG_TAG, "Refusing cleartext stream url: $streamUrl")
            return null
        }
        val profileId = IHeartUserProfile.getProfileId(PlatformConfig.getInstance())
        val url = IHeartEndpoint.getParameterizedStreamingUrl(streamUrl, profileId, callLetters, streamId)
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(url))
    }

    companion object {
        private const val LOG_TAG = "IHeartStreamPlayer"
    }
}
