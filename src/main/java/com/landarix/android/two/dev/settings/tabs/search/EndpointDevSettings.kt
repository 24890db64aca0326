/*
 * Wires a developer settings screen that picks which server each search-related endpoint talks to.
 * setup attaches click handlers that open an endpoint picker for voice search, text search and the
 * API endpoint, and fills the endpoint-group list. refreshEndpoints copies the values held by
 * EndpointManager and the config objects into preference summaries, and installs change handlers
 * for the free-text endpoints. Choosing a group pushes that group's endpoint values into
 * EndpointManager, then calls refreshEndpoints so the summaries match the new values.
 */
package com.landarix.android.two.dev.settings.tabs.search

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.preference.PreferenceManager
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.activity.ActivityEndpointPicker
import com.landarix.android.appcommon.dev.EndpointGroups
import com.landarix.android.appcommon.dev.EndpointManager
import com.landarix.android.appcommon.dev.Endpoints.BLOODHOUND_API
import com.landarix.android.appcommon.dev.Endpoints.CONTACT_SYNC
import com.landarix.android.appcommon.dev.Endpoints.TEXT_SEARCH
import com.landarix.android.appcommon.dev.Endpoints.VOICE_SEARCH
import com.landarix.android.two.dev.settings.getEditPreference
import com.landarix.android.two.dev.settings.getListPreference
import com.landarix.android.two.dev.settings.getPreference
import com.landarix.android.two.preferences.ConfigInterProc

