/*
 * Rebuilds a LocalResultLinks$$Parcelable for Android through the wrapper's static read, and
 * supplies arrays of the wrapper type.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class LocalResultLinks$$Parcelable$1
        implements Parcelable.Creator<LocalResultLinks$$Parcelable> {

    /**
     * Wraps the link decoded from the parcel's current position.
     */
    public final LocalResultLinks$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new LocalResultLinks$$Parcelable(LocalResultLinks$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Gives an all-null array of the requested length for typed-array reads.
     */
    public final LocalResultLinks$$Parcelable[] newArray(int size) {
        return new LocalResultLinks$$Parcelable[size];
    }
}
