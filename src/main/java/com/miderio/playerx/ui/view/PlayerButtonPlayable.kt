/*
 * Wraps one CoreTrack as a Playable for the player button, with title and subtitle defaulting to
 * the track and artist names. It also builds a one-item Lineup that holds itself, keyed by
 * hashId() and tagged with the same loggingName.
 */
package com.miderio.playerx.ui.view

import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.Playable
import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.provider.ProviderId

class PlayerButtonPlayable @JvmOverloads constructor(
    val coreTrack: CoreTrack,
    override val description: String? = null,
    override val title: String? = coreTrack.trackName,
    override val subTitle: String? = coreTrack.artistName,
    override val loggingName: String = "player_button",
    override val coreTracks: List<CoreTrack> = listOf(coreTrack)
) : Playable{
    override val preferredProviderId: ProviderId
        get() = ProviderId.MideRio

    val lineup = Lineup(
        identifier = hashId(),
        playables = listOf(this),
        loggingName = loggingName
    )

}