class EndpointDevSettings(
        private val endpointGroups: EndpointGroups,
        private val endpointManager: EndpointManager,
        private val manager: PreferenceManager) {

    /**
     * Read from EndpointManager on each access, so it reflects the most recently applied group
     * rather than a value captured at construction.
     */
    private val endpointGroupSummary: String get() = endpointManager.endpointGroupSummary

    /**
     * Resolved through the application graph on every access instead of being held in a field.
     */
    private val config get() = HoundApplication.graph.config

    private val configInterProc get() = ConfigInterProc.get()

    /**
     * The context is captured by the click listeners and handed to the picker activity later; a
     * null context leaves every preference without handlers and the group list unfilled.
     */
    fun setup(context: Context?) {
        context?.let {
            setupEndpointGroup()
            // Returning true marks the click as handled, so the preference performs no default
            // action of its own.
            getPreference(manager, R.string.pref_dev_voice_search_endpoint_key)?.setOnPreferenceClickListener {
                ActivityEndpointPicker.startForEndpoint(context, VOICE_SEARCH)
                true
            }
            getPreference(manager, R.string.pref_dev_text_search_endpoint_key)?.setOnPreferenceClickListener {
                ActivityEndpointPicker.startForEndpoint(context, TEXT_SEARCH)
                true
            }
            getPreference(manager, R.string.pref_dev_bloodhound_api_endpoint_key)?.setOnPreferenceClickListener {
                ActivityEndpointPicker.startForEndpoint(context, BLOODHOUND_API)
                true
            }
            getPreference(manager, R.string.pref_dev_bloodhound_api_endpoint_key)?.setOnPreferenceClickListener {
                ActivityEndpointPicker.startForEndpoint(context, BLOODHOUND_API)
                true
            }
        }
    }

    /**
     * Fills the list at runtime with labels as both display entries and stored values, which is
     * why the change listener can look a group up from the label alone. Returns early when the
     * screen has no such list preference.
     */
    private fun setupEndpointGroup() {
        val endpointGroupsListPref = getListPreference(manager, R.string.pref_dev_endpoint_group_key)
                ?: return
        val endpointGroupsStrings = endpointGroups.allEndpointGroups.map { it.label }.toTypedArray<CharSequence>()
        val endpointGroupSummary = endpointGroupSummary

        endpointGroupsListPref.entries = endpointGroupsStrings
        endpointGroupsListPref.entryValues = endpointGroupsStrings
        // findIndexOfValue gives -1 when the current summary matches no label, for example a
        // custom mix of endpoints; the list then keeps whatever selection it already had.
        val valueIndex = endpointGroupsListPref.findIndexOfValue(endpointGroupSummary)
        if (valueIndex != -1) {
            endpointGroupsListPref.setValueIndex(valueIndex)
        }

        // newValue is one of the label strings set as entryValues above, so the cast to String
        // holds for any choice made from this list.
        endpointGroupsListPref.setOnPreferenceChangeListener { _, newValue ->
            val endpointGroup = endpointGroups.getEndpointGroupForLabel(newValue as String)
            // CONTACT_SYNC is written here as well, although setup gives it no picker preference
            // of its own.
            endpointManager.setDevCustomValue(VOICE_SEARCH, endpointGroup.getEndpointValue(VOICE_SEARCH))
            endpointManager.setDevCustomValue(TEXT_SEARCH, endpointGroup.getEndpointValue(TEXT_SEARCH))
            endpointManager.setDevCustomValue(CONTACT_SYNC, endpointGroup.getEndpointValue(CONTACT_SYNC))
            endpointManager.setDevCustomValue(BLOODHOUND_API, endpointGroup.getEndpointValue(BLOODHOUND_API))
            // Set new index
            val newIndex = endpointGroupsListPref.findIndexOfValue(newValue)
            // Because the listener returns false, the framework does not store newValue itself, so
            // the selection is applied here by hand before the summaries are refreshed.
            if (newIndex != -1) {
                endpointGroupsListPref.setValueIndex(newIndex)
            }
            // refresh endpoints
            refreshEndpoints()
            // invalidate the contact sync CRC
            config.lastContactSyncCrc = 0
            // handle it here
            false
        }
    }

    /**
     * Re-reads every endpoint from its source and writes it into the matching summary; each
     * preference missing from the screen is skipped by the safe call. Change listeners are
     * installed again on each call, replacing the earlier ones.
     */
    fun refreshEndpoints() {
        getPreference(manager, R.string.pref_dev_voice_search_endpoint_key)?.also {
            it.summary = endpointManager.getValue(VOICE_SEARCH)
        }

        getPreference(manager, R.string.pref_dev_text_search_endpoint_key)?.also {
            it.summary = endpointManager.getValue(TEXT_SEARCH)
        }

        getPreference(manager, R.string.pref_dev_bloodhound_api_endpoint_key)?.also {
            it.summary = endpointManager.getValue(BLOODHOUND_API)
        }

        getPreference(manager, R.string.pref_dev_help_endpoint_key)?.also { pref ->
            pref.summary = config.helpPageURL
            // Returns true so the framework keeps the typed URL too, while config.helpPageURL
            // receives the same string.
            pref.setOnPreferenceChangeListener { preference, newValue ->
                preference.summary = newValue.toString()
                config.helpPageURL = newValue.toString()
                true
            }
        }

        val endpointGroupPref = getPreference(manager, R.string.pref_dev_endpoint_group_key)
        // Show the current endpoint group as the summary after a short delay on the main thread
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs 100 ms later on the main looper, so the summary shows whatever
            // endpointGroupSummary returns at that moment, not at the time of posting.
            if (null != endpointGroupPref) {
                endpointGroupPref.summary = endpointGroupSummary
            }
        }, 100)

        // Both text and summary are seeded from configInterProc, so the edit dialog opens with the
        // current endpoint; the listener writes the typed string back and shows it as the summary.
        getEditPreference(manager, R.string.pref_dev_cloud_contact_endpoint_key)?.apply {
            summary = configInterProc.cloudContactServerEndpoint
            text = configInterProc.cloudContactServerEndpoint
            setOnPreferenceChangeListener { pref, newValue ->
                val endpoint = newValue as String
                configInterProc.cloudContactServerEndpoint = endpoint
                pref.summary = endpoint
                true
            }
        }

        // Same pattern as the cloud endpoint, backed by localContactServerEndpoint.
        getEditPreference(manager, R.string.pref_dev_local_contact_endpoint_key)?.apply {
            summary = configInterProc.localContactServerEndpoint
            text = configInterProc.localContactServerEndpoint
            setOnPreferenceChangeListener { pref, newValue ->
                val endpoint = newValue as String
                configInterProc.localContactServerEndpoint = endpoint
                pref.summary = endpoint
                true
            }
        }
    }

}
