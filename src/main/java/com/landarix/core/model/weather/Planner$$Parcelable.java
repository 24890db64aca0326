/*
 * Wraps a Planner for an Android Parcel using Parceler's identity scheme. write puts an int key
 * first and, only for an instance not yet in the IdentityCollection, all of its fields after it.
 * read takes the key and either returns the instance already built for it or builds a new one by
 * reading the fields in the same order. Nested Temperature, Precipitation and ChanceOf values use
 * their own write/read pairs with the same collection, which is shared across one parcel.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Planner$$Parcelable implements Parcelable, ParcelWrapper<Planner> {
    /**
     * Android finds this field by name to recreate the wrapper, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<Planner$$Parcelable> CREATOR = new Planner$$Parcelable$1();
    public final Planner planner$$0;

    public Planner$$Parcelable(Planner planner) {
        this.planner$$0 = planner;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * A fresh IdentityCollection per top-level write numbers instances from scratch. This matches
     * the fresh collection the creator uses on read.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.planner$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The key goes first so read can tell a back-reference from a new instance. If the same
     * Planner is written twice into one identityMap, the second write is only its existing key.
     */
    public static void write(Planner planner, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(planner);
        if(identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(planner));
            // The field order here is the wire format, and it is not alphabetical. read must
            // consume exactly this sequence, so any field that is added, removed or moved has to
            // change both methods together.
            Temperature$$Parcelable.write(planner.minLowDewPoint, parcel, flags, identityMap);
            Temperature$$Parcelable.write(planner.minHighTemp, parcel, flags, identityMap);
            Temperature$$Parcelable.write(planner.avgLowTemp, parcel, flags, identityMap);
            Temperature$$Parcelable.write(planner.minLowTemp, parcel, flags, identityMap);
            // Dates go through writeParcelable rather than the identity map, so they get no
            // back-reference handling here.
            parcel.writeParcelable(planner.startDateAndTime, flags);
            parcel.writeParcelable(planner.endDateAndTime, flags);
            Temperature$$Parcelable.write(planner.avgHighDewPoint, parcel, flags, identityMap);
            // A size of -1 marks a null list. An empty list is kept distinct: it writes 0 and
            // reads back as an empty ArrayList.
            if(planner.chanceOfs == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(planner.chanceOfs.size());
                for (ChanceOf chanceOf : planner.chanceOfs) {
                    ChanceOf$$Parcelable.write(chanceOf, parcel, flags, identityMap);
                }
            }

            Precipitation$$Parcelable.write(planner.avgPrecip, parcel, flags, identityMap);
            parcel.writeString(planner.cloudCoverConditions);
            Temperature$$Parcelable.write(planner.maxHighDewPoint, parcel, flags, identityMap);
            Precipitation$$Parcelable.write(planner.maxPrecip, parcel, flags, identityMap);
            Temperature$$Parcelable.write(planner.minHighDewPoint, parcel, flags, identityMap);
            Temperature$$Parcelable.write(planner.maxHighTemp, parcel, flags, identityMap);
            Temperature$$Parcelable.write(planner.avgHighTemp, parcel, flags, identityMap);
            Temperature$$Parcelable.write(planner.avgLowDewPoint, parcel, flags, identityMap);
            Temperature$$Parcelable.write(planner.maxLowTemp, parcel, flags, identityMap);
            Precipitation$$Parcelable.write(planner.minPrecip, parcel, flags, identityMap);
            Temperature$$Parcelable.write(planner.maxLowDewPoint, parcel, flags, identityMap);
        }
    }

    public Planner getParcel() {
        return this.planner$$0;
    }

    /**
     * Must be called with one IdentityCollection for the whole parcel. A key already present
     * returns the stored instance, while a reserved key means the graph points back into an object
     * still being built.
     */
    public static Planner read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity)) {
            if(identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Planner)identityMap.get(identity);
            }
        } else {
            // The empty Planner takes its slot before any nested field is read, and it is stored
            // under the parcel's key once complete. Reserving first keeps its slot ahead of those
            // taken by its nested values, the same order in which write assigned keys.
            int i = identityMap.reserve();
            Planner planner = new Planner();
            identityMap.put(i, planner);
            planner.minLowDewPoint = Temperature$$Parcelable.read(parcel, identityMap);
            planner.minHighTemp = Temperature$$Parcelable.read(parcel, identityMap);
            planner.avgLowTemp = Temperature$$Parcelable.read(parcel, identityMap);
            planner.minLowTemp = Temperature$$Parcelable.read(parcel, identityMap);
            // Uses this class's ClassLoader so readParcelable can resolve DateAndTime; the cast
            // fails if the parcel holds another type.
            planner.startDateAndTime = (DateAndTime)parcel.readParcelable(Planner$$Parcelable.class.getClassLoader());
            planner.endDateAndTime = (DateAndTime)parcel.readParcelable(Planner$$Parcelable.class.getClassLoader());
            planner.avgHighDewPoint = Temperature$$Parcelable.read(parcel, identityMap);
            int size = parcel.readInt();
            List<ChanceOf> list;
            if(size < 0) {
                list = null;
            } else {
                list = new ArrayList<>(size);
                int index;
                for(index = 0; index < size; ++index) {
                    list.add(ChanceOf$$Parcelable.read(parcel, identityMap));
                }
            }

            planner.chanceOfs = list;
            planner.avgPrecip = Precipitation$$Parcelable.read(parcel, identityMap);
            planner.cloudCoverConditions = parcel.readString();
            planner.maxHighDewPoint = Temperature$$Parcelable.read(parcel, identityMap);
            planner.maxPrecip = Precipitation$$Parcelable.read(parcel, identityMap);
            planner.minHighDewPoint = Temperature$$Parcelable.read(parcel, identityMap);
            planner.maxHighTemp = Temperature$$Parcelable.read(parcel, identityMap);
            planner.avgHighTemp = Temperature$$Parcelable.read(parcel, identityMap);
            planner.avgLowDewPoint = Temperature$$Parcelable.read(parcel, identityMap);
            planner.maxLowTemp = Temperature$$Parcelable.read(parcel, identityMap);
            planner.minPrecip = Precipitation$$Parcelable.read(parcel, identityMap);
            planner.maxLowDewPoint = Temperature$$Parcelable.read(parcel, identityMap);
            identityMap.put(identity, planner);
            return planner;
        }
    }
}
