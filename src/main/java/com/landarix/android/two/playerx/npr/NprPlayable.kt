/*
 * Holds NPR tracks with optional display text and turns itself into a Lineup containing only this
 * playable.
 */
package com.landarix.android.two.playerx.npr

import com.miderio.playerx.definitions.Playable
import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.provider.ProviderId

data class NprPlayable (
        override val coreTracks: List<NprTrack>,
        override val loggingName: String,
        override val description: String? = null,
        override val subTitle: String? = null,
        override val title: String? = null,
        override val preferredProviderId: ProviderId = ProviderId.Npr
) : Playable {

    /**
     * The identifier is the data-class hashCode, so equal playables give lineups with the same
     * identifier, and changing any field changes it.
     */
    fun toLineup() : Lineup {
        return Lineup(
                identifier = hashCode(),
                playables = listOf(this),
                loggingName = loggingName
        )
    }
}
