/*
 * Connects two developer edit-text preferences, one for extra request-info parameters and one for
 * extra HTTP headers, to JSON strings kept in ConfigInterProc. Each setup method fills its field
 * from ConfigInterProc and installs a change listener. An empty entry is stored as it is, and any
 * other entry is cleaned up and checked before it is stored. The companion getter reads the stored
 * header JSON back and turns its top-level fields into a map, which is how header values entered
 * here reach callers.
 */
package com.landarix.android.two.dev.settings.tabs.search

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.landarix.android.R
import com.landarix.android.two.dev.settings.getEditPreference
import com.landarix.android.two.preferences.ConfigInterProc

class RequestExtraParamsSettings(private val manager: PreferenceManager) {
    /**
     * Removes CR and LF characters and turns curly double quotes into straight ones, so text
     * pasted from a rich editor can still parse; for example {“k”: “v”} becomes {"k": "v"}. The
     * result is parsed only as a check, so invalid JSON throws instead of being returned.
     */
    @Throws(JsonProcessingException::class)
    private fun cleanupUserGenJson(json: String): String {
        var json = json
        json = json.replace("\n", "").replace("\r", "")
        json = json.replace("\u201c", "\"").replace("\u201d", "\"")
        //make sure it's valid JSON
        ObjectMapper()?.readTree(json);
        return json
    }

    fun setupReqInfoExtraParams(context: Context) {
        val extraParamsPref = getEditPreference(manager, R.string.pref_dev_reqinfo_extra_params_key)
        if (extraParamsPref != null) {
            var extraReqInfoParamsJson = ConfigInterProc.get().requestInfoExtraParamsJson
            extraParamsPref.setText(extraReqInfoParamsJson)
            extraParamsPref.setOnPreferenceChangeListener(Preference.OnPreferenceChangeListener { preference, newValue ->
                val newValueLength = (newValue as String).length
                // An empty entry skips the JSON check and is stored directly, which clears the
                // setting.
                if (newValueLength == 0) {
                    val newReqInfoJsonValue = newValue
                    ConfigInterProc.get().requestInfoExtraParamsJson = newReqInfoJsonValue
                    return@OnPreferenceChangeListener true
                }
                // If cleanup throws, ConfigInterProc keeps its earlier value and the error is
                // shown in a toast and logged. The listener still returns true, so the preference
                // accepts the typed text either way.
                try {
                    val newReqInfoJsonValue = cleanupUserGenJson(newValue)
                    ConfigInterProc.get().requestInfoExtraParamsJson = newReqInfoJsonValue
                } catch (e: Exception) {
                    Toast.makeText(context, "Error: " + e.message, Toast.LENGTH_LONG).show()
                    Log.e(LOG_TAG, "Error parsing JSON: " + e.message)
                }
                true
            })
        }
    }

    fun setupExtraHttpHeaders(context: Context) {
        val extraParamsPref = getEditPreference(manager, R.string.pref_dev_extra_http_headers_key)
        if (extraParamsPref != null) {
            var extraHttpHeadersJson = ConfigInterProc.get().extraHttpHeadersJson
            extraParamsPref.setText(extraHttpHeadersJson)
            extraParamsPref.setOnPreferenceChangeListener(Preference.OnPreferenceChangeListener { preference, newValue ->
                val newValueLength = (newValue as String).length
                // Uses the same empty-entry and check handling as the request-info listener,
                // applied here to the header JSON.
                if (newValueLength == 0) {
                    val newHeadersJsonValue = newValue
                    ConfigInterProc.get().extraHttpHeadersJson = newHeadersJsonValue
                    return@OnPreferenceChangeListener true
                }
                try {
                    val newHeadersJsonValue = cleanupUserGenJson(newValue)
                    ConfigInterProc.get().extraHttpHeadersJson = newHeadersJsonValue
                } catch (e: Exception) {
                    Toast.makeText(context, "Error: " + e.message, Toast.LENGTH_LONG).show()
                    Log.e(LOG_TAG, "Error parsing JSON: " + e.message)
                }
                true
            })
        }
    }

    companion object {
        private val LOG_TAG = RequestExtraParamsSettings::class.java.simpleName
        @JvmStatic
        val extraHttpHeaders: Map<String, String>
            get() {
                val httpHeadersMap: MutableMap<String, String> = HashMap()
                if (!TextUtils.isEmpty(ConfigInterProc.get().extraHttpHeadersJson)) {
                    val mapper = ObjectMapper()
                    try {
                        val rootNode = mapper.readTree(ConfigInterProc.get().extraHttpHeadersJson)
                        val fieldsIterator = rootNode.fields()
                        while (fieldsIterator.hasNext()) {
                            val field = fieldsIterator.next()
                            httpHeadersMap[field.key] = field.value.textValue()
                        }
                    } catch (e: Exception) {
                        Log.e(LOG_TAG, "Bad Extra HTTP Header JSON: " + e.message)
                    }
                }
                return httpHeadersMap
            }
    }
}
