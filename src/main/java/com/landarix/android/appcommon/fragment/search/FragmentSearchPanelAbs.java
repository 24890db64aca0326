/*
 * Drives one search panel through the INACTIVE, LISTENING and SEARCHING states for text, voice and
 * replayed searches. Each search runs as a task inside one of two tag-named
 * AsyncTaskWorkerFragment instances, and this fragment receives their progress, completion and
 * cancel callbacks. All state changes go through updateStateInternal, which calls the host
 * activity's FragmentSearchPanelListener and the subclass hooks in a fixed order. The state,
 * search type and last-search data are saved to the instance Bundle. After recreation, onStart
 * keeps the restored state only if a worker is still running or holding a result. Voice audio is
 * saved to a private file so the last voice search can be replayed.
 */
package com.landarix.android.appcommon.fragment.search;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.search.AppDefaultRequestInfoFactory;
import com.landarix.android.appcommon.search.HoundAudioBuffer;
import com.landarix.android.appcommon.search.HoundSearchTask;
import com.landarix.android.appcommon.search.HoundSearchTaskProgress;
import com.landarix.android.appcommon.search.HoundSearchTaskResult;
import com.landarix.android.appcommon.search.LiveHoundSearchTask;
import com.landarix.android.appcommon.search.RemoteJsonTask;
import com.landarix.android.appcommon.search.ReplaySearchTask;
import com.landarix.android.appcommon.search.SearchBuilderGetter;
import com.landarix.android.appcommon.search.TextSearchFactory;
import com.landarix.android.appcommon.search.TextSearchPlan;
import com.landarix.android.appcommon.search.TextSearchTask;
import com.landarix.android.appcommon.search.VoiceSearchPlan;
import com.landarix.android.appcommon.tts.CloudTextToSpeechWrapper;
import com.landarix.android.appcommon.tts.TtsSingleton;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.logger.search.event.EndSearchEvent;
import com.landarix.android.sdk.TextSearch;
import com.landarix.android.sdk.VoiceSearch;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.vertical.common.util.SoundManager;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.HoundRequestInfo;
import com.landarix.core.model.sdk.PartialTranscript;
import com.miderio.android.utils.tasks.AsyncTaskWorkerFragment;
import com.miderio.android.utils.tasks.TaskCompleteListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

@Deprecated
public abstract class FragmentSearchPanelAbs extends FragmentSearchPanel implements TaskCompleteListener {

    /**
     * Bundle key under which startVoiceSearchInternal stores the plan's source int.
     */
    public static final String EXTRA_LAST_SEARCH_SOURCE = "last_search_source";

    private static final String LOG_TAG = Logging.makeLogTag(FragmentSearchPanelAbs.class);
    private static final boolean LOG_DEBUG = false;

    private static final String EXTRA_MODE = "mode";
    private static final String EXTRA_SEARCH_TYPE = "search_type";

    private static final String TAG_WORKER_VOICE_FRAG = "voice_search_worker_frag";
    private static final String TAG_WORKER_TEXT_FRAG = "text_search_worker_frag";
    private static final String EXTRA_LAST_SEARCH_MODE = "last_search_mode";
    private static final String EXTRA_LAST_SEARCH_TEXT = "last_search_text";
    private static final String LAST_SEARCH_AUDIO_FILENAME = "last_search_audio.wav";
    private static final String EXTRA_IS_IN_MODE = "is_in_mode";

