package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Creator registered as FlightStatusResponse$$Parcelable.CREATOR, with a fresh identity collection
 * per read.
 */
public final class FlightStatusResponse$$Parcelable$1
        implements Parcelable.Creator {

    /**
     * Generate a new instance of the {@link android.os.Parcelable} class from the {@link android.os.Parcel}.
     *
     * @param parcel The {@link android.os.Parcel} to read from.
     * @return A new instance of the {@link android.os.Parcelable} class.
     */
    @Override public final java.lang.Object createFromParcel(Parcel parcel) {
        // The model is reachable through getParcel() on the returned wrapper.
        return new FlightStatusResponse$$Parcelable(com.landarix.core.two.flight.FlightStatusResponse$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Generate an array of the {@link android.os.Parcelable} class.
     *
     * @param size The size of the array to generate.
     * @return An array of the {@link android.os.Parcelable} class.
     */
    @Override public final java.lang.Object[] newArray(int size) {
        // Elements are null until filled by the platform.
        return new com.landarix.core.two.flight.FlightStatusResponse$$Parcelable[size];
    }

}
