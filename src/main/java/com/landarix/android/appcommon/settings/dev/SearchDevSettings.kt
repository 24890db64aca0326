/*
 * Sets up the search developer preferences; setupSearch runs each private setup step once. Most
 * steps find a preference by key and attach a listener that writes the new value into Config or
 * ConfigInterProc. The VAD silence fields also show the value in effect in their titles.
 * Preferences that are missing or of another type are skipped.
 */
package com.landarix.android.appcommon.settings.dev

import android.app.AlertDialog
import android.content.Context
import android.preference.EditTextPreference
import android.preference.Preference
import android.preference.PreferenceManager
import android.preference.SwitchPreference
import android.text.InputType
import android.widget.EditText
import android.widget.Toast

import com.landarix.android.appcommon.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.settings.dev.activity.ActivityInternalWebView
import com.landarix.android.two.preferences.ConfigInterProc

class SearchDevSettings(private val manager: PreferenceManager) {
    fun setupSearch(context: Context) {
        setupVADPrefs(context)
        setupDebugRequestInfoPref(context)
        setupInternalWebView(context)
        setupHoundifySdkLogging(context)
    }

    private fun setupDebugRequestInfoPref(context: Context) {
        val proc = getPreference(manager, context, R.string.pref_dev_debug_headers_key)
        // The new value must be a Boolean, as from a switch or checkbox; returning true lets the
        // preference save it too.
        proc?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            ConfigInterProc.get().sendReqInfoInHttpHeader = newValue as Boolean
            true
        }
    }

    private fun setupInternalWebView(context: Context) {
        val proc = getPreference(manager, context, R.string.pref_dev_internal_webview_key)
        proc?.setOnPreferenceClickListener {
            val input = EditText(context)
            input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI

            // Prefills the last URL launched, so a repeat launch needs no retyping.
            input.setText(Config.get().lastInternalWebViewUrl)

            AlertDialog.Builder(context)
                    .setTitle("Enter URL")
                    .setView(input)
                    .setPositiveButton("Launch",
                            { _, _ ->
                                val url = input.text.toString()
                                // The URL is saved before launch, so the next dialog opens with
                                // it.
                                Config.get().lastInternalWebViewUrl = url
                                context.startActivity(
                                        ActivityInternalWebView.makeIntent(context, url))
                            }
                    ).show()
            // The dialog runs on its own after show; true only marks the click as handled.
            true
        }
    }

    private fun setupHoundifySdkLogging(context: Context) {
        getPreference(manager, context, R.string.pref_dev_houndify_sdk_logging_key)?.let {
            if (it is SwitchPreference) {
                // The checked state comes from Config and replaces whatever the switch showed.
                it.isChecked = Config.get().isHoundifySdkDebugLogging
                // The new value is ignored here and only a restart warning is shown; returning
                // true lets the preference save it.
                it.setOnPreferenceChangeListener { _, _ ->
                    Toast.makeText(context, "Go to Settings > App Info > Force stop. Changes will only take effect afterward", Toast.LENGTH_LONG).show()
                    true
                }
            }
        }
    }

    private fun setupVADPrefs(context: Context) {
        getPreference(manager, context, R.string.pref_dev_vad_max_silence_key)?.let {
            if (it is EditTextPreference) {
                val proc = ConfigInterProc.get()
                // The current config value becomes the default, which the preference uses only
                // when no value is stored.
                it.setDefaultValue(proc.vadMaxSilence)
                it.title = "Max Silence (${ConfigInterProc.get().vadMaxSilence})"
                it.setOnPreferenceChangeListener { _, newValue ->
                    val text = newValue as String
                    // Fallback when parsing fails: "abc" gives 5, while "2.5" gives 2.5.
                    var num = 5f
                    try {
                        num = text.toFloat()
                    } catch (ignored: Exception) {
                    }
                    val procA = ConfigInterProc.get()
                    // This value goes through a setter method, unlike the other silence fields,
                    // which are assigned directly.
                    procA.setVadMaxSilence(num)
                    // The title then shows the value written, including the fallback.
                    it.title = "Max Silence ($num)"
                    true
                }
            }
        }
        getPreference(manager, context, R.string.pref_dev_vad_max_silence_full_query_key)?.let {
            if (it is EditTextPreference) {
                val proc = ConfigInterProc.get()
                it.setDefaultValue(proc.vadMaxSilenceFullQuery)
                it.title = "Max Silence After Full Query (${ConfigInterProc.get().vadMaxSilenceFullQuery})"
                it.setOnPreferenceChangeListener { _, newValue ->
                    val text = newValue as String
                    // Fallback when parsing fails: "abc" gives 1.
                    var num = 1f
                    try {
                        num = text.toFloat()
                    } catch (ignored: Exception) {
                    }

                    val procA = ConfigInterProc.get()
                    procA.vadMaxSilenceFullQuery = num
                    it.title = "Max Silence After Full Query ($num)"
                    true
                }
            }
        }
        getPreference(manager, context, R.string.pref_dev_vad_max_silence_partial_query_key)?.let {
            if (it is EditTextPreference) {
                val proc = ConfigInterProc.get()
                it.setDefaultValue(proc.vadMaxSilencePartialQuery)
                it.title = "Max Silence After Partial Query (${ConfigInterProc.get().vadMaxSilencePartialQuery})"

                it.setOnPreferenceChangeListener { _, newValue ->
                    val text = newValue as String
                    // Fallback when parsing fails: "abc" gives 1.5.
                    var num = 1.5f
                    try {
                        num = text.toFloat()
                    } catch (ignored: Exception) {
                    }
                    val procA = ConfigInterProc.get()
                    procA.vadMaxSilencePartialQuery = num
                    it.title = "Max Silence After Partial Query ($num)"

                    true
                }
            }
        }

        getPreference(manager, context, R.string.pref_dev_vad_time_key)?.let {
            if (it is EditTextPreference) {
                // Stored as a string because EditTextPreference holds text.
                it.setDefaultValue(Config.get().vadCustomFrameLength.toString())
                it.setOnPreferenceChangeListener { _, newValue ->
                    try {
                        // Input such as "abc" or "1.5" fails toInt, so Config is left unchanged
                        // and the toast is shown.
                        Config.get().vadCustomFrameLength = (newValue as String).toInt()
                    } catch (e : NumberFormatException) {
                        Toast.makeText(context, "You must input an integer", Toast.LENGTH_SHORT).show()
                    }
                    // The value lives in Config; the preference itself is never updated
                    false
                }
            }
        }
    }
}
