/*
 * Runs contact uploads and contact clearing on one background executor thread. Each run starts a
 * cloud worker thread and, when a local contact server endpoint is configured, a local worker
 * thread. syncNow reads all contacts, hashes their JSON with CRC32 and skips the upload when the
 * hash matches the config's last synced value. Two companion-level flags, shared by every
 * instance, mark cloud and local work in progress. A new sync or clear returns early while either
 * flag is set, and each worker clears its own flag when done. Shared preferences hold the attempt
 * and success timestamps and the background-sync choice.
 */
package com.miderio.android.contacts

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.provider.ContactsContract
import android.text.TextUtils
import android.util.Log
import com.landarix.android.sdk.util.RequestDeviceInfo
import com.landarix.core.model.addressbook.Contact
import com.miderio.android.contacts.impl.ContactSyncException
import com.miderio.android.contacts.impl.ContactSyncOperations
import com.miderio.android.contacts.util.ContactDevLogger
import com.miderio.android.contacts.util.ContactFactory
import com.miderio.android.contacts.util.ContactJsonFactory
import com.miderio.android.contacts.util.IContactRepository
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.CRC32

/**
 * A null repository makes syncNow read contacts through ContactFactory instead.
 */
class ContactSyncManager constructor(
    context: Context?,
    config: ContactSyncConfig?,
    contactRepository: IContactRepository?
) {

    private val context: Context
    val config: ContactSyncConfig
    /**
     * This one named thread runs the public async calls in submission order, so syncNow and
     * clearContactsNow never run at the same time on the executor itself. The worker threads they
     * start run outside it.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(
            r,
            "ContactSync"
        )
    }
    /**
     * Holds the CRC32 of the contacts read by the latest non-test sync, which is compared against
     * config.lastSyncCrc.
     */
    private var contactCrc: Long = 0
    private val prefs: SharedPreferences
    private val contactRepository: IContactRepository?


    init {
        // The parameters are nullable, so they are checked here and Java callers get a
        // NullPointerException with a message before any field is set.
        if (context == null || config == null) {
            throw NullPointerException("Neither the application nor the config can be null")
        }
        this.context = context
        this.config = config
        prefs = context.getSharedPreferences("contacts_manager", Context.MODE_PRIVATE)
        this.contactRepository = contactRepository
        lastInstance = this
    }

    private fun clearContactsNow() {
        synchronized(this) {
            // The flags are checked and set under the lock so two calls cannot both pass. A busy
            // manager drops the clear silently rather than queueing it.
            if (isCloudSyncing || isLocalSyncing) {
                // only one contact clearing or syncing at a time
                return
            }
            isCloudSyncing = true
            isLocalSyncing = true
        }

        // Both timestamps go back to -1, the same default the getters return when nothing is
        // stored. The CRC goes to 0, so the next syncNow uploads unless its new CRC is also 0, as
        // it is for an empty contact list.
        prefs.edit().putLong(PREFS_CONTACT_SYNC_ERROR_TIMESTAMP, -1L).apply()
        prefs.edit().putLong(PREFS_CONTACT_SYNC_TIMESTAMP, -1L).apply()
        config.lastSyncCrc = 0

        val cloudContactDeletingThread = Thread {
            try {
                val cloudSyncOperation = ContactSyncOperations.newInstance(logDebug)
                cloudSyncOperation.clearAllContacts(context, config)
            } catch (syncException: ContactSyncException) {
                logContactSyncFailure(true, syncException)
            } finally {
                isCloudSyncing = false
            }
        }
        cloudContactDeletingThread.start()

        // Without a local endpoint no second thread starts, so its flag is released here.
        // Otherwise every later sync or clear would return early.
        if (!TextUtils.isEmpty(config.localContactServerEndpoint)) {
            val localContactDeletingThread = Thread {
                try {
                    val localSyncOperation = ContactSyncOperations.newInstance(logDebug)
                    localSyncOperation.clearAllContacts(context, config)
                } catch (syncException: ContactSyncException) {
                    logContactSyncFailure(false, syncException)
                } finally {
                    isLocalSyncing = false
                }
            }
            localContactDeletingThread.start()
        } else {
            isLocalSyncing = false
        }
    }

    /**
     * Failures are only logged as warnings, and since this runs inside a worker thread, the caller
     * of the async method never sees them.
     */
    private fun logContactSyncFailure(isCloudSync: Boolean, e: Exception) {
        val bulkType = (if (isCloudSync) "Cloud" else "Local")
        contactDevLogger.logW("$bulkType Contact Syncing Failure", e)
    }

    /**
     * Clears the user's synced contacts asynchronously.
     */
    fun clearContactsNowAsync() {
        // A ContactSyncException thrown on this thread is logged here. Failures inside the worker
        // threads are logged by logContactSyncFailure instead.
        executor.execute {
            try {
                this.clearContactsNow()
            } catch (e: ContactSyncException) {
                Log.w(
                    "ContactSync", "There was an error performing clear contacts sync", e
                )
            }
        }
    }

    /**
     * Written at the start of every syncNow that gets past the busy check, so it reads -1 only
     * before the first attempt or after a clear.
     */
    val lastAttemptedSyncTimestamp: Long
        get() = prefs.getLong(PREFS_CONTACT_SYNC_ERROR_TIMESTAMP, -1)

    /**
     * Written by the cloud worker after its upload returns without a ContactSyncException. The
     * local worker never updates it.
     */
    val lastSuccessfulSyncTimestamp: Long
        get() = prefs.getLong(PREFS_CONTACT_SYNC_TIMESTAMP, -1)

    companion object {

        const val KEY_CONTACT_SYNCING_ENABLED = "contact_syncing_enabled"

        private const val PREFS_CONTACT_SYNC_ERROR_TIMESTAMP = "last_attempted_sync_timestamp"
        private const val PREFS_CONTACT_SYNC_TIMESTAMP = "last_successful_sync_timestamp"

        private val LOG_TAG: String = ContactSyncManager::class.java.simpleName
        // Replaced by setLogDebug. Because the logger and the flag below live in the companion,
        // they apply to every manager.
        private var contactDevLogger: ContactDevLogger = ContactDevLogger(LOG_TAG)
        // Passed to ContactSyncOperations.newInstance when each worker thread starts, so a change
        // affects only workers started afterwards.
        private var logDebug = false

        // Each flag is set by the calling thread under the instance lock and cleared by the worker
        // thread it guards. While either is true, syncNow and clearContactsNow return early.
        private var isCloudSyncing = false
        private var isLocalSyncing = false

        /**
         * The manager built last; the app builds a single one, which getInstance returns.
         */
        @Volatile
        private var lastInstance: ContactSyncManager? = null

        /**
         * The app's manager.
         *
         * @throws IllegalStateException if no manager has been built yet
         */
        @JvmStatic
        fun getInstance(): ContactSyncManager =
            lastInstance ?: throw IllegalStateException("No ContactSyncManager has been created yet")
        fun setLogDebug(logDebug: Boolean) {
            this.logDebug = logDebug
            contactDevLogger = ContactDevLogger(LOG_TAG, this.logDebug)
        }
    }

    /**
     * Same as passing a null repository, so contacts come from ContactFactory.
     */
    constructor(
        context: Context?,
        config: ContactSyncConfig?
    ) : this(context, config, null)

    /**
     * Enables/disables syncing.
     *
     * @param enabled true to enable, false otherwise
     */
    @Deprecated("")
    fun setSyncEnabled(enabled: Boolean) {
        // On the first call only, the system's automatic-sync setting is copied into prefs, then
        // system sync for the account is cancelled and turned off. commit writes synchronously
        // before the system calls.
        if (!prefs.contains(KEY_CONTACT_SYNCING_ENABLED)) {
            val syncing = ContentResolver.getSyncAutomatically(
                config.account,
                ContactsContract.AUTHORITY
            )
            prefs.edit().putBoolean(KEY_CONTACT_SYNCING_ENABLED, syncing).commit()
            ContentResolver.cancelSync(config.account, ContactsContract.AUTHORITY)
            ContentResolver.setSyncAutomatically(
                config.account,
                ContactsContract.AUTHORITY,
                false
            )
        }
        // The given value then overwrites whatever was stored, so after any call
        // isSyncingInBackground returns enabled.
        prefs.edit().putBoolean(KEY_CONTACT_SYNCING_ENABLED, enabled).apply()
    }


    /**
     * Whether contacts are synced in the background: the value setSyncEnabled stored, or, before
     * it was ever called, the system's automatic sync setting for the account.
     */
    fun isSyncingInBackground(): Boolean =
        if (prefs.contains(KEY_CONTACT_SYNCING_ENABLED)) {
            prefs.getBoolean(KEY_CONTACT_SYNCING_ENABLED, false)
        } else {
            ContentResolver.getSyncAutomatically(config.account, ContactsContract.AUTHORITY)
        }

    private fun syncNow(testDataFilePath: String?, deviceInfo: RequestDeviceInfo?) {
        synchronized(this) {
            if (isCloudSyncing || isLocalSyncing) {
                // only one contact syncing at a time
                return
            }
            isCloudSyncing = true
            isLocalSyncing = true
        }

        // The attempt time is recorded before the contacts are read, so it changes even when the
        // CRC check skips the upload or the read throws.
        prefs.edit().putLong(PREFS_CONTACT_SYNC_ERROR_TIMESTAMP, System.currentTimeMillis()).apply()

        var contacts: Collection<Contact>? = null
        var doSync: Boolean
        // A test data file forces an upload and zeroes the stored CRC, so the next real sync
        // uploads unless its CRC is 0. Contacts stay null, and the cloud worker gets the file path
        // instead.
        if (testDataFilePath != null) {
            config.lastSyncCrc = 0
            doSync = true
        } else {
            // A failed read must release both flags before rethrowing, because no worker thread
            // will be started to clear them.
            contacts = try {
                contactRepository?.queryAll() ?: ContactFactory.queryAll(context)
            } catch (e: ContactSyncException) {
                isCloudSyncing = false
                isLocalSyncing = false
                throw e
            }

            // Each contact's JSON is fed in as UTF-8 bytes in query order, so the value depends on
            // both content and order. Contacts with null JSON add nothing, and an empty list gives
            // 0.
            val crc = CRC32()
            crc.reset()
            for (contact in contacts!!) {
                val contactJson = ContactJsonFactory.fromContact(contact)
                if (contactJson != null) {
                    val contactBytes = contactJson.toString().toByteArray(Charsets.UTF_8)
                    crc.update(contactBytes)
                }
            }
            contactCrc = crc.value
            // The stored CRC is updated as soon as a change is seen, before the workers finish.
            // For example, stored 0 and new 0x1A2B gives doSync true and stores 0x1A2B, and a
            // repeat run with unchanged contacts then skips.
            if (contactCrc != config.lastSyncCrc) {
                doSync = true
                config.lastSyncCrc = contactCrc
            } else {
                doSync = false
            }
        }

        if (doSync) {
            // Captured so both threads share one snapshot. It is null only on the test-data path,
            // where the local thread is not started.
            val capturedContacts = contacts
            //whenever cloud syncing initiates, also sync local
            val cloudContactUpdatingThread = Thread {
                try {
                    val syncOperation = ContactSyncOperations.newInstance(logDebug)
                    syncOperation.sync(
                        context,
                        capturedContacts,
                        config,
                        true,
                        testDataFilePath,
                        deviceInfo
                    )

                    prefs.edit()
                        .putLong(PREFS_CONTACT_SYNC_TIMESTAMP, System.currentTimeMillis()).apply()
                } catch (syncException: ContactSyncException) {
                    logContactSyncFailure(true, syncException)
                } finally {
                    isCloudSyncing = false
                }
            }
            cloudContactUpdatingThread.start()

            val endpoint = config.localContactServerEndpoint
            if (endpoint == null || endpoint.isEmpty() || capturedContacts == null) {
                //if endpoint is not set, local will not sync
                isLocalSyncing = false
            } else {
                // The local upload passes false and no test path, unlike the cloud worker, and
                // does not touch the success timestamp.
                val localContactUpdatingThread = Thread {
                    try {
                        val syncOperation = ContactSyncOperations.newInstance(logDebug)

                        syncOperation.sync(
                            context,
                            capturedContacts,
                            config,
                            false,
                            null,
                            deviceInfo
                        )
                    } catch (syncException: ContactSyncException) {
                        logContactSyncFailure(false, syncException)
                    } finally {
                        isLocalSyncing = false
                    }
                }
                localContactUpdatingThread.start()
            }
        } else {

            // Nothing changed since the last upload, so no workers start and both flags are
            // released here.
            isLocalSyncing = false
            isCloudSyncing = false
        }
    }

    /**
     * Uploads the user's contacts asynchronously.
     */
    fun syncNowAsync() {
        // Same as syncNowAsync with no device info.
        syncNowAsync(null)
    }

    fun syncTestDataNowAsync(testDataPath: String?) {
        syncTestDataNowAsync(testDataPath, null)
    }

    /**
     * Uploads the user's contacts asynchronously.
     */
    fun syncNowAsync(deviceInfo: RequestDeviceInfo?) {
        //added to prevent firebase test acct to sync contacts
        if (config.isLoggedInToFirebaseTestAcct) {
            // When config.isLoggedInToFirebaseTestAcct is true, nothing is queued. The test-data
            // methods below have no such check.
            return
        }

        // Only a ContactSyncException from reading contacts reaches here. Worker failures are
        // logged on their own threads.
        executor.execute {
            try {
                syncNow(null, deviceInfo)
            } catch (e: ContactSyncException) {
                Log.w(
                    "ContactSync", "There was an error syncing", e
                )
            }
        }
    }


    /**
     * Runs syncNow with a file path, which bypasses the CRC check and the test-account check and
     * uploads only through the cloud worker.
     */
    fun syncTestDataNowAsync(testFilePath: String?, deviceInfo: RequestDeviceInfo?) {
        executor.execute {
            try {
                syncNow(testFilePath, deviceInfo)
            } catch (e: ContactSyncException) {
                Log.w(
                    "ContactSync", "There was an error syncing test data", e
                )
            }
        }
    }
}
