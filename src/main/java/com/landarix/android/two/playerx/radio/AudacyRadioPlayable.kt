/*
 * Describes an Audacy radio playable that always prefers the Audacy provider and wraps itself as
 * the sole entry of a Lineup, using the data-class hash as the lineup id.
 */
package com.landarix.android.two.playerx.radio

import com.landarix.android.two.playerx.radio.iheart.AudacyTrack
import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.provider.ProviderId

data class AudacyRadioPlayable(override val coreTracks: List<AudacyTrack>,
                               override val loggingName: String,
                               override val description: String? = null,
                               override val subTitle: String? = null,
                               override val title: String? = null,
                               private val requestedProviderId : ProviderId? = null
) : RadioPlayable() {

    override val preferredProviderId: ProviderId
        get() = ProviderId.AudacyRadio

    /**
     * Equal constructor values give equal ids, so identical playables map to the same lineup id.
     */
    private val hashedIdentifier: Int
        get() = hashCode()

    override fun toLineup(): Lineup = Lineup(hashedIdentifier, listOf(this), loggingName)

}
