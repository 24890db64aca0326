/*
 * Builds contact-sync requests and sends them as an extra field of a request info through the
 * config's ghost search. Each public call makes a fresh request info with the config's user id and
 * a new random request id, attaches a JSON array of Clear and Add requests under
 * UserContactsRequests, picks the cloud or local endpoint and hands everything to doGhostSearch
 * with a new ContactTextSearchListener. Requests come either from contacts turned into JSON or
 * from a test data file fetched through a reference the config supplies.
 */
package com.miderio.android.contacts.impl

import android.content.Context
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.gms.tasks.Tasks
import com.landarix.android.sdk.util.HoundRequestInfoFactory
import com.landarix.android.sdk.util.RequestDeviceInfo
import com.landarix.core.model.addressbook.Contact
import com.landarix.core.model.sdk.HoundRequestInfo
import com.miderio.android.contacts.ContactSyncConfig
import com.miderio.android.contacts.util.ContactDevLogger
import com.miderio.android.contacts.util.ContactJsonFactory
import java.nio.charset.StandardCharsets
import java.util.UUID

/**
 * One contact upload or clear, sent to the back end as "UserContactsRequests" in the request info
 * of a ghost text search that [ContactSyncConfig.doGhostSearch] runs. The outcome is only logged,
 * by [ContactTextSearchListener]; a request that cannot be built or sent throws
 * [ContactSyncException].
 */
class ContactSyncOperations private constructor(private val contactDevLogger: ContactDevLogger) {

    companion object {
        private val LOG_TAG: String = ContactSyncOperations::class.java.simpleName

        private const val USER_CONTACTS_REQUESTS_KEY = "UserContactsRequests"
        private const val REQUEST_KIND_KEY = "RequestKind"
        private const val REQUEST_KIND_CLEAR = "Clear"
        private const val REQUEST_KIND_ADD = "Add"
        private const val NEW_CONTACTS_KEY = "NewContacts"

        /**
         * Test data files larger than this are refused by the download.
         */
        private const val MAX_TEST_DATA_BYTES = 1024L * 1024L

        /**
         * @param logDebug true to log each step and toast the results
         */
        @JvmStatic
        fun newInstance(logDebug: Boolean): ContactSyncOperations =
            ContactSyncOperations(ContactDevLogger(LOG_TAG, logDebug))
    }

    /**
     * Clears all of the user's contacts on the cloud contact server.
     */
    @Throws(ContactSyncException::class)
    fun clearAllContacts(context: Context, config: ContactSyncConfig) {
        // Always goes to the cloud endpoint with no device info, and the array holds a single
        // Clear.
        val requestInfo = newRequestInfo(context, config, null)
        val requests = JsonNodeFactory.instance.arrayNode().add(clearRequest())
        requestInfo.setExtraField(USER_CONTACTS_REQUESTS_KEY, requests)
        contactDevLogger.logD("Clearing all contacts")
        send(context, config, requestInfo, true)
    }

    /**
     * Replaces the user's contacts on the cloud server ([cloudSync] true) or on the local contact
     * server (false) with [contacts]: a Clear followed by an Add of all of them. With a
     * [testDataFilePath], the requests are read from that test data file in the Firebase test
     * project instead, and [contacts] is not used.
     */
    @Throws(ContactSyncException::class)
    fun sync(
        context: Context,
        contacts: Collection<Contact>?,
        config: ContactSyncConfig,
        cloudSync: Boolean,
        testDataFilePath: String?,
        deviceInfo: RequestDeviceInfo?
    ) {
        val requestInfo = newRequestInfo(context, config, deviceInfo)
        // A test data path wins over contacts; null contacts are an error only when no path is
        // given.
        val requests = if (testDataFilePath != null) {
            testDataRequests(config, testDataFilePath)
        } else {
            if (contacts == null) {
                throw ContactSyncException("No contacts to sync")
            }
            contactRequests(contacts)
        }
        // The same key is used whatever the source, so test data and real contacts reach the
        // server the same way.
        requestInfo.setExtraField(USER_CONTACTS_REQUESTS_KEY, requests)
        send(context, config, requestInfo, cloudSync)
    }

    private fun newRequestInfo(
        context: Context,
        config: ContactSyncConfig,
        deviceInfo: RequestDeviceInfo?
    ): HoundRequestInfo {
        val requestInfo = HoundRequestInfoFactory.getDefault(context, deviceInfo)
        requestInfo.setUserId(config.userId)
        // Every request gets its own id.
        requestInfo.setRequestId(UUID.randomUUID().toString())
        return requestInfo
    }

