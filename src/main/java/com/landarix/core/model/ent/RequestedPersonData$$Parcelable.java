/*
 * Carries a RequestedPersonData across an Android Parcel as an int key followed by its single
 * person field, which Person$$Parcelable reads and writes. An IdentityCollection, created in
 * writeToParcel or in the CREATOR, maps each instance to a key, so an instance seen again is
 * written as just its key and read back as that same object.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RequestedPersonData$$Parcelable
    implements Parcelable, ParcelWrapper
{

    public RequestedPersonData$$Parcelable(RequestedPersonData requestedpersondata)
    {
        requestedPersonData$$0 = requestedpersondata;
    }

    public static RequestedPersonData read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        if (identitycollection.containsKey(identity))
        {
            // A reserved key with no finished object means the read has looped back to an instance
            // still under construction, which cannot be resolved.
            if (identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (RequestedPersonData)identitycollection.get(identity);
            }
        }
        // The empty object is held under a reserved key while person is read, then stored under
        // the parcel's key.
        int reserved = identitycollection.reserve();
        RequestedPersonData requestedpersondata = new RequestedPersonData();
        identitycollection.put(reserved, requestedpersondata);
        requestedpersondata.person = Person$$Parcelable.read(parcel, identitycollection);
        identitycollection.put(identity, requestedpersondata);
        return requestedpersondata;
    }

    public static void write(RequestedPersonData requestedpersondata, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(requestedpersondata);
        // Any key other than -1 means this instance was already written into the parcel, so its
        // fields are not repeated.
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            parcel.writeInt(identitycollection.put(requestedpersondata));
            Person$$Parcelable.write(requestedpersondata.person, parcel, i, identitycollection);
            return;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public RequestedPersonData getParcel()
    {
        return requestedPersonData$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        write(requestedPersonData$$0, parcel, i, new IdentityCollection());
    }

    public static final Parcelable.Creator<RequestedPersonData$$Parcelable> CREATOR = new RequestedPersonData$$Parcelable$1();
    public final RequestedPersonData requestedPersonData$$0;

}
