/*
 * Creator that Android uses through EntertainmentDistance$$Parcelable.CREATOR to turn a parcel
 * into a wrapper around a rebuilt EntertainmentDistance, or to allocate arrays of such wrappers.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class EntertainmentDistance$$Parcelable$1
        implements Parcelable.Creator<EntertainmentDistance$$Parcelable> {

    public final EntertainmentDistance$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new EntertainmentDistance$$Parcelable(EntertainmentDistance$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Array elements are null until filled.
     */
    public final EntertainmentDistance$$Parcelable[] newArray(int size) {
        return new EntertainmentDistance$$Parcelable[size];
    }
}
