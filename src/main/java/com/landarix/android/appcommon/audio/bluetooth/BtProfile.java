/*
 * Contract for the per-profile Bluetooth trackers such as A2dpProfile, together with ProfileState,
 * which maps platform connection codes to named states. Implementations keep one active device,
 * report its state, take raw state updates, and receive BtHound's listener set.
 */
package com.landarix.android.appcommon.audio.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import java.util.Set;

public interface BtProfile {
    enum ProfileState {
        DISCONNECTED, CONNECTING, CONNECTED, DISCONNECTING;
        public static ProfileState parse(int state) {
            switch (state) {
                case BluetoothProfile.STATE_DISCONNECTED: return DISCONNECTED;
                case BluetoothProfile.STATE_CONNECTING: return CONNECTING;
                case BluetoothProfile.STATE_CONNECTED: return CONNECTED;
                case BluetoothProfile.STATE_DISCONNECTING: return DISCONNECTING;
            }
            // Unknown codes are logged and read as DISCONNECTED, so an unexpected value never
            // counts as connected.
            Log.e("BtProfile", "Unknown state value: "+state);
            return DISCONNECTED;
        }
    }
    BluetoothDevice getActiveDevice();
    ProfileState getProfileState(BluetoothDevice device);
    void updateProfileState(BluetoothDevice device, int profileState);
    void setProfileListeners(Set<BtHound.ProfileListener> profileListeners);
    /** Cleanup from device disconnecting */
    boolean onDeviceDisconnected(BluetoothDevice device);
    void onBluetoothOff();
    /** Notify active device, if exists */
    void broadcastConnectedDevices();
}
