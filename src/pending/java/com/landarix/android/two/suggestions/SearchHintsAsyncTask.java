/*
 * Fetches follow-up search hints for one search result off the main thread. The constructor
 * captures the command kinds of the indexed command result, the kinds of its first info nugget and
 * a transcription from the first disambiguation choice. doInBackground sends these to the hints
 * service synchronously, stores the returned variant in Config and returns the payload.
 * onPostExecute runs on the main thread; it turns the hint list into a suggestion through
 * SuggestionManager and reports it to OmniSearchCallback. A null at any step ends the chain
 * without reporting anything.
 */
package com.landarix.android.two.suggestions;

import android.os.AsyncTask;
import android.util.Log;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.extensions.ChoiceDataExtensions;
import com.landarix.android.two.resolver.identity.SuggestionIdentity;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.two.suggestions.followup.SuggestedCommandPayload;
import com.landarix.android.two.util.NuggetUtil;
import com.landarix.core.model.sdk.ChoiceData;
import com.landarix.core.two.nugget.InfoNugget;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SearchHintsAsyncTask extends AsyncTask<Void,Void,SuggestedCommandPayload> {
    private static final String LOG_TAG = "SearchHintsAsyncTask";

    private String commandKind;
    private String subCommandKind;
    private String nuggetKind;
    private String subNuggetKind;
    private String transcription;

    public SearchHintsAsyncTask(HoundifyResult result, int index) {
        HoundCommandResult houndCommandResult = result.getResult(index);
        commandKind = houndCommandResult.getCommandKind();
        subCommandKind = houndCommandResult.getSubCommandKind();
        // Only the nugget at position 0 supplies the nugget kinds; if there is none, both fields
        // stay null.
        InfoNugget infoNuggetZero = NuggetUtil.INSTANCE.getInfoNugget(houndCommandResult, 0);
        if (infoNuggetZero != null) {
            nuggetKind = infoNuggetZero.getNuggetKind();
            subNuggetKind = infoNuggetZero.getSubNuggetKind();
        }
        List<ChoiceData> choiceDatas = result.getDisambiguation().getChoiceData();
        // An empty choice list leaves transcription null, just as a missing list does.
        if (choiceDatas != null && choiceDatas.size() > 0) {
            ChoiceData choiceData = choiceDatas.get(0);
            transcription = ChoiceDataExtensions.getPreferredTranscription(choiceData);
        }
    }

    @Override
    protected SuggestedCommandPayload doInBackground(Void... params) {
        // If all five criteria are null there is nothing to query, so no request is sent.
        if (null == commandKind
                && null == subCommandKind
                && null == nuggetKind
                && null == subNuggetKind
                && null == transcription) {
            return null;
        }

        try {
            Call<SuggestedCommandPayload> call = HoundApplication.getGraph2()
                    .getBloodHoundService()
                    .getSearchHints(0L,
                            commandKind,
                            subCommandKind,
                            nuggetKind,
                            subNuggetKind,
                            transcription
                    );
            // execute() blocks this background thread until the HTTP response arrives.
            Response<SuggestedCommandPayload> response = call.execute();
            SuggestedCommandPayload houndSearchHintsResponse = response.body();
            Log.d(LOG_TAG, "SearchHints return code: " + response.code());
            // The payload is accepted only with status 200, a parsed body and a non-null hint
            // list; an empty list still passes.
            if (response.code() == 200
                    && null != houndSearchHintsResponse
                    && null != houndSearchHintsResponse.getSearchHints()) {
                Log.d(LOG_TAG,
                        "Got SearchHints: " + houndSearchHintsResponse.getSearchHints().size()
                                + ", lastUpdated = " + houndSearchHintsResponse.getLastUpdated()
                                + ", variant = " + houndSearchHintsResponse.getVariant()
                );
                // The variant is stored before returning, so it is recorded even when
                // onPostExecute later finds no suggestion.
                Config.get().setSuggestedHintsVariant(houndSearchHintsResponse.getVariant());
                return houndSearchHintsResponse;
            } else {
                Log.d(LOG_TAG, "Did not get back any SearchHints");
            }
        } catch (Exception ioe) {
            // Any exception, such as a network or parse failure, is logged and results in null.
            Log.e(LOG_TAG, String.valueOf(ioe.getMessage()), ioe);
        }
        return null;
    }

    @Override
    protected void onPostExecute(SuggestedCommandPayload payload) {
        // Null stands for every failure or skip path above, so nothing is reported.
        if (null == payload) {
            return;
        }
        SuggestionIdentity suggestion = SuggestionManager.get().getSuggestion(payload.getSearchHints());
        if (null == suggestion) {
            return;
        }
        OmniSearchCallback.get().onSuggestionAvailable(suggestion);
    }
}
