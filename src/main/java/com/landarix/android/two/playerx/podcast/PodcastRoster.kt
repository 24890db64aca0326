/*
 * Builds PlayerXRoster instances for podcast playback. Three overloads of of accept a whole
 * Podcast, one Episode or a prepared track list, and the first two delegate to the list-based one.
 * That overload wraps the tracks in a PodcastPlayable and pushes any iHeart user data into
 * IHeartUserStore before returning the roster. The roster's Lineup is built from the playable only
 * when first read.
 */
package com.landarix.android.two.playerx.podcast

import android.util.Log
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.playerx.PlayerXRoster
import com.landarix.android.two.playerx.iheart.IHeartUserStore
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.model.podcast.Episode
import com.landarix.core.model.podcast.Podcast
import com.landarix.core.model.radio.IHeartUserData
import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.lineup.LineupAttributes
import com.miderio.playerx.platform.PlatformConfig

/**
 * This class serves as the point of entry to play a podcast.  The interactions of PlayerX
 * components requires this PlayerXRoster contract whether there is one [Podcast] or many.
 *
 * This is also where the [IHeartUserStore] profile is updated.
 */

data class PodcastRoster(val podcastPlayable: PodcastPlayable, override val attributes : LineupAttributes = LineupAttributes.default(config)) : PlayerXRoster {

    companion object {
        private val LOG_TAG = PodcastRoster::class.java.simpleName

        /**
         * Read once when the companion initializes; it also supplies the default attributes.
         */
        private val config : PlatformConfig = HoundApplication.graph2.houndPlayerX.platformConfig

        fun of(podcast: Podcast, identity: ResultIdentity?, iHeartUserData: IHeartUserData?): PodcastRoster? {
            // Null or empty episodes yield null instead of a roster, and any null episode element
            // throws through !!.
            return podcast.episodes?.map { PodEpisodeTrack(it!!, podcast.name, iHeartUserData, identity) }?.takeIf { it.isNotEmpty() }?.let {
                // The podcast name becomes the title and the subtitle is left empty.
                of(it, podcast.name, "", podcast.description, identity, iHeartUserData)
            }
        }

        fun of(podcastName : String, episode: Episode,
               identity: ResultIdentity?, iHeartUserData: IHeartUserData?): PodcastRoster {

            // Here the episode name is the title and the podcast name moves to the subtitle.
            return of(listOf(PodEpisodeTrack(episode, podcastName, iHeartUserData, identity)), episode.name, podcastName, episode.description,
                identity, iHeartUserData)
        }

        fun of(
            episodeTracks: List<PodEpisodeTrack>,
            title: String?,
            subTitle: String?,
            description : String?,
            identity: ResultIdentity?,
            iHeartUserData: IHeartUserData?
        ): PodcastRoster {
            val podcastPlayable =
                PodcastPlayable(
                    episodeTracks,
                    title = title,
                    subTitle = subTitle,
                    description = description,
                    loggingName = "Podcast-logging")

            // Missing user data only logs an error; the roster is still built and returned.
            iHeartUserData?.let {
                IHeartUserStore.tryUpdateProfile(config, it, identity)
            } ?: Log.e(
                LOG_TAG,
                "Required user profile information was null; iHeart reporting will be off")

            return PodcastRoster(podcastPlayable)


        }

    }
    /**
     * Built on first access and then cached; as a body property it is outside data-class equality.
     */
    override val lineup: Lineup by lazy {
        podcastPlayable.toLineup()
    }

    override val withEducation : Boolean = false

}
