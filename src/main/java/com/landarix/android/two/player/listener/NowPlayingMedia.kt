/*
 * Wraps the track that is playing with its position, lineup identifier and optional dynamic
 * display data. Its title, subtitle and artwork prefer the dynamic display data and fall back to
 * the track's own metadata. Title and artwork are worked out again on each read, but the subtitle
 * is worked out once, when the object is built.
 */
package com.landarix.android.two.player.listener

import com.landarix.android.domain.music.util.preferredImageUrl
import com.landarix.android.two.player.TrackInfo
import com.landarix.android.two.player.db.PlayedLineup
import com.landarix.core.model.music.HoundTrack
import com.miderio.android.components.extensions.isNotNullOrEmpty
import com.miderio.playercore.model.EnrichedTrack
import com.miderio.playercore.playermgr.DynamicDisplayData
import com.miderio.serviceapi.model.Track
import java.net.URL

data class NowPlayingMedia(
    val currentPosition: Int,
    val lineupIdentifier: Int,
    val enrichedTrack: EnrichedTrack,
    val trackInfo: TrackInfo,
    val dynamicDisplayData: DynamicDisplayData?
) {
    val track: Track
        get() = enrichedTrack.track

    val houndTrack: HoundTrack
        get() = trackInfo.houndTrack

    val title: String?
        get() = dynamicDisplayData?.title ?: track.trackName

    /**
     * Unlike title and artworkUrl, this value is stored when the object is built, so it keeps the
     * values it saw then. An empty artistDisplayName counts as missing and falls back to
     * artistName.
     */
    val subTitle: String? = dynamicDisplayData?.subTitle ?: if (track.artistDisplayName.isNotNullOrEmpty()) {
        track.artistDisplayName
    } else {
        track.artistName
    }

    val artworkUrl: String?
        get() = dynamicDisplayData?.let(::extractArtwork)
            ?: trackInfo.houndTrack.preferredImageUrl()

    private fun extractArtwork(ddd: DynamicDisplayData): String? {
        val ddImage: String? = ddd.imageUrl

        val track = ddd.sourceTrack
        val trackImage: URL? = track.getDisplayImage()
        val trackImageUrl: String? = trackImage?.toString()

        // Empty strings count as missing. An empty imageUrl falls through to the source track's
        // display image, and if both are empty the null return lets artworkUrl use the preferred
        // image of the hound track.
        return if (ddImage.isNotNullOrEmpty()) ddImage
            else if (trackImageUrl.isNotNullOrEmpty()) trackImageUrl
            else null
    }

    fun originatedFrom(lineup: PlayedLineup): Boolean {
        return lineupIdentifier == lineup.lineupIdentifier
    }
}
