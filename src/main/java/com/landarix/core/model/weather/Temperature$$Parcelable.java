/*
 * Lets a Temperature travel in an Android Parcel. write emits an identity int and then the nested
 * UnitValue through UnitValue$$Parcelable. read consumes exactly that sequence. One
 * IdentityCollection is passed down the whole object tree, so an instance reached twice in one
 * pass is written once and read back as that same object. The fields of Temperature are
 * package-private, which lets these static methods assign them directly.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.UnitValue$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Temperature$$Parcelable
        implements Parcelable, ParcelWrapper<Temperature> {
    public final Temperature temperature$$0;
    /**
     * Android finds this creator by reflection under the name CREATOR, so the field must stay
     * public static and keep that name.
     */
    public static final Parcelable.Creator<Temperature$$Parcelable> CREATOR = new Temperature$$Parcelable$1();

    public Temperature$$Parcelable(Temperature temperature) {
        temperature$$0 = temperature;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Each top-level write starts its own IdentityCollection, so instances are shared only within
     * this one call.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(temperature$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Reads in the order write wrote: identity int first, then the UnitValue.
     */
    public static Temperature read(Parcel parcel, IdentityCollection identityCollection) {
        Temperature temperature;
        int identity = parcel.readInt();
        // A known identity means the instance was already read earlier in this pass, and it is
        // returned instead of a new copy; a key still marked reserved points to an unfinished
        // instance, so reading stops with an exception.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Temperature) identityCollection.get(identity);
        }
        // The empty instance is stored under a reservation before its field is read, and it is
        // registered under its parcel identity only after the UnitValue is complete.
        int reservation = identityCollection.reserve();
        temperature = new Temperature();
        identityCollection.put(reservation, temperature);
        temperature.value = UnitValue$$Parcelable.read(parcel, identityCollection);
        identityCollection.put(identity, temperature);
        return temperature;
    }

    public static void write(Temperature temperature, Parcel parcel, int i, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(temperature);
        // getKey gives -1 for an instance not yet written in this pass; a repeat reference, such
        // as a second pointer to one Temperature, costs a single int.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put assigns the new identity that read will later look up.
        parcel.writeInt(identityCollection.put(temperature));
        UnitValue$$Parcelable.write(temperature.value, parcel, i, identityCollection);
    }

    public Temperature getParcel() {
        return temperature$$0;
    }
}
