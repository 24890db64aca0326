/*
 * Supplies the music sync with its settings by reading ConfigInterProc, the app config and
 * EndpointManager on every call, so a change to any of them applies to the next sync. The three
 * test hooks return null or false here, and TestUserMusicSyncConfigImpl overrides them.
 */
package com.landarix.android.two.dev.settings.tabs.experimental

import com.google.firebase.storage.StorageReference
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.dev.EndpointManager
import com.landarix.android.appcommon.dev.Endpoints
import com.landarix.android.two.preferences.ConfigInterProc
import com.miderio.android.usermusic.UserMusicSyncConfig

/**
 * Settings for syncing the device's music library: credentials, user id and the text search
 * endpoint, read from the configs at the time the sync asks. Sends the device's own library, no
 * test data.
 */
open class UserMusicSyncConfigImpl : UserMusicSyncConfig {

    override fun getClientId(): String = ConfigInterProc.get().clientId

    override fun getClientKey(): String = ConfigInterProc.get().clientKey

    override fun getUserId(): String = HoundApplication.getGraph().config.userId

    override fun getEndpoint(): String =
        EndpointManager.getInstance().getValue(Endpoints.TEXT_SEARCH)

    override fun sendRequestInfoInHttpHeader(): Boolean =
        ConfigInterProc.get().sendReqInfoInHttpHeader

    /**
     * Always gzip outside debug mode; in debug mode the contact-sync gzip setting decides.
     */
    override fun doGzip(): Boolean {
        val config = HoundApplication.getGraph().config
        // With debug off, this gives true whatever the setting. With debug on, it gives false when
        // the setting is off and true when it is on.
        return !config.isDebugMode || config.contanctSyncGZIPEnabled
    }

    override fun isDebug(): Boolean = HoundApplication.getGraph().config.isDebugMode

    override fun getFirebaseContactsDataRef(): StorageReference? = null

    override fun syncTestData(): Boolean = false

    override fun clearBeforeTestDataSync(): Boolean = false
}
