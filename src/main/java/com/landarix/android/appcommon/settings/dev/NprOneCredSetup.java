/*
 * Runs a fixed chain of three text searches, in which each request carries the same OAuth2 fields
 * and the chain moves forward only on "OK" responses. All state is static and shared by the steps.
 * textSearchesSent records the step whose response is expected, and context holds the Context used
 * to build each request. setupCreds stores the context and sends step one. Each later step is
 * started from the single listener on a new thread. After the third OK response, the first
 * result's written response is shown as a toast and the state is reset. An "Error" status, onError
 * or onAbort resets the counter to 0 and the context to null.
 */
package com.landarix.android.appcommon.settings.dev;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.sdk.AsyncTextSearch;
import com.landarix.android.sdk.TextSearchListener;
import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.android.sdk.util.HoundRequestInfoFactory;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.core.model.sdk.CommandResult;
import com.landarix.core.model.sdk.HoundRequestInfo;
import com.landarix.core.model.sdk.HoundResponse;
import com.miderio.platform.Utils;

import java.util.UUID;

public class NprOneCredSetup {

    private static final String LOG_TAG = NprOneCredSetup.class.getSimpleName();

    /**
     * One listener serves all three searches; it picks the next step from textSearchesSent, not
     * from the response content.
     */
    private static final MyTextSearchListener textSearchListener = new MyTextSearchListener();
    /**
     * 0 means idle, 1 means the client ID was sent, 2 the secret, and 3 the connect request; each
     * send method sets it before starting its search.
     */
    private static int textSearchesSent = 0;
    /**
     * Kept between steps because createAsyncTextSearch needs it for every request; cleared when
     * the chain ends or fails.
     */
    private static Context context = null;

    /**
     * Only starts step one; the remaining steps run asynchronously from the listener callbacks.
     */
    public static void setupCreds(Context c) {
        context = c;
        sendNprOneClientId();
    }

    private static void sendNprOneClientId() {
        textSearchesSent = 1;
        final AsyncTextSearch textSearch = createAsyncTextSearch("set_nprone_client_id");
        textSearch.start();
    }

    private static void sendNprOneSecret() {
        textSearchesSent = 2;
        final AsyncTextSearch textSearch = createAsyncTextSearch("set_nprone_client_secret");
        textSearch.start();
    }

    private static void sendConnectToNprOne() {
        textSearchesSent = 3;
        final AsyncTextSearch textSearch = createAsyncTextSearch("connect_to_nprone");
        textSearch.start();
    }

    private static AsyncTextSearch createAsyncTextSearch(String query) {
        // Every request gets a fresh random request ID, while the user ID and the OAuth2 fields
        // are the same for all three steps; only the query differs.
        final HoundRequestInfo reqInfo = HoundRequestInfoFactory.getDefault(context);
        reqInfo.setUserId(Config.get().getUserId());
        reqInfo.setRequestId(UUID.randomUUID().toString());
        reqInfo.setExtraField("OAuth2ClientID", "YOUR_NPRONE_CLIENT_ID");
        reqInfo.setExtraField("OAuth2ClientSecret", "YOUR_NPRONE_CLIENT_SECRET");
        final ObjectNode codeData = JsonNodeFactory.instance.objectNode();
        // The access token from Config is sent as the authorization code, together with a redirect
        // URI, inside one JSON object field.
        codeData.put("Code", Config.get().getNprOneAccessToken());
        codeData.put("RedirectURI", "http://localhost");
        reqInfo.setExtraField("OAuth2CodeData", codeData);
        // The endpoint is read from EndpointManager at build time, so each step uses whatever
        // value Endpoints.TEXT_SEARCH has at that moment.
        final AsyncTextSearch.Builder asyncTextSearchBuilder = new AsyncTextSearch.Builder()
                .setEndpoint(EndpointManager.getInstance().getValue(Endpoints.TEXT_SEARCH))
                .setRequestInfo(reqInfo)
                .setClientId(ConfigInterProc.get().getClientId())
                .setClientKey(ConfigInterProc.get().getClientKey())
                .setListener(textSearchListener)
                .setSendRequestInfoInHttpHeader(true)
                .setQuery(query);
        Log.d(LOG_TAG, "Connecting to: " + asyncTextSearchBuilder.getEndpoint());
        return asyncTextSearchBuilder.build();
    }

    private static final class MyTextSearchListener implements TextSearchListener {

        @Override
        public void onResponse(final HoundResponse response, final VoiceSearchInfo voiceSearchInfo) {
            Log.d(LOG_TAG, "onResponse: " + response.getStatus() + ", step = " + textSearchesSent);
            // "OK" is matched case-sensitively and "Error" case-insensitively; any other status
            // does nothing and leaves the step and context as they are.
            if(response.getStatus().equals("OK")) {
                // The next search is started from a new thread rather than from inside this
                // callback.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Trace: setupCreds sets 1, OK calls sendNprOneSecret which sets 2, OK
                        // calls sendConnectToNprOne which sets 3, and OK then lands in default. A
                        // value of 0 also lands in default.
                        switch (textSearchesSent) {
                            case 1:
                                sendNprOneSecret();
                                break;
                            case 2:
                                sendConnectToNprOne();
                                break;
                            default:
                                String result;
                                // Only the first result's written response is shown; a null or
                                // empty result list produces the failure text instead.
                                if (response.getResults() != null && response.getResults().size()>0 ) {
                                    final CommandResult commandResult = response.getResults().get(0);
                                    result = commandResult.getWrittenResponse();
                                    Log.d(LOG_TAG, "Response: " + result);
                                } else {
                                    result = "NPR One Auth Failed";
                                }
                                final String resultText = result;
                                // The toast is posted to the UI thread because this code runs on
                                // the worker thread; it uses the application instance, so it does
                                // not depend on the stored context.
                                Utils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(HoundApplication.getInstance(), resultText, Toast.LENGTH_LONG).show();
                                    }
                                });
                                textSearchesSent = 0;
                                context = null;
                        }
                    }
                }).start();
            }

            else if(response.getStatus().equalsIgnoreCase("Error")) {
                // An error status only clears the state, on its own thread, and shows nothing to
                // the user.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        context = null;
                        textSearchesSent = 0;
                    }
                }).start();
            }
        }

        @Override
        public void onError(Exception e, final VoiceSearchInfo voiceSearchInfo) {
            // Transport errors end the chain the same way and are also reported to Crashlytics.
            textSearchesSent = 0;
            context = null;
            Log.d(LOG_TAG, "ERROR: " + e.getMessage());
            Crashlytics.logException(e);
        }

        @Override
        public void onAbort(final VoiceSearchInfo voiceSearchInfo) {
            // An abort ends the chain without reporting anything.
            textSearchesSent = 0;
            context = null;
            Log.d(LOG_TAG, "Aborted");
        }
    }
}
