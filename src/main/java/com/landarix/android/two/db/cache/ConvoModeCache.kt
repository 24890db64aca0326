package com.landarix.android.two.db.cache

import android.util.LruCache
import com.landarix.android.two.db.ConversationDao
import com.landarix.android.two.db.tables.ConvoMode
import com.landarix.android.two.search.mode.HoundMode
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Keeps recently used [HoundMode]s in an [LruCache], backed by the DB
 * through the [ConversationDao].
 */
class ConvoModeCache(maxSize : Int, private val conversationDao: ConversationDao) {
        
    private val lruCache = LruCache<UUID, HoundMode>(maxSize)

    fun clear() = lruCache.evictAll()

    /**
     * Adds the [HoundMode] to the cache and stores it in the DB in the background
     */
    fun insertMode(houndMode: HoundMode, ghostSearch : Boolean) {
        
        // The cache is filled before the DB write starts, so getCachedValue sees the mode at once,
        // even while the insert is still running.
        addToCache(houndMode.uuid, houndMode)
        
        // Runs in GlobalScope, so the write is not cancelled with any caller and may finish after
        // this method returns.
        GlobalScope.launch {
            
            val convoModeEntity = ConvoMode(houndMode, ghostSearch)
            
            conversationDao.insertConvoMode(convoModeEntity)
            
        }
        
    }

    fun addToCache(uuid: UUID, houndMode: HoundMode) {
        lruCache.put(uuid, houndMode)
    }

    /**
     * No IO occurs; only the [LruCache] is consulted
     */
    fun getCachedValue(uuid : UUID) : HoundMode? = lruCache.get(uuid)

    /**
     * Must be executed on a background thread
     *
     * We first check to see if can return a [HoundMode] from the [LruCache]
     * If not found, we will consult the db to see if the [HoundMode] is there
     * If we are still without result, null is returned.
     *
     */
    suspend fun getHoundModeBlocking(uuid: UUID) : HoundMode? {

        val cachedHoundMode = lruCache.get(uuid)

        if (cachedHoundMode != null) return cachedHoundMode

        return conversationDao.getConvoMode(uuid)?.houndMode

    }

    /**
     * Returns all [HoundMode] that match the [modeId] in the [ModeMarker]
     */
    suspend fun fetchModesMatching(modeId: UUID): List<HoundMode> {

        // snapshot() copies the current entries, so filtering does not touch the access order of
        // the LRU.
        val cachedModes = lruCache.snapshot().values
            .filter { it.modeMarker.modeId == modeId }

        // If even one cached mode matches, the DB is skipped. The result can then leave out
        // matches that were evicted from the cache but are still stored.
        if (cachedModes.isNotEmpty()) return cachedModes

        return conversationDao.getConvoModesMatching(modeId).map { it.houndMode }

    }

    /**
     * Returns all [ConvoMode] that match the [modeId] in the [ModeMarker]
     */
    suspend fun fetchConvoModesMatching(modeId: UUID): List<ConvoMode> =
        conversationDao.getConvoModesMatching(modeId)
}
