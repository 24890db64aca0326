/*
 * Contract for lineup enrichment: augment existing partial tracks, or produce further tracks once
 * playback ends.
 */
package com.miderio.playerx.augmentation.augmentor

import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.lineup.Lineup

interface LineupAugmentor<T: CoreTrack>: Augmentor<Lineup> {
    suspend fun augmentExisting(partials: List<T>): List<T>
    suspend fun augmentAtEndOfPlayback(): List<T>
}
