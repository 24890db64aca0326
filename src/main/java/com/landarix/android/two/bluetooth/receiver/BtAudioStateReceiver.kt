/*
 * Reads the device and its new audio state from the broadcast's extras and passes them unchanged
 * to the SCO profile of the shared BtHound instance.
 */
package com.landarix.android.two.bluetooth.receiver

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.landarix.android.two.bluetooth.BtHound

/**
 * Relays changes of a headset's SCO audio link (BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED) to
 * the SCO profile of [BtHound].
 */
class BtAudioStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED) return
        @Suppress("DEPRECATION")
        val device: BluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE) ?: return
        // A missing state extra counts as disconnected, so audio listeners would get
        // onScoAudioDisconnected.
        val state = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, BluetoothHeadset.STATE_AUDIO_DISCONNECTED)
        BtHound.get().scoProfile.updateAudioState(device, state)
    }
}
