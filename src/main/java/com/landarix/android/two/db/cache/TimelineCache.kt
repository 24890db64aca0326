/*
 * Extends LruCache to hold timeline elements keyed by the UUID of their query or result. It also
 * routes each insert into the query or result cache. Inserting builds a TimelineElement, caches it
 * here and persists it asynchronously. The load methods read element rows from the DAO and turn
 * each one into its query or result through the two content caches. Those lookups use the query
 * cache's getQueryBlocking and the result cache's memory-then-database lookup.
 */
package com.landarix.android.two.db.cache

import android.util.LruCache
import com.landarix.android.two.db.ConversationDao
import com.landarix.android.two.db.TimelineElementType
import com.landarix.android.two.db.tables.TimelineElement
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TimelineCache(
        maxSize: Int,
        private var conversationDao: ConversationDao,
        private var convoQueryCache: ConvoQueryCache,
        private var convoResultCache: ConvoResultCache
) : LruCache<UUID, TimelineElement>(maxSize) {

    // Query element inserts and deletes run one at a time, in the order issued.
    private val dbDispatcher = Dispatchers.IO.limitedParallelism(1)

    fun clear() {
        this.evictAll()
    }

    /**
     * The element write is launched without waiting, so this method returns before the row is
     * stored.
     */
    fun insertQuery(timestamp: Date, houndifyQuery: HoundifyQuery, ghostSearch: Boolean) {
        // Cache & save query
        convoQueryCache.insertQuery(houndifyQuery, ghostSearch)

        // Cache & save element
        val element = createAndCacheElement(houndifyQuery.uuid, timestamp, TimelineElementType.Query)
        GlobalScope.launch(dbDispatcher) {
            conversationDao.insertTimelineElement(element)
        }
    }

    fun insertResult(timestamp: Date, result: HoundifyResult) {
        // Cache & save result
        convoResultCache.insertResult(result, false)

        // Cache & save element
        val element = createAndCacheElement(result.uuid, timestamp, TimelineElementType.Result)
        // This write runs on the default dispatcher, not dbDispatcher, so it has no ordering
        // relative to query element inserts and deletes.
        GlobalScope.launch {
            conversationDao.insertTimelineElement(element)
        }
    }

    private fun createAndCacheElement(uuid: UUID, timestamp: Date, type: TimelineElementType): TimelineElement {
        val element = TimelineElement(uuid, timestamp, type)
        this.put(uuid, element)

        return element
    }

    /**
     * The element is removed from memory first. The method then waits for the row deletion on
     * dbDispatcher, which queues it behind earlier query element inserts, and only after that
     * hands the query to the query cache.
     */
    suspend fun deleteQuery(houndifyQuery: HoundifyQuery) {
        val uuid = houndifyQuery.uuid

        // Delete from cache
        if (get(uuid) != null) {
            remove(uuid)
        }

        // Delete from DB
        withContext(dbDispatcher) { conversationDao.deleteTimelineElement(uuid) }
        convoQueryCache.deleteQuery(houndifyQuery, false)
    }

    suspend fun updateResult(houndifyResult: HoundifyResult) {
        convoResultCache.updateResult(houndifyResult)
    }

    // Load elements before the given time
    suspend fun loadElementsBefore(timestamp: Date, numElementsToLoad: Int): ConvoDbResult? {
        val elementsBeforeTime = conversationDao.getElementsBeforeTime(timestamp, numElementsToLoad)
        return elementsToDBResult(elementsBeforeTime)
    }

    // Load elements after the given time
    suspend fun loadElementsAfter(timestamp: Date): ConvoDbResult? {
        val elementsAfterTime = conversationDao.getElementsAfterTime(timestamp)
        return elementsToDBResult(elementsAfterTime)
    }

    // Load the conversation elements between the older and newer timestamps
    suspend fun loadElementsBetween(older: Date, newer: Date): ConvoDbResult? {
        val elements = conversationDao.getConversationElementsBetween(older, newer)
        return elementsToDBResult(elements)
    }

    /**
     * Returns null only when the DAO returned null. An empty list still yields a ConvoDbResult,
     * with nothing added to it. For elements [Query q1, Result r1], q1 goes to putQuery and r1 to
     * putResult in list order, each fetched through its own cache.
     */
    private suspend fun elementsToDBResult(elements: List<TimelineElement>?): ConvoDbResult? {
        elements ?: return null

        // Create the object to hold results
        val result = ConvoDbResult(elements)

        // Figure out which UUIDs correspond to ConvoQuery & ConvoResult items
        elements.forEach { element ->
            val uuid = element.uuid
            val timestamp = element.timestamp
            when (element.type) {
                TimelineElementType.Query -> result.putQuery(uuid, timestamp, convoQueryCache.getQueryBlocking(uuid))
                TimelineElementType.Result -> result.putResult(uuid, timestamp, convoResultCache.getResultBlocking(uuid))
                else -> {
                    // Ignore unhandled element types
                }
            }
        }

        return result
    }

    /**
     * Checks only the in-memory map, so an element that was evicted or never cached gives null.
     */
    fun getCachedValue(uuid: UUID): TimelineElement? {
        return get(uuid)
    }

    /**
     * Always reads the DAO without consulting this LRU map, and does not cache the element it
     * returns.
     */
    suspend fun getElementBlocking(uuid: UUID): TimelineElement? {
        return conversationDao.getTimelineElement(uuid)
    }
}
