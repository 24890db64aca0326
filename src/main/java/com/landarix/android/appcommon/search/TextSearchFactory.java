/*
 * Builds a TextSearch for one text query, taking the endpoint from the endpoint manager and the
 * client credentials, language and debug flags from the shared config.
 */
package com.landarix.android.appcommon.search;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.sdk.TextSearch;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.core.model.sdk.HoundRequestInfo;

import java.net.URI;
import java.net.URISyntaxException;

public class TextSearchFactory {
    /**
     * Static-only factory that is never instantiated.
     */
    private TextSearchFactory() {
        // private
    }

    public static TextSearch newTextSearch(HoundRequestInfo requestInfo, String query) {
        try {
            // Set before the URI is built, so the initial search type is recorded as text even if
            // the endpoint string then fails to parse.
            HoundApplication.getGraph().getConfig().setInitialSearchType("text");

            // A malformed endpoint string throws URISyntaxException, which is rethrown unchecked
            // below.
            URI uri = new URI(EndpointManager.getInstance().getValue(Endpoints.TEXT_SEARCH));
            // Debug mode and sending request info in the HTTP header both take the same config
            // setting.
            return new TextSearch.Builder()
                    .setEndpoint(uri, false)
                    .setRequestInfo(requestInfo)
                    .setQuery(query)
                    .setClientId(ConfigInterProc.get().getClientId())
                    .setClientKey(ConfigInterProc.get().getClientKey())
                    .setDebug(ConfigInterProc.get().getSendReqInfoInHttpHeader())
                    .setInputLanguageIetfTag(ConfigInterProc.get().getInputLanguageIetfTag())
                    .setInputLanguageEnglishName(ConfigInterProc.get().getInputLanguageName())
                    .setSendRequestInfoInHttpHeader(ConfigInterProc.get().getSendReqInfoInHttpHeader())
                    .build();
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }
}
