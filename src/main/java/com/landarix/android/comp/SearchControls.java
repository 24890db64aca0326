/*
 * Declares the search requests a page can make of its host. Only retry and text search mode have
 * to be implemented. Every other start does nothing by default, so a caller cannot tell whether a
 * host that doesn't override one of them acted on the request.
 */
package com.landarix.android.comp;

import com.landarix.android.appcommon.search.TextSearchPlan;
import com.landarix.android.appcommon.search.VoiceSearchPlan;

/**
 * What a page or screen may ask of the host's search: start, retry or abort a search, or open the
 * text search mode. Hosts implement the starts they support; the others do nothing by default
 * (the conversation activity, for one, takes only the text search mode and retry, while
 * {@link SearchController} launches plans through the primer and has no fast-search entry points).
 */
public interface SearchControls {

    /**
     * Runs the last known search again.
     */
    void retrySearch();

    /**
     * Opens the text search screen, pre-filled with the query.
     *
     * @param source where the request came from (a search plan source constant)
     */
    void startTextSearchMode(int source, String query);

    /**
     * Cancels the search in progress.
     */
    default void abortSearch(int cause) {
    }

    /**
     * Builds the plan and launches a voice search.
     */
    default void startVoiceSearch(VoiceSearchPlan.Builder planBuilder) {
    }

    /**
     * Builds the plan and launches a text search.
     */
    default void startTextSearch(TextSearchPlan.Builder planBuilder) {
    }

    /**
     * Does nothing unless the host overrides it.
     */
    default void startFastVoiceSearch(int source) {
    }

    /**
     * Does nothing unless the host overrides it; a host taking the longer variant must override
     * this one separately.
     */
    default void startFastVoiceSearch(int source, long deadPeriod, boolean endVoiceMethod) {
    }

    /**
     * Each fast voice variant defaults to doing nothing; none of them forwards to another.
     */
    default void startFastVoiceSearch(int source, long deadPeriod, boolean endVoiceAuto, boolean suppressStart) {
    }

    /**
     * Does nothing unless the host overrides it.
     */
    default void startFastTextSearch(int source, String query) {
    }

    /**
     * Does nothing unless overridden, and does not fall back on the two-argument variant.
     */
    default void startFastTextSearch(int source, String query, String overrideTranscription) {
    }
}
