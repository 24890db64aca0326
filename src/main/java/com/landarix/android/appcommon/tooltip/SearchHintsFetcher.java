/*
 * Fetches search hints from the Bloodhound service in one of two modes, chosen by whether any
 * request field is set. With every field null it requests the default hints using the cached
 * last-updated stamp from SearchHintsPayloadStore, and saves the reply to that store only when its
 * stamp differs. With any field set it requests suggested hints for that command result and posts
 * a SuggestedSearchHintsReceivedEvent on the EventBus, leaving the cache alone.
 * checkForSuggestedHints builds a fetcher from SuggestedHintParams and hands it to
 * NetworkExecutor.
 */
package com.landarix.android.appcommon.tooltip;

import android.util.Log;

import com.landarix.android.appcommon.bapi.Bloodhound;
import com.landarix.android.appcommon.util.NetworkExecutor;
import com.landarix.android.logger.search.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class SearchHintsFetcher implements Runnable {
    private static final String LOG_TAG = SearchHintsFetcher.class.getCanonicalName();
    private static final String INFORMATION_COMMAND_NAME = "InformationCommand";

    /**
     * These five values are sent as the suggested-hint query; all five null selects the
     * default-hints mode in run.
     */
    private String commandKind;
    private String subCommandKind;
    private String nuggetKind;
    private String subNuggetKind;
    private String transcription;

    public SearchHintsFetcher(String commandKind,
                              String subCommandKind,
                              String nuggetKind,
                              String subNuggetKind,
                              String transcription) {
        this.commandKind = commandKind;
        this.subCommandKind = subCommandKind;
        this.nuggetKind = nuggetKind;
        this.subNuggetKind = subNuggetKind;
        this.transcription = transcription;
    }

    /**
     * A fetcher made this way always runs in default mode, refreshing the cached hints.
     */
    public SearchHintsFetcher() {
        this.commandKind = null;
        this.subCommandKind = null;
        this.nuggetKind = null;
        this.subNuggetKind = null;
        this.transcription = null;
    }

    /**
     * Normalizes a command result into query values before a fetcher is built from it.
     */
    public static class SuggestedHintParams {
        String commandKind;
        String subCommandKind;
        String nuggetKind;
        String subNuggetKind;
        String transcription;

        public SuggestedHintParams(String inCommandKind,
                                   String inSubCommandKind,
                                   String inNuggetKind,
                                   String inSubNuggetKind,
                                   String inTranscription) {
            // Any command kind starting with the information prefix is collapsed to the bare name
            // and its sub-kind dropped, so InformationCommandWeather with sub-kind X is sent as
            // InformationCommand with a null sub-kind.
            if (inCommandKind != null && inCommandKind.startsWith(INFORMATION_COMMAND_NAME)) {
                commandKind = INFORMATION_COMMAND_NAME;
                subCommandKind = null;
            } else {
                commandKind = inCommandKind;
                subCommandKind = inSubCommandKind;

            }
            nuggetKind = inNuggetKind;
            subNuggetKind = inSubNuggetKind;
            transcription = inTranscription;
        }
    }

    /**
     * Returns after logging when params is null; otherwise the fetcher is handed to
     * NetworkExecutor and its outcome reaches callers only through the posted event.
     */
    public static void checkForSuggestedHints(SuggestedHintParams commandResultParams) {
        if (commandResultParams == null) {
            Log.e(LOG_TAG, "SuggestedHintParams was NULL; aborting");
            return;
        }
        NetworkExecutor.execute(new SearchHintsFetcher(commandResultParams.commandKind, commandResultParams.subCommandKind,
                commandResultParams.nuggetKind, commandResultParams.subNuggetKind, commandResultParams.transcription));
    }

    @Override
    public void run() {
        try {
            boolean isDefaultResult = false;
            SearchHintsPayload payload = null;
            // The cached stamp is sent with the default request and compared with the downloaded
            // one below.
            long lastUpdated = SearchHintsPayloadStore.get().getLastUpdated();

            Log.d(LOG_TAG, "Fetching search hints, cached last updated = " + lastUpdated);

            Call<SearchHintsPayload> searchHintsCall;

            if (commandKind == null &&
                    subCommandKind == null &&
                    nuggetKind == null &&
                    subNuggetKind == null &&
                    transcription == null) {
                isDefaultResult = true;

                searchHintsCall = Bloodhound.get().getSearchHints(lastUpdated);

                Response<SearchHintsPayload> searchHintsPayloadResponse = searchHintsCall.execute();
                payload = searchHintsPayloadResponse.body();

                Log.d(LOG_TAG, "SearchHints return code: " + searchHintsPayloadResponse.code());
            }  else {
                // Suggested hints are requested without the cached last-updated value

                searchHintsCall = Bloodhound.get().getSearchHints(0, commandKind, subCommandKind,
                        nuggetKind, subNuggetKind, transcription);

                Response<SearchHintsPayload> searchHintsPayloadResponse = searchHintsCall.execute();
                payload = searchHintsPayloadResponse.body();

                Log.d(LOG_TAG, "SearchHints return code: " + searchHintsPayloadResponse.code());
                // Only a 200 reply with a parsed body is broadcast; other statuses are logged and
                // otherwise ignored.
                if (searchHintsPayloadResponse.code() == 200 && payload != null) {
                    EventBus.post(new SuggestedSearchHintsReceivedEvent(payload));
                }
            }

            if (payload != null) {
                if (payload.getSearchHints() != null) {
                    Log.d(LOG_TAG, "Got SearchHints: " +
                            payload.getSearchHints().size() + ", lastUpdated = " + payload.getLastUpdated());
                }

                if (isDefaultResult) {
                    Log.d(LOG_TAG, "cached last updated = " + SearchHintsPayloadStore.get().getLastUpdated() +
                            ", downloaded last updated = " + payload.getLastUpdated());
                    // The cache is rewritten only when the stamps differ: cached 1000 and
                    // downloaded 1000 skips the save, while downloaded 1200 replaces it.
                    if (SearchHintsPayloadStore.get().getLastUpdated() != payload.getLastUpdated()) {
                        SearchHintsPayloadStore.get().saveToCache(payload);
                    }
                }
            } else {
                Log.d(LOG_TAG, "Did not get back any SearchHints");
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "Error fetching search hints: " + e.getMessage(), e);
        }
    }
}
