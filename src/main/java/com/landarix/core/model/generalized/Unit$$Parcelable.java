/*
 * Parcels a Unit as its identity number alone. read returns the instance decoded earlier under
 * that identity, or a new base Unit with no fields. Amount's parcel helper calls these methods for
 * its unitDetails field and shares its IdentityCollection with them.
 */
package com.landarix.core.model.generalized;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Unit$$Parcelable
    implements Parcelable, ParcelWrapper<Unit>
{

    public static final Parcelable.Creator<Unit$$Parcelable> CREATOR = new Unit$$Parcelable$1();
    public final Unit unit$$0;

    public Unit$$Parcelable(Unit unit)
    {
        unit$$0 = unit;
    }

    public static Unit read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        // A repeated identity returns the shared instance, and a reserved one means a loop, so
        // decoding stops.
        if(identitycollection.containsKey(identity)) {
            if(identitycollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Unit)identitycollection.get(identity);
        }
        // The object is placed under a reservation, then under the identity read from the parcel.
        int reservation = identitycollection.reserve();
        Unit unit = new Unit();
        identitycollection.put(reservation, unit);
        identitycollection.put(identity, unit);
        return unit;
    }

    public static void write(Unit unit, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(unit);
        // Either way exactly one int is written, which is what read expects.
        if(key != -1)
            parcel.writeInt(key);
        else
            parcel.writeInt(identitycollection.put(unit));
    }

    public int describeContents()
    {
        return 0;
    }

    public Unit getParcel()
    {
        return unit$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(unit$$0, parcel, flags, new IdentityCollection());
    }

}
