/*
 * Starts a text search in HoundActivity from link parameters. q is the query, source and iconUrl
 * are passed through, and populateAndPause becomes a boolean. If building the Search fails, the
 * failure is logged and treated like a missing query. Only a non-empty query is logged as a
 * conversation source and launched.
 */
package com.landarix.android.two.deeplink.handler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.logger.Logger;
import com.landarix.android.two.activity.hound.HoundActivity;
import com.landarix.android.two.activity.hound.model.Search;
import com.landarix.android.two.deeplink.HoundDeeplink;
import com.landarix.android.two.logging.DeeplinkLoggerKt;
import com.miderio.android.components.extensions.UriExtensionsKt;

import java.util.Map;

public class TextSearchHandler implements DeeplinkHandler {

    private static final String LOG_TAG = TextSearchHandler.class.getSimpleName();

    private static final String QUERY = "q";

    private static final String SOURCE_QUERY = "source";

    private static final String POPULATE_AND_PAUSE_QUERY = "populateAndPause";

    public static final String ICON_URL_QUERY = "iconUrl";

    @Override
    public void invoke(Context context, Uri uri) {
        Search search = null;

        try {
            // Parsing is inside the try, so a malformed URI ends in the empty-query exit below
            // rather than an exception.
            Map<String, String> params = UriExtensionsKt.getQueryParamMap(uri);
            search = new Search(params.get(QUERY),
                    params.get(SOURCE_QUERY),
                    params.get(ICON_URL_QUERY),
                    Boolean.parseBoolean(params.get(POPULATE_AND_PAUSE_QUERY)));
        } catch (Exception e) {
            Log.e(LOG_TAG, "invoke: failed to parse text search parameters.", e);
        }

        // search is still null here if the try threw.
        if (search == null || TextUtils.isEmpty(search.getQuery())) {
            Log.e(LOG_TAG, "unable to perform text search with empty query");
            return;
        }

        DeeplinkLoggerKt.logDeepLinkSource(uri, Logger.HoundEventGroup.PageName.conversation);

        Intent intent = new HoundDeeplink.TextSearch(search).getIntent(context, HoundActivity.class);
        context.startActivity(intent);
    }
}
