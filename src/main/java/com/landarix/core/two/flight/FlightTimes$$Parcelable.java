/*
 * Writes a FlightTimes, a UTC and a local DateAndTime, into a Parcel and rebuilds it. The
 * FlightTimes itself is tracked in the IdentityCollection by key, as in the other wrappers. Its
 * two DateAndTime values go through the Parcel's own writeParcelable and readParcelable instead,
 * so they lie outside that identity tracking.
 */
package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FlightTimes$$Parcelable
        implements Parcelable, ParcelWrapper<FlightTimes> {

    public final FlightTimes flightTimes$$0;

    public FlightTimes$$Parcelable(FlightTimes flightTimes) {
        flightTimes$$0 = flightTimes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        com.landarix.core.two.flight.FlightTimes$$Parcelable.write(flightTimes$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(FlightTimes flightTimes, Parcel parcel, int flags, IdentityCollection identity) {
        int key = identity.getKey(flightTimes);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(flightTimes));
            // utc is written before local, and read must take them in that same order. If one
            // DateAndTime object is used for both fields, it is written twice and read back as two
            // separate objects.
            parcel.writeParcelable(flightTimes.utc, flags);
            parcel.writeParcelable(flightTimes.local, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FlightTimes getParcel() {
        return flightTimes$$0;
    }

    public static final Parcelable.Creator<FlightTimes$$Parcelable> CREATOR
            = new FlightTimes$$Parcelable$1();

    public static FlightTimes read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlightTimes) identity.get(key);
        } else {
            int reservedKey = identity.reserve();
            FlightTimes flightTimes = new FlightTimes();
            identity.put(reservedKey, flightTimes);
            // readParcelable needs a class loader that can find DateAndTime's class from its
            // stored name. This class's own loader is used for that.
            flightTimes.utc = (DateAndTime) parcel.readParcelable(FlightTimes$$Parcelable.class.getClassLoader());
            flightTimes.local = (DateAndTime) parcel.readParcelable(FlightTimes$$Parcelable.class.getClassLoader());
            identity.put(key, flightTimes);
            return flightTimes;
        }
    }

}
