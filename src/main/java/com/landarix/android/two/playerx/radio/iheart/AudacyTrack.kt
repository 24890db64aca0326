/*
 * Wraps a live station as a player track. The station ID serves as both track ID and track name,
 * the station logo becomes the image, and provider records come from the station's
 * mediaProviderRecords extension. There is no artist, album or duration, and progress is marked
 * not determinable, so the player sees an open-ended live stream.
 */
package com.landarix.android.two.playerx.radio.iheart

import com.landarix.android.two.playerx.CoreTrackAuxiliary
import com.landarix.android.two.playerx.radio.audacy.mediaProviderRecords
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.model.streamaudio.StreamAudioLiveStation
import com.miderio.playerx.augmentation.AugmentationType
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.MediaProviderRecord

data class AudacyTrack(val station: StreamAudioLiveStation, override val resultIdentity: ResultIdentity)
    : RadioTrack(resultIdentity = resultIdentity), CoreTrack, CoreTrackAuxiliary {

    override val trackId = station.stationID
    override val trackName = trackId
    override val artistName: String? = null
    override val albumName: String? = null
    override val totalDuration: Long? = null
    override val isProgressDeterminable: Boolean = false
    override val imageUrl: String? = station.logoImage
    override val mediaProviderRecords: List<MediaProviderRecord> = station.mediaProviderRecords()
    override val stopsPhraseSpotting: Boolean = false
    /**
     * This starts as true and the type is None, so no augmentation step is left pending for this
     * track.
     */
    override var augmentationComplete: Boolean = true
    override val augmentationType: AugmentationType = AugmentationType.None
}
