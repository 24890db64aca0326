/*
 * Tracks the headset (SCO) Bluetooth profile for one device at a time. Connection and audio
 * broadcasts arrive through updateProfileState and updateAudioState, and the first device seen
 * connecting or connected becomes the active device. It stays active until a matching disconnect
 * or Bluetooth turning off clears it. Profile listeners hear of each CONNECTED update, and again
 * when a new listener set is installed while connected; audio listeners hear every audio connect
 * and disconnect. broadcastConnectedDevices seeds this state by querying the platform headset
 * proxy once and feeding the first connected device through updateProfileState.
 */
package com.landarix.android.appcommon.audio.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.audio.bluetooth.settings.BtSettings;

import java.util.List;
import java.util.Set;

public class ScoProfile implements BtProfile {

    private static final String LOG_TAG = "BtScoProfile";
    /**
     * Replaced wholesale by setProfileListeners; notifyListeners does nothing while it is null.
     */
    private Set<BtHound.ProfileListener> profileListeners;
    private Set<AudioListener> audioListeners;
    /**
     * Describes only the active device; getProfileState reports DISCONNECTED for every other
     * address.
     */
    private BtProfile.ProfileState profileState = BtProfile.ProfileState.DISCONNECTED;
    /**
     * Bound once by setActiveDevice and kept until onDeviceDisconnected for the same address or
     * onBluetoothOff clears it. Devices are compared by address, not by object identity.
     */
    private BluetoothDevice activeDevice;
    private BluetoothHeadset scoProxy;
    /**
     * Last parsed audio state, written only by updateAudioState; disconnects and Bluetooth off
     * leave it as it was.
     */
    private AudioState audioState = AudioState.DISCONNECTED;

    /**
     * Called synchronously from updateAudioState with the device that sent the audio broadcast.
     */
    interface AudioListener {

        void onScoAudioConnected(BluetoothDevice bluetoothDevice);

        void onScoAudioDisconnected(BluetoothDevice bluetoothDevice);

    }

    ScoProfile(Set<BtHound.ProfileListener> profileListeners, Set<AudioListener> audioListeners) {
        this.profileListeners = profileListeners;
        this.audioListeners = audioListeners;
    }

    @Override
    public BluetoothDevice getActiveDevice() {
        return activeDevice;
    }

    @Override
    public BtProfile.ProfileState getProfileState(BluetoothDevice bluetoothDevice) {
        // Matching by address lets a different BluetoothDevice instance for the same hardware
        // still match. With no active device, every query yields DISCONNECTED.
        if (activeDevice == null || !activeDevice.getAddress().equals(bluetoothDevice.getAddress())) {
            return BtProfile.ProfileState.DISCONNECTED;
        }
        return profileState;
    }

    @Override
    public void updateProfileState(BluetoothDevice bluetoothDevice, int state) {
        // Binds the first connecting or connected device; a different device while one is already
        // tracked is logged and ignored, and its state does not change the tracked one's.
        if (state == BluetoothProfile.STATE_CONNECTING || state == BluetoothProfile.STATE_CONNECTED) {
            setActiveDevice(bluetoothDevice);
        }

        // Runs for every state, before the active-device filter below. Any device seen on this
        // profile is therefore recorded in BtSettings as supporting headset mode.
        BtSettings.get().addAvailableMode(bluetoothDevice, BtSettings.BT_HEADSET);

        // Example: device A is active and device B reports CONNECTED. setActiveDevice logs the
        // mismatch, headset mode is still saved for B, and this return leaves A's state untouched.
        if (activeDevice != null && !activeDevice.getAddress().equals(bluetoothDevice.getAddress())) return;
        // With no active device, a disconnecting or disconnected state from an unknown device is
        // still recorded here.
        profileState = BtProfile.ProfileState.parse(state);
        Log.d(LOG_TAG, "SCO profile state: " + profileState.name());
        // Each CONNECTED update notifies, including a repeat; CONNECTING and disconnect states
        // change the field silently.
        if (profileState == BtProfile.ProfileState.CONNECTED) {
            notifyListeners();
        }
    }

    @Override
    public void setProfileListeners(Set<BtHound.ProfileListener> profileListeners) {
        this.profileListeners = profileListeners;
        // Replays the current connection to the new set, so listeners installed late still learn
        // of an already connected device.
        if (profileState == BtProfile.ProfileState.CONNECTED) {
            notifyListeners();
        }
    }

