/*
 * Decides when wake-phrase spotting should be started or stopped by keeping a set of boolean
 * blockers and checking them after every event. Callers report events such as TTS starting or
 * stopping, a voice search starting or ending, video playback, an OMR about to start and Bluetooth
 * mic evaluation; each report updates one flag and then calls tryStartPhraseSpotting or
 * tryStopPhraseSpotting. Those two methods check shouldStartSpotting or shouldStopPhraseSpotting
 * and forward the command to MainPrimer. A lifecycle observer ties the TTS listener registration
 * and the start/stop calls to a host component's lifecycle.
 */
package com.landarix.android.two.search;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.Flavor;
import com.landarix.android.two.dev.DevLogCat;
import com.landarix.android.two.omni.OkFollowUp;
import com.landarix.android.two.omni.priming.MainPrimer;
import com.landarix.android.two.tts.TtsPlayer;
import com.landarix.android.two.tts.TtsProtocol;

public class PhraseSpottingManager implements TtsProtocol.Listener {

    private final static String LOG_TAG = PhraseSpottingManager.class.getSimpleName();
    protected final static DevLogCat devLogCat = new DevLogCat(LOG_TAG, Flavor.isVpa());

    /**
     * Looks the instance up in the application's second graph, so every caller works on the flags
     * of whatever instance that graph supplies rather than a fresh one.
     */
    public static PhraseSpottingManager get() {
        return HoundApplication.getGraph2().getPhraseSpottingManager();
    }

    public PhraseSpottingManager() {}

    /**
     * Register before relying on events, because the TTS listener is only added by the observer's
     * onCreate callback.
     */
    public void addObserver(@NonNull Lifecycle lifeCycle) {
        lifeCycle.addObserver(lifecycleObserver);
        if (lifeCycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            // when we are already RESUMED we have to setup state manually
            tryStartPhraseSpotting();
        }
    }

    public void removeObserver(@NonNull Lifecycle lifeCycle) {
        lifeCycle.removeObserver(lifecycleObserver);
    }

    /**
     * All blockers start false, so at first the start check depends only on the phrase-spotting
     * config and the GenAi subscription.
     */
    protected boolean videoPlaybackStartedWithOkHound;
    protected boolean btMicEvaluationInProgress;
    protected boolean ttsActive;
    protected boolean voiceSearchActive;
    protected boolean omrToFollow;

