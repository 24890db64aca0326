/*
 * Declares what any store of recent searches offers: add, remove one, clear all, and read the
 * newest up to a limit. Implementations choose the storage and must keep each query only once.
 */
package com.landarix.android.appcommon.text;

import android.content.Context;

import java.util.List;

/**
 * The user's recent text searches. Calls may be made from any thread.
 */
public interface RecentSearchStore {

    /**
     * Adds a search; an earlier search for the same query is replaced, so each query is kept once.
     */
    void addRecentSearch(String query, long timestamp);

    void removeRecentSearch(RecentSearch recentSearch);

    void clearSearches();

    /**
     * The newest searches, at most {@code max}, oldest first (the newest is the last element).
     */
    List<RecentSearch> getRecentSearches(Context context, int max);
}