    /**
     * Changed only through updateStateInternal, so the listener and hook calls stay in step with
     * it.
     */
    private State state = State.INACTIVE;
    /**
     * Set only from a saved Bundle in onCreate and read in onStart, where it replaces the default
     * INACTIVE for a recreated fragment.
     */
    private State restoredState = null;
    /**
     * Null until the first text or voice search; passed as is to the onOpen, onStateTransition and
     * onClose hooks.
     */
    private SearchType searchType = null;
    protected FragmentSearchPanelListener listener;
    protected boolean isMaskShowing = false;
    private String lastSearchText;
    /**
     * Runs delayed voice starts; all of them are posted under token so they can be removed as a
     * group.
     */
    private final Handler handler = new Handler();
    private final Object token = new Object();
    /**
     * Chooses what replayLastSearch does; VOICE by default, so a fresh panel tries the saved audio
     * file.
     */
    private FragmentSearchPanel.ReplayMode lastSearchMode = FragmentSearchPanel.ReplayMode.VOICE;
    private boolean isInMode = false;
    /**
     * Recorded only when a voice search passes the INACTIVE check in startVoiceSearchInternal.
     */
    protected int voiceSearchSource = VoiceSearchPlan.MANUAL;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must be the listener; every state change and search event is reported to it
        // without a null check.
        if (!(context instanceof FragmentSearchPanelListener)) {
            throw new ClassCastException("Activity "
                    + getActivity().getClass().getName() + " must implement "
                    + FragmentSearchPanelListener.class.getName());
        } else {
            this.listener = (FragmentSearchPanelListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Relies on onSaveInstanceState having written EXTRA_MODE and EXTRA_LAST_SEARCH_MODE;
            // a Bundle without them would make valueOf fail.
            this.restoredState = State.valueOf(savedInstanceState.getString(EXTRA_MODE));
            if (savedInstanceState.containsKey(EXTRA_SEARCH_TYPE)) {
                this.searchType = SearchType.valueOf(savedInstanceState.getString(EXTRA_SEARCH_TYPE));
            }
            this.lastSearchMode = ReplayMode.valueOf(savedInstanceState.getString(EXTRA_LAST_SEARCH_MODE));
            this.lastSearchText = savedInstanceState.getString(EXTRA_LAST_SEARCH_TEXT);
            this.isInMode = savedInstanceState.getBoolean(EXTRA_IS_IN_MODE, false);
        }

        // A worker already added under this tag is reused, so a task started before recreation
        // keeps running. The tags are also what the task callbacks below use to tell voice from
        // text.
        AsyncTaskWorkerFragment voiceSearchWorkerFragment = (AsyncTaskWorkerFragment) AsyncTaskWorkerFragment.findFragment(getFragmentManager(), TAG_WORKER_VOICE_FRAG);
        if (voiceSearchWorkerFragment == null) {
            voiceSearchWorkerFragment = AsyncTaskWorkerFragment.newInstance();
            // The target is this fragment, so a new instance created by the system gets its
            // progress and result.
            voiceSearchWorkerFragment.setTargetFragment(this, 0);
            getFragmentManager().beginTransaction().add(voiceSearchWorkerFragment, TAG_WORKER_VOICE_FRAG).commit();
        }

        AsyncTaskWorkerFragment textSearchWorkerFragment = (AsyncTaskWorkerFragment) AsyncTaskWorkerFragment.findFragment(getFragmentManager(), TAG_WORKER_TEXT_FRAG);
        if (textSearchWorkerFragment == null) {
            textSearchWorkerFragment = AsyncTaskWorkerFragment.newInstance();
            textSearchWorkerFragment.setTargetFragment(this, 0);
            getFragmentManager().beginTransaction().add(textSearchWorkerFragment, TAG_WORKER_TEXT_FRAG).commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Example: a panel saved while SEARCHING is recreated after its task has finished and its
        // result was delivered. Neither worker is in progress or pending, so the panel drops to
        // INACTIVE instead of showing a search that no longer exists.
        State newState = (restoredState != null ? restoredState : state);
        if (newState != State.INACTIVE && !isVoiceSearching() && !isTextSearching()
                && !getVoiceWorkerFrag().isPendingResult() && !getTextWorkerFrag().isPendingResult()) {
            newState = State.INACTIVE;
        }

        // Passing true lets the listener and the onOpen and onStateTransition hooks skip
        // animations when the UI is only being rebuilt.
        updateStateInternal(newState, true);

        // Speech may already be in progress; report it as if it just started.
        if (TtsSingleton.get().isSpeakingNow() && TtsSingleton.get().getLastUtteranceId() == 0) {
            onTTSStart();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only removes delayed voice starts that have not yet fired; a running search is not
        // stopped here.
        cancelPendingVoiceSearch();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_MODE, state.name());
        if (searchType != null) {
            outState.putString(EXTRA_SEARCH_TYPE, searchType.name());
        }
        outState.putString(EXTRA_LAST_SEARCH_MODE, lastSearchMode.name());
        outState.putString(EXTRA_LAST_SEARCH_TEXT, lastSearchText);
        outState.putBoolean(EXTRA_IS_IN_MODE, isInMode);
    }

    private void updateStateInternal(State nextState) {
        updateStateInternal(nextState, false);
    }

    private void updateStateInternal(State nextState, boolean suppressListener) {
        // Repeating the current state does nothing. For example, the progress callbacks may report
        // LISTENING again while already listening.
        if (state != nextState) {
            // Activation happens only when leaving INACTIVE. It runs before state is assigned, so
            // onOpen still sees the old state, and a LISTENING to SEARCHING step does not activate
            // again.
            if (state == State.INACTIVE && (nextState == State.LISTENING || nextState == State.SEARCHING)) {
                listener.onHoundSearchActivate(suppressListener);
                onOpen(searchType, suppressListener);
            }

            state = nextState;
            onStateTransition(searchType, nextState, suppressListener);

            logStateTransition(nextState);

            if (nextState == State.LISTENING) {
                listener.onHoundSearchListeningStarted(suppressListener);
            }

            // onClose always receives false, and the deactivate call ignores suppressListener.
            if (nextState == State.INACTIVE) {
                onClose(searchType, false);
                listener.onHoundSearchDeactivate();
            }
        }
    }

    private void logStateTransition(State state) {
    }

    @Override
    public void abortSearch(FragmentSearchPanel.AbortReason reason) {
        // Has no effect, and posts no stop event, while the panel is INACTIVE.
        if (state == State.LISTENING || state == State.SEARCHING) {
            if (searchType == SearchType.TEXT) {
                abortTextSearch();
            } else if (searchType == SearchType.VOICE) {
                abortVoiceSearch();
                // A voice abort also stops the text worker, because a replayed voice search runs
                // there.
                if (isTextSearching()) {
                    abortTextSearch();
                }
            }
            postStopSearchEventForAbort(reason);
        }

    }

    /**
     * Stopping the worker is expected to end in onTaskCancel, which moves the panel back to
     * INACTIVE.
     */
    protected void abortVoiceSearch() {
        AsyncTaskWorkerFragment voiceSearchWorkerFragment = (AsyncTaskWorkerFragment) AsyncTaskWorkerFragment.findFragment(getFragmentManager(), TAG_WORKER_VOICE_FRAG);
        voiceSearchWorkerFragment.stop();
    }

    protected void abortTextSearch() {
        AsyncTaskWorkerFragment textSearchWorkerFragment = (AsyncTaskWorkerFragment) AsyncTaskWorkerFragment.findFragment(getFragmentManager(), TAG_WORKER_TEXT_FRAG);
        textSearchWorkerFragment.stop();
    }

    protected boolean isInMode() {
        return isInMode;
    }

    @Override
    public void startTextSearch(TextSearchPlan plan) {

        // Without a connection, the search fails before any state change, and a stop event with
        // NO_INTERNET is posted.
        if (!Util.checkConnection(getActivity())) {
            listener.onHoundSearchStartError(FragmentSearchPanel.NO_CONNECTION);
            postStopSearchEventForAbort(FragmentSearchPanel.AbortReason.NO_INTERNET);
            return;
        }

        searchType = SearchType.TEXT;
        // State becomes SEARCHING before onHoundSearchInit, so the listener sees an active panel
        // during init. There is no LISTENING phase for text.
        updateStateInternal(State.SEARCHING);
        HoundRequestInfo hri = AppDefaultRequestInfoFactory.create(getActivity());

        Bundle searchBundle = new Bundle();

        // The same Bundle goes to the listener and to the worker, so both see the override
        // transcription.
        searchBundle.putString("override_transcription",
                plan.getOverrideTranscription());

        listener.onHoundSearchInit(hri, searchBundle);
        TextSearch textSearch = TextSearchFactory.newTextSearch(hri, plan.getQuery());
        TextSearchTask task = new TextSearchTask(textSearch, true);
        AsyncTaskWorkerFragment textSearchWorkerFragment = (AsyncTaskWorkerFragment) AsyncTaskWorkerFragment.findFragment(getFragmentManager(), TAG_WORKER_TEXT_FRAG);
        textSearchWorkerFragment.start(task, searchBundle);
        listener.onHoundSearchStart();
        // The query is kept for replayLastSearch. The request info is written as JSON to
        // ConfigInterProc after the task has started.
        lastSearchText = plan.getQuery();
        lastSearchMode = ReplayMode.TEXT;
        isMaskShowing = true;
        ObjectNode requestInfoJson = HoundMapper.get().writeValueAsNode(hri);
        ConfigInterProc.get().setLastRequestInfo(requestInfoJson.toString());
    }

    @Override
    public void startVoiceSearch(final VoiceSearchPlan plan) {

        // Recorded before any delay or check, so it is set even if the search is later dropped.
        Config.get().setInitialSearchType("voice");

        final Runnable startRunnable = new Runnable() {
            @Override
            public void run() {
                // isInMode is taken from the plan only when the start really runs, not when it is
                // scheduled.
                isInMode = plan.isInMode();
                startVoiceSearchInternal(plan);
            }
        };

        long delay = plan.getDelay();

        // Example: a delay of 500 posts the start at uptime plus 500 ms under token. onPause,
        // cancelPendingVoiceSearch or resetState can remove it before then.
        if (delay == 0) {
            startRunnable.run();
        } else {
            handler.postAtTime(startRunnable,
                    token,
                    SystemClock.uptimeMillis() + delay);
        }

    }

    private void startVoiceSearchInternal(final VoiceSearchPlan plan) {

        final int source = plan.getSource();

        // A delayed start that fires while another search is active is dropped without a callback.
        if (state != State.INACTIVE) {
            return;
        }
        voiceSearchSource = plan.getSource();

        postStartVoiceSearchEventFromSource(source);

        // Dry runs skip both the connection check and the forced microphone error.
        if (!plan.isDryRun() && !Util.checkConnection(getActivity())) {
            listener.onHoundSearchStartError(FragmentSearchPanel.NO_CONNECTION);
            postStopSearchEventForAbort(FragmentSearchPanel.AbortReason.NO_INTERNET);
            return;
        }

        if (!plan.isDryRun() && Config.get().isMicrophoneErrorForced()) {
            listener.onHoundSearchStartError(FragmentSearchPanel.MICROPHONE_IN_USE);
            EventBus.post(new EndSearchEvent(Logger.HoundEventGroup.StopSearchMethod.other, false));
            return;
        }

        if (Config.get().isSoundEnabled() && SoundManager.getInstance().playSoundOnRecordStart()) {
            // Plays the record-start sound; the result is not used.
        }

        searchType = SearchType.VOICE;
        HoundRequestInfo hri = AppDefaultRequestInfoFactory.create(getActivity());

        final Bundle searchBundle = new Bundle();
        searchBundle.putBoolean("extra_dry_run", plan.isDryRun());
        searchBundle.putInt(EXTRA_LAST_SEARCH_SOURCE, plan.getSource());

        listener.onHoundSearchInit(hri, searchBundle);

        HoundAudioBuffer houndAudioBuffer = HoundAudioBuffer.getInstance();
        // The shared audio buffer is asked to stop spotting before the same buffer is used as the
        // search's audio source.
        houndAudioBuffer.stopSpotting(false);

        AsyncTaskWorkerFragment voiceSearchWorkerFragment = (AsyncTaskWorkerFragment) AsyncTaskWorkerFragment.findFragment(getFragmentManager(), TAG_WORKER_VOICE_FRAG);

        // Test mode replays a remote JSON response by id through the voice worker with no Bundle.
        // This branch does not call updateStateInternal itself.
        if(ConfigInterProc.get().isTestVoiceSearchEnabled()){
            RemoteJsonTask jsonTask = new RemoteJsonTask(ConfigInterProc.get().getTestVoiceSearchJsonId());
            voiceSearchWorkerFragment.start(jsonTask, null);
        } else {
            VoiceSearch.Builder voiceSearchBuilder = SearchBuilderGetter.getVoiceSearchBuilder(false);
            HoundRequestInfo originalHri = null;
            // If the test request info cannot be parsed, the search falls back to the default hri
            // and shows a longer toast.
            if (ConfigInterProc.get().useTestRequestInfoJson()) {
                try {
                    String testRequestInfoJson = ConfigInterProc.get().getTestRequestInfoJson();
                    originalHri = HoundMapper.get().read(testRequestInfoJson, HoundRequestInfo.class);
                    voiceSearchBuilder.setRequestInfo(originalHri);
                    Util.showStyledToast(HoundApplication.getInstance(), "Using Test RequestInfo", Toast.LENGTH_SHORT);
                } catch (Exception e) {
                    voiceSearchBuilder.setRequestInfo(hri);
                    Util.showStyledToast(HoundApplication.getInstance(), "Bad Test RequestInfo - falling back to standard RequestInfo", Toast.LENGTH_LONG);
                }
            } else {
                voiceSearchBuilder.setRequestInfo(hri);
            }

            HoundAudioBuffer.getInstance().getAudioProvider().getSampleRate();
            // A plan stream is used only when one-shot is enabled; otherwise audio comes from the
            // shared buffer's provider via getAudioByteStreamSource(0).
            if (plan.getInputStream() != null && ConfigInterProc.get().isOneShotEnabled()) {
                voiceSearchBuilder.setAudioSource(plan.getInputStream());
            } else {
                voiceSearchBuilder.setAudioSource(HoundAudioBuffer.getInstance().getAudioProvider().getAudioByteStreamSource(0));
            }

            // Recorded audio is written to the private file that replayVoiceSearch and
            // handleSavedSearchAudio read.
            voiceSearchBuilder.setSaveAudio(new File(getActivity().getFilesDir(), LAST_SEARCH_AUDIO_FILENAME));
            searchBundle.putInt("start_delay", 0);

            if(Config.get().hasNoVoiceSearchTimeout()){
                voiceSearchBuilder.setSearchMaxDuration(0);
            } else {
                Resources resources = getResources();
                voiceSearchBuilder.setSearchMaxDuration(resources.getInteger(R.integer.search_timeout));
            }

            voiceSearchBuilder.setInputLanguageEnglishName(ConfigInterProc.get().getInputLanguageName());
            voiceSearchBuilder.setInputLanguageIetfTag(ConfigInterProc.get().getInputLanguageIetfTag());

            ObjectNode requestInfoJson;
            // The stored JSON matches the request info given to the builder: the parsed test info
            // when it was used, otherwise hri.
            if (ConfigInterProc.get().useTestRequestInfoJson() && originalHri != null) {
                try {
                    requestInfoJson = HoundMapper.get().writeValueAsNode(originalHri);
                } catch (Exception e) {
                    requestInfoJson = HoundMapper.get().writeValueAsNode(hri);
                }
            } else {
                requestInfoJson = HoundMapper.get().writeValueAsNode(hri);
            }
            ConfigInterProc.get().setLastRequestInfo(requestInfoJson.toString());
            LiveHoundSearchTask task;
            try {
                // The task is built before any state change, so a constructor failure leaves the
                // panel INACTIVE. Only BAD_DATA is reported, and onHoundSearchStart is not called.
                task = new LiveHoundSearchTask(voiceSearchBuilder);

                updateStateInternal(State.LISTENING);
                // Any task still held by the voice worker is stopped and pending delayed starts
                // are removed before the new task starts. isInMode is then set again, because
                // resetState forces it to true.
                this.abortVoiceSearch();
                resetState();
                isInMode = plan.isInMode();
            } catch (Exception e) {
                if (ConfigInterProc.get().useTestRequestInfoJson()) {
                    Util.showStyledToast(HoundApplication.getInstance(), e.getMessage(), Toast.LENGTH_LONG);
                }
                listener.onHoundSearchStartError(FragmentSearchPanel.BAD_DATA);
                return;
            }
            voiceSearchWorkerFragment.start(task, searchBundle);
        }

        // Called on both branches. lastSearchMode is set to VOICE even for the test JSON path.
        listener.onHoundSearchStart();

        lastSearchMode = ReplayMode.VOICE;
    }

    protected final HoundSearchTask.Controls getVoiceSearchTaskControls() {
        AsyncTaskWorkerFragment voiceWorkerFrag = getVoiceWorkerFrag();
        // Returns null when the voice worker holds no task. Otherwise it assumes the runnable is a
        // HoundSearchTask.
        HoundSearchTask task = (HoundSearchTask) voiceWorkerFrag.getTaskRunnable();
        if (task != null) {
            return task.getControls();
        }

        return null;
    }

    @Override
    public void cancelPendingVoiceSearch() {
        handler.removeCallbacksAndMessages(token);
    }

    @Override
    public void replayLastSearch() {

        // A text replay needs a saved query; a voice replay needs the saved audio file.
        if (lastSearchMode == ReplayMode.TEXT) {

            if (lastSearchText == null) {
                Log.w(LOG_TAG, "We can't replay a non-existent text search");
                return;
            }

            // Replayed text searches are built with source RETRY_SEARCH and the saved query.
            TextSearchPlan plan = new TextSearchPlan.Builder(TextSearchPlan.RETRY_SEARCH, lastSearchText).build();

            startTextSearch(plan);


        } else {
            replayVoiceSearch();
        }
    }

    private void replayVoiceSearch() {
        // Unlike a live voice start, an overlapping replay is logged as an error instead of being
        // dropped silently.
        if (state != State.INACTIVE) {
            LogUtil.logErr(LOG_TAG, new Exception("New Voice Search started while prior Search still active"));
            return;
        }

        File lastAudio = new File(getActivity().getFilesDir(), LAST_SEARCH_AUDIO_FILENAME);
        if (!lastAudio.exists()) {
            Log.w(LOG_TAG, "We can't replay a non-existent voice search");
            return;
        }

        // Goes straight to SEARCHING, with no LISTENING phase, because the audio comes from the
        // saved file. searchType is left as it was.
        updateStateInternal(State.SEARCHING);
        HoundRequestInfo hri = AppDefaultRequestInfoFactory.create(getActivity());
        Bundle searchBundle = new Bundle();

        listener.onHoundSearchInit(hri, searchBundle);

        postStartVoiceSearchEventFromSource(VoiceSearchPlan.REPLAY);

        // The connection is checked after the panel has become active, so the abort goes through
        // abortSearch. Its state check passes, and it posts the NO_INTERNET stop event.
        if (!Util.checkConnection(getActivity())) {
            listener.onHoundSearchStartError(FragmentSearchPanel.NO_CONNECTION);
            abortSearch(FragmentSearchPanel.AbortReason.NO_INTERNET);
            return;
        }

        VoiceSearch.Builder builder = SearchBuilderGetter.getVoiceSearchBuilder(false);
        builder.setRequestInfo(hri);
        builder.setInputLanguageEnglishName(ConfigInterProc.get().getInputLanguageName());
        builder.setInputLanguageIetfTag(ConfigInterProc.get().getInputLanguageIetfTag());

        ReplaySearchTask task = new ReplaySearchTask(builder, lastAudio);
        // Replay runs on the text worker, so its completion arrives with the text tag and
        // handleSavedSearchAudio is not called for it.
        AsyncTaskWorkerFragment replaySearchWorkerFragment = (AsyncTaskWorkerFragment) AsyncTaskWorkerFragment.findFragment(getFragmentManager(), TAG_WORKER_TEXT_FRAG);
        replaySearchWorkerFragment.start(task, searchBundle);
    }

    private void postStartVoiceSearchEventFromSource(int source) {
        Logger.HoundEventGroup.StartSearchMethod startSearchMethod;

        // MANUAL, TEXT_SEARCH and any unknown value all map to voiceSearchButton. REPLAY is passed
        // by replayVoiceSearch.
        switch (source) {
            case VoiceSearchPlan.MANUAL:
                startSearchMethod = Logger.HoundEventGroup.StartSearchMethod.voiceSearchButton;
                break;
            case VoiceSearchPlan.AUTO_LISTEN:
                startSearchMethod = Logger.HoundEventGroup.StartSearchMethod.voiceAutoListen;
                break;
            case VoiceSearchPlan.KEYWORD:
                startSearchMethod = Logger.HoundEventGroup.StartSearchMethod.voiceKeywordSpotting;
                break;
            case VoiceSearchPlan.LISTEN_NOW:
                startSearchMethod = Logger.HoundEventGroup.StartSearchMethod.voiceSearchOnLaunch;
                break;
            case VoiceSearchPlan.TEXT_SEARCH:
                startSearchMethod = Logger.HoundEventGroup.StartSearchMethod.voiceSearchButton;
                break;
            case VoiceSearchPlan.REPLAY:
                startSearchMethod = Logger.HoundEventGroup.StartSearchMethod.voiceReplay;
                break;
            case VoiceSearchPlan.BARGE_IN:
                startSearchMethod = Logger.HoundEventGroup.StartSearchMethod.voiceKeywordBargeIn;
                break;
            case VoiceSearchPlan.KEYWORD_OMNI_HOUND:
                startSearchMethod = Logger.HoundEventGroup.StartSearchMethod.voiceKeywordOkHoundAnytime;
                break;
            default:
                startSearchMethod = Logger.HoundEventGroup.StartSearchMethod.voiceSearchButton;
                break;
        }

    }

    @Deprecated
    private void postStopSearchEventForAbort(AbortReason reason) {
        // Only BACK_BUTTON gets its own stop method; every other reason is posted as other.
        Logger.HoundEventGroup.StopSearchMethod stopMethod = Logger.HoundEventGroup.StopSearchMethod.other;

        switch (reason){
            case BACK_BUTTON:
                stopMethod = Logger.HoundEventGroup.StopSearchMethod.backButton;
                break;
            case APP_BACKGROUNDED:
                break;
            case NO_INTERNET:
                break;
            case CANCEL_BUTTON:
                break;
        }
        EventBus.post(new EndSearchEvent(stopMethod, false));
    }

    @Override
    public boolean isActive() {
        return state != State.INACTIVE;
    }

    @Override
    public boolean isListening() { return state == State.LISTENING; }

    /**
     * Stops both the on-device engine and cloud playback, since either may be speaking.
     */
    protected void stopTTS() {
        TtsSingleton.get().stopSpeaking();
        CloudTextToSpeechWrapper.stopPlayback();
    }

    // worker frag functions

    private AsyncTaskWorkerFragment<HoundSearchTaskResult, HoundSearchTaskProgress> getVoiceWorkerFrag() {
        return (AsyncTaskWorkerFragment) AsyncTaskWorkerFragment.findFragment(getFragmentManager(), TAG_WORKER_VOICE_FRAG);
    }

    private AsyncTaskWorkerFragment<HoundSearchTaskResult, HoundSearchTaskProgress> getTextWorkerFrag() {
        return (AsyncTaskWorkerFragment) AsyncTaskWorkerFragment.findFragment(getFragmentManager(), TAG_WORKER_TEXT_FRAG);
    }

    protected final boolean isVoiceSearching() {
        AsyncTaskWorkerFragment<HoundSearchTaskResult, HoundSearchTaskProgress> frag = getVoiceWorkerFrag();
        // Returns false when no worker is found under the tag, as well as when one is idle.
        return frag != null && frag.isInProgress();
    }

    protected final boolean isTextSearching() {
        AsyncTaskWorkerFragment<HoundSearchTaskResult, HoundSearchTaskProgress> frag = getTextWorkerFrag();
        return frag != null && frag.isInProgress();
    }

    @Override
    public final void onTaskComplete(String tag, Object data, Bundle bundle, boolean isNewTask) {
        // Callbacks from other worker tags are ignored.
        if (TAG_WORKER_VOICE_FRAG.equals(tag) || TAG_WORKER_TEXT_FRAG.equals(tag)) {
            // Pending delayed starts are removed before the state change, so none can fire into
            // the finished search.
            resetState();

            HoundSearchTaskResult result = (HoundSearchTaskResult) data;
            if (TAG_WORKER_VOICE_FRAG.equals(tag)) {
                handleSavedSearchAudio(result.hasResult());
            }
            // Because the panel moves to INACTIVE first, the listener receives
            // onHoundSearchDeactivate before onHoundSearchComplete.
            updateStateInternal(State.INACTIVE);
            listener.onHoundSearchComplete(result);
        }
    }

    /**
     * The raw-audio copy, when enabled, goes to external storage under a timestamped name. Any
     * copy failure is logged. The local file is deleted only after a search with a result, so a
     * failed search can still be replayed.
     */
    private void handleSavedSearchAudio(boolean succeeded) {
        File lastAudio = new File(getActivity().getFilesDir(), LAST_SEARCH_AUDIO_FILENAME);
        if (lastAudio.exists()) {
            if (Config.get().saveRawAudio()) {
                try {
                    FileInputStream src = new FileInputStream(lastAudio);
                    // Example name: search_ followed by System.currentTimeMillis(), then .wav, in
                    // the external storage root.
                    FileOutputStream dst = new FileOutputStream(new File(android.os.Environment.getExternalStorageDirectory(), "search_" + System.currentTimeMillis() + ".wav"));
                    FileChannel inChannel = src.getChannel();
                    FileChannel outChannel = dst.getChannel();
                    inChannel.transferTo(0, inChannel.size(), outChannel);
                    src.close();
                    dst.close();
                } catch (Exception e) {
                    Log.e(LOG_TAG, "Error copying last audio search to external storage", e);
                }
            }

            if (succeeded) {
                lastAudio.delete();
            }
        }
    }

    @Override
    public final void onTaskProgressUpdate(String tag, Object data, Bundle bundle) {
        if (TAG_WORKER_VOICE_FRAG.equals(tag)) {
            HoundSearchTaskProgress progress = (HoundSearchTaskProgress) data;
            // Only LISTENING and RECEIVING progress states change the panel state; any other state
            // leaves it as it is.
            switch (progress.getState()) {
                case LISTENING:
                    updateStateInternal(State.LISTENING);
                    break;
                case RECEIVING:
                    updateStateInternal(State.SEARCHING);
                    break;
            }

            // Partial transcripts go to the subclass hook whatever the progress state.
            if(progress.getPartialTranscript() != null){
                Log.d(LOG_TAG, "Partial transcript: " + progress.getPartialTranscript().getPartialTranscript());
                onVoiceSearchPartialTranscriptUpdate(progress.getPartialTranscript());
            }
        }
    }

    @Override
    public final void onTaskCancel(String tag, Bundle bundle, boolean isNewTask) {
        if (TAG_WORKER_VOICE_FRAG.equals(tag) || TAG_WORKER_TEXT_FRAG.equals(tag)) {
            resetState();
            // Unlike completion, onHoundSearchCancelled comes before the INACTIVE transition and
            // its deactivate call.
            listener.onHoundSearchCancelled();
            updateStateInternal(State.INACTIVE);
        }
    }

    private void resetState() {
        // Forces isInMode to true and removes every delayed voice start posted under token.
        isInMode = true;
        handler.removeCallbacksAndMessages(token);
    }

    @Override
    public int getVoiceSearchSource() {
        return this.voiceSearchSource;
    }

    /**
     * Called on the INACTIVE to active step, before state changes; the flag is the
     * suppressListener value.
     */
    protected void onOpen(SearchType searchType, boolean suppressAnnimations) {
    }

    /**
     * Called after state has become INACTIVE and before the listener is told to deactivate.
     */
    protected void onClose(SearchType searchType, boolean suppressListener) {
    }

    /**
     * Called after state has been updated and before the LISTENING and INACTIVE listener calls.
     */
    protected void onStateTransition(SearchType searchType, State nextState, boolean suppressAnimations) {
    }

    protected void onVoiceSearchPartialTranscriptUpdate(PartialTranscript partialTranscript){

    }

    /**
     * LISTENING is used only for voice; text and replayed voice searches go straight to SEARCHING.
     */
    public enum State {
        INACTIVE, LISTENING, SEARCHING
    }

    public enum SearchType {
        TEXT, VOICE
    }
}
