/*
 * The listener that SimpleSearchHost forwards search start, transcript, completion, error and
 * abort events to.
 */
package com.landarix.android.two.search

import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.result.HoundifyResult

interface SimpleSearchHostCallback {
    fun onVoiceSearchStarted(startSearchMethod: Int)

    fun onTextSearchStarted(textSearchPlan: TextSearchPlan)

    fun onSearchCompleted(currentResult: HoundifyResult, processNow: Boolean)

    /**
     * Receives only the error code. The details string is dropped before this call.
     */
    fun onSearchStartError(error: Int)

    fun onSearchAborted()

    fun onPartialTranscript(partialTranscription: String?)

    fun onFinalTranscription(searchQuery: String)
}
