/*
 * Inflates the load-data developer screen, then hands all preference wiring to
 * SyncTestDataToUdsDevSettings, which works on this page's preference manager.
 */
package com.landarix.android.two.dev.settings.tabs

import android.os.Bundle

import com.landarix.android.R
import com.landarix.android.domain.calendar.util.Logging
import com.landarix.android.two.dev.settings.BaseDevSettingsPage
import com.landarix.android.two.dev.settings.tabs.search.SyncTestDataToUdsDevSettings

class DevLoadDataSettingsPage : BaseDevSettingsPage() {

    /**
     * The settings object is lazy, so it is first created in setupLoadDataSettings, after the XML
     * has been inflated.
     */
    private val syncDataToUdsDevSettings by lazy { SyncTestDataToUdsDevSettings(preferenceManager) }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.dev_loaddata, rootKey)
        setupLoadDataSettings()
    }

    private fun setupLoadDataSettings() {
        // requireActivity throws if the fragment is not attached.
        syncDataToUdsDevSettings.setupPrefs(requireActivity())
    }


    companion object {
        private val LOG_TAG = Logging.makeLogTag(DevLoadDataSettingsPage::class.java)
    }
}
