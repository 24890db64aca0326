/*
 * Media session that publishes the now-playing track's text metadata and can later attach artwork
 * to it. The parameterless updateMetadata starts a fresh builder and fills it from the current
 * track, while the bitmap overload reuses that builder. The bitmap overload therefore does nothing
 * until the text version has run at least once.
 */
package com.miderio.playerx.ui.service

import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import com.miderio.playerx.manager.PlayerManager

class PlayerXMediaSession(context: Context, private val playerManager: PlayerManager, tag: String)
    : MediaSessionCompat(context, tag) {

    private var metadataBuilder: MediaMetadataCompat.Builder? = null

    init {
        setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)

        // Passing null clears the session's media button receiver.
        setMediaButtonReceiver(null)
    }

    fun updateMetadata() {
        // The builder is replaced even when no track is playing, so artwork from a previous track
        // is not carried into the new metadata; with no track, the new empty builder is kept but
        // not published.
        metadataBuilder = MediaMetadataCompat.Builder()

        playerManager.nowPlayingMedia.value?.track?.let {
            metadataBuilder?.let { metadataBuilder ->
                metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, it.trackId)
                metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, it.trackName)
                metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, it.trackName)
                metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, it.artistName)
                metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, it.artistName)
                metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, it.albumName)

                setMetadata(metadataBuilder.build())
            }

        }
    }

    fun updateMetadata(albumArtBg: Bitmap?, thumbnail: Bitmap?) {
        metadataBuilder?.let { metadataBuilder ->
            metadataBuilder
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, albumArtBg)
                .putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, thumbnail)

            setMetadata(metadataBuilder.build())
        }
    }
}
