package com.landarix.android.two.bluetooth.db

/**
 * The database entity of a Bluetooth device (table hound_bt_devices) under the name AppDatabase
 * gives it; the entity is [HoundBtDevice].
 */
typealias BtDevice = HoundBtDevice
