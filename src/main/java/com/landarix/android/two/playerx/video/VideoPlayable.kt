/*
 * Wraps a list of video tracks and display text into a playable whose preferred provider is always
 * YouTube, and can turn itself into a one-item lineup.
 */
package com.landarix.android.two.playerx.video

import com.miderio.playerx.definitions.Playable
import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.provider.ProviderId

/**
 * PlayerX Model that represents a playable video.
 */
data class VideoPlayable(
    override val coreTracks: List<VideoTrack>,
    override val loggingName: String,
    override val description: String? = null,
    override val subTitle: String? = null,
    override val title: String? = null
) : Playable {

    override val preferredProviderId: ProviderId = ProviderId.Youtube

    fun toLineup(): Lineup {
        // The lineup id is the data-class hash, so playables with equal tracks and text get equal
        // ids.
        return Lineup(hashCode(), listOf(this), loggingName)
    }
}
