/*
 * Drives the developer client picker and the partner credential checks, all backed by
 * ConfigInterProc. setupClientPicker fills a list preference from Houndify's entries, stores the
 * chosen type, rebuilds its summary through getCurrentClientIdPretty and then runs the caller's
 * callback. The companion helpers build that summary, save a custom ID and key from two text
 * fields, and show a dialog when partner mode has no valid credentials.
 */
package com.landarix.android.two.dev.settings.tabs.search

import android.content.Context
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.landarix.android.R
import com.landarix.android.appcommon.dev.Houndify
import com.landarix.android.two.dev.settings.getListPreference
import com.landarix.android.two.preferences.ConfigInterProc
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

class CredentialsDevSettings(private val manager: PreferenceManager) {

    companion object {

        fun getCurrentClientIdPretty(): String {
            val procInstance = ConfigInterProc.get()
            // The label comes from the stored type. The ID shown is customClientId when that type
            // is CUSTOM and clientId otherwise, so a CUSTOM type with custom ID "abc" gives
            // "<CUSTOM label> Client ID: abc".
            return "${Houndify.fromValue(procInstance.clientIdType).label} Client ID: " +
                    if (isCurrentClientCustom()) {
                        procInstance.customClientId
                    } else {
                        procInstance.clientId
                    }
        }

        fun isCurrentClientCustom() =
            Houndify.fromValue(ConfigInterProc.get().clientIdType) == Houndify.CUSTOM

        fun saveCustomClientCreds(idEdit: EditText, keyEdit: EditText) {
            with(ConfigInterProc.get()) {
                customClientId = idEdit.text.toString()
                customClientKey = keyEdit.text.toString()
            }
        }

        @JvmStatic
        fun isPartnerCustomCredsNotSet(): Boolean {
            ConfigInterProc.get().apply {
                // True only when partner mode is on and both the ID and the key are flagged
                // invalid; a single valid value makes it false.
                return isPartnerMode && isClientIdInvalid && isClientKeyInvalid
            }
        }

        @JvmStatic
        fun showCustomNotSetCredsDialog(context: Context) {
            AlertDialog.Builder(
                context,
                R.style.TwoAlertDialogTheme,
            )
                .setTitle("Client ID and Key Not Set")
                .setMessage("Please enter your Client ID and Key in the Partner Settings menu")
                .setPositiveButton("OK", null)
                .show()
        }
    }

    fun setupClientPicker(onClientChanged: () -> Unit) {
        getListPreference(
            manager,
            R.string.pref_dev_client_id_key_pair_key,
        )?.apply {
            val clientIdPrettyCurrent = getCurrentClientIdPretty()
            entries = Houndify.getEntries()
            entryValues = Houndify.getEntryValues()
            summary = clientIdPrettyCurrent

            setOnPreferenceChangeListener { _, newValue ->
                ConfigInterProc.get().clientIdType = newValue as String
                runBlocking { delay(250) }
                // The summary is rebuilt after the new type has been written above, so it names
                // the newly chosen client before the callback runs.
                summary = getCurrentClientIdPretty()
                onClientChanged()
                true
            }
        }
    }
}
