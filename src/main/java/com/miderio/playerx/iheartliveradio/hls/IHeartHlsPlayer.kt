/*
 * Plays iHeart live radio HLS streams by extending the generic HLS player. Construction fails
 * unless the platform settings implement IHeartLiveRadioSettings. Building a source requires a
 * LiveRadioRoyaltyInfo track and the IHeartRadio_HLS provider, and the stream URL is parameterized
 * with station id, profile id, call sign and device id. The state tracker reads the current HLS
 * manifest from the player on demand and supplies the display data exposed as dynamicContentFlow.
 * play resumes a prepared player, or otherwise reloads the last loaded track.
 */
package com.miderio.playerx.iheartliveradio.hls

import android.net.Uri
import android.util.Log

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.hls.HlsManifest
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource

import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.iheartliveradio.getParameterizedStreamingUrl
import com.miderio.playerx.iheartliveradio.reporter.IHeartLiveRadioSettings
import com.miderio.playerx.iheartliveradio.reporter.LiveRadioRoyaltyInfo
import com.miderio.playerx.iheartuserreporter.user.IHeartUserProfile
import com.miderio.playerx.platform.PlatformConfig

import kotlinx.coroutines.launch

class IHeartHlsPlayer(
    platformConfig: PlatformConfig
) : HlsExoPlayer(platformConfig) {

    private val iHeartSettings: IHeartLiveRadioSettings

    init {
        // A settings object of the wrong type throws IllegalArgumentException, so no instance
        // exists without iHeart settings.
        iHeartSettings = platformConfig.platformSettings as? IHeartLiveRadioSettings
            ?: throw IllegalArgumentException("PlatformHost.PlatformSettings must implement IHeartLiveRadioSettings")
    }

    /**
     * The lambda reads the manifest at call time and gives null when none is loaded or it is not
     * an HLS manifest.
     */
    override val exoStateTracker: IHeartRadioHlsStateTracker = IHeartRadioHlsStateTracker(mediaPlayerScope, mutablePlayerState) { exoPlayer.currentManifest as? HlsManifest }

    companion object {
        val LOG_TAG: String = IHeartHlsPlayer::class.java.simpleName
        private val devLog: DevLog = DevLog(LOG_TAG)
    }

    override fun buildMediaSource(
        track: CoreTrack,
        providerId: ProviderId
    ): MediaSource? {
        // Both require checks throw IllegalArgumentException instead of returning null, unlike a
        // missing URL or call sign.
        require(track is LiveRadioRoyaltyInfo) { "IHeartRadio track must implement LiveRadioRoyaltyInfo" }
        require(providerId == ProviderId.IHeartRadio_HLS) { "IHeartRadio_HLS cannot play $providerId" }

        val streamUrl = track.getStreamUrl(providerId) ?: return null
        val streamId = track.stationId
        val callLetters = track.callSign
        val deviceId: String? = iHeartSettings.deviceId

        // A missing call sign is treated like a missing URL and returns no source.
        if (callLetters == null) {
            Log.e(LOG_TAG, "Cannot play HLS w/ callLetters=null & streamId=$streamId")
            return null
        }

        val url = getParameterizedStreamingUrl(streamUrl, streamId, IHeartUserProfile.getProfileId(platformConfig), callLetters, deviceId)

        return HlsMediaSource
            .Factory(dataSourceFactory)
            .setAllowChunklessPreparation(true)
            .createMediaSource(MediaItem.fromUri(Uri.parse(url)))
    }

    override val dynamicContentFlow
        get() = exoStateTracker.displayDataFlow


    override suspend fun pause(isTransient: Boolean) {
        super.pause(isTransient)
        devLog.logD("HLS playback PAUSED")
    }

    override suspend fun play() {
        // Playback starts asynchronously in the player scope, so this returns before playWhenReady
        // is set.
        mediaPlayerScope.launch {
            val playbackState = exoPlayer.playbackState
            // In the buffering or ready states a source is still prepared, so setting
            // playWhenReady resumes it. In the idle or ended states the track is loaded again
            // first.
            if (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_READY) {
                exoPlayer.playWhenReady = true
            } else {
                val loaded = exoStateTracker.loadedTrack
                if (loaded == null) {
                    Log.e(LOG_TAG, "No track available to play")
                } else {
                    // The tracker's last loaded track is reloaded with the fixed IHeartRadio_HLS
                    // provider.
                    load(loaded, ProviderId.IHeartRadio_HLS, true)
                    exoPlayer.playWhenReady = true
                }
            }

        }
    }

    override suspend fun stop() {
        super.stop()
        devLog.logD("HLS playback STOPPED")
    }
}
