/*
 * Models the player's lifecycle as a sealed set of states, most carrying the CoreTrack they
 * concern, so when expressions over them can be exhaustive. Each state builds a
 * debugIdentification string from its fields. Two predicates group the states: isActivePlayback
 * covers every track-bound state except Unloaded, and isPlaying covers only Loading, Loaded,
 * Playing and Seek.
 */
package com.miderio.playerx.mediaplayer

import com.miderio.playerx.definitions.CoreTrack

sealed class MediaPlayerState {
    abstract val debugIdentification: String

    data object Uninitialized : MediaPlayerState() {
        override val debugIdentification: String = "Uninitialized"
    }

    data class Loading(val coreTrack: CoreTrack) : MediaPlayerState() {
        /**
         * This string is recomputed on each access from the track's id and name, for example
         * Loading::<trackId>::<trackName>, whereas Uninitialized holds a fixed string.
         */
        override val debugIdentification: String
            get() = "Loading::${coreTrack.trackId}::${coreTrack.trackName}"
    }

    data class Loaded(val coreTrack: CoreTrack) : MediaPlayerState() {
        override val debugIdentification: String
            get() = "Loaded::${coreTrack.trackId}::${coreTrack.trackName}"
    }

    data class Playing(val coreTrack: CoreTrack) : MediaPlayerState() {
        override val debugIdentification: String
            get() = "Playing::${coreTrack.trackId}::${coreTrack.trackName}"
    }

    /**
     * isTransient is appended as the last debugIdentification segment, as in
     * Paused::<trackId>::<trackName>::true.
     */
    data class Paused(val coreTrack: CoreTrack, val isTransient: Boolean) : MediaPlayerState() {
        override val debugIdentification: String
            get() = "Paused::${coreTrack.trackId}::${coreTrack.trackName}::${isTransient}"
    }

    data class Seek(val coreTrack: CoreTrack, val seekPosition: Int) : MediaPlayerState() {
        override val debugIdentification: String
            get() = "Seek::${coreTrack.trackId}::${coreTrack.trackName}::${seekPosition}"
    }

    data class Stopped(val coreTrack: CoreTrack) : MediaPlayerState() {
        override val debugIdentification: String
            get() = "Stopped::${coreTrack.trackId}::${coreTrack.trackName}"
    }

    data class Completed(val coreTrack: CoreTrack) : MediaPlayerState() {
        override val debugIdentification: String
            get() = "Completed::${coreTrack.trackId}::${coreTrack.trackName}"
    }

    data class Unloaded(val coreTrack: CoreTrack) : MediaPlayerState() {
        override val debugIdentification: String
            get() = "Unloaded::${coreTrack.trackId}::${coreTrack.trackName}"
    }

    data class Error(val cause: String) : MediaPlayerState() {
        override val debugIdentification: String
            get() = "Error::${cause}"
    }

    /**
     * Returns true for every state except Uninitialized, Unloaded and Error, so a Paused, Stopped
     * or Completed state still counts as active.
     */
    fun isActivePlayback(): Boolean {
        return when (this) {
            is Loading,
            is Loaded,
            is Playing,
            is Paused,
            is Seek,
            is Stopped,
            is Completed,
                -> true

            else -> false
        }
    }

    /**
     * Narrower than isActivePlayback: Paused, Stopped and Completed return false here, so a paused
     * track is active but not playing.
     */
    fun isPlaying(): Boolean {
        return when (this) {
            is Loading,
            is Loaded,
            is Playing,
            is Seek,
                -> true

            else -> false
        }
    }
}
