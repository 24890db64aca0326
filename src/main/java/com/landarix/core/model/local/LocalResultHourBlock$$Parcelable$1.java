/*
 * Rebuilds a LocalResultHourBlock$$Parcelable for Android through the wrapper's static read, and
 * supplies arrays of the wrapper type.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class LocalResultHourBlock$$Parcelable$1
        implements Parcelable.Creator<LocalResultHourBlock$$Parcelable> {

    /**
     * Wraps the hour block decoded from the parcel's current position.
     */
    public final LocalResultHourBlock$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new LocalResultHourBlock$$Parcelable(LocalResultHourBlock$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Returns an all-null array of the requested length for typed-array reads.
     */
    public final LocalResultHourBlock$$Parcelable[] newArray(int size) {
        return new LocalResultHourBlock$$Parcelable[size];
    }
}
