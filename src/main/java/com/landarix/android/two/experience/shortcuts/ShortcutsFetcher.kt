/*
 * Fetches the Shortcuts model through BloodhoundFetcher by supplying the model class, the app
 * cache directory, a saved file name and a raw resource. It switches to a test JSON id whenever
 * Config enables test shortcuts.
 */
package com.landarix.android.two.experience.shortcuts

import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.bloodhound.BloodhoundFetcher
import com.landarix.android.two.experience.shortcuts.model.Shortcuts
import retrofit2.Call

class ShortcutsFetcher : BloodhoundFetcher<Shortcuts>(
    Shortcuts::class.java,
    HoundApplication.getInstance().cacheDir,
    SAVED_FILE_NAME,
    R.raw.shortcuts
) {

    override fun testJsonId(): String = Config.get().testShortcutsJsonId


    override fun shouldUseTestJson() = Config.get().isTestShortcutsEnabled


    override fun getCallEndpoint(): Call<Shortcuts> =
        HoundApplication.getGraph2().bloodHoundService.getShortcuts()

    /**
     * Runs the Retrofit call synchronously, blocking the calling thread; body() is null for a
     * non-success response.
     */
    override fun executeBhCall(bhCall: Call<Shortcuts>): Shortcuts? = bhCall.execute().body()

    companion object {
        private const val SAVED_FILE_NAME = "shortcuts.json"
    }

}
