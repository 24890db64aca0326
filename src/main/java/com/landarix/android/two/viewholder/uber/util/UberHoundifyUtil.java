/*
 * Builds and runs Houndify text queries for the Uber flow. executeSyncAccessTokenQuery sends the
 * token inside a fresh ClientState on a one-off request and returns the search result to the
 * caller; UberSyncTokenTask runs it in the background. The other execute methods build a manual
 * TextSearchPlan for a fixed query name, with the caller's text as override transcription, and
 * hand it to the caller's OmniSearchCallback. applyUberSandbox adds developer settings to the
 * conversation snapshot when the sandbox API is enabled in Config.
 */
package com.landarix.android.two.viewholder.uber.util;

import android.os.Bundle;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.search.AppDefaultRequestInfoFactory;
import com.landarix.android.appcommon.search.HoundSearchTaskResult;
import com.landarix.android.appcommon.search.TextSearchFactory;
import com.landarix.android.appcommon.search.TextSearchTask;
import com.landarix.android.sdk.TextSearch;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.search.plan.TextSearchPlan;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.ClientState;
import com.landarix.core.model.sdk.HoundRequestInfo;
import com.landarix.core.model.uber.UberAccessData;
import com.landarix.core.model.uber.UberClientDevSettings;

import java.util.UUID;

public class UberHoundifyUtil {
    private static final String LOG_TAG = UberHoundifyUtil.class.getSimpleName();

    /**
     * Runs the search in the calling thread and returns its result. The access data travels as the
     * "UberAccessData" extra field of the client state, converted to a JSON node by HoundMapper.
     */
    public static HoundSearchTaskResult executeSyncAccessTokenQuery(final String accessToken) {
        // update serverside access token
        final UberAccessData accessData = new UberAccessData();
        accessData.setBearerToken(accessToken);
        final JsonNode uberAccessDataNode = HoundMapper.get().writeValueAsNode(accessData);
        final ClientState clientState = new ClientState();
        clientState.setExtraField("UberAccessData", uberAccessDataNode);

        final HoundRequestInfo requestInfo = AppDefaultRequestInfoFactory.create(HoundApplication.getGraph().getContext());
        // Both IDs are new random UUIDs on each call, so no two sync queries share a request or
        // session ID.
        requestInfo.setRequestId(UUID.randomUUID().toString());
        requestInfo.setSessionId(UUID.randomUUID().toString());
        requestInfo.setClientState(clientState);

        // The query text is the fixed command name, and the token reaches the server only through
        // the client state set above.
        final TextSearch textSearch = TextSearchFactory.newTextSearch(requestInfo, "sync_user_uber_access_data");
        final TextSearchTask textSearchTask = new TextSearchTask(textSearch, false);
        return textSearchTask.run(new Bundle());
    }

    /**
     * These five query methods differ only in the query name they send. msg becomes the plan's
     * override transcription, and the callback performs the search.
     */
    public static void executeRestartUberBooking(final OmniSearchCallback searchCallback,
                                                 final String msg) {

        final TextSearchPlan textSearchPlan = constructSearchPlan("uber_request_start", msg);
        searchCallback.performTextSearch(textSearchPlan);
    }

    public static void executeUserLoggedInQuery(final OmniSearchCallback searchCallback,
                                                final String msg) {

        final TextSearchPlan textSearchPlan = constructSearchPlan("uber_request_logged_in", msg);
        searchCallback.performTextSearch(textSearchPlan);
    }

    public static void executeUberConfirmedQuery(final OmniSearchCallback searchCallback,
                                                 final String msg) {

        final TextSearchPlan textSearchPlan = constructSearchPlan("uber_request_confirmed", msg);
        searchCallback.performTextSearch(textSearchPlan);
    }

    public static void executeSurgeConfirmedQuery(final OmniSearchCallback searchCallback,
                                                  final String msg) {

        final TextSearchPlan textSearchPlan = constructSearchPlan("uber_request_surge_confirmed", msg);
        searchCallback.performTextSearch(textSearchPlan);
    }

    public static void executeUberRequestOngoingQuery(final OmniSearchCallback searchCallback,
                                                      final String msg) {

        final TextSearchPlan textSearchPlan = constructSearchPlan("uber_request_in_progress", msg);
        searchCallback.performTextSearch(textSearchPlan);
    }

    /**
     * When sandbox mode is off nothing is written, so settings placed in the snapshot earlier stay
     * as they are.
     */
    public static void applyUberSandbox(final ConvoRenderer convoRenderer) {
        // use sandbox mode, if enabled
        if (Config.get().isUsingUberSandboxApi()) {
            final UberClientDevSettings uberClientDevSettings = new UberClientDevSettings();
            uberClientDevSettings.setUseSandboxApi(true);
            final JsonNode uberClientDevSettingsNode = HoundMapper.get().writeValueAsNode(uberClientDevSettings);
            convoRenderer.updateConversationSnapshot("UberClientDevSettings", uberClientDevSettingsNode);
        }
    }

    private static TextSearchPlan constructSearchPlan(final String houndQuery, final String msg) {
        return new TextSearchPlan.Builder(TextSearchPlan.MANUAL, houndQuery)
                .setOverrideTranscription(msg)
                .build();
    }
}