    /**
     * Builds a new object with RequestKind Clear on every call, so one node is never added to two
     * arrays.
     */
    private fun clearRequest(): ObjectNode =
        JsonNodeFactory.instance.objectNode().put(REQUEST_KIND_KEY, REQUEST_KIND_CLEAR)

    /**
     * A Clear first and then the Add, so the server's list is replaced rather than merged.
     * Contacts whose JSON cannot be built are left out.
     */
    private fun contactRequests(contacts: Collection<Contact>): ArrayNode {
        val contactsArray = JsonNodeFactory.instance.arrayNode()
        // An empty collection still yields a Clear plus an Add with an empty NewContacts, which
        // empties the server's list.
        for (contact in contacts) {
            ContactJsonFactory.fromContact(contact)?.let { contactsArray.add(it) }
        }
        // The logged count is taken after skipped contacts, so it can be lower than contacts.size.
        contactDevLogger.logD("Contact sync: total contacts = ${contactsArray.size()}")

        val addRequest = JsonNodeFactory.instance.objectNode()
        addRequest.put(REQUEST_KIND_KEY, REQUEST_KIND_ADD)
        addRequest.set<JsonNode>(NEW_CONTACTS_KEY, contactsArray)

        // Resulting shape: [{RequestKind: Clear}, {RequestKind: Add, NewContacts: [...]}].
        return JsonNodeFactory.instance.arrayNode()
            .add(clearRequest())
            .add(addRequest)
    }

    /**
     * Downloads the test data file and reads its requests: either a JSON array of requests or an
     * object holding them under "Requests" (or "UserContactsRequests"). When the config asks for a
     * clear before test data, one Clear is put first and any Clear in the file is dropped.
     * Runs on the caller's thread and waits for the download.
     */
    private fun testDataRequests(config: ContactSyncConfig, testDataFilePath: String): ArrayNode {
        val storageRef = config.getFirebaseContactsDataRef(testDataFilePath)
            ?: throw ContactSyncException("No test data reference for $testDataFilePath")
        val bytes = try {
            // Tasks.await blocks until the download ends; a file over MAX_TEST_DATA_BYTES
            // (1,048,576 bytes) fails the download, and that failure, like calling await on the
            // main thread, is rethrown as ContactSyncException.
            Tasks.await(storageRef.getBytes(MAX_TEST_DATA_BYTES))
        } catch (e: Exception) {
            throw ContactSyncException("Getting test contact data from Firebase failed", e)
        }

        val fileRequests: ArrayNode = try {
            // Line breaks and curly quotes are removed, so text pasted from an editor still
            // parses.
            val text = String(bytes, StandardCharsets.UTF_8)
                .replace("\n", "").replace("\r", "")
                .replace("\u201c", "\"").replace("\u201d", "\"")
            // An object with neither key gives null and a key holding a non-array fails the cast;
            // both reach the catch below and are reported as invalid JSON.
            when (val json = ObjectMapper().readTree(text)) {
                is ArrayNode -> json
                else -> (json.get("Requests") ?: json.get(USER_CONTACTS_REQUESTS_KEY)) as ArrayNode
            }
        } catch (e: Exception) {
            throw ContactSyncException("Test contact data is not valid JSON: $testDataFilePath", e)
        }

        // A null answer counts as false, so the file's requests are sent exactly as read.
        if (config.clearBeforeTestDataSync() != true) {
            return fileRequests
        }
        // Example: a file [Clear, Add A, Clear, Add B] becomes [Clear, Add A, Add B], so only the
        // single leading Clear remains.
        val requests = JsonNodeFactory.instance.arrayNode().add(clearRequest())
        for (request in fileRequests) {
            // Requests without a RequestKind are kept.
            if (request.get(REQUEST_KIND_KEY)?.asText() != REQUEST_KIND_CLEAR) {
                requests.add(request)
            }
        }
        return requests
    }

    private fun send(
        context: Context,
        config: ContactSyncConfig,
        requestInfo: HoundRequestInfo,
        cloudSync: Boolean
    ) {
        val endpoint = if (cloudSync) {
            config.cloudContactServerEndpoint
        } else {
            config.localContactServerEndpoint
        }
        // Checked before any listener is made, so a missing endpoint fails at once as
        // ContactSyncException.
        if (endpoint.isNullOrEmpty()) {
            throw ContactSyncException((if (cloudSync) "Cloud" else "Local") + " contact endpoint is not set")
        }
        // A fresh listener per send carries the cloud flag of this request.
        val listener = ContactTextSearchListener(contactDevLogger, context).apply {
            setCloudSyncFlag(cloudSync)
        }
        contactDevLogger.logD("Connecting to: $endpoint")
        config.doGhostSearch(requestInfo, endpoint, listener)
    }
}
