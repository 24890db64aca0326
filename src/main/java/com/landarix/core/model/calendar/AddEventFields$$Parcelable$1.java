/*
 * Creator that Android calls to rebuild an AddEventFields$$Parcelable from a parcel and to make
 * arrays of them.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class AddEventFields$$Parcelable$1
        implements Parcelable.Creator<AddEventFields$$Parcelable> {

    public final AddEventFields$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new AddEventFields$$Parcelable(AddEventFields$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Only allocates the array; every slot stays null.
     */
    public final AddEventFields$$Parcelable[] newArray(int size) {
        return new AddEventFields$$Parcelable[size];
    }
}
