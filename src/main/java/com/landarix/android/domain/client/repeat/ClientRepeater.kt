/*
 * Re-runs a stored query by sending its transcription as a new manual text search through the
 * callback, with speakResponse deciding whether the answer is spoken.
 */
package com.landarix.android.domain.client.repeat

import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.result.HoundifyQuery

class ClientRepeater(private val omniSearchCallback: OmniSearchCallback) {

    fun repeat(query: HoundifyQuery, speakResponse: Boolean) {

        val searchPlan = TextSearchPlan.Builder(TextSearchPlan.MANUAL, query.transcription).build()
        searchPlan.isSpeakResponse = speakResponse
        omniSearchCallback.performTextSearch(searchPlan)
    }
}
