/*
 * Caches HoundifyResult objects in memory with an LRU cache in front of ConversationDao, and also
 * holds a latestResult reference. Inserts and updates change the cache at once and write to the
 * database on a new thread each. getResultSync falls back to a blocking DAO read and returns null
 * when no row exists. insertResult sets the latest result. At construction it is loaded in the
 * background from the UUID stored in ConfigInterProc, so getLatestResult can return null until
 * that read ends.
 */
package com.landarix.android.two.db.cache;

import android.util.Log;
import android.util.LruCache;

import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.ConversationResult;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.search.result.HoundifyResult;

import java.util.UUID;

public class ConversationResultCache {
    private static final String LOG_TAG = "ConvoResultCache";

    private LruCache<UUID, HoundifyResult> lruCache;
    private ConversationDao conversationDao;
    /**
     * Set by insertResult and the constructor's background read; updateResult does not change it.
     */
    private HoundifyResult latestResult;


    public ConversationResultCache(int maxSize, ConversationDao conversationDao) {
        this.lruCache = new LruCache<>(maxSize);
        this.conversationDao = conversationDao;
        if (ConfigInterProc.get().getLatestResultUuid() != null) {
            Runnable dbRead = new Runnable() {
                public void run() {
                    // getResultSync may read the DAO, so this lookup runs off the constructing
                    // thread. A missing row leaves latestResult null.
                    latestResult = getResultSync(ConfigInterProc.get().getLatestResultUuid());
                }
            };
            new Thread(dbRead).start();
        }
    }

    // CREATE

    public void insertResult(final HoundifyResult houndifyResult) {
        addToCache(houndifyResult.uuid, houndifyResult);
        latestResult = houndifyResult;
        Runnable dbWrite = new Runnable() {
            public void run() {
                ConversationResult conversationResult = new ConversationResult(houndifyResult);
                conversationDao.insertConversationResult(conversationResult);
            }
        };
        new Thread(dbWrite).start();
    }

    // UPDATE

    public void updateResult(final HoundifyResult houndifyResult) {
        addToCache(houndifyResult.uuid, houndifyResult);
        Runnable dbWrite = new Runnable() {
            public void run() {
                ConversationResult conversationResult = new ConversationResult(houndifyResult);
                conversationDao.updateConversationResult(conversationResult);
            }
        };
        new Thread(dbWrite).start();
    }

    // RETRIEVE

    public void addToCache(UUID uuid, HoundifyResult houndifyResult) {
        // LruCache.put throws NullPointerException for a null key or value, so nulls are logged
        // and dropped here instead.
        if (uuid == null || houndifyResult == null) {
            Log.d(LOG_TAG, "Unable to add to cache due to key or value being null");
            return;
        }
        lruCache.put(uuid, houndifyResult);
    }

    public HoundifyResult getCachedResult(UUID uuid) {
        return lruCache.get(uuid);
    }

    public HoundifyResult getResultSync(UUID uuid) {
        HoundifyResult result = lruCache.get(uuid);
        if (result != null) {
            return result;
        }
        // A DAO hit is returned without being added to the LRU cache, so a later miss for the same
        // UUID reads the DAO again.
        ConversationResult conversationResult = conversationDao.getConversationResult(uuid);
        if (conversationResult == null) {
            Log.e(LOG_TAG, "Unable to find result for UUID: " + uuid);
            return null;
        }
        return conversationResult.getSearchResult();
    }

    public HoundifyResult getLatestResult() {
        return this.latestResult;
    }

    public interface Callback<T> {
        void onFetched(UUID uuid, T t);
    }
}
