/*
 * Parcels a Quantity as nothing but its identity number. write records or reuses a key. read
 * returns either the instance already decoded under that identity or a new base Quantity with no
 * fields set. Amount's parcel helper calls these methods for its quantityDetails field and shares
 * its IdentityCollection with them.
 */
package com.landarix.core.model.generalized;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Quantity$$Parcelable
    implements Parcelable, ParcelWrapper<Quantity>
{

    public static final Parcelable.Creator<Quantity$$Parcelable> CREATOR = new Quantity$$Parcelable$1();
    public final Quantity quantity$$0;

    public Quantity$$Parcelable(Quantity quantity)
    {
        quantity$$0 = quantity;
    }

    public static Quantity read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        // A repeated identity yields the instance decoded earlier in the same parcel, and a
        // reserved one signals a loop.
        if(identitycollection.containsKey(identity)) {
            if(identitycollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Quantity)identitycollection.get(identity);
        }
        // The object is registered under a reservation and then under the identity, the same two
        // steps the other readers take.
        int reservation = identitycollection.reserve();
        Quantity quantity = new Quantity();
        identitycollection.put(reservation, quantity);
        identitycollection.put(identity, quantity);
        return quantity;
    }

    public static void write(Quantity quantity, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(quantity);
        // Either branch writes exactly one int, which is all that read consumes.
        if(key != -1)
            parcel.writeInt(key);
        else
            parcel.writeInt(identitycollection.put(quantity));
    }

    public int describeContents()
    {
        return 0;
    }

    public Quantity getParcel()
    {
        return quantity$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(quantity$$0, parcel, flags, new IdentityCollection());
    }

}
