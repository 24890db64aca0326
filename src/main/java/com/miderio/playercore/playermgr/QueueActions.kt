/*
 * Declares the queue's commands in two forms: the throwing ones report failure by exception, while
 * the Safe variants return false or, for playSafe, move on instead. PlayingQueueImpl takes most of
 * them by delegation and adds the clearing forms of next and previous.
 */
package com.miderio.playercore.playermgr

import com.miderio.playercore.model.Playable
import com.miderio.serviceapi.model.Track

/**
 * Commands on the playing queue: load, play, move, shuffle, repeat and switch media provider.
 * Repeat modes are the PlaybackControls.REPEAT_MODE_* values.
 */
interface QueueActions {

    /** Replaces the queue with the single track (or jumps to it when already queued). */
    @Throws(Exception::class)
    fun load(track: Track)

    /** [load] that reports failure instead of throwing. */
    fun loadSafe(track: Track): Boolean

    /** Replaces the queue with [playable] and plays its start position. */
    @Throws(Exception::class)
    fun load(playable: Playable)

    /**
     * Returns false where load(playable) would throw.
     */
    fun loadSafe(playable: Playable): Boolean

    /** True while a playable is being loaded. */
    fun isLoading(): Boolean

    /** Plays the current track; failures move on instead of throwing. */
    fun playSafe()

    /**
     * Plays the current track and, unlike playSafe, throws on failure.
     */
    @Throws(Exception::class)
    fun play()

    @Throws(Exception::class)
    fun play(position: Int)

    /**
     * Gives a Boolean result instead of the exception of play(position).
     */
    fun playSafe(position: Int): Boolean

    /** Plays [position] with [preferredMediaProviderOverride] (null: the queue's provider). */
    @Throws(Exception::class)
    fun play(position: Int, preferredMediaProviderOverride: String?)

    /** Moves to the next track; [isUser] tells a user request from the end of a track. */
    fun next(isUser: Boolean): Boolean

    /**
     * isUser means the same as for next.
     */
    fun previous(isUser: Boolean): Boolean

    /** Shuffles the queue, keeping the current track first. */
    fun shuffle()

    /** Cycles NONE -> ALL -> ONE -> NONE and returns the new mode. */
    fun toggleRepeatMode(): Int

    /**
     * Holds a PlaybackControls.REPEAT_MODE_* value; PlayingQueueImpl clears at the queue's ends
     * only while it is REPEAT_MODE_NONE.
     */
    var repeatMode: Int

    /** Plays the current track again from the media provider [sourceId]. */
    @Throws(Exception::class)
    fun switchSource(sourceId: String)

    /** As [switchSource]; with [applyToQueue] the provider is kept for the rest of the queue. */
    @Throws(Exception::class)
    fun switchSource(sourceId: String, applyToQueue: Boolean)
}
