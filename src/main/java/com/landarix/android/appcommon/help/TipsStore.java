package com.landarix.android.appcommon.help;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.bapi.model.TipDescriptor;
import com.landarix.android.appcommon.bapi.model.TipsResponse;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.vertical.common.util.JsonUtils;
import com.landarix.java.utils.Strings;

import java.io.IOException;
import java.util.List;

/**
 * Single process-wide store of tip data: the parsed tips response and timestamps live in shared
 * preferences, and per-anchor tip lookups go through the tips database.
 */
public class TipsStore {

    private static final String LOG_TAG = Logging.makeLogTag(TipsStore.class);
    private static final boolean LOG_DEBUG = true;

    private static TipsStore instance;

    /**
     * Lazily creates the instance without synchronization, so two threads calling this at once for
     * the first time may each build one.
     */
    public static TipsStore get(Context context) {
        if (instance == null) {
            instance = new TipsStore(context);
        }
        return instance;
    }

    private static final String KEY_LAST_TIPS_TIMESTAMP_SHOWN = "last_tips_timestamp_shown";
    private static final String KEY_TIPS_TIMESTAMP = "tips_timestamp";
    private static final String KEY_LAST_UPDATED = "last_updated";
    private static final String KEY_DATA = "full_data";


    private final TipsDatabase tipsDatabase;
    private final SharedPreferences sharedPrefs;
    private final Context context;

    private TipsStore(Context context) {
        // Keeps the application context so the long-lived singleton does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
        tipsDatabase = TipsDatabase.getInstance(this.context);
        sharedPrefs = this.context.getSharedPreferences("tips_store", Context.MODE_PRIVATE);
    }

    /**
     * Get the tips from either our saved data or from the embedded raw resource
     * If for some reason we can't get data off of the phone, this will throw a RuntimeException
     * @return It should never be null
     */
    public TipsResponse getTipsResponse() {
        // A stored copy that is missing or fails to parse falls through to the bundled resource
        // instead of failing.
        try {
            String data = sharedPrefs.getString(KEY_DATA, null);
            if (data != null) {
                return JsonUtils.getObjectMapper().readValue(data, TipsResponse.class);
            }
        } catch (IOException exp) {
            if (LOG_DEBUG) {
                Log.w(LOG_TAG, "There was an error reading the saved tips", exp);
            }
        }

        // Fall back to the embedded raw resource
        try {
            // The bundled resource is the last fallback, so a parse failure here is rethrown
            // unchecked rather than returning null.
            String fileData = Strings.convertStreamToString(context.getResources().openRawResource(R.raw.tips));
            return JsonUtils.getObjectMapper().readValue(fileData, TipsResponse.class);
        } catch (IOException exp) {
            throw new RuntimeException("Error reading embedded tips!", exp);
        }
    }

    public List<TipDescriptor> getTipsWithAnchors(List<String> anchors) {
        return tipsDatabase.getTipsWithAnchors(anchors);
    }

    /**
     * Find out if we have tips that we haven't shown
     * @return true if we have new tips
     */
    public boolean newTipsAvailable() {
        // Defaults differ on purpose: never-shown is -1 and the tips timestamp defaults to 0, so a
        // fresh install reports new tips (0 > -1) until markAsShown runs.
        long lastShown = sharedPrefs.getLong(KEY_LAST_TIPS_TIMESTAMP_SHOWN, -1);
        long newtipsTimestamp = getTipsTimestamp();

        if (LOG_DEBUG) {
            Log.d(LOG_TAG, "newTipsAvailable: lastShown = " + lastShown + ", newtipsTimestamp = " + newtipsTimestamp);
        }


        return newtipsTimestamp > lastShown;
    }

    /**
     * Get the last updated timestamp
     * @return A timestamp to show the last updated tips date
     */
    public long getTipsTimestamp() {
        return sharedPrefs.getLong(KEY_TIPS_TIMESTAMP, 0);
    }

    /**
     * Mark the current data store as shown
     */
    public void markAsShown() {
        // Copies the current tips timestamp, so newTipsAvailable stays false until a newer
        // response is ingested.
        sharedPrefs.edit().putLong(KEY_LAST_TIPS_TIMESTAMP_SHOWN, getTipsTimestamp()).apply();
    }

    /**
     * Get the last updated timestamp
     * @return A timestamp to show the last updated
     */
    public long getLastUpdated() {
        return sharedPrefs.getLong(KEY_LAST_UPDATED, 0);
    }

    /**
     * Reset the shown and tips timestamps and erase the stored tips
     */
    public void invalidateCurrentTips() {
        // Both timestamps drop to 0, so newTipsAvailable returns false (0 > 0) until the next
        // ingest, and ingest accepts any response with a non-negative timestamp.
        sharedPrefs.edit().putLong(KEY_LAST_TIPS_TIMESTAMP_SHOWN, 0L).apply();
        sharedPrefs.edit().putLong(KEY_TIPS_TIMESTAMP, 0L).apply();
        tipsDatabase.erase();
    }

    /**
     * Saves tips from a backend response into this store
     *
     * Will only add tips if they are not older than what we've previously shown
     *
     * @param tipsResponse A response from a backend (hopefully)
     */
    public void ingest(TipsResponse tipsResponse) {
        if (tipsResponse == null) {
            return;
        }

        // Reads the shown timestamp with the same -1 default as newTipsAvailable, so before
        // anything is shown every response passes the age check.
        long lastShown = sharedPrefs.getLong(KEY_LAST_TIPS_TIMESTAMP_SHOWN, -1);
        long newtipsTimestamp = tipsResponse.getLastUpdated();

        if (LOG_DEBUG) {
            Log.d(LOG_TAG, "ingest: lastShown = " + lastShown + ", newtipsTimestamp = " + newtipsTimestamp);
        }

        // Skip tips older than those already shown
        if (newtipsTimestamp < lastShown) {
            if (LOG_DEBUG) {
                Log.d(LOG_TAG, "ingest: new tips are too old");
            }
            return;
        }

        try {
            // Serializing runs before apply, so a serialization failure leaves the preferences and
            // the database untouched. The database is filled only after the preferences edit is
            // queued.
            sharedPrefs.edit().putLong(KEY_TIPS_TIMESTAMP, tipsResponse.getLastUpdated())
                    .putString(KEY_DATA, JsonUtils.getObjectMapper().writeValueAsString(tipsResponse))
                    .putLong(KEY_LAST_UPDATED, System.currentTimeMillis()).apply();
            if (LOG_DEBUG) {
                Log.d(LOG_TAG, "ingest: saving new tips to db");
            }
            tipsDatabase.ingest(tipsResponse.getTips());
        } catch (IOException e) {
            // Failures are logged and swallowed, leaving earlier tips in place.
            Log.w(LOG_TAG, "There was an error saving off the tips");
        }


    }
}
