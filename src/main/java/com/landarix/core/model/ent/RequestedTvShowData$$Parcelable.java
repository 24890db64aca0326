/*
 * Carries a RequestedTvShowData across an Android Parcel as an int key followed by its single
 * tvShow field, which TvShow$$Parcelable reads and writes. An IdentityCollection, created in
 * writeToParcel or in the CREATOR, maps each instance to a key, so an instance seen again is
 * written as just its key and read back as that same object.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RequestedTvShowData$$Parcelable
    implements Parcelable, ParcelWrapper
{

    public RequestedTvShowData$$Parcelable(RequestedTvShowData requestedtvshowdata)
    {
        requestedTvShowData$$0 = requestedtvshowdata;
    }

    public static RequestedTvShowData read(Parcel parcel, IdentityCollection identitycollection)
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
                return (RequestedTvShowData)identitycollection.get(identity);
            }
        }
        // The empty object is held under a reserved key while tvShow is read, then stored under
        // the parcel's key.
        int reserved = identitycollection.reserve();
        RequestedTvShowData requestedtvshowdata = new RequestedTvShowData();
        identitycollection.put(reserved, requestedtvshowdata);
        requestedtvshowdata.tvShow = TvShow$$Parcelable.read(parcel, identitycollection);
        identitycollection.put(identity, requestedtvshowdata);
        return requestedtvshowdata;
    }

    public static void write(RequestedTvShowData requestedtvshowdata, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(requestedtvshowdata);
        // Any key other than -1 means this instance was already written into the parcel, so its
        // fields are not repeated.
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            parcel.writeInt(identitycollection.put(requestedtvshowdata));
            TvShow$$Parcelable.write(requestedtvshowdata.tvShow, parcel, i, identitycollection);
            return;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public RequestedTvShowData getParcel()
    {
        return requestedTvShowData$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        write(requestedTvShowData$$0, parcel, i, new IdentityCollection());
    }

    public static final Parcelable.Creator<RequestedTvShowData$$Parcelable> CREATOR = new RequestedTvShowData$$Parcelable$1();
    public final RequestedTvShowData requestedTvShowData$$0;

}
