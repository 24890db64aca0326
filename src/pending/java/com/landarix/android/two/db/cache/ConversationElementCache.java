/*
 * Keeps an in-memory LRU index of conversation elements (UUID, timestamp, type) and writes each
 * change through to ConversationDao. Each element's body goes to the query, string or result cache
 * chosen by its type. An insert first puts the element into this cache, then queues its database
 * write on a single background executor, then hands the body to the matching content cache. A miss
 * on get loads the element from the DAO through create, on the calling thread. Updates touch only
 * the content caches.
 */
package com.landarix.android.two.db.cache;

import android.util.Log;
import android.util.LruCache;

import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.ConversationElement;
import com.landarix.android.two.db.ConversationElementType;
import com.landarix.android.two.search.result.HoundifyQuery;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.core.two.StyledStringModel;

import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConversationElementCache extends LruCache<UUID, ConversationElement> {

    ConversationDao conversationDao;
    ConversationQueryCache conversationQueryCache;
    ConversationStringCache conversationStringCache;
    ConversationResultCache conversationResultCache;
    /**
     * All element writes share one thread, so an insert issued before a delete for the same UUID
     * reaches the DAO first.
     */
    private final ExecutorService dbExecutor = Executors.newSingleThreadExecutor();

    public ConversationElementCache(int maxSize, ConversationDao conversationDao, ConversationQueryCache conversationQueryCache, ConversationStringCache conversationStringCache, ConversationResultCache conversationResultCache) {
        super(maxSize);
        this.conversationDao = conversationDao;
        this.conversationQueryCache = conversationQueryCache;
        this.conversationStringCache = conversationStringCache;
        this.conversationResultCache = conversationResultCache;
    }

    // CREATE

    protected ConversationElement insertStyledString(Date timestamp, StyledStringModel styledString) {
        // The element takes the body's UUID as its key. ConversationTimelineManager later uses
        // that same UUID to fetch the body from the content cache for the element's type.
        ConversationElement conversationElement = insertConversationElement(styledString.getUuid(), timestamp, ConversationElementType.StyledString);
        conversationStringCache.insertStyledString(styledString);
        return conversationElement;
    }

    protected ConversationElement insertQuery(Date timestamp, HoundifyQuery houndifyQuery) {
        ConversationElement conversationElement = insertConversationElement(houndifyQuery.getUuid(), timestamp, ConversationElementType.Query);
        conversationQueryCache.insertQuery(houndifyQuery);
        return conversationElement;
    }

    protected ConversationElement insertResult(Date timestamp, HoundifyResult houndifyResult) {
        ConversationElement conversationElement = insertConversationElement(houndifyResult.uuid, timestamp, ConversationElementType.Result);
        conversationResultCache.insertResult(houndifyResult);
        return conversationElement;
    }

    private ConversationElement insertConversationElement(final UUID uuid, final Date timestamp, final ConversationElementType type) {
        final ConversationElement conversationElement = new ConversationElement(uuid, timestamp, type);
        // The element is cached before its write is queued, so a get right after the insert
        // returns this object without reading the database.
        put(uuid, conversationElement);
        Runnable dbWrite = new Runnable() {
            public void run() {
                conversationDao.insertConversationElement(conversationElement);
            }
        };
        // Writes run one at a time on a single background thread, in the order they were issued.
        dbExecutor.execute(dbWrite);
        return conversationElement;
    }

    // DELETE

    private void deleteConversationElement(final UUID uuid) {
        // A get on a missing key goes through create, so this check may itself read the element
        // from the DAO before removing it. The database delete is queued whether or not the
        // element was cached.
        ConversationElement conversationElement = get(uuid);
        if (conversationElement != null) {
            remove(uuid);
        }
        Runnable dbWrite = new Runnable() {
            public void run() {
                conversationDao.deleteConversationElement(uuid);
            }
        };
        dbExecutor.execute(dbWrite);
    }

    // UPDATE

    protected void updateQuery(HoundifyQuery houndifyQuery) {
        // Only the body changes; the element keeps its original timestamp and type.
        conversationQueryCache.updateQuery(houndifyQuery);
    }

    protected void deleteQuery(HoundifyQuery houndifyQuery) {
        deleteConversationElement(houndifyQuery.getUuid());
        conversationQueryCache.deleteQuery(houndifyQuery);
    }

    protected void updateResult(HoundifyResult houndifyResult) {
        conversationResultCache.updateResult(houndifyResult);
    }

    // RETRIEVE

    private List<ConversationElement> getEarlierElements(int numElementsToGet, Date beforeTime) {
        return conversationDao.getConversationElementsBeforeTime(numElementsToGet, beforeTime);
    }

    @Override
    protected ConversationElement create(UUID key) {
        return conversationDao.getConversationElement(key);
    }

    /**
     * Reads every stored element synchronously on the calling thread and logs each one's toString.
     */
    public static void printConversationDbContents(ConversationDao conversationDao) {
        Log.i("ConvoElementCache", "ConversationElements");
        for (ConversationElement element : conversationDao.getAllConversationElements()) {
            Log.i("ConversationElement", element.toString());
        }
    }
}
