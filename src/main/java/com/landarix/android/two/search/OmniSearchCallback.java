/*
 * Receives search lifecycle callbacks from the search service through the IOmniSearchCallback
 * binder stub and forwards each one to a weakly held SearchHost, a weakly held
 * SearchPanelStateReceiver and a set of weakly held SearchEventListeners. Each callback updates
 * the shared flags (searchInProgress, notifiedFinalTranscription) on the calling thread, then
 * posts the UI work with ConUtils.runOnUiThread. A search normally opens with a voice or text
 * start, passes through activation and processing, and ends in a completion, an error or an abort,
 * each of which ends phrase spotting and notifies the listeners. The perform* and hint methods
 * carry requests the other way, to the registered host. All three targets are held weakly, so
 * whoever registers must keep its own strong reference or events will be dropped.
 */
package com.landarix.android.two.search;

import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.logger.search.event.ResponseIdParsedEvent;
import com.landarix.android.two.audio.AudioFocusCoordinator;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.omni.IOmniSearchCallback;
import com.landarix.android.two.omni.MpOmniUtil;
import com.landarix.android.two.omni.priming.MainPrimer;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.screen.chat.logging.ChatPageLoggingScrollTracker;
import com.landarix.android.two.search.host.SearchHost;
import com.landarix.android.two.search.plan.SearchErrorKt;
import com.landarix.android.two.search.plan.SearchPlan;
import com.landarix.android.two.search.plan.TextSearchPlan;
import com.landarix.android.two.search.plan.VoiceSearchPlan;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.two.search.result.HoundifyStatus;
import com.landarix.android.two.searchui.SearchPanelStateReceiver;
import com.landarix.android.two.suggestions.search.model.SearchHint;
import com.landarix.android.two.suggestions.session.model.HintModel;
import com.landarix.android.two.viewholder.suggestion.SuggestionModel;
import com.miderio.android.components.util.ConUtils;
import com.miderio.dogpark.vet.devtools.log.DevLog;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.UninitializedPropertyAccessException;

public class OmniSearchCallback extends IOmniSearchCallback.Stub {

    private static final String LOG_TAG = "OmniSearchCallback";
    private static final String TAG = LOG_TAG;
    private final DevLog devLog = new DevLog(LOG_TAG);

    /**
     * Set true by both start callbacks and false by completion, error and abort; it is written on
     * the binder thread before any UI work is posted, so isSearchInProgress changes as soon as the
     * callback arrives.
     */
    private boolean searchInProgress = false;

    private final MainPrimer mainPrimer;

    private boolean voiceSearchListening;

    /**
     * Limits SearchHost.onFinalTranscription to one call per voice search; only
     * onVoiceSearchStarted resets it, so text searches leave it as the previous voice search left
     * it.
     */
    private boolean notifiedFinalTranscription;

    private final PhraseSpottingManager phraseSpottingManager;

    private final ConvoRenderer convoRenderer;

    private final AudioFocusCoordinator audioFocusCoordinator;
    private final ConfigInterProc configInterProc;

    /**
     * WeakReference does not override equals, so this set cannot detect two references to the same
     * listener; duplicates are prevented by the identity scan in getSearchEventListenerWeakRef
     * instead.
     */
    private final Set<WeakReference<SearchEventListener>> searchEventListenersWeakRef;
    /**
     * Null means never registered or explicitly unregistered; a non-null reference whose referent
     * was collected behaves like an empty registration.
     */
    private WeakReference<SearchHost> searchHostWeakRef;
    private WeakReference<SearchPanelStateReceiver> searchPanelStateReceiverWeakRef;

    public OmniSearchCallback(
            PhraseSpottingManager phraseSpottingManager,
            MainPrimer mainPrimer,
            ConvoRenderer convoRenderer,
            AudioFocusCoordinator audioFocusCoordinator,
            ConfigInterProc configInterProc) {
        this.phraseSpottingManager = phraseSpottingManager;
        this.mainPrimer = mainPrimer;
        this.convoRenderer = convoRenderer;
        this.audioFocusCoordinator = audioFocusCoordinator;
        this.configInterProc = configInterProc;
        searchEventListenersWeakRef = new HashSet<>();
    }

    /**
     * Returns the instance the application graph provides, so callers use that shared callback
     * instead of constructing their own.
     */
    public static OmniSearchCallback get() {
        return HoundApplication.getGraph2().getOmniSearchCallback();
    }

