/*
 * Keeps recently used HoundifyQuery objects in an in-memory LRU cache keyed by UUID and copies
 * inserts, updates and deletes to the database through ConversationDao. Each write changes the
 * cache at once and reaches the database afterwards on a coroutine. getQueryBlocking reads the
 * cache first and falls back to the DAO.
 */
package com.landarix.android.two.db.cache

import android.util.Log
import android.util.LruCache
import com.landarix.android.two.db.ConversationDao
import com.landarix.android.two.db.tables.ConvoQuery
import com.landarix.android.two.search.result.HoundifyQuery
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConvoQueryCache(maxSize: Int, private val conversationDao: ConversationDao) {
    
    companion object {

        private val LOG_TAG = ConvoQueryCache::class.java.simpleName

    }

    private val lruCache = LruCache<UUID, HoundifyQuery>(maxSize)

    // Inserts and deletes run one at a time, in the order issued.
    private val dbDispatcher = Dispatchers.IO.limitedParallelism(1)

    fun insertQuery(houndifyQuery: HoundifyQuery, ghostSearch : Boolean) {
        
        addToCache(houndifyQuery.uuid, houndifyQuery)
        
        // The cache is filled before this launch, so getCachedValue finds the query at once,
        // before the row is written.
        GlobalScope.launch(dbDispatcher) {
            
            val convoQueryEntity = ConvoQuery(houndifyQuery, ghostSearch)
            
            conversationDao.insertConvoQuery(convoQueryEntity)
            
        }
        
    }

    fun updateQuery(houndifyQuery : HoundifyQuery) {
        
        addToCache(houndifyQuery.uuid, houndifyQuery)
        
        GlobalScope.launch {
            
            conversationDao.updateConvoQuery(houndifyQuery.uuid, houndifyQuery)
            
        }
        
    }

    suspend fun deleteQuery(houndifyQuery: HoundifyQuery,  ghostSearch: Boolean) {
        
        val uuid = houndifyQuery.uuid
        
        // The cached copy is dropped first, so getCachedValue returns null even while the database
        // delete is still running.
        lruCache[uuid]?.let { lruCache.remove(uuid) }
        
        // withContext suspends the caller until the delete finishes, and dbDispatcher queues it
        // behind earlier inserts.
        withContext(dbDispatcher) { conversationDao.deleteConvoQuery(ConvoQuery(houndifyQuery, ghostSearch)) }
        
    }

    fun addToCache(uuid: UUID, houndifyQuery: HoundifyQuery?) {
        lruCache.put(uuid, houndifyQuery)
    }

    /**
     * No IO occurs if the [HoundifyQuery] was inserted into the cache
     */
    fun getCachedValue(uuid : UUID) : HoundifyQuery? = lruCache.get(uuid)

    suspend fun getQueryBlocking(forUuid: UUID): HoundifyQuery? {

        val lruCachedResponse = lruCache.get(forUuid)

        if (lruCachedResponse != null) return lruCachedResponse

        val houndifyQuery = conversationDao.getConvoQuery(forUuid)?.query

        // A miss in both the cache and the database is logged and returns null, and a row found in
        // the database is not added to the cache.
        if (houndifyQuery == null) {
            Log.e(LOG_TAG, "No HoundifyQuery found for UUID: $forUuid")
        }

        return houndifyQuery

    }

    fun clear() = lruCache.evictAll()
}
