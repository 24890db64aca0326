/*
 * Records which audio modes each Bluetooth device has been seen in, saving them through the DAO,
 * and reads a saved record back off the main thread. Building an instance starts a background
 * fetch of all saved devices, and that result is thrown away. tryAddModeSynch runs its DAO calls
 * on the calling thread and either inserts a new record or adds a missing mode to an existing one.
 * It is synchronized on the instance, so two calls cannot both find no record and insert twice.
 * fetchHoundBtDeviceAsync hands the lookup to an AsyncTask.
 */
package com.landarix.android.two.audio.bluetooth

import android.bluetooth.BluetoothDevice
import android.util.Log
import com.landarix.android.two.audio.bluetooth.db.BtDao
import com.landarix.android.two.audio.bluetooth.db.BtDaoAsyncTask
import com.landarix.android.two.audio.bluetooth.db.BtPref
import com.landarix.android.two.audio.bluetooth.db.HoundBtDevice
import com.landarix.android.two.dev.DevLogCat

class BtPrefs(private val btDao: BtDao) {
    private val devLogCat: DevLogCat

    interface Listener {
        fun onHoundBtDeviceFetched(houndBtDevice: HoundBtDevice)
    }

    init {
        devLogCat = DevLogCat(LOG_TAG)
        // This runs during construction, so the DAO must be usable as soon as BtPrefs is built.
        refreshSavedDevices()
    }

    fun refreshSavedDevices() {
        BtDaoAsyncTask.GetDevices(btDao, callback = object : BtDaoAsyncTask.GetDevices.Callback {
            override fun onFetched(btDevices: List<HoundBtDevice>, removedDevices: Set<HoundBtDevice>) {
                // The fetched devices are currently not used.
            }
        }).execute()
    }

    @Synchronized
    fun tryAddModeSynch(btDevice: BluetoothDevice, mode: BtPref.Mode) {
        // Saved records are looked up by hardware address, not by name.
        val houndBtDevice = btDao.getBtDevice(btDevice.address)
        devLogCat.logD("For ${btDevice.name}, fetched HoundBt Device: $houndBtDevice")
        if (null == houndBtDevice) {
            val deviceToInsert = HoundBtDevice(btDevice.address, btDevice.name).apply {
                availableModes.add(mode)
            }
            btDao.insertHoundBtDevice(deviceToInsert)
            Log.d(LOG_TAG, "Created ${btDevice.name} and inserted with mode(s): ${deviceToInsert.availableModes}")
        } else if (!houndBtDevice.availableModes.contains(mode)) {
            houndBtDevice.availableModes.add(mode)
            btDao.updateHoundBtDevice(houndBtDevice)
            Log.d(LOG_TAG, "Updating ${btDevice.name} with mode(s): ${houndBtDevice.availableModes}")
        }
    }

    fun fetchHoundBtDeviceAsync(btDevice: BluetoothDevice, listener: Listener) {
        BtDaoAsyncTask.GetDevice(btDao, callback = object : BtDaoAsyncTask.GetDevice.Callback {
            override fun onFetched(houndBtDevice: HoundBtDevice?) {
                devLogCat.logD("For ${btDevice.name}, fetched HoundBt Device: $houndBtDevice")
                // run passes a non-null record to the listener and yields Unit, so the elvis
                // branch runs only for a null lookup. In that case the lookup is just logged and
                // the listener is never called.
                houndBtDevice?.run(listener::onHoundBtDeviceFetched)
                        ?: devLogCat.logD("No saved HoundBtDevice found matching ${btDevice.name}")
            }
        }).execute(btDevice)
    }

    companion object {
        private val LOG_TAG = BtPrefs::class.java.simpleName
    }
}
