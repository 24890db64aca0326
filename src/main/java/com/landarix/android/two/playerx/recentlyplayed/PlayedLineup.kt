/*
 * Holds a snapshot of a lineup the user started: the ordered tracks, a zero-based current
 * position, the lineup type and provider, and display text. It also converts that snapshot back
 * into a playable roster. toPlayerXRoster branches on lineupType. Radio, podcast and NPR lineups
 * are rebuilt from the single track at currentPosition, while the remaining types are rebuilt as a
 * music roster from the whole list. A mismatch in type, position or content is logged and yields
 * null.
 */
package com.landarix.android.two.playerx.recentlyplayed

import android.util.Log
import com.landarix.android.two.playerx.PlayerXRoster
import com.landarix.android.two.playerx.music.MusicRoster
import com.landarix.android.two.playerx.music.MusicTrack
import com.landarix.android.two.playerx.npr.NprRoster
import com.landarix.android.two.playerx.npr.NprTrack
import com.landarix.android.two.playerx.podcast.PodEpisodeTrack
import com.landarix.android.two.playerx.podcast.PodcastRoster
import com.landarix.android.two.playerx.radio.RadioRoster
import com.landarix.android.two.playerx.radio.iheart.AudacyTrack
import com.landarix.android.two.playerx.radio.iheart.IHeartLiveRadioTrack
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.lineup.LineupAttributes
import com.miderio.playerx.definitions.provider.ProviderId
import java.util.Date
import java.util.UUID

class PlayedLineup(
    var listeningSessionUuid: UUID,
    var lineupIdentifier: Int,
    var houndifyResultUuid: UUID?,
    var queryTranscription: String,
    playbackOrder: List<CoreTrack>,
    var lineupAttributes: LineupAttributes,
    // Note: This is '0' based to align with [playbackOrder]
    var currentPosition: Int,
    var lineupType: LineupType,
    var mediaProviderId: ProviderId,
    var headline: String,
    var byline: String?,
    var artworkUrl: String?,
    var kickoffTime: Date = Date()) {

    @JvmField
    var playbackOrder: List<CoreTrack> = playbackOrder

    override fun toString(): String {
        return "PlayedLineup: uuid=" + listeningSessionUuid + ",id=" + lineupIdentifier + ", kickoffTime=" + kickoffTime +
                ", resultUuid=" + houndifyResultUuid + " queryTranscription=" + queryTranscription + " lineupType=" + lineupType + " mediaProviderId=" + mediaProviderId +
                " headline=" + headline + " byline=" + byline + " artworkUrl=" + artworkUrl +
                " lineupAttributes=" + lineupAttributes + " currentPosition=" + currentPosition + " playbackOrder=" + playbackOrder + " "
    }

    /*
     * transforms PlayedLineup back to PlayerXRoster that the user recently played
     */
    fun toPlayerXRoster(): PlayerXRoster? {
        // Stays null unless a branch builds a roster; each failure path logs and falls through to
        // return null.
        var playerXRoster: PlayerXRoster? = null
        when (lineupType) {
            LineupType.Unknown -> Log.e(LOG_TAG, "Unsupported " + lineupType + " with id=" + lineupIdentifier)
            LineupType.IHeartRadio -> {
                // An out-of-range currentPosition or a track of the wrong type gives null and is
                // only logged.
                val iHeartTrack = playbackOrder.getOrNull(currentPosition) as? IHeartLiveRadioTrack
                if(iHeartTrack == null) {
                    Log.e(LOG_TAG, "NULL iHeartRadio Track  @" + currentPosition + " in lineup id =" + lineupIdentifier)
                }
                iHeartTrack?.let { playerXRoster = RadioRoster.of(it) }
            }
            // As with iHeart, only the entry at currentPosition is used and the other entries are
            // ignored.
            LineupType.AudacyRadio -> {
                val audacyTrack : AudacyTrack? = playbackOrder.getOrNull(currentPosition) as? AudacyTrack
                if(audacyTrack == null) {
                    Log.e(LOG_TAG, "NULL Audacy Track @" + currentPosition + "  in lineup id =" + lineupIdentifier)
                }
                audacyTrack?.let { playerXRoster = RadioRoster.of(it) }
            }
            LineupType.IHeartPodcast -> {
                val podTrack = playbackOrder.getOrNull(currentPosition) as? PodEpisodeTrack
                if (podTrack == null) {
                    Log.e(LOG_TAG, "NULL pod episode @" + currentPosition + " in lineup id =" + lineupIdentifier)
                }
                // Builds a one-episode podcast roster from the episode's own name, description and
                // podcast name.
                podTrack?.let { playerXRoster = PodcastRoster.of(listOf(it), it.episode.name, it.podcastName, it.episode.description, it.resultIdentity, it.userData) }
            }
            LineupType.Npr -> {
                val nprTrack = playbackOrder.getOrNull(currentPosition) as? NprTrack
                // NprRoster.of may itself return null; that case and a missing track log the same
                // message.
                nprTrack?.also { nprRadioTrack ->
                    NprRoster.of(nprRadioTrack)?.let { playerXRoster = it } ?: run {
                        Log.e(LOG_TAG, "NULL Radio Track found @" + currentPosition + " in lineup id=" + lineupIdentifier)
                    }
                } ?: run {
                    Log.e(LOG_TAG, "NULL Radio Track found @" + currentPosition + " in lineup id=" + lineupIdentifier)
                }
            }
            else -> {
                // These should be all MusicTracks.
                val trackList: List<MusicTrack> = playbackOrder.filterIsInstance(MusicTrack::class.java)
                when {
                    // Checked first because an empty list would otherwise pass the count equality
                    // (0 == 0).
                    playbackOrder.isEmpty() -> {
                        Log.e(LOG_TAG, "Lineup has no tracks!! id=" + lineupIdentifier)
                    }
                    trackList.count() == playbackOrder.count() -> {
                        // Only MusicSpotifyPlaylist lineups are rebuilt as a user queue.
                        val isUserQueue = when (lineupType) {
                            LineupType.MusicSpotifyPlaylist -> true
                            else -> false
                        }
                        // The zero-based currentPosition is passed through as startIndex with no
                        // range check here; for example, 2 in a five-track lineup names the third
                        // track.
                        playerXRoster = MusicRoster.of(trackList, null, isUserQueue, startIndex = currentPosition)
                    }
                    else -> {
                        // For example, three entries including one NprTrack give a trackList of 2
                        // against 3, so no roster is built.
                        Log.e(LOG_TAG, "Lineup homogeneity violated; id=" + lineupIdentifier)
                    }
                }
            }
        }
        return playerXRoster
    }

    companion object {
        private val LOG_TAG = PlayedLineup::class.java.simpleName
    }
}
