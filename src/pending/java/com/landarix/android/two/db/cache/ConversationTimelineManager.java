/*
 * Loads pages of conversation history from ConversationDao in the background and resolves each
 * element's body through the query, result and string caches. Each load method runs an AsyncTask:
 * doInBackground reads the elements before or after a date and builds a ConvoDbResult, then
 * onPostExecute reports through LoadMoreCallback on the main thread. A null date or a null element
 * list from the DAO leads to onFailed; anything else, including an empty list, leads to onLoaded.
 */
package com.landarix.android.two.db.cache;

import android.os.AsyncTask;

import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.ConversationElement;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public class ConversationTimelineManager {
    ConversationDao conversationDao;
    ConversationQueryCache conversationQueryCache;
    ConversationResultCache conversationResultCache;
    ConversationStringCache conversationStringCache;

    public ConversationTimelineManager(ConversationDao conversationDao, ConversationQueryCache conversationQueryCache, ConversationResultCache conversationResultCache, ConversationStringCache conversationStringCache) {
        this.conversationDao = conversationDao;
        this.conversationQueryCache = conversationQueryCache;
        this.conversationResultCache = conversationResultCache;
        this.conversationStringCache = conversationStringCache;
    }

    /**
     * numElementsToLoad is passed to the DAO as the page size for the elements before beforeDate.
     */
    public void loadPreviousConversationElementsAsync(Date beforeDate, final int numElementsToLoad, final LoadMoreCallback<ConvoDbResult> cb) {
        new AsyncTask<Date, Void, ConvoDbResult>() {

            @Override
            protected ConvoDbResult doInBackground(Date... beforeTimes) {
                // Returning null here sends the call to cb.onFailed in onPostExecute instead of
                // onLoaded.
                if (beforeTimes[0] == null) {
                    return null;
                }
                List<ConversationElement> conversationElements = conversationDao.getConversationElementsBeforeTime(numElementsToLoad, beforeTimes[0]);
                return elementsToDBResult(conversationElements);
            }

            @Override
            protected void onPostExecute(ConvoDbResult dbResult) {
                if (dbResult != null) {
                    cb.onLoaded(dbResult);
                } else {
                    cb.onFailed();
                }
            }
        }.execute(beforeDate);
    }

    /**
     * Unlike the previous-page load, this asks for every element after afterDate, with no count
     * limit.
     */
    public void loadRecentConversationElementsAsync(Date afterDate, final LoadMoreCallback<ConvoDbResult> cb) {
        new AsyncTask<Date, Void, ConvoDbResult>() {

            @Override
            protected ConvoDbResult doInBackground(Date... afterTimes) {
                if (afterTimes[0] == null) {
                    return null;
                }
                List<ConversationElement> conversationElements = conversationDao.getConversationElementsAfterTime(afterTimes[0]);
                return elementsToDBResult(conversationElements);
            }

            @Override
            protected void onPostExecute(ConvoDbResult dbResult) {
                if (dbResult != null) {
                    cb.onLoaded(dbResult);
                } else {
                    cb.onFailed();
                }
            }
        }.execute(afterDate);
    }

    /**
     * The body lookups run on the AsyncTask's background thread, because getQuerySync,
     * getResultSync and getStyledString can each read the DAO synchronously on a cache miss.
     */
    private ConvoDbResult elementsToDBResult(List<ConversationElement> conversationElements) {
        if (conversationElements == null) {
            return null;
        }
        ConvoDbResult dbResult = new ConvoDbResult(conversationElements);
        for (ConversationElement element : conversationElements) {
            UUID uuid = element.getUuid();
            // Story falls through with nothing stored for it, though the element itself stays in
            // the list given to ConvoDbResult. A missing query comes back as a placeholder holding
            // only its UUID, while a missing result or string is stored as null.
            switch (element.getType()) {
                case StyledString:
                    dbResult.putStyledString(uuid, conversationStringCache.getStyledString(uuid));
                    break;
                case Query:
                    dbResult.putQuery(uuid, conversationQueryCache.getQuerySync(uuid));
                    break;
                case Result:
                    dbResult.putResult(uuid, conversationResultCache.getResultSync(uuid));
                    break;
            }
        }
        return dbResult;
    }

}
