/*
 * Rebuilds a LocalResultPhoto$$Parcelable for Android through the wrapper's static read, and
 * supplies arrays of the wrapper type.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class LocalResultPhoto$$Parcelable$1
        implements Parcelable.Creator<LocalResultPhoto$$Parcelable> {

    /**
     * Wraps the photo decoded from the parcel's current position.
     */
    public final LocalResultPhoto$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new LocalResultPhoto$$Parcelable(LocalResultPhoto$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Gives an all-null array of the requested length for typed-array reads.
     */
    public final LocalResultPhoto$$Parcelable[] newArray(int size) {
        return new LocalResultPhoto$$Parcelable[size];
    }
}
