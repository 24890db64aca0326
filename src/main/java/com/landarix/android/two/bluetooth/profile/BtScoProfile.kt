/*
 * Binds the shared profile logic to the headset profile with the BLUETOOTH_HEADSET mode, and adds
 * a second, separate channel for the SCO audio link. A profile connect goes to
 * ProfileListener.onScoConnected, while audio link changes passed to updateAudioState go straight
 * to the AudioListener set and never touch the active device or its preferences.
 */
package com.landarix.android.two.bluetooth.profile

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.util.Log
import com.landarix.android.two.bluetooth.BtHound
import com.landarix.android.two.bluetooth.BtPrefs
import com.landarix.android.two.bluetooth.db.BtPref
import com.landarix.android.two.bluetooth.db.HoundBtDevice

/**
 * The headset (SCO) profile: a device connected on it is a headset, and its SCO audio link,
 * which opens and closes apart from the profile connection, is reported to the audio listeners.
 */
class BtScoProfile(
    btPrefs: BtPrefs,
    profileListeners: Set<BtHound.ProfileListener>,
    private var audioListeners: Set<AudioListener>
) : BtProfileConnection(
    btPrefs, profileListeners, BluetoothProfile.HEADSET, BtPref.Mode.BLUETOOTH_HEADSET, LOG_TAG
) {

    /**
     * Told when the SCO audio link of a device opens or closes.
     */
    interface AudioListener {
        fun onScoAudioConnected(bluetoothDevice: BluetoothDevice)
        fun onScoAudioDisconnected(bluetoothDevice: BluetoothDevice)
    }

    /**
     * The base class calls this once for each listener, on the main thread, and it routes a
     * headset connect to onScoConnected.
     */
    override fun notifyConnected(listener: BtHound.ProfileListener, device: HoundBtDevice) {
        listener.onScoConnected(device)
    }

    /**
     * Replaces the set. Unlike setProfileListeners, nothing is replayed to the new listeners, so
     * they hear only of later audio changes.
     */
    fun setAudioListeners(audioListeners: Set<AudioListener>) {
        this.audioListeners = audioListeners
    }

    /**
     * Records a change of the SCO audio state (a BluetoothHeadset.STATE_AUDIO_ value); connecting
     * tells nobody.
     */
    fun updateAudioState(device: BluetoothDevice, state: Int) {
        // Listeners are called on the caller's thread, in set order, and the device is not checked
        // against the active one, so a headset that is not active still reaches them.
        when (state) {
            BluetoothHeadset.STATE_AUDIO_CONNECTED -> audioListeners.forEach { it.onScoAudioConnected(device) }
            BluetoothHeadset.STATE_AUDIO_DISCONNECTED -> audioListeners.forEach { it.onScoAudioDisconnected(device) }
            BluetoothHeadset.STATE_AUDIO_CONNECTING -> Log.d(LOG_TAG, "SCO audio connecting")
            else -> Log.e(LOG_TAG, "Unknown SCO audio state: $state")
        }
    }

    companion object {
        private const val LOG_TAG = "BtScoProfile"
    }
}
