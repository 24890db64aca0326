package com.miderio.playerx.definitions.queue

import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.lineup.LineupAttributes

/**
 * Holds onto a reference to the [Lineup] and ordering of tracks, and allows queries.
 * This information should be historical, and shouldn't change after creation.
 */
interface QueueInfo {

    /**
     * Returns the size of the queue
     *
     * @return number of tracks in the queue
     */
    val size: Int

    /**
     * Queries a track by index
     *
     * @param atIndex index of track in played order, zero based
     * @return Track at index
     * @throws IndexOutOfBoundsException on invalid index
     */
    fun getTrack(atIndex: Int): CoreTrack?

    /**
     * Queries a track by id
     *
     * @param trackId id of the track
     * @return Track corresponding to trackId if present
     * @throws NoSuchElementException on invalid index
     */
    fun getTrack(trackId: String): CoreTrack?

    /**
     * Queries if a Track is present in this queue via comparison to all other tracks
     *
     * @param track to compare
     * @return true if a track is in the queue
     */
    fun contains(track: CoreTrack): Boolean

    /**
     * Index of a Track in this queue via comparison to all other tracks
     */
    fun indexOf(track: CoreTrack): Int

    /**
     * Lineup that provided this queue; a queue's source
     */
    val lineup: Lineup

    /**
     * Type of lineup that created this queue
     */
    val attributes: LineupAttributes

    /**
     * Describes this QueueInfo for logging:
     * likely more terse than equivalent of "toString"
     */
    fun getLoggingName(): String

    /**
     * Return true if there is a 'playable' track that can be played after this is initialized
     */
    val isPlayable: Boolean

    /**
     * Compare basic information:
     * if both input and this have same [Lineup] & [LineupAttributes]
     *
     * @return true is two instances of QueueInfo are enough for most cases
     */
    fun isEqualTo(other: QueueInfo?) =
            other != null && lineup == other.lineup && attributes == other.attributes
}
