/*
 * Carries a RequestedMovieData across an Android Parcel, writing its fields in the fixed order
 * movie, explicit filters, attribute list, implicit filters, and reading them back in that same
 * order. Each object is prefixed with an int key from an IdentityCollection, so an instance met
 * twice is written once and afterwards as its key alone, and reading restores the same shared
 * instance. writeToParcel and the CREATOR each start a new collection, which is passed through the
 * nested Movie, MovieFilters and EntertainmentWorkAttribute readers and writers.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RequestedMovieData$$Parcelable
    implements Parcelable, ParcelWrapper
{

    public RequestedMovieData$$Parcelable(RequestedMovieData requestedmoviedata)
    {
        requestedMovieData$$0 = requestedmoviedata;
    }

    /**
     * Consumes ints exactly as write produced them, so changing the field order on only one side
     * shifts every later read.
     */
    public static RequestedMovieData read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        if (identitycollection.containsKey(identity))
        {
            // A key that is reserved but not yet filled belongs to an object still being built
            // further up this read, so the object graph cannot be completed.
            if (identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (RequestedMovieData)identitycollection.get(identity);
            }
        }
        // The new object is registered under a freshly reserved key before its fields are read,
        // and under the parcel's key only once every field is set.
        int reserved = identitycollection.reserve();
        RequestedMovieData requestedmoviedata = new RequestedMovieData();
        identitycollection.put(reserved, requestedmoviedata);
        requestedmoviedata.movie = Movie$$Parcelable.read(parcel, identitycollection);
        requestedmoviedata.explicitFilters = MovieFilters$$Parcelable.read(parcel, identitycollection);
        int size = parcel.readInt();
        List<EntertainmentWorkAttribute> list;
        // A negative count encodes a null list, matching write's -1, while a count of 0 gives an
        // empty list, so null and empty stay distinct.
        if (size < 0)
        {
            list = null;
        } else
        {
            list = new ArrayList<>(size);
            for (int j = 0; j < size; j++)
            {
                list.add(EntertainmentWorkAttribute$$Parcelable.read(parcel, identitycollection));
            }

        }
        requestedmoviedata.attributes = list;
        requestedmoviedata.implicitFilters = MovieFilters$$Parcelable.read(parcel, identitycollection);
        identitycollection.put(identity, requestedmoviedata);
        return requestedmoviedata;
    }

    public static void write(RequestedMovieData requestedmoviedata, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(requestedmoviedata);
        // A result of -1 means the instance is not yet in this parcel; for example, the same
        // instance passed twice emits its fields the first time and only its key the second.
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identitycollection.put(requestedmoviedata));
        Movie$$Parcelable.write(requestedmoviedata.movie, parcel, i, identitycollection);
        MovieFilters$$Parcelable.write(requestedmoviedata.explicitFilters, parcel, i, identitycollection);
        if (requestedmoviedata.attributes == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(requestedmoviedata.attributes.size());
            for (EntertainmentWorkAttribute entertainmentworkattribute : requestedmoviedata.attributes)
            {
                EntertainmentWorkAttribute$$Parcelable.write(entertainmentworkattribute, parcel, i, identitycollection);
            }

        }
        MovieFilters$$Parcelable.write(requestedmoviedata.implicitFilters, parcel, i, identitycollection);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public RequestedMovieData getParcel()
    {
        return requestedMovieData$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // A new IdentityCollection per call keeps keys scoped to this one parcel.
        write(requestedMovieData$$0, parcel, i, new IdentityCollection());
    }

    public static final Parcelable.Creator<RequestedMovieData$$Parcelable> CREATOR = new RequestedMovieData$$Parcelable$1();
    public final RequestedMovieData requestedMovieData$$0;

}
