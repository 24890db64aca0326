/*
 * Sets up developer switches and numeric fields that tune voice and text search. setupSearch runs
 * each setup step once when a context is present; each step finds its preference through the
 * manager, shows the current value from ConfigInterProc or the app config, and installs a change
 * listener that parses the entry and writes it back. Most numeric fields fall back to a fixed
 * default when parsing fails and store that default instead of rejecting the input. The VAD frame
 * length instead keeps the old value and shows a toast. Preferences absent from the screen are
 * skipped.
 */
package com.landarix.android.two.dev.settings.tabs.search

import android.content.Context
import android.widget.Toast
import androidx.preference.PreferenceManager
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.dev.settings.getEditPreference
import com.landarix.android.two.dev.settings.getPreference
import com.landarix.android.two.dev.settings.getSwitchPreference
import com.landarix.android.two.preferences.ConfigInterProc

class MiscSearchDevSettings(
        private val manager: PreferenceManager
) {

    /**
     * Resolved through the application graph on every access instead of being held in a field.
     */
    private val config get() = HoundApplication.graph.config

    /**
     * A null context leaves every preference untouched.
     */
    fun setupSearch(context: Context?) {
        context?.let {
            setupVADPrefs(context)
            setupDebugRequestInfoPref()
            setupHoundifySdkLogging(context)
            setupStoredPagesToMatch()
            setupUseOpusEncoder()
            setupSearchTimeoutPref()
            setupInitMsecToIgnore()
        }
    }

    /**
     * The switch's Boolean is copied into ConfigInterProc; returning true lets the preference
     * store it as well.
     */
    private fun setupDebugRequestInfoPref() {
        getPreference(manager, R.string.pref_dev_debug_headers_key)?.setOnPreferenceChangeListener { _, newValue ->
            ConfigInterProc.get().sendReqInfoInHttpHeader = newValue as Boolean
            true
        }
    }

    /**
     * Only the initial checked state is read from config here. The listener writes nothing itself;
     * it tells the user a force stop is needed and returns true so the framework keeps the new
     * switch state.
     */
    private fun setupHoundifySdkLogging(context: Context) {
        getSwitchPreference(manager, R.string.pref_dev_houndify_sdk_logging_key)?.apply {
            isChecked = config.isHoundifySdkDebugLogging
            setOnPreferenceChangeListener { _, _ ->
                Toast.makeText(context, "Go to Settings > App Info > Force stop. Changes will only take effect afterward", Toast.LENGTH_LONG).show()
                true
            }
        }
    }

    /**
     * Each silence field parses the entry as Float seconds; text such as "abc" makes toFloat
     * throw, so that field's fallback (5.0, 1.0 or 1.5) is stored instead and shown in the title.
     */
    private fun setupVADPrefs(context: Context) {
        getEditPreference(manager, R.string.pref_dev_vad_max_silence_key)?.apply {
            // setDefaultValue matters only when nothing is stored yet; the title carries the
            // current value so it is visible without opening the dialog.
            setDefaultValue(ConfigInterProc.get().vadMaxSilence)
            title = "Max Silence (${ConfigInterProc.get().vadMaxSilence})"
            setOnPreferenceChangeListener { _, newValue ->
                val toSet = newValue as String
                var endRecordingSilenceInSec = 5.0f
                try {
                    endRecordingSilenceInSec = toSet.toFloat()
                } catch (nfe: Exception) {
                    // Ignore
                }
                ConfigInterProc.get().vadMaxSilence = endRecordingSilenceInSec
                // The title is rebuilt from the value actually stored, so "2.5" shows "Max Silence
                // (2.5)" while "x" shows the 5.0 fallback.
                title = "Max Silence ($endRecordingSilenceInSec)"
                true
            }
        }

        getEditPreference(manager, R.string.pref_dev_vad_max_silence_full_query_key)?.apply {
            setDefaultValue(ConfigInterProc.get().vadMaxSilenceFullQuery)
            title = "Max Silence After Full Query (${ConfigInterProc.get().vadMaxSilenceFullQuery})"
            setOnPreferenceChangeListener { _, newValue ->
                val toSet = newValue as String
                var endRecordingSilenceInSec = 1.0f
                try {
                    endRecordingSilenceInSec = toSet.toFloat()
                } catch (nfe: Exception) {
                    // Ignore
                }
                ConfigInterProc.get().vadMaxSilenceFullQuery = endRecordingSilenceInSec
                title = "Max Silence After Full Query ($endRecordingSilenceInSec)"
                true
            }
        }

        getEditPreference(manager, R.string.pref_dev_vad_max_silence_partial_query_key)?.apply {
            setDefaultValue(ConfigInterProc.get().vadMaxSilencePartialQuery)
            title = "Max Silence After Partial Query (${ConfigInterProc.get().vadMaxSilencePartialQuery})"
            setOnPreferenceChangeListener { _, newValue ->
                val toSet = newValue as String
                var endRecordingSilenceInSec = 1.5f
                try {
                    endRecordingSilenceInSec = toSet.toFloat()
                } catch (nfe: Exception) {
                    // Ignore
                }
                ConfigInterProc.get().vadMaxSilencePartialQuery = endRecordingSilenceInSec
                title = "Max Silence After Partial Query ($endRecordingSilenceInSec)"
                true
            }
        }

        // The frame length must be an integer: "20" is stored, while "20.5" throws
        // NumberFormatException, leaves the config unchanged and shows a toast.
        getEditPreference(manager, R.string.pref_dev_vad_time_key)?.apply {
            setDefaultValue(config.vadCustomFrameLength.toString())
            setOnPreferenceChangeListener { _, newValue ->
                try {
                    config.vadCustomFrameLength = (newValue as String).toInt()
                } catch (nfe: NumberFormatException) {
                    Toast.makeText(context, "You must input an integer", Toast.LENGTH_SHORT).show()
                }
                // Returning false keeps the framework from persisting the raw text in either case;
                // config.vadCustomFrameLength holds the value.
                false
            }
        }
    }

    /**
     * The raw string is passed on without parsing or checking.
     */
    private fun setupStoredPagesToMatch() {
        getPreference(manager, R.string.pref_dev_stored_global_pages_to_match_key)?.setOnPreferenceChangeListener { _, newValue ->
            ConfigInterProc.get().setTestGlobalPagesToMatch(newValue as String)
            true
        }
    }

    /**
     * The switch maps to an encoder name string: true selects "OPUS", false "SPEEX".
     */
    private fun setupUseOpusEncoder() {
        getPreference(manager, R.string.pref_dev_use_opus_encoder_key)?.setOnPreferenceChangeListener { _, newValue ->
            if (newValue as Boolean)
                ConfigInterProc.get().speechEncoder = "OPUS"
            else
                ConfigInterProc.get().speechEncoder = "SPEEX"
            true
        }
    }

    /**
     * The value is in milliseconds; text that is not a valid Long falls back to 15000, that is 15
     * seconds.
     */
    private fun setupSearchTimeoutPref() {
        getEditPreference(manager, R.string.pref_dev_search_timeout_key)?.apply {
            setDefaultValue(ConfigInterProc.get().searchTimeoutMsec)
            title = "Search Timeout (${ConfigInterProc.get().searchTimeoutMsec})"
            setOnPreferenceChangeListener { _, newValue ->
                val toSet = newValue as String
                var timeoutValue = 15000L
                try {
                    timeoutValue = toSet.toLong()
                } catch (nfe: Exception) {
                    // Ignore
                }
                ConfigInterProc.get().searchTimeoutMsec = timeoutValue
                title = "Search Timeout ($timeoutValue)"
                true
            }
        }
    }

    /**
     * Same parse-or-fallback pattern as the timeout, but the fallback is 0 ms.
     */
    private fun setupInitMsecToIgnore() {
        getEditPreference(manager, R.string.pref_dev_voice_search_init_msec_to_ignore_key)?.apply {
            setDefaultValue(ConfigInterProc.get().voiceSearchInitMsecToIgnore)
            title = "Initial Audio To Ignore, Msec (${ConfigInterProc.get().voiceSearchInitMsecToIgnore})"
            setOnPreferenceChangeListener { _, newValue ->
                val toSet = newValue as String
                var timeoutValue = 0L
                try {
                    timeoutValue = toSet.toLong()
                } catch (nfe: Exception) {
                    // Ignore
                }
                ConfigInterProc.get().voiceSearchInitMsecToIgnore = timeoutValue
                title = "Initial Audio To Ignore, Msec ($timeoutValue)"
                true
            }
        }
    }
}
