/*
 * Parcels an Amount.UnitItem as an identity number, then six strings and a nullable Boolean, in a
 * fixed order that write and read must both follow. Unlike Amount, it has no nested parcelled
 * objects, so each field goes straight to the Parcel. Each top-level writeToParcel or creator call
 * uses a new IdentityCollection, while Amount's helpers pass in their shared one.
 */
package com.landarix.core.model.generalized;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Amount$UnitItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.generalized.Amount.UnitItem>
{

    public static final Parcelable.Creator<Amount$UnitItem$$Parcelable> CREATOR = new Amount$UnitItem$$Parcelable$1();
    public final Amount.UnitItem unitItem$$0;

    public Amount$UnitItem$$Parcelable(Amount.UnitItem unititem)
    {
        unitItem$$0 = unititem;
    }

    public static Amount.UnitItem read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        // A known identity returns the instance already decoded from this parcel. A reserved one
        // is still under construction, so the loop error is raised.
        if(identitycollection.containsKey(identity)) {
            if(identitycollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Amount.UnitItem)identitycollection.get(identity);
        }
        // The new object is registered under a reservation first, and under the parcel's identity
        // after the last field.
        int reservation = identitycollection.reserve();
        Amount.UnitItem unititem = new Amount.UnitItem();
        identitycollection.put(reservation, unititem);
        unititem.symbol = parcel.readString();
        unititem.singularWrittenName = parcel.readString();
        // a negative marker stands for a null value
        Boolean symbolIsPrefix;
        // A null value is written as -1 alone, and a present value as 1 followed by 1 for true or
        // 0 for false. The reader treats any second int other than 1 as false.
        if(parcel.readInt() < 0)
            symbolIsPrefix = null;
        else
            symbolIsPrefix = Boolean.valueOf(parcel.readInt() == 1);
        unititem.symbolIsPrefix = symbolIsPrefix;
        unititem.singularSpokenName = parcel.readString();
        unititem.abbreviation = parcel.readString();
        unititem.pluralSpokenName = parcel.readString();
        unititem.pluralWrittenName = parcel.readString();
        identitycollection.put(identity, unititem);
        return unititem;
    }

    public static void write(Amount.UnitItem unititem, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(unititem);
        // A repeat of an instance already in the table is written as its key and nothing more.
        if(key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identitycollection.put(unititem));
        parcel.writeString(unititem.symbol);
        parcel.writeString(unititem.singularWrittenName);
        if(unititem.symbolIsPrefix == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(unititem.symbolIsPrefix.booleanValue() ? 1 : 0);
        }
        parcel.writeString(unititem.singularSpokenName);
        parcel.writeString(unititem.abbreviation);
        parcel.writeString(unititem.pluralSpokenName);
        parcel.writeString(unititem.pluralWrittenName);
    }

    public int describeContents()
    {
        return 0;
    }

    public Amount.UnitItem getParcel()
    {
        return unitItem$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(unitItem$$0, parcel, flags, new IdentityCollection());
    }

}
