/*
 * Wraps a podcast Episode as a player track. Every CoreTrack, CoreTrackAuxiliary and
 * PodcastTrackingInfo property is a constructor parameter whose default comes from the episode or
 * podcastName, so callers usually pass only the first three arguments. Only the first episode URL
 * becomes a media provider record, tagged IHeartRadio_Podcast; when urls is null or empty the list
 * is null, not empty. A missing reportPayload becomes "". Defaults run only at construction, so
 * copy(episode = other) keeps the old derived ids, names and URLs unless they are passed again.
 */
package com.landarix.android.two.playerx.podcast

import com.landarix.android.two.playerx.CoreTrackAuxiliary
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.model.podcast.Episode
import com.landarix.core.model.radio.IHeartUserData
import com.miderio.playerx.augmentation.AugmentationType
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.MediaProviderRecord
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.iheartpodcast.reporter.PodcastTrackingInfo

/**
 * Podcast episode track
 * @param podcastName NameOfPodcast
 */
data class PodEpisodeTrack(val episode: Episode,
                           val podcastName: String?,
                           val userData: IHeartUserData?,
                           override val resultIdentity: ResultIdentity? = null,
                           override val stopsPhraseSpotting: Boolean = false,
                           override val episodeId: String = episode.id,
                           override val podcastId: String = episode.podcastId,
                           override val reportPayload: String = episode.reportPayload ?: "",
                           override val trackId: String = episode.id,
                           override val trackName: String? = episode.name,
                           override val albumName: String? = podcastName,
                           override val artistName: String? = episode.host?.name,
                           override val imageUrl: String? = episode.images?.firstOrNull()?.value,
                           override val isProgressDeterminable: Boolean = true,
                           override val totalDuration: Long = episode.duration.toLong(),
                           override val mediaProviderRecords: List<MediaProviderRecord>? = episode.urls?.firstOrNull()?.let { listOf(
                               MediaProviderRecord(
                               ProviderId.IHeartRadio_Podcast,
                               null,
                               it.value
                           )
                           ) },
                           override val augmentationComplete: Boolean = true,
                           override val augmentationType: AugmentationType = AugmentationType.None)
  : CoreTrack, CoreTrackAuxiliary, PodcastTrackingInfo {
  // Holds the seek step as a compile-time constant on the class, readable without an instance:
  // 15000 ms is 15 s per seek.
  companion object {
    // default user seek duration to 15 seconds
    const val DEFAULT_SEEK_DURATION_MS = 15000L
  }
}
