/*
 * Keeps shared registries of track and lineup augmentors in a singleton object, so every caller
 * sees what was assigned. A lookup returns the first registered augmentor whose supports check
 * passes, so registration order decides between augmentors that overlap.
 */
package com.miderio.playerx.augmentation

import com.miderio.dogpark.treats.extensions.addIfNotAdded
import com.miderio.playerx.augmentation.augmentor.CoreTrackAugmentor
import com.miderio.playerx.augmentation.augmentor.LineupAugmentor
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.lineup.Lineup

object AugmentorMapper {
    private val trackAugmentors = mutableListOf<CoreTrackAugmentor<CoreTrack>>()
    fun assign(augmentor: CoreTrackAugmentor<out CoreTrack>) {
        // The cast is unchecked because of type erasure, so an augmentor for a narrower track type
        // can later be handed any CoreTrack.
        @Suppress("UNCHECKED_CAST")
        trackAugmentors.addIfNotAdded(augmentor as CoreTrackAugmentor<CoreTrack>)
    }

    fun getAugmentor(value: CoreTrack): CoreTrackAugmentor<CoreTrack>? {
        return trackAugmentors
            .firstOrNull {
                try {
                    it.supports(value)
                } catch (ex: ClassCastException) {
                    false
                }
            }
    }

    private val lineupAugmentors = mutableListOf<LineupAugmentor<CoreTrack>>()
    fun assign(augmentor: LineupAugmentor<CoreTrack>) {
        lineupAugmentors.addIfNotAdded(augmentor)
    }

    fun getAugmentor(value: Lineup): LineupAugmentor<CoreTrack>? {
        return lineupAugmentors
            .firstOrNull {
                try {
                    it.supports(value)
                } catch (ex: ClassCastException) {
                    false
                }
            }
    }
}
