/*
 * Each extension passes its receiver to the one-argument top-level function of the same name
 * rather than calling itself again.
 */
package com.landarix.android.two.bluetooth

import com.landarix.android.two.bluetooth.db.HoundBtDevice

/*
 * Receiver forms of the Bluetooth device logging of BtLogger.
 */

/**
 * Logs each device as its own event; an empty list logs nothing.
 */
fun List<HoundBtDevice>.logBluetoothDevices() {
    logBluetoothDevices(this)
}

fun HoundBtDevice.logBluetoothDevice() {
    logBluetoothDevice(this)
}
