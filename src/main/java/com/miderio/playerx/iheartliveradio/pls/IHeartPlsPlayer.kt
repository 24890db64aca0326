/*
 * Plays live radio streams through ExoPlayer and keeps now-playing metadata up to date while they
 * play. A track's stream URL is turned into an HLS or progressive media source, after its
 * parameters are filled in from the station, profile, call sign and device id. The first load
 * starts one collector on player state. That collector rebuilds and re-prepares the stream after
 * an error, and it starts metadata polling once the state is Playing. Each metadata fetch runs on
 * IO, publishes display data to a StateFlow and schedules its own next fetch, all inside
 * fetchMetadataJob, which stop cancels.
 */
package com.miderio.playerx.iheartliveradio.pls

import android.net.Uri
import android.util.Log

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.iheartliveradio.LiveRadioMetadata
import com.miderio.playerx.iheartliveradio.createDynamicDisplayData
import com.miderio.playerx.iheartliveradio.getParameterizedStreamingUrl
import com.miderio.playerx.iheartliveradio.reporter.IHeartLiveRadioSettings
import com.miderio.playerx.iheartliveradio.reporter.LiveRadioRoyaltyInfo
import com.miderio.playerx.iheartuserreporter.IHeartApi
import com.miderio.playerx.iheartuserreporter.user.IHeartUserProfile
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.mediaplayer.exoplayer.HttpExoPlayer
import com.miderio.playerx.platform.PlatformConfig
import com.miderio.playerx.playback.nowplaying.DynamicDisplayData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class IHeartPlsPlayer(config: PlatformConfig) : HttpExoPlayer(config) {
    companion object {
        const val LOG_TAG = "IHeartPlsPlayer"
    }

    /**
     * A misconfigured host fails right away, because construction throws IllegalArgumentException
     * when the settings don't implement IHeartLiveRadioSettings.
     */
    private val iHeartSettings: IHeartLiveRadioSettings = (platformConfig.platformSettings as? IHeartLiveRadioSettings)
        ?: throw IllegalArgumentException("PlatformHost.PlatformSettings must implement IHeartLiveRadioSettings")

    /**
     * Keeps load from starting a second state collector. Release sets it back to false, so the
     * next load subscribes again.
     */
    private var isSubscribed: Boolean = false
    /**
     * Starts as a bare SupervisorJob so cancel calls work before any fetch has run. Each fetch
     * replaces it with its own job.
     */
    private var fetchMetadataJob: Job = SupervisorJob()

    /**
     * Cleared and filled again on every load. On error, its getMediaSourceUrl decides whether the
     * stream is retried or tracking stops.
     */
    private val plsStreams = PlsStreams()

    override fun buildMediaSource(track: CoreTrack, providerId: ProviderId): MediaSource? {
        require(track is LiveRadioRoyaltyInfo) { "IHeartRadio track must implement LiveRadioRoyaltyInfo" }
        require(providerId == ProviderId.IHeartRadio_PLS) { "IHeartRadio_PLS cannot play $providerId" }

        val callSign = track.callSign
        val streamId = track.stationId
        val deviceId = iHeartSettings.deviceId

        if (callSign == null) {
            Log.e(LOG_TAG, "Cannot play PLS stream with callLetters=null & streamId=$streamId")
            return null
        }

        val mediaItemUri = track.getStreamUrl(providerId) ?: return null

        // Lazy, so the parameterized URL is only built on the branches that create a source.
        val cdnUrl by lazy {
            getParameterizedStreamingUrl(
                mediaItemUri, streamId, IHeartUserProfile.getProfileId(platformConfig), callSign, deviceId
            )
        }

        var mediaSource: MediaSource? = null

        // This check comes first, so an http URL ending in m3u8 is refused rather than built as
        // HLS.
        if (mediaItemUri.startsWith("http://")) {
            Log.e(LOG_TAG, "unable to access cleartext streaming url: $mediaItemUri")
        } else if (mediaItemUri.contains("m3u8", true)) {
            mediaSource =
                HlsMediaSource.Factory(dataSourceFactory).setAllowChunklessPreparation(true)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(cdnUrl)))
        } else if (mediaItemUri.isNotEmpty()) {
            mediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(cdnUrl)))
        }

        return mediaSource
    }

    override suspend fun load(track: CoreTrack, providerId: ProviderId, playOnLoad: Boolean) {
        if (!isSubscribed) {
            isSubscribed = true

            // Collects for the life of mediaPlayerScope. Every later load reuses this one
            // collector.
            mediaPlayerScope.launch {
                mutablePlayerState.collect {
                    when (it) {
                        is MediaPlayerState.Error -> {
                            // Without a stream URL playback never started, so just stop tracking
                            if (plsStreams.getMediaSourceUrl() == null) {
                                exoStateTracker.stopTracking(true)
                            } else {
                                // otherwise there was an error and we want to try to replay the sound
                                exoStateTracker.loadedTrack?.let { media ->
                                    buildMediaSource(
                                        media, ProviderId.IHeartRadio_PLS
                                    )?.let { mediaSource ->
                                        mediaPlayerScope.launch {
                                            exoPlayer.playWhenReady = true
                                            exoPlayer.setMediaSource(mediaSource)
                                            exoPlayer.prepare()
                                        }
                                    } ?: exoStateTracker.stopTracking(true)
                                }
                            }
                        }

                        is MediaPlayerState.Playing -> fetchDispatchMetadata(it.coreTrack)
                        else -> null
                    }
                }
            }
        }

        // Runs before the plsStreams steps, so loadedTrack already refers to this track when they
        // read it.
        exoStateTracker.startTrackingOnLoad(track)

        // Drops URLs left over from the previous track. If populating fails, the callback stops
        // tracking.
        plsStreams.clear()
        exoStateTracker.loadedTrack?.let {
            plsStreams.populateStreamUrlsAsync(it) {
                exoStateTracker.stopTracking(true)
            }
        }

        // When no source can be built, the player is left untouched.
        buildMediaSource(track, providerId)?.let { mediaSource ->
            mediaPlayerScope.launch {
                // Set before prepare, so with playOnLoad true, playback begins as soon as the
                // source is ready.
                exoPlayer.playWhenReady = playOnLoad
                exoPlayer.setMediaSource(mediaSource)
                exoPlayer.prepare()
            }
        }
    }

    override suspend fun pause(isTransient: Boolean) {
        super.pause(isTransient)
    }

    /**
     * A player that is ready or buffering only needs playWhenReady. Any other state, such as idle
     * or ended, reloads the current track with playOnLoad true.
     */
    override suspend fun play() {
        if (exoPlayer.playbackState == Player.STATE_READY || exoPlayer.playbackState == Player.STATE_BUFFERING) {
            exoPlayer.playWhenReady = true
        } else {
            exoStateTracker.loadedTrack?.let {
                Log.i(LOG_TAG, "Reloading track; will play when ready")
                load(it, ProviderId.IHeartRadio_PLS, true)
                exoPlayer.playWhenReady = true
            } ?: Log.e(LOG_TAG, "No track available to play")
        }
    }

    /**
     * Release runs on the Main dispatcher and is launched without waiting for it. isSubscribed is
     * reset at once.
     */
    override suspend fun release() {
        mediaPlayerScope.launch(Dispatchers.Main) {
            super.release()
        }
        isSubscribed = false
    }

    override suspend fun stop() {
        super.stop()
        // Cancels the latest metadata fetch together with the delayed refetch it has scheduled.
        fetchMetadataJob.cancel()
    }

    /**
     * Each call cancels the previous fetch, so only one polling chain runs at a time.
     */
    private fun fetchDispatchMetadata(media: CoreTrack) {
        // Only IHeartRadio tracks carry the station id needed for metadata
        if (media is LiveRadioRoyaltyInfo) {
            fetchMetadataJob.cancel()
            fetchMetadataJob = mediaPlayerScope.launch(Dispatchers.IO) {
                val stationId = media.stationId
                try {
                    val resp = IHeartApi.liveRadioService.fetchMetadata(stationId)
                    // A successful 204 response, or a body that can't be parsed, falls back to
                    // LiveRadioMetadata.Other(11000).
                    val metadata = if (resp.isSuccessful && resp.code() == 204) {
                        LiveRadioMetadata.Other(11000)
                    } else {
                        LiveRadioMetadata.fromIHeartMetadataApi(resp.body())
                            ?: LiveRadioMetadata.Other(11000)
                    }

                    // If playback stops after a delay of the metadata request,
                    // ignore the results
                    exoStateTracker.loadedTrack?.let {
                        // Only TrackData produces display data. Any other metadata clears the flow
                        // to null.
                        _dynamicContentFlow.value = if (metadata is LiveRadioMetadata.TrackData) {
                            createDynamicDisplayData(it, metadata)
                        } else {
                            null
                        }

                        // Launched as a child of fetchMetadataJob, so cancelling that job also
                        // drops the pending refetch. With durationMs of 180000, the next fetch
                        // starts three minutes later.
                        val duration = metadata.durationMs
                        launch(Dispatchers.Default) {
                            delay(duration)
                            fetchDispatchMetadata(it)
                        }
                    }
                } catch (e: Exception) {
                    // No refetch is scheduled after an exception, so polling stays off until the
                    // next Playing state.
                    Log.e(LOG_TAG, "Error fetching metadata from", e)
                }
            }
        } else {
            Log.e(LOG_TAG, "trying to fetch metadata for non-IHeartRadio track! abort")
            // Cancels only the children of the current job, which include any pending delayed
            // refetch. The job itself is left alive.
            fetchMetadataJob.cancelChildren()
        }
    }


    /**
     * Null means there is no track-level display data to show.
     */
    private val _dynamicContentFlow = MutableStateFlow<DynamicDisplayData?>(null)
    override val dynamicContentFlow: StateFlow<DynamicDisplayData?> = _dynamicContentFlow
}
