package com.landarix.android.two.search;

import com.landarix.android.two.search.result.HoundSearchTaskResult;

/**
 * Receives search lifecycle events for the screen that is currently active.
 */
public interface OmniSearchAction {
    /**
     * SearchState
     * <p/>
     * Capture all of the known states as search for OmniSearch
     */
    enum SearchState {
        /**
         * The states run roughly in the order a search passes through them; ERROR, ABORTED and
         * COMPLETED all end a search.
         */
        STARTED,
        LISTENING,
        SEARCHING,
        ERROR,
        ABORTED,
        COMPLETED
    }

    /**
     * Callback for notification the search has errored
     *
     * @param errorCode Int error code
     */
    void onSearchStartError(int errorCode);

    /**
     * Callback for notification the search has been aborted
     */
    void onSearchAborted();

    /**
     * Callback for notification the search has completed
     *
     * @param result      Result object for search
     * @param processNow  Whether the result is to be processed now
     */
    void onSearchCompleted(HoundSearchTaskResult result, boolean processNow);

    /**
     * Callback for notification OkHound keyword has been spotted
     *
     * @param voiceSearchSource Event Source of how search was triggered
     */
    void onOkHoundPhraseSpotted(int voiceSearchSource);
}
