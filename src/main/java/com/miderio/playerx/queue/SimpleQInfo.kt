/*
 * Answers queue questions by reading lineup.playbackOrder on every call, so size, lookups and
 * positions follow the current playback order, including after shuffles or swaps.
 */
package com.miderio.playerx.queue

import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.lineup.LineupAttributes
import com.miderio.playerx.definitions.queue.QueueInfo

class SimpleQInfo(
    override val lineup: Lineup,
    override var attributes: LineupAttributes,
) : QueueInfo {
    override fun contains(track: CoreTrack): Boolean {
        return lineup.playbackOrder.contains(track)
    }

    override fun getLoggingName(): String {
        return lineup.loggingName
    }

    override val size: Int
        get() = lineup.playbackOrder.size

    /**
     * Out-of-range indices, including -1, return null rather than throwing.
     */
    override fun getTrack(atIndex: Int): CoreTrack? {
        return lineup.playbackOrder.getOrNull(atIndex)
    }

    /**
     * When several tracks share an id, the first one in playback order is returned.
     */
    override fun getTrack(trackId: String): CoreTrack? {
        return lineup.playbackOrder.firstOrNull {
            it.trackId == trackId
        }
    }

    override fun indexOf(track: CoreTrack): Int {
        return lineup.playbackOrder.indexOf(track)
    }

    /**
     * An empty playback order is not playable.
     */
    override val isPlayable: Boolean
        get() = size > 0
}
