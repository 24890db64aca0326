/*
 * Adapts media data and its result identity into a core track for the player. It copies the title,
 * subtitle and image URL, and exposes the preview URI as the only stream. Duration is unknown, and
 * augmentation is off and marked complete.
 */
package com.landarix.android.two.playerx.template

import com.landarix.android.two.playerx.CoreTrackAuxiliary
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.model.template.MediaData
import com.miderio.playerx.augmentation.AugmentationType
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.MediaProviderRecord
import com.miderio.playerx.definitions.provider.ProviderId

class TemplateTrack(
    val mediaData: MediaData,
    override val resultIdentity: ResultIdentity,
) : CoreTrack, CoreTrackAuxiliary {

    /**
     * Recomputed on each read by dropping all whitespace from the title, so "My Song" becomes
     * "MySong" and titles differing only in spacing share an id.
     */
    override val trackId: String
        get() = mediaData.title.filterNot { it.isWhitespace() }

    override val trackName: String = mediaData.title

    override val albumName: String? = mediaData.subtitle

    /**
     * The subtitle fills both the album and the artist name.
     */
    override val artistName: String? = mediaData.subtitle

    override val imageUrl: String? = mediaData.image?.url

    /**
     * Empty when there is no preview URI; otherwise one MideRio record pointing at that URI.
     */
    override val mediaProviderRecords: List<MediaProviderRecord> = mediaData.audioPreviewUri
        ?.let { listOf(MediaProviderRecord(ProviderId.MideRio, null, streamUrl = it)) }
        ?: emptyList()

    override val totalDuration: Long?
        get() = null

    override val isProgressDeterminable: Boolean = true

    override val augmentationType: AugmentationType
        get() = AugmentationType.None

    override val stopsPhraseSpotting = false

    override var augmentationComplete = true
}
