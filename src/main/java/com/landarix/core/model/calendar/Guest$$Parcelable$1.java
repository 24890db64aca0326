/*
 * Creator Android uses to turn a parcel back into a Guest$$Parcelable and to make arrays of them.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Guest$$Parcelable$1
        implements Parcelable.Creator<Guest$$Parcelable> {

    public final Guest$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new Guest$$Parcelable(Guest$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Only allocates the array; its slots stay null.
     */
    public final Guest$$Parcelable[] newArray(int size) {
        return new Guest$$Parcelable[size];
    }
}
