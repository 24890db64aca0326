/*
 * Wraps a SportsQueryData so Android can pass it through a Parcel, with Parceler's identity
 * collection tracking which instances have already been handled in one pass. writeToParcel starts
 * a fresh collection and calls write, which emits an int key and then the queryData list; read
 * must consume the same fields in the same order. Each list element is delegated to
 * ScoresQueryData's read and write with the same collection. An instance met again in the same
 * pass travels as its key alone, so shared references come back shared.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SportsQueryData$$Parcelable
    implements Parcelable, ParcelWrapper<SportsQueryData>
{

    /**
     * Android looks up this static field by name to recreate wrappers, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<SportsQueryData$$Parcelable> CREATOR = new SportsQueryData$$Parcelable$1();
    public final SportsQueryData sportsQueryData$$0;

    public SportsQueryData$$Parcelable(SportsQueryData sportsquerydata)
    {
        sportsQueryData$$0 = sportsquerydata;
    }

    /**
     * Returns the object for the next key in the parcel: a completed key yields the existing
     * instance, a key still reserved means the object is mid-construction and throws, and an
     * unknown key builds a new object from the fields that follow.
     */
    public static SportsQueryData read(Parcel parcel, IdentityCollection identitycollection)
    {
        int key = parcel.readInt();
        if (identitycollection.containsKey(key))
        {
            if (identitycollection.isReserved(key))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (SportsQueryData)identitycollection.get(key);
            }
        }
        // The empty instance is registered before its list is read, then registered again under
        // the parcel key once its fields are filled.
        int reservedKey = identitycollection.reserve();
        SportsQueryData sportsquerydata = new SportsQueryData();
        identitycollection.put(reservedKey, sportsquerydata);
        int size = parcel.readInt();
        Object queryData;
        // A negative size marks a null list, matching the -1 that write emits; a size of 3 reads
        // three ScoresQueryData records in a row.
        if (size < 0)
        {
            queryData = null;
        } else
        {
            queryData = new ArrayList(size);
            for (int index = 0; index < size; index++)
            {
                ((List) (queryData)).add(ScoresQueryData$$Parcelable.read(parcel, identitycollection));
            }

        }
        sportsquerydata.queryData = ((List) (queryData));
        identitycollection.put(key, sportsquerydata);
        return sportsquerydata;
    }

    public static void write(SportsQueryData sportsquerydata, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(sportsquerydata);
        // getKey returns -1 for an object not yet written in this pass; otherwise only its key is
        // written, and read resolves it to the earlier instance.
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        }
        // put assigns the new key, which read consumes first before any field.
        parcel.writeInt(identitycollection.put(sportsquerydata));
        if (sportsquerydata.queryData == null)
        {
            parcel.writeInt(-1);
            return;
        } else
        {
            // The size goes first so read can preallocate and loop exactly that many times; an
            // empty list writes 0 and no elements.
            parcel.writeInt(sportsquerydata.queryData.size());
            Iterator iterator = sportsquerydata.queryData.iterator();
            do
            {
                if (!iterator.hasNext())
                {
                    break;
                }
                ScoresQueryData scoresquerydata = (ScoresQueryData)iterator.next();
                ScoresQueryData$$Parcelable.write(scoresquerydata, parcel, flags, identitycollection);
            } while (true);
            return;
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public SportsQueryData getParcel()
    {
        return sportsQueryData$$0;
    }

    /**
     * Each top-level write gets its own identity collection, so keys never carry over between
     * parcels.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(sportsQueryData$$0, parcel, flags, new IdentityCollection());
    }
}