    public boolean isSearchInProgress() {
        return searchInProgress;
    }

    public SearchPanelStateReceiver getSearchPanelStateReceiver() {
        return (searchPanelStateReceiverWeakRef == null
                ? null : searchPanelStateReceiverWeakRef.get());
    }

    /**
     * Replaces any earlier receiver without checking it, so the last registration wins.
     */
    public void registerSearchPanelStateReceiver(SearchPanelStateReceiver stateReceiver) {
        devLog.logD("Assigning SearchPanelStateReceiver");
        searchPanelStateReceiverWeakRef = new WeakReference<>(stateReceiver);
    }

    /**
     * Clears the reference only when the caller is the one currently held, so a late unregister
     * from an older screen cannot remove a newer receiver; if the held receiver was collected,
     * get() returns null and the reference is kept unless the caller passed null.
     */
    public void unregisterSearchPanelStateReceiver(SearchPanelStateReceiver stateReceiver) {
        if (searchPanelStateReceiverWeakRef == null) {
            devLog.logV("no SearchPanelStateReceiver reference is set; nothing to unregister");
            return;
        }
        final SearchPanelStateReceiver registeredSearchPanelStateReceiver =
                searchPanelStateReceiverWeakRef.get();
        if (registeredSearchPanelStateReceiver != stateReceiver) {
            devLog.logD("someone else is registered as the SearchPanelStateReceiver - don't unregister");
            return;
        }
        searchPanelStateReceiverWeakRef = null;
    }

    /**
     * Returns null both when nothing was registered (or it was unregistered) and when the referent
     * was garbage collected; the two cases are told apart only in the error log.
     */
    public SearchHost getSearchHost() {
        final SearchHost searchHost =
                (searchHostWeakRef == null ? null : searchHostWeakRef.get());
        if (searchHost == null) {
            if (searchHostWeakRef == null) {
                Log.e(LOG_TAG, "No search host found since the reference was never set");
            } else {
                Log.e(LOG_TAG, "No search host found since the reference was COLLECTED!");
            }

        }
        return searchHost;
    }

    public void registerSearchHost(SearchHost searchHost) {
        devLog.logD("Assigning SearchHost");
        searchHostWeakRef = new WeakReference<>(searchHost);
    }

    /**
     * Same ownership rule as unregisterSearchPanelStateReceiver: only the currently held host can
     * clear itself.
     */
    public void unregisterSearchHost(SearchHost searchHost) {
        if (searchHostWeakRef == null) {
            devLog.logV("no searchHost reference is set; nothing to unregister");
            return;
        }

        final SearchHost registeredSearchHost = searchHostWeakRef.get();
        if (registeredSearchHost != searchHost) {
            devLog.logD("someone else is registered as the search host - don't unregister");
        } else {
            searchHostWeakRef = null;
        }
    }

    /**
     * Null is rejected and a listener already present (by identity) is not added again; the lookup
     * also prunes collected references as a side effect.
     */
    public void addSearchEventListener(SearchEventListener searchEventListener) {
        if (searchEventListener == null) {
            Log.d(TAG, "addSearchEventListener: failed to add null listener.");
            return;
        }

        WeakReference<SearchEventListener> existingRef =
                getSearchEventListenerWeakRef(searchEventListener);
        if (existingRef == null) {
            searchEventListenersWeakRef.add(new WeakReference<>(searchEventListener));
        }
    }

    /**
     * Removes the exact WeakReference found by the identity scan, since building a new reference
     * to the same listener would never match in the set.
     */
    public void removeSearchEventListener(SearchEventListener searchEventListener) {
        if (searchEventListener == null) {
            Log.d(TAG, "removeSearchEventListener: failed to remove null listener.");
            return;
        }

        WeakReference<SearchEventListener> existingRef =
                getSearchEventListenerWeakRef(searchEventListener);
        if (existingRef != null) {
            searchEventListenersWeakRef.remove(existingRef);
        }
    }

