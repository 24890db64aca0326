/*
 * Provides one process-wide recent search store that keeps its list as a single JSON string under
 * one preferences key. Every operation reads the whole list, changes it in memory and writes it
 * back. Each operation is synchronized on the store, so these read-modify-write cycles from
 * different threads don't interleave. The list runs from oldest to newest, so new entries are
 * appended at the end, and both trimming and the most-recent view work from list positions.
 */
package com.landarix.android.appcommon.text;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Hands out the app's recent search store, which keeps the searches in the app's shared
 * preferences.
 */
public final class RecentSearchStoreFactory {

    /**
     * Created on the first getStore call and then kept for the life of the process.
     */
    private static RecentSearchStore store;

    private RecentSearchStoreFactory() {
    }

    public static synchronized RecentSearchStore getStore(Context context) {
        if (store == null) {
            // Holds the application context when there is one, so the long-lived store does not
            // keep the caller's activity alive; only the context of the first call is ever used.
            store = new PrefsRecentSearchStore(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return store;
    }

    /**
     * Keeps up to {@link #MAX_STORED} searches, oldest first, as a JSON array of
     * {"query", "timestamp"} objects.
     */
    static final class PrefsRecentSearchStore implements RecentSearchStore {
        static final int MAX_STORED = 50;
        private static final String PREFS = "recent_searches";
        private static final String KEY = "searches";

        private final SharedPreferences prefs;

        PrefsRecentSearchStore(Context context) {
            prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }

        @Override
        public synchronized void addRecentSearch(String query, long timestamp) {
            if (TextUtils.isEmpty(query)) {
                return;
            }
            List<RecentSearch> searches = read();
            // Drops any earlier entry with the same query (an exact, case-sensitive match), so
            // repeating a search moves it to the newest end instead of storing it twice.
            for (Iterator<RecentSearch> it = searches.iterator(); it.hasNext(); ) {
                if (it.next().getQuery().equals(query)) {
                    it.remove();
                }
            }
            searches.add(new RecentSearch(query, timestamp));
            // Trims from the oldest end: with 50 stored and a new query appended, the size becomes
            // 51 and index 0 is removed.
            while (searches.size() > MAX_STORED) {
                searches.remove(0);
            }
            write(searches);
        }

        @Override
        public synchronized void removeRecentSearch(RecentSearch recentSearch) {
            List<RecentSearch> searches = read();
            // The match uses RecentSearch equality; nothing is written when no entry matches.
            if (searches.remove(recentSearch)) {
                write(searches);
            }
        }

        @Override
        public synchronized void clearSearches() {
            // With the key removed, the next read finds no string and returns an empty list.
            prefs.edit().remove(KEY).apply();
        }

        @Override
        public synchronized List<RecentSearch> getRecentSearches(Context context, int max) {
            List<RecentSearch> searches = read();
            // Takes the newest max entries: with 10 stored and max 3, from is 7 and entries 7 to 9
            // come back; a negative max counts as 0 and gives an empty list, and a max above the
            // size gives all of them. The copy keeps callers from changing the list that was read.
            int from = Math.max(0, searches.size() - Math.max(0, max));
            return new ArrayList<>(searches.subList(from, searches.size()));
        }

        private List<RecentSearch> read() {
            List<RecentSearch> searches = new ArrayList<>();
            String json = prefs.getString(KEY, null);
            if (json == null) {
                return searches;
            }
            try {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    searches.add(new RecentSearch(item.getString("query"), item.getLong("timestamp")));
                }
            } catch (JSONException e) {
                // Malformed data yields an empty list, dropping entries already parsed; the next
                // write then replaces the stored string.
                searches.clear();
            }
            return searches;
        }

        private void write(List<RecentSearch> searches) {
            JSONArray array = new JSONArray();
            try {
                for (RecentSearch search : searches) {
                    array.put(new JSONObject()
                            .put("query", search.getQuery())
                            .put("timestamp", search.getTimestamp()));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            // apply() writes to disk in the background, but the preferences object holds the new
            // string at once for the next read.
            prefs.edit().putString(KEY, array.toString()).apply();
        }
    }
}
