/*
 * Plays HLS streams on top of the shared ExoPlayer base class, with a state tracker built from the
 * player's scope and mutable player state. buildMediaSource turns a track's stream URL for the
 * given provider into an HLS source through the inherited data source factory. Seeking is not
 * performed and only logs an error.
 */
package com.miderio.playerx.iheartliveradio.hls

import android.net.Uri
import android.util.Log

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource

import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.mediaplayer.base.BaseExoMediaPlayer
import com.miderio.playerx.mediaplayer.exoplayer.ExoStateTracker
import com.miderio.playerx.platform.PlatformConfig

open class HlsExoPlayer(
    platformConfig: PlatformConfig
): BaseExoMediaPlayer(platformConfig) {

    override val exoStateTracker: ExoStateTracker = ExoStateTracker(mediaPlayerScope, mutablePlayerState)

    companion object {
        val LOG_TAG: String = HlsExoPlayer::class.java.simpleName
        private val devLog = DevLog(LOG_TAG)
    }
    override fun buildMediaSource(
        track: CoreTrack,
        providerId: ProviderId
    ): MediaSource? {
        // A track with no stream URL for this provider yields no source rather than an exception.
        val streamUrl = track.getStreamUrl(providerId) ?: return null

        // Chunkless preparation lets ExoPlayer prepare from the playlist's declared formats
        // instead of downloading media segments first.
        val factory = HlsMediaSource.Factory(dataSourceFactory)
            .setAllowChunklessPreparation(true)

        return factory.createMediaSource(MediaItem.fromUri(Uri.parse(streamUrl)))
    }

    /**
     * The offset is ignored, so playback position stays unchanged.
     */
    override suspend fun seek(offset: Long) {
        Log.e(LOG_TAG, "Seeking not supported for IHeartMedia LiveRadio HLS playback")
    }
}
