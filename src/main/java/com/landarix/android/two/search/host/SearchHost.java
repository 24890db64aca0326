/*
 * Declares the callbacks a search host gets over a search's life, from start requests and
 * permission needs through hints and transcription to abort or completion, plus the calls to
 * abort, retry or stop auto listen.
 */
package com.landarix.android.two.search.host;

import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.search.plan.TextSearchPlan;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.two.suggestions.search.model.SearchHint;
import com.landarix.android.two.suggestions.session.model.HintModel;
import com.landarix.android.two.viewholder.suggestion.SuggestionModel;

import java.util.List;

/**
 * Host of a search: receives search lifecycle events and starts, retries or aborts searches.
 */
public interface SearchHost {
    /**
     * Extra contract for hosts that show the transcript as it is recognized.
     */
    public static interface LiveTranscription extends SearchHost {
        /**
         * The confirmed text and the still-changing partial text arrive as separate arguments.
         */
        public void onPartialTranscript(final String confirmedText, final String partialText);
    }



    /**
     * This interface defines no transitions between these states.
     */
    public enum SearchState {
        STARTED,
        LISTENING,
        SEARCHING,
        ERROR,
        ABORTED,
        COMPLETED
    }



    public void requestVitalPermissions(List<Permission> missingPermissions);



    // Search start events

    public void startVoiceSearch (int audioInput);

    /**
     * A text search is described by a whole plan object rather than a bare query string.
     */
    public void startTextSearch(TextSearchPlan textSearchPlan);

    public void onOkHoundPhraseSpotted(int likelihood, int phraseId);



    // In-progress events

    public void onSearchHintsAvailable(List<SearchHint> searchHintNuggets);

    void onSessionHintsAvailable(final List<HintModel> sessionHints);

    void onFinalTranscription (String transcription);

    void onCommandHintAvailable(SuggestionModel commandHint);



    // Start errors

    void onSearchStartError(int errorCode, String errorMsg);



    // Terminal search scenarios
    void onSearchAborted();

    /**
     * The reason is a plain int code, not an enum.
     */
    void abortSearch(int abortSearchReason);

    /**
     * The caller decides through showRequestResponse whether the request and response are shown
     * with the result.
     */
    public void onSearchCompleted(HoundifyResult response, ConvoRenderer convoRenderer, boolean showRequestResponse);

    public void stopAutoListen();

    /**
     * Takes no arguments, so the host must keep what it needs to repeat the last search.
     */
    void retryLastSearch();
}
