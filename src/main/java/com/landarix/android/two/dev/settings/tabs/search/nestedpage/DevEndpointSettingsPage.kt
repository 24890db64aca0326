/*
 * Builds the developer page for endpoint and search settings: it inflates the page's preference
 * XML, hands the preference manager to two helpers that wire up their own preferences, and asks
 * the endpoint helper to refresh its endpoints each time the page resumes.
 */
package com.landarix.android.two.dev.settings.tabs.search.nestedpage

import android.os.Bundle
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.dev.EndpointGroups
import com.landarix.android.appcommon.dev.EndpointManager
import com.landarix.android.two.dev.settings.BaseDevSettingsPage
import com.landarix.android.two.dev.settings.tabs.search.EndpointDevSettings
import com.landarix.android.two.dev.settings.tabs.search.MiscSearchDevSettings

/**
 * Separate page for Endpoint specific Developer Settings.
 */
class DevEndpointSettingsPage : BaseDevSettingsPage() {

    private val endpointGroups: EndpointGroups = HoundApplication.graph.endpointGroups
    private val endpointManager: EndpointManager = HoundApplication.graph.endpointManager
    /**
     * Lazy, so the helper is first built inside onCreatePreferences rather than when the fragment
     * is constructed.
     */
    private val endpointDevSettings by lazy {
        EndpointDevSettings(
            endpointGroups,
            endpointManager,
            preferenceManager
        )
    }
    private val searchDevSettings by lazy { MiscSearchDevSettings(preferenceManager) }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.dev_search_endpoint, rootKey)

        endpointDevSettings.setup(activity)
        searchDevSettings.setupSearch(activity)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only at creation, so the endpoint list is refreshed each time
        // the page comes back to the foreground.
        endpointDevSettings.refreshEndpoints()
    }
}
