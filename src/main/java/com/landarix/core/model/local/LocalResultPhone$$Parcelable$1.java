/*
 * Rebuilds a LocalResultPhone$$Parcelable for Android through the wrapper's static read, and
 * supplies arrays of the wrapper type.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class LocalResultPhone$$Parcelable$1
        implements Parcelable.Creator<LocalResultPhone$$Parcelable> {

    /**
     * Wraps the phone entry decoded from the parcel's current position.
     */
    public final LocalResultPhone$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new LocalResultPhone$$Parcelable(LocalResultPhone$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Returns an all-null array of the given length for typed-array reads.
     */
    public final LocalResultPhone$$Parcelable[] newArray(int size) {
        return new LocalResultPhone$$Parcelable[size];
    }
}
