package com.landarix.android.two.extensions.player

import android.util.Log
import com.landarix.core.model.music.HoundTrack
import com.landarix.core.model.music.HoundTrackSupplementalInfo
import com.landarix.core.model.music.MusicThirdPartyId
import com.landarix.core.model.radio.RadioStation
import com.landarix.core.model.template.MediaData
import com.miderio.serviceapi.model.ID
import com.miderio.serviceapi.model.Track
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

private const val LOG_TAG = "TrackExtensions"

/**
 * Converts a [HoundTrack] (and its optional [HoundTrackSupplementalInfo]) into a [Track].
 *
 * If [supplementalInfo] is provided, it is used in populating a music source [ID] of the track: the
 * lowercased name of [HoundTrackSupplementalInfo.getPrimaryIDType] is used as the third party, and a
 * string formatted as "{third party}:track:{spotify track id}" is used as the id.
 *
 * @param [supplementalInfo] ID-related [HoundTrackSupplementalInfo] to use in populating the returned
 * track's ID. If this is null, or has no primary ID type name, the third party is "preview".
 *
 * @see [ID]
 * @see [HoundTrackSupplementalInfo.getPrimaryIDType]
 */
fun HoundTrack.asShPlayerTrack(
        supplementalInfo: HoundTrackSupplementalInfo? = null
): Track {

    // ID.getThirdParty()
    val thirdPartyType: String = supplementalInfo?.primaryIDType?.name?.lowercase(Locale.US) ?: "preview"

    val track = Track(thirdPartyType)
    track.trackId = this.trackID
    track.trackName = this.trackName
    track.artistDisplayName = this.artistName
    // Marked incomplete so the track info can still be fetched later.
    track.setGetTrackInfoCompleted(false)

    // Malformed URLs are logged and skipped, leaving the field unset rather than failing the
    // conversion.
    this.audioPreviewURL?.asUrl("previewURL")?.let { track.audioPreviewUrl = it }
    this.albumImageURL?.asUrl("albumImageURL")?.let { track.setAlbumPrimaryImage(it) }

    supplementalInfo?.let {

        // E.g. "spotify:track:abc123"; a null Spotify track ID is joined as "null".
        arrayOf(thirdPartyType, "track", it.spotifyTrackID)
                .joinToString(":")
                .let { idString -> track.addMusicSourceId(ID(thirdPartyType, idString)) }
    }

    return track
}

fun RadioStation.asHoundTrack() =

    HoundTrack().also {

        it.albumImageURL = logoImage
        it.trackName = stationName
        it.artistName = description
    }

fun MediaData.asHoundTrack() =

        HoundTrack().also {

            it.audioPreviewURL = this.audioPreviewUri
        }

fun String.asUrl(field: String): URL? =

    try {

        URL(this)
    } catch (e: MalformedURLException) {

        Log.e(LOG_TAG, "malformed $field URL string provided: $this")
        null
    }

fun injectAsMusicSourceInto(shPlayerTrack: Track, musicThirdPartyId: MusicThirdPartyId) {

    for (musicThirdPartyIdString in musicThirdPartyId.ids) {

        // One source ID is added per string; a null third party passes a null name to ID.
        shPlayerTrack.addMusicSourceId(ID(musicThirdPartyId.musicThirdParty?.name, musicThirdPartyIdString))
    }
}
