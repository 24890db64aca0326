/*
 * Records one lineup played in a listening session: the query, the ordered tracks, the current
 * position, the provider id and the display text. Every field is mutable, and kickoffTime defaults
 * to the moment of construction.
 */
package com.landarix.android.two.player.db

import com.landarix.android.appcommon.app.HoundApplication
import com.miderio.playercore.mediaprovider.androidmediaplayer.AndroidMediaProviderDescriptor
import com.miderio.playercore.model.EnrichedTrack
import com.miderio.playercore.playermgr.Lineup
import com.miderio.playercore.playermgr.MediaProviderDescriptor
import java.util.Date
import java.util.UUID

class PlayedLineup(
        var listeningSessionUuid: UUID,
        var lineupIdentifier: Int,
        var houndifyResultUuid: UUID?,
        var queryTranscription: String,
        var playbackOrder: List<EnrichedTrack>,
        var lineupAttributes: Lineup.Attributes,
        var currentPosition: Int,
        var lineupType: LineupType,
        var mediaProviderId: String,
        var headline: String,
        var byline: String?,
        var artworkUrl: String?,
        var kickoffTime: Date = Date()
) {
    /**
     * This is built from the application context at construction, so creating a PlayedLineup needs
     * the application graph to be ready.
     */
    private val defaultDescriptor: AndroidMediaProviderDescriptor =
            AndroidMediaProviderDescriptor(
                    HoundApplication.graph.context
            )

    /**
     * The provider is looked up by mediaProviderId on each call. If the host has no provider under
     * that id, the Android media player descriptor is returned instead.
     */
    fun getMediaProviderDescriptor(): MediaProviderDescriptor =
            HoundApplication.graph2.twoPlayerMgr.mediaProviderHost.getMediaProvider(
                    mediaProviderId
            )?.descriptor ?: defaultDescriptor

    /**
     * The whole playbackOrder list is included, so the output grows with the number of tracks.
     */
    override fun toString(): String =
            "PlayedLineup: uuid=$listeningSessionUuid,id=$lineupIdentifier," +
                    " kickoffTime=$kickoffTime, resultUuid=$houndifyResultUuid" +
                    " queryTranscription=$queryTranscription" +
                    " lineupType=$lineupType mediaProviderId=$mediaProviderId" +
                    " headline=$headline byline=$byline artworkUrl=$artworkUrl" +
                    " lineupAttributes=$lineupAttributes currentPosition=$currentPosition" +
                    " playbackOrder=$playbackOrder "
}
