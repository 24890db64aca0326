/*
 * Builds the Bluetooth part of the developer settings: a click handler that clears stored devices,
 * a screen listing saved devices, and a snackbar showing the current connection type. Preferences
 * are looked up by key, and any missing key is skipped silently, so setupPref needs the preference
 * hierarchy already loaded. The device lists arrive later through an async task callback. That
 * callback appends a category plus one plain preference per device to the Bluetooth screen.
 */
package com.landarix.android.two.dev.settings.tabs.features

import android.bluetooth.BluetoothManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceManager
import com.google.android.material.snackbar.Snackbar
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.bluetooth.BtController
import com.landarix.android.two.bluetooth.db.BtDao
import com.landarix.android.two.bluetooth.db.BtDaoAsyncTask
import com.landarix.android.two.bluetooth.db.HoundBtDevice
import com.landarix.android.two.dev.settings.getPreference
import com.landarix.android.two.dev.settings.getScreenPreference

class BtDevSettings(private val preferenceManager: PreferenceManager, private val btDao: BtDao, private val bluetoothManager: BluetoothManager?) {

    fun setupPref() {
        // The toast uses the application graph's context, not the clicked preference's context.
        preferenceManager.getPreference(R.string.pref_dev_bt_reset_saved_devices_key)?.apply { setOnPreferenceClickListener {
            val context = HoundApplication.graph.context
            resetBtDevices(context)
            true
        } }
        // Every call starts a new fetch, and each fetch appends its own groups, so calling
        // setupPref twice shows the devices twice.
        showSavedDevices()
    }

    fun showBtModeDebugMsg(snackbarView: View?) {
        snackbarView?.let { view ->
            val btController = HoundApplication.graph2.btController
            // BtMic and PhoneMic get an indefinite snackbar, which stays until dismissed or
            // replaced. NoBt shows nothing.
            when (btController.connectionType) {
                BtController.Connection.BtMic, BtController.Connection.PhoneMic -> {
                    val msg = "Connected Bluetooth Device Connection Type: ${btController.connectionType}"
                    Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE).show()
                }
                BtController.Connection.NoBt -> { }
            }
        }
    }

    private fun resetBtDevices(context: Context) {
        // The database delete is handed to the async task, then the in-memory saved list is
        // refreshed. The toast tells the user to restart for the change to take effect.
        BtDaoAsyncTask.DeleteAll(btDao).execute()
        HoundApplication.graph2.btSettings.refreshSavedDevices()
        Toast.makeText(
                context,
                "Cleared cached + DB bluetooth devices. Restart app for changes",
                Toast.LENGTH_LONG
        ).show()
    }

    private fun showSavedDevices() {
        val devicesCb = object : BtDaoAsyncTask.GetDevices.Callback {
            override fun onFetched(btDevices: List<HoundBtDevice>, removedDevices : Set<HoundBtDevice>) {
                // If the screen is gone by the time the callback fires, the fetched devices are
                // dropped. The screen's own context is reused to create the new preferences.
                val prefBtHeadsets = preferenceManager.getScreenPreference(R.string.pref_dev_bt_pref_screen_key) ?: return
                val context = prefBtHeadsets.context
                prefBtHeadsets.addPreference(createGroup("Saved Hound Bt Devices", context))
                // Each device preference is appended after its category, in list order, so it
                // appears under that heading.
                btDevices.map { it to createDevicePref(it, context) }.forEach({
                    prefBtHeadsets.addPreference(it.second)
                })
                // The second heading is added only when there are devices flagged for removal,
                // which avoids an empty category.
                if (removedDevices.isNotEmpty()) {
                    prefBtHeadsets.addPreference(createGroup("Potential Hound Bt Devices to remove", context))
                    removedDevices.map { it to createDevicePref(it, context) }.forEach({
                        prefBtHeadsets.addPreference(it.second)
                    })
                }
            }
        }
        BtDaoAsyncTask.GetDevices(btDao, bluetoothManager, devicesCb).execute()
    }

    private fun createGroup(titleText: String, context: Context): PreferenceCategory {
        return PreferenceCategory(context).apply {
            layoutResource = R.layout.pref_category
            title = titleText
        }
    }

    private fun createDevicePref(device: HoundBtDevice, context: Context): Preference {
        return Preference(context).apply {
            title = device.name
            summary = device.toPrettyString()
        }
    }

}
