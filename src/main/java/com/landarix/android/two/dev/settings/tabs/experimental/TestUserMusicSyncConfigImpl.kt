/*
 * Sync settings for a test run. Everything comes from UserMusicSyncConfigImpl except the three
 * test hooks. These point at a file in the Firebase test project, turn test-data sync on, and read
 * the clear-first flag from the app config each time they are asked.
 */
package com.landarix.android.two.dev.settings.tabs.experimental

import com.google.firebase.storage.StorageReference
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.app.initializer.FirebaseTestProjUtil

/**
 * Same settings as UserMusicSyncConfigImpl, but the sync sends the test music data stored at
 * filePath in the Firebase test project instead of the device's library, clearing the user's
 * music first when the developer setting asks for it.
 */
class TestUserMusicSyncConfigImpl(private val filePath: String) : UserMusicSyncConfigImpl() {

    /**
     * Null while nobody is signed in to the Firebase test project; the sync then sends nothing.
     */
    override fun getFirebaseContactsDataRef(): StorageReference? =
        FirebaseTestProjUtil.getStorageRefFor(filePath)

    override fun syncTestData(): Boolean = true

    override fun clearBeforeTestDataSync(): Boolean =
        HoundApplication.getGraph().config.isClearBeforeTestDataSync
}
