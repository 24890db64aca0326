/*
 * Contract for coroutine-based enrichment of a single partially filled track.
 */
package com.miderio.playerx.augmentation.augmentor

import com.miderio.playerx.definitions.CoreTrack

interface CoreTrackAugmentor<T: CoreTrack>: Augmentor<T> {
    suspend fun augment(partial: T): T
}
