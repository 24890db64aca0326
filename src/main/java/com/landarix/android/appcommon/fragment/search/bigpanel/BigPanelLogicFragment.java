/*
 * Base fragment that turns search states from OmniSearchCallback into a three-value panel state
 * and drives the subclass hooks and StateListeners on each change. searchStateUpdated maps a
 * search state to a UiState, and updateState or updateStateRestored passes it to
 * performUiStateUpdate. That method calls onOpen, onStateTransition and onClose, logs the change
 * and notifies listeners. The UI state, the conversation flag and the voice source survive
 * recreation through the saved bundle, and the retained instance keeps all its fields. The
 * restored flag makes onStart replay the current state once even when it has not changed.
 */
package com.landarix.android.appcommon.fragment.search.bigpanel;

import android.os.Bundle;
import android.util.Log;

import com.landarix.android.appcommon.fragment.BasePermissionFragment;
import com.landarix.android.appcommon.omnihound.priming.MainPrimer;
import com.landarix.android.appcommon.search.OmniSearchAction;
import com.landarix.android.appcommon.search.OmniSearchCallback;
import com.landarix.android.appcommon.search.SearchLogger;
import com.landarix.android.appcommon.search.SearchPlan;
import com.landarix.android.appcommon.search.TextSearchPlan;
import com.landarix.android.appcommon.search.VoiceSearchPlan;
import com.landarix.android.appcommon.tts.TtsSingleton;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class BigPanelLogicFragment extends BasePermissionFragment implements SearchPanelBehavior.UiController {

    private static final String LOG_TAG = "BigPanelLogic";

    /**
     * Bundle keys for the state written in onSaveInstanceState and read back in onCreate.
     */
    private static final String EXTRA_UI_MODE = "extra_ui_mode";
    private static final String EXTRA_IN_CONVERSATION_MODE = "in_conversation_mode";
    private static final String EXTRA_VOICE_SEARCH_SOURCE = "voice_search_source";

    protected boolean isMaskShowing = false;

    protected OmniSearchCallback omniSearchCallback;

    /**
     * A HashSet, so adding the same listener twice registers it once, and listeners are notified
     * in no fixed order.
     */
    private Set<SearchPanelBehavior.StateListener> stateListeners;

    private UiState currentUiState = UiState.INACTIVE;
    // SEARCH_TYPE_VOICE or SEARCH_TYPE_TEXT
    private int searchType = SearchPlan.SEARCH_TYPE_VOICE;
    /**
     * Passed to onPanelActivated and saved across recreation, while textSearchSource is kept only
     * in memory.
     */
    private int voiceSearchSource = VoiceSearchPlan.MANUAL;
    private int textSearchSource = TextSearchPlan.MANUAL;

    private boolean inMode;

    /**
     * True after state was saved or restored, and cleared when a new search starts or after the
     * replay in updateStateRestored. Hooks and listeners receive it so they can tell a replay from
     * a live change.
     */
    private boolean restored;

    enum UiState {
        INACTIVE,
        LISTENING,
        SEARCHING
    }

    public BigPanelLogicFragment() {
        stateListeners = new HashSet<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps its fields and skips onCreate when its activity is recreated,
        // which is why onSaveInstanceState also sets restored.
        setRetainInstance(true);
        if (savedInstanceState != null) {
            restored = true;
            // The bundle must hold a UiState name under EXTRA_UI_MODE, because valueOf throws on
            // null or an unknown name.
            currentUiState = UiState.valueOf(savedInstanceState.getString(EXTRA_UI_MODE));
            inMode = savedInstanceState.getBoolean(EXTRA_IN_CONVERSATION_MODE, false);
            voiceSearchSource = savedInstanceState.getInt(EXTRA_VOICE_SEARCH_SOURCE, VoiceSearchPlan.MANUAL);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_UI_MODE, currentUiState.name());
        outState.putBoolean(EXTRA_IN_CONVERSATION_MODE, inMode);
        outState.putInt(EXTRA_VOICE_SEARCH_SOURCE, voiceSearchSource);
        restored = true;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Must run before tryVoiceSearch, which calls omniSearchCallback without a null check.
        omniSearchCallback = OmniSearchCallback.get();
        omniSearchCallback.setSearchPanelUiController(this);
        MainPrimer.get().safeSetOmniSearchCallback(omniSearchCallback);

        if (restored) {
            updateStateRestored(currentUiState);
        } else {
            updateState(currentUiState);
        }

        // If speech is already playing and the last utterance id is 0, onTTSStart is called as
        // though speech had just started.
        if (TtsSingleton.get().isSpeakingNow() && TtsSingleton.get().getLastUtteranceId() == 0) {
            onTTSStart();
        }
    }

    @Override
    public void addStateListener(SearchPanelBehavior.StateListener stateListener) {
        if (stateListener == null) {
            return;
        }
        stateListeners.add(stateListener);
    }

    @Override
    public void removeStateListener(SearchPanelBehavior.StateListener stateListener) {
        if (stateListener == null) {
            return;
        }
        stateListeners.remove(stateListener);
    }

    @Override
    public void setOmniSearchAction(OmniSearchAction omniSearchAction) {
        // Before onStart has set the callback, the action is only logged and is not forwarded.
        if (omniSearchCallback == null) {
            Log.w(LOG_TAG, "OmniSearchCallback is NULL; Delay this method call");
        } else {
            omniSearchCallback.setOmniSearchAction(omniSearchAction);
        }
    }

    protected boolean isActivated() {
        return currentUiState != UiState.INACTIVE;
    }

    protected boolean isInMode() {
        return inMode;
    }

    @Override
    public void onVoiceSearchStarted(int source) {
        searchType = SearchPlan.SEARCH_TYPE_VOICE;
        voiceSearchSource = source;
        // A fresh search makes the following transitions live rather than replayed.
        restored = false;
    }

    @Override
    public void onTextSearchStarted(int source) {
        searchType = SearchPlan.SEARCH_TYPE_TEXT;
        textSearchSource = source;
        restored = false;
    }

    @Override
    public void searchStateUpdated(OmniSearchAction.SearchState searchState, boolean inMode) {
        // The conversation flag is stored even when the mapped state equals the current one.
        // Search states outside the switch leave the panel unchanged. For example, COMPLETED maps
        // to INACTIVE and closes the panel.
        this.inMode = inMode;

        UiState uiAction;
        switch (searchState) {
            case STARTED:
            case LISTENING:
                uiAction = UiState.LISTENING;
                break;
            case SEARCHING:
                uiAction = UiState.SEARCHING;
                break;
            case ERROR:
            case ABORTED:
            case COMPLETED:
                uiAction = UiState.INACTIVE;
                break;
            default:
                uiAction = null;
                break;
        }
        if (uiAction != null) {
            updateState(uiAction);
        }
    }

    protected void tryVoiceSearch() {
        // Ignored while the panel is listening or searching.
        if (currentUiState != UiState.INACTIVE) {
            return;
        }
        searchType = SearchPlan.SEARCH_TYPE_VOICE;
        omniSearchCallback.performVoiceSearch();
    }

    private void updateState(UiState newState) {
        // Repeated reports of the same state cause no hooks or notifications.
        if (currentUiState == newState) {
            return;
        }
        performUiStateUpdate(newState);
    }

    private void updateStateRestored(UiState newState) {
        // Runs even when the state is unchanged, so a restored LISTENING panel is reopened.
        performUiStateUpdate(newState);
        restored = false;
    }

    /**
     * currentUiState is assigned only after the activation check, which needs the previous state.
     * Going from INACTIVE to LISTENING calls onOpen, notifies activation, then calls
     * onStateTransition, logs, and notifies listening. Going from LISTENING to SEARCHING calls
     * onOpen again but skips the activation notice. A restored replay starts with equal states, so
     * it also skips that notice.
     */
    private void performUiStateUpdate(UiState newState) {
        if (newState == UiState.LISTENING
                || newState == UiState.SEARCHING) {
            onOpen(searchType, restored);
            if (currentUiState == UiState.INACTIVE) {
                notifyPanelActivated(voiceSearchSource);
            }
        }

        currentUiState = newState;

        onStateTransition(searchType, newState, restored);
        logStateTransition(newState);

        if (newState == UiState.LISTENING) {
            notifySearchListening();
        }

        if (newState == UiState.INACTIVE) {
            // Closing always passes false for restored, even during a replay.
            onClose(searchType, false);
            notifyPanelDeactivated();
        }
    }

    protected abstract void onStateTransition(int searchType, UiState uiState, boolean restored);

    private void logStateTransition(UiState newState) {
        // Only LISTENING and SEARCHING are logged, and both go to the voice logger whatever the
        // search type.
        switch (newState) {
            case LISTENING:
                SearchLogger.forVoice().postSearchPanelListening();
                break;
            case SEARCHING:
                SearchLogger.forVoice().postSearchPanelSearching();
                break;
        }
    }

    /**
     * The parameter hides the field of the same name. Each listener also receives the current
     * restored flag.
     */
    private void notifyPanelActivated(int voiceSearchSource) {
        Iterator<SearchPanelBehavior.StateListener> iterator = stateListeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onPanelActivated(voiceSearchSource, restored);
        }
    }

    private void notifySearchListening() {
        Iterator<SearchPanelBehavior.StateListener> iterator = stateListeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onPanelListening(restored);
        }
    }

    private void notifyPanelDeactivated() {
        Iterator<SearchPanelBehavior.StateListener> iterator = stateListeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onPanelDeactivated();
        }
    }

}
