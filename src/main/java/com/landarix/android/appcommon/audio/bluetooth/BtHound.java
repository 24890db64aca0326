/*
 * Holds Bluetooth state for the app: one A2dpProfile, one ScoProfile, the listener sets they
 * notify, and the BtSettings used to read device preferences. The profiles get the listener set
 * objects when they are created, and every register or unregister call hands the sets to them
 * again. Disconnect and Bluetooth-off events are applied to the profiles first and then forwarded
 * to the profile listeners. getActiveDevice and getBtMode derive the current device and microphone
 * mode from the profiles.
 */
package com.landarix.android.appcommon.audio.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.audio.bluetooth.settings.BtSettings;
import com.landarix.android.logger.Logger;

import java.util.HashSet;
import java.util.Set;

public class BtHound {

    /**
     * A device's active BT profile changed
     */
    public interface ProfileListener {
        void onBluetoothOff();
        void onDisconnected(BluetoothDevice device);
        void onA2dpConnected(BluetoothDevice device);
        void onScoConnected(BluetoothDevice device);
        void onPrefUpdated(BluetoothDevice device);
    }

    private BtSettings btSettings;
    private A2dpProfile a2dp;
    private ScoProfile sco;
    /**
     * Field initialisers run before the constructor body, so these sets exist and are non-null
     * when the profiles are built from them.
     */
    private Set<BtHound.ProfileListener> profileListeners = new HashSet<>();
    private Set<ScoProfile.AudioListener> audioListeners = new HashSet<>();

    public static BtHound get() {
        return HoundApplication.getGraph().getBtHound();
    }

    public BtHound(BtSettings settings) {
        btSettings = settings;
        // Both profiles must exist before any register call, because registration pushes the sets
        // into them.
        initA2dpProfile();
        initScoProfile();
    }

    private void initA2dpProfile() {
        a2dp = new A2dpProfile(profileListeners);
    }

    private void initScoProfile() {
        sco = new ScoProfile(profileListeners, audioListeners);
    }

    public A2dpProfile getA2dpProfile() {
        return a2dp;
    }

    public ScoProfile getScoProfile() {
        return sco;
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        return btAdapter != null && btAdapter.isEnabled();
    }

    public BluetoothDevice getActiveDevice() {
        // Returns null whenever the adapter is missing or off, even if a profile still records a
        // device.
        if (!isBluetoothEnabled()) return null;
        // A2DP wins when both profiles have an active device. These lookups go through
        // BtHound.get(), the graph's instance, rather than this object's own fields.
        if (BtHound.get().getA2dpProfile().getActiveDevice() != null)
            return BtHound.get().getA2dpProfile().getActiveDevice();
        else if (BtHound.get().getScoProfile().getActiveDevice() != null)
            return BtHound.get().getScoProfile().getActiveDevice();
        return null;
    }

    public void onDeviceDisconnected(BluetoothDevice device) {
        boolean isA2dpDeviceDisconnected = false;
        boolean isScoDeviceDisconnected = false;
        if (a2dp != null ) isA2dpDeviceDisconnected = a2dp.onDeviceDisconnected(device);
        if (sco != null) isScoDeviceDisconnected = sco.onDeviceDisconnected(device);
        // Both profiles are updated before this check, since neither call short-circuits.
        // Listeners hear onDisconnected only if the device was active in at least one profile.
        if (profileListeners != null && (isA2dpDeviceDisconnected || isScoDeviceDisconnected)) {
            for (BtHound.ProfileListener listener : profileListeners) {
                listener.onDisconnected(device);
            }
        }
    }

    public void onBluetoothOff() {
        getA2dpProfile().onBluetoothOff();
        getScoProfile().onBluetoothOff();
        // Profile state is reset before any listener runs.
        if (profileListeners == null) return;
        for (BtHound.ProfileListener listener : profileListeners) {
            listener.onBluetoothOff();
        }
    }

    /**
     * Broadcast's that the user's preferred pipe mode was updated. Listener's should evaluate.
     */
    public void preferredProfileUpdated(BluetoothDevice device) {
        // Sent to every profile listener regardless of the device's connection state; BtController
        // re-evaluates routing when it receives this.
        for (BtHound.ProfileListener listener : profileListeners) {
            listener.onPrefUpdated(device);
        }
    }

    public void registerProfileListener(BtHound.ProfileListener listener) {
        if (listener == null) return;
        // A set ignores a repeated registration; the profiles are then handed the same set again.
        profileListeners.add(listener);
        a2dp.setProfileListeners(profileListeners);
        sco.setProfileListeners(profileListeners);
    }

    public void unregisterProfileListener(BtHound.ProfileListener listener) {
        if (listener == null) return;
        profileListeners.remove(listener);
        a2dp.setProfileListeners(profileListeners);
        sco.setProfileListeners(profileListeners);
    }

    public void registerAudioListener(ScoProfile.AudioListener listener) {
        if (listener == null) return;
        audioListeners.add(listener);
        // Audio listeners go only to the SCO profile; A2DP has no audio-level callbacks.
        sco.setAudioListeners(audioListeners);
    }

    public void unregisterAudioListener(ScoProfile.AudioListener listener) {
        if (listener == null) return;
        audioListeners.remove(listener);
        sco.setAudioListeners(audioListeners);
    }

    public Logger.HoundEventGroup.BTMode getBtMode() {
        BluetoothDevice device = getActiveDevice();
        if (device == null) return Logger.HoundEventGroup.BTMode.btNone;

        // Examples: an active device preferring bluetooth_headset gives btMic. Any other
        // preference, including null, gives phoneMic. No active device gives btNone.
        return ("bluetooth_headset".equals(btSettings.getHoundBtDevice(device).getPreferredMode())) ?
                Logger.HoundEventGroup.BTMode.btMic : Logger.HoundEventGroup.BTMode.phoneMic;
    }

}
