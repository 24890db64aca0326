package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Creator registered as FlightTimes$$Parcelable.CREATOR; each read gets a new identity collection.
 */
public final class FlightTimes$$Parcelable$1
        implements Parcelable.Creator {

    /**
     * Generate a new instance of the {@link android.os.Parcelable} class from the {@link android.os.Parcel}.
     *
     * @param parcel The {@link android.os.Parcel} to read from.
     * @return A new instance of the {@link android.os.Parcelable} class.
     */
    @Override public final java.lang.Object createFromParcel(Parcel parcel) {
        // Unwrap the result with getParcel() to get the FlightTimes.
        return new FlightTimes$$Parcelable(com.landarix.core.two.flight.FlightTimes$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Generate an array of the {@link android.os.Parcelable} class.
     *
     * @param size The size of the array to generate.
     * @return An array of the {@link android.os.Parcelable} class.
     */
    @Override public final java.lang.Object[] newArray(int size) {
        // Returns an array of nulls.
        return new com.landarix.core.two.flight.FlightTimes$$Parcelable[size];
    }

}
