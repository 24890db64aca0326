/*
 * Declares a suspending search that takes a track id and a flow of unspecified element type, and
 * returns the audio sample with an offset that may be null.
 */
package com.miderio.playerx.timedlyrics.framework.tracker.sampling

import kotlinx.coroutines.flow.Flow

interface AudioOffsetSearcher {

    companion object {

        class SearchResult(val audioSample: AudioSample,
                           val audioOffset: AudioOffset?)
    }

    suspend fun search(trackId: String, audioBytes: Flow<*>): Companion.SearchResult
}
