/*
 * Routes headset connection and audio broadcasts to the shared SCO profile obtained from BtHound.
 * Connection changes are forwarded only when connecting or connected, while audio changes are
 * forwarded for every state. Intents that carry no device extra are dropped.
 */
package com.landarix.android.appcommon.audio.bluetooth.receiver;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.landarix.android.appcommon.audio.bluetooth.BtHound;

public class BluetoothScoReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            Log.e("BtScoReceiver", "Cannot handle a null intent; Aborting");
            return;
        }
        // Actions are matched case-insensitively; any other action is ignored.
        if (intent.getAction().equalsIgnoreCase(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)) {
            handleConnectionChange(intent);
        } else if (intent.getAction().equalsIgnoreCase(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED)) {
            handleAudioChange(intent);
        }
    }

    private void handleConnectionChange(Intent intent) {
        // A missing state defaults to 0, the platform's disconnected value, which the filter below
        // drops.
        int connectionState = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0);
        BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (bluetoothDevice == null) {
            return;
        }
        if (connectionState == BluetoothProfile.STATE_CONNECTING
                || connectionState == BluetoothProfile.STATE_CONNECTED) {
            BtHound.get().getScoProfile().updateProfileState(bluetoothDevice, connectionState);
        }
    }

    private void handleAudioChange(Intent intent) {
        // A missing state defaults to audio disconnected, which makes the profile fire its
        // disconnect callbacks.
        int audioState = intent.getIntExtra(BluetoothProfile.EXTRA_STATE,
                BluetoothHeadset.STATE_AUDIO_DISCONNECTED);
        BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (bluetoothDevice == null) {
            return;
        }
        BtHound.get().getScoProfile().updateAudioState(bluetoothDevice, audioState);
    }

}
