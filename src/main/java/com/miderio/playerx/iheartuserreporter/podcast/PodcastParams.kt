package com.miderio.playerx.iheartuserreporter.podcast

/**
 * The intervals are in milliseconds. The 1 second poll lets the 15 second report and the 30 second
 * progress update fire within about a second of their due time, since each interval is a whole
 * multiple of the poll. isPlaybackCompleted matches exact, case-sensitive strings: DONE, REPLAY,
 * SKIP and STATION_CHANGE count as finished, while START and REPORT_15 do not.
 * STATUS_STATION_CHANGE and STATION_TYPE are public, unlike the other constants, so code outside
 * this module can use them.
 */
object PodcastParams {

    /**
     * Progress update interval in milliseconds
     */
    internal const val PROGRESS_INTERVAL_MS: Long = 30_000 // 30 seconds

    /**
     * Reporting interval in milliseconds
     */
    internal const val REPORT_15_INTERVAL_MS: Long = 15_000 // 15 seconds

    /**
     * Polling interval in milliseconds
     */
    internal const val PLAYBACK_POLL_INTERVAL_MS: Long = 1000 // 1 second

    /**
     * The podcast report status to indicate the user has started playing this podcast on this station.
     */
    internal const val STATUS_START = "START"

    /**
     * The podcast report status for the periodic 15 second report.
     */
    internal const val STATUS_REPORT_15 = "REPORT_15"

    /**
     * The podcast report status to indicate the user has requested another episode to play.
     */
    internal const val STATUS_SKIP = "SKIP"

    /**
     * The podcast report status to indicate the episode being played has reached its conclusion.
     */
    internal const val STATUS_DONE = "DONE"

    /**
     * The podcast report status to indicate the user has requested that an episode be replayed.
     */
    internal const val STATUS_REPLAY = "REPLAY"

    /**
     * The podcast report status to indicate the user has requested another station to play.
     */
    const val STATUS_STATION_CHANGE = "STATION_CHANGE"

    /**
     * The station type for podcasts.
     */
    const val STATION_TYPE = "PODCAST"

    /**
     * Helper to determine if the REPORTING status is a completed action.
     */
    fun isPlaybackCompleted(statusAction: String): Boolean = statusAction == STATUS_DONE ||
            statusAction == STATUS_REPLAY ||
            statusAction == STATUS_SKIP ||
            statusAction == STATUS_STATION_CHANGE
}
