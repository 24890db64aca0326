/*
 * Holds the stored settings for one Bluetooth device: address, display name, the modes it offers,
 * the chosen mode and whether setup has finished. Jackson maps each field to a JSON key of the
 * same name.
 */
package com.landarix.android.appcommon.audio.bluetooth.settings;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides a backing layer for Android's native BluetoothDevice, utilized mainly for storing settings preferences
 */
public class HoundBtDevice {
    @JsonProperty("address")
    protected String address;

    @JsonProperty("name")
    protected String name;
    /**
     * Starts as an empty list so setAvailableMode works on a fresh instance; getAvailableModes
     * hands out this same list.
     */
    @JsonProperty("availableModes")
    protected List<String> availableModes = new ArrayList<>();

    @JsonProperty("setupComplete")
    protected boolean setupComplete;
    @JsonProperty("preferredMode")
    protected String preferredMode;

    public HoundBtDevice() { }

    public HoundBtDevice(final String address, final String name) {
        this.address = address;
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(final String address){
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public List<String> getAvailableModes() {
        return availableModes;
    }

    /**
     * Adds the mode only if no equal string is already present, so the list holds no duplicates;
     * returns false and leaves the list unchanged otherwise.
     */
    public boolean setAvailableMode(final String mode) {
        if (availableModes.contains(mode)){
            return false;
        }

        availableModes.add(mode);
        return true;
    }

    public boolean isSetupComplete() {
        return setupComplete;
    }

    public void setSetupComplete(final boolean setupComplete) {
        this.setupComplete = setupComplete;
    }

    public String getPreferredMode() {
        return preferredMode;
    }

    /**
     * Package-private, so only code in this settings package can change the chosen mode.
     */
    void setPreferredMode(final String mode) {
        preferredMode = mode;
    }
}
