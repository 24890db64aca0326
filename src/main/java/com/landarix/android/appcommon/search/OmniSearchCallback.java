/*
 * Relays search lifecycle callbacks from OmniHound, received through an IOmniSearchCallback binder
 * stub, to the app's search panel and search action. Callbacks do their logging and flag updates
 * on the thread they arrive on, then post their UI work to the main thread through uiHandler. The
 * panel controller gets state changes (LISTENING, SEARCHING, COMPLETED, ERROR, ABORTED) and
 * partial transcripts. The OmniSearchAction gets phrase spotting, results, errors and aborts, and
 * also receives the outgoing start, mute and abort commands. Both listeners are attached by
 * setters and may be null, in which case notifications are logged or skipped.
 */
package com.landarix.android.appcommon.search;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.fragment.search.bigpanel.SearchPanelBehavior;
import com.landarix.android.appcommon.omnihound.IOmniSearchCallback;
import com.landarix.android.appcommon.omnihound.MpOmniHoundUtil;
import com.landarix.android.appcommon.omnihound.priming.MainPrimer;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.logger.search.event.ResponseIdParsedEvent;
import com.landarix.android.logger.search.event.ResponseParsedEvent;

/**
 * Binder callbacks may arrive off the main thread, and the panel controller and isInMode are read
 * only inside the runnables posted to uiHandler, which run in arrival order.
 */
public class OmniSearchCallback extends IOmniSearchCallback.Stub{

    private static final boolean LOG_DEBUG = false;
    private static final String LOG_TAG = OmniSearchCallback.class.getSimpleName();

    /**
     * Receives outcome callbacks and outgoing commands; while null, both are silently skipped.
     */
    private OmniSearchAction omniSearchAction;
    /**
     * Cleared when the panel activates and set once processing callbacks begin.
     */
    private boolean voiceSearchListening;
    /**
     * Written on the main thread by onSearchActivate and passed along with every panel state
     * update.
     */
    private boolean isInMode;
    /**
     * May be null when no panel UI is attached; each panel notification then only logs a warning.
     */
    private SearchPanelBehavior.UiController searchPanelUiController;
    /**
     * True from a voice or text start callback until completion, error or abort. It is written on
     * the callback thread before the UI work is posted, so it changes before the listeners hear of
     * it.
     */
    private boolean searchInProgress = false;
    /**
     * Bound to the main looper so that posted runnables run on the UI thread in FIFO order.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Looks the callback up in the application graph instead of constructing one.
     */
    public static OmniSearchCallback get() {
        return HoundApplication.getGraph().getOmniSearchCallback();
    }

    public boolean isSearchInProgress() {return searchInProgress;}

    public void setSearchPanelUiController(SearchPanelBehavior.UiController searchPanelUiController) {
        this.searchPanelUiController = searchPanelUiController;
    }

