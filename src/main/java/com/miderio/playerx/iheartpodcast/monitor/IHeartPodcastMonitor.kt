/*
 * Turns the player's state stream into podcast playback reports. `begin` collects
 * `playerStateFullFlow` and sends each podcast state down one path. Loaded goes to
 * `monitorLoadedEpisode`, which closes out the previously tracked episode and replaces
 * `monitoredEpisode`. Playing goes to `monitorPlayingEpisode`, which reports the start once and
 * keeps one polling job that reports 15 seconds played and 30-second progress marks. Completed
 * reports DONE. `monitoredEpisode` and `pollingJob` are singleton fields shared by the collector
 * and the polling coroutines, and `playerManager` must be assigned before `begin` runs.
 */
package com.miderio.playerx.iheartpodcast.monitor

import android.util.Log
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.iheartpodcast.isPodcastEpisode
import com.miderio.playerx.iheartpodcast.reporter.IHeartPodcastReporter
import com.miderio.playerx.iheartpodcast.reporter.PodcastTrackingInfo
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.mediaplayer.MediaPlayerState.Completed
import com.miderio.playerx.mediaplayer.MediaPlayerState.Loaded
import com.miderio.playerx.mediaplayer.MediaPlayerState.Paused
import com.miderio.playerx.mediaplayer.MediaPlayerState.Playing
import com.miderio.playerx.mediaplayer.MediaPlayerState.Stopped
import com.miderio.playerx.mediaplayer.MediaPlayerState.Unloaded
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

object IHeartPodcastMonitor {

    private const val LOG_TAG = "IHeartPodcastMonitor"

    private val devLog = DevLog(LOG_TAG)

    /**
     * Read once when the `begin` coroutine starts and again on every polling tick to get the play
     * position. If it is null at start, the IllegalStateException is thrown inside the launched
     * coroutine, not by the `begin` call itself.
     */
    var playerManager: PlayerManager? = null

    /**
     * The episode being tracked, and the only place its progression, played time and interval
     * count live. It is null until the first podcast Loaded state and is replaced only through
     * `createMonitoredEpisode`.
     */
    private var monitoredEpisode: MonitoredEpisode? = null

    /**
     * Holds at most one poller. It is cancelled on Paused, Unloaded or Stopped, on a new tracked
     * episode, and before polling restarts for an episode that already started.
     */
    private var pollingJob: Job? = null

