/*
 * Plays a live radio stream on top of HttpExoPlayer and publishes now-playing display data taken
 * from in-stream Icy metadata. buildMediaSource checks the track and provider, adds profile, call
 * sign, station and device parameters to the stream URL, and picks an HLS or progressive source
 * from the URL text. onPlayerInstantiated connects a player listener to the metadata listener.
 * That listener hands each IcyInfo to a coroutine, which updates dynamicContentFlow from the
 * currently loaded track. play either resumes a ready or buffering player or loads the current
 * track again.
 */
package com.miderio.playerx.iheartliveradio.shoutcast

import android.net.Uri
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.metadata.icy.IcyHeaders
import androidx.media3.extractor.metadata.icy.IcyInfo
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.iheartliveradio.LiveRadioMetadata
import com.miderio.playerx.iheartliveradio.createDynamicDisplayData
import com.miderio.playerx.iheartliveradio.getParameterizedStreamingUrl
import com.miderio.playerx.iheartliveradio.reporter.IHeartLiveRadioSettings
import com.miderio.playerx.iheartliveradio.reporter.LiveRadioRoyaltyInfo
import com.miderio.playerx.iheartuserreporter.user.IHeartUserProfile
import com.miderio.playerx.mediaplayer.exoplayer.HttpExoPlayer
import com.miderio.playerx.platform.PlatformConfig
import com.miderio.playerx.playback.nowplaying.DynamicDisplayData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class IHeartShoutcastPlayer(
    private val config: PlatformConfig,
) : HttpExoPlayer(config) {
    /**
     * Resolved at construction, so settings that are not IHeartLiveRadioSettings make the
     * constructor throw IllegalArgumentException, instead of failing later when a stream is built.
     */
    private val iHeartSettings =
        platformConfig.platformSettings as? IHeartLiveRadioSettings ?: throw IllegalArgumentException(
            "PlatformHost.PlatformSettings must implement IHeartLiveRadioSettings"
        )

    /**
     * Starts as null, meaning no display data, and only handleIcyInfo writes it.
     */
    private val _dynamicContentFlow: MutableStateFlow<DynamicDisplayData?> = MutableStateFlow(null)

    override val dynamicContentFlow: StateFlow<DynamicDisplayData?>
        get() = _dynamicContentFlow

    /**
     * Metadata listener, dispatches Icy info entries to [handleIcyInfo].
     * Icy headers are ignored, any other entry is logged as unsupported.
     */
    private val metadataListener = MetadataOutput { metadata ->
        for (i in 0 until metadata.length()) {
            when (val entry = metadata[i]) {
                is IcyInfo -> {
                    handleIcyInfo(entry)
                }
                is IcyHeaders -> {}
                else -> {
                    devLog.logE("Unsupported Icy metadata: $entry")
                }
            }
        }
    }

    /**
     * Runs on Dispatchers.Default inside mediaPlayerScope and returns the launched Job, so the
     * listener never waits for parsing. With no loaded track, or a title that
     * LiveRadioMetadata.fromIcy returns null for, the flow keeps its previous value. Any other
     * parsed metadata that is not TrackData sets the flow to null.
     */
    private fun handleIcyInfo(entry: IcyInfo) = mediaPlayerScope.launch(Dispatchers.Default) {
        val loadedTrack = exoStateTracker.loadedTrack
        val metaDataType = LiveRadioMetadata.fromIcy(entry.title)

        if (loadedTrack != null && metaDataType != null ) {
            _dynamicContentFlow.value = if (metaDataType is LiveRadioMetadata.TrackData) {
                createDynamicDisplayData(loadedTrack, metaDataType)
            } else {
                // metadata other than track data clears the display data
                null
            }
        }
    }


    override fun buildMediaSource(
        track: CoreTrack,
        providerId: ProviderId
    ) : MediaSource? {
        // Both checks throw rather than return null, so a wrong track type or provider is a caller
        // error. A missing stream URL or call sign only yields null.
        if (track !is LiveRadioRoyaltyInfo) {
            throw IllegalArgumentException("IHeartRadio track must implement LiveRadioRoyaltyInfo")
        }

        if (providerId != ProviderId.IHeartRadio_Shoutcast) {
            throw IllegalArgumentException("IHeartShoutcastPlayer cannot play $providerId")
        }

        val streamUrl = track.getStreamUrl(providerId) ?: return null
        val callSign: String? = track.callSign
        val streamId = track.stationId
        val deviceId = iHeartSettings.deviceId

        // The call sign is passed as callLetters in the URL parameters, so without it no stream is
        // built.
        if (callSign == null) {
            Log.e(LOG_TAG, "Cannot play Shoutcast stream wit streamId=$streamId")
            return null
        }

        // only built when a media source is actually created
        val parameterizedStreamUrl by lazy {
            getParameterizedStreamingUrl(
                streamUrl,
                profileId = IHeartUserProfile.getProfileId(config),
                callLetters = callSign,
                streamId = streamId,
                deviceId = deviceId
            )
        }

        return if (streamUrl.startsWith("http://")) {
            Log.e(LOG_TAG, "unable to access cleartext streaming url: $streamUrl")
            null
        } else if (streamUrl.contains("m3u8", ignoreCase = true)) {
            // Chunkless preparation lets the HLS source prepare from playlist information, without
            // loading media segments just to learn the stream formats.
            HlsMediaSource.Factory(dataSourceFactory).setAllowChunklessPreparation(true).createMediaSource(
                    MediaItem.fromUri(Uri.parse(parameterizedStreamUrl))
                )
        } else if (streamUrl.isNotEmpty()) {
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(parameterizedStreamUrl)))
        } else {
            null
        }
    }

    /**
     * Adds the listener to each player instance passed in and returns that same instance. Without
     * it, Icy metadata never reaches metadataListener and dynamicContentFlow stays null.
     */
    override fun onPlayerInstantiated(initializedPlayer: ExoPlayer): ExoPlayer {
        initializedPlayer.addListener(object : Player.Listener {
            override fun onMetadata(metadata: Metadata) {
                metadataListener.onMetadata(metadata) // forward to MetadataOutput
            }
        })
        return initializedPlayer
    }

    override suspend fun pause(isTransient: Boolean) {
        super.pause(isTransient)
    }

    override suspend fun play() {

        // Because of the launch, play returns before playback starts. A ready or buffering player
        // only needs playWhenReady. In other states, such as idle or ended, the loaded track is
        // loaded again as a Shoutcast stream before playback is requested.
        mediaPlayerScope.launch {
            val playbackState = exoPlayer.playbackState
            if (playbackState == Player.STATE_READY || playbackState == Player.STATE_BUFFERING) {
                exoPlayer.playWhenReady = true
                return@launch
            }

            val currentCoreTrack = exoStateTracker.loadedTrack

            if (currentCoreTrack == null) {
                Log.e(LOG_TAG, "No track available to play")
                return@launch
            }

            load(currentCoreTrack, ProviderId.IHeartRadio_Shoutcast, true)
            exoPlayer.playWhenReady = true
        }
    }

    override suspend fun stop() {
        super.stop()
    }

    companion object {
        private val LOG_TAG = IHeartShoutcastPlayer::class.java.simpleName
        internal val devLog = DevLog(IHeartShoutcastPlayer::class.java.simpleName)
    }
}