    @Override
    public boolean onDeviceDisconnected(BluetoothDevice bluetoothDevice) {
        // The result tells the caller whether the tracked device was actually cleared; false means
        // nothing changed.
        if (activeDevice == null) {
            return false;
        }
        // If disconnected device is not active device, something is wrong.
        if (!bluetoothDevice.getAddress().equals(activeDevice.getAddress())) {
            Crashlytics.logException(new Throwable("Device disconnected which is not active!!"));
            return false;
        }
        activeDevice = null;
        profileState = ProfileState.DISCONNECTED;
        return true;
    }

    @Override
    public void onBluetoothOff() {
        // Resets both fields without notifying any listener.
        profileState = BtProfile.ProfileState.DISCONNECTED;
        activeDevice = null;
    }

    @Override
    public void broadcastConnectedDevices() {
        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on hardware without Bluetooth, leaving nothing to query.
        if (bluetoothAdapter == null) {
            return;
        }
        // The proxy arrives asynchronously through this listener, so any state update happens
        // after this method has returned.
        bluetoothAdapter.getProfileProxy(HoundApplication.getInstance(), new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
                if (i == BluetoothProfile.HEADSET) {
                    scoProxy = (BluetoothHeadset) bluetoothProfile;
                    Log.d(LOG_TAG, "SCO Profile Proxy connected");
                    // Only fully connected devices are queried; a device that is still connecting
                    // is left to the broadcast path.
                    List<BluetoothDevice> bluetoothDevices = scoProxy.getDevicesMatchingConnectionStates(new int[]{BluetoothProfile.STATE_CONNECTED});
                    if (bluetoothDevices.size() > 0) {
                        if (bluetoothDevices.size() > 1) {
                            Crashlytics.logException(new Throwable("More than 1 BT device connected!!"));
                        }
                        // Only the first device is used because this profile tracks a single
                        // active device.
                        updateProfileState(bluetoothDevices.get(0), BluetoothProfile.STATE_CONNECTED);
                    }
                    // The proxy is needed only for this one query, so it is released at once.
                    bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, scoProxy);
                }
            }

            @Override
            public void onServiceDisconnected(int i) {
                if (i == BluetoothProfile.HEADSET) {
                    Log.d(LOG_TAG, "SCO Profile disconnected");
                }
            }
        }, BluetoothProfile.HEADSET);
    }

    enum AudioState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED;

        /**
         * An unknown value is logged and mapped to DISCONNECTED, which makes updateAudioState fire
         * the disconnect callbacks.
         */
        public static AudioState parse(int i) {
            switch (i) {
                case BluetoothHeadset.STATE_AUDIO_DISCONNECTED:
                    return DISCONNECTED;
                case BluetoothHeadset.STATE_AUDIO_CONNECTING:
                    return CONNECTING;
                case BluetoothHeadset.STATE_AUDIO_CONNECTED:
                    return CONNECTED;
                default:
                    Log.e(LOG_TAG, "Unknown state value: " + i);
                    return DISCONNECTED;
            }
        }
    }

    public void setAudioListeners(Set<AudioListener> audioListeners) {
        this.audioListeners = audioListeners;
    }

    public void updateAudioState(BluetoothDevice bluetoothDevice, int state) {
        // Audio events also bind the device, so an audio broadcast can set the active device
        // before any connection broadcast does. Unlike updateProfileState, a different device
        // still gets its audio callbacks.
        setActiveDevice(bluetoothDevice);
        audioState = AudioState.parse(state);
        Log.d(LOG_TAG, "SCO audio state: " + audioState.name());
        // CONNECTING fires no callback at all.
        if (audioState == AudioState.CONNECTED) {
            for (AudioListener audioListener : audioListeners) {
                audioListener.onScoAudioConnected(bluetoothDevice);
            }
        } else if (audioState == AudioState.DISCONNECTED) {
            for (AudioListener audioListener : audioListeners) {
                audioListener.onScoAudioDisconnected(bluetoothDevice);
            }
        }
    }

    /**
     * The first device wins; a later mismatch is only logged and never replaces it.
     */
    private void setActiveDevice(BluetoothDevice bluetoothDevice) {
        if (activeDevice == null) {
            activeDevice = bluetoothDevice;
        } else if (!bluetoothDevice.getAddress().equals(activeDevice.getAddress())) {
            Crashlytics.logException(new Throwable("Device connected is NOT active device!!"));
        }
    }

    private void notifyListeners() {
        if (profileListeners == null) {
            return;
        }
        for (BtHound.ProfileListener profileListener : profileListeners) {
            // profileState is CONNECTED only while activeDevice is set. A CONNECTED update binds
            // the device first, and both clearing paths reset the two fields together, so
            // listeners receive a non-null device.
            profileListener.onScoConnected(activeDevice);
        }
    }

}
