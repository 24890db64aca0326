/*
 * Copies a CricketInning into and out of an Android Parcel as a flat run of ints, wrapping the
 * model so it can travel as a Parcelable. write emits an identity key and, for an instance not yet
 * seen, eight fields after it. read consumes them in that same order, so the two lists must change
 * together. An IdentityCollection, new for each top-level writeToParcel or CREATOR call, lets an
 * instance met twice be written once and restored as the same object.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CricketInning$$Parcelable
        implements Parcelable, ParcelWrapper
{

    public final CricketInning cricketInning$$0;

    /**
     * Android looks up this static field to rebuild the wrapper from a Parcel, and
     * CricketInningCreator supplies it.
     */
    public static final Parcelable.Creator<CricketInning$$Parcelable> CREATOR = new CricketInningCreator();

    public CricketInning$$Parcelable(CricketInning cricketInning)
    {
        cricketInning$$0 = cricketInning;
    }

    /**
     * Reads the key first. A known, finished key returns the cached instance. A key that is still
     * reserved means a reference back to an instance being built, so a loop is reported.
     */
    public static CricketInning read(Parcel parcel, IdentityCollection identityCollection)
    {
        int i = parcel.readInt();
        if (identityCollection.containsKey(i))
        {
            if (!identityCollection.isReserved(i)) {
                return (CricketInning)identityCollection.get(i);
            } else {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else {
            int j = identityCollection.reserve();
            CricketInning cricketInning = new CricketInning();
            identityCollection.put(j, cricketInning);
            boolean declared;
            // Any int other than 1 reads as false, matching the 1/0 encoding that write uses.
            if (parcel.readInt() == 1)
                declared = true;
            else
                declared = false;
            cricketInning.declared = declared;
            cricketInning.teamIndex = parcel.readInt();
            boolean followedOn;
            if (parcel.readInt() == 1)
                followedOn = true;
            else
                followedOn = false;
            cricketInning.followedOn = followedOn;
            cricketInning.overs = parcel.readInt();
            cricketInning.runs = parcel.readInt();
            cricketInning.wicketsLost = parcel.readInt();
            cricketInning.allottedOvers = parcel.readInt();
            cricketInning.target = parcel.readInt();
            identityCollection.put(i, cricketInning);
            return cricketInning;
        }
    }

    public static void write(CricketInning cricketInning, Parcel parcel, int i, IdentityCollection identityCollection)
    {
        // getKey gives -1 for an instance not yet written. Otherwise only its key is emitted, so
        // read returns the earlier object.
        int j = identityCollection.getKey(cricketInning);
        byte followedOnValue;
        if (j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            // put assigns the key written here. The field order below must mirror read exactly.
            parcel.writeInt(identityCollection.put(cricketInning));
            byte declaredValue;
            if (cricketInning.declared)
                declaredValue = 1;
            else
                declaredValue = 0;
            parcel.writeInt(declaredValue);
            parcel.writeInt(cricketInning.teamIndex);
            if (cricketInning.followedOn)
                followedOnValue = 1;
            else
                followedOnValue = 0;
            parcel.writeInt(followedOnValue);
            parcel.writeInt(cricketInning.overs);
            parcel.writeInt(cricketInning.runs);
            parcel.writeInt(cricketInning.wicketsLost);
            parcel.writeInt(cricketInning.allottedOvers);
            parcel.writeInt(cricketInning.target);
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(cricketInning$$0, parcel, i, new IdentityCollection());
    }

    public CricketInning getParcel()
    {
        return cricketInning$$0;
    }

}
