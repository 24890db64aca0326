/*
 * BtDao_Impl supplies the bodies of these queries. A single lookup returns null when nothing
 * matches, a list query returns an empty list rather than null, and every write finds its rows by
 * the address column.
 */
package com.landarix.android.two.bluetooth.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Room access to the Bluetooth devices the app has seen (table hound_bt_devices, keyed by
 * address). Calls block: run them off the main thread.
 */
@Dao
public interface BtDao {

    /**
     * The stored device with this address, or null.
     */
    @Query("SELECT * FROM hound_bt_devices WHERE address = :address")
    HoundBtDevice getBtDevice(String address);

    /**
     * Takes a single snapshot of every stored device and is empty when none is stored; unlike
     * getLiveBtDevices, it does not follow later changes.
     */
    @Query("SELECT * FROM hound_bt_devices")
    List<HoundBtDevice> getBtDevices();

    /**
     * The stored devices, updated whenever the table changes.
     */
    @Query("SELECT * FROM hound_bt_devices")
    LiveData<List<HoundBtDevice>> getLiveBtDevices();

    /**
     * A device already stored under the same address is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHoundBtDevice(HoundBtDevice... devices);

    /**
     * Updates the stored devices with the same addresses.
     *
     * @return the number of rows updated, 0 when none was stored
     */
    @Update
    int updateHoundBtDevice(HoundBtDevice... devices);

    /**
     * Removes every row whose address is in the list; addresses that are not stored are skipped,
     * and no other rows are affected.
     */
    @Query("DELETE FROM hound_bt_devices WHERE address IN (:addresses)")
    void deleteDevice(String... addresses);

    /**
     * Empties the whole table in a single statement.
     */
    @Query("DELETE FROM hound_bt_devices")
    void deleteAll();
}
