/*
 * Base fragment that folds search callbacks into one UiState and hands each change to subclasses
 * through onStateTransition. It registers with OmniSearchCallback in onStart and unregisters in
 * onStop. Start, search state and TTS events map to LISTENING, SEARCHING, TTS_ACTIVE or INACTIVE,
 * and backgrounding the app aborts an active search. The state and voice start method are saved in
 * the bundle, and a restored state is replayed once in onStart without the usual no-change check.
 */
package com.landarix.android.two.searchui.fragment;

import android.os.Bundle;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.ApplicationObserver;
import com.landarix.android.two.audio.AudioFocusCoordinator;
import com.landarix.android.two.permission.PermissionFragment;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.search.host.SearchHost;
import com.landarix.android.two.search.plan.AbortReasonKt;
import com.landarix.android.two.search.plan.SearchTypeKt;
import com.landarix.android.two.search.plan.TextSearchPlan;
import com.landarix.android.two.search.plan.VoiceSearchPlan;
import com.landarix.android.two.searchui.SearchPanelStateReceiver;
import com.landarix.android.two.tts.TtsPlayer;

public abstract class SearchLogicFragment extends PermissionFragment implements SearchPanelStateReceiver,
        ApplicationObserver.LifecycleListener {

    /**
     * The last state reported to onStateTransition, or the state read from the bundle. It starts
     * INACTIVE, so isActivated is false until a search begins.
     */
    private SearchPanelStateReceiver.UiState currentUiState = SearchPanelStateReceiver.UiState.INACTIVE;
    /**
     * searchType is SEARCH_TYPE_VOICE for voice and SEARCH_TYPE_TEXT for text, as set by the start
     * callbacks.
     */
    private int searchType = SearchTypeKt.SEARCH_TYPE_VOICE;
    /**
     * Start method of the latest voice search; written to and read back from the saved bundle.
     */
    private int voiceStartSearchMethod = VoiceSearchPlan.MANUAL;
    private int textStartSearchMethod = TextSearchPlan.MANUAL;

    private static final String EXTRA_UI_MODE = "extra_ui_mode";
    private static final String EXTRA_VOICE_SEARCH_SOURCE = "voice_search_source";
    /**
     * True after a save or a bundle restore, until a new search starts or onStart replays the
     * state. It is passed to onStateTransition so subclasses can tell a replay apart.
     */
    private boolean restored;

    protected OmniSearchCallback omniSearchCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // set the variable restore state to true and update the mode
            restored = true;
            // Reads back the name written by onSaveInstanceState; valueOf succeeds only if it
            // matches a UiState constant.
            currentUiState = SearchPanelStateReceiver.UiState.valueOf(savedInstanceState.getString(EXTRA_UI_MODE));
            voiceStartSearchMethod = savedInstanceState.getInt(EXTRA_VOICE_SEARCH_SOURCE, VoiceSearchPlan.MANUAL);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_UI_MODE, currentUiState.name());
        outState.putInt(EXTRA_VOICE_SEARCH_SOURCE, voiceStartSearchMethod);
        // Flags the state as saved, so the next onStart replays it through updateStateRestored
        // even though the instance is retained.
        restored = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        HoundApplication.getGraph2().getApplicationObserver().attachLifecycleListener(this);

        // register for callback events
        setSearchListeners();

        // update the UI based on the state of the search panel
        if (restored) {   // if the activity was re-created while a search was in progress
            // A restored state is reported even when it equals the current one, and then restored
            // is cleared.
            updateStateRestored(currentUiState);
        } else {
            // Otherwise updateState reports only a real change, so a normal start with an
            // unchanged state makes no callback.
            updateState(currentUiState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HoundApplication.getGraph2().getApplicationObserver().detachLifecycleListener(this);
    }

    public void setSearchListeners() {
        // omniSearchCallback is first assigned here, so it is null until the first onStart.
        this.omniSearchCallback = OmniSearchCallback.get();
        omniSearchCallback.registerSearchPanelStateReceiver(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        omniSearchCallback.unregisterSearchPanelStateReceiver(this);
    }

    @Override
    public void onVoiceSearchStarted(int startSearchMethod, int mode) {
        this.searchType = SearchTypeKt.SEARCH_TYPE_VOICE;
        this.voiceStartSearchMethod = startSearchMethod;
        // Clearing restored makes the transitions that follow report restored as false.
        this.restored = false;

        // Only mode 2 moves the UI to SEARCHING here; for other modes the state is left to
        // searchStateUpdated.
        if (mode == 2) {
            updateState(UiState.SEARCHING);
        }
    }

    @Override
    public void onTextSearchStarted(int startSearchMethod, int mode) {
        this.searchType = SearchTypeKt.SEARCH_TYPE_TEXT;
        this.textStartSearchMethod = startSearchMethod;
        this.restored = false;
        updateState(UiState.SEARCHING);
    }

    @Override
    public void searchStateUpdated(SearchHost.SearchState searchState) {
        // STARTED and LISTENING both map to LISTENING, and ABORTED, ERROR and COMPLETED all map to
        // INACTIVE; any unlisted state changes nothing.
        switch (searchState) {
            case STARTED:
            case LISTENING:
                updateState(UiState.LISTENING);
                break;
            case SEARCHING:
                updateState(UiState.SEARCHING);
                break;
            case ABORTED:
            case ERROR:
            case COMPLETED:
                updateState(UiState.INACTIVE);
                break;
            default:
        }
    }

    @Override
    public void onTTSStart() {
        // Audio focus is evaluated with true before entering TTS_ACTIVE, while onTTSStop evaluates
        // it with false only after the state changes.
        AudioFocusCoordinator.get().evaluateAudioFocus(true);
        updateState(UiState.TTS_ACTIVE);
    }

    @Override
    public void onTTSStop(boolean isNaturalCompletion) {
        // if tts completed naturally, deactivate
        // else go to listening
        if (isNaturalCompletion) {
            updateState(UiState.INACTIVE);
        } else {
            updateState(UiState.LISTENING);
        }
        AudioFocusCoordinator.get().evaluateAudioFocus(false);
    }

    protected boolean isActivated() {
        // TTS_ACTIVE also counts as activated, so the try methods start no new search while in
        // that state.
        return (currentUiState != UiState.INACTIVE);
    }

    protected void tryVoiceSearch() {
        if (isActivated()) {
            return;
        }

        // The state can already be INACTIVE while the player still speaks, so speech is stopped
        // before the voice search begins.
        if (TtsPlayer.get().isSpeaking()) {
            TtsPlayer.get().stopSpeaking();
        }

        searchType = SearchTypeKt.SEARCH_TYPE_VOICE;
        omniSearchCallback.performVoiceSearch(VoiceSearchPlan.MANUAL);
    }

    protected void tryTextSearch(String text) {
        if (isActivated()) {
            return;
        }

        searchType = SearchTypeKt.SEARCH_TYPE_TEXT;
        // The text plan is built with MANUAL as its start method, independent of textStartSearchMethod.
        TextSearchPlan textSearchPlan = new TextSearchPlan.Builder(TextSearchPlan.MANUAL, text).build();
        omniSearchCallback.performTextSearch(textSearchPlan);
    }

    protected void tryAbortSearch(int startSearchMethod) {
        omniSearchCallback.performSearchAbort(startSearchMethod);
    }

    private void updateState(UiState state) {
        // Skipping an unchanged state keeps onStateTransition from firing twice, for example when
        // STARTED is followed by LISTENING.
        if (currentUiState == state) {
            return;
        }
        performUiStateUpdate(state);
    }

    protected void checkTTSState() {
        // Drops TTS_ACTIVE once the player is no longer speaking, without waiting for onTTSStop.
        if (!TtsPlayer.get().isSpeaking() && currentUiState == UiState.TTS_ACTIVE) {
            updateState(UiState.INACTIVE);
        }
    }

    private void updateStateRestored(UiState uiState) {
        this.currentUiState = uiState;
        onStateTransition(searchType, uiState, restored);
        // The subclass sees restored as true on this one callback; later transitions report false
        // until the next save.
        restored = false;
    }

    private void performUiStateUpdate(UiState currentUiState) {
        if (this.currentUiState == currentUiState) {
            return;
        }
        this.currentUiState = currentUiState;
        onStateTransition(searchType, currentUiState, restored);
    }

    /**
     * The single hook for subclasses; searchType is whichever of SEARCH_TYPE_VOICE or
     * SEARCH_TYPE_TEXT was set last.
     */
    protected abstract void onStateTransition(int searchType, UiState uiState, boolean restored);

    @Override
    public void onAppBackgrounded() {
        // abort any current searches
        if (currentUiState != SearchPanelStateReceiver.UiState.INACTIVE) {
            // The abort is requested before the UI is set to INACTIVE, so a later ABORTED callback
            // is skipped as an unchanged state.
            omniSearchCallback.performSearchAbort(AbortReasonKt.ABORT_APP_BACKGROUNDED);
            updateState(SearchPanelStateReceiver.UiState.INACTIVE);
        }
    }

    @Override
    public void onAppForegrounded() {
    }

    @Deprecated
    protected abstract void onOpen(int searchType, boolean restored);

    @Deprecated
    protected abstract void onClose(int searchType, boolean restored);

    protected void tryRetrySearch() {
    /* Do nothing for default */
    }

}
