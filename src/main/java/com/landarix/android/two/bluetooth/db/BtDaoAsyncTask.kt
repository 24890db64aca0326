/*
 * Wraps each BtDao call in its own AsyncTask subclass, so database work runs in doInBackground off
 * the main thread. The write tasks (insert, upsert, update, delete, delete all) return nothing,
 * while the two read tasks hand their result to a Callback in onPostExecute on the main thread.
 * Every task gets the shared BtDao through the sealed base class, which also gives it a logger
 * tagged with the base class name. Callers build a task and call execute with the devices it
 * needs.
 */
package com.landarix.android.two.bluetooth.db

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.os.AsyncTask

import com.landarix.android.two.dev.DevLogCat

/**
 * Sealed, so only the nested tasks below can extend it; T is the parameter type, P the progress
 * type and R the result type of AsyncTask.
 */
internal sealed class BtDaoAsyncTask<T, P, R>(val btDao: BtDao) : AsyncTask<T, P, R>() {

    protected val devLogCat: DevLogCat = DevLogCat(LOG_TAG)

    companion object {
        private val LOG_TAG = BtDaoAsyncTask::class.java.simpleName
    }

    internal class InsertDevice(btDao: BtDao) : BtDaoAsyncTask<HoundBtDevice, Void, Void>(btDao) {

        override fun doInBackground(vararg params: HoundBtDevice?): Void? {
            // Logs every passed device before one DAO call inserts the whole vararg at once.
            params.forEach { device ->
                devLogCat.logD("inserting device: ${device?.name}")
            }
            btDao.insertHoundBtDevice(*params)
            return null
        }
    }

    internal class Upsert(btDao: BtDao) : BtDaoAsyncTask<HoundBtDevice, Void, Void>(btDao) {

        override fun doInBackground(vararg params: HoundBtDevice?): Void? {
            // Needs at least one parameter, and only the first is stored.
            val device = params[0]
            val sizeUpdated = btDao.updateHoundBtDevice(device)
            // A count of zero means no row matched, so the device is inserted; for example, a
            // first-seen device updates 0 rows and is then inserted.
            if (sizeUpdated == 0) {
                btDao.insertHoundBtDevice(device)
            }
            devLogCat.logD("upserted Hound bluetooth device: ${device?.name}")
            return null
        }
    }

    internal class Update(btDao: BtDao) : BtDaoAsyncTask<HoundBtDevice, Void, Void>(btDao) {

        override fun doInBackground(vararg params: HoundBtDevice?): Void? {
            params.forEach { device ->
                devLogCat.logD("updating device: ${device?.name}")
            }
            // All devices are logged, but only the first is updated, and an empty call updates
            // nothing.
            params.firstOrNull()?.let {
                btDao.updateHoundBtDevice(it)
            }
            return null
        }
    }

    internal class DeleteDevice(btDao: BtDao) : BtDaoAsyncTask<HoundBtDevice, Void, Void>(btDao) {

        override fun doInBackground(vararg params: HoundBtDevice?): Void? {
            // Deletes by address; a null device gives a null entry in the array passed to the DAO.
            val araySet = params.map {
                it?.address
            }.toTypedArray()
            btDao.deleteDevice(*araySet)
            return null
        }
    }

    internal class DeleteAll(btDao: BtDao) : BtDaoAsyncTask<Void, Void, Void>(btDao) {

        override fun doInBackground(vararg params: Void?): Void? {
            btDao.deleteAll()
            devLogCat.logD("deleted ALL Hound bluetooth devices")
            return null
        }
    }

    internal class GetDevice(btDao: BtDao, val callback: Callback) : BtDaoAsyncTask<BluetoothDevice, Void, HoundBtDevice?>(btDao) {

        interface Callback {
            fun onFetched(houndBtDevice: HoundBtDevice?)
        }

        override fun doInBackground(vararg params: BluetoothDevice?): HoundBtDevice? {
            // Yields null with no parameter or a null address, and the callback then still runs
            // with null.
            return params.firstOrNull()?.address?.let { address ->
                btDao.getBtDevice(address)
            }
        }

        override fun onPostExecute(result: HoundBtDevice?) {
            callback.onFetched(result)
        }
    }

    internal class GetDevices(
            btDao: BtDao,
            private val bluetoothManager: BluetoothManager?,
            val callback: Callback
    ) : BtDaoAsyncTask<Void, Void, GetDevices.DiffSet>(btDao) {

        override fun doInBackground(vararg params: Void?): DiffSet? {
            // The !! throws if the DAO returns null.
            val houndDbBtDevice = btDao.getBtDevices()!!
            // Removed devices are not computed here; an empty set is reported.
            return DiffSet(houndDbBtDevice, emptySet())
        }

        override fun onPostExecute(result: DiffSet?) {

            result?.let { diffSet ->
                callback.onFetched(diffSet.btDevices, diffSet.removedDevices)
            }
        }

        /**
         * Keys the given devices by address and keeps stored devices whose address is not among
         * them; for example, stored A and B against bonded A gives {B}.
         */
        private fun List<HoundBtDevice>.getRemovedDevices(bluetoothDevices: Set<BluetoothDevice>): Set<HoundBtDevice> {
            val bondedDevices = bluetoothDevices.map { it.address to it }.toMap()
            return filter {
                !bondedDevices.containsKey(it.address)
            }.toSet()
        }

        interface Callback {
            fun onFetched(btDevices: List<HoundBtDevice>, removedDevices: Set<HoundBtDevice>)
        }

        /**
         * Carries both lists from doInBackground to onPostExecute, which can only return one
         * value.
         */
        data class DiffSet(val btDevices: List<HoundBtDevice>, val removedDevices: Set<HoundBtDevice>)
    }
}
