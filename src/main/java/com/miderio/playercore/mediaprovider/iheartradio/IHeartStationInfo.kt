/*
 * The extension functions cast a track's enrichment to IHeartStationInfo. They return null when
 * the enrichment is another type or null, or when the field asked for is null.
 */
package com.miderio.playercore.mediaprovider.iheartradio

import com.miderio.playercore.model.EnrichedTrack

/** The iHeart station a queued radio track plays. */
interface IHeartStationInfo {
    val stationId: String
    val callSign: String?
}

/** Call letters of the station, when the track's enrichment describes an iHeart station. */
fun EnrichedTrack.getStationCallLetters(): String? = (enrichment as? IHeartStationInfo)?.callSign

/** Stream id of the station, when the track's enrichment describes an iHeart station. */
fun EnrichedTrack.getStationStreamId(): String? = (enrichment as? IHeartStationInfo)?.stationId
