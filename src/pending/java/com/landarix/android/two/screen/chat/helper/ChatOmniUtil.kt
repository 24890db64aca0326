/*
 * Shows a finished search result on a conversation screen, using the preferred transcription of
 * the first disambiguation choice as the query text. It renders that query as the final
 * transcription, then the result one millisecond later, and then allows the screen to lock.
 * isSearchQueryMissing guards the entry: a null result or a null disambiguation logs an error and
 * returns before anything is rendered or the lock is released.
 */
package com.landarix.android.two.screen.chat.helper

import android.content.Context
import android.util.Log

import com.landarix.android.two.convo.controls.ConvoScreenControls
import com.landarix.android.two.convo.viewmodel.LiveSearchScreenLocker
import com.landarix.android.two.extensions.ChoiceDataExtensions
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult

import java.util.Date

object ChatOmniUtil {

    private const val LOG_TAG = "ChatOmniUtil"

    @JvmStatic
    fun displayResult(searchResult: HoundifyResult?, queryTimestamp: Date, screenControls: ConvoScreenControls?, context: Context?) {

        if (isSearchQueryMissing(searchResult)) {
            // Without a disambiguation node there is no query to show.
            Log.e(LOG_TAG, "Search query not available; aborting")
            return
        }

        // An empty choice list passes null as the query text instead of aborting.
        val houndifyQuery = HoundifyQuery(
                searchResult?.disambiguation?.choiceData?.firstOrNull()
                        ?.let { ChoiceDataExtensions.getPreferredTranscription(it) })
        houndifyQuery.uuid = searchResult?.queryUuid
        // With null screenControls nothing is rendered, but the screen is still allowed to lock.
        screenControls?.let {
            it.renderFinalTranscription(queryTimestamp, houndifyQuery, 2)
            //Guarantee that the time of response is after query.
            val responseTimestamp = Date(queryTimestamp.time + 1)
            // A query at 1000 ms gives a response timestamp of 1001 ms.
            it.renderLiveSearchResult(context, searchResult, responseTimestamp)
        }
        LiveSearchScreenLocker.safeAllowScreenToLock(context)
    }

    @JvmStatic
    fun isSearchQueryMissing(searchResult: HoundifyResult?): Boolean {
        // A null searchResult also counts as missing, because the safe call yields null.
        if (searchResult?.disambiguation == null) {
            Log.e(LOG_TAG, "Disambiguation node is null; cannot show query Received status: "
                    + searchResult + ".status")
            return true
        }
        return false
    }
}
