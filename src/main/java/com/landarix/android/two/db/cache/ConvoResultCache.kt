/*
 * Keeps recent search results in an in-memory LRU map keyed by UUID, with the conversation DAO as
 * the persistent store. Inserts and updates change the map at once, then persist on a GlobalScope
 * coroutine without waiting. Reads check the map first and fall back to the database. When the
 * config holds a latest result UUID, construction loads that result in the background.
 */
package com.landarix.android.two.db.cache

import android.util.Log
import android.util.LruCache
import com.landarix.android.two.db.ConversationDao
import com.landarix.android.two.db.tables.ConvoResult
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.search.result.HoundifyResult
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConvoResultCache(maxSize: Int, private val conversationDao: ConversationDao) {

    companion object {
        private val LOG_TAG = ConvoResultCache::class.java.simpleName
    }

    private val lruCache = LruCache<UUID, HoundifyResult>(maxSize)
    /**
     * insertResult sets this right away. After construction it stays null until the background
     * load finishes.
     */
    var latestResult: HoundifyResult? = null
        private set

    init {
        if (ConfigInterProc.get().latestResultUuid != null) {
            GlobalScope.launch(Dispatchers.IO) {
                val latestResultUuid = ConfigInterProc.get().latestResultUuid
                latestResult = getResultBlocking(latestResultUuid)
            }
        }
    }

    fun insertResult(result: HoundifyResult, ghostSearch: Boolean) {
        latestResult = result
        addToCache(result.uuid, result)

        GlobalScope.launch {
            conversationDao.insertConvoResult(ConvoResult(result, ghostSearch))
        }
    }

    fun updateResult(result: HoundifyResult) {
        addToCache(result.uuid, result)

        GlobalScope.launch {
            conversationDao.updateConvoResult(result.uuid, result)
        }
    }

    fun addToCache(uuid: UUID, result: HoundifyResult) {
        lruCache.put(uuid, result)
    }

    fun getCachedResult(uuid: UUID): HoundifyResult? {
        return lruCache.get(uuid)
    }

    /**
     * A database hit is returned but not added to the LRU map, so later lookups for the same UUID
     * query the DAO again. When neither the map nor the database holds the UUID, this logs an
     * error and returns null.
     */
    suspend fun getResultBlocking(forUuid: UUID): HoundifyResult? {
        // Return the result if it's in the cache
        var result = getCachedResult(forUuid)

        // If the result isn't in the cache, fetch it from the DB
        if (result == null) {
            val dbResult = conversationDao.getConvoResult(forUuid)
            result = dbResult?.searchResult
            if (result == null) {
                Log.e(LOG_TAG, "No HoundifyResult found for UUID: $forUuid")
            }
        }

        return result
    }

    /**
     * Only empties the in-memory map. Rows stored by the DAO and latestResult are kept.
     */
    fun clear() {
        lruCache.evictAll()
    }
}
