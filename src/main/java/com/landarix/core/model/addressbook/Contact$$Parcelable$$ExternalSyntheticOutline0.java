/*
 * Holds one shared loop step for parcel readers that rebuild a list of strings.
 */
package com.landarix.core.model.addressbook;

import android.os.Parcel;

import java.util.List;

/**
 * Loop step shared by generated parcel readers that fill a list of strings.
 */
public abstract /* synthetic */ class Contact$$Parcelable$$ExternalSyntheticOutline0 {
    /**
     * Reads one string from the parcel into the list and returns the next index (index + step).
     */
    public static /* synthetic */ int m(Parcel parcel, List<String> list, int index, int step) {
        // Strings come off the parcel in the order they were written, so the caller must loop
        // exactly as many times as were written. For example, index 0 with step 1 returns 1.
        list.add(parcel.readString());
        return index + step;
    }
}
