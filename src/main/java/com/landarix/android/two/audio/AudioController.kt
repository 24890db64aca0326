/*
 * Ties Bluetooth audio handling to app lifecycle callbacks. Foregrounding asks BtHound to refresh
 * devices, and backgrounding cleans up the BtController unless the OmniHound setting is on.
 * ttsStream reads the output stream from that BtController on every access.
 */
package com.landarix.android.two.audio

import com.landarix.android.two.ApplicationObserver
import com.landarix.android.two.bluetooth.BtController
import com.landarix.android.two.bluetooth.BtHound
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.preferences.ConfigInterProc

class AudioController constructor(private val btController: BtController) : ApplicationObserver.LifecycleListener {

    val ttsStream: Int
        get() = btController.outStream

    override fun onAppForegrounded() {
        devLogCat.logD("Refreshing BT devices; will eventually result in BtController piping evaluation")
        BtHound.get().refreshDevices()
    }

    override fun onAppBackgrounded() {
        // The flag is read again on each background event, so a settings change takes effect at
        // the next transition.
        if (!ConfigInterProc.get().isOmniHoundEnabled) {
            btController.cleanup()
        }
    }

    companion object {
        private val LOG_TAG = AudioController::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
    }

}
