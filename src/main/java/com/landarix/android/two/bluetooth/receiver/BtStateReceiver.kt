/*
 * Reads the adapter's new state from the broadcast and drives BtHound with it; the intermediate
 * turning-on and turning-off states get no handling.
 */
package com.landarix.android.two.bluetooth.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.landarix.android.two.bluetooth.BtHound

/**
 * Relays the Bluetooth adapter turning on or off (BluetoothAdapter.ACTION_STATE_CHANGED) to
 * [BtHound]; on, the connected devices are looked up again.
 */
class BtStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
        val btHound = BtHound.get()
        // A missing state extra yields ERROR, which matches neither branch, so nothing happens;
        // the same holds for STATE_TURNING_ON and STATE_TURNING_OFF.
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_ON -> {
                // onBluetoothOn runs before refreshDevices, so the lookup of connected devices
                // starts only after BtHound has handled the adapter coming back on.
                btHound.onBluetoothOn()
                btHound.refreshDevices()
            }
            BluetoothAdapter.STATE_OFF -> btHound.onBluetoothOff()
        }
    }
}