    /**
     * Prunes searchEventListenersWeakRef of dead references and returns the reference to the
     * given listener if it is registered.
     */
    private WeakReference<SearchEventListener> getSearchEventListenerWeakRef(
            SearchEventListener searchEventListener
    ) {
        if (searchEventListener == null) {
            return null;
        }

        // Prune missing references
        Set<WeakReference<SearchEventListener>> deadRefs = new HashSet<>();
        // Listeners are compared with ==, so two distinct but equal listener objects are treated
        // as separate registrations.
        for (WeakReference<SearchEventListener> ref : searchEventListenersWeakRef) {
            final SearchEventListener listener = ref.get();
            if (listener == null) {
                deadRefs.add(ref);
            } else if (listener == searchEventListener) {
                // excellent, we found a living one!
                searchEventListenersWeakRef.removeAll(deadRefs);
                // Returning here stops the loop right after removeAll, so the set is not iterated
                // after it is modified; only dead references met before the match are pruned, the
                // rest wait for a later call.
                return ref;
            }
        }
        searchEventListenersWeakRef.removeAll(deadRefs);
        return null;
    }

    /**
     * Called on a binder thread; the sample range is passed through unchanged and dropped if no
     * host is registered when the UI task runs.
     */
    @Override
    public void onOkPhraseSpotted(final int startSample, final int endSample) {
        devLog.logD("aidl: onOkPhraseSpotted()");
        // this is probably calling out to the UI, so lets run it on the UI thread
        ConUtils.runOnUiThread(() -> notifyOkHoundPhraseSpotted(startSample, endSample));
    }

    private void notifyOkHoundPhraseSpotted(int startSample, int endSample) {
        final SearchHost searchHost = getSearchHost();
        if (searchHost != null) {
            searchHost.onOkHoundPhraseSpotted(startSample, endSample);
        }
    }

    /**
     * Flags and phrase spotting are updated synchronously so a completion arriving before the UI
     * task still sees consistent state; the search flow event is initialised with true to mark a
     * voice search.
     */
    @Override
    public void onVoiceSearchStarted(
            final int type,
            final int id,
            final String transcriptionId
    ) {
        devLog.logD("aidl: onVoiceSearchStarted()");
        SearchFlowInfo.Event.INSTANCE.initSearchFlow(true, type, transcriptionId);
        searchInProgress = true;
        phraseSpottingManager.onVoiceSearchStarted();
        notifiedFinalTranscription = false;
        ChatPageLoggingScrollTracker.setSearchInProgress(true);
        ConUtils.runOnUiThread(() -> notifyVoiceSearchStarted(type, id));
    }

    /**
     * Unlike the voice path this neither tells phraseSpottingManager nor resets
     * notifiedFinalTranscription.
     */
    @Override
    public void onTextSearchStarted(int type, int id, String transcriptionId) {
        devLog.logD("aidl: onTextSearchStarted()");
        SearchFlowInfo.Event.INSTANCE.initSearchFlow(false, type, transcriptionId);
        searchInProgress = true;
        ChatPageLoggingScrollTracker.setSearchInProgress(true);
        ConUtils.runOnUiThread(() -> notifyTextSearchStarted(type, id));
    }

    /**
     * The panel receiver is told first, then every live listener; a missing panel is only logged
     * as a headless search and listeners are still notified.
     */
    private void notifyVoiceSearchStarted(int type, int id) {
        final SearchPanelStateReceiver searchPanelStateReceiver = getSearchPanelStateReceiver();
        if (searchPanelStateReceiver == null) {
            Log.w(LOG_TAG, "No search panel UI; is this headless search?");
        } else {
            searchPanelStateReceiver.onVoiceSearchStarted(type, id);
        }
        notifySearchEventListener(searchEventListener -> searchEventListener.onVoiceSearchStarted(type));
    }

    /**
     * Mirrors notifyVoiceSearchStarted for text searches, in the same order of panel first, then
     * listeners.
     */
    private void notifyTextSearchStarted(int type, int id) {
        final SearchPanelStateReceiver searchPanelStateReceiver = getSearchPanelStateReceiver();
        if (searchPanelStateReceiver == null) {
            Log.w(LOG_TAG, "No search panel UI; is this headless search?");
        } else {
            searchPanelStateReceiver.onTextSearchStarted(type, id);
        }
        notifySearchEventListener(searchEventListener -> searchEventListener.onTextSearchStarted(type));
    }

    /**
     * Every search state change goes to the panel only; the host and listeners receive their own
     * dedicated callbacks elsewhere.
     */
    private void notifySearchPanelOfSearchState(SearchHost.SearchState searchState) {
        final SearchPanelStateReceiver searchPanelStateReceiver = getSearchPanelStateReceiver();
        if (searchPanelStateReceiver == null) {
            Log.w(LOG_TAG, "No search panel UI; is this headless search?");
        } else {
            searchPanelStateReceiver.searchStateUpdated(searchState);
        }
    }

