/*
 * Turns an optional query into a manual text search plan that carries page overrides and a
 * speak-response flag, then hands the plan to the shared search callback.
 */
package com.landarix.android.two.vpa

import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan

fun performSearch(
    queryToExec: String?,
    overrideStoredGlobalPagesToMatch: Set<String> = emptySet(),
    speakResponse: Boolean = false,
) {
    // A null or empty query returns at once and starts no search.
    queryToExec?.let { query ->
        if (query.isNotEmpty()) {
            val searchPlan = TextSearchPlan.Builder(
                TextSearchPlan.MANUAL,
                query
            )
                .setOverrideStoredGlobalPagesToMatch(
                    overrideStoredGlobalPagesToMatch
                )
                .apply { setSpeakResponse(speakResponse) }
                .build()

            OmniSearchCallback.get().performTextSearch(searchPlan)
        }
    }
}
