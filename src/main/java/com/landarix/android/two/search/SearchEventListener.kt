/*
 * Callbacks for search lifecycle events: a start error, a voice or text start with its start
 * method, completion with a result, or an abort.
 */
package com.landarix.android.two.search

import com.landarix.android.two.search.result.HoundifyResult

interface SearchEventListener {
    fun onStartSearchError(error: Int)
    fun onVoiceSearchStarted(startSearchMethod: Int)
    fun onTextSearchStarted(startSearchMethod: Int)
    fun onSearchCompleted(currentResult: HoundifyResult)
    fun onSearchAborted()
}
