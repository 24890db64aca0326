/*
 * Copies the custom client ID and key into the inter-process config whenever either preference
 * changes; setupClientCreds only forwards to the private setup.
 */
package com.landarix.android.appcommon.settings.dev

import android.content.Context
import android.preference.PreferenceManager

import com.landarix.android.appcommon.R
import com.landarix.android.two.preferences.ConfigInterProc

class CredentialsDevSettings(private val manager: PreferenceManager) {

    fun setupClientCreds(context: Context) {
        setupCreds(context)
    }

    private fun setupCreds(context: Context) {
        getPreference(manager, context, R.string.pref_custom_client_id_key)?.setOnPreferenceChangeListener { _, newValue ->
            val interProcConfig = ConfigInterProc.get()
            // The cast requires a String value, so a non-text preference under this key would
            // throw; returning true lets the preference save the value as well.
            interProcConfig.customClientId = newValue as String
            true
        }

        getPreference(manager, context, R.string.pref_custom_client_key_key)?.setOnPreferenceChangeListener { _, newValue ->
            val interProcConfig = ConfigInterProc.get()
            interProcConfig.customClientKey = newValue as String
            true
        }
    }
}
