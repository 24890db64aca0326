/*
 * Wraps each BtDao operation in an AsyncTask subclass, so database work runs in doInBackground.
 * The two read tasks hand their results to a callback in onPostExecute. GetDevices loads every
 * saved device and compares it with the adapter's bonded devices by address, while GetDevice looks
 * up one saved record by a BluetoothDevice's address. The write tasks return nothing. Every task
 * shares the protected btDao and logger, and the private base constructor limits subclasses to
 * these nested classes. As with any AsyncTask, each instance may be executed only once.
 */
package com.landarix.android.two.audio.bluetooth.db

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.AsyncTask
import com.landarix.android.two.dev.DevLogCat

/**
 * Classes that extend [AsyncTask] for performing off-thread IO operations on Bluetooth preferences in the local database.
 */
abstract class BtDaoAsyncTask<T, P, R> private constructor(val btDao: BtDao) : AsyncTask<T, P, R>() {

    protected val devLogCat = DevLogCat(LOG_TAG)
    
    class GetDevices(btDao: BtDao, val callback: Callback) : BtDaoAsyncTask<Void, Void, GetDevices.DiffSet?>(btDao) {

        data class DiffSet(val btDevices: List<HoundBtDevice>, val removedDevices: Set<HoundBtDevice>)

        interface Callback {
            fun onFetched(btDevices: List<HoundBtDevice>, removedDevices: Set<HoundBtDevice>)
        }

        override fun doInBackground(vararg params: Void): DiffSet? {
            val houndDbDevices = btDao.btDevices
            // On a device with no Bluetooth adapter this yields null and an empty set is used, so
            // every saved device counts as removed.
            val bondedDevices = BluetoothAdapter.getDefaultAdapter()?.bondedDevices
            val removedDevices = getRemovedDevices(houndDbDevices, bondedDevices ?: emptySet())

            return DiffSet(houndDbDevices, removedDevices)
        }

        override fun onPostExecute(result: DiffSet?) {
            // doInBackground always returns a DiffSet, so the callback runs whenever onPostExecute
            // is reached.
            result?.run {
                callback.onFetched(btDevices, removedDevices)
            }
        }

        // Saved devices whose address is no longer among the bonded devices.
        private fun getRemovedDevices(houndDbDevices: List<HoundBtDevice>, bondedDevices: Set<BluetoothDevice>): Set<HoundBtDevice> {
            // Saved devices are matched by address. For example, with saved A and B and bonded B
            // and C, the result is {A}.
            val bondedMap = bondedDevices.associateBy { it.address }
            return houndDbDevices.filterNot { bondedMap.containsKey(it.address) }.toSet()
        }
    }

    class GetDevice(btDao: BtDao, val callback: Callback) : BtDaoAsyncTask<BluetoothDevice, Void, HoundBtDevice>(btDao) {

        interface Callback {
            fun onFetched(houndBtDevice: HoundBtDevice?)
        }

        override fun doInBackground(vararg params: BluetoothDevice): HoundBtDevice? {
            // Only the first argument is used. If no device is passed or its address is null, the
            // task returns null and the callback receives null.
            params.firstOrNull()?.apply {
                address?.run {
                    return btDao.getBtDevice(address)
                }
            }
            return null
        }

        override fun onPostExecute(result: HoundBtDevice?) {
            callback.onFetched(result)
        }
    }

    class Upsert(btDao: BtDao) : BtDaoAsyncTask<HoundBtDevice, Void, Void>(btDao) {
        /**
         * null.also runs the block and still returns null, the only value a Void result can take.
         */
        override fun doInBackground(vararg houndBtDevices: HoundBtDevice?): Void? = null.also {
            with(houndBtDevices[0]) {
                // The update's return is taken as a row count: zero means no stored row matched,
                // so the device is inserted. Only the first argument is written.
                if (0 == btDao.updateHoundBtDevice(this)) {
                    btDao.insertHoundBtDevice(this)
                }
                devLogCat.logD("upserted Hound bluetooth device: ${this?.name}")
            }
        }
    }

    class InsertDevice(btDao: BtDao) : BtDaoAsyncTask<HoundBtDevice, Void, Void>(btDao) {

        override fun doInBackground(vararg houndBtDevices: HoundBtDevice?): Void? = null.also {
            houndBtDevices.forEach { devLogCat.logD("inserting device: ${it?.name}") }
            // Every passed device goes to the DAO in a single call.
            btDao.insertHoundBtDevice(*houndBtDevices)
        }
    }

    class Update(btDao: BtDao) : BtDaoAsyncTask<HoundBtDevice, Void, Void>(btDao) {
        override fun doInBackground(vararg houndBtDevices: HoundBtDevice?): Void? = null.also {
            houndBtDevices.forEach {
                devLogCat.logD("updating device: ${it?.name}")
            }

            // Unlike InsertDevice, only the first device is written here, while the rest are just
            // logged.
            houndBtDevices.firstOrNull()?.let {
                btDao.updateHoundBtDevice(it)
            }
        }
    }

    class DeleteDevice(btDao: BtDao) : BtDaoAsyncTask<HoundBtDevice, Void, Void>(btDao) {
        override fun doInBackground(vararg houndBtDevices: HoundBtDevice?): Void? = null.also {
            // Devices are deleted by address, so each argument is first mapped to its address.
            btDao.deleteDevice(*houndBtDevices.map { it?.address }.toTypedArray())
        }
    }

    class DeleteAll(btDao: BtDao) : BtDaoAsyncTask<Void, Void, Void>(btDao) {
        override fun doInBackground(vararg voids: Void): Void? = null.also {
            btDao.deleteAll()
            devLogCat.logD("deleted ALL Hound bluetooth devices")
        }
    }

    companion object {
        private val LOG_TAG = BtDaoAsyncTask::class.java.simpleName
    }
}
