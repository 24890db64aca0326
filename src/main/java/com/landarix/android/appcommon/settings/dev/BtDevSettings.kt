/*
 * Wires the Bluetooth developer options. setupPref attaches a click handler to the reset
 * preference, which starts deleting every stored device through the DAO's async task, asks the app
 * graph's Bluetooth settings to refresh their saved devices, and shows a toast. showBtModeDebugMsg
 * reads the connection type from the app graph's controller and shows a snackbar naming it, but
 * only for BtMic or PhoneMic. If the preference key is not found, no handler is attached.
 */
package com.landarix.android.appcommon.settings.dev

import android.content.Context
import android.preference.PreferenceManager
import android.support.design.widget.Snackbar
import android.view.View
import android.widget.Toast

import com.landarix.android.appcommon.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.bluetooth.BtController
import com.landarix.android.two.bluetooth.db.BtDao
import com.landarix.android.two.bluetooth.db.BtDaoAsyncTask

class BtDevSettings(private val manager: PreferenceManager,
                    private val btDao: BtDao) {

    fun setupPref(context: Context) {
        getPreference(manager, context, R.string.pref_dev_bt_reset_saved_devices_key)
                ?.setOnPreferenceClickListener {
                    resetBtDevices(context)
                    // Returning true marks the click as handled.
                    true
                }
    }

    fun showBtModeDebugMsg(snackbarView: View?) {
        // With a null view nothing is shown and the app graph is not read.
        if (snackbarView != null) {
            val graph2 = HoundApplication.getGraph2()
            val btController = graph2.btController
            when (btController.connectionType) {
                BtController.Connection.BtMic, BtController.Connection.PhoneMic -> {
                    val msg = "Connected Bluetooth Device Mode: " + btController.connectionType.name
                    // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or
                    // replaced.
                    Snackbar.make(snackbarView, msg, Snackbar.LENGTH_INDEFINITE).show()
                }
                else -> {}
            }
        }
    }

    private fun resetBtDevices(context: Context) {
        // The delete is only started here and is not awaited before the refresh and toast.
        BtDaoAsyncTask.DeleteAll(btDao).execute()
        HoundApplication.getGraph2().btSettings.refreshSavedDevices()
        Toast.makeText(context, "Cleared cached + DB bluetooth devices. Restart app for changes", Toast.LENGTH_LONG).show()
    }
}
