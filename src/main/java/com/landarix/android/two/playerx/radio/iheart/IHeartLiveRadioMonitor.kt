/*
 * Watches a player manager and reports when live-radio playback starts, through a royalty
 * reporter. Two coroutines on the given scope each collect one flow: one the full player-state
 * flow, one the queue-event flow. On Loading, the state collector stores in the shared
 * isPlayingRadio flag whether the loading track is an IHeartLiveRadioTrack. On a later Playing, it
 * reads that flag to decide whether to report, so a Loading must come before the Playing it
 * applies to.
 */
package com.landarix.android.two.playerx.radio.iheart

import android.util.Log
import com.landarix.android.two.playerx.iheart.IHeartRadioDebug
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.iheartliveradio.reporter.IHeartLiveRadioReporter
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.queue.QueueEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object IHeartLiveRadioMonitor {

    internal val LOG_TAG = IHeartLiveRadioMonitor::class.java.simpleName
    internal val devLog = DevLog(LOG_TAG)
    /**
     * Only the state collector writes this. It is false until the first Loading arrives, so a
     * Playing seen before any Loading is skipped.
     */
    internal var isPlayingRadio = false

    init {
        IHeartRadioDebug.enable(IHeartRadioDebug.debuggableClasses)
    }

    fun monitorAndReportPlayback(playerManager: PlayerManager, monitoringScope: CoroutineScope) {

        monitoringScope.launch(Dispatchers.Default) {
            playerManager.playerStateFullFlow.collect {
                when (it) {
                    is MediaPlayerState.Loading -> isPlayingRadio = it.coreTrack is IHeartLiveRadioTrack
                    is MediaPlayerState.Playing -> {
                        if (!isPlayingRadio) {
                            Log.d(LOG_TAG, "not playing a radio station - some other media")
                            return@collect
                        }

                        // A new reporter is built and a report sent on every Playing emission
                        // while the flag is true, not just on the first.
                        val royaltyReporter = IHeartLiveRadioReporter(playerManager.platformConfig)
                        val reportedBackOk = royaltyReporter.reportPlaybackStarted()

                        Log.d(LOG_TAG, reportedBackOk.toString())
                    }
                    else -> {
                        devLog.logD("state:: $it")
                    }
                }
            }
        }

        monitoringScope.launch(Dispatchers.Default) {
            playerManager.queueEvent.collect {
                if (it is QueueEvent.Populated) {
                    // This branch only logs. A queue that mixes radio with other playables passes
                    // through with no action.
                    if (it.queue.info.lineup.hasOnlyIHeartRadio()) {
                        Log.d(LOG_TAG, "loaded iHeartRadio")
                    }
                }
            }
        }
    }
}
