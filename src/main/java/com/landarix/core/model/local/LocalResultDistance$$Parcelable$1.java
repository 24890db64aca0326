/*
 * Rebuilds a LocalResultDistance$$Parcelable for Android through the wrapper's static read, and
 * supplies arrays of the wrapper type.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class LocalResultDistance$$Parcelable$1
        implements Parcelable.Creator<LocalResultDistance$$Parcelable> {

    /**
     * Decodes one distance from the parcel's current position and wraps it.
     */
    public final LocalResultDistance$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new LocalResultDistance$$Parcelable(LocalResultDistance$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Returns an all-null array of the given length for Android's typed-array reads.
     */
    public final LocalResultDistance$$Parcelable[] newArray(int size) {
        return new LocalResultDistance$$Parcelable[size];
    }
}
