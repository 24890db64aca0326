/*
 * Runs one network fetch of the home feed, saves the body in TipsStore and announces the saved
 * feed on the EventBus. An optional Callback then hears the outcome. Every failure ends in the
 * single catch block, whether it is a network error, an HTTP error status, an empty body or a
 * runtime error while storing or posting. So run() never throws, and the callback always gets
 * exactly one onFailure for it. The whole fetch, including the callback calls, runs on the thread
 * that calls run().
 */
package com.landarix.android.appcommon.help;

import android.content.Context;
import android.util.Log;

import com.landarix.android.appcommon.bapi.Bloodhound;
import com.landarix.android.appcommon.bapi.model.TipsResponse;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.logger.search.EventBus;

import java.io.IOException;
import java.net.URL;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fetches the home feed from the back end (/v1/home), stores it ({@link TipsStore}) and posts a
 * {@link NewHomeFeedEvent} with the stored feed. Runs on a background executor. A callback, when
 * given, hears where the feed came from and whether the fetch worked.
 */
public class HomeFeedFetcherRunnable implements Runnable {

    private static final String LOG_TAG = Logging.makeLogTag(HomeFeedFetcherRunnable.class);

    /**
     * Told the outcome of one fetch, on the fetching thread.
     */
    public interface Callback {
        void onSuccess(URL sourceUrl, TipsResponse response);

        void onFailure(URL sourceUrl, Exception error);
    }

    /**
     * Posted after a fetched feed was stored.
     */
    public static class NewHomeFeedEvent {
        private final TipsResponse updatedTips;

        public NewHomeFeedEvent(TipsResponse updatedTips) {
            this.updatedTips = updatedTips;
        }

        public TipsResponse getUpdatedTips() {
            return updatedTips;
        }
    }

    private final Context context;
    private final Callback callback;

    public HomeFeedFetcherRunnable(Context context) {
        this(context, null);
    }

    public HomeFeedFetcherRunnable(Context context, Callback callback) {
        // The application context, so a queued fetch does not keep an activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.callback = callback;
    }

    @Override
    public void run() {
        URL sourceUrl = null;
        try {
            Call<TipsResponse> call = Bloodhound.get().getHomeFeed();
            // The URL is taken before execute() so that onFailure can still name it when the
            // request fails. It stays null only if building the call itself throws.
            sourceUrl = call.request().url().url();
            Response<TipsResponse> response = call.execute();
            // A non-2xx status or an empty body is turned into an IOException so that it takes the
            // same failure path as a network error. For example, a 500 reports "HTTP 500".
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("Home feed request failed: HTTP " + response.code());
            }
            TipsStore store = TipsStore.get(context);
            store.ingest(response.body());
            // The event carries the store's view after ingesting. It falls back to the raw body
            // only when the store returns null.
            TipsResponse stored = store.getTipsResponse();
            EventBus.post(new NewHomeFeedEvent(stored != null ? stored : response.body()));
            if (callback != null) {
                // The callback gets the raw response body, which may differ from the stored feed
                // posted in the event.
                callback.onSuccess(sourceUrl, response.body());
            }
        } catch (IOException | RuntimeException e) {
            Log.w(LOG_TAG, "Error fetching the home feed", e);
            if (callback != null) {
                callback.onFailure(sourceUrl, e);
            }
        }
    }
}
