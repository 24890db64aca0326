package com.landarix.android.two.audio.bluetooth;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.landarix.android.appcommon.audio.bluetooth.BtHound;

import java.util.Set;

/**
 * BtProfiles are notified of lifecycle events for their particular profile, and notify
 * other interested components of those events as well.
 */
public interface BtProfile {

    /**
     * Profile connection states mirrored from the platform Bluetooth constants.
     */
    enum ProfileState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        DISCONNECTING;

        /**
         * Maps a platform connection state to a ProfileState; unknown values are logged and
         * treated as DISCONNECTED, so bad input never throws.
         */
        public static ProfileState parse(int btStateValue) {

            switch (btStateValue) {
                // The A2DP constants are the shared BluetoothProfile values, so this also serves
                // the headset profile.
                case BluetoothA2dp.STATE_DISCONNECTED:
                    return DISCONNECTED;
                case BluetoothA2dp.STATE_CONNECTING:
                    return CONNECTING;
                case BluetoothA2dp.STATE_CONNECTED:
                    return CONNECTED;
                case BluetoothA2dp.STATE_DISCONNECTING:
                    return DISCONNECTING;
                default:
                    Log.e("BtProfile", "Unknown state value: " + btStateValue);
                    return DISCONNECTED;
            }
        }
    }

    /**
     * Currently connected device, if any
     */
    BluetoothDevice getActiveDevice();

    /**
     * Returns profile's state for provided BluetoothDevice
     */
    ProfileState getProfileState(BluetoothDevice device);

    /**
     * Updates the profile state for the given device
     * @param device active now for particular profile
     */
    void updateProfileState(BluetoothDevice device, int newState);

    /**
     * Each profile needs to maintain its state for a particular device
     * so other components can get a consistent snapshot of state.
     *
     * @param device to handle disconnect
     * @return true if device was the active device, false otherwise
     */
    boolean onDeviceDisconnected(BluetoothDevice device);

    /**
     * Update listeners if/when they change
     */
    void setProfileListeners(Set<BtHound.ProfileListener> profileListeners);

    /**
     * On Bluetooth off, update all state to disconnected
     */
    void onBluetoothOff();

    /**
     * Queries the system for the currently connected device of this profile and updates state
     */
    void broadcastConnectedDevices();
}
