package com.miderio.playercore.model

import com.miderio.serviceapi.model.Track

/**
 * A track of the playing queue together with the app's [enrichment] for it (null when the track
 * was queued bare).
 */
data class EnrichedTrack(
    val track: Track,
    val enrichment: Enrichment?
)
