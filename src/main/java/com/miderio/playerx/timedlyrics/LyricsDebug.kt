/*
 * Registers four lyrics classes under one DevDebug toggle whose build permission comes from a
 * mutable flag instead of a fixed value.
 */
package com.miderio.playerx.timedlyrics

import com.miderio.dogpark.vet.devtools.debug.DevDebug
import com.miderio.playerx.timedlyrics.framework.LyricsTicker
import com.miderio.playerx.timedlyrics.framework.tracker.AudioSamplingLyricsTracker
import com.miderio.playerx.timedlyrics.framework.tracker.NowPlayingLyricsTracker
import com.miderio.playerx.timedlyrics.model.TimedLyrics

object LyricsDebug : DevDebug() {
    /**
     * Starts false, so debugging is off until set; isDebuggingAllowedForBuild below re-reads it on
     * every access.
     */
    var allowDebugging = false

    override val logTag = "LyricsDebug"

    override val description: String
        get() = "Show logs related to TimedLyrics PlayerX library"

    /**
     * Classes whose logging this toggle covers.
     */
    override val debuggableClasses: Set<Class<*>> = setOf(
        AudioSamplingLyricsTracker::class.java,
        NowPlayingLyricsTracker::class.java,
        LyricsTicker::class.java,
        TimedLyrics::class.java
    )

    override val isDebuggingAllowedForBuild: Boolean
        get() = allowDebugging
}
