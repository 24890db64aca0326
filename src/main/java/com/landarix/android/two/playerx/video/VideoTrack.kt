/*
 * Models video tracks for the player in two shapes, one built from a search result and one from a
 * deeplinked video source. Both attach YouTube provider records: the search variant supplies a
 * stream URL and the deeplink variant a record id. The sealed base sets shared defaults: no album,
 * artist or augmentation, determinable progress and no known total duration.
 */
package com.landarix.android.two.playerx.video

import com.landarix.android.two.activity.hound.model.VideoSource
import com.landarix.android.two.playerx.CoreTrackAuxiliary
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.two.video.SearchBingVideo
import com.miderio.playerx.augmentation.AugmentationType
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.MediaProviderRecord
import com.miderio.playerx.definitions.provider.ProviderId

/**
 * PlayerX Model that represents a playable Track that has any number of [MediaProviderRecord] attached
 * to it.
 */
sealed class VideoTrack(
    override val resultIdentity: ResultIdentity? = null,
    override val stopsPhraseSpotting: Boolean = true
) : CoreTrack, CoreTrackAuxiliary {

    data class BingSearch(
        val bingVideo: SearchBingVideo,
        override val resultIdentity: ResultIdentity
    ) : VideoTrack(resultIdentity) {

        /**
         * When the video URL is null, the safe call yields null and toString turns it into the
         * text "null", so all such tracks share that id.
         */
        override val trackId = bingVideo.videoUrl?.hashCode().toString()
        override val trackName: String = bingVideo.name
        override val imageUrl: String? = bingVideo.thumbnail?.url
        /**
         * This yields an empty list when the search result has no URL.
         */
        override val mediaProviderRecords: List<MediaProviderRecord> = bingVideo.videoUrl
                ?.let { listOf(MediaProviderRecord(ProviderId.Youtube, null, it)) }
                ?: emptyList()
    }

    data class Deeplink(
        val sourceVideo: VideoSource
    ) : VideoTrack(null) {
        override val trackId = sourceVideo.videoId
        override val trackName = sourceVideo.title ?: ""
        override val mediaProviderRecords = listOf(
            MediaProviderRecord(ProviderId.Youtube, recordId = sourceVideo.videoId , streamUrl = null))
    }

    override val albumName: String? = null
    override val artistName: String? = null
    override val imageUrl: String? = null
    override val isProgressDeterminable: Boolean = true
    override val augmentationType: AugmentationType
        get() = AugmentationType.None
    override val augmentationComplete: Boolean = true

    override val totalDuration: Long?
        get() = null
}
