/*
 * Groups core tracks with display text and a podcast provider preference, and can wrap itself in a
 * lineup.
 */
package com.landarix.android.two.playerx.podcast

import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.Playable
import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.provider.ProviderId

data class PodcastPlayable(override val coreTracks: List<CoreTrack>,
                           override val title: String?,
                           override val subTitle: String?,
                           override val description: String?,
                           override val loggingName: String,
                           override val preferredProviderId: ProviderId = ProviderId.IHeartRadio_Podcast
)
  : Playable {

  /**
   * The lineup holds this playable as its only entry, keyed by hashId() and reusing loggingName.
   */
  fun toLineup(): Lineup = Lineup(hashId(), listOf(this), loggingName)
}
