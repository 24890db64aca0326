/*
 * Tracks the headset profile state and the SCO audio state of a single active device, notifying
 * profile listeners on a profile connect and audio listeners on an audio connect or disconnect.
 * updateProfileState adopts a device only for connecting or connected states, while
 * updateAudioState adopts it for any audio state. A profile update for a non-active address still
 * registers the device with settings but is otherwise dropped. Audio updates are not filtered by
 * address. broadcastConnectedDevices queries the headset proxy once and replays the first
 * connected device as connected.
 */
package com.landarix.android.two.audio.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.audio.bluetooth.BtHound;
import com.landarix.android.appcommon.audio.bluetooth.settings.BtSettings;

import java.util.List;
import java.util.Set;

/**
 * Tracks the headset (SCO) profile state and the SCO audio state of the active device.
 */
public class ScoProfile implements BtProfile {
    private final static String LOG_TAG = "BtScoProfile";

    private ProfileState profileState = ProfileState.DISCONNECTED;
    /**
     * Changed only by updateAudioState; onDeviceDisconnected and onBluetoothOff reset profileState
     * and activeDevice but leave this value as it is.
     */
    private AudioState audioState = AudioState.DISCONNECTED;
    private BluetoothDevice activeDevice;
    private Set<BtHound.ProfileListener> profileListeners;
    /**
     * updateAudioState iterates this set without a null check, so it must be set before any audio
     * event arrives.
     */
    private Set<AudioListener> audioListeners;

    // temporary proxy used to query currently connected devices
    private BluetoothHeadset scoProxy;

    ScoProfile(Set<BtHound.ProfileListener> profileListeners, Set<AudioListener> audioListeners) {
        this.profileListeners = profileListeners;
        this.audioListeners = audioListeners;
    }

    @Override
    public BluetoothDevice getActiveDevice() {
        return activeDevice;
    }

    @Override
    public ProfileState getProfileState(BluetoothDevice device) {
        if (activeDevice == null || !activeDevice.getAddress().equals(device.getAddress())) {
            return ProfileState.DISCONNECTED;
        }
        return profileState;
    }

    @Override
    public void updateProfileState(BluetoothDevice device, int state) {
        // A connecting or connected device becomes active before the state is parsed, so
        // onScoConnected receives it and not null.
        if (state == BluetoothProfile.STATE_CONNECTING || state == BluetoothProfile.STATE_CONNECTED) {
            setActiveDevice(device);
        }

        // inform settings we have sco profile that can be used to play audio
        BtSettings.get().addAvailableMode(device, "bluetooth_headset");

        // With no active device, the state is still parsed and stored. Example: nothing active and
        // device B reports STATE_DISCONNECTED, so B is not adopted, the check passes, and
        // profileState becomes DISCONNECTED.
        if (activeDevice != null && !activeDevice.getAddress().equals(device.getAddress())) {
            return;
        }
        profileState = ProfileState.parse(state);
        Log.d(LOG_TAG, "SCO profile state: " + profileState.name());

        if (profileState == ProfileState.CONNECTED) {
            notifyListeners();
        }
    }

    @Override
    public void setProfileListeners(Set<BtHound.ProfileListener> profileListeners) {
        this.profileListeners = profileListeners;

        // Listeners registered after the connect are told at once, so they do not miss a
        // connection that already happened.
        if (profileState == ProfileState.CONNECTED) {
            notifyListeners();
        }
    }

    @Override
    public boolean onDeviceDisconnected(BluetoothDevice btDevice) {
        if (activeDevice == null) {
            return false;
        }
        // Returns true only for the active address; any other address is reported to Crashlytics
        // and leaves the state unchanged.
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

        // The callback arrives asynchronously; the connected device is handled in
        // onServiceConnected.
        bluetoothAdapter.getProfileProxy(HoundApplication.getInstance(),
                new BluetoothProfile.ServiceListener() {
                    @Override
                    public void onServiceConnected(int profile, BluetoothProfile proxy) {
                        if (profile == BluetoothHeadset.HEADSET) {
                            scoProxy = (BluetoothHeadset) proxy;
                            Log.d(LOG_TAG, "SCO Profile Proxy connected");

                            List<BluetoothDevice> devices =
                                    scoProxy.getDevicesMatchingConnectionStates(
                                            new int[] {BluetoothProfile.STATE_CONNECTED});
                            if (devices.size() > 0) {
                                // Only the first connected device is replayed; having more than
                                // one is only reported.
                                if (devices.size() > 1) {
                                    Crashlytics.logException(new Throwable("More than 1 BT device connected!!"));
                                }
                                updateProfileState(devices.get(0), BluetoothHeadset.STATE_CONNECTED);
                            }

                            bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, scoProxy);
                        }
                    }

                    @Override
                    public void onServiceDisconnected(int profile) {
                        if (profile == BluetoothProfile.HEADSET) {
                            Log.d(LOG_TAG, "SCO Profile disconnected");
                        }
                    }
                }, BluetoothHeadset.HEADSET);
    }

    public void setAudioListeners(Set<AudioListener> audioListeners) {
        this.audioListeners = audioListeners;
    }

    /**
     * Unlike updateProfileState, a device with a different address is not filtered out. Example:
     * with A active, an audio-connected event for B logs a mismatch, sets audioState to CONNECTED
     * and calls onScoAudioConnected(B).
     */
    public void updateAudioState(BluetoothDevice btDevice, int state) {
        setActiveDevice(btDevice);

        audioState = AudioState.parse(state);
        Log.d(LOG_TAG, "SCO audio state: " + audioState.name());

        // CONNECTING notifies no one, while unknown values parse to DISCONNECTED and therefore
        // trigger the disconnect callbacks.
        if (audioState == AudioState.CONNECTED) {
            for (AudioListener listener : audioListeners) {
                listener.onScoAudioConnected(btDevice);
            }

        } else if (audioState == AudioState.DISCONNECTED) {
            for (AudioListener listener : audioListeners) {
                listener.onScoAudioDisconnected(btDevice);
            }
        }
    }


    /**
     * The first device wins; a different address is logged but never replaces the active one.
     */
    private void setActiveDevice(BluetoothDevice btDevice) {
        if (activeDevice == null) {
            activeDevice = btDevice;
        } else if (!btDevice.getAddress().equals(activeDevice.getAddress())) {
            Crashlytics.logException(new Throwable("Device connected is NOT active device!!"));
        }
    }

    private void notifyListeners() {
        if (profileListeners == null) {
            return;
        }
        for (BtHound.ProfileListener listener : profileListeners) {
            listener.onScoConnected(activeDevice);
        }
    }

    /**
     * Maps the headset audio constants; an unrecognized value is logged and treated as
     * DISCONNECTED.
     */
    enum AudioState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED;

        public static AudioState parse(int btStateValue) {

            switch (btStateValue) {
                case BluetoothHeadset.STATE_AUDIO_DISCONNECTED:
                    return DISCONNECTED;
                case BluetoothHeadset.STATE_AUDIO_CONNECTING:
                    return CONNECTING;
                case BluetoothHeadset.STATE_AUDIO_CONNECTED:
                    return CONNECTED;
                default:
                    Log.e("BtScoProfile", "Unknown state value: " + btStateValue);
                    return DISCONNECTED;
            }
        }
    }

    /**
     * Notified when the SCO audio connection of a device is connected or disconnected.
     */
    interface AudioListener {
        void onScoAudioConnected(BluetoothDevice btDevice);

        void onScoAudioDisconnected(BluetoothDevice btDevice);
    }
}
