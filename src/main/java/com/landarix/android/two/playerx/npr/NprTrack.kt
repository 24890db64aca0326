/*
 * Adapts an NprModel into a CoreTrack: title, subtitle and image are read at construction, the
 * track id is the stream URL, and album and duration are left null while augmentation is marked
 * done.
 */
package com.landarix.android.two.playerx.npr

import com.landarix.android.two.playerx.CoreTrackAuxiliary
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.model.npr.NprModel
import com.miderio.playerx.augmentation.AugmentationType
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.MediaProviderRecord
import com.miderio.playerx.definitions.provider.ProviderId

data class NprTrack(
        val nprModel: NprModel,
        override val resultIdentity: ResultIdentity?
) : CoreTrack, CoreTrackAuxiliary {

    override val albumName: String?
        get() = null
    override val stopsPhraseSpotting: Boolean
        get() = false

    /**
     * Read once at construction, unlike trackId, which reads nprModel on each access.
     */
    override val trackName: String = nprModel.title
    override val artistName: String? = nprModel.subtitle
    override val imageUrl: String? = nprModel.imageUrl

    /**
     * Yields one NPR record pointing at audioStreamUrlMp3, or an empty list when that URL is null,
     * so a model with only audioStreamUrl has no provider record.
     */
    override val mediaProviderRecords: List<MediaProviderRecord> =
        nprModel.audioStreamUrlMp3?.let {
            listOf(MediaProviderRecord(ProviderId.Npr, null, it))
        } ?: emptyList()

    override val isProgressDeterminable: Boolean
        get() = true


    override val totalDuration: Long?
        get() = null

    /**
     * Starts true, matching augmentationType None.
     */
    override var augmentationComplete: Boolean = true

    /**
     * Uses audioStreamUrl rather than the MP3 URL used for playback, so two tracks sharing a
     * stream URL share an id.
     */
    override val trackId: String
        get() = nprModel.audioStreamUrl

    override val augmentationType: AugmentationType
        get() = AugmentationType.None

}
