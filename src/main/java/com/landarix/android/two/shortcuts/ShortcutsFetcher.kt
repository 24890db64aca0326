/*
 * Supplies the shortcut-specific parts to BloodhoundFetcher: the Shortcuts type, a saved file name
 * in the app's cache directory, a bundled raw resource, the test-JSON switches from Config and the
 * shortcuts service call.
 */
package com.landarix.android.two.shortcuts

import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.bloodhound.BloodhoundFetcher

import retrofit2.Call

class ShortcutsFetcher : BloodhoundFetcher<Shortcuts>(Shortcuts::class.java, HoundApplication.getInstance().cacheDir, SAVED_FILE_NAME, R.raw.shortcuts) {

    override fun testJsonId(): String {
        return Config.get().testShortcutsJsonId
    }

    override fun shouldUseTestJson(): Boolean {
        return Config.get().isTestShortcutsEnabled
    }

    override fun getCallEndpoint(): Call<Shortcuts> =
        HoundApplication.getGraph2().bloodHoundService.getShortcuts()

    override fun executeBhCall(bhCall: Call<Shortcuts>): Shortcuts? {
        // Runs the call synchronously on the calling thread; Retrofit gives a null body for an
        // unsuccessful response.
        return bhCall.execute().body()
    }

    companion object {

        private const val SAVED_FILE_NAME = "shortcuts.json"
    }
}
