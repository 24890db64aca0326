/*
 * Gives time-ordered access to saved conversation queries and results by combining a timeline
 * cache, a query cache, a result cache and a DAO. Each load call asks the timeline cache for
 * elements around a date, then copies the returned queries and results into the query and result
 * caches so that later lookups by uuid can find them. Inserts go only to the timeline cache, while
 * membership checks read the DAO. The fetch methods pair a timeline element's timestamp with the
 * cached query or result, and return null when either is missing.
 */
package com.landarix.android.two.db

import com.landarix.android.two.db.cache.ConvoDbResult
import com.landarix.android.two.db.cache.ConvoModeCache
import com.landarix.android.two.db.cache.ConvoQueryCache
import com.landarix.android.two.db.cache.ConvoResultCache
import com.landarix.android.two.db.cache.TimelineCache
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult
import com.miderio.android.components.model.ModelResponse
import com.miderio.dogpark.vet.devtools.log.DevLog
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * An abstraction to help access the saved convos as a time-line
 */
open class Timeline(
        private val conversationDao: ConversationDao,
        private val convoQueryCache: ConvoQueryCache,
        private val convoResultCache: ConvoResultCache,
        private val convoModeCache: ConvoModeCache,
        private val timelineCache: TimelineCache) {

    companion object {
        private val LOG_TAG: String = Timeline::class.java.simpleName
        /**
         * Shared by all instances and used by both add methods to log debug lines for each insert.
         */
        private val devLogCat = DevLog(LOG_TAG)
    }

    /**
     * The database deletes and the in-memory cache clears run as two concurrent child jobs. If
     * either job throws, the exception escapes coroutineScope and onComplete is not called.
     */
    suspend fun deleteAll(onComplete: () -> Unit) {
        coroutineScope {
            launch {
                conversationDao.deleteTimelineElements()
                conversationDao.deleteConvoQueries()
                conversationDao.deleteConvoResults()
                conversationDao.deleteConvoModes()
            }
            launch {
                timelineCache.clear()
                convoQueryCache.clear()
                convoResultCache.clear()
                convoModeCache.clear()
            }
        }
        // Runs once the scope has waited for both launched jobs, so the clearing is done.
        onComplete()
    }

    suspend fun loadConversationElementsBefore(
            timestamp: Date,
            numElementsToLoad: Int): ModelResponse<ConvoDbResult> {
        // Returned unchanged only when the timeline cache gives null. A non-null result counts as
        // success even if it holds no elements.
        var resOut = ModelResponse.error<ConvoDbResult>("Did not find any results", null)
        val result = timelineCache.loadElementsBefore(timestamp, numElementsToLoad)
        if (result != null) {
            // The caches are filled before success is returned, so callers that resolve uuids from
            // this result can find them in the caches.
            addTimelineResultsToCaches(result)
            resOut = ModelResponse.success(result)
        }
        return resOut
    }

    suspend fun loadConversationElementsAfter(timestamp: Date): ModelResponse<ConvoDbResult> {
        var resOut = ModelResponse.error<ConvoDbResult>("Did not find any results", null)
        // Unlike loadConversationElementsBefore, this call passes no element count.
        val result = timelineCache.loadElementsAfter(timestamp)
        if (result != null) {
            addTimelineResultsToCaches(result)
            resOut = ModelResponse.success(result)
        }
        return resOut
    }

    suspend fun loadConversationElementsBetween(
            older: Date, newer: Date): ModelResponse<ConvoDbResult> {
        var resOut = ModelResponse.error<ConvoDbResult>("Did not find any results", null)

        val result = timelineCache.loadElementsBetween(older, newer)
        if (result != null) {
            // Fill the caches with the loaded elements
            addTimelineResultsToCaches(result)
            resOut = ModelResponse.success(result)
        }

        return resOut
    }

    /**
     * Copies every uuid-to-query and uuid-to-result entry. A uuid that is already cached is passed
     * to addToCache again.
     */
    private fun addTimelineResultsToCaches(convoDbResult: ConvoDbResult) {
        convoDbResult.getQueries().forEach { entry -> convoQueryCache.addToCache(entry.key, entry.value) }
        convoDbResult.getResults().forEach { entry -> convoResultCache.addToCache(entry.key, entry.value) }
    }

    fun add(houndifyQuery: HoundifyQuery, timestamp: Date) {
        // Writes only to the timeline cache. This method does not touch the query or result
        // caches.
        timelineCache.insertQuery(timestamp, houndifyQuery, false)
        devLogCat.logD("+timeline@ $timestamp query ${houndifyQuery.uuid} : ${houndifyQuery.transcription}")
    }

    fun add(houndifyResult: HoundifyResult, timestamp: Date) {
        // Mutates the caller's object, so the stored result and the caller's copy are both marked
        // unprocessed.
        houndifyResult.options.isProcessed = false
        timelineCache.insertResult(timestamp, houndifyResult)
        devLogCat.logD("+timeline@ $timestamp for query ${houndifyResult.queryUuid} ${houndifyResult.uuid}")
    }

    suspend fun remove(houndifyQuery: HoundifyQuery) {
        coroutineScope {
            timelineCache.deleteQuery(houndifyQuery)
        }
    }

    suspend fun contains(houndifyQuery: HoundifyQuery): Boolean {
        // Reads the DAO rather than the caches.
        return conversationDao.getConvoQuery(houndifyQuery.uuid) != null
    }

    suspend fun contains(houndifyResult: HoundifyResult): Boolean {
        return conversationDao.getConvoResult(houndifyResult.uuid) != null
    }

    suspend fun fetchTimelineResultEvent(resultUuid: UUID):
        ConvoDbResult.Saved.ResultEvent? {

        // The type check matters because uuids of queries and results share one lookup. A uuid
        // that belongs to a query element finds an element but fails the type check, so it returns
        // null.
        val element = timelineCache.getElementBlocking(resultUuid)
        val timestamp = element?.timestamp ?: return null
        val resultElementType = element.type
        if (resultElementType != TimelineElementType.Result) {
            return null
        }

        val result = convoResultCache.getResultBlocking(resultUuid)
        // This still returns null when the timeline element exists but the result cache has no
        // entry for the uuid.
        return ConvoDbResult.Saved.ResultEvent(timestamp, result ?: return null)
    }

    suspend fun fetchTimelineQueryEvent(queryUuid: UUID):
        ConvoDbResult.Saved.QueryEvent? {

        val element = timelineCache.getElementBlocking(queryUuid)
        val timestamp = element?.timestamp ?: return null
        val queryElementType = element.type
        if (queryElementType != TimelineElementType.Query) {
            return null
        }

        val query = convoQueryCache.getQueryBlocking(queryUuid)
        // This mirrors the result case: a missing element, a non-query type or a missing cached
        // query each give null.
        return ConvoDbResult.Saved.QueryEvent(timestamp, query ?: return null)
    }

}
