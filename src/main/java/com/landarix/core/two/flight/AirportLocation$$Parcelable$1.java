/*
 * Recreates AirportLocation$$Parcelable wrappers from a parcel for Android, which reaches this
 * creator through the wrapper's CREATOR field. newArray only allocates, returning an array of the
 * requested size whose slots are all null.
 */
package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class AirportLocation$$Parcelable$1
        implements Parcelable.Creator<AirportLocation$$Parcelable> {

    public final AirportLocation$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new AirportLocation$$Parcelable(AirportLocation$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final AirportLocation$$Parcelable[] newArray(int size) {
        return new AirportLocation$$Parcelable[size];
    }
}
