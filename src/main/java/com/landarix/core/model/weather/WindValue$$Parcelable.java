/*
 * Carries a WindValue through an Android Parcel. write emits an identity int, the direction
 * abbreviation, the direction text, the degrees and then the UnitValue; read takes them in exactly
 * that order. The parcel order differs from the field order in WindValue, and only the pairing of
 * read with write matters. A shared IdentityCollection turns repeat references within one pass
 * into a single identity int.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.UnitValue$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WindValue$$Parcelable
        implements Parcelable, ParcelWrapper<WindValue> {
    public final WindValue windValue$$0;
    /**
     * Android resolves this by the exact name CREATOR, so it has to remain public static.
     */
    public static final Parcelable.Creator<WindValue$$Parcelable> CREATOR = new WindValue$$Parcelable$1();

    public WindValue$$Parcelable(WindValue windValue) {
        windValue$$0 = windValue;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(windValue$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Reads in the same order write writes: identity, abbreviation, text, degrees, value; swapping
     * any two steps here without changing write would misread the stream.
     */
    public static WindValue read(Parcel parcel, IdentityCollection identityCollection) {
        WindValue windValue;
        int identity = parcel.readInt();
        // A previously seen identity returns the instance already read; one still reserved means
        // that object is unfinished, so an exception is thrown.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (WindValue) identityCollection.get(identity);
        }
        // The instance is stored under a reservation during field reading and filed under its
        // parcel identity only after value is complete.
        int reservation = identityCollection.reserve();
        windValue = new WindValue();
        identityCollection.put(reservation, windValue);
        windValue.directionAbbreviation = parcel.readString();
        windValue.directionText = parcel.readString();
        windValue.directionDegrees = parcel.readInt();
        windValue.value = UnitValue$$Parcelable.read(parcel, identityCollection);
        identityCollection.put(identity, windValue);
        return windValue;
    }

    public static void write(WindValue windValue, Parcel parcel, int i, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(windValue);
        // getKey returns -1 for a WindValue not yet written in this pass; a repeat is written as
        // just its identity.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(windValue));
        parcel.writeString(windValue.directionAbbreviation);
        parcel.writeString(windValue.directionText);
        // Always written as an int, so a wind value whose JSON lacked degrees arrives as 0.
        parcel.writeInt(windValue.directionDegrees);
        UnitValue$$Parcelable.write(windValue.value, parcel, i, identityCollection);
    }

    public WindValue getParcel() {
        return windValue$$0;
    }
}