    /**
     * Asks the audio focus coordinator to evaluate focus with true and moves the panel to
     * LISTENING.
     */
    @Override
    public void onSearchActivate() {
        devLog.logD("aidl: onSearchActivate()");
        audioFocusCoordinator.evaluateAudioFocus(true);
        voiceSearchListening = false;
        ConUtils.runOnUiThread(()-> notifySearchPanelOfSearchState(SearchHost.SearchState.LISTENING));
    }

    /**
     * Partial transcripts update the panel and, only if the host implements
     * SearchHost.LiveTranscription, the host as well; instanceof is false for a null host, so no
     * separate null check is needed there.
     */
    @Override
    public void onSearchProcessing(
            final boolean isPartial,
            final String transcript,
            final String confidenceLevel
    ) {
        devLog.logD("aidl: onSearchProcessing()");
        if (!voiceSearchListening) {
            voiceSearchListening = true;
        }

        // this affects the UI; lets run it on the UI thread
        ConUtils.runOnUiThread(() -> {
            if (isPartial) {
                final SearchPanelStateReceiver searchPanelStateReceiver = getSearchPanelStateReceiver();
                if (searchPanelStateReceiver == null) {
                    Log.w(LOG_TAG, "No search panel UI; is this headless voice search?");
                } else {
                    searchPanelStateReceiver.onPartialTranscriptUpdate(transcript);
                }

                final SearchHost searchHost = getSearchHost();
                if (searchHost instanceof SearchHost.LiveTranscription) {
                    ((SearchHost.LiveTranscription) searchHost).onPartialTranscript(transcript, confidenceLevel);
                }
            } else {
                // A non-partial transcript reaches the host at most once per voice search, but the
                // panel is moved to SEARCHING on every non-partial callback.
                notifyFinalVoiceTranscription(transcript);
                notifySearchPanelOfSearchState(SearchHost.SearchState.SEARCHING);
            }
        });
    }

    /**
     * If no host is registered the flag stays false, so a later final transcript can still reach a
     * host registered in the meantime.
     */
    private void notifyFinalVoiceTranscription(String transcript) {
        final SearchHost searchHost = getSearchHost();
        if (searchHost == null) {
            Log.w(LOG_TAG, "Unable to notify final voice transcription since action is NULL");
        } else if (!notifiedFinalTranscription) {
            searchHost.onFinalTranscription(transcript);
            notifiedFinalTranscription = true;
        }
    }

    /**
     * Parses the plan string as a VoiceSearchPlan and shares the common completion path with text
     * searches.
     */
    @Override
    public void onVoiceSearchCompleted(
            String planAidlString,
            String responseJsonString,
            long parseDurationSinceStartQuery,
            long timeRetrieved
    ) {
        onSearchCompleted(
                VoiceSearchPlan.parseAidlString(planAidlString),
                responseJsonString,
                parseDurationSinceStartQuery,
                timeRetrieved
        );
    }

    /**
     * Same as the voice variant, but the plan is parsed as a TextSearchPlan, which enables the
     * override transcription step during completion.
     */
    @Override
    public void onTextSearchCompleted(
            final String planAidlString,
            final String responseJsonString,
            final long parseDurationSinceStartQuery,
            final long timeRetrieved
    ) {
        onSearchCompleted(
                TextSearchPlan.parseAidlString(planAidlString),
                responseJsonString,
                parseDurationSinceStartQuery,
                timeRetrieved
        );
    }

