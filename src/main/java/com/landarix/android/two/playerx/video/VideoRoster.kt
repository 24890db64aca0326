/*
 * Builds a roster around a single video playable, from one or more search results sharing a result
 * identity or from a deeplinked video source. Each factory maps its input to tracks and sends them
 * through one private builder that fixes the logging name. The lineup is built lazily from the
 * playable. The attributes start from the platform defaults, with the provider forced to the
 * playable's preferred one.
 */
package com.landarix.android.two.playerx.video

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.activity.hound.model.VideoSource
import com.landarix.android.two.playerx.PlayerXRoster
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.two.video.SearchBingVideo
import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.lineup.LineupAttributes

/**
 * PlayerX Model that represents a playable roster of a [VideoPlayable]
 * in order to know exactly what should be played.
 */
data class VideoRoster(
    val videoPlayable: VideoPlayable
) : PlayerXRoster {

    companion object {

        fun of(model: SearchBingVideo, identity: ResultIdentity): VideoRoster {
            return create(listOf(VideoTrack.BingSearch(model, identity)))
        }

        fun of(model: VideoSource): VideoRoster {
            return create(listOf(VideoTrack.Deeplink(model)))
        }

        /**
         * An empty list gives a roster whose playable has no tracks.
         */
        fun of(videos: List<SearchBingVideo>, identity: ResultIdentity): VideoRoster {
            return this.create(videos.map { VideoTrack.BingSearch(it, identity) })
        }

        private fun create(tracks: List<VideoTrack>): VideoRoster {
            return VideoRoster(VideoPlayable(tracks, "video-roster"))
        }
    }

    override val lineup: Lineup by lazy {
        videoPlayable.toLineup()
    }

    /**
     * This is read from the application graph when the roster is constructed. It must stay
     * declared above the attributes, which read it during initialization.
     */
    private val platformConfig = HoundApplication.graph2.houndPlayerX.platformConfig

    override val attributes: LineupAttributes = LineupAttributes
        .default(platformConfig)
        .copy(mediaProviderIdOverride = videoPlayable.preferredProviderId)

    override val withEducation: Boolean = false
}
