/*
 * Holds Bluetooth device lists for the settings screens and writes device edits to the database.
 * On creation it chains two MediatorLiveData: scoDevices follows the DAO's live device list
 * filtered to devices offering headset mode, and inCarDevices follows scoDevices filtered to car
 * types, so a database change flows through both. Coroutines run on the main dispatcher under a
 * SupervisorJob that onCleared cancels.
 */
package com.landarix.android.two.screen.settings.page.bluetooth

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.bluetooth.db.BtDao
import com.landarix.android.two.bluetooth.db.BtPref
import com.landarix.android.two.bluetooth.db.HoundBtDevice
import com.landarix.android.two.dev.DevLogCat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class BtViewModel : ViewModel(), CoroutineScope {

    companion object {
        private val LOG_TAG = BtViewModel::class.java.simpleName

        private val devLogCat = DevLogCat(LOG_TAG)
    }

    /**
     * A SupervisorJob keeps one failed save from cancelling the scope for later saves.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val inCarBtTypes = arrayOf(BtPref.Type.Car)

    val inCarDevices = MediatorLiveData<List<HoundBtDevice>>()
    val scoDevices = MediatorLiveData<List<HoundBtDevice>>()

    /**
     * Runs the DAO write on the IO dispatcher and returns the Job; a save still running when the
     * model is cleared is cancelled.
     */
    fun saveHoundBtDevice(btDao: BtDao, houndBtDevice: HoundBtDevice) =
        launch {
            withContext(Dispatchers.IO) {
                btDao.updateHoundBtDevice(houndBtDevice)
            }
        }

    init {
        scoDevices.addSource(HoundApplication.graph2.btDao.getLiveBtDevices()) { deviceList ->
            if (deviceList == null) {
                return@addSource
            }

            devLogCat.logD("Filtering saved devices by BLUETOOTH_HEADSET mode")

            scoDevices.value = deviceList.filter {
                it.availableModes.contains(BtPref.Mode.BLUETOOTH_HEADSET)
            }
        }

        // Sourcing from scoDevices means car devices must also offer headset mode; sources only
        // feed a MediatorLiveData while it has an active observer.
        inCarDevices.addSource(scoDevices) { deviceList ->
            if (deviceList == null) {
                return@addSource
            }

            devLogCat.logD("Filtering saved devices by BLUETOOTH_HEADSET mode && BtPref.Type is Car")

            inCarDevices.value = deviceList.filter {
                inCarBtTypes.contains(it.type)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        job.cancel()
    }
}
