/*
 * Converts an Amount to and from an Android Parcel. It writes an identity number first, then the
 * fields in a fixed order. The nested Unit, UnitItem and Quantity values go through their own
 * helpers, which share one IdentityCollection with this one. The static write and read methods
 * must keep exactly the same field order. writeToParcel and the creator each start a new
 * IdentityCollection, so instance sharing only spans one top-level parcel.
 */
package com.landarix.core.model.generalized;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Amount$$Parcelable
    implements Parcelable, ParcelWrapper<Amount>
{

    public static final Parcelable.Creator<Amount$$Parcelable> CREATOR = new Amount$$Parcelable$1();
    public final Amount amount$$0;

    public Amount$$Parcelable(Amount amount)
    {
        amount$$0 = amount;
    }

    public static Amount read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        // An identity already in the table means this Amount was decoded earlier in the same
        // parcel, so that shared instance is returned. A reserved entry marks an object still
        // being built, which means a reference loop.
        if(identitycollection.containsKey(identity)) {
            if(identitycollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Amount)identitycollection.get(identity);
        }
        // The instance is registered under a reservation before any nested read, and under the
        // parcel's identity only after every field is set.
        int reservation = identitycollection.reserve();
        Amount amount = new Amount();
        identitycollection.put(reservation, amount);
        amount.unitDetails = com.landarix.core.model.generalized.Unit$$Parcelable.read(parcel, identitycollection);
        amount.spokenQuantityName = parcel.readString();
        amount.unit = com.landarix.core.model.generalized.Amount$UnitItem$$Parcelable.read(parcel, identitycollection);
        // a negative marker stands for a null value
        Double quantity;
        // Example: a null quantity is written as -1 and read back as null, while 2.5 is written as
        // 1 followed by 2.5.
        if(parcel.readInt() < 0)
            quantity = null;
        else
            quantity = Double.valueOf(parcel.readDouble());
        amount.quantity = quantity;
        amount.quantityDetails = com.landarix.core.model.generalized.Quantity$$Parcelable.read(parcel, identitycollection);
        amount.writtenQuantityName = parcel.readString();
        identitycollection.put(identity, amount);
        return amount;
    }

    public static void write(Amount amount, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(amount);
        // An Amount already written through this table is emitted as its key alone, so a shared
        // instance is not written twice.
        if(key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identitycollection.put(amount));
        com.landarix.core.model.generalized.Unit$$Parcelable.write(amount.unitDetails, parcel, flags, identitycollection);
        parcel.writeString(amount.spokenQuantityName);
        com.landarix.core.model.generalized.Amount$UnitItem$$Parcelable.write(amount.unit, parcel, flags, identitycollection);
        // The marker int always precedes the optional double, and read depends on it to know
        // whether a double follows.
        if(amount.quantity == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(amount.quantity.doubleValue());
        }
        com.landarix.core.model.generalized.Quantity$$Parcelable.write(amount.quantityDetails, parcel, flags, identitycollection);
        parcel.writeString(amount.writtenQuantityName);
    }

    public int describeContents()
    {
        return 0;
    }

    public Amount getParcel()
    {
        return amount$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(amount$$0, parcel, flags, new IdentityCollection());
    }

}
