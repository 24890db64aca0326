/*
 * Recreates Airport$$Parcelable wrappers from a parcel for Android, which finds this creator
 * through the wrapper's CREATOR field. newArray only allocates, returning an array of the
 * requested size with every slot null.
 */
package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Airport$$Parcelable$1
        implements Parcelable.Creator<Airport$$Parcelable> {

    public final Airport$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new Airport$$Parcelable(Airport$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Airport$$Parcelable[] newArray(int size) {
        return new Airport$$Parcelable[size];
    }
}
