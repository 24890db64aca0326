/*
 * Reports stored Bluetooth devices to the app's event logger. Each device produces one bluetooth
 * event carrying its name and a logger type converted from the stored type.
 */
package com.landarix.android.two.bluetooth

import com.landarix.android.logger.Logger
import com.landarix.android.logger.LoggerManager
import com.landarix.android.two.bluetooth.db.BtPref
import com.landarix.android.two.bluetooth.db.HoundBtDevice

fun logBluetoothDevices(devices: List<HoundBtDevice>) {
    devices.forEach { logBluetoothDevice(it) }
}

fun logBluetoothDevice(device: HoundBtDevice) {
    LoggerManager.getInstance().logger.HoundEvent.bluetooth(
            device.name,
            device.type?.let { toBtType(it) })
}

/**
 * Only Car and Accessory map to matching logger types, and any other stored type becomes Unknown.
 * A null type never reaches this function and is logged as null.
 */
private fun toBtType(type: BtPref.Type) =
        when (type) {
            BtPref.Type.Car -> Logger.HoundEventGroup.BtType.Car
            BtPref.Type.Accessory -> Logger.HoundEventGroup.BtType.Accessory
            else -> Logger.HoundEventGroup.BtType.Unknown
        }