    /**
     * Collects the player state and reports podcast playback events based on it.
     */
    @Throws(IllegalStateException::class)
    fun begin(monitoringScope: CoroutineScope): Job {
        // The returned Job is the collector. Any IllegalStateException thrown in the `when` below
        // propagates out of `collect` and ends monitoring for the rest of that job.
        return monitoringScope.launch(Dispatchers.Default) {

            val playerManager = this@IHeartPodcastMonitor.playerManager
                ?: throw IllegalStateException("PlayerManger must be set BEFORE monitorAndReportPlayback is called")
            // One reporter is created per `begin` call and shared by every report and poller
            // started from this collection.
            val reporter = IHeartPodcastReporter(playerManager.platformConfig)

            devLog.logD("Monitor & report based on the player state")
            // States are handled one at a time in emission order. A state's reports finish before
            // the next state is looked at.
            playerManager.playerStateFullFlow.collect { playerState ->

                val episode = monitoredEpisode
                when (playerState) {
                    is Loaded -> {
                        // Non-podcast tracks are only logged. A podcast track that does not
                        // implement `PodcastTrackingInfo` is treated as a hard error.
                        if (playerState.coreTrack.isPodcastEpisode()) {
                            if (playerState.coreTrack is PodcastTrackingInfo) {
                                monitorLoadedEpisode(playerState.coreTrack, reporter)
                            } else {
                                throw IllegalStateException("PodcastEpisode must implement PodcastTrackingInfo")
                            }
                        } else {
                            devLog.logD("Not playing PodcastEpisode")
                        }
                    }
                    is Playing -> {
                        if (playerState.coreTrack.isPodcastEpisode()) {
                            if (playerState.coreTrack is PodcastTrackingInfo) {
                                if (episode != null) {
                                    // Playing is accepted only for the episode last loaded.
                                    // Playing any other episode id throws, so a podcast must
                                    // always pass through Loaded first.
                                    if (playerState.coreTrack.episodeId == episode.tracker.episodeId) {
                                        // The poller is launched in `monitoringScope`, which makes
                                        // it a sibling of this collector rather than its child.
                                        // Cancelling the Job returned by `begin` therefore does
                                        // not by itself stop polling.
                                        monitorPlayingEpisode(monitoringScope, episode, reporter)
                                    } else {
                                        throw IllegalStateException("Monitoring podcast episode doesn't match playing episode")
                                    }
                                } else {
                                    throw IllegalStateException("We must begin monitoring the Podcast episode before playback starts")
                                }
                            } else {
                                throw IllegalStateException("PodcastEpisode must implement PodcastTrackingInfo")
                            }
                        } else {
                            devLog.logD("not playing podcast - some other media")
                        }
                    }
                    is Completed -> {
                        if (playerState.coreTrack.isPodcastEpisode()) {
                            if (playerState.coreTrack is PodcastTrackingInfo) {
                                if (episode != null) {
                                    if (playerState.coreTrack.episodeId == episode.tracker.episodeId) {
                                        // DONE carries the seconds already recorded on the
                                        // episode. Marking it Completed stops a later load of a
                                        // different episode from reporting it again. Loading the
                                        // same episode still reports REPLAY.
                                        reporter.reportPlaybackCompleted(
                                            episode.tracker.podcastId,
                                            episode.tracker.reportPayload,
                                            action = "DONE",
                                            episode.playedSeconds
                                        )
                                        episode.reportingProgression = ReportingProgression.Completed
                                        devLog.logD("Reported podcast playback DONE")
                                    } else {
                                        throw IllegalStateException("Monitoring podcast episode doesn't match completed episode")
                                    }
                                } else {
                                    throw IllegalStateException("We must begin monitoring Podcast episode before playback is completed")
                                }
                            } else {
                                throw IllegalStateException("PodcastEpisode must implement PodcastTrackingInfo")
                            }
                        } else {
                            devLog.logD("not playing podcast - some other media")
                        }
                    }
                    is Paused, is Unloaded, is Stopped -> {
                        // Progression and interval count stay on `monitoredEpisode`. A later
                        // Playing for the same episode takes the Started/Played15Sec branch and
                        // resumes from them.
                        Log.d(LOG_TAG, "state:: $playerState")
                        pollingJob?.cancel(CancellationException("Cancel polling due to $playerState"))
                    }
                    else -> Log.d(LOG_TAG, "state:: $playerState")
                }
            }
        }
    }

    /**
     * Reports how the previously tracked episode ended (if any) and starts tracking the loaded one.
     */
    private suspend fun monitorLoadedEpisode(
        track: PodcastTrackingInfo,
        reporter: IHeartPodcastReporter
    ) {
        // Tracker and episode are read from the field before any replacement, so they describe the
        // previously tracked episode.
        val tracker = monitoredEpisode?.tracker;
        val episode = monitoredEpisode

        if (episode == null || tracker == null) {
            // The first podcast load ever tracked reports nothing and only starts tracking.
            createMonitoredEpisode(track)
        } else {
            // The same episode id loaded again always reports REPLAY with 0 seconds, whatever its
            // progression was. The fresh MonitoredEpisode means the start and the 15-second mark
            // are reported again on the next play.
            if (track.episodeId == tracker.episodeId) {
                devLog.logD("loaded same episode again; report REPLAY")
                reporter.reportPlaybackCompleted(
                    tracker.podcastId,
                    tracker.reportPayload,
                    action = "REPLAY",
                    secondsPlayed = 0
                )
                episode.reportingProgression = ReportingProgression.Completed
                createMonitoredEpisode(track)
            } else {
                devLog.logD("loaded different episode to the one that is tracked")
                // An episode that was already closed out (DONE, REPLAY or an earlier
                // SKIP/STATION_CHANGE) gets no second report before being replaced.
                if (episode.reportingProgression == ReportingProgression.Completed) {
                    devLog.logD("nothing new to report for tracked episode")
                } else {
                    // Example: while episode 1 of podcast A is tracked and not completed, loading
                    // episode 2 of A reports episode 1 as SKIP. Loading any episode of podcast B
                    // reports it as STATION_CHANGE.
                    if (tracker.podcastId != track.podcastId) {
                        devLog.logD("DIFFERENT podcast; report OLD tracked episode as STATION_CHANGE")
                        reporter.reportPlaybackCompleted(
                            tracker.podcastId,
                            tracker.reportPayload,
                            action = "STATION_CHANGE",
                            episode.playedSeconds
                        )
                        episode.reportingProgression = ReportingProgression.Completed
                    } else {
                        devLog.logD("new episode for SAME podcast; report OLD tracked episode as SKIP")
                        reporter.reportPlaybackCompleted(
                            tracker.podcastId,
                            tracker.reportPayload,
                            action = "SKIP",
                            episode.playedSeconds
                        )
                        episode.reportingProgression = ReportingProgression.Completed
                    }
                }
                // Runs on every different-episode path, reported or not, so the loaded track
                // always becomes the tracked one.
                createMonitoredEpisode(track)
            }
        }
    }

