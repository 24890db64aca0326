/*
 * Takes batches of deeplink intents delivered to an androidx Observer and sends the ones whose
 * action is in a fixed set to activity-level handlers: email signup, search tooltip, video
 * playback, in-car setup and a TTS settings dialog. Each batch is first filtered, then the
 * supported intents are handled in list order, and finally they are stripped from the same list,
 * leaving the others in place. Tooltip, car setup and video-monitoring work runs in coroutines on
 * the main dispatcher under one supervisor job. onDestroy cancels that job, so the instance must
 * be registered as a lifecycle observer for that cleanup to happen.
 */
package com.landarix.android.two.activity.hound

import android.content.Intent
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.onboarding.modules.TtsSettingsFragment
import com.landarix.android.two.activity.hound.model.SearchButtonTipInfo
import com.landarix.android.two.activity.hound.model.VideoSource
import com.landarix.android.two.deeplink.HoundDeeplink
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.experience.incar.education.InCarSetupActivity
import com.landarix.android.two.experience.incar.education.InCarSetupDialog
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.playerx.video.VideoRoster
import com.landarix.android.two.playerx.video.VideoTrack
import com.landarix.android.two.screen.settings.email.EmailSignupHelper
import com.landarix.android.two.search.PhraseSpottingManager
import com.landarix.android.two.tooltip.TooltipOwner
import com.landarix.android.two.tooltip.util.TooltipUtil.Companion.show
import com.landarix.android.two.tooltip.view.SearchButtonTooltip
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.ui.model.PlayerConfig
import com.miderio.playerx.ui.model.PlayerMode

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DeeplinkObserver(
    private val houndActivity: HoundActivity,
    private val playerX: HoundPlayerX,
    private val phraseSpottingManager: PhraseSpottingManager,
) : DefaultLifecycleObserver,
    CoroutineScope {
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings; every coroutine launched
     * in this class is a child of it.
     */
    private val job = SupervisorJob()
    /**
     * Launches resume on the main thread, where the dialog, fragment and activity calls below are
     * made.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    companion object {
        private val LOG_TAG: String = DeeplinkObserver::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)

        /**
         * All the listed intent actions are those handled in [HoundActivity]
         * The remaining unlisted intent actions will need to be handled in controllers.
         */
        val houndActivityActions = setOf(
            "com.landarix.android.ACTION_EMAIL_SIGNUP",
            "com.landarix.android.ACTION_SEARCH_TOOLTIP",
            "com.landarix.android.ACTION_VIDEO_PLAYBACK",
            "com.landarix.android.ACTION_LAUNCH_CAR_SETUP",
            "com.landarix.android.ACTION_LAUNCH_SPEED_SPEED_DIALOG",
        )

        /**
         * A null action yields false; otherwise the action must match a set entry exactly as a
         * string.
         */
        private fun isIntentSupported(intentAction: String?): Boolean {
            return when {
                intentAction == null -> false
                houndActivityActions.contains(intentAction) -> true
                else -> false
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancels every coroutine started by this scope, including any player-state collectors
        // started for video playback.
        job.cancel()
        devLogCat.logD("is destroyed")
    }

    /**
     * Example: for [EMAIL_SIGNUP, X, VIDEO_PLAYBACK], two intents are dispatched in that order,
     * and the list holds only [X] after the removal step.
     */
    val observer: Observer<List<Intent>> =
        androidx.lifecycle.Observer { deeplinkAllIntents ->
            Log.i(LOG_TAG, "size of observed deeplinks: ${deeplinkAllIntents.size}")

            // Verify supported deeplinking action
            val deeplinkSupportedIntents = arrayListOf<Intent>()
            deeplinkAllIntents.forEach { intent ->
                if (isIntentSupported(intent.action)) deeplinkSupportedIntents.add(intent)
            }

            deeplinkSupportedIntents.forEach { supportedIntent ->
                when (val intentAction = supportedIntent.action) {
                    "com.landarix.android.ACTION_EMAIL_SIGNUP" -> {
                        EmailSignupHelper.showEmailSignUpDialog(houndActivity)
                    }

                    "com.landarix.android.ACTION_SEARCH_TOOLTIP" -> {
                        with(supportedIntent) {
                            // When the extractor returns null, the tooltip step is skipped without
                            // logging.
                            HoundDeeplink.SearchTooltip.getSearchTooltip(this)
                        }?.let { tipInfo -> processSearchTooltip(tipInfo) }
                    }

                    "com.landarix.android.ACTION_VIDEO_PLAYBACK" -> {
                        with(supportedIntent) {
                            HoundDeeplink.VideoPlayback.getVideoSource(this)
                        }?.let { videoSource -> processVideoPlayback(videoSource) }
                    }

                    "com.landarix.android.ACTION_LAUNCH_CAR_SETUP" -> {
                        // A missing extra passes null, which processLaunchCarSetup ignores.
                        processLaunchCarSetup(supportedIntent.getStringExtra("INTENT_EXTRA_SCREEN_KEY"))
                    }

                    "com.landarix.android.ACTION_LAUNCH_SPEED_SPEED_DIALOG" -> {
                        TtsSettingsFragment.showDialog(houndActivity.supportFragmentManager)
                    }

                    else -> {
                        // Reached only if an action is added to houndActivityActions without a
                        // matching branch here.
                        Log.e(LOG_TAG, "Unsupported Deeplink Action: $intentAction")
                    }
                }
            }

            // Remove all processed supported intents
            (deeplinkAllIntents as MutableList).removeAll { intent ->
                isIntentSupported(intent.action)
            }
        }

    /**
     * Builds a roster from the source, may start phrase-spotting monitoring, starts playback after
     * TTS and may open the full player.
     */
    private fun processVideoPlayback(videoSource: VideoSource) {
        val videoRoster = VideoRoster.of(videoSource)

        // Only the exact string "0" enables monitoring; each such deeplink launches another
        // collector that lasts until onDestroy cancels the scope.
        if (videoSource.houndSpotting == "0") {
            launch {
                // The per-collector flag makes the stopped callback fire once per transition out
                // of deeplink playback; e.g. Playing(Deeplink), Paused, Stopped gives one started
                // call and one stopped call at Paused.
                var isPlayingDeeplinkVideo = false
                playerX.playerStateFullFlow.collect { playerState->
                    when(playerState) {
                         is MediaPlayerState.Playing -> {
                             // Check only when the player state is playing
                             if (playerState.coreTrack is VideoTrack.Deeplink) {
                                 devLogCat.logD("Playing a deeplinked video so monitor phrase spotting")
                                 isPlayingDeeplinkVideo = true
                                 phraseSpottingManager.onVideoWithOkHoundStarted()
                                 devLogCat.logD("phrase spotting onVideoWithOkHoundStarted")
                             }
                         }
                         else -> {
                             if (isPlayingDeeplinkVideo) {
                                 phraseSpottingManager.onVideoWithOkHoundStopped()
                                 devLogCat.logD("phrase spotting onVideoWithOkHoundStopped")
                                 isPlayingDeeplinkVideo = false
                             }
                         }
                    }
                }
            }
        }

        // Playback starts whether or not monitoring was set up; the launch above is dispatched to
        // the main thread rather than run inline.
        playerX.startPlaybackAfterTts(roster = videoRoster)

        // The full player is opened through the app graph's navigation only when the source asks
        // for it.
        if (videoSource.isShowInFullPlayer) {
            HoundApplication
                .getGraph2()
                .houndPlayerXNav
                .playerNav
                .showPlayer(PlayerConfig(startMode = PlayerMode.FULL))
        }
    }

    /**
     * Resolves the search button tooltip from the registry. If nothing resolves or it is not a
     * SearchButtonTooltip, nothing is shown, but the finish log still runs. The returned Job is
     * ignored by the observer.
     */
    private fun processSearchTooltip(tipInfo: SearchButtonTipInfo): Job {
        return launch {
            val registry = HoundApplication.getGraph2().tooltipRegistry
            val owner = TooltipOwner.SearchButton

            registry.resolve(owner)?.tooltip?.get()?.let { tooltip ->
                when (tooltip) {
                    is SearchButtonTooltip -> {
                        tooltip.bind(tipInfo)
                        show(registry, owner)
                    }
                }
            }

            devLogCat.logD("processSearchTooltip: finished processing search tool tip.")
        }
    }

    /**
     * The extra's string chooses a dialog or a full activity; a null or unrecognized value does
     * nothing.
     */
    private fun processLaunchCarSetup(screen: String?): Job {
        return launch {
            when (screen) {
                "INTENT_EXTRA_SCREEN_VALUE_DIALOG" -> {
                    InCarSetupDialog.show(houndActivity.supportFragmentManager)
                }
                "INTENT_EXTRA_SCREEN_VALUE_PAGE" -> {
                    houndActivity.startActivity(InCarSetupActivity.newIntent(houndActivity))
                }
                else -> {
                }
            }
        }
    }
}
