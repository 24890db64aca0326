/*
 * Binds the shared profile logic to A2DP: connections on BluetoothProfile.A2DP are saved with the
 * BLUETOOTH_SPEAKERS mode and logged under the BtA2dpProfile tag.
 */
package com.landarix.android.two.bluetooth.profile

import android.bluetooth.BluetoothProfile
import com.landarix.android.two.bluetooth.BtHound
import com.landarix.android.two.bluetooth.BtPrefs
import com.landarix.android.two.bluetooth.db.BtPref
import com.landarix.android.two.bluetooth.db.HoundBtDevice

/**
 * The A2DP (media audio) profile: a device connected on it plays the app's audio as speakers.
 */
class BtA2dpProfile(
    btPrefs: BtPrefs,
    profileListeners: Set<BtHound.ProfileListener>
) : BtProfileConnection(
    btPrefs, profileListeners, BluetoothProfile.A2DP, BtPref.Mode.BLUETOOTH_SPEAKERS, "BtA2dpProfile"
) {
    /**
     * The base class calls this once for each listener, on the main thread, and it routes the
     * connect to onA2dpConnected.
     */
    override fun notifyConnected(listener: BtHound.ProfileListener, device: HoundBtDevice) {
        listener.onA2dpConnected(device)
    }
}
