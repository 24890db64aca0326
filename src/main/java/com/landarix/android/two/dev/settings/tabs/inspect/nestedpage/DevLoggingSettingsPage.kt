/*
 * Developer logging screen with two switches. One turns logcat output on or off and stores the
 * choice in ConfigInterProc. The other enables the network performance log file and, when switched
 * on, requests storage read permission. The answer comes back through onRequestPermissionsResult,
 * which sets the file switch's checked state to match the grant or denial, so the switch can end
 * up off right after the user turned it on.
 */
package com.landarix.android.two.dev.settings.tabs.inspect.nestedpage

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.app.Permission
import com.landarix.android.appcommon.logging.HoundLoggerManager
import com.landarix.android.sdk.NetworkPerfTestLog
import com.landarix.android.two.dev.settings.BaseDevSettingsPage
import com.landarix.android.two.dev.settings.getPreference
import com.landarix.android.two.dev.settings.getSwitchPreference
import com.landarix.android.two.dev.settings.parseGrantedDeniedPermissions
import com.landarix.android.two.preferences.ConfigInterProc

class DevLoggingSettingsPage : BaseDevSettingsPage() {

    companion object {
        /**
         * Tags the storage permission request so onRequestPermissionsResult can recognise its
         * answer; results with any other code fall through the when and are ignored.
         */
        private const val PERMISSION_REQUEST_CODE = 548
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.dev_inspect_logging, rootKey)
        addLogCatLoggingOutputListener()

        getPreference(
            preferenceManager,
            R.string.pref_dev_write_network_perf_log_file
        )?.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { _, newValue ->
                val isChecked = newValue as Boolean
                // Logging is enabled here before the permission answer arrives; the denial branch
                // later only unchecks the switch and does not call setEnabled again.
                NetworkPerfTestLog.setEnabled(
                    HoundApplication.getInstance().baseContext,
                    isChecked,
                )

                if (isChecked) {
                    requestPermissions(
                        arrayOf(Permission.READ_EXTERNAL_STORAGE.permissionName),
                        PERMISSION_REQUEST_CODE,
                    )
                }

                // Returning true lets the switch store the new value.
                true
            }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // Splits the returned permissions into granted and denied; only
                // READ_EXTERNAL_STORAGE in either list has any effect.
                val (granted, denied) = parseGrantedDeniedPermissions(permissions, grantResults)

                granted.forEach {
                    when (it) {
                        Permission.READ_EXTERNAL_STORAGE -> {
                            updateReadExtStoragePerfLogFilePreference(true)
                        }
                        else -> {}
                    }
                }

                denied.forEach {
                    when (it) {
                        Permission.READ_EXTERNAL_STORAGE -> {
                            updateReadExtStoragePerfLogFilePreference(false)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Sets isChecked directly, so the switch's change listener, which would call
     * NetworkPerfTestLog.setEnabled, is not invoked by this update.
     */
    private fun updateReadExtStoragePerfLogFilePreference(isEnabled: Boolean) {
        getSwitchPreference(preferenceManager, R.string.pref_dev_write_network_perf_log_file)
            ?.isChecked = isEnabled
    }

    /**
     * The cast throws if no preference has this key or it isn't a SwitchPreference, unlike the
     * null-safe lookups used elsewhere on this page.
     */
    private fun addLogCatLoggingOutputListener() {
        (getPreference(
            preferenceManager,
            R.string.pref_dev_logcat_logging_output_key,
        ) as SwitchPreference)
            .onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { _, newValue ->
                val enabled = newValue as Boolean
                // The same value goes both to the stored config flag and to the running logger's
                // logcat processor.
                ConfigInterProc.get().logCatLoggingEnabled = enabled
                HoundLoggerManager.instance.setLogCatLogProcessorEnabled(enabled)
                true
            }
    }
}
