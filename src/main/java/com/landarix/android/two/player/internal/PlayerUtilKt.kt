/*
 * Top-level counterparts of PlayerUtil's track builders, compiled into the Java class PlayerUtilKt
 * so Java code can call them directly. Each builder creates a player Track with a fixed provider
 * name and sets its preview URL through setTrackPreviewUrl, logging under PlayerUtil.LOG_TAG; here
 * URL parsing happens in try blocks.
 */
@file:JvmName("PlayerUtilKt")

package com.landarix.android.two.player.internal

import android.util.Log

import com.landarix.core.model.music.HoundTrack
import com.miderio.playercore.mediaprovider.youtubemediaplayer.YoutubeTrack
import com.miderio.playercore.mediaprovider.youtubemediaplayer.YoutubeVideo
import com.miderio.serviceapi.model.Thumbnail
import com.miderio.serviceapi.model.Track
import com.miderio.serviceapi.model.Video

import java.net.MalformedURLException
import java.net.URL

/* Track ------------------------------------------- */

fun createShPlayerTrack(houndTrack: HoundTrack): Track {
    // Same field mapping as PlayerUtil's version without supplemental info: always provider
    // "preview" and no music source ID.
    val shPlayerTrack = Track("preview")
    shPlayerTrack.trackId = houndTrack.trackID
    shPlayerTrack.trackName = houndTrack.trackName
    shPlayerTrack.setArtistDisplayName(houndTrack.artistName)
    setTrackPreviewUrl(shPlayerTrack, houndTrack.audioPreviewURL)
    setTrackAlbumImage(shPlayerTrack, houndTrack.albumImageURL)
    shPlayerTrack.setGetTrackInfoCompleted(false)
    return shPlayerTrack
}

fun createShPlayerTrackForNpr(audioUrl: String): Track {
    val track = Track("npr")
    setTrackPreviewUrl(track, audioUrl)
    return track
}

fun createShPlayerTrack(audioUrl: String): Track {
    val track = Track("android")
    setTrackPreviewUrl(track, audioUrl)
    return track
}

/* Youtube ----------------------------------------- */

fun createShYoutubeTrack(title: String,
                         youtubeUrl: String, thumbnailUrl: String?): YoutubeTrack {
    val video = Video()
    video.setTitle(title)
    // Both URLs share one try block, so order matters: a malformed YouTube URL skips the thumbnail
    // entirely, while a malformed thumbnail URL keeps the video URL already set but adds no
    // thumbnail.
    try {
        video.videoUrl = URL(youtubeUrl)
        val thumb = Thumbnail()
        thumb.url = URL(thumbnailUrl)
        video.addThumbnail(thumb)
    } catch (e: MalformedURLException) {
        //bad urls, so no video url or image url...
    }

    val youTubeTrack = YoutubeVideo(video)
    youTubeTrack.trackId = youtubeUrl
    setTrackPreviewUrl(youTubeTrack, youtubeUrl)
    return youTubeTrack
}


/* LocalFile --------------------------------------- */

fun createShPlayerTrackForLocalFile(audioUrl: String): Track {
    val track = Track("android")
    setTrackPreviewUrl(track, audioUrl)
    return track
}


/* util ------------------------------------------ */

private fun setTrackPreviewUrl(track: Track, previewUrl: String?) {
    // A malformed URL is only logged; audioPreviewUrl keeps whatever it held.
    try {
        track.audioPreviewUrl = URL(previewUrl)
    } catch (e: MalformedURLException) {
        Log.e(PlayerUtil.LOG_TAG, "malformed hound preview Url: $previewUrl")
    }
}

private fun setTrackAlbumImage(track: Track, imageUrl: String?) {
    // Any exception, not just a malformed URL, clears the album image to null instead of leaving
    // it untouched.
    try {
        track.albumPrimaryImage = URL(imageUrl)
    } catch (e: Exception) {
        track.albumPrimaryImage = null
    }
}