    /**
     * Clears the in-progress flags and stamps the response time on the calling thread; the plan is
     * attached to the flow event and the result is parsed from mainPrimer later, on the UI thread.
     */
    private void onSearchCompleted(
            final SearchPlan plan,
            final String responseJsonString,
            final long parseDurationSinceStartQuery,
            final long timeRetrieved
    ) {
        ChatPageLoggingScrollTracker.setSearchInProgress(false);
        final SearchFlowInfo.Event event = SearchFlowInfo.Event.INSTANCE;
        if (event.getBuilder() != null) {
            event.getBuilder().setResponseReceivedTime(System.currentTimeMillis());
        }
        devLog.logD("aidl: onSearchCompleted()");
        searchInProgress = false;

        // run this stuff on the UI thread since it messes with the UI
        ConUtils.runOnUiThread(() -> {
            final SearchFlowInfo.Event event2 = SearchFlowInfo.Event.INSTANCE;
            if (event2.getBuilder() != null) {
                event2.getBuilder().setSearchPlan(plan);
            }

            final HoundifyResult houndifyResult = mainPrimer.parseSearchResult();

            try {
                // Success needs a non-null result whose status string equals the OK enum name; any
                // other status, or a null result, takes the server error path with
                // ERROR_HOUNDIFY_SERVER.
                if (houndifyResult != null && HoundifyStatus.OK.name().equals(houndifyResult.getStatus())) {
                    // Speech, flow source and, for text plans, the override transcription are
                    // copied from the plan onto the result options before the host sees the
                    // result.
                    houndifyResult.getOptions().setSpeakResponse(plan.isSpeakResponse());

                    houndifyResult.getOptions().setSearchFlowSource(plan.getSearchFlowSource());

                    if (plan instanceof TextSearchPlan) {
                        houndifyResult.getOptions().setOverrideTranscription(((TextSearchPlan) plan).getOverrideTranscription());
                    }

                    // Order matters here: the query id event is posted, the panel moves to
                    // COMPLETED, then host and listeners get the result, and the first
                    // transcription is logged last.
                    EventBus.post(new ResponseIdParsedEvent(houndifyResult.getQueryID()));
                    notifySearchPanelOfSearchState(SearchHost.SearchState.COMPLETED);
                    notifySearchCompleted(houndifyResult);
                    SearchCallbackLogging.logFirstSearchTranscription(plan);
                } else {
                    String errorMessage = "Server Error: " + (houndifyResult == null ? "HoundifyResult was NULL" : houndifyResult.getErrorMessage());
                    notifySearchPanelOfSearchState(SearchHost.SearchState.ERROR);
                    notifyStartSearchError(SearchErrorKt.ERROR_HOUNDIFY_SERVER, errorMessage);
                }
            } catch (UninitializedPropertyAccessException e) {
                String errorMessage = "Error parsing JSON response: " + e.getMessage();
                notifySearchPanelOfSearchState(SearchHost.SearchState.ERROR);
                notifyStartSearchError(10, errorMessage);
            }
        });
    }

    /**
     * The result uuid is stored in configInterProc before the host is called; phrase spotting is
     * ended and listeners are notified even when no host is registered.
     */
    private void notifySearchCompleted(HoundifyResult result) {
        configInterProc.setLatestResultUuid(result.uuid);

        final SearchHost searchHost = getSearchHost();
        if (searchHost != null) {
            boolean mainProcess = MpOmniUtil.isThisMainProcess(HoundApplication.getInstance());
            // The host is told whether this code runs in the main process, using the application
            // instance as context.
            searchHost.onSearchCompleted(result, convoRenderer, mainProcess);
        }
        phraseSpottingManager.onSearchEnded();
        notifySearchEventListener(searchEventListener -> searchEventListener.onSearchCompleted(result));
    }

    /**
     * Clears the flags synchronously, then on the UI thread sets the panel to ERROR and passes the
     * service's status code and message through unchanged.
     */
    @Override
    public void onSearchError(final int status, final String errorMessage) {
        devLog.logD("aidl: onSearchError()");
        ChatPageLoggingScrollTracker.setSearchInProgress(false);
        searchInProgress = false;
        ConUtils.runOnUiThread(new Runnable() {
            // run this stuff on the UI thread since it messes with the UI
            @Override
            public void run() {
                notifySearchPanelOfSearchState(SearchHost.SearchState.ERROR);
                notifyStartSearchError(status, errorMessage);
            }
        });
    }

    /**
     * Clears the flags synchronously; the panel moves to ABORTED before the host and listeners
     * hear of the abort.
     */
    @Override
    public void onSearchAborted(boolean backgrounded) {
        devLog.logD("aidl: onSearchAborted()");
        ChatPageLoggingScrollTracker.setSearchInProgress(false);
        searchInProgress = false;
        // running this on UI thread since it affects the UI
        ConUtils.runOnUiThread(() -> {
            notifySearchPanelOfSearchState(SearchHost.SearchState.ABORTED);
            notifySearchAborted();
        });
    }

