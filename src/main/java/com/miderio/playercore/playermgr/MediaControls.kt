/*
 * Declares the transport commands a screen sends to the playing queue, each answering with a
 * success Boolean except stop, which reports nothing.
 */
package com.miderio.playercore.playermgr

/**
 * Transport controls the app's screens use on the playing queue; each returns false when the
 * player refused or failed.
 */
interface MediaControls {
    /** Position playback starts from when no index is given. */
    val startPosition: Int

    fun pause(): Boolean

    fun resume(): Boolean

    /**
     * Position in milliseconds within the current track.
     */
    fun seekTo(millis: Long): Boolean

    /** Plays the track at [atIndex], with [oneTimeMediaProvider] for that track only. */
    fun play(atIndex: Int, oneTimeMediaProvider: String? = null): Boolean

    fun switchTrackAtMediaProvider(trackPosition: Int, mediaProviderId: String): Boolean

    fun switchCurrentTrackMediaProvider(mediaProviderId: String): Boolean

    fun stop()
}
