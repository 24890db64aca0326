/*
 * Moves a SeriesStatus through an Android Parcel. write flattens its fields into a fixed sequence
 * of ints and strings, and read consumes that sequence in the same order to fill a new instance.
 * Each object is preceded by an identity key from an IdentityCollection that is shared with the
 * Team reads and writes, so an instance met again in one graph is written as its key alone and
 * read back as the same object. The instance methods wrap one SeriesStatus for the Parcelable API,
 * and CREATOR rebuilds it through read.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SeriesStatus$$Parcelable
implements Parcelable,
ParcelWrapper<SeriesStatus> {
    /**
     * Android looks up this static field by name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<SeriesStatus$$Parcelable> CREATOR = new SeriesStatus$$Parcelable$1();
    public final SeriesStatus seriesStatus$$0;

    public SeriesStatus$$Parcelable(SeriesStatus seriesStatus) {
        this.seriesStatus$$0 = seriesStatus;
    }

    /**
     * Reads one identity key, then either returns the instance already built under it or builds a
     * new one from the fields that follow. A key that is still only reserved means the object is
     * referenced while it is still being built, and that is rejected with an exception.
     */
    public static SeriesStatus read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SeriesStatus) identityCollection.get(identity);
        }
        // The empty instance is stored under a reservation before any Team is read. It is
        // registered under its own identity only once every field is filled.
        int reservation = identityCollection.reserve();
        SeriesStatus seriesStatus = new SeriesStatus();
        identityCollection.put(reservation, seriesStatus);
        int size = parcel.readInt();
        ArrayList<Team> teams;
        // A negative size marks a null list, as write emits -1 for null. A size of 0 gives an
        // empty list.
        if (size < 0) {
            teams = null;
        } else {
            teams = new ArrayList<>(size);
            for (int i = 0; i < size; ++i) {
                teams.add(Team$$Parcelable.read(parcel, identityCollection));
            }
        }
        seriesStatus.teams = teams;
        // Nullable Booleans use a flag int and then a value. -1 means null; otherwise 1 or 0
        // follows, so true is written as 1,1 and read as TRUE. Any value other than 1 reads as
        // false.
        seriesStatus.seriesCompleted = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
        seriesStatus.seriesName = parcel.readString();
        seriesStatus.seriesResult = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
        size = parcel.readInt();
        ArrayList<Integer> awayGoals;
        if (size < 0) {
            awayGoals = null;
        } else {
            awayGoals = new ArrayList<>(size);
            for (int i = 0; i < size; ++i) {
                // Each element carries its own null flag, so the list [2, null] is written as 2,
                // 1, 2, -1.
                awayGoals.add(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            }
        }
        seriesStatus.awayGoals = awayGoals;
        identityCollection.put(identity, seriesStatus);
        return seriesStatus;
    }

    /**
     * Field order here must match read exactly. Adding, removing or moving a field on one side
     * only shifts every later value.
     */
    public static void write(SeriesStatus seriesStatus, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means this object has not been written into this parcel yet. A known object is
        // written as its key only, and its fields are skipped.
        int key = identityCollection.getKey(seriesStatus);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(seriesStatus));
            if (seriesStatus.teams == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(seriesStatus.teams.size());
                Iterator<Team> iterator = seriesStatus.teams.iterator();
                while (iterator.hasNext()) {
                    Team$$Parcelable.write(iterator.next(), parcel, flags, identityCollection);
                }
            }
            if (seriesStatus.seriesCompleted == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(seriesStatus.seriesCompleted.booleanValue() ? 1 : 0);
            }
            parcel.writeString(seriesStatus.seriesName);
            if (seriesStatus.seriesResult == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(seriesStatus.seriesResult.booleanValue() ? 1 : 0);
            }
            if (seriesStatus.awayGoals == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(seriesStatus.awayGoals.size());
                for (Integer goals : seriesStatus.awayGoals) {
                    if (goals == null) {
                        parcel.writeInt(-1);
                        continue;
                    }
                    parcel.writeInt(1);
                    parcel.writeInt(goals.intValue());
                }
            }
            return;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SeriesStatus getParcel() {
        return this.seriesStatus$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a new IdentityCollection, so keys begin afresh for every
        // parcel.
        SeriesStatus$$Parcelable.write(this.seriesStatus$$0, parcel, flags, new IdentityCollection());
    }
}
