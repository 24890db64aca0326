/*
 * Parcels a SetOfTime as its identity number alone. write either reuses a key already in the
 * IdentityCollection or registers a new one. read returns either the instance decoded earlier
 * under that identity or a new base SetOfTime with no fields set. writeToParcel and the creator
 * each use a new IdentityCollection.
 */
package com.landarix.core.model.generalized;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SetOfTime$$Parcelable
    implements Parcelable, ParcelWrapper<SetOfTime>
{

    public static final Parcelable.Creator<SetOfTime$$Parcelable> CREATOR = new SetOfTime$$Parcelable$1();
    public final SetOfTime setOfTime$$0;

    public SetOfTime$$Parcelable(SetOfTime setoftime)
    {
        setOfTime$$0 = setoftime;
    }

    public static SetOfTime read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        // A known identity returns the earlier instance from this parcel, and a reserved identity
        // raises the loop error.
        if(identitycollection.containsKey(identity)) {
            if(identitycollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (SetOfTime)identitycollection.get(identity);
        }
        // The object is put under a reservation, then under the parcel identity, with no field
        // reads in between.
        int reservation = identitycollection.reserve();
        SetOfTime setoftime = new SetOfTime();
        identitycollection.put(reservation, setoftime);
        identitycollection.put(identity, setoftime);
        return setoftime;
    }

    public static void write(SetOfTime setoftime, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(setoftime);
        // Both branches write a single int, matching the single readInt in read.
        if(key != -1)
            parcel.writeInt(key);
        else
            parcel.writeInt(identitycollection.put(setoftime));
    }

    public int describeContents()
    {
        return 0;
    }

    public SetOfTime getParcel()
    {
        return setOfTime$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(setOfTime$$0, parcel, flags, new IdentityCollection());
    }

}
