/*
 * Runs one text query through the SDK's AsyncTextSearch. build makes the request info, either from
 * test JSON or filled from the conversation, saves a copy, and builds the async search with the
 * inner listener. start checks the network, sends the started notification and starts the search.
 * The listener reports completion or error to the callback and then calls cleanup, which clears
 * the plan, the search and the callback.
 */
package com.landarix.android.two.omni.searcher;

import android.content.Context;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.sdk.AsyncTextSearch;
import com.landarix.android.sdk.BaseSearch;
import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.android.sdk.impl.connection.HttpErrorException;
import com.landarix.android.two.omni.IOmniSearchCallback;
import com.landarix.android.two.omni.priming.OmniPrimer;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.search.builder.ConversationSnapshot;
import com.landarix.android.two.search.builder.RequestInfoExtras;
import com.landarix.android.two.search.builder.SearchBuilderGetter;
import com.landarix.android.two.search.plan.SearchErrorKt;
import com.landarix.android.two.search.plan.SearchPlan;
import com.landarix.android.two.search.plan.TextSearchPlan;
import com.landarix.android.two.util.Util;
import com.landarix.core.model.sdk.HoundRequestInfo;

public class TextSearcher extends Searcher<TextSearchPlan> {
    private static final String LOG_TAG = "TextSearcher";
    private static final boolean LOG_DEBUG = false;

    private TextSearchPlan searchPlan;

    private AsyncTextSearch asyncTextSearch;

    private final SearchListener searchListener = new SearchListener();

    TextSearcher(TextSearchPlan searchPlan, IOmniSearchCallback searchCallback) {
        super(searchCallback);
        this.searchPlan = searchPlan;
    }

    @Override
    public void build(ConversationSnapshot conversation, RequestInfoExtras requestInfoExtras) {
        final Context context = HoundApplication.getInstance();

        final HoundRequestInfo houndRequestInfo;
        // The test path needs the setting enabled and test JSON that parses. Because the
        // conversation is not used to fill that info, the snapshot is updated from it instead.
        if (ConfigInterProc.get().useTestRequestInfoJson() && makeTestRequestInfo() != null) {
            houndRequestInfo = makeTestRequestInfo();
            // update conversation snapshot to reflect that things may have changed
            conversation.updateRequestInfo(houndRequestInfo);
        } else {
            houndRequestInfo = makeRequestInfo(context, conversation, requestInfoExtras);
        }

        saveRequestInfo(houndRequestInfo);

        BaseSearch.Builder searchBuilder = SearchBuilderGetter.getAsyncTextSearchBuilder(searchPlan.getQuery(), false);
        // The cast relies on getAsyncTextSearchBuilder returning an AsyncTextSearch.Builder; any
        // other builder type would throw ClassCastException.
        AsyncTextSearch.Builder asyncSearchBuilder = (AsyncTextSearch.Builder) searchBuilder.setRequestInfo(houndRequestInfo);

        asyncSearchBuilder.setListener(searchListener);
        asyncTextSearch = (AsyncTextSearch) searchBuilder.build();
    }

    @Override
    public void start(boolean useDelay) {
        // ERROR_NO_CONNECTION with the text "ERROR_NO_CONNECTION" is also used by VoiceSearcher.
        if(Util.isNetworkDisconnected(HoundApplication.getInstance())){
            safeNotifySearchStartError(SearchErrorKt.ERROR_NO_CONNECTION, "ERROR_NO_CONNECTION");
            return;
        }

        // Null when build was never called or abort ran, in which case no started notification is
        // sent either.
        if (asyncTextSearch != null) {
            // useDelay is sent as the continuous search state: true becomes 1 and false becomes 0.
            safeNotifyTextSearchStarted(searchPlan.getStartSearchMethod(), useDelay ? 1 : 0);
            asyncTextSearch.start();
        }
    }

    @Override
    public void abort() {
        // Clearing the field makes a second abort do nothing; the SDK then reports the abort
        // through onAbort.
        if (asyncTextSearch != null) {
            asyncTextSearch.abort();
            asyncTextSearch = null;
        }
    }

    @Override
    protected void cleanup() {
        // The subclass fields are cleared first; super.cleanup then clears the callback and tells
        // the Listener.
        searchPlan = null;
        asyncTextSearch = null;
        super.cleanup();
    }

    @Override
    public TextSearchPlan getSearchPlan() {
        return searchPlan;
    }

    private final class SearchListener implements AsyncTextSearch.RawResponseListener {

        @Override
        public void onResponse(String response, VoiceSearchInfo voiceSearchInfo) {
            // save response
            OmniPrimer.get().safeOkStoreResponse(HoundApplication.getInstance(), response);

            // This must come before cleanup, which sets searchPlan to null and would make the
            // completion notification fail.
            safeNotifyTextSearchCompleted(searchPlan, voiceSearchInfo);

            TextSearcher.this.cleanup();

            // The query is counted only on a successful response.
            ConfigInterProc.get().incNumTextQueries();
        }

        @Override
        public void onError(Exception exception, VoiceSearchInfo voiceSearchInfo) {
            // cleanup may already have cleared the plan. In that case the text ends with "text:
            // null".
            String query = searchPlan != null ? searchPlan.getQuery() : null;
            String errorText;
            if (exception instanceof HttpErrorException) {
                int statusCode = ((HttpErrorException) exception).getStatusCode();
                // Example: a message "Server error" with status 503 for the query "weather" gives
                // "Server error, HTTP status: 503. text: weather".
                errorText = exception.getMessage() + ", HTTP status: " + statusCode + ". text: " + query;
            } else {
                errorText = exception.getMessage() + ". text: " + query;
            }
            // Errors are reported first, then cleanup() releases the plan and the callback.
            safeNotifySearchStartError(
                    SearchPlan.mapHoundifyErrorToSearchPlanError(voiceSearchInfo.getErrorType()),
                    errorText);

            TextSearcher.this.cleanup();
        }

        @Override
        public void onAbort(VoiceSearchInfo voiceSearchInfo) {
            // Always reported as requested by the user; unlike onResponse and onError, no cleanup
            // runs here.
            safeNotifySearchAborted(true);
        }
    }

}
