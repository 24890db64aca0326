/*
 * Supplies the contact-sync library's configuration for one account. Every property reads live
 * from either the app config graph or ConfigInterProc on each access, so nothing is cached here
 * and changes show up on the next read. lastSyncCrc is the only value written back. The class also
 * routes the library's ghost searches through GhostSearcher.
 */
package com.landarix.android.vertical.addressbook

import android.accounts.Account
import com.google.firebase.storage.StorageReference
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.app.initializer.FirebaseTestProjUtil
import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.search.adhoc.GhostSearcher
import com.landarix.core.model.sdk.HoundRequestInfo
import com.miderio.android.contacts.ContactSyncConfig

class HoundContactSyncConfig
    (
    override val account: Account
) : ContactSyncConfig {


    override val cloudContactServerEndpoint: String
        get() {
        return ConfigInterProc.get().cloudContactServerEndpoint
    }

    override val localContactServerEndpoint: String?
        get() {
        return ConfigInterProc.get().localContactServerEndpoint
    }

    override val userId: String
        get() {
        return HoundApplication.getGraph().config.userId
    }

    // The setter persists the CRC into the app config, so later reads return it, including reads
    // through other instances.
    override var lastSyncCrc: Long
        get() {
        return HoundApplication.getGraph().config.lastContactSyncCrc
    }
        set(crc) {
        HoundApplication.getGraph().config.lastContactSyncCrc = crc
    }

    override val clientId: String
        get() {
        return ConfigInterProc.get().clientId
    }

    override val clientKey: String
        get() {
        return ConfigInterProc.get().clientKey
    }

    override val isDebug: Boolean
        get() {
        return HoundApplication.getGraph().config.isDebugMode
    }

    override fun doGzip(): Boolean? {
        val config = HoundApplication.getGraph().config
        // Gzip is always on outside debug mode. In debug mode it follows the
        // contanctSyncGZIPEnabled flag. For example, debug on with the flag off gives false.
        return !config.isDebugMode || config.contanctSyncGZIPEnabled
    }

    override fun sendRequestInfoInHttpHeader(): Boolean? {
        return ConfigInterProc.get().sendReqInfoInHttpHeader
    }

    override val inputLanguageName: String
        get() {
        return ConfigInterProc.get().inputLanguageName
    }

    override val inputLanguageIetfTag: String
        get() {
        return ConfigInterProc.get().inputLanguageIetfTag
    }

    override fun getFirebaseContactsDataRef(testDataFilePath: String?): StorageReference? {
        // The caller must pass a non-null path, because the !! throws NullPointerException when
        // the path is null.
        return FirebaseTestProjUtil.getStorageRefFor(testDataFilePath!!)
    }

    override fun clearBeforeTestDataSync(): Boolean? {
        return HoundApplication.getGraph().config.isClearBeforeTestDataSync
    }

    override val isLoggedInToFirebaseTestAcct: Boolean
        get() {
        // Login is judged only from both stored credentials being non-empty. If either one is
        // empty, the result is false.
        return ConfigInterProc.get().firebaseLoginEmail.isNotEmpty()
                && ConfigInterProc.get().firebaseLoginPassword.isNotEmpty()
    }

    override fun doGhostSearch(
        requestInfo: HoundRequestInfo, endpoint: String?,
        listener: AsyncTextSearch.Listener
    ) {
        // Builds a search in the "contacts" domain with the fixed query "user_contacts_request".
        // It then starts the search and hands results to the given listener.
        GhostSearcher.Framework(requestInfo, "contacts", endpoint).setQuery("user_contacts_request").setListener(listener).build()
            .start()
    }
}
