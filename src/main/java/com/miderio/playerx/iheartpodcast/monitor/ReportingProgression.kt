package com.miderio.playerx.iheartpodcast.monitor

/**
 * Tracks which episode reports have been sent so far
 */
enum class ReportingProgression {
    /**
     * No events reported yet
     */
    Unreported,

    /**
     * Start report reported
     */
    Started,

    /**
     * 15 secs played report reported
     */
    Played15Sec,

    /**
     * Completion report reported
     */
    Completed
}
