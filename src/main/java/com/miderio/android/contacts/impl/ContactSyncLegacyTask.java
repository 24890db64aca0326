/*
 * Pushes contacts to a contact server over HTTP and deletes them there, choosing the cloud or
 * local endpoint from the cloudSync flag. sync hands off to syncToContactsEndpoint, which POSTs
 * one JSON document. That document is assembled in three pieces by writeHeader, writeContacts and
 * writeTrailer, optionally gzip-compressed, with auth headers from HoundAuthHelper.
 * clearAllContacts sends a DELETE whose query string and auth headers share a fresh request ID.
 * URL and I/O errors are logged and rethrown as ContactSyncException, while a non-2xx status is
 * only logged.
 */
package com.miderio.android.contacts.impl;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.landarix.android.sdk.util.HoundAuthHelper;
import com.landarix.android.sdk.util.HoundRequestInfoFactory;
import com.landarix.core.model.addressbook.Contact;
import com.miderio.android.contacts.ContactSyncConfig;
import com.miderio.android.contacts.util.ContactJsonFactory;
import com.miderio.android.utils.util.Utils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

public class ContactSyncLegacyTask extends ContactSyncTask {

    private static final String LOG_TAG = ContactSyncLegacyTask.class.getSimpleName();;
    private static final boolean LOG_DEBUG = false;
    
    private static final String QUERY_PARAM_DEBUG_KEY = "debug";

    /**
     * Delegates to the POST path, where cloudSync picks the endpoint.
     */
    @Override
    public void sync(Context context, Collection<Contact> contacts, ContactSyncConfig config, boolean cloudSync, String requestId) throws ContactSyncException {
        syncToContactsEndpoint(context, contacts, config, cloudSync);
    }

