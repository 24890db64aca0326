/*
 * Wraps a Tournament for passing through an Android Parcel. write emits an int key and then
 * tournamentName, and read consumes them in the same order. An instance already written in the
 * same pass is sent as its key alone. writeToParcel and the Creator each start a new identity
 * collection, so keys are scoped to one parcel.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Tournament$$Parcelable
    implements Parcelable, ParcelWrapper<Tournament>
{

    public static final Parcelable.Creator<Tournament$$Parcelable> CREATOR = new Tournament$$Parcelable$1();
    public final Tournament tournament$$0;

    public Tournament$$Parcelable(Tournament tournament)
    {
        tournament$$0 = tournament;
    }

    /**
     * A known, finished key returns the existing instance; a reserved key means a loop during
     * construction and throws; otherwise a new Tournament is registered and its name read.
     */
    public static Tournament read(Parcel parcel, IdentityCollection identitycollection)
    {
        int key = parcel.readInt();
        if (identitycollection.containsKey(key))
        {
            if (identitycollection.isReserved(key))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Tournament)identitycollection.get(key);
            }
        }
        int reservedKey = identitycollection.reserve();
        Tournament tournament = new Tournament();
        identitycollection.put(reservedKey, tournament);
        // Must read exactly the one string write emits after the key, or every later field in the
        // parcel shifts.
        tournament.tournamentName = parcel.readString();
        identitycollection.put(key, tournament);
        return tournament;
    }

    public static void write(Tournament tournament, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        // getKey returns -1 when this instance has not been written yet in this pass.
        int key = identitycollection.getKey(tournament);
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            // The key from put goes first so read can register the instance before reading the
            // name.
            parcel.writeInt(identitycollection.put(tournament));
            parcel.writeString(tournament.tournamentName);
            return;
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public Tournament getParcel()
    {
        return tournament$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A fresh collection per call keeps back-references local to this parcel.
        write(tournament$$0, parcel, flags, new IdentityCollection());
    }
}
