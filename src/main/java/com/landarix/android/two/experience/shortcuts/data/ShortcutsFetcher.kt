/*
 * Binds the shortcuts endpoint to BloodhoundFetcher: the constructor passes the Shortcuts type,
 * the app cache directory and a fixed file name with no fallback resource, and the overrides read
 * the test-JSON switch and id from app config.
 */
package com.landarix.android.two.experience.shortcuts.data

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.bloodhound.BloodhoundFetcher
import com.landarix.android.two.experience.shortcuts.model.Shortcuts
import java.io.File
import java.io.IOException
import retrofit2.Call

/**
 * Fetcher that fetches shortcuts from BloodHound and caches them onto a file.
 */
class ShortcutsFetcher : BloodhoundFetcher<Shortcuts>(
    Shortcuts::class.java,
    CACHE_DIR,
    FILENAME,
    NO_FALLBACK_RESOURCE
) {

    override fun testJsonId(): String = HoundApplication.graph.config.testShortcutsJsonId

    override fun shouldUseTestJson(): Boolean = HoundApplication.graph.config.isTestShortcutsEnabled

    override fun getCallEndpoint(): Call<Shortcuts> = HoundApplication.graph2.bloodHoundService.getShortcuts()

    /**
     * Runs the call synchronously on the calling thread, and a response without a body returns
     * null.
     */
    @Throws(IOException::class)
    override fun executeBhCall(bhCall: Call<Shortcuts>): Shortcuts? = bhCall.execute().body()

    companion object {
        private const val FILENAME = "bloodhound_shortcuts_response"
        private val CACHE_DIR: File = HoundApplication.graph.context.cacheDir
    }
}
