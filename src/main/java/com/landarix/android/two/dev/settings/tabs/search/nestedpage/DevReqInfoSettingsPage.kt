/*
 * Wires developer preferences for request info: switches for using a test request-info JSON,
 * sending request info in HTTP headers and enabling generative AI, plus a text field for the test
 * JSON and a button that clears it. Every control reads its starting value from ConfigInterProc
 * and writes changes back to it. Saving JSON also parses it as HoundRequestInfo and copies any
 * conversation and client state into the current conversation snapshot. Extra params and HTTP
 * headers are set up by a separate helper.
 */
package com.landarix.android.two.dev.settings.tabs.search.nestedpage

import android.os.Bundle
import android.widget.Toast
import com.landarix.android.R
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.dev.settings.BaseDevSettingsPage
import com.landarix.android.two.dev.settings.getEditPreference
import com.landarix.android.two.dev.settings.getPreference
import com.landarix.android.two.dev.settings.getSwitchPreference
import com.landarix.android.two.dev.settings.tabs.search.RequestExtraParamsSettings
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.core.model.sdk.HoundRequestInfo

/**
 * Separate page for Developer Settings around RequestInfo values.
 */
class DevReqInfoSettingsPage : BaseDevSettingsPage() {

    private val reqInfoExtraParamSettings by lazy { RequestExtraParamsSettings(preferenceManager) }
    /**
     * Resolved once on first use and then shared by all listeners on this page.
     */
    private val configInterProc by lazy { ConfigInterProc.get() }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.dev_search_req_info, rootKey)

        setupTestRequestInfo()
        reqInfoExtraParamSettings.setupReqInfoExtraParams(requireActivity())
        reqInfoExtraParamSettings.setupExtraHttpHeaders(requireActivity())
        setupGenerativeAi()
    }

    private fun setupTestRequestInfo() {
        // If any of the first three preferences is missing, the rest of this method, including the
        // clear button, is skipped.
        val useTestRequestInfo = preferenceManager
            .getSwitchPreference(R.string.pref_dev_use_test_reqinfo_json_key) ?: return
        useTestRequestInfo.setChecked(configInterProc.useTestRequestInfoJson())
        useTestRequestInfo.setOnPreferenceChangeListener { _, newValue ->
            configInterProc.setUseTestRequestInfo(newValue as Boolean)
            true
        }

        val useDebugHeaders = preferenceManager
            .getSwitchPreference(R.string.pref_dev_debug_headers_key) ?: return
        useDebugHeaders.isChecked = configInterProc.sendReqInfoInHttpHeader
        useDebugHeaders.setOnPreferenceChangeListener { _, newValue ->
            configInterProc.sendReqInfoInHttpHeader = newValue as Boolean
            true
        }

        val testRequestInfoString = preferenceManager
            .getEditPreference(R.string.pref_dev_test_reqinfo_json_string_key) ?: return
        testRequestInfoString.text = configInterProc.testRequestInfoJson
        testRequestInfoString.setOnPreferenceChangeListener { _, newValue ->
            val requestInfoJson = newValue as String
            // The raw text is stored before parsing, so even invalid JSON is saved.
            configInterProc.testRequestInfoJson = requestInfoJson

            /* Update the ConvoRenderer state based on the entered JSON */
            val requestInfo: HoundRequestInfo
            try {
                // Any parse failure is caught below; on success only non-null state fields
                // overwrite the snapshot, so JSON with only clientState keeps the current
                // conversation state.
                requestInfo = HoundifyMapper.get().read(requestInfoJson, HoundRequestInfo::class.java)
                val convoSnapshot = ConvoRenderer.get().convoSnapshot
                requestInfo.conversationState?.let {
                    convoSnapshot.conversationState = it
                }
                requestInfo.clientState?.let {
                    convoSnapshot.clientState = it
                }
            } catch (e: Exception) {
                // Invalid JSON leaves the conversation state untouched
            }
            // Returned whether or not parsing succeeded, so the edit is always accepted.
            true
        }

        val testRequestInfoClearBtn = preferenceManager
            .getPreference(R.string.pref_dev_clear_test_reqinfo_json_key)
        testRequestInfoClearBtn?.setOnPreferenceClickListener {
            // Clears the stored value, then reloads the field from config so the text box shows
            // the cleared value.
            ConfigInterProc.get().testRequestInfoJson = ""
            testRequestInfoString.text = configInterProc.testRequestInfoJson
            Toast.makeText(activity, "Test RequestInfo JSON Cleared", Toast.LENGTH_SHORT).show()
            true
        }
    }

    private fun setupGenerativeAi() {
        val enableGenAi = preferenceManager.getSwitchPreference(R.string.pref_dev_enable_gen_ai_key) ?: return
        enableGenAi.isChecked = configInterProc.isGenAiEnabled
        enableGenAi.setOnPreferenceChangeListener { _, newValue ->
            configInterProc.setGenAiEnabled(newValue as Boolean)
            true
        }
    }
}
