/*
 * Declares blocking read, insert, update and delete calls on saved Bluetooth devices, each
 * matching by address; the varargs let one call handle several devices.
 */
package com.landarix.android.two.audio.bluetooth.db;

import java.util.List;

/**
 * Access to the saved Bluetooth devices, keyed by address. Calls block: run them off the main
 * thread, as BtPrefs and BtDaoAsyncTask do.
 */
public interface BtDao {

    /**
     * The saved device with this address, or null.
     */
    HoundBtDevice getBtDevice(String address);

    /**
     * Every saved device at the time of the call.
     */
    List<HoundBtDevice> getBtDevices();

    /**
     * A device already saved under the same address is replaced.
     */
    void insertHoundBtDevice(HoundBtDevice... devices);

    /**
     * Updates the saved devices with the same addresses.
     *
     * @return the number of devices updated, 0 when none was saved
     */
    int updateHoundBtDevice(HoundBtDevice... devices);

    void deleteDevice(String... addresses);

    void deleteAll();
}
