/*
 * Sends an authenticated HTTP DELETE to the configured cloud contact endpoint and reports whether
 * the server answered with a 2xx status. delete builds the URL through constructUrl using a fresh
 * request ID, attaches the headers HoundAuthHelper produces for that same ID, then reads the
 * status. Any failure yields false.
 */
package com.miderio.android.contacts.impl;

import android.content.Context;
import android.net.Uri;

import com.landarix.android.sdk.util.HoundAuthHelper;
import com.miderio.android.contacts.ContactSyncConfig;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

public class ContactDeleteTask {

    private static final String QUERY_PARAM_DEBUG_KEY = "debug";

    public static boolean delete(Context context, ContactSyncConfig config) {

        HttpURLConnection connection = null;
        try {
            // One random ID goes into both the requestID query parameter and the auth headers, so
            // the two always match for a request.
            String requestId = UUID.randomUUID().toString();
            String serviceUrl = constructUrl(config, requestId);

            URL url = new URL(serviceUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setUseCaches(false);
            connection.setRequestMethod("DELETE");
            connection.setDoOutput(false);

            HoundAuthHelper houndAuthHelper = new HoundAuthHelper();
            houndAuthHelper.setClientId(config.getClientId());
            houndAuthHelper.setClientKey(config.getClientKey());
            houndAuthHelper.setRequestId(requestId);
            houndAuthHelper.setUserId(config.getUserId());

            Map<String, String> hAuthHeaders = houndAuthHelper.generateHeaders();
            for (Map.Entry<String, String> header : hAuthHeaders.entrySet()) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }

            // Reading the response code sends the request, so every header must be added above
            // this. A 204 returns true; a 404 or 500 returns false.
            int responseCode = connection.getResponseCode();
            return (responseCode >= 200 && responseCode < 300);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return false;
    }

    private static String constructUrl(ContactSyncConfig config, String requestId) {
        Uri.Builder uriBuilder =
                Uri.parse(config.getCloudContactServerEndpoint()).buildUpon();
        uriBuilder.appendQueryParameter("userID", config.getUserId());
        uriBuilder.appendQueryParameter("clientID", config.getClientId());
        uriBuilder.appendQueryParameter("requestID", requestId);
        uriBuilder.appendQueryParameter("dataType", "contacts");

        // The debug parameter is appended only when debug is on, so its value is always "true".
        if (config.isDebug()) {
            uriBuilder.appendQueryParameter(QUERY_PARAM_DEBUG_KEY,
                    String.valueOf(config.isDebug()));
        }

        return uriBuilder.toString();
    }

    /**
     * The \A delimiter matches only at the start of input, so the whole stream is read as one
     * token; an empty stream gives an empty string.
     */
    public static String convertStreamToString(java.io.InputStream is) {
        java.util.Scanner s = new java.util.Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

}
