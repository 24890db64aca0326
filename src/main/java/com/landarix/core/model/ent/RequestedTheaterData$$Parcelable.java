/*
 * Carries a RequestedTheaterData across an Android Parcel as an int key, then the works list as a
 * count followed by each EntertainmentWork, then the theater. read must consume ints in the same
 * order that write emits them. An IdentityCollection, new for each writeToParcel or CREATOR call,
 * lets a repeated instance be written once and later referenced by key, and it is passed into the
 * EntertainmentWork and EntertainmentTheater readers and writers.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RequestedTheaterData$$Parcelable
    implements Parcelable, ParcelWrapper
{

    public RequestedTheaterData$$Parcelable(RequestedTheaterData requestedtheaterdata)
    {
        requestedTheaterData$$0 = requestedtheaterdata;
    }

    public static RequestedTheaterData read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        if (identitycollection.containsKey(identity))
        {
            // Hitting a key that is reserved but unfilled means an instance loop that this reader
            // cannot break.
            if (identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (RequestedTheaterData)identitycollection.get(identity);
            }
        }
        // The object is registered under a reserved key first, then under the parcel's key once
        // works and theater are set.
        int reserved = identitycollection.reserve();
        RequestedTheaterData requestedtheaterdata = new RequestedTheaterData();
        identitycollection.put(reserved, requestedtheaterdata);
        int size = parcel.readInt();
        List<EntertainmentWork> list;
        // A negative count yields null and overwrites the empty list the constructor made, so a
        // null list written out reads back as null; a count of 3 reads three works.
        if (size < 0)
        {
            list = null;
        } else
        {
            list = new ArrayList<>(size);
            for (int j = 0; j < size; j++)
            {
                list.add(EntertainmentWork$$Parcelable.read(parcel, identitycollection));
            }

        }
        requestedtheaterdata.works = list;
        requestedtheaterdata.theater = EntertainmentTheater$$Parcelable.read(parcel, identitycollection);
        identitycollection.put(identity, requestedtheaterdata);
        return requestedtheaterdata;
    }

    public static void write(RequestedTheaterData requestedtheaterdata, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(requestedtheaterdata);
        // A result of -1 from getKey marks an instance not yet written in this parcel.
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identitycollection.put(requestedtheaterdata));
        // Null is written as -1 and nothing else, so read consumes no elements for it.
        if (requestedtheaterdata.works == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(requestedtheaterdata.works.size());
            for (EntertainmentWork entertainmentwork : requestedtheaterdata.works)
            {
                EntertainmentWork$$Parcelable.write(entertainmentwork, parcel, i, identitycollection);
            }

        }
        EntertainmentTheater$$Parcelable.write(requestedtheaterdata.theater, parcel, i, identitycollection);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public RequestedTheaterData getParcel()
    {
        return requestedTheaterData$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // A new IdentityCollection per call keeps keys scoped to this one parcel.
        write(requestedTheaterData$$0, parcel, i, new IdentityCollection());
    }

    public static final Parcelable.Creator<RequestedTheaterData$$Parcelable> CREATOR = new RequestedTheaterData$$Parcelable$1();
    public final RequestedTheaterData requestedTheaterData$$0;

}
