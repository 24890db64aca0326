/*
 * Adapts a radio station and user data into a player track that also exposes a call sign and
 * station ID for live-radio royalty reporting. A null station name, call sign or station ID
 * becomes an empty string through orEmpty, so these fields are never null. The station name is
 * used as both track ID and track name. Null artist, album and duration, with progress not
 * determinable, mark the track as a live stream.
 */
package com.landarix.android.two.playerx.radio.iheart

import com.landarix.android.two.playerx.CoreTrackAuxiliary
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.model.radio.IHeartUserData
import com.landarix.core.model.radio.RadioStation
import com.miderio.playerx.augmentation.AugmentationType
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.MediaProviderRecord
import com.miderio.playerx.iheartliveradio.reporter.LiveRadioRoyaltyInfo

data class IHeartLiveRadioTrack(val station: RadioStation, val userData: IHeartUserData,
        override val resultIdentity: ResultIdentity)
    : RadioTrack(resultIdentity = resultIdentity), CoreTrack, CoreTrackAuxiliary,
        LiveRadioRoyaltyInfo {

    /**
     * Two stations that both lack a name get the same empty trackId, so this value alone cannot
     * tell them apart.
     */
    override val trackId = station.stationName.orEmpty()
    override val trackName = trackId
    override val artistName: String? = null
    override val albumName: String? = null
    override val totalDuration: Long? = null
    override val isProgressDeterminable: Boolean = false
    override val imageUrl: String = station.logoImage
    override val mediaProviderRecords: List<MediaProviderRecord> = station.mediaProviderRecords()
    override val stopsPhraseSpotting: Boolean = false
    override var augmentationComplete: Boolean = true
    override val augmentationType: AugmentationType = AugmentationType.None

    override val callSign = station.callSign.orEmpty()
    override val stationId = station.stationId.orEmpty()
}