    @Override
    public void clearAllContacts(Context context, ContactSyncConfig config, boolean cloudSync) throws ContactSyncException {
        String infoLoggingPrefix = cloudSync ? "Cloud" : "Local";

        String serviceUrl = null;
        HttpURLConnection connection = null;

        try {
            // The same ID is sent as the requestID parameter and to the auth helper, so both parts
            // of the request agree.
            String requestId = UUID.randomUUID().toString();

            if (cloudSync) {
                Log.d(LOG_TAG, "Syncing contacts to cloud server now");
                serviceUrl = config.getCloudContactServerEndpoint();
            } else {
                Log.d(LOG_TAG, "Syncing contacts to local server now");
                serviceUrl = config.getLocalContactServerEndpoint();
            }

            Uri.Builder uriBuilder = Uri.parse(serviceUrl).buildUpon();
            uriBuilder.appendQueryParameter("userID", config.getUserId());
            uriBuilder.appendQueryParameter("clientID", config.getClientId());
            uriBuilder.appendQueryParameter("requestID", requestId);
            uriBuilder.appendQueryParameter("dataType", "contacts");

            if (config.isDebug()) {
                uriBuilder.appendQueryParameter(QUERY_PARAM_DEBUG_KEY, String.valueOf(config.isDebug()));
            }

            String url = uriBuilder.toString();

            URL urlObj = new URL(url);

            Log.d(LOG_TAG, infoLoggingPrefix + ": Deleting contacts : " + url);

            connection = (HttpURLConnection) urlObj.openConnection();
            connection.setRequestMethod("DELETE");
            connection.setUseCaches(false);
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

            // getResponseCode sends the request, so every request property has to be set above it.
            int responseCode = connection.getResponseCode();
            Log.d(LOG_TAG, infoLoggingPrefix + ": Deleting contacts response : " + responseCode);
        } catch (MalformedURLException e) {
            Log.w(LOG_TAG, infoLoggingPrefix + ": Deleting contacts, Malformed URL : " + serviceUrl, e);
            throw new ContactSyncException(e);
        } catch (IOException e) {
            Log.w(LOG_TAG, infoLoggingPrefix + ": Deleting contacts, Error connecting to contacts server", e);
            throw new ContactSyncException(e);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Builds and posts the whole payload. A null or empty endpoint is logged and nothing is sent,
     * with no exception.
     */
    private void syncToContactsEndpoint(Context context, Collection<Contact> contacts, ContactSyncConfig config, boolean cloudSync) throws ContactSyncException {
        String prefix = cloudSync ? "Cloud" : "Local";

        String serviceUrl = null;
        HttpURLConnection connection = null;

        try {
            if (cloudSync) {
                Log.d(LOG_TAG, "Syncing contacts to cloud server now");
                serviceUrl = config.getCloudContactServerEndpoint();
            } else {
                Log.d(LOG_TAG, "Syncing contacts to local server now");
                serviceUrl = config.getLocalContactServerEndpoint();
            }

            if (serviceUrl == null || serviceUrl.isEmpty()) {
                Log.w(LOG_TAG, prefix + ": Endpoint is null or empty");
            } else {
                Uri.Builder uriBuilder = Uri.parse(serviceUrl).buildUpon();
                // Only in debug mode are debug=true and the user ID (as UserID) added; otherwise
                // the endpoint URL is used as configured.
                if (config.isDebug()) {
                    uriBuilder.appendQueryParameter(QUERY_PARAM_DEBUG_KEY, "true");
                    uriBuilder.appendQueryParameter("UserID", config.getUserId());
                }

                String url = uriBuilder.build().toString();

                URL serviceUrlObj = new URL(url);

                connection = (HttpURLConnection) serviceUrlObj.openConnection();
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.addRequestProperty("Content-Type", "application/json");

                // This header has to agree with the gzip wrapping done below; both read
                // config.doGzip().
                if (config.doGzip()) {
                    connection.addRequestProperty("Content-Encoding", "gzip");
                }

                String requestId = UUID.randomUUID().toString();

                HoundAuthHelper houndAuthHelper = new HoundAuthHelper();
                houndAuthHelper.setClientId(config.getClientId());
                houndAuthHelper.setClientKey(config.getClientKey());
                houndAuthHelper.setRequestId(requestId);
                houndAuthHelper.setUserId(config.getUserId());

                Map<String, String> hAuthHeaders = houndAuthHelper.generateHeaders();
                for (Map.Entry<String, String> header : hAuthHeaders.entrySet()) {
                    connection.addRequestProperty(header.getKey(), header.getValue());
                }

                boolean statusCodeOk = false;
                connection.setUseCaches(false);
                OutputStream os = connection.getOutputStream();

                // When gzip is on, everything written below is compressed. Closing os afterwards
                // finishes the gzip stream before the response is requested.
                if(config.doGzip()) {
                    os = new GZIPOutputStream(connection.getOutputStream());
                }

                // For two contacts the three writers produce { "Command" : [ { "Path" :
                // "Contacts", "Data" : { "Data": [c1,c2], "Meta" : [ { "RequestInfo" : {...} } ]
                // }, "Action": "Set" } ] }. Each one relies on what the previous one left open, so
                // their order cannot change.
                writeHeader(os);
                writeContacts(os, contacts);
                writeTrailer(os, context, config, requestId);
                os.close();

                int responseCode = connection.getResponseCode();

                if (responseCode >= 200 && responseCode < 300) {
                    statusCodeOk = true;
                }

                InputStream inputStream;

                // getInputStream throws for an error status, so a non-2xx body is taken from the
                // error stream instead.
                if (statusCodeOk) {
                    inputStream = new BufferedInputStream(connection.getInputStream());
                } else {
                    inputStream = new BufferedInputStream(connection.getErrorStream());
                }

                // Reads the body to its end; the text itself is not kept.
                convertStreamToString(inputStream);

                // A non-2xx status is only logged, and the method still returns normally.
                if (!statusCodeOk) {
                    Log.w(LOG_TAG, prefix + ": Server response status code not 2xx.  Status code returned " + responseCode);
                }
            }
        } catch (MalformedURLException e) {
            Log.w(LOG_TAG, prefix + ": Malformed URL : " + serviceUrl, e);
            throw new ContactSyncException(e);
        } catch (IOException e) {
            Log.w(LOG_TAG, prefix + ": Error connecting to sync server", e);
            throw new ContactSyncException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }

            Log.d(LOG_TAG, prefix + ": Sync complete");
        }
    }

    /**
     * The \A delimiter matches only at the start of input, so the whole stream becomes one token;
     * an empty stream gives an empty string.
     */
    public static String convertStreamToString(java.io.InputStream is) {
        java.util.Scanner s = new java.util.Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    /**
     * Opens the root object, the Command array, the command object and its Data object;
     * writeTrailer closes all four.
     */
    private void writeHeader(OutputStream os) throws IOException {
        String header = "{ \"Command\" : [ { \"Path\" : \"Contacts\", \"Data\" : {";
        os.write(header.getBytes("UTF-8"));
    }

    /**
     * Writes "Data": [ ... ], and puts a comma after the closing bracket so the Meta field from
     * writeTrailer can follow. With no contacts this gives "Data": [],.
     */
    private void writeContacts(OutputStream os, Collection<Contact> contacts) throws IOException {
        /* Write the body of the post: a "Data" array holding one JSON object
         * per contact, separated by commas, followed by a trailing comma.
         */

        Boolean firstContact = true;

        os.write("\"Data\": [".getBytes("UTF-8"));

        for(Contact contact : contacts) {
            // The flag puts a comma before every contact except the first, so three contacts are
            // written as c1,c2,c3.
            if (firstContact) {
                firstContact = false;
            } else {
                os.write(",".getBytes("UTF-8"));
            }

            os.write(ContactJsonFactory.fromContact(contact).toString().getBytes("UTF-8"));

        }

        os.write("],".getBytes("UTF-8"));
    }

    /**
     * Appends the Meta array holding the request info. It then closes RequestInfo, the Meta entry
     * and array, and the Data object, adds "Action": "Set", and closes the command, the Command
     * array and the root.
     */
    private void writeTrailer(OutputStream os, Context context, ContactSyncConfig config, String requestId) throws IOException {
        /*
         * close up the JSON on the contacts
         * "Meta" : [ { "RequestInfo" : {
         *        "UserID" : "<string>",
         *        "ClientID" : "<string>",
         *        "RequestID" : "<string>",
         *        "ClientVersion" : "<string>"
         *    }
         * }]
         * }, "Action": "Set" } ] }
         */

        StringBuilder trailer = new StringBuilder();

        trailer.append("\"Meta\" : [ { \"RequestInfo\" : {");

        // The last argument is true for every field except ClientVersion, the final one in
        // RequestInfo.
        Utils.writeJSONField(trailer, "UserID", config.getUserId(), true);

        Utils.writeJSONField(trailer, "ClientID", config.getClientId(), true);

        // This is the same requestId given to the auth helper, so the body and the headers carry
        // one ID.
        Utils.writeJSONField(trailer, "RequestID", requestId, true);

        Utils.writeJSONField(trailer, "ClientVersion", HoundRequestInfoFactory.getVersionName(context), false);

        trailer.append("}")
                .append("}]")
                .append("}, \"Action\": \"Set\" } ] }");

        os.write(trailer.toString().getBytes("UTF-8"));
    }
}
