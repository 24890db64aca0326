/*
 * Creator that Android calls to rebuild Venue wrappers. It reads with a new identity table, and
 * newArray returns an empty typed array.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Venue$$Parcelable$1
        implements Parcelable.Creator<Venue$$Parcelable> {

    public final Venue$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new Venue$$Parcelable(Venue$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Venue$$Parcelable[] newArray(int size) {
        return new Venue$$Parcelable[size];
    }
}