    /**
     * Reports playback start if not yet reported and starts polling the playback progress.
     */
    private suspend fun monitorPlayingEpisode(
        scope: CoroutineScope,
        episode: MonitoredEpisode,
        reporter: IHeartPodcastReporter
    ) {
        val tracker = episode.tracker

        when (episode.reportingProgression) {
            ReportingProgression.Unreported -> {
                // The status is only logged. Progression moves to Started even when the report
                // fails, so the start is never retried.
                val status =
                    reporter.reportPlaybackStarted(tracker.podcastId, tracker.reportPayload);
                devLog.logD(
                    if (status == IHeartPodcastReporter.Status.Success) {
                        "Reported that podcast playback started"
                    } else {
                        "Unable to report playback started::$status"
                    }
                )
                episode.reportingProgression = ReportingProgression.Started
                /**
                 * Begin polling for time since playback started
                 */
                pollingJob = scope.launch(Dispatchers.Default) {
                    // The poller uses the episode held in the field at launch time, while
                    // `tracker` comes from the `episode` parameter. Both are the same object when
                    // launched from `begin`.
                    monitoredEpisode?.let {
                        devLog.logD("Starting to poll for progress")
                        poll(1000) {
                            // Falls back to -1 when any link of the chain to the player is null.
                            // -1 is treated below as the signal to stop.
                            val playedDurationMs: Long =
                                playerManager?.nowPlayingMedia?.value?.player?.playPosition
                                    ?: -1
                            it.playedDurationMs = playedDurationMs
                            // Only the first matching branch runs per tick. Example: at 31000 ms
                            // with progression Started, one tick reports the 15-second mark; the
                            // next tick sees 31000/30000 = 1 > 0 and tracks 31 seconds, setting
                            // intervals to 1. After a jump to 95000 ms from 0 intervals,
                            // consecutive ticks report at 1, 2 and 3 until the count catches up.
                            when {
                                /**
                                 * If for some reason we're unable to find the played milliseconds
                                 * we'll cancel the job
                                 */
                                playedDurationMs == -1L -> {
                                    // This cancels the polling coroutine. `poll` notices the
                                    // cancellation at its following `delay` and leaves its loop.
                                    cancel("Unable to find played duration")
                                }
                                /**
                                 * If we've passed the 15 seconds and haven't reported it; then report it
                                 * and update the progression
                                 */
                                playedDurationMs >= 15000 && it.reportingProgression == ReportingProgression.Started -> {
                                    reporter.reportPlayed15(
                                        tracker.podcastId,
                                        tracker.reportPayload
                                    )
                                    it.reportingProgression = ReportingProgression.Played15Sec
                                    devLog.logD("Reported 15 sec playback for iHeartRadio podcast")
                                }
                                /**
                                 * If we've gone past the current tracked interval, report the
                                 * NEW interval and increment
                                 */
                                playedDurationMs / 30000L > it.trackedProgressIntervals -> {
                                    devLog.logD("played past the last recorded interval; track it")
                                    reporter.trackProgress(
                                        tracker.podcastId,
                                        tracker.episodeId,
                                        TimeUnit.MILLISECONDS.toSeconds(playedDurationMs)
                                    )
                                    it.trackedProgressIntervals++
                                }
                            }
                        }
                    } ?: devLog.logE("Not playing podcast episode - don't poll")
                }
            }
            // Playing again for a started episode, usually after Paused or Stopped. Any earlier
            // polling job is cancelled; start is not reported again, but polling restarts and
            // keeps the 15-second and interval state the episode already has.
            ReportingProgression.Started, ReportingProgression.Played15Sec -> {
                pollingJob?.cancel("Restart polling for playing episode")
                /**
                 * Begin polling for time since playback started
                 */
                pollingJob = scope.launch(Dispatchers.Default) {
                    monitoredEpisode?.let {
                        devLog.logD("Starting to poll for progress")
                        poll(1000) {
                            val playedDurationMs: Long =
                                playerManager?.nowPlayingMedia?.value?.player?.playPosition
                                    ?: -1
                            it.playedDurationMs = playedDurationMs
                            when {
                                /**
                                 * If for some reason we're unable to find the played milliseconds
                                 * we'll cancel the job
                                 */
                                playedDurationMs == -1L -> {
                                    cancel("Unable to find played duration")
                                }
                                /**
                                 * If we've passed the 15 seconds and haven't reported it; then report it
                                 * and update the progression
                                 */
                                playedDurationMs >= 15000 && it.reportingProgression == ReportingProgression.Started -> {
                                    reporter.reportPlayed15(
                                        tracker.podcastId,
                                        tracker.reportPayload
                                    )
                                    it.reportingProgression = ReportingProgression.Played15Sec
                                    devLog.logD("Reported 15 sec playback for iHeartRadio podcast")
                                }
                                /**
                                 * If we've gone past the current tracked interval, report the
                                 * NEW interval and increment
                                 */
                                playedDurationMs / 30000L > it.trackedProgressIntervals -> {
                                    devLog.logD("played past the last recorded interval; track it")
                                    reporter.trackProgress(
                                        tracker.podcastId,
                                        tracker.episodeId,
                                        TimeUnit.MILLISECONDS.toSeconds(playedDurationMs)
                                    )
                                    it.trackedProgressIntervals++
                                }
                            }
                        }
                    } ?: devLog.logE("Not playing podcast episode - don't poll")
                }
            }
            // No report and no polling happen here. Playing after DONE or REPLAY does nothing
            // until a new Loaded state replaces the episode.
            ReportingProgression.Completed -> {
                devLog.logD("This is most likely an error state")
            }
        }
    }

