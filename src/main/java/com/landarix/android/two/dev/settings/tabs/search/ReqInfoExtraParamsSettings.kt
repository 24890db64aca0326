/*
 * Wires a developer setting that edits extra request-info parameters as JSON. The edit preference
 * is filled with the value stored in ConfigInterProc. Its change listener saves an empty entry
 * directly, and saves any other text only after cleaning it and checking that Jackson can parse
 * it.
 */
package com.landarix.android.two.dev.settings.tabs.search

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.preference.Preference
import androidx.preference.PreferenceManager

import com.fasterxml.jackson.databind.ObjectMapper
import com.landarix.android.app.R
import com.landarix.android.appcommon.logging.Logging
import com.landarix.android.two.dev.settings.getEditPreference
import com.landarix.android.two.preferences.ConfigInterProc

class ReqInfoExtraParamsSettings(private val manager: PreferenceManager)
{
    private val LOG_TAG = Logging.makeLogTag(ReqInfoExtraParamsSettings::class.java)

    fun setupReqInfoExtraParams(context: Context?)
    {
        val pref = manager.getEditPreference(R.string.pref_dev_reqinfo_extra_params_key)
        // If the preference is not found, nothing is set up and no listener is attached.
        if (pref != null)
        {
            val currentValue = ConfigInterProc.get().requestInfoExtraParamsJson
            pref.text = currentValue
            pref.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { preference, newValue ->

                    val newValueStr = newValue as String
                    // An empty string skips parsing and clears the stored JSON.
                    if(newValueStr.isEmpty()){
                        ConfigInterProc.get().requestInfoExtraParamsJson = newValueStr
                        return@OnPreferenceChangeListener true
                    }

                    try {
                        // Strip line breaks and replace typographic quotes before validating the JSON
                        val cleanData: String = newValueStr
                            .replace("\n", "")
                            .replace("\r", "")
                            .replace("\u201c", "\"")
                            .replace("\u201d", "\"")

                        // readTree only validates the text. The parsed tree is discarded, and the
                        // cleaned string is what gets stored.
                        ObjectMapper().readTree(cleanData)
                        ConfigInterProc.get().requestInfoExtraParamsJson = cleanData

                    } catch (e: Exception) {
                        // On a parse error the stored value stays unchanged, and the message is
                        // shown in a toast and logged.
                        Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_LONG).show()
                        Log.e(LOG_TAG, "Error parsing JSON: ${e.message}")
                    }

                    // Returning true on every path makes the preference accept the typed text even
                    // when the JSON was rejected and not stored.
                    true
                }
        }
    }
}
