/*
 * Holds the mutable monitoring state of one podcast episode: its fixed tracker, a reporting
 * progression that starts Unreported, the milliseconds played and a count of tracked progress
 * intervals.
 */
package com.miderio.playerx.iheartpodcast.monitor

import com.miderio.playerx.iheartpodcast.reporter.PodcastTrackingInfo
import java.util.concurrent.TimeUnit

internal data class MonitoredEpisode(
	val tracker: PodcastTrackingInfo,
	var reportingProgression: ReportingProgression = ReportingProgression.Unreported,
	var playedDurationMs: Long = 0,
	var trackedProgressIntervals: Int = 0
) {

	// Taken once from the duration passed at construction
	val playedSeconds = TimeUnit.MILLISECONDS.toSeconds(playedDurationMs)
}
