/*
 * Sends a user's contact list, or a request to wipe it, to a contact server inside the request
 * info of a text search, then logs the server's reply. Both public entry points build a fresh
 * request info with the configured user id and a random request id, attach a JSON array under
 * "UserContactsRequests", and start an asynchronous text search. The boolean flag picks the
 * endpoint: true uses the cloud endpoint, false the local one. One listener instance serves every
 * search this object starts; its flag is set before each build and is read when replies arrive to
 * prefix log lines with "Cloud " or "Local ".
 */
package com.miderio.android.contacts.impl;

import android.content.Context;
import android.util.Log;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landarix.android.sdk.AsyncTextSearch;
import com.landarix.android.sdk.TextSearchListener;
import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.android.sdk.util.HoundRequestInfoFactory;
import com.landarix.core.model.sdk.HoundRequestInfo;
import com.landarix.core.model.sdk.HoundResponse;
import com.landarix.core.model.addressbook.Contact;
import com.miderio.android.contacts.ContactSyncConfig;
import com.miderio.android.contacts.util.ContactJsonFactory;
import com.miderio.android.contacts.util.Logging;

import java.util.Collection;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactSyncExpTask extends ContactSyncTask {

    private static final String LOG_TAG = Logging.makeLogTag(ContactSyncExpTask.class);

    /**
     * Shared by every search built here, so its cloud flag always reflects the most recent call to
     * createAsyncTextSearch.
     */
    private final ContactTextSearchListener textSearchListener = new ContactTextSearchListener();

    @Override
    public void sync(Context context,
                     Collection<Contact> contacts,
                     ContactSyncConfig contactSyncConfig,
                     boolean includeAllRequestInfoForLocalSync)
            throws ContactSyncException
    {
        // Nothing is returned to the caller; the outcome of the server call only shows up in the
        // listener's log output.
        syncViaRequestInfo(context,
                contacts,
                contactSyncConfig,
                includeAllRequestInfoForLocalSync);
    }

    @Override
    public void clearAllContacts(Context context, ContactSyncConfig contactSyncConfig, boolean includeAllRequestInfoForLocalSync)
            throws ContactSyncException {
        deleteViaRequestInfo(context,
                contactSyncConfig,
                includeAllRequestInfoForLocalSync);
    }


    private void syncViaRequestInfo(Context context,
                                    Collection<Contact> contacts,
                                    ContactSyncConfig contactSyncConfig,
                                    boolean includeAllRequestInfoForLocalSync)
            throws ContactSyncException
    {
        // The default request info is filled from the context, and then the user id and request id
        // are overwritten, so each call carries a new UUID as its request id.
        HoundRequestInfo requestInfo = HoundRequestInfoFactory.getDefault(context);
        requestInfo.setUserId(contactSyncConfig.getUserId());
        requestInfo.setRequestId(UUID.randomUUID().toString());

        //This is where we stuff the contacts to go into the requestInfo structure
        createAddContactsJson(requestInfo, contacts);

        AsyncTextSearch asyncTextSearch = createAsyncTextSearch(contactSyncConfig,
                requestInfo,
                includeAllRequestInfoForLocalSync);
        asyncTextSearch.start();
    }

    private void deleteViaRequestInfo(Context context,
                                    ContactSyncConfig contactSyncConfig,
                                    boolean includeAllRequestInfoForLocalSync)
            throws ContactSyncException
    {

        // Built the same way as in syncViaRequestInfo, but the payload holds only a Clear request.
        HoundRequestInfo requestInfo = HoundRequestInfoFactory.getDefault(context);
        requestInfo.setUserId(contactSyncConfig.getUserId());
        requestInfo.setRequestId(UUID.randomUUID().toString());

        //This is where we put the "clear" request into the requestInfo structure
        createClearContactsJson(requestInfo);

        AsyncTextSearch asyncTextSearch = createAsyncTextSearch(contactSyncConfig,
                requestInfo,
                includeAllRequestInfoForLocalSync);
        asyncTextSearch.start();
    }

    private AsyncTextSearch createAsyncTextSearch(
            ContactSyncConfig contactSyncConfig,
            HoundRequestInfo requestInfo,
            boolean includeAllRequestInfoForLocalSync)  {
        // Set before the builder runs so that the listener's log prefix matches the endpoint
        // chosen below, for example true gives the cloud endpoint and "Cloud " log lines.
        textSearchListener.setCloudSyncFlag(includeAllRequestInfoForLocalSync);
        // The query text is a fixed string; the contact operations themselves travel in the
        // request info's extra field, which may be sent in an HTTP header if the config asks for
        // it.
        AsyncTextSearch.Builder asyncTextSearchBuilder = new AsyncTextSearch.Builder()
                .setEndpoint(includeAllRequestInfoForLocalSync ?
                        contactSyncConfig.getCloudContactServerEndpoint() :
                        contactSyncConfig.getLocalContactServerEndpoint())
                .setRequestInfo(requestInfo)
                .setClientId(contactSyncConfig.getClientId())
                .setClientKey(contactSyncConfig.getClientKey())
                .setListener(textSearchListener)
                .setSendRequestInfoInHttpHeader(contactSyncConfig.sendRequestInfoInHttpHeader())
                .setQuery("user_contacts_request")
                ;

        // Reads the endpoint back from the builder, so the log shows the endpoint that was
        // actually chosen.
        Log.d(LOG_TAG, "Connecting to: " + asyncTextSearchBuilder.getEndpoint());
        return asyncTextSearchBuilder.build();
    }

    /**
     * Builds the array [{"RequestKind":"Clear"},{"RequestKind":"Add","NewContacts":[...]}]; an
     * empty collection still produces both entries, with an empty NewContacts array.
     */
    private void createAddContactsJson(HoundRequestInfo requestInfo, Collection<Contact> contacts) {
        ObjectNode clearRequest = JsonNodeFactory.instance.objectNode();
        ObjectNode addRequest = JsonNodeFactory.instance.objectNode();
        ArrayNode requestArray = JsonNodeFactory.instance.arrayNode();
        ArrayNode contactsArray = JsonNodeFactory.instance.arrayNode();

        Log.d(LOG_TAG, "Contact sync: total contacts = " + contacts.size());
        try {
            //Build the ContactNodeArray
            for (Contact contact : contacts) {
                    // Each contact is converted to a JSON node in iteration order; if a conversion
                    // throws, the loop stops and nothing is inserted into requestArray.
                    contactsArray.add(ContactJsonFactory.fromContact(contact));
            }
            //Build the "Add" Request
            addRequest.put("RequestKind", "Add");
            addRequest.put("NewContacts", contactsArray);

            //Build a "clear" request, to clear the contacts before adding any
            clearRequest.put("RequestKind", "Clear");

            //add the requests to the array
            requestArray.insert(0, clearRequest);
            // The Add entry goes at index 1, so the Clear entry at index 0 comes first in the
            // array.
            requestArray.insert(1, addRequest);
        } catch (Exception ex) {
            // Failures are only logged, and the method carries on, attaching whatever requestArray
            // holds at that point, possibly an empty array.
            Log.e(LOG_TAG, ex.getMessage());
        }

        //Now add this "array of requests" to the requestInfo
        requestInfo.setExtraField("UserContactsRequests", requestArray);
    }

    /**
     * Produces the array [{"RequestKind":"Clear"}] and stores it under the same extra field name
     * that the add path uses.
     */
    private void createClearContactsJson(HoundRequestInfo requestInfo) {
        ObjectNode clearRequest = JsonNodeFactory.instance.objectNode();
        ArrayNode requestArray = JsonNodeFactory.instance.arrayNode();

        try {
            //Build a "clear" request, to clear the contacts
            clearRequest.put("RequestKind", "Clear");

            //add the request to the array
            requestArray.insert(0, clearRequest);
        } catch (Exception ex) {
            Log.e(LOG_TAG, ex.getMessage());
        }

        //Now add this "array of requests" to the requestInfo
        requestInfo.setExtraField("UserContactsRequests", requestArray);
    }



    /**
     * Logs replies to contact requests; it keeps no results and has no way to report them back to
     * the task.
     */
    private static final class ContactTextSearchListener implements TextSearchListener {

        /**
         * Defaults to true, so log lines read "Cloud " until the flag is first set.
         */
        private boolean cloudSync = true;

        @Override
        public void onResponse(final HoundResponse response, final VoiceSearchInfo info) {
            // "OK" must match exactly, while "Error" is matched ignoring case; a reply with any
            // other status is not logged at all.
            if (response.getStatus().equals("OK")) {
                // Parsing and logging run on a new thread, not on the thread that delivered the
                // callback.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String value;
                        JSONObject jsonObj = null;
                        try {
                            // If the body is not valid JSON, jsonObj stays null and the block
                            // below is skipped, so nothing is logged for this reply.
                            jsonObj = new JSONObject(info.getContentBody());
                            value = "Response\n\n" + jsonObj.toString(4);
                        } catch (JSONException e) {
                            value = "Bad JSON\n\n" + String.valueOf(response);
                        }
                        if (jsonObj != null) {
                            try {
                                String commandKind, spokenResponse;
                                int startingCount, endingCount;

                                commandKind = jsonObj.getJSONArray("AllResults").getJSONObject(0).get("CommandKind").toString();
                                spokenResponse = jsonObj.getJSONArray("AllResults").getJSONObject(0).get("SpokenResponse").toString();
                                // getInt fails if the counts cannot be read as integers, which
                                // also ends in the generic error log.
                                startingCount = jsonObj.getJSONArray("AllResults").getJSONObject(0).getInt("StartingContactCount");
                                endingCount = jsonObj.getJSONArray("AllResults").getJSONObject(0).getInt("EndingContactCount");

                                String local = (cloudSync) ? "Cloud " : "Local ";

                                Log.d(LOG_TAG, local + "Contact sync: " + commandKind + ", " + spokenResponse);
                                Log.d(LOG_TAG, local + "Contact sync starting count:" + startingCount  + " , ending count: " + endingCount);


                            } catch (Exception ex) {
                                String local = (cloudSync) ? "Cloud " : "Local ";
                                Log.d(LOG_TAG, local + "Contact sync ERROR");
                            }
                        }
                    }
                }).start();
            } else if (response.getStatus().equalsIgnoreCase("Error")) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String errorMessage;
                        try {

                            // Takes the server's ErrorMessage field from the JSON body of the
                            // reply.
                            errorMessage = new JSONObject(info.getContentBody()).getString("ErrorMessage");
                        } catch (JSONException e) {
                            // Falls back to the response's string form when the body is not valid
                            // JSON or has no ErrorMessage.
                            errorMessage = "Bad JSON\n\n" + String.valueOf(response);
                        }
                        String local = (cloudSync) ? "Cloud " : "Local ";
                        Log.d(LOG_TAG, local + "Contact sync ERROR: " + errorMessage);

                    }
                }).start();
            }
        }

        @Override
        public void onError(Exception ex, VoiceSearchInfo info) {
            // Called when the request itself fails rather than returning a status, so only the
            // exception message is logged.
            String local = (cloudSync) ? "Cloud " : "Local ";
            Log.d(LOG_TAG,  local + "Contact sync ERROR: " + ex.getMessage());
        }

        @Override
        public void onAbort(VoiceSearchInfo info) {
            String local = (cloudSync) ? "Cloud " : "Local ";
            Log.d(LOG_TAG,  local + "Contact sync Aborted: ");
        }

        /**
         * Called from createAsyncTextSearch before every build, to choose the "Cloud " or "Local "
         * label that later log lines use.
         */
        void setCloudSyncFlag(boolean cloudSync) {
            this.cloudSync = cloudSync;
        }
    }
}
