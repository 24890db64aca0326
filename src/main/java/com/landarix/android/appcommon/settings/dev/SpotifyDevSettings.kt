/*
 * Wires developer preferences to app configuration: each setup method looks up a preference in the
 * supplied PreferenceManager by its string-resource key and attaches a listener that writes the
 * user's choice into Config or ConfigInterProc. setupSpotify is the entry point. It must run after
 * the preference hierarchy holding these keys has been loaded into manager, since every lookup
 * goes through findPreference.
 */
package com.landarix.android.appcommon.settings.dev

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.preference.EditTextPreference
import android.preference.Preference
import android.preference.PreferenceManager
import android.preference.SwitchPreference
import android.support.annotation.StringRes
import android.text.InputType
import android.widget.EditText
import android.widget.Toast
import com.landarix.android.appcommon.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.settings.dev.activity.ActivityInternalWebView
import com.landarix.android.two.preferences.ConfigInterProc

class SpotifyDevSettings(val manager : PreferenceManager) {
    fun setupSpotify(context: Context) {
        setupVADFrameLengthPref(context)
    }

    /**
     * Forces the frame length on the VAD
     */
    private fun setupVADFrameLengthPref(context : Context) {
        // The cast assumes the VAD key is declared as an EditTextPreference; any other preference
        // type makes this throw ClassCastException.
        val pref = getPreference(context, R.string.pref_dev_vad_time_key) as EditTextPreference
        val config = Config.get()
        // The default is the current Config value as text, since EditTextPreference works with
        // strings; it only matters while nothing is stored for the key yet.
        pref.setDefaultValue(config.vadCustomFrameLength.toString())
        pref.setOnPreferenceChangeListener { preference, newValue ->
            try {
                // Config is fetched again when the value changes rather than reusing the instance
                // captured during setup.
                val config = Config.get()
                // Parsing happens here: "250" stores 250 in Config, while "abc" or an empty string
                // throws NumberFormatException, leaving Config unchanged and showing the toast
                // instead.
                config.vadCustomFrameLength = (newValue as String).toInt()
            } catch (ex : NumberFormatException) {
                Toast.makeText(context, "You must input an integer", Toast.LENGTH_SHORT).show()
            }
            // Always return false so the settings of the field never change.
            false
        }
    }

    /**
     * Setups a toggle to enable/disable debug request info
     */
    private fun setupDebugRequestInfoPref(context: Context) {
        val debugHttpHeaderPref = getPreference(context, R.string.pref_dev_debug_headers_key)
        // Returning true lets the switch persist its new state, matching the flag just written to
        // ConfigInterProc.
        debugHttpHeaderPref.setOnPreferenceChangeListener { preference, newValue ->
            val config = ConfigInterProc.get()
            config.sendReqInfoInHttpHeader = newValue as Boolean
            true
        }
    }

    private fun setupInternalWebView(context: Context) {
        val pref = getPreference(context, R.string.pref_dev_internal_webview_key)
        pref.setOnPreferenceClickListener(object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(pref: Preference): Boolean {
                val input = EditText(context)
                input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
                val config = Config.get()
                // The field is prefilled with the last launched URL, which the positive button
                // overwrites before starting the web view.
                input.setText(config.lastInternalWebViewUrl)
                AlertDialog.Builder(context)
                        .setTitle("Enter URL")
                        .setView(input)
                        .setPositiveButton("Launch", object : DialogInterface.OnClickListener {
                            override fun onClick(di: DialogInterface, i: Int) {
                                val url = input.text.toString()
                                Config.get().lastInternalWebViewUrl = url
                                context.startActivity(ActivityInternalWebView.makeIntent(context, url))
                            }
                        })
                        .show()
                // True marks the click as handled; the dialog has no cancel button, so leaving
                // without launching relies on back or an outside touch.
                return true
            }
        })
    }

    private fun setupHoundifySdkLogging(context: Context) {
        val pref = getPreference(context, R.string.pref_dev_houndify_sdk_logging_key) as SwitchPreference
        val config = Config.get()
        pref.isChecked = config.isHoundifySdkDebugLogging
        pref.setOnPreferenceChangeListener(object : Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(preference: Preference?, newVal: Any?): Boolean {
                Toast.makeText(context, "Go to Settings > App Info > Force stop. Changes will only take effect afterward", Toast.LENGTH_LONG).show()
                return true
            }
        })
    }

    private fun getPreference(context : Context, @StringRes stringResId : Int) : Preference {
        // The resource id is turned into its key string first, because the manager finds
        // preferences by key.
        return manager.findPreference(context.getString(stringResId))
    }

}
