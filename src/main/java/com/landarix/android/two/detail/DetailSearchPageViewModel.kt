/*
 * Runs a surrogate search for one query and publishes both the query and its result to the page's
 * live data.
 */
package com.landarix.android.two.detail

import androidx.lifecycle.viewModelScope
import com.landarix.android.two.convo.viewmodel.ConvoSdkQuery
import com.landarix.android.two.convo.viewmodel.ConvoSdkResult
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.adhoc.executeSurrogateSearch
import java.util.Date
import kotlinx.coroutines.launch

class DetailSearchPageViewModel : DetailPageViewModel() {
    fun setInitialQuery(query: String) = viewModelScope.launch {
        // A null search result ends the coroutine before any live data changes.
        val result = executeSurrogateSearch(query, "remindersViewAllPage") ?: return@launch

        setLiveHoundifyQuery(query, true)
        houndifyQueryLd.value = ConvoSdkQuery.Text(queryTimestamp, liveHoundifyQuery)

        // Links the query and the result to each other by UUID.
        result.queryUuid = liveHoundifyQuery.uuid
        liveHoundifyQuery.resultUuid = result.uuid

        evaluateDisplayedTranscription(convoDirector, result)

        // The result is marked Live and carries the query's timestamp plus the current time.
        searchResultLd.postValue(ConvoSdkResult.Success(result, SearchItemKind.Live, queryTimestamp, Date()))
    }
}
