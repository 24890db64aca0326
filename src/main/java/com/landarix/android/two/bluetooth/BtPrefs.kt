/*
 * Keeps a database of Bluetooth devices and their preferences in step with the system's Bluetooth
 * devices. Creating the object starts a DAO fetch whose callback deletes removed entries.
 * refreshDevicePreferences, guarded by a mutex, inserts a new record or updates a saved one by
 * merging a type from a BtFetcher lookup, the given mode and the LaunchInCar attribute. The merge
 * runs three checks concurrently on the Default dispatcher and reports whether anything changed,
 * so the DAO writes only when needed; lookups and updates run on the IO dispatcher.
 */
package com.landarix.android.two.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.util.Log
import com.landarix.android.appcommon.bapi.model.btdeviceinfo.BtDevice
import com.landarix.android.two.bluetooth.db.BtDao
import com.landarix.android.two.bluetooth.db.BtDaoAsyncTask
import com.landarix.android.two.bluetooth.db.BtPref
import com.landarix.android.two.bluetooth.db.HoundBtDevice
import com.landarix.android.two.dev.DevLogCat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@SuppressLint("MissingPermission")
class BtPrefs(
    private val btDao: BtDao,
    val bluetoothManager: BluetoothManager?
) {
    companion object {
        private val LOG_TAG = BtPrefs::class.java.simpleName
    }

    internal val devLogCat = DevLogCat(LOG_TAG)

    /**
     * Makes refreshDevicePreferences run one call at a time, so two calls for the same address
     * cannot both find no saved row and both insert it.
     */
    private val mutex = Mutex()

    init {
        // Runs at construction, so every new instance starts a fetch through the DAO task.
        refreshSavedDevices()
    }

    fun refreshSavedDevices() {
        BtDaoAsyncTask.GetDevices(
            btDao,
            bluetoothManager,
            object : BtDaoAsyncTask.GetDevices.Callback {
                // The removed devices reported by GetDevices are deleted in one batch as a
                // separate task. The remaining list is only logged.
                override fun onFetched(btDevices: List<HoundBtDevice>, removedDevices: Set<HoundBtDevice>) {
                    if (removedDevices.isNotEmpty()) {
                        Log.d(LOG_TAG, "Removing ${removedDevices.size} devices from DB")
                        BtDaoAsyncTask.DeleteDevice(btDao).execute(*removedDevices.toTypedArray())
                    }
                    btDevices.logBluetoothDevices()
                }
            }).execute()
    }

    /**
     * Inserts the device if it is not saved yet. Otherwise updates it if its preferences have changed.
     */
    suspend fun refreshDevicePreferences(btDevice: BluetoothDevice, mode: BtPref.Mode) = withContext(Dispatchers.IO) {
        mutex.withLock {
            val deviceName = btDevice.name
            // A device whose name is null or empty is skipped, and nothing is read or written for
            // it.
            if (!deviceName.isNullOrEmpty()) {
                var returnedBtDevice: HoundBtDevice? = null
                val savedDevice = getHoundBtDevice(btDevice)
                if (savedDevice == null) {
                    // Insert
                    val newDevice = HoundBtDevice(btDevice.address, deviceName).apply {
                        availableModes.add(mode)
                        setAttribute(BtPref.Attribute.LaunchInCar())
                    }
                    // The new record already holds the mode and LaunchInCar, so only the type
                    // lookup can change it here. The result is ignored because the insert happens
                    // either way.
                    updateSavedDevicePrefs(btDevice, newDevice, mode)
                    btDao.insertHoundBtDevice(newDevice)
                    Log.d(LOG_TAG, "INSERTED $newDevice")
                    returnedBtDevice = newDevice
                } else {
                    // Update, if needed
                    if (updateSavedDevicePrefs(btDevice, savedDevice, mode)) {
                        btDao.updateHoundBtDevice(savedDevice)
                        Log.d(LOG_TAG,"UPDATED $deviceName with mode(s): ${savedDevice.availableModes} type: ${savedDevice.type} attributes: ${savedDevice.attributes}")
                        returnedBtDevice = savedDevice
                    }
                }
                returnedBtDevice?.logBluetoothDevice()
            }
        }
    }

    /**
     * Gets corresponding houndBtDevice from DB for the passed android btDevice.
     */
    suspend fun getHoundBtDevice(btDevice: BluetoothDevice) : HoundBtDevice? = withContext(Dispatchers.IO) {
        val deviceAddress = btDevice.address
        getHoundBtDevice(deviceAddress)
    }

    /**
     * Gets corresponding houndBtDevice from DB for the passed device address.
     */
    suspend fun getHoundBtDevice(deviceAddress: String) : HoundBtDevice? = withContext(Dispatchers.IO) {
        val houndDevice = btDao.getBtDevice(deviceAddress)
        devLogCat.logD("For $deviceAddress, fetched HoundBtDevice: $houndDevice")
        houndDevice
    }

    /**
     * Updates the given houndBtDevice, using DAO.
     */
    suspend fun updateHoundBtDevice(houndBtDevice: HoundBtDevice) = withContext(Dispatchers.IO) {
        btDao.updateHoundBtDevice(houndBtDevice)
        devLogCat.logD("Updated HoundBtDevice: $houndBtDevice")
    }

    /**
     * Updates info for the passed houndBtDevice.
     * Returns true if device was updated, and therefore needs to be persisted.
     */
    private suspend fun updateSavedDevicePrefs(btDevice: BluetoothDevice, houndBtDevice: HoundBtDevice, mode: BtPref.Mode) : Boolean = withContext(Dispatchers.Default) {
        // Update Type, if needed, using BloodHound's BT info
        val typeModified = async {
            // A lookup runs when the type is unknown or the system's current name differs from the
            // stored one. The stored name is not changed here, so a renamed device is looked up
            // again on each call.
            val btDevice = if (houndBtDevice.type == null || (houndBtDevice.name != btDevice.name)) {
                getBtInfoFromBloodHound(houndBtDevice)
            } else {
                // Type is already known and the name hasn't changed, so no need to check again.
                null
            }

            btDevice?.type?.let {
                // Only if successful do we toggle to modified = true
                houndBtDevice.type = BtPref.Type.valueOf(it)
                return@async true
            }
            return@async false
        }

        // Update available modes, if needed
        val modeModified = async {
            // Adding a mode the record already has counts as no change, so repeated calls with the
            // same mode do not trigger a write.
            if (!houndBtDevice.availableModes.contains(mode)) {
                houndBtDevice.availableModes.add(mode)
                true
            } else {
                false
            }
        }

        // Update attributes
        val attributesModified = async {
            BtPref.Attribute.LaunchInCar().run {
                // The attribute is matched by name, so an existing LaunchInCar attribute is left
                // as it is.
                if (houndBtDevice.containsAttribute(getName())){
                    return@async false
                } else {
                    houndBtDevice.setAttribute(this)
                    true
                }
            }
        }


        // If one needed to be updated, return true
        return@withContext awaitAll(typeModified, modeModified, attributesModified).any { isModified -> isModified }
    }

    private suspend fun getBtInfoFromBloodHound(houndBtDevice: HoundBtDevice) : BtDevice? = withContext(Dispatchers.IO) {
        // singleOrNull gives null when no fetched device, or more than one, has the same name, so
        // a duplicate name yields no type.
        return@withContext BtFetcher(houndBtDevice.name).fetchBlocking()?.devices?.singleOrNull {
            it.name == houndBtDevice.name
        }.apply { devLogCat.logD("BloodHound bluetooth type for device ${houndBtDevice.name}: ${this?.type}") }
    }
}