    public void setOmniSearchAction(OmniSearchAction omniSearchAction) {
        this.omniSearchAction = omniSearchAction;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // Methods to receive callbacks from OmniHound
    ///////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onOkPhraseSpotted(boolean autostart, final int voiceSearchSource) throws RemoteException {
        // The spotted phrase goes only to the search action, on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyOkHoundPhraseSpotted(voiceSearchSource);
            }
        });
    }

    @Override
    public void onVoiceSearchStarted(final int searchSource, String requestId) throws RemoteException {
        searchInProgress = true;
        // The request id is logged before the start event, both on the callback thread.
        SearchLogger.forAny().postRequestIdEvent(requestId);
        SearchLogger.forVoice().postStartVoiceSearchEventFromSource(searchSource);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyVoiceSearchStarted(searchSource);
            }
        });
    }

    @Override
    public void onTextSearchStarted(final int searchSource, String requestId) throws RemoteException {
        searchInProgress = true;
        SearchLogger.forAny().postRequestIdEvent(requestId);
        SearchLogger.forText().postStartTextSearchEventFromSource(searchSource);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyTextSearchStarted(searchSource);
            }
        });
    }

    @Override
    public void onSearchActivate(final boolean inMode) throws RemoteException {
        // Activation resets the listening flag. isInMode is stored on the main thread just before
        // the LISTENING update, so that update carries the new mode.
        SearchLogger.forVoice().postSearchPanelActivated();
        this.voiceSearchListening = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isInMode = inMode;
                notifySearchPanelOfSearchState(OmniSearchAction.SearchState.LISTENING);
            }
        });
    }

    @Override
    public void onSearchProcessing(final boolean isListening, final String lastPartialTranscript) throws RemoteException {
        if (this.voiceSearchListening == false) {
            this.voiceSearchListening = true;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When isListening is true, audio is still coming in and only the partial
                // transcript is pushed. When it is false, recognition has ended and the panel
                // moves to SEARCHING.
                if (isListening) {
                    if (searchPanelUiController == null) {
                        Log.w(LOG_TAG, "No search panel UI; is this headless voice search?");
                    }
                    else {
                        searchPanelUiController.onPartialTranscriptUpdate(lastPartialTranscript);
                    }
                }
                else {
                    notifySearchPanelOfSearchState(OmniSearchAction.SearchState.SEARCHING);
                }
            }
        });
    }

    @Override
    public void onVoiceSearchCompleted(String plan, String transport, final long submittedAt, final long parseDuration) throws RemoteException {
        // Each completion callback parses the plan string with its own plan type, and both then
        // share onSearchCompleted.
        onSearchCompleted(VoiceSearchPlan.parseAidlString(plan), transport, submittedAt, parseDuration);
    }

    @Override
    public void onTextSearchCompleted(String plan, String transport, final long submittedAt, final long parseDuration) throws RemoteException {
        onSearchCompleted(TextSearchPlan.parseAidlString(plan), transport, submittedAt, parseDuration);
    }

    private void onSearchCompleted(final SearchPlan searchPlan, final String transport, final long submittedAt, final long parseDuration) {
        searchInProgress = false;
        // Submission is logged only when a transport name is given and submittedAt is not -1. For
        // example, an empty transport or a submittedAt of -1 skips it, while the response-received
        // event is still posted.
        if (!TextUtils.isEmpty(transport) && submittedAt != -1) {
            SearchLogger.forVoice().postSearchSubmitted(transport, submittedAt);
        }
        SearchLogger.forAny().postResponseReceived();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The result comes from MainPrimer, not from the plan; the plan only supplies the
                // speak and auto-listen options copied onto it.
                HoundSearchTaskResult result = MainPrimer.get().parseSearchResult();
                result.getOptions().speakResponse = searchPlan.speakResponse;
                result.getOptions().handleAutoListen = searchPlan.handleAutoListen;
                // The server id event is always posted; the parse-duration event is posted only
                // when the result has content.
                EventBus.post(new ResponseIdParsedEvent(result.getServerGeneratedId()));
                if (result.hasResult()) {
                    EventBus.post(new ResponseParsedEvent((parseDuration)));
                }
                // The panel sees COMPLETED before the search action receives the result.
                notifySearchPanelOfSearchState(OmniSearchAction.SearchState.COMPLETED);
                notifySearchCompleted(result, searchPlan.isExcludeFromHistory());
            }
        });
    }

    @Override
    public void onSearchError(final int error) throws RemoteException {
        searchInProgress = false;
        // Error and abort both update the panel first, then notify the search action.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifySearchPanelOfSearchState(OmniSearchAction.SearchState.ERROR);
                notifyStartSearchError(error);
            }
        });
    }

    @Override
    public void onSearchAborted(boolean bySystem) throws RemoteException {
        searchInProgress = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifySearchPanelOfSearchState(OmniSearchAction.SearchState.ABORTED);
                notifySearchAborted();
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // Methods to interact with OmniHound
    ///////////////////////////////////////////////////////////////////////////////////////////

    public void performVoiceSearch() {
        // Outgoing commands go straight to the search action on the caller's thread and do nothing
        // if no action is attached.
        if (omniSearchAction != null) {
            omniSearchAction.startSearching();
        }
    }

    public void performMuteTts() {
        if (omniSearchAction != null) {
            omniSearchAction.muteTts();
        }
    }

    public void performSearchAbort(int reason) {
        if (omniSearchAction != null) {
            omniSearchAction.abortSearch(reason);
        }
    }

    public int getCurrentVolumeLevel() {
        // The volume is read from MainPrimer, not from the search action.
        return MainPrimer.get().safeGetVolumeLevel();
    }

    ////////////////////////////////////////////////////////////////////////////////////////
    // Notifications for received callbacks, to pass them on to the client
    ////////////////////////////////////////////////////////////////////////////////////////

    private void notifyVoiceSearchStarted(int searchSource) {
        if (searchPanelUiController == null) {
            Log.w(LOG_TAG, "No search panel UI; is this headless search?");
        }
        else {
            searchPanelUiController.onVoiceSearchStarted(searchSource);
        }
    }

    private void notifyTextSearchStarted(int searchSource) {
        if (searchPanelUiController == null) {
            Log.w(LOG_TAG, "No search panel UI; is this headless search?");
        }
        else {
            searchPanelUiController.onTextSearchStarted(searchSource);
        }
    }

    private void notifySearchPanelOfSearchState(OmniSearchAction.SearchState state) {
        if (searchPanelUiController == null) {
            Log.w(LOG_TAG, "No search panel UI; is this headless search?");
        }
        else {
            searchPanelUiController.searchStateUpdated(state, isInMode);
        }
    }

    private void notifyOkHoundPhraseSpotted(int searchSource) {
        if (omniSearchAction != null) {
            omniSearchAction.onOkHoundPhraseSpotted(searchSource);
        }
    }

    private void notifyStartSearchError(int error) {
        if (this.omniSearchAction != null) {
            this.omniSearchAction.onSearchStartError(error);
        }
    }

    private void notifySearchAborted() {
        if (omniSearchAction != null) {
            omniSearchAction.onSearchAborted();
        }
        // 3: abort reason reported for OmniHound searches
        SearchLogger.forAny().postEndSearchEventForAbort(3);
    }

    private void notifySearchCompleted(HoundSearchTaskResult result, boolean excludeFromHistory) {
        if (omniSearchAction != null && result != null) {
            // The flag tells the action whether this runs in the main app process; a null result
            // is dropped here.
            omniSearchAction.onSearchCompleted(result, MpOmniHoundUtil.isThisMainProcess(HoundApplication.getInstance()), excludeFromHistory);
        }
    }

    /**
     * Posting rather than running inline keeps listener work on the main thread even when called
     * from a binder thread.
     */
    private void runOnUiThread(Runnable runnable) {
        uiHandler.post(runnable);
    }
}
