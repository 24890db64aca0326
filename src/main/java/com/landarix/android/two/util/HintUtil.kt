/*
 * Turns a hint's query text into a text search plan and passes it to the shared
 * OmniSearchCallback, which runs the search.
 */
package com.landarix.android.two.util

import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.SOURCE_DISCOVERY_HINTS
import com.landarix.android.two.search.plan.SOURCE_NEW_SESSION_HINTS
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.suggestions.Hint

class HintUtil {

    companion object {
        /**
         * Returns null without searching when the hint has no query text, and Unit after a search
         * has been started.
         */
        fun doHintQuery(
            hint: Hint,
            isDiscoveryHint: Boolean
        ): Unit? {
            return hint.queryText?.let {
                doHintQuery(
                    it,
                    isDiscoveryHint
                )
            }
        }

        private fun doHintQuery(
            query: String,
            isDiscoveryHint: Boolean
        ) {
            // The query is passed both as the search text and as the expected transcription.
            val hintSearchBuilder = TextSearchPlan.Builder(
                TextSearchPlan.URI,
                query
            )
                .setExpectedTranscription(query)

            val plan = when {
                // The flow source is SOURCE_DISCOVERY_HINTS for discovery hints and SOURCE_NEW_SESSION_HINTS
                // for all other hints.
                isDiscoveryHint -> hintSearchBuilder.setSearchFlowSource(SOURCE_DISCOVERY_HINTS)
                else -> hintSearchBuilder.setSearchFlowSource(SOURCE_NEW_SESSION_HINTS)
            }.build()

            // The search goes through the instance from OmniSearchCallback.get(), so that instance
            // must already be available when a hint is tapped.
            OmniSearchCallback.get().performTextSearch(plan)
        }
    }
}
