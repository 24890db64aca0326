/*
 * Concrete HlsExoPlayer that plays a track's audioPreviewUrl and adds no listener of its own.
 * buildMediaSource chooses the source type from the URL text. A load with no URL or with an http
 * URL therefore ends in FAILED_TO_LOAD_TRACK from the base class.
 */
package com.miderio.playercore.mediaprovider.hlsexoplayer

import android.content.Context
import android.util.Log
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource

/**
 * Plays the loaded track's audio URL (its preview or stream URL): HLS for .m3u8 playlists,
 * progressive otherwise. Cleartext (http) URLs are refused.
 */
class TrackUrlExoPlayer(mediaProviderId: String, appContext: Context) :
    HlsExoPlayer(mediaProviderId, appContext) {

    override val exoContext: Context = appContext

    override val exoStateTracker: Player.Listener = object : Player.Listener {}

    override fun buildMediaSource(): MediaSource? {
        val url = track?.audioPreviewUrl?.toExternalForm() ?: return null
        if (url.startsWith("http://")) {
            Log.e(LOG_TAG, "Refusing cleartext stream url: $url")
            return null
        }
        val mediaItem = MediaItem.fromUri(url)
        // Any URL containing m3u8 in any case, even in its query, is treated as HLS. For example,
        // index.M3U8?x=1 uses HlsMediaSource, while song.mp3 uses ProgressiveMediaSource.
        return if (url.contains("m3u8", ignoreCase = true)) {
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        } else {
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        }
    }

    companion object {
        private const val LOG_TAG = "TrackUrlExoPlayer"
    }
}
