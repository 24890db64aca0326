/*
 * Keeps per-device Bluetooth audio preferences as HoundBtDevice records, held in memory and
 * persisted as one JSON string through ConfigInterProc. The list is loaded at construction and
 * reloaded only by updateSavedDevices. Each change edits the in-memory record and then writes the
 * whole list back: a new device, a newly available mode, or a chosen preferred mode. Devices are
 * matched by hardware address, and getHoundBtDevice creates and saves a record for any address not
 * seen before, so callers always get a record to edit.
 */
package com.landarix.android.appcommon.audio.bluetooth.settings;

import android.bluetooth.BluetoothDevice;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.core.HoundMapper;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class BtSettings {

    private static final String LOG_TAG = "BtSettings";

    public static final String BT_SPEAKERS = "bluetooth_speakers";
    public static final String BT_HEADSET = "bluetooth_headset";
    public static final String BT_EXP = "bluetooth_experimental";

    /**
     * Source-retained marker on mode string parameters; it is empty, so it lists no allowed values
     * itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
    }

    /**
     * All lookups read this cache; it does not reflect the stored string until updateSavedDevices
     * reloads it.
     */
    private List<HoundBtDevice> savedDevices;

    /**
     * Looks the instance up from the application graph rather than constructing one.
     */
    public static BtSettings get() {
        return HoundApplication.getGraph().getBtSettings();
    }

    public BtSettings() {
        updateSavedDevices();
    }

    public void updateSavedDevices() {
        savedDevices = getSavedDevices();
    }

    public List<HoundBtDevice> getSavedDevices() {
        String audioSources = ConfigInterProc.get().getBtDevices();
        // An empty or missing stored string yields a fresh empty list; unparseable data also ends
        // as an empty list, through fromJson.
        if (!TextUtils.isEmpty(audioSources)) {
            return fromJson(audioSources);
        }
        return new ArrayList<>();
    }

    public void addAvailableMode(BluetoothDevice bluetoothDevice, @Mode String mode) {
        if (bluetoothDevice == null) {
            Log.w(LOG_TAG, "addAvailableMode bluetoothDevice is null; problem upstream");
            return;
        }
        // This call may itself create and save a new record before the mode is added.
        HoundBtDevice houndBtDevice = getHoundBtDevice(bluetoothDevice);
        boolean isModified = houndBtDevice.setAvailableMode(mode);
        // Writes only when setAvailableMode returns true, so a repeat report of the same mode
        // triggers no save.
        if (isModified) {
            ConfigInterProc.get().saveBtDevices(toJson(savedDevices));
        }
    }

    public boolean isSetupComplete(BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice == null) {
            Log.w(LOG_TAG, "isSetupComplete bluetoothDevice is null; problem upstream");
            // Null input answers true, whereas an unknown address answers false.
            return true;
        }
        for (HoundBtDevice current : savedDevices) {
            if (bluetoothDevice.getAddress().equals(current.getAddress())) {
                return current.isSetupComplete();
            }
        }
        return false;
    }

    /**
     * Linear scan by address. The returned object is the live list element, so edits to it are
     * included in the next write of the list.
     */
    public HoundBtDevice getHoundBtDevice(@NonNull BluetoothDevice bluetoothDevice) {
        for (HoundBtDevice houndBtDevice : savedDevices) {
            if (bluetoothDevice.getAddress().equals(houndBtDevice.getAddress())) {
                return houndBtDevice;
            }
        }
        HoundBtDevice houndBtDevice = new HoundBtDevice(bluetoothDevice.getAddress(),
                bluetoothDevice.getName());
        // The new record is added and persisted immediately, even if the caller makes no further
        // change.
        savedDevices.add(houndBtDevice);
        ConfigInterProc.get().saveBtDevices(toJson(savedDevices));
        return houndBtDevice;
    }

    public HoundBtDevice setPreferredMode(BluetoothDevice bluetoothDevice, @Mode String preferredMode) {
        if (bluetoothDevice == null) {
            Log.w(LOG_TAG, "setPreferredMode bluetoothDevice is null; problem upstream");
            return null;
        }
        HoundBtDevice houndBtDevice = getHoundBtDevice(bluetoothDevice);
        houndBtDevice.setPreferredMode(preferredMode);
        // Choosing a preferred mode also marks setup complete, so isSetupComplete turns true for
        // this address.
        houndBtDevice.setSetupComplete(true);
        ConfigInterProc.get().saveBtDevices(toJson(savedDevices));
        return houndBtDevice;
    }

    private String toJson(List<HoundBtDevice> houndAudioSources) {
        try {
            return HoundMapper.get().getObjectMapper().writeValueAsString(houndAudioSources);
        } catch (IOException e) {
            Log.w(LOG_TAG, e.getMessage());
            // A failed serialisation returns null, and that null is passed on to saveBtDevices.
            return null;
        }
    }

    private List<HoundBtDevice> fromJson(String data) {
        try {
            ObjectMapper objectMapper = HoundMapper.get().getObjectMapper();
            return objectMapper.readValue(data,
                    objectMapper.getTypeFactory().constructCollectionType(
                            List.class, HoundBtDevice.class));
        } catch (IOException e) {
            Log.w(LOG_TAG, e.getMessage());
            // Malformed stored data is logged and replaced by an empty list, so every saved device
            // drops from the cache.
            return new ArrayList<>();
        }
    }

}
