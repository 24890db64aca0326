/*
 * Declares the contract between search components and the object hosting a search. It has entry
 * points to start a voice or text search, retry, stop listening or abort. It also has callbacks
 * for start errors, aborts, final transcriptions, phrase spotting, suggestions, completion,
 * session hints and permission requests.
 */
package com.landarix.android.two.search;

import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.resolver.identity.SuggestionIdentity;
import com.landarix.android.two.search.plan.TextSearchPlan;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.two.suggestions.session.model.NewSessionHintModel;

import java.util.List;

public interface SearchHost {

    void startVoiceSearch(int startSearchMethod);

    void startTextSearch(TextSearchPlan searchPlan);

    void retryLastSearch();

    void stopAutoListen();

    void abortSearch(int reason);

    void onSearchAborted();

    void onSearchStartError(int errorCode, String message);

    void onFinalTranscription(String transcription);

    void onOkHoundPhraseSpotted(int endAudio, int correctPhraseHandling);

    void onSuggestionAvailable(SuggestionIdentity suggestionIdentity);

    void onSearchCompleted(HoundifyResult result, boolean allResultsReceived);

    void onSessionHintAvailable(List<NewSessionHintModel> hints);

    void requestPermissions(List<Permission> permissions);

    /**
     * Hosts that implement this also receive partial transcripts while a search is in progress.
     */
    public interface LiveTranscription extends SearchHost {
        void onPartialTranscript(String partialTranscript);
    }

    /**
     * Stages a search can be in, declared in the order STARTED, LISTENING, SEARCHING, then one of
     * ERROR, ABORTED or COMPLETED.
     */
    public static enum SearchState {
        STARTED,
        LISTENING,
        SEARCHING,
        ERROR,
        ABORTED,
        COMPLETED;

        private SearchState() {
        }
    }
}
