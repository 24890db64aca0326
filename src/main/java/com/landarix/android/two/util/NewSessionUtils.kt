/*
 * Turns a hint or a raw query string into a text search plan tagged with the new-session-hints
 * search flow source, then hands it to the shared OmniSearchCallback to run.
 */
package com.landarix.android.two.util

import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.SOURCE_NEW_SESSION_HINTS
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.suggestions.Hint

/**
 * Utility class for running hint queries.
 *
 */
class NewSessionUtils {
    companion object {
        fun doHintQuery(hint: Hint) {
            // A hint with a null query text is dropped without starting any search.
            val queryText = hint.queryText ?: return
            doHintQuery(queryText)
        }

        /**
         * The same query string serves as both the plan's query and its expected transcription.
         */
        fun doHintQuery(query: String) {
            // URI: search input type, SOURCE_NEW_SESSION_HINTS: search flow source
            val textSearchPlan = TextSearchPlan.Builder(
                TextSearchPlan.URI,
                query
            )
                .setExpectedTranscription(query)
                .setSearchFlowSource(SOURCE_NEW_SESSION_HINTS)
                .build()
            OmniSearchCallback.get().performTextSearch(textSearchPlan)
        }
    }
}
