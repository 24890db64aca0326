/*
 * Creator that Android calls to rebuild Season wrappers. createFromParcel runs the static read
 * with a new identity table, and newArray returns an empty typed array.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Season$$Parcelable$1
        implements Parcelable.Creator<Season$$Parcelable> {

    public final Season$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new Season$$Parcelable(Season$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Season$$Parcelable[] newArray(int size) {
        return new Season$$Parcelable[size];
    }
}
