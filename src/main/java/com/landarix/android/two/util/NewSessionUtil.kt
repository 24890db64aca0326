/*
 * Turns a new-session hint or a raw query into a text search plan tagged with the
 * SOURCE_NEW_SESSION_HINTS flow source, then hands it to OmniSearchCallback to run.
 */
package com.landarix.android.two.util

import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.SOURCE_NEW_SESSION_HINTS
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.suggestions.Hint

class NewSessionUtil {

    companion object {
        fun doHintQuery(hint: Hint) {
            // A hint with no query text is ignored, and no search runs.
            hint.queryText?.let { doHintQuery(it) }
        }

        /**
         * The query serves as both the search text and the expected transcription.
         */
        fun doHintQuery(query: String) {
            // search source URI, search flow source SOURCE_NEW_SESSION_HINTS
            val textSearchPlan = TextSearchPlan.Builder(
                    TextSearchPlan.URI,
                    query
            ).setExpectedTranscription(query)
                    .setSearchFlowSource(SOURCE_NEW_SESSION_HINTS)
                    .build()

            OmniSearchCallback.get().performTextSearch(textSearchPlan)
        }
    }

}
