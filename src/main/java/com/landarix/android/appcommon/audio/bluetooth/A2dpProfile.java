/*
 * Tracks the A2DP connection state of one active Bluetooth device and notifies BtHound's profile
 * listeners when that device reaches CONNECTED. The first device reported through
 * updateProfileState becomes active and stays active until it disconnects or Bluetooth goes off.
 * Reports for other devices are sent to Crashlytics and leave the state alone.
 * broadcastConnectedDevices fetches the A2DP proxy asynchronously, feeds the first connected
 * device into updateProfileState, and closes the proxy again.
 */
package com.landarix.android.appcommon.audio.bluetooth;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.audio.bluetooth.settings.BtSettings;

import java.util.List;
import java.util.Set;

public class A2dpProfile implements BtProfile {
    private final static String LOG_TAG = "BtA2dpProfile";
    /**
     * Holds the same set object BtHound registers listeners into; notifyListeners tolerates null.
     */
    private Set<BtHound.ProfileListener> profileListeners;
    private ProfileState profileState = ProfileState.DISCONNECTED;
    private BluetoothDevice activeDevice;
    private BluetoothA2dp a2dpProxy;

    @Override
    public BluetoothDevice getActiveDevice() {
        return activeDevice;
    }

    A2dpProfile(Set<BtHound.ProfileListener> profileListeners) {
        this.profileListeners = profileListeners;
    }

    @Override
    public ProfileState getProfileState(BluetoothDevice device) {
        // Devices are compared by address, so a different BluetoothDevice object for the same
        // hardware counts as active. The device argument must be non-null here.
        if (activeDevice != null && activeDevice.getAddress().equals(device.getAddress())) {
            return profileState;
        }
        return ProfileState.DISCONNECTED;
    }

    @Override
    public void updateProfileState(BluetoothDevice device, int state) {
        // The first device stays active; a different device does not change profileState.
        setActiveDevice(device);
        // Every reported device is recorded as able to use the speakers mode, even one that is not
        // active.
        BtSettings.get().addAvailableMode(device, "bluetooth_speakers");
        // setActiveDevice has just ensured activeDevice is non-null, so this filters out reports
        // for any other device.
        if (!activeDevice.getAddress().equals(device.getAddress())) return;
        profileState = ProfileState.parse(state);
        Log.d(LOG_TAG, "A2DP profile state: "+profileState.name());
        // Listeners hear only CONNECTED, and they hear it again on each repeated CONNECTED report;
        // a disconnect reaches them through BtHound.onDeviceDisconnected instead.
        if (profileState == ProfileState.CONNECTED) notifyListeners();
    }

    @Override
    public void setProfileListeners(Set<BtHound.ProfileListener> profileListeners) {
        this.profileListeners = profileListeners;
    }

    @Override
    public boolean onDeviceDisconnected(BluetoothDevice device) {
        // BtHound uses the returned value to decide whether to send onDisconnected, so true means
        // the active device left.
        if (activeDevice == null) return false;
        if (device.getAddress().equals(activeDevice.getAddress())) {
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
        // Resets state without notifying anyone, because BtHound.onBluetoothOff notifies the
        // listeners itself.
        profileState = ProfileState.DISCONNECTED;
        activeDevice = null;
    }

    @Override
    public void broadcastConnectedDevices() {
        final BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (btAdapter == null) return;
        // The proxy arrives later in the callback, so this method returns before any device is
        // reported.
        btAdapter.getProfileProxy(HoundApplication.getInstance(), new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                if (profile == BluetoothProfile.A2DP) {
                    a2dpProxy = (BluetoothA2dp) proxy;
                    Log.d(LOG_TAG, "A2DP Profile Proxy connected");
                    // Only fully connected devices count; devices still connecting are skipped.
                    List<BluetoothDevice> a2dpDevices = a2dpProxy.getDevicesMatchingConnectionStates(new int[] {BluetoothProfile.STATE_CONNECTED});
                    if (a2dpDevices.size() > 0) {
                        if (a2dpDevices.size() > 1) {
                            Crashlytics.logException(new Throwable("More than 1 BT device connected!!"));
                        }
                        // Only the first connected device is reported
                        updateProfileState(a2dpDevices.get(0), BluetoothProfile.STATE_CONNECTED);
                    }
                    // The proxy is held only for this query, so a2dpProxy is null outside the
                    // callback.
                    btAdapter.closeProfileProxy(BluetoothProfile.A2DP, a2dpProxy);
                    a2dpProxy = null;
                }
            }
            @Override
            public void onServiceDisconnected(int profile) {
                if (profile == BluetoothProfile.A2DP) Log.d(LOG_TAG, "A2DP Profile disconnected");
            }
        }, BluetoothProfile.A2DP);
    }

    private void setActiveDevice(BluetoothDevice device) {
        // The first device wins; a later device with a different address is logged but does not
        // replace it.
        if (activeDevice == null) activeDevice = device;
        else {
            if (!device.getAddress().equals(activeDevice.getAddress())) {
                Crashlytics.logException(new Throwable("Device connected is NOT active device!!"));
            }
        }
    }

    private void notifyListeners() {
        if (profileListeners == null) return;
        for (BtHound.ProfileListener listener : profileListeners) {
            listener.onA2dpConnected(activeDevice);
        }
    }
}
