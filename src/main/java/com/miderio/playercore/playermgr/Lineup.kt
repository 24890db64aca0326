/*
 * Carries lineup events from the playing queue to observers, each naming its session and tracklist
 * hash so an observer can tell which list an event belongs to. Prepare and Kickoff hold the
 * playable and the full play order, while Change may carry only new attributes. Attributes is a
 * mutable data class that reset() returns to its defaults.
 */
package com.miderio.playercore.playermgr

import com.miderio.playercore.model.EnrichedTrack
import com.miderio.playercore.model.Playable
import java.util.UUID

/**
 * What the playing queue reports about its lineup, in a listening session: [Prepare] when a
 * playable is queued, [Kickoff] when a track of it starts, [Change] when order or [Attributes]
 * change afterwards. [tracklistIdentifier] is the hash of the queued tracks.
 */
sealed class Lineup {
    /**
     * Same value on every event of one listening session, so events of different sessions can be
     * told apart.
     */
    abstract val sessionUuid: UUID
    abstract val tracklistIdentifier: Int
    abstract val attributes: Attributes

    class Prepare(
        override val sessionUuid: UUID,
        override val tracklistIdentifier: Int,
        val playable: Playable,
        override val attributes: Attributes,
        val playbackOrder: List<EnrichedTrack>
    ) : Lineup()

    class Kickoff(
        override val sessionUuid: UUID,
        override val tracklistIdentifier: Int,
        val playable: Playable,
        override val attributes: Attributes,
        val playbackOrder: List<EnrichedTrack>
    ) : Lineup()

    /**
     * [playbackOrder] is null when only the attributes changed.
     */
    class Change(
        override val sessionUuid: UUID,
        override val tracklistIdentifier: Int,
        override val attributes: Attributes,
        val playbackOrder: List<EnrichedTrack>?
    ) : Lineup()

    /**
     * How a lineup is played. Repeat mode is one of the PlaybackControls.REPEAT_MODE_* values.
     */
    data class Attributes(
        var startIndex: Int = 0,
        var repeatMode: Int = PlaybackControls.REPEAT_MODE_NONE,
        var isShuffled: Boolean = false,
        var mediaProviderOverride: String? = null,
        var isContinuousPlaybackEnabled: Boolean = true
    ) {
        /** Back to the values of [default]. */
        fun reset() {
            // default() builds a new instance on each call, so the values read here are shared
            // with no one; e.g. startIndex 5, repeat ALL and shuffled become 0, REPEAT_MODE_NONE,
            // false, null and true.
            val defaults = default()
            startIndex = defaults.startIndex
            repeatMode = defaults.repeatMode
            isShuffled = defaults.isShuffled
            mediaProviderOverride = defaults.mediaProviderOverride
            isContinuousPlaybackEnabled = defaults.isContinuousPlaybackEnabled
        }

        companion object {
            /**
             * Lets Java code call Attributes.default() without going through Companion.
             */
            @JvmStatic
            fun default(): Attributes = Attributes()
        }
    }
}
