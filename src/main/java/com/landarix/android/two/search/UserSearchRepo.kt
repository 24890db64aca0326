package com.landarix.android.two.search

import android.util.Log
import com.landarix.android.two.convo.viewmodel.ConvoSdkQuery
import com.landarix.android.two.convo.viewmodel.ConvoSdkResult
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.db.cache.ConvoDbResult
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundifyResult
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UserSearchRepo(
        private val convoDirector: ConvoDirector
) {

    companion object {
        private val LOG_TAG = UserSearchRepo::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
    }

    // Internal state that we need regardless of the actual publicly available state.
    private val _processedSearchPhase = MutableStateFlow<SearchPhase.Processed?>(null)

    /**
     * This is null until the first full query, and again after reset or when a null processed
     * phase is restored.
     */
    private val _latestSearchPhase = MutableStateFlow<SearchPhase?>(null)
    val latestSearchPhase = _latestSearchPhase as StateFlow<SearchPhase?>

    /**
     * Reset the state by clearing the latest and the processed search phases.
     */
    fun reset() {
        _latestSearchPhase.value = null
        _processedSearchPhase.value = null
    }

    /**
     * Checks each of the "active" states and returns NULL if none of those have ever been bound to
     * an active latestConvoSdkResult, but returns a ConvoResult if any of these ARE bound.
     *
     * Only used from the [processedSearchResult] method.
     */
    private fun getLatestConvoSdkResult(): ConvoSdkResult? {
        return when (val phase = _latestSearchPhase.value) {
            is SearchPhase.PartiallyProcessed -> phase.sdkResult
            is SearchPhase.Ongoing -> phase.sdkResult
            is SearchPhase.Processed -> phase.sdkResult
            else -> null
        }
    }

    /**
     * Update the "latest" state to ONGOING and reference the latest search kind.
     */
    fun startedSearch(convoSdkQuery: ConvoSdkQuery) {
        // Partial queries never set an Ongoing phase. A later result for them is only attached if
        // a full query already made the phase Ongoing.
        if (convoSdkQuery is ConvoSdkQuery.Partial) {
            devLogCat.logD("partial transcripts are ignored because the search might be aborted")
        } else {
            _latestSearchPhase.value = SearchPhase.Ongoing(convoSdkQuery, null)
        }
    }

    /**
     * Update the "latest" state to RESULT and leave [_processedSearchPhase] untouched.
     */
    fun receivedSearchResult(convoSdkResult: ConvoSdkResult) {
        // Errors are only logged here. An Error that reaches processedSearchResult through an
        // Ongoing phase is published as Processed there.
        if (convoSdkResult is ConvoSdkResult.Error) {
            Log.e(LOG_TAG, "Received error search result: ${convoSdkResult.errorDetails}")
        } else if (convoSdkResult is ConvoSdkResult.Aborted) {
            // Return to most recent value possible, whether stale or not.
            _latestSearchPhase.value = _processedSearchPhase.value
        } else {
            val ongoing = _latestSearchPhase.value
            if (ongoing is SearchPhase.Ongoing) {
                // The query is kept and the result attached, but the phase stays Ongoing until
                // processedSearchResult promotes it.
                _latestSearchPhase.value = SearchPhase.Ongoing(ongoing.sdkQuery, convoSdkResult)
                devLogCat.logD("Updated latest with result")
            } else {
                // Results that arrive when the phase is not Ongoing are dropped. This covers the
                // cases where a partial query was skipped or the phase was reset.
                Log.e(LOG_TAG, "Received search result with nothing ongoing; ghost search?")
            }
        }
    }

    suspend fun processedSearchResult(searchKind: SearchItemKind, processedResult: HoundifyResult, cancelled: Boolean = false) {
        // Historical results come back through this path after being re-tagged on publication.
        // Returning early keeps them from overwriting the live state.
        if (searchKind == SearchItemKind.Historical) {
            devLogCat.logD("Historical searches don't affect repo; ignore them")
            return
        }

        // This is captured before any branch runs, because makeAmendedSearchPhase suspends and the
        // flow may change meanwhile. The branches decide based on this snapshot.
        val oldSearchPhase = _latestSearchPhase.value
        val latestSdkResult = getLatestConvoSdkResult()
        if (latestSdkResult == null) {
            // Fall back to the last processed state.
            Log.e(LOG_TAG, "We somehow processed a NULL SDK result?!")
            // Without an SDK result there is nothing to pair the processed result with. This
            // restores the last processed phase, which may be null, instead of leaving a null or
            // query-only phase published.
            _latestSearchPhase.value = _processedSearchPhase.value
            return
        }

        val oldestPhase = when (oldSearchPhase) {

            // The state was already processed; rebuild it from the timeline when the processed
            // result doesn't match the one in state.
            is SearchPhase.Processed -> {
                // A Processed phase whose result is not a Success, such as an Error, has no UUID
                // to compare against. The phase is rebuilt from the timeline using the processed
                // result's UUID.
                if (latestSdkResult !is ConvoSdkResult.Success) {
                    devLogCat.logD("Got result that was processed ELSEWHERE; update state refs")
                    val amendedPhase = makeAmendedSearchPhase(processedResult.uuid)
                    _processedSearchPhase.value = amendedPhase
                    amendedPhase
                } else if (processedResult.uuid != latestSdkResult.houndifyResult.uuid) {
                    devLogCat.logD("Processed result is different from latest")
                    val amendedPhase = makeAmendedSearchPhase(processedResult.uuid)
                    _processedSearchPhase.value = amendedPhase
                    amendedPhase
                } else {
                    devLogCat.logD("Latest and processed are one and the same")
                    _processedSearchPhase.value
                }
            }

            is SearchPhase.Ongoing,
            is SearchPhase.PartiallyProcessed -> {
                when (latestSdkResult) {
                    is ConvoSdkResult.Success -> {

                        // Only a cancelled Live search whose processed UUID matches the ongoing
                        // one lands here, and it keeps the last processed phase. A cancelled
                        // search with any other kind or UUID falls through to the branches below.
                        if (cancelled && searchKind == SearchItemKind.Live && latestSdkResult.houndifyResult.uuid == processedResult.uuid) {
                            Log.w(LOG_TAG, "Cancelled processing of Ongoing/PartiallyProcessed search phase")
                            _processedSearchPhase.value
                        }

                        // The processed result is the ongoing one; publish it as processed.
                        else if (latestSdkResult.houndifyResult.uuid == processedResult.uuid) {
                            // The result is re-tagged as Historical so that anything re-processing
                            // it from the published phase is ignored by the Historical early
                            // return. The original query and processing timestamps are carried
                            // over unchanged.
                            val newResultWithTimestamp = ConvoSdkResult.Success(
                                houndifyResult = latestSdkResult.houndifyResult,
                                searchKind = SearchItemKind.Historical,
                                queryTimestamp = latestSdkResult.queryTimestamp,
                                processingTimestamp = latestSdkResult.processingTimestamp
                            )
                            val processedSearchPhaseWithLatest = SearchPhase.Processed(oldSearchPhase.sdkQuery, newResultWithTimestamp)
                            _processedSearchPhase.value = processedSearchPhaseWithLatest
                            processedSearchPhaseWithLatest
                        }

                        else {
                            Log.e(LOG_TAG, "Mismatch between the ongoing and processed results")
                            _processedSearchPhase.value
                        }
                    }

                    // An error result is published as the processed state.
                    is ConvoSdkResult.Error -> {
                        val errorPhase = SearchPhase.Processed(oldSearchPhase.sdkQuery, latestSdkResult)
                        _processedSearchPhase.value = errorPhase
                        errorPhase
                    }

                    // Catch-all that keeps the last processed state.
                    else -> {
                        // This logs the flow object rather than its value.
                        devLogCat.logD("Got a processed result for $latestSearchPhase")
                        _processedSearchPhase.value
                    }
                }
            }

            // Not the sort of value that'd be captured in the returned state flow.
            else -> _processedSearchPhase.value
        }

        // Properly publish the new search phase value.
        _latestSearchPhase.value = oldestPhase
    }

    private suspend fun makeAmendedSearchPhase(amendedResultUuid: UUID): SearchPhase.Processed? {
        return withContext(Dispatchers.IO) {
            fetchCoupledTimelineQueryResult(amendedResultUuid)?.run {
                val (query, result) = this
                val (queryTimestamp, convoDbQuery) = query
                val (resultTimestamp, convoResult) = result
                val convoSdkQuery = ConvoSdkQuery.Text(queryTimestamp, convoDbQuery)
                val convoSdkResult = ConvoSdkResult.Success(convoResult, SearchItemKind.Amendment, queryTimestamp, resultTimestamp)
                SearchPhase.Processed(convoSdkQuery, convoSdkResult)
            } ?: _processedSearchPhase.value.also {
                Log.e(LOG_TAG, "Unable to find timeline items for processed amended result UUID: $amendedResultUuid; reverting to STALE value")
            }
        }
    }

    /**
     * Marks the latest search phase as partially processed, using the timeline query and result
     * coupled to [resultUuid].
     */
    suspend fun partiallyProcessedSearchResult(resultUuid: UUID): Any =
        withContext(Dispatchers.IO) {
            fetchCoupledTimelineQueryResult(resultUuid)?.run {
                val (query, result) = this
                val (queryTimestamp, convoDbQuery) = query
                val (resultTimestamp, convoResult) = result
                val convoSdkQuery = ConvoSdkQuery.Text(queryTimestamp, convoDbQuery)
                // This is marked Live so that a matching processedSearchResult call can later
                // promote it to Processed.
                val convoSdkResult = ConvoSdkResult.Success(convoResult, SearchItemKind.Live, queryTimestamp, resultTimestamp)
                _latestSearchPhase.value = SearchPhase.PartiallyProcessed(convoSdkQuery, convoSdkResult)
            } ?: Log.e(LOG_TAG, "Unable to find timeline items for partially processed result " +
                    " UUID: $resultUuid; unable to process it")
        }

    /**
     * Looks up the timeline result event for [resultUuid] and the query event it belongs to.
     */
    private suspend fun fetchCoupledTimelineQueryResult(resultUuid: UUID): Pair<ConvoDbResult.Saved.QueryEvent, ConvoDbResult.Saved.ResultEvent>? {
        return withContext(Dispatchers.IO) {
            val resultEvent = convoDirector.timeline.fetchTimelineResultEvent(resultUuid)
            if (resultEvent == null) {
                Log.e(LOG_TAG, "NULL timeline HoundifyResult for $resultUuid")
                return@withContext null
            }
            // A result event without a query UUID cannot be paired, so the lookup yields null.
            val searchUuid = resultEvent.component2().queryUuid
            searchUuid?.let {
                convoDirector.timeline.fetchTimelineQueryEvent(searchUuid)?.run {
                    Pair(this, resultEvent)
                }
                        ?: Log.e(LOG_TAG, "NULL timeline HoundifyQuery for $searchUuid").let { null }
            } ?: Log.e(LOG_TAG, "No paired HoundifyQuery UUID for Result UUID: $resultUuid").let { null }
        }
    }
}
