/*
 * Builds and runs one text query as an asynchronous request and relays its outcome to the search
 * callback. build() must run before start(): it picks the request info, saves it, and creates the
 * AsyncTextSearch that start() needs, otherwise start() does nothing. The inner listener handles
 * the response, error or abort. Success and error both end in cleanup(), which clears the plan and
 * the search. abort() cancels a running request and drops the reference to it.
 */
package com.landarix.android.appcommon.omnihound.searcher;

import android.content.Context;
import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.event.SearchEvent;
import com.landarix.android.appcommon.omnihound.IOmniSearchCallback;
import com.landarix.android.appcommon.omnihound.priming.OmniPrimer;
import com.landarix.android.appcommon.search.ConversationSnapshot;
import com.landarix.android.appcommon.search.RequestInfoExtras;
import com.landarix.android.appcommon.search.SearchBuilderGetter;
import com.landarix.android.appcommon.search.SearchLogger;
import com.landarix.android.appcommon.search.SearchPlan;
import com.landarix.android.appcommon.search.TextSearchPlan;
import com.landarix.android.sdk.AsyncTextSearch;
import com.landarix.android.sdk.TextSearchListener;
import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.core.model.sdk.HoundRequestInfo;
import com.landarix.core.model.sdk.HoundResponse;

public class TextSearcher extends Searcher<TextSearchPlan> {

    private static final String LOG_TAG = "TextSearcher";
    /**
     * While this is false, the listener's debug log calls are skipped.
     */
    private static final boolean LOG_DEBUG = false;

    /**
     * Created by build() and cleared by abort() and cleanup(); while null, start() and abort() do
     * nothing.
     */
    private AsyncTextSearch asyncTextSearch;
    private TextSearchPlan searchPlan;
    private final TextSearchListener searchListener = new SearchListener();

    TextSearcher(TextSearchPlan searchPlan, IOmniSearchCallback callback) {
        super(callback);
        this.searchPlan = searchPlan;
    }

    @Override
    public void build(ConversationSnapshot snapshot, RequestInfoExtras extras) {
        final Context app = HoundApplication.getInstance();
        final HoundRequestInfo hri;

        // The test request info is used only when the flag is on and makeTestRequestInfo() returns
        // non-null, and it is called again to get the value.
        if (ConfigInterProc.get().useTestRequestInfoJson() && makeTestRequestInfo() != null) {
            hri = makeTestRequestInfo();
        } else {
            hri = makeRequestInfo(app, snapshot, extras);
        }

        // The request info is saved whichever branch produced it.
        saveRequestInfo(hri);

        final AsyncTextSearch.Builder b = SearchBuilderGetter.getAsyncTextSearchBuilder(
                searchPlan.getQuery(), false);
        b.setRequestInfo(hri)
                .setListener(searchListener);
        asyncTextSearch = b.build();
    }

    @Override
    public void start() {
        if (asyncTextSearch != null) {
            // Callers hear of the start before the request is sent, then get a processing update
            // with false and no transcript text.
            safeNotifyTextSearchStarted(searchPlan.getSource());
            asyncTextSearch.start();
            safeNotifySearchProcessing(false, null);
        }
    }

    @Override
    public void abort() {
        if (asyncTextSearch != null) {
            asyncTextSearch.abort();
            asyncTextSearch = null;
        }
    }

    @Override
    protected void cleanup() {
        searchPlan = null;
        asyncTextSearch = null;
        // The subclass fields are cleared before the base class runs its own cleanup.
        super.cleanup();
    }

    @Override
    public TextSearchPlan getSearchPlan() {
        return searchPlan;
    }

    private final class SearchListener implements TextSearchListener {
        @Override
        public void onResponse(HoundResponse houndResponse, VoiceSearchInfo vsi) {
            if (LOG_DEBUG) Log.d(LOG_TAG, "onResponse: response = "+vsi.getContentBody());
            // The event is logged and the body is handed to the primer before the callback hears
            // of completion.
            SearchLogger.forText().postSearchEventSuccess(SearchEvent.Source.TEXT, vsi);
            OmniPrimer.get().safeOkStoreResponse(HoundApplication.getInstance(), vsi.getContentBody());
            // searchPlan is passed here before cleanup() sets it to null, so this call must stay
            // ahead of cleanup().
            safeNotifyTextSearchCompleted(searchPlan, vsi);
            cleanup();
        }

        @Override
        public void onError(Exception error, VoiceSearchInfo vsi) {
            if (LOG_DEBUG) Log.d(LOG_TAG, "onError: error = "+error);
            SearchLogger.forText().postSearchEventError(SearchEvent.Source.TEXT, vsi);
            safeNotifySearchStartError(
                    SearchPlan.mapHoundifyErrorToSearchPlanError(vsi.getErrorType()));
            cleanup();
        }

        @Override
        public void onAbort(VoiceSearchInfo vsi) {
            if (LOG_DEBUG) Log.d(LOG_TAG, "onAbort");
            // The abort is always reported with true. This method does not call cleanup().
            safeNotifySearchAborted(true);
        }
    }
}
