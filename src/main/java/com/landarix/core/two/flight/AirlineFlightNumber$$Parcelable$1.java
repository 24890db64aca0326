/*
 * Rebuilds AirlineFlightNumber wrappers for Android: createFromParcel decodes through the
 * wrapper's static read, which reads the nested airline with the same fresh table, and newArray
 * gives typed arrays whose slots start null.
 */
package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class AirlineFlightNumber$$Parcelable$1
        implements Parcelable.Creator<AirlineFlightNumber$$Parcelable> {

    public final AirlineFlightNumber$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new AirlineFlightNumber$$Parcelable(AirlineFlightNumber$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final AirlineFlightNumber$$Parcelable[] newArray(int size) {
        return new AirlineFlightNumber$$Parcelable[size];
    }
}
