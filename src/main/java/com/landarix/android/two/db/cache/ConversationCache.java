/*
 * Results come from two tiers: the shared result cache first, then the DAO. Every DAO hit is
 * copied back into the cache, so a uuid is read from the database at most once while it stays
 * cached. All background work, both reads and history deletion, runs on one shared executor, so it
 * runs strictly in the order it was submitted.
 */
package com.landarix.android.two.db.cache;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;

import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.Timeline;
import com.landarix.android.two.db.tables.ConvoResult;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.core.two.StyledStringModel;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Front for the older chat and resolver code: results are read and written through the shared
 * {@link ConvoResultCache} (falling back to {@link ConversationDao}), history is cleared through the
 * {@link Timeline}. Database reads run on one background thread; async callbacks come back on the
 * main thread.
 */
public class ConversationCache {

    public static final String LOG_TAG=ConversationCache.class.getSimpleName();

    /**
     * At most 20 styled strings are kept; adding a 21st evicts the one used least recently.
     */
    private static final int MAX_STYLED_STRINGS = 20;

    private final ConversationDao conversationDao;
    private final ConvoResultCache convoResultCache;
    private final Timeline timeline;
    /**
     * The timeline tables hold only queries and results, so styled strings (mode dividers) are
     * kept in memory only.
     */
    private final LruCache<UUID, StyledStringModel> styledStrings = new LruCache<>(MAX_STYLED_STRINGS);
    /**
     * There is only one worker thread, so a read queued before deleteAllHistory finishes before
     * the delete starts, and a read queued after it sees the emptied tables.
     */
    private final ExecutorService dbExecutor = Executors.newSingleThreadExecutor();
    /**
     * Callbacks are posted to the main looper rather than run inline, so they always arrive on the
     * main thread and never before getResultAsync has returned.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ConversationCache(ConversationDao conversationDao, ConvoResultCache convoResultCache, Timeline timeline) {
        this.conversationDao = conversationDao;
        this.convoResultCache = convoResultCache;
        this.timeline = timeline;
    }

    public interface Callback<T> {
        public void onFetched(UUID id, T object);
    }

    // CREATE

    public void insertStyledString(Date timestamp, StyledStringModel styledString) {
        // Entries are keyed by the model's uuid, so inserting another model with the same uuid
        // replaces the first.
        styledStrings.put(styledString.getUuid(), styledString);
    }

    // UPDATE

    /**
     * Updates the cached copy at once; the database write runs in the background.
     */
    public void updateResult(HoundifyResult houndifyResult) {
        convoResultCache.updateResult(houndifyResult);
    }

    // RETRIEVE

    /**
     * Memory first, then a blocking database read, so call it off the main thread. Returns null
     * when neither holds the result; a database hit is put in the memory cache.
     */
    public HoundifyResult getResultSync(UUID uuid) {
        HoundifyResult result = convoResultCache.getCachedResult(uuid);
        if (result != null) {
            return result;
        }
        ConvoResult convoResult = conversationDao.getConvoResult(uuid);
        // A missing row and a row with no search result both count as a miss.
        result = convoResult == null ? null : convoResult.getSearchResult();
        if (result == null) {
            Log.e(LOG_TAG, "Unable to find result for UUID: " + uuid);
            return null;
        }
        // Caching the database hit lets later lookups for this uuid skip the database.
        convoResultCache.addToCache(uuid, result);
        return result;
    }

    /**
     * Reads like getResultSync on a background thread and calls back on the main thread, with a
     * null result when none was found.
     */
    public void getResultAsync(final UUID uuid, final Callback<HoundifyResult> callback) {
        final HoundifyResult cached = convoResultCache.getCachedResult(uuid);
        if (cached != null) {
            // A cache hit is still posted, so the callback is asynchronous on both paths.
            mainHandler.post(() -> callback.onFetched(uuid, cached));
            return;
        }
        dbExecutor.execute(() -> {
            // getResultSync checks the cache again on the worker, so it can hit an entry that
            // another call filled in after the check above.
            final HoundifyResult result = getResultSync(uuid);
            mainHandler.post(() -> callback.onFetched(uuid, result));
        });
    }

    // DELETE

    /**
     * Deletes every stored timeline element, query, result and mode, and empties the memory
     * caches, in the background.
     */
    public void deleteAllHistory() {
        // The styled strings are cleared at once on the calling thread, while the database delete
        // waits its turn on the executor.
        styledStrings.evictAll();
        dbExecutor.execute(() -> {
            try {
                // runBlocking runs the suspending deleteAll to completion on the executor thread,
                // so no queued read can start until the deletion is done.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> timeline.deleteAll(() -> Unit.INSTANCE, continuation));
            } catch (InterruptedException e) {
                Log.e(LOG_TAG, "Interrupted while deleting history", e);
                // The interrupt flag is set again so that the executor thread still sees the
                // interruption.
                Thread.currentThread().interrupt();
            }
        });
    }
}
