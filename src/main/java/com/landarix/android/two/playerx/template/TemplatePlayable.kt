/*
 * Holds a list of template tracks as a playable and wraps it in a lineup whose only entry is this
 * playable.
 */
package com.landarix.android.two.playerx.template

import com.miderio.playerx.definitions.Playable
import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.provider.ProviderId

data class TemplatePlayable(
    override val coreTracks: List<TemplateTrack>,
    override val loggingName: String,
    override val description: String? = null,
    override val subTitle: String? = null,
    override val title: String? = null,
    override val preferredProviderId: ProviderId = ProviderId.MideRio,
): Playable {

    /**
     * Taken from the data-class hashCode, so playables with equal fields give equal lineup
     * identifiers.
     */
    private val hashedIdentifier: Int
        get() = hashCode()

    fun toLineup() = Lineup(
        identifier = hashedIdentifier,
        playables = listOf(this),
        loggingName = loggingName
    )
}
