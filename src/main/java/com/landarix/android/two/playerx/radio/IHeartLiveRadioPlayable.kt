/*
 * Describes an iHeart live radio playable whose preferred provider comes from its first track's
 * station, and which wraps itself as the sole entry of a Lineup.
 */
package com.landarix.android.two.playerx.radio

import com.landarix.android.two.playerx.radio.iheart.IHeartLiveRadioTrack
import com.landarix.android.two.playerx.radio.iheart.preferredMediaProviderRecord
import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.provider.ProviderId

data class IHeartLiveRadioPlayable(override val coreTracks: List<IHeartLiveRadioTrack>,
                                   override val loggingName: String,
                                   override val description: String? = null,
                                   override val subTitle: String? = null,
                                   override val title: String? = null,
                                   private val requestedProviderId : ProviderId? = null
) : RadioPlayable() {

    // Taken from the first track's station, falling back to HLS
    override val preferredProviderId: ProviderId =
        coreTracks.firstOrNull()?.station?.let { it.preferredMediaProviderRecord() }?.providerId ?: ProviderId.IHeartRadio_HLS

    /**
     * Hash of the constructor values, so equal playables produce the same lineup id.
     */
    private val hashedIdentifier: Int
        get() = hashCode()

    override fun toLineup(): Lineup = Lineup(hashedIdentifier, listOf(this), loggingName)

}