    /**
     * Runs [action] every [period] milliseconds until the coroutine is cancelled.
     */
    private suspend fun poll(
        period: Long,
        action: suspend () -> Unit
    ) {
        // The action runs immediately on entry and then once per period, so ticks are spaced by
        // `period` plus the action's own run time.
        while (true) {
            try {
                // A failing report is logged and the loop continues. A cancellation thrown from
                // inside the action is also caught here, and the cancelled job then ends the loop
                // at the `delay` that follows.
                action()
            } catch (e: Exception) {
                Log.e(LOG_TAG, "Error running the poll action ${e.message}", e)
            }
            try {
                delay(period)
            } catch (e: CancellationException) {
                Log.d(LOG_TAG, e.message ?: "polling cancelled")
                break
            }
            try {
                // The extra cancellation check after each delay lets a cancel that arrives while
                // the delay is resuming stop the loop before the action runs again.
                yield()
            } catch (e: CancellationException) {
                Log.d(LOG_TAG, e.message ?: "polling cancelled")
                break
            }
        }
    }

    /**
     * Tracking is switched before the old poller is cancelled. Cancellation is cooperative, so a
     * tick already running may finish writing to the old episode object, but it never reaches the
     * new one.
     */
    fun createMonitoredEpisode(track: PodcastTrackingInfo) {
        monitoredEpisode = MonitoredEpisode(track)
        pollingJob?.cancel("Begin tracking new podcast episode")
        // Clearing the field means the Paused/Stopped cancel has nothing to act on until the new
        // episode's first Playing starts a poller.
        pollingJob = null
        devLog.logD("Started tracking ${track.podcastId}::${track.episodeId}")
    }
}
