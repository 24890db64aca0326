/*
 * Holds an ordered set of playables and a mutable playback order, first built by flattening their
 * tracks in sequence. Internal edit functions insert, append, remove, replace, shuffle or swap
 * that order. Each edit assigns a fresh list rather than mutating the current one. Turning shuffle
 * off rebuilds the order from the playables, so earlier inserts, removals and replacements are
 * lost.
 */
package com.miderio.playerx.definitions.lineup

import android.util.Log
import com.miderio.dogpark.treats.extensions.isOutOfBounds
import com.miderio.playerx.augmentation.Augmentable
import com.miderio.playerx.augmentation.AugmentationType
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.Playable

class Lineup @JvmOverloads constructor(
    val identifier: Int,
    val playables: List<Playable>,
    val loggingName: String,
    override val augmentationType: AugmentationType = AugmentationType.None,
) : Augmentable {
    /**
     * Writable flag backing augmentationComplete; this class never sets it itself.
     */
    var isAugmentationCompleted: Boolean = false
    override val augmentationComplete: Boolean
        get() = isAugmentationCompleted

    var playbackOrder: List<CoreTrack> = playables.flatMap { it.coreTracks }

    /* Lineup edit functions that can be called from 3PP Core */

    internal fun addToPlayback(track: CoreTrack, atIndex: Int = 0) {
        val tracks = playbackOrder.toMutableList()
        // An index beyond the list size throws; the default of 0 inserts at the front.
        tracks.add(atIndex, track)
        playbackOrder = tracks
    }

    internal fun appendToPlayback(tracks: List<CoreTrack>) {
        playbackOrder = playbackOrder + tracks
    }

    // Returns the playable only if exactly one playable contains the track
    fun getPlayableAt(index: Int): Playable? {
        if (playbackOrder.isOutOfBounds(index)) return null

        val playableTrack = playbackOrder.getOrNull(index) ?: return null

        // Matching uses track equality; returns null when no playable, or more than one, holds the
        // track.
        return playables.singleOrNull { it.coreTracks.contains(playableTrack) }
    }

    internal fun removeFromPlayback(trackIndex: Int): CoreTrack? {
        if (playbackOrder.isOutOfBounds(trackIndex)) {
            Log.e(LOG_TAG, "Asking to remove track at index which is out of bounds; abort")
            return null
        }

        val trackToRemove = playbackOrder[trackIndex]

        // Removes by position, so only one occurrence goes even if the same track appears twice.
        playbackOrder = playbackOrder.filterIndexed { index, _ ->
            index != trackIndex
        }

        return trackToRemove
    }

    internal fun replaceWith(newTrack: CoreTrack, atIndex: Int) {
        val response = removeFromPlayback(atIndex)

        if (response == null) {
            Log.e(LOG_TAG, "No track found at index: $atIndex; therefore cannot replace it")
            return
        }

        // Example: [A,B,C] with replaceWith(D,1) first becomes [A,C], then [A,D,C].
        addToPlayback(newTrack, atIndex)
    }

    internal fun shuffle() {
        playbackOrder = playbackOrder.shuffled()
    }

    internal fun shuffleOff() {
        playbackOrder = playables.flatMap { it.coreTracks }
    }

    internal fun swapPlayback(tracks: List<CoreTrack>) {
        playbackOrder = tracks
    }

    @Suppress("ClassName")
    companion object {
        const val LOG_TAG = "Lineup"
    }
}
