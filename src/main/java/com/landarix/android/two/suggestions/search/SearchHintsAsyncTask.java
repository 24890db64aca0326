/*
 * Fetches search hints for one command result and hands them to the search UI. The constructor,
 * run on the caller's thread, reads the command, subcommand, nugget and subnugget kinds from the
 * chosen result and the preferred transcription from the first disambiguation choice, then clears
 * the stored hints response. doInBackground makes a blocking call to the hints service and, on a
 * 200 with a hint list, saves the variant to config and the response to SuggestionManager.
 * onPostExecute passes a list, possibly empty, to OmniSearchCallback.
 */
package com.landarix.android.two.suggestions.search;

import android.os.AsyncTask;
import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.extensions.ChoiceDataExtensions;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.two.suggestions.SuggestionManager;
import com.landarix.android.two.suggestions.search.model.SearchHint;
import com.landarix.android.two.suggestions.search.model.SearchHintsResponse;
import com.landarix.android.two.util.NuggetUtil;
import com.landarix.core.model.sdk.ChoiceData;
import com.landarix.core.two.nugget.InfoNugget;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class SearchHintsAsyncTask extends AsyncTask<Void, Void, SearchHintsResponse> {

    private final static String LOG_TAG = "SearchHintsAsyncTask";
    private String commandKind;
    private String subCommandKind;
    private String nuggetKind;
    private String subNuggetKind;
    private String transcription;

    /**
     * idx selects which command result supplies the kinds, and getDisambiguation must return
     * non-null because its result is dereferenced directly.
     */
    public SearchHintsAsyncTask(final HoundifyResult houndifyResult, final int idx) {
        // use the known command/subcommand/fw/subfw and transcription to fetch the new set of hints for this scenario
        final HoundCommandResult houndCmdResult = houndifyResult.getResult(idx);

        if (houndCmdResult != null) {
            commandKind = houndCmdResult.getCommandKind();
            subCommandKind = houndCmdResult.getSubCommandKind();
            // Only the first info nugget supplies the nugget kinds; without one, both stay null.
            InfoNugget infoNugget = NuggetUtil.INSTANCE.getInfoNugget(houndCmdResult, 0);
            if (infoNugget != null) {
                nuggetKind = infoNugget.getNuggetKind();
                subNuggetKind = infoNugget.getSubNuggetKind();
            }
        }

        // use the first choice data phrase to be the transcription parameter
        final List<ChoiceData> choiceDataList = houndifyResult.getDisambiguation().getChoiceData();
        if (choiceDataList != null && choiceDataList.size() > 0) {
            ChoiceData cd = choiceDataList.get(0);
            transcription = ChoiceDataExtensions.getPreferredTranscription(cd);
        }
        // While this fetch is pending, readers of SuggestionManager see no hints rather than those
        // of the previous result.
        SuggestionManager.get().setSearchHintsResponse(null);   // clear to null
    }

    @Override
    protected SearchHintsResponse doInBackground(final Void... voids) {
        // With nothing to query, the service is skipped and onPostExecute still reports an empty
        // list.
        if (commandKind == null && subCommandKind == null && nuggetKind == null && subNuggetKind == null && transcription == null) {
            return null;
        }

        try {
            // purposefully making the call synchronous here since this is already in the async task
            Response<SearchHintsResponse> response = HoundApplication.getGraph2().getBloodHoundService()
                    .getSearchHints(0L, commandKind, subCommandKind, nuggetKind, subNuggetKind, transcription)
                    .execute();
            SearchHintsResponse hintsResponse = response.body();

            Log.d(LOG_TAG, "SearchHints return code: " + response.code());
            // A non-200 code, an empty body or a missing hint list all fall through to return
            // null, so the stored response stays cleared.
            if (response.code() != 200 || hintsResponse == null || hintsResponse.getSearchHints() == null) {
                Log.d(LOG_TAG, "Did not get back any SearchHints");
            } else {
                Log.d(LOG_TAG, "Got SearchHints: " + hintsResponse.getSearchHints().size() +
                        ", lastUpdated = " + hintsResponse.getLastUpdated() +
                        ", variant = " + hintsResponse.getVariant());
                HoundApplication.getGraph().getConfig().setSuggestedHintsVariant(hintsResponse.getVariant());
                SuggestionManager.get().setSearchHintsResponse(hintsResponse);
                return hintsResponse;
            }
        } catch (Exception e) {
            // Any exception, including a network failure, is logged and handled like an empty
            // result.
            Log.e(LOG_TAG, "Error fetching search hints: " + e.getMessage(), e);
        }
        return null;
    }

    @Override
    protected void onPostExecute(final SearchHintsResponse searchHintsResponse) {
        List<SearchHint> searchHints = new ArrayList<>();

        if(searchHintsResponse != null) {
            // getSearchHints is non-null here because doInBackground returns a response only after
            // checking it.
            searchHints.addAll(searchHintsResponse.getSearchHints());
        }
        OmniSearchCallback.get().onSearchHintsAvailable(searchHints);
    }
}
