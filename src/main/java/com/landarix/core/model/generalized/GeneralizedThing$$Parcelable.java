/*
 * Parcels a GeneralizedThing as an identity number followed by its written label, spoken SSML
 * label and spoken label, in an order that read and write must share. read constructs the base
 * class GeneralizedThing and fills only those three strings. Each top-level writeToParcel or
 * creator call starts a new IdentityCollection.
 */
package com.landarix.core.model.generalized;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GeneralizedThing$$Parcelable
    implements Parcelable, ParcelWrapper<GeneralizedThing>
{

    public static final Parcelable.Creator<GeneralizedThing$$Parcelable> CREATOR = new GeneralizedThing$$Parcelable$1();
    public final GeneralizedThing generalizedThing$$0;

    public GeneralizedThing$$Parcelable(GeneralizedThing generalizedthing)
    {
        generalizedThing$$0 = generalizedthing;
    }

    public static GeneralizedThing read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        // A known identity returns the object already decoded in this parcel. A reserved identity
        // means the object is mid-construction, so decoding stops with the loop error.
        if(identitycollection.containsKey(identity)) {
            if(identitycollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (GeneralizedThing)identitycollection.get(identity);
        }
        // The object is registered under a reservation before the strings are read, and under the
        // parcel identity after them.
        int reservation = identitycollection.reserve();
        GeneralizedThing generalizedthing = new GeneralizedThing();
        identitycollection.put(reservation, generalizedthing);
        generalizedthing.writtenLabel = parcel.readString();
        generalizedthing.spokenLabelSSML = parcel.readString();
        generalizedthing.spokenLabel = parcel.readString();
        identitycollection.put(identity, generalizedthing);
        return generalizedthing;
    }

    public static void write(GeneralizedThing generalizedthing, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(generalizedthing);
        if(key != -1) {
            parcel.writeInt(key);
            return;
        }
        // The key returned by put is written first, and read consumes it before the three strings.
        // An instance that was already written gets only its key.
        parcel.writeInt(identitycollection.put(generalizedthing));
        parcel.writeString(generalizedthing.writtenLabel);
        parcel.writeString(generalizedthing.spokenLabelSSML);
        parcel.writeString(generalizedthing.spokenLabel);
    }

    public int describeContents()
    {
        return 0;
    }

    public GeneralizedThing getParcel()
    {
        return generalizedThing$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(generalizedThing$$0, parcel, flags, new IdentityCollection());
    }

}
