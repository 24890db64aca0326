/*
 * Keeps the current search hints payload in memory and mirrors it to a JSON file in the app's
 * files directory. The single instance comes from the application graph. loadFromCache reads the
 * file on the caller's thread, while saveToCache writes on a new thread and returns at once. Until
 * a load succeeds the getters report 0 or null and resetLastUpdated does nothing.
 */
package com.landarix.android.appcommon.tooltip;

import android.content.Context;
import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.vertical.common.util.JsonUtils;

import java.io.File;
import java.util.List;

public class SearchHintsPayloadStore {
    private static final String LOG_TAG =
            SearchHintsPayloadStore.class.getName();
    /**
     * The two constants are joined with a doubled slash, which java.io.File normalizes, so loading
     * and saving use the same searchHints/searchHintsPayload.json under filesDir.
     */
    private static final String SEARCH_HINTS_DIR = "/searchHints/";
    private static final String SEARCH_HINTS_FILE = "/searchHintsPayload.json";

    /**
     * Set only by a successful loadFromCache; saveToCache writes the file without changing this
     * field.
     */
    private SearchHintsPayload searchHintsPayload;

    public static SearchHintsPayloadStore get() {
        return HoundApplication.getGraph().getSearchHintsPayloadStore();
    }

    public long getLastUpdated() {
        if (searchHintsPayload != null) {
            return searchHintsPayload.getLastUpdated();
        }
        return 0;
    }

    /**
     * Zeroes the timestamp in memory and starts an asynchronous write of the whole payload.
     */
    public void resetLastUpdated() {
        if (searchHintsPayload != null) {
            searchHintsPayload.setLastUpdated(0);
            saveToCache(searchHintsPayload);
        }
    }

    public List<SearchHint> getSearchHints() {
        if (searchHintsPayload != null) {
            return searchHintsPayload.getSearchHints();
        }
        return null;
    }

    /**
     * Scans the hints in order and returns the first whose target session equals sessionNumber;
     * with hints targeting sessions 3 and 5 and sessionNumber 5, the second hint is returned.
     * Returns null when no payload is loaded or nothing matches.
     */
    public SearchHint getSearchHintForSession(long sessionNumber) {
        if (searchHintsPayload == null) {
            Log.d(LOG_TAG, "getSearchHintForCurrentSession: null payload");
            return null;
        }

        List<SearchHint> hints = searchHintsPayload.getSearchHints();
        Log.d(LOG_TAG, "getSearchHintForCurrentSession: current session = " + sessionNumber);

        for (SearchHint hint : hints) {
            Log.d(LOG_TAG, "getSearchHintForCurrentSession: target session = " + hint.getTargetSession());
            if (hint.getTargetSession() == sessionNumber) {
                return hint;
            }
        }
        return null;
    }

    public void loadFromCache() {
        Log.d(LOG_TAG, "Loading Search Hints from cache");
        final File file = new File(HoundApplication.getInstance().getFilesDir(),
                SEARCH_HINTS_DIR + SEARCH_HINTS_FILE);

        // A missing or empty file leaves any payload already in memory unchanged.
        if (!file.exists() || file.length() <= 0) {
            Log.e(LOG_TAG, "Search Hints file does not exist");
            return;
        }
        try {
            searchHintsPayload = JsonUtils.getObjectMapper().readValue(file,
                    SearchHintsPayload.class);
            Log.d(LOG_TAG, "Search Hints loaded from cache");
        } catch (Exception e) {
            Log.e(LOG_TAG, "Exception reading saved Search Hints payload", e);
        }
    }

    public void saveToCache(final SearchHintsPayload searchHints) {
        // Each call starts its own thread, and the method returns before the file is written.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Context context = HoundApplication.getInstance();
                final File dir = new File(context.getFilesDir(), SEARCH_HINTS_DIR);
                final boolean dirExists = dir.exists();
                if (!dirExists) {
                    // If the directory cannot be created, nothing is written and the old file, if
                    // any, stays.
                    if (!dir.mkdirs()) {
                        Log.e(LOG_TAG, "Unable to create Search Hints directory. Aborting.");
                        return;
                    }
                }

                final File file = new File(context.getFilesDir(),
                        SEARCH_HINTS_DIR + SEARCH_HINTS_FILE);
                try {
                    final ObjectMapper mapper = JsonUtils.getObjectMapper();
                    // Replaces the whole file with the serialized payload.
                    mapper.writeValue(file, searchHints);
                    Log.d(LOG_TAG, "Saved Search Hints (last updated): "
                            + searchHints.getLastUpdated() + ", num search hints = " + searchHints.getSearchHints().size());
                } catch (Exception e) {
                    Log.e(LOG_TAG, "Exception writing Search Hints file: "
                            + searchHints.getLastUpdated(), e);
                }

            }
        }).start();
    }

}
