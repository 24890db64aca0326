package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Creator registered as DepartureArrivalInfo$$Parcelable.CREATOR; each read uses its own identity
 * collection, so instance keys are only meaningful within one parcel.
 */
public final class DepartureArrivalInfo$$Parcelable$1
        implements Parcelable.Creator {

    /**
     * Generate a new instance of the {@link android.os.Parcelable} class from the {@link android.os.Parcel}.
     *
     * @param parcel The {@link android.os.Parcel} to read from.
     * @return A new instance of the {@link android.os.Parcelable} class.
     */
    @Override public final java.lang.Object createFromParcel(Parcel parcel) {
        // Callers get the wrapper; call getParcel() to reach the model.
        return new DepartureArrivalInfo$$Parcelable(com.landarix.core.two.flight.DepartureArrivalInfo$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Generate an array of the {@link android.os.Parcelable} class.
     *
     * @param size The size of the array to generate.
     * @return An array of the {@link android.os.Parcelable} class.
     */
    @Override public final java.lang.Object[] newArray(int size) {
        // Returns an array of nulls of the requested size.
        return new com.landarix.core.two.flight.DepartureArrivalInfo$$Parcelable[size];
    }

}
