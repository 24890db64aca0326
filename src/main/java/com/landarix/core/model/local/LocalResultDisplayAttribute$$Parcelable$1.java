/*
 * Rebuilds a LocalResultDisplayAttribute$$Parcelable for Android by delegating to the wrapper's
 * static read, and supplies arrays of the wrapper type.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class LocalResultDisplayAttribute$$Parcelable$1
        implements Parcelable.Creator<LocalResultDisplayAttribute$$Parcelable> {

    /**
     * Returns a wrapper around a new instance read from the parcel's current position.
     */
    public final LocalResultDisplayAttribute$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new LocalResultDisplayAttribute$$Parcelable(LocalResultDisplayAttribute$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Gives an all-null array of the requested length for reading typed arrays of these wrappers.
     */
    public final LocalResultDisplayAttribute$$Parcelable[] newArray(int size) {
        return new LocalResultDisplayAttribute$$Parcelable[size];
    }
}