    /**
     * Pairs TTS listener registration with onCreate/onDestroy and start/stop attempts with
     * onResume/onPause, so spotting is only attempted while the owner is resumed.
     */
    private final LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {

        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            TtsPlayer.get().addListener(PhraseSpottingManager.this);
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            tryStartPhraseSpotting();
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            tryStopPhraseSpotting();
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            TtsPlayer.get().removeListener(PhraseSpottingManager.this);
        }
    };
    /**
     * Marks TTS as active and tries to stop spotting before playback begins.
     */
    public void onTtsTriggered() {
        // Set before the stop check so that, with barge-in disabled, shouldStopPhraseSpotting
        // already sees TTS as active.
        ttsActive = true;
        tryStopPhraseSpotting();
    }

    @Override
    public void onTtsStart(int queueId) {
        // Only records the flag; any stop was already attempted in onTtsTriggered.
        ttsActive = true;
    }

    @Override
    public void onTtsStop(int queueId, boolean interrupted) {
        devLogCat.logD("try START spotting because TTS stopped");

        // Cleared first, because shouldStartSpotting below returns false while ttsActive is true.
        ttsActive = false;

        // An interrupted TTS does not enable the follow-up; spotting is still retried either way.
        if (!interrupted) {
            if (shouldStartSpotting()) {
                // TTS finished normally, so enable the Ok Hound follow-up
                OkFollowUp.get().enable();
            }
        }

        tryStartPhraseSpotting();
    }

    /**
     * We don't want to spot when this video is playing in mode from 'Ok Hound'
     */
    public void onVideoWithOkHoundStarted() {
        devLogCat.logD("try STOP spotting because video started with Ok Hound");

        videoPlaybackStartedWithOkHound = true;

        tryStopPhraseSpotting();
    }

    /**
     * Spotting can be started again once a video started with 'Ok Hound' has stopped
     */
    public void onVideoWithOkHoundStopped() {
        devLogCat.logD("try START spotting because video stopped with Ok Hound");

        videoPlaybackStartedWithOkHound = false;

        tryStartPhraseSpotting();
    }

    public void onVoiceSearchStarted() {
        devLogCat.logD("try STOP spotting because voice search started");

        voiceSearchActive = true;

        tryStopPhraseSpotting();
    }

    public void onSearchEnded() {
        devLogCat.logD("try START spotting because search ended");

        // The old value is kept so the follow-up is enabled only when the search that ended was a
        // voice search.
        boolean voiceWasSearchActive = voiceSearchActive;
        voiceSearchActive = false;

        if (voiceWasSearchActive) {
            // When spoken responses are on, the follow-up is instead enabled from onTtsStop after
            // TTS finishes normally.
            if (!HoundApplication.getGraph().getConfig().isSpokenResponseEnabled()) {
                if (shouldStartSpotting()) {
                    // no spoken response will follow, so enable the Ok Hound follow-up now
                    OkFollowUp.get().enable();
                }
            }
        }

        tryStartPhraseSpotting();
    }

    /**
     * True blocks start and forces a stop, because shouldStopPhraseSpotting returns true whenever
     * omrToFollow is set; false lifts that blocker and retries the start.
     */
    public void setOmrToFollow(boolean omrToFollow) {
        this.omrToFollow = omrToFollow;

        if (omrToFollow) {
            devLogCat.logD("try STOP spotting because OMR will start soon");
            tryStopPhraseSpotting();
        } else {
            devLogCat.logD("try START spotting because OMR has ended");
            tryStartPhraseSpotting();
        }
    }

    /**
     * The argument means evaluation is finished, so true clears the in-progress flag and false
     * sets it.
     */
    public void setBtMicEvaluationState(boolean evaluationDone) {

        if (evaluationDone) {

            devLogCat.logD("try START spotting because we are done evaluating BT device mic");
            btMicEvaluationInProgress = false;
            tryStartPhraseSpotting();

        } else {

            devLogCat.logD("try STOP spotting because we are evaluating which BT device mic to use");
            btMicEvaluationInProgress = true;
            tryStopPhraseSpotting();
        }
    }

    /**
     * No record of whether spotting is already running is kept, so each event whose checks pass
     * sends another start command.
     */
    private void tryStartPhraseSpotting() {
        if (shouldStartSpotting()) {
            MainPrimer.get().safeOkStartPhraseSpotting();
            devLogCat.logD("START spotting because " + toString());
        } else {
            devLogCat.logD("Did not START spotting because " + toString());
        }
    }

    private void tryStopPhraseSpotting() {
        if (shouldStopPhraseSpotting()) {
            MainPrimer.get().safeOkStopPhraseSpotting();
            devLogCat.logD("STOP spotting because " + toString());
        } else {
            devLogCat.logD("Did not STOP spotting because " + toString());
        }
    }

    /**
     * Every blocker must be clear and the user must be subscribed to GenAi; for example, phrase
     * spotting enabled, subscribed and TTS active gives false.
     */
    protected boolean shouldStartSpotting() {
        boolean subscribedToGenAi = HoundApplication.getGraph2().getConfigInterProcess().isSubscribedToGenAi();
        return HoundApplication.getGraph().getConfig().isPhraseSpottingEnabled() && !videoPlaybackStartedWithOkHound && !voiceSearchActive && !ttsActive && !omrToFollow && !btMicEvaluationInProgress && subscribedToGenAi;
    }

    protected boolean shouldStopPhraseSpotting() {
        // Voice search is not a stop condition here, and TTS stops spotting only when barge-in is
        // disabled; with barge-in on, spotting keeps running during playback.
        return omrToFollow || videoPlaybackStartedWithOkHound || btMicEvaluationInProgress || (!HoundApplication.getGraph().getConfig().isBargeInEnabled() && ttsActive);
    }

    /**
     * Used in the debug log lines of the start and stop attempts to show the state that decided
     * them.
     */
    public String toString() {
        return "State::\n"
                + "=======isPhraseSpottingEnabled: " + HoundApplication.getGraph().getConfig().isPhraseSpottingEnabled()
                + "\n=======isMediaPlaybackStartedWithOkHound: " + videoPlaybackStartedWithOkHound
                + "\n=======isBtMicEvaluationInProgress: " + btMicEvaluationInProgress
                + "\n=======isVoiceSearchActive: " + voiceSearchActive
                + "\n=======isTtsActive: " + ttsActive
                + "\n=======isBargeInEnabled: " + HoundApplication.getGraph().getConfig().isBargeInEnabled();
    }
}
