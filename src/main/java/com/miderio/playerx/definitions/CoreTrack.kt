/*
 * Describes a track's metadata and per-provider media records. From those records it derives which
 * providers are defined, which currently have an available player, and each provider's stream URL.
 */
package com.miderio.playerx.definitions

import com.miderio.playerx.augmentation.Augmentable
import com.miderio.playerx.definitions.provider.MediaProviderRecord
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.playback.ProviderMapper

interface CoreTrack: Augmentable {
    val trackName: String?
    val artistName: String?
    val albumName: String?
    val imageUrl: String?
    val mediaProviderRecords: List<MediaProviderRecord>?
    val totalDuration: Long?
    val trackId: String
    /**
     * Empty when no records exist; duplicate provider IDs are kept.
     */
    val definedProviders: List<ProviderId> get() = mediaProviderRecords?.map { it.providerId } ?: emptyList()
    /**
     * Recomputed on every read, so it reflects current player availability.
     */
    val providersAvailableForPlayback: List<ProviderId> get() = mediaProviderRecords?.filter { ProviderMapper.getPlaybackMediaProvider(it.providerId)?.isPlayerAvailable == true }?.map { it.providerId } ?: emptyList()

    fun getStreamUrl(providerId: ProviderId): String? {
        return mediaProviderRecords?.firstOrNull { it.providerId == providerId }?.streamUrl
    }
    val isProgressDeterminable: Boolean
}
