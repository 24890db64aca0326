/*
 * Runs track and lineup augmentation as coroutines on the IO dispatcher in the given scope, using
 * the augmentor that AugmentorMapper picks. The latest track job and the latest lineup job are
 * each kept with the identifier they were started for. The is-augmenting checks and the cancel
 * methods work from these two pairs. Results come back only through the callback, which runs
 * inside the coroutine.
 */
package com.miderio.playerx.augmentation

import com.miderio.playerx.augmentation.augmentor.CoreTrackAugmentor
import com.miderio.playerx.augmentation.augmentor.LineupAugmentor
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.lineup.Lineup

import kotlin.Pair

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AugmentationScheduler(
    private val scope: CoroutineScope
) {
    /**
     * Holds only the most recent track job, and each track augmentAsync call that finds an
     * augmentor replaces it.
     */
    private var pairedTrackJob: Pair<String?, Job>? = null
    private var pairedLineupJob: Pair<Int, Job>? = null

    fun cancelTrackAugmentation() {
        pairedTrackJob?.second?.cancel()
        pairedTrackJob = null
    }

    fun cancelLineupAugmentation() {
        pairedLineupJob?.second?.cancel()
        pairedLineupJob = null
    }

    fun cancelAllAugmentation() {
        cancelTrackAugmentation()
        cancelLineupAugmentation()
    }

    /**
     * True only while the stored job is active and was started for this track's trackId, so a
     * finished job or another track gives false.
     */
    fun isAugmentingTrack(track: CoreTrack): Boolean {
        return pairedTrackJob?.let {
            it.first == track.trackId && it.second.isActive
        } ?: false
    }

    fun isAugmentingLineup(lineup: Lineup): Boolean {
        return pairedLineupJob?.let {
            it.first == lineup.identifier && it.second.isActive
        } ?: false
    }

    /**
     * If no augmentor supports the track, nothing is launched, the stored job stays as it was and
     * onAugmentationEnd is never called.
     */
    fun augmentAsync(track: CoreTrack, onAugmentationEnd: (track: CoreTrack) -> Unit) {
        val extender = AugmentorMapper.getAugmentor(track)
        if (extender != null) {
            val job = scope.launch(Dispatchers.IO) {
                val augmentedTrack = extender.augment(track)
                onAugmentationEnd(augmentedTrack)
            }
            pairedTrackJob = track.trackId to job
        }
    }

    fun augmentAsync(lineup: Lineup, onAugmentationEnd: (tracks: List<CoreTrack>) -> Unit) {
        val augmentor = AugmentorMapper.getAugmentor(lineup)
        if (augmentor != null) {
            val job = scope.launch(Dispatchers.IO) {
                // The lineup's playbackOrder is augmented, and the returned list goes to the
                // callback.
                val augmentedTracks = augmentor.augmentExisting(lineup.playbackOrder)
                onAugmentationEnd(augmentedTracks)
            }
            pairedLineupJob = lineup.identifier to job
        }
    }
}
