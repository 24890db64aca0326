/*
 * Receives the events SimpleSearchHost forwards: text and voice search starts, start errors,
 * aborts, partial and final transcripts, and completed results passed without the convo renderer.
 */
package com.landarix.android.two.search.host

import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.result.HoundifyResult

interface SimpleSearchHostCallback {

    fun onTextSearchStarted(textSearchPlan: TextSearchPlan)

    fun onVoiceSearchStarted(startSearchMethod: Int)

    fun onSearchStartError(error: Int, details: String?)

    fun onSearchAborted()

    fun onSearchCompleted(currentResult: HoundifyResult, processNow: Boolean)

    fun onPartialTranscript(partialTranscription: String?, finalPartialTranscription: String?)

    fun onFinalTranscription(searchQuery: String?)

}
