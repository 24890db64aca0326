/*
 * Tracks the A2DP connection state of a single active device and tells profile listeners when it
 * connects. The first device passed to updateProfileState becomes active, and only
 * onDeviceDisconnected with the same address or onBluetoothOff clears it. Updates for any other
 * address register that device with settings but leave the state unchanged.
 * broadcastConnectedDevices opens a short-lived A2DP proxy, feeds the first connected device
 * through updateProfileState as connected, and then closes the proxy. getProfileState reports
 * DISCONNECTED for every device except the active one.
 */
package com.landarix.android.two.audio.bluetooth;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.audio.bluetooth.BtHound;
import com.landarix.android.appcommon.audio.bluetooth.settings.BtSettings;

import java.util.List;
import java.util.Set;

public class A2dpProfile implements BtProfile {
    private final static String LOG_TAG = "BtA2dpProfile";

    private ProfileState profileState = ProfileState.DISCONNECTED;
    private BluetoothDevice activeDevice;
    /**
     * May be replaced through setProfileListeners; a null set means connect events reach no one,
     * because notifyListeners returns early.
     */
    private Set<BtHound.ProfileListener> profileListeners;

    // temporary proxy used to query currently connected devices
    private BluetoothA2dp a2dpProxy;

    A2dpProfile(Set<BtHound.ProfileListener> profileListeners) {
        this.profileListeners = profileListeners;
    }

    @Override
    public BluetoothDevice getActiveDevice() {
        return activeDevice;
    }

    @Override
    public ProfileState getProfileState(BluetoothDevice device) {
        // Devices are matched by address, so a different BluetoothDevice object with the same
        // address counts as the active device.
        if (activeDevice == null || !activeDevice.getAddress().equals(device.getAddress())) {
            return ProfileState.DISCONNECTED;
        }
        return profileState;
    }

    @Override
    public void updateProfileState(BluetoothDevice device, int state) {
        // Any state, even a disconnected one, makes this device active when no device is active
        // yet.
        setActiveDevice(device);

        // inform settings we have a2dp that can be used to play audio
        BtSettings.get().addAvailableMode(device, "bluetooth_speakers");

        // activeDevice cannot be null here because setActiveDevice has just run. Example: with A
        // active, an update for B still adds B's mode to settings but returns here, so A's state
        // is kept.
        if (!activeDevice.getAddress().equals(device.getAddress())) {
            return;
        }
        profileState = ProfileState.parse(state);
        Log.d(LOG_TAG, "A2DP profile state: " + profileState.name());

        // Only a transition to CONNECTED is pushed to listeners; the other states are just stored
        // for getProfileState.
        if (profileState == ProfileState.CONNECTED) {
            notifyListeners();
        }
    }

    @Override
    public void setProfileListeners(Set<BtHound.ProfileListener> profileListeners) {
        this.profileListeners = profileListeners;
    }

    @Override
    public boolean onDeviceDisconnected(BluetoothDevice btDevice) {
        if (activeDevice == null) {
            return false;
        }
        // Returns true only for the active address; a mismatch is reported to Crashlytics and the
        // active device and state stay unchanged.
        if (btDevice.getAddress().equals(activeDevice.getAddress())) {
            activeDevice = null;
            profileState = ProfileState.DISCONNECTED;
            return true;
        } else {
            Crashlytics.logException(new Throwable("Device disconnected which is not active!!"));
            return false;
        }
    }

    @Override
    public void onBluetoothOff() {
        // Clears the state without notifying listeners.
        profileState = ProfileState.DISCONNECTED;
        activeDevice = null;
    }

    @Override
    public void broadcastConnectedDevices() {

        // query the currently connected device through a temporary profile proxy

        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            return;
        }

        // The proxy is delivered asynchronously, so the connected device is read later in
        // onServiceConnected and not by this call.
        bluetoothAdapter.getProfileProxy(HoundApplication.getInstance(),
                new BluetoothProfile.ServiceListener() {
                    @Override
                    public void onServiceConnected(int profile, BluetoothProfile proxy) {
                        if (profile == BluetoothA2dp.A2DP) {
                            a2dpProxy = (BluetoothA2dp) proxy;
                            Log.d(LOG_TAG, "A2DP Profile Proxy connected");

                            List<BluetoothDevice> devices =
                                    a2dpProxy.getDevicesMatchingConnectionStates(
                                            new int[] {BluetoothProfile.STATE_CONNECTED});
                            if (devices.size() > 0) {
                                // With two connected devices only the first list entry is used;
                                // the extra count is only reported.
                                if (devices.size() > 1) {
                                    Crashlytics.logException(new Throwable("More than 1 BT device connected!!"));
                                }
                                updateProfileState(devices.get(0), BluetoothA2dp.STATE_CONNECTED);
                            }

                            // The proxy serves this one query, so it is closed and the field reset
                            // right away.
                            bluetoothAdapter.closeProfileProxy(BluetoothProfile.A2DP, a2dpProxy);
                            a2dpProxy = null;
                        }
                    }

                    @Override
                    public void onServiceDisconnected(int profile) {
                        if (profile == BluetoothA2dp.A2DP) {
                            Log.d(LOG_TAG, "A2DP Profile disconnected");
                        }
                    }
                }, BluetoothProfile.A2DP);
    }

    private void setActiveDevice(BluetoothDevice btDevice) {
        if (activeDevice == null) {
            activeDevice = btDevice;
        } else if (!btDevice.getAddress().equals(activeDevice.getAddress())) {
            // The first device wins: a later device with a different address is logged but never
            // replaces it.
            Crashlytics.logException(new Throwable("Device connected is NOT active device!!"));
        }
    }

    private void notifyListeners() {
        if (profileListeners == null) {
            return;
        }
        for (BtHound.ProfileListener listener : profileListeners) {
            listener.onA2dpConnected(activeDevice);
        }
    }
}
