/*
 * Wraps the PlayerX manager so playback waits for speech to finish, passes through a music
 * education check and starts iHeart monitoring. Callers either stage a lineup with
 * prepareForPlayback or start one with startPlaybackAfterTts. Both prepare the educator first.
 * When a staged queue starts, startStaged either shows the education dialog and stops there, or
 * launches the iHeart podcast and radio monitors before handing off to the base manager. The
 * podcast monitor is a shared singleton that is pointed at this manager during construction.
 */
package com.landarix.android.two.playerx

import android.util.Log
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.playerx.education.MusicPlaybackEducator
import com.landarix.android.two.playerx.extensions.isInPlaybackMode
import com.landarix.android.two.playerx.radio.iheart.IHeartLiveRadioMonitor
import com.landarix.android.two.tts.TtsPlayer
import com.landarix.android.two.tts.TtsProtocol
import com.miderio.playerx.PlayerXManager
import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.lineup.LineupAttributes
import com.miderio.playerx.iheartpodcast.monitor.IHeartPodcastMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HoundPlayerX(
        initializer: HoundPlayerXInitializer,
        private val ttsPlayer: TtsPlayer
) : PlayerXManager(initializer) {

    companion object {
        private val LOG_TAG = HoundPlayerX::class.java.simpleName
    }

    /**
     * Created on first access, so platformConfig is read then and not during construction.
     */
    val educator: MusicPlaybackEducator by lazy {
        this@HoundPlayerX.let {
            return@lazy MusicPlaybackEducator(it.platformConfig)
        }
    }

    private val podcastMonitoring: IHeartPodcastMonitor

    /**
     * The monitor is shared, so a later HoundPlayerX instance re-points it at itself.
     */
    init {
        podcastMonitoring = IHeartPodcastMonitor.also {
            it.playerManager = this
        }
        val isDevBuild = HoundApplication.graph.config.isDevBuild
        // Strict mode is enabled only for dev builds.
        isStrictMode = isDevBuild
    }


    fun startPlaybackAfterTts(roster: PlayerXRoster) {
        
        educator.prepareForEducation(roster)

        val lineup = roster.lineup
        val attributes = roster.attributes
        // Captures lineup and attributes now, so the deferred start uses this roster even if TTS
        // ends much later.
        val postTtsRunnable = Runnable {
            start(lineup, attributes, true)
        }
        // Playback only begins once any ongoing speech has finished
        when {
            ttsPlayer.isSpeaking.not() -> postTtsRunnable.run()
            else -> ttsPlayer.addListener(object : TtsProtocol.Listener {
                override fun onTtsStart(uid: Int) = Unit
                override fun onTtsStop(uid: Int, stoppedByUser: Boolean) {
                    ttsPlayer.removeListener(this)
                    postTtsRunnable.run()
                }
            })
        }
    }


    fun prepareForPlayback(roster: PlayerXRoster) {
        educator.prepareForEducation(roster)

        val stagedLineup: Lineup? = startedQueue?.info?.lineup
        val newLineup = roster.lineup
        when {

            // Restaging is skipped only when playback is active and the started queue already
            // holds a lineup with the same identifier.
            isInPlaybackMode() && stagedLineup?.identifier == newLineup.identifier -> return


            else -> stage(newLineup, roster.attributes)
        }
    }


    override fun startStaged(
            overrideAttributes: LineupAttributes?,
            playOnStart: Boolean
    ): Boolean {

        // Returns false, starting nothing, when no queue is staged or its info lacks a lineup or
        // attributes.
        val staged = stagedQueue ?: return false

        val lineup = staged.info?.lineup ?: return false
        val attributes = staged.info?.attributes ?: return false
        val startIndex = overrideAttributes?.startIndex ?: attributes.startIndex
        // An index outside playbackOrder throws here. For example, startIndex 5 on a three-track
        // order.
        val track = lineup.playbackOrder[startIndex]
        if (track !is CoreTrackAuxiliary) throw IllegalArgumentException("${track::class.java.simpleName} must implement CoreTrackAuxiliary")

        // The education dialog is shown instead of starting the staged queue
        if (educator.shouldShowEducation(track)) {
            // Returning true reports the start as handled, but the staged queue is not started and
            // no monitoring begins.
            launch(Dispatchers.Main) {
                educator.showEducationDialog(track, startIndex)
            }
            return true
        }
        else {
            monitorAndReport()
        }

        return super.startStaged(overrideAttributes, playOnStart)
    }

    private fun monitorAndReport() {
        // The two monitors run in separate coroutines and receive their own coroutine scope.
        launch {
            Log.d(LOG_TAG, "Begin monitoring for iHeart podcast")
            podcastMonitoring.begin(this)
        }

        launch {
            Log.d(LOG_TAG, "Begin monitoring for iHeart radio")
            IHeartLiveRadioMonitor.monitorAndReportPlayback(this@HoundPlayerX, this)
        }
    }

}
