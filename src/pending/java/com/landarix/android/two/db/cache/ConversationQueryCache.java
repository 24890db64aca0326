/*
 * Stores HoundifyQuery objects by UUID in two levels: an in-memory LRU cache in front of
 * ConversationDao. Insert, update and delete change the cache at once, then start a new thread for
 * the matching database write, so they return before the database is touched. getQuerySync checks
 * the cache first and falls back to a DAO read on the calling thread.
 */
package com.landarix.android.two.db.cache;

import android.util.Log;
import android.util.LruCache;

import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.ConversationQuery;
import com.landarix.android.two.search.result.HoundifyQuery;

import java.util.UUID;

public class ConversationQueryCache {
    private static final String LOG_TAG = "ConvoQueryCache";

    private LruCache<UUID, HoundifyQuery> lruCache;
    private ConversationDao conversationDao;

    public ConversationQueryCache(int maxSize, ConversationDao conversationDao) {
        this.lruCache = new LruCache<>(maxSize);
        this.conversationDao = conversationDao;
    }

    // CREATE

    public void insertQuery(final HoundifyQuery houndifyQuery) {
        addToCache(houndifyQuery.getUuid(), houndifyQuery);
        Runnable dbWrite = new Runnable() {
            public void run() {
                ConversationQuery conversationQuery = new ConversationQuery(houndifyQuery);
                conversationDao.insertConversationQuery(conversationQuery);
            }
        };
        new Thread(dbWrite).start();
    }

    // UPDATE

    public void updateQuery(final HoundifyQuery houndifyQuery) {
        // For the cache this works like an insert: put replaces any entry already held for this
        // UUID.
        addToCache(houndifyQuery.getUuid(), houndifyQuery);
        Runnable dbWrite = new Runnable() {
            public void run() {
                ConversationQuery conversationQuery = new ConversationQuery(houndifyQuery);
                conversationDao.updateConversationQuery(conversationQuery);
            }
        };
        new Thread(dbWrite).start();
    }

    // DELETE

    public void deleteQuery(final HoundifyQuery houndifyQuery) {
        UUID uuid = houndifyQuery.getUuid();
        // The database delete runs whether or not the query was cached; only the in-memory removal
        // depends on the lookup.
        HoundifyQuery cachedQuery = lruCache.get(uuid);
        if (cachedQuery != null) {
            lruCache.remove(uuid);
        }

        Runnable dbRead = new Runnable() {
            public void run() {
                ConversationQuery conversationQuery = new ConversationQuery(houndifyQuery);
                conversationDao.deleteConversationQuery(conversationQuery);
            }
        };
        new Thread(dbRead).start();
    }

    // RETRIEVE

    public void addToCache(UUID uuid, HoundifyQuery houndifyQuery) {
        lruCache.put(uuid, houndifyQuery);
    }

    public HoundifyQuery getQuerySync(UUID uuid) {
        HoundifyQuery query = lruCache.get(uuid);
        if (query != null) {
            return query;
        }
        // On a cache miss this is a blocking DAO read; ConversationTimelineManager calls it from
        // doInBackground. The row found is returned without being added to the LRU cache.
        ConversationQuery conversationQuery = conversationDao.getConversationQuery(uuid);
        if (conversationQuery == null) {
            // When no row exists, a blank HoundifyQuery carrying only the requested UUID is
            // returned instead of null, so callers get a non-null query.
            Log.e(LOG_TAG, "Unable to find result for UUID: " + uuid);
            query = new HoundifyQuery();
            query.setUuid(uuid);
            return query;
        }
        return conversationQuery.getQuery();
    }
}
