/*
 * Caches StyledStringModel bodies by UUID in memory with an LRU cache over ConversationDao, and
 * offers only insertion and lookup. insertStyledString caches first and writes on a new thread.
 * getStyledString falls back to a blocking DAO read and returns null when no row exists.
 */
package com.landarix.android.two.db.cache;

import android.util.LruCache;

import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.ConversationString;
import com.landarix.core.two.StyledStringModel;

import java.util.UUID;

public class ConversationStringCache {
    private final LruCache<UUID, StyledStringModel> lruCache;
    private final ConversationDao conversationDao;

    public ConversationStringCache(int maxSize, ConversationDao conversationDao){
        this.lruCache = new LruCache<>(maxSize);
        this.conversationDao = conversationDao;
    }

    // CREATE
    public void insertStyledString(final StyledStringModel styledString) {
        addToCache(styledString.getUuid(), styledString);
        Runnable dbWrite = new Runnable() {
            public void run() {
                ConversationString conversationString = new ConversationString(styledString);
                conversationDao.insertConversationString(conversationString);
            }
        };
        new Thread(dbWrite).start();
    }

    // RETRIEVE

    public void addToCache(UUID uuid, StyledStringModel styledString) {
        // LruCache.put throws NullPointerException for a null key or value.
        lruCache.put(uuid, styledString);
    }


    public StyledStringModel getStyledString(UUID uuid) {
        StyledStringModel styledString = lruCache.get(uuid);
        if (styledString != null) {
            return styledString;
        }
        ConversationString conversationString = conversationDao.getConversationString(uuid);
        // A DAO hit is returned without being cached. Unlike getQuerySync, a missing row yields
        // null.
        return conversationString == null ? null : conversationString.getSimpleString();
    }
}
