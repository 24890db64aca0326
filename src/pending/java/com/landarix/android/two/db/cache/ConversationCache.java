package com.landarix.android.two.db.cache;

import android.os.AsyncTask;

import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.core.two.StyledStringModel;

import java.util.Date;
import java.util.UUID;

/**
 * Front of the conversation history: timeline entries go through the element cache, payloads
 * through the query, string and result caches, and pages are loaded by the timeline manager.
 */
public class ConversationCache {

    public static final String LOG_TAG=ConversationCache.class.getSimpleName();

    public interface Callback<T> {
        public void onFetched(UUID id, T object);
    }

    private final ConversationDao conversationDao;
    private final ConversationElementCache conversationElementCache;
    private final ConversationQueryCache conversationQueryCache;
    private final ConversationStringCache conversationStringCache;
    private final ConversationResultCache conversationResultCache;
    private final ConversationTimelineManager conversationTimelineManager;

    public ConversationCache(ConversationDao conversationDao,
                             ConversationElementCache conversationElementCache,
                             ConversationQueryCache conversationQueryCache,
                             ConversationStringCache conversationStringCache,
                             ConversationResultCache conversationResultCache,
                             ConversationTimelineManager conversationTimelineManager) {
        this.conversationDao = conversationDao;
        this.conversationElementCache = conversationElementCache;
        this.conversationQueryCache = conversationQueryCache;
        this.conversationStringCache = conversationStringCache;
        this.conversationResultCache = conversationResultCache;
        this.conversationTimelineManager = conversationTimelineManager;
    }

    // CREATE

    /**
     * Adds a styled string (a mode divider, for instance) to the timeline at the given time.
     */
    public void insertStyledString(Date timestamp, StyledStringModel styledString) {
        conversationElementCache.insertStyledString(timestamp, styledString);
    }

    // UPDATE

    /**
     * Replaces the stored payload of a result already in the timeline.
     */
    public void updateResult(HoundifyResult houndifyResult) {
        conversationElementCache.updateResult(houndifyResult);
    }

    // RETRIEVE

    /**
     * Memory first, then a blocking database read; null when neither has the result. Call it off
     * the main thread.
     */
    public HoundifyResult getResultSync(UUID uuid) {
        return conversationResultCache.getResultSync(uuid);
    }

    /**
     * A cached result is handed to the callback at once; otherwise the database is read in the
     * background and the callback runs on the main thread, with null when nothing is stored.
     */
    public void getResultAsync(final UUID uuid, final Callback<HoundifyResult> cb) {
        HoundifyResult cached = conversationResultCache.getCachedResult(uuid);
        if (cached != null) {
            cb.onFetched(uuid, cached);
            return;
        }
        new AsyncTask<UUID, Void, HoundifyResult>() {
            @Override
            protected HoundifyResult doInBackground(UUID... uuids) {
                return conversationResultCache.getResultSync(uuids[0]);
            }

            @Override
            protected void onPostExecute(HoundifyResult result) {
                cb.onFetched(uuid, result);
            }
        }.execute(uuid);
    }

    // DELETE

    /**
     * Forgets the whole conversation: the in-memory timeline at once, the stored queries,
     * results, modes and timeline rows on a background thread.
     */
    public void deleteAllHistory() {
        conversationElementCache.evictAll();
        Runnable dbWrite = new Runnable() {
            public void run() {
                conversationDao.deleteTimelineElements();
                conversationDao.deleteConvoQueries();
                conversationDao.deleteConvoResults();
                conversationDao.deleteConvoModes();
            }
        };
        new Thread(dbWrite).start();
    }
}
