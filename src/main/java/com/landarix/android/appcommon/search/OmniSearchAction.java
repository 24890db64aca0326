package com.landarix.android.appcommon.search;

/**
 * The int arguments take the SearchPlan constants: abortReason uses the ABORT_ values, and
 * errorType uses the ERROR_ values.
 */
public interface OmniSearchAction {
    enum SearchState {
        STARTED,
        LISTENING,
        SEARCHING,
        ERROR,
        ABORTED,
        COMPLETED
    }


    void onOkHoundPhraseSpotted(int alertId);

    /**
     * Mute the TTS immediately.
     */
    void muteTts();

    /**
     * Retry the last search.
     */
    void retryLastSearch();

    /**
     * Abort the current search.
     */
    void abortSearch(int abortReason);

    /**
     * Signals that searching has begun
     */
    void startSearching();

    /**
     * Signals that the search has completed.
     */
    void onSearchCompleted(HoundSearchTaskResult result, boolean speakResponse, boolean handleAutoListen);


    /**
     * Signals that an error occurred sending a search request.
     */
    void onSearchStartError(int errorType);

    /**
     * Signals that the search request was aborted.
     */
    void onSearchAborted();
}
