package com.miderio.playerx.youtube

/**
 * One callback for each playback state the player reports.
 */
interface PlayerStateChangeListener {
    fun onPlaying()

    fun onPaused()

    fun onEnded()

    fun onBuffering()

    fun onVideoCued()

    fun onUnstarted()

    /**
     * The player could not play the loaded video; cause names the reported error.
     */
    fun onError(cause: String)
}
