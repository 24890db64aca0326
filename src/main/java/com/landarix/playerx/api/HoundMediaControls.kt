package com.landarix.playerx.api

/**
 * The play/pause controls the app's own screens and receivers use on the player, whatever the
 * player behind them.
 */
interface HoundMediaControls {
    /** True while the current track is playing. */
    fun isPlaying(): Boolean

    /** Continues the paused track. */
    fun resume()

    /**
     * Pauses playback. A transient pause (e.g. a short audio focus loss) is expected to be
     * followed by [resume].
     */
    fun pause(isTransient: Boolean = false)
}
