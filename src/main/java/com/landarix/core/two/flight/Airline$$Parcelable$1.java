/*
 * Rebuilds Airline wrappers for Android: createFromParcel decodes through the wrapper's static
 * read with a fresh table and wraps the result, and newArray gives typed arrays whose slots start
 * null.
 */
package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Airline$$Parcelable$1
        implements Parcelable.Creator<Airline$$Parcelable> {

    public final Airline$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new Airline$$Parcelable(Airline$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Airline$$Parcelable[] newArray(int size) {
        return new Airline$$Parcelable[size];
    }
}
