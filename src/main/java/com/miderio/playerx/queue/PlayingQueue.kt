/*
 * Tracks which position of a lineup is playing and works out the neighbouring positions from the
 * repeat mode in info.attributes. A position of -1 means nothing is playing or there is no track
 * to move to, and the index helpers return it rather than throwing. Callers must write the result
 * back to currentlyPlayingIndex themselves.
 */
package com.miderio.playerx.queue

import com.miderio.playerx.definitions.CoreQueue
import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.lineup.LineupAttributes
import com.miderio.playerx.definitions.lineup.LineupRepeat
import com.miderio.playerx.definitions.queue.QueueInfo

class PlayingQueue(
    lineup: Lineup,
    attributes: LineupAttributes,
    override val info: QueueInfo = SimpleQInfo(lineup, attributes),
) : CoreQueue {

    /**
     * Stays -1 until a caller sets a position; nothing in this class assigns it.
     */
    var currentlyPlayingIndex: Int = -1

    val isPlaying: Boolean
        get() = currentlyPlayingIndex != -1

    fun getNextTrackIndex(): Int {
        var nextIndex = currentlyPlayingIndex + 1
        when (info.attributes.repeatMode) {
            LineupRepeat.None -> {
                // Example: with size 5 and current 4, next is 5, which is out of range, so -1 ends
                // playback.
                if (nextIndex >= info.size) {
                    nextIndex = -1
                }
            }

            LineupRepeat.One -> {
                // Repeats the same track; with nothing playing this yields -1.
                nextIndex = currentlyPlayingIndex
            }

            LineupRepeat.All -> {
                if (nextIndex >= info.size) {
                    nextIndex = 0
                }
            }
        }
        return nextIndex
    }

    fun getPreviousTrackIndex(): Int {
        var previousIndex = currentlyPlayingIndex - 1
        when (info.attributes.repeatMode) {
            LineupRepeat.None -> {
                if (previousIndex < 0) {
                    previousIndex = -1
                }
            }

            LineupRepeat.One -> {
                previousIndex = currentlyPlayingIndex
            }

            LineupRepeat.All -> {
                if (previousIndex < 0) {
                    // Example: with size 5 and current 0, previous is -1, so it wraps to the last
                    // index, 4.
                    previousIndex = info.size - 1
                }
            }
        }
        return previousIndex
    }
}