    /**
     * Shared by server, parsing and service errors; like the completion and abort paths it always
     * calls phraseSpottingManager.onSearchEnded, whether or not a host is registered.
     */
    private void notifyStartSearchError(int status, String errorMessage) {
        final SearchHost searchHost = getSearchHost();
        if (searchHost != null) {
            searchHost.onSearchStartError(status, errorMessage);
        }
        phraseSpottingManager.onSearchEnded();
        notifySearchEventListener(searchEventListener -> searchEventListener.onStartSearchError(status));
    }

    private void notifySearchAborted() {
        final SearchHost searchHost = getSearchHost();
        if (searchHost != null) {
            searchHost.onSearchAborted();
        }
        phraseSpottingManager.onSearchEnded();
        notifySearchEventListener(SearchEventListener::onSearchAborted);
    }

    /**
     * Reads the current volume level through mainPrimer rather than through the host.
     */
    public int getCurrentVolumeLevel() {
        return mainPrimer.safeGetVolumeLevel();
    }

    /**
     * This and the following perform methods forward requests to the registered host; with no host
     * the request is logged and dropped, never queued.
     */
    public void performVoiceSearch(int type) {
        final SearchHost searchHost = this.getSearchHost();
        if (searchHost != null) {
            searchHost.startVoiceSearch(type);
        } else {
            Log.w(LOG_TAG, "SearchHost is null; unable to start voice search");
        }
    }

    public void stopAutoListen() {
        SearchHost searchHost = this.getSearchHost();
        if (searchHost != null) {
            searchHost.stopAutoListen();
        } else {
            Log.w(LOG_TAG, "SearchHost is null; unable to stop auto listen");
        }
    }

    public void performTextSearch(TextSearchPlan searchPlan) {
        SearchHost searchHost = this.getSearchHost();
        if (searchHost != null) {
            searchHost.startTextSearch(searchPlan);
        } else {
            Log.w(LOG_TAG, "SearchHost is null; unable to start text search");
        }
    }

    public void performSearchAbort(int reason) {
        SearchHost searchHost = this.getSearchHost();
        if (searchHost != null) {
            searchHost.abortSearch(reason);
        } else {
            Log.w(LOG_TAG, "SearchHost is null; unable to abort search");
        }
    }

    /**
     * Needs both a host and a non-null list; otherwise nothing is requested and only a warning is
     * logged.
     */
    public void requestPermissions(List<Permission> permissionsList) {
        SearchHost searchHost = this.getSearchHost();
        if (searchHost != null && permissionsList != null) {
            searchHost.requestVitalPermissions(permissionsList);
        } else {
            Log.w(LOG_TAG, "SearchHost is null; unable to request permissions");
        }
    }

    /**
     * The hint list is passed to the host as given, including null.
     */
    public void onSearchHintsAvailable(List<SearchHint> hintList) {
        SearchHost searchHost = this.getSearchHost();
        if (searchHost != null) {
            searchHost.onSearchHintsAvailable(hintList);
        } else {
            Log.w(LOG_TAG, "SearchHost is null; unable to show suggestions");
        }
    }

    /**
     * Session hints follow the same rule: forwarded unchanged to the host or dropped with a
     * warning.
     */
    public void onSessionHintAvailable(List<HintModel> hintList) {
        SearchHost host = this.getSearchHost();
        if (host != null) {
            host.onSessionHintsAvailable(hintList);
        } else {
            Log.w(LOG_TAG, "SearchHost is null; unable to show session hints");
        }
    }

    /**
     * The single command suggestion is forwarded unchanged to the host, or dropped with a warning
     * when none is registered.
     */
    public void onCommandHintAvailable(SuggestionModel commandModel) {
        SearchHost host = this.getSearchHost();
        if (host != null) {
            host.onCommandHintAvailable(commandModel);
        } else {
            Log.w(LOG_TAG, "SearchHost is null; unable to show command hints");
        }
    }

    /**
     * Lets one iteration routine call any listener method, passed as a lambda or method reference.
     */
    private interface SearchEventListenerDelegate {
        void invoke(SearchEventListener cb);
    }

    private void notifySearchEventListener(SearchEventListenerDelegate delegate) {
        // Iterates a copy of the set, so a listener may add or remove listeners from inside its
        // callback. Collected references are skipped here but only pruned on the next add or
        // remove.
        for (final WeakReference<SearchEventListener> ref : new HashSet<>(searchEventListenersWeakRef)) {
            final SearchEventListener cb = ref.get();
            if (cb != null) {
                delegate.invoke(cb);
            }
        }
    }
}
