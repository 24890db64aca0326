/*
 * Converts each playable model into the two track forms the player uses, a HoundTrack and a player
 * Track, copying the title, subtitle, image and stream across. Radio stations take their provider
 * from RadioStationExtensions, NPR stories use the fixed "npr" provider, and videos go through the
 * YouTube track helper keyed by their page or watch URL. Player-track URLs pass through asUrl with
 * a field label and are set only when it returns non-null. Strings that may be absent become empty
 * strings where a helper takes a non-null value.
 */
package com.landarix.android.two.extensions.player

import com.landarix.android.domain.music.util.TrackUtil
import com.landarix.android.two.activity.hound.model.VideoSource
import com.landarix.android.two.player.internal.createShPlayerTrack
import com.landarix.android.two.player.internal.createShYoutubeTrack
import com.landarix.core.model.music.HoundTrack
import com.landarix.core.model.npr.NprModel
import com.landarix.core.model.radio.RadioStation
import com.landarix.core.model.template.MediaData
import com.landarix.core.two.video.SearchBingVideo
import com.miderio.platform.VideoPlayerUtil
import com.miderio.serviceapi.model.Track

/*
 * The HoundTrack / player-track pairs that TrackInfo is built from, one pair per kind of playable
 * model, made the way PlayerUtil makes them for the player cache.
 */

/** The HoundTrack that describes a player track, as [TrackUtil.createHoundTrack] fills it. */
fun Track.asHoundTrack(): HoundTrack = TrackUtil.createHoundTrack(this)

/**
 * A live station as a player track: the provider is the one that plays the station's preferred
 * stream (HLS, SHOUTcast or PLS), and that stream URL is the track's preview URL.
 */
fun RadioStation.asShPlayerTrack(): Track {
    // The stream is picked once, and that same URL feeds both the provider choice and the preview
    // URL.
    val streamUrl = preferredRadioStreamUrl()
    // Passing the same URL back in makes the provider match the fulfillment that carries the
    // stream. With no stream, mediaProviderIdFor returns null, so the Track is built with a null
    // provider id.
    return Track(mediaProviderIdFor(streamUrl)).also { track ->
        track.trackName = stationName
        // The station's description fills the artist line.
        track.artistDisplayName = description
        // When asUrl yields null, the preview URL is left as the new Track has it.
        streamUrl?.asUrl("audioStreamUrl")?.let { track.audioPreviewUrl = it }
        // A logo is used as the album image only when asUrl accepts it.
        logoImage?.asUrl("logoImage")?.let { track.setAlbumPrimaryImage(it) }
    }
}

/** The NPR story's title, subtitle, image and stream, flagged to start playing on its own. */
fun NprModel.asHoundTrack(): HoundTrack = HoundTrack().also {
    // The stream is copied as is, without the asUrl step that asShPlayerTrack applies.
    it.audioPreviewURL = audioStreamUrl
    it.albumImageURL = imageUrl
    it.trackName = title
    it.artistName = subtitle
    it.isAutoPlayPreview = true
}

/** The NPR story as a track of the "npr" provider. */
fun NprModel.asShPlayerTrack(): Track = Track("npr").also { track ->
    track.trackName = title
    // The subtitle takes the artist slot, as it does in the HoundTrack form.
    track.artistDisplayName = subtitle
    // A null or rejected stream leaves the track without a preview URL.
    audioStreamUrl?.asUrl("audioStreamUrl")?.let { track.audioPreviewUrl = it }
    // The image goes through asUrl under the label "albumImageURL" before becoming the album
    // image.
    imageUrl?.asUrl("albumImageURL")?.let { track.setAlbumPrimaryImage(it) }
}

/** The template's audio preview as a track of the plain "android" provider. */
fun MediaData.asShPlayerTrack(): Track = createShPlayerTrack(audioPreviewUri ?: "")

/** The video's page URL is both the track id and the preview URL, as for other YouTube tracks. */
fun SearchBingVideo.asHoundTrack(): HoundTrack = HoundTrack().also {
    // A missing play link gives a null id and preview URL here, whereas asShPlayerTrack passes an
    // empty string instead.
    val url = videoPlayLink?.url
    it.trackID = url
    it.audioPreviewURL = url
    it.trackName = name
}

/** A YouTube track for the video, titled with the video's name. */
fun SearchBingVideo.asShPlayerTrack(): Track =
    createShYoutubeTrack(name ?: "", videoPlayLink?.url ?: "", null)

/** The YouTube watch URL of the video id is both the track id and the preview URL. */
fun VideoSource.asHoundTrack(): HoundTrack = HoundTrack().also {
    // getYouTubeUrl builds the URL from videoId, so this HoundTrack and the track from
    // asShPlayerTrack below carry the same URL.
    val url = VideoPlayerUtil.getYouTubeUrl(videoId)
    it.trackID = url
    it.audioPreviewURL = url
    it.trackName = title
}

/** A YouTube track for the video id, titled with the deep link's title. */
fun VideoSource.asShPlayerTrack(): Track =
    createShYoutubeTrack(title ?: "", VideoPlayerUtil.getYouTubeUrl(videoId), null)
