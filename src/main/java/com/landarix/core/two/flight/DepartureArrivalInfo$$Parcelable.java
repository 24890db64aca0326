/*
 * Writes a DepartureArrivalInfo into a Parcel and rebuilds it, sharing one IdentityCollection with
 * the nested Airport, TimeDifference and FlightTimes writers so that repeated objects are stored
 * once. write emits an int key, then on first sight the strings, enum names and nested objects in
 * a fixed order. read must consume them in exactly that order, because a Parcel carries no field
 * names. Adding or moving a field means changing both methods in step.
 */
package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DepartureArrivalInfo$$Parcelable
        implements Parcelable, ParcelWrapper<DepartureArrivalInfo> {

    public final DepartureArrivalInfo departureArrivalInfo$$0;

    public DepartureArrivalInfo$$Parcelable(DepartureArrivalInfo departureArrivalInfo) {
        departureArrivalInfo$$0 = departureArrivalInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        com.landarix.core.two.flight.DepartureArrivalInfo$$Parcelable.write(departureArrivalInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DepartureArrivalInfo departureArrivalInfo, Parcel parcel, int flags, IdentityCollection identity) {
        // When the same object appears again in a graph, the key alone stands for it and none of
        // the fields follow.
        int key = identity.getKey(departureArrivalInfo);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(departureArrivalInfo));
            parcel.writeString(departureArrivalInfo.summary);
            parcel.writeString(departureArrivalInfo.baggageClaim);
            // The nested writers use the same identity collection. Suppose airport and
            // divertedToAirport are one Airport object: divertedToAirport is written in full
            // first, then airport writes only its key, and read hands back that same instance for
            // both fields.
            com.landarix.core.two.flight.Airport$$Parcelable.write(departureArrivalInfo.divertedToAirport, parcel, flags, identity);
            // An enum is stored as its name(), with null written as a null string. read turns a
            // non-null name back into a constant with Enum.valueOf.
            parcel.writeString(departureArrivalInfo.operationalDateTimeType == null ? null : departureArrivalInfo.operationalDateTimeType.name());
            com.landarix.core.two.flight.TimeDifference$$Parcelable.write(departureArrivalInfo.waitingPeriod, parcel, flags, identity);
            com.landarix.core.two.flight.FlightTimes$$Parcelable.write(departureArrivalInfo.scheduledDateTime, parcel, flags, identity);
            parcel.writeString(departureArrivalInfo.terminal);
            parcel.writeString(departureArrivalInfo.gate);
            parcel.writeString(departureArrivalInfo.stateInTimeline == null ? null : departureArrivalInfo.stateInTimeline.name());
            com.landarix.core.two.flight.FlightTimes$$Parcelable.write(departureArrivalInfo.operationalDateTime, parcel, flags, identity);
            com.landarix.core.two.flight.TimeDifference$$Parcelable.write(departureArrivalInfo.deviationFromScheduled, parcel, flags, identity);
            com.landarix.core.two.flight.Airport$$Parcelable.write(departureArrivalInfo.airport, parcel, flags, identity);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DepartureArrivalInfo getParcel() {
        return departureArrivalInfo$$0;
    }

    public static final Parcelable.Creator<DepartureArrivalInfo$$Parcelable> CREATOR
            = new DepartureArrivalInfo$$Parcelable$1();

    public static DepartureArrivalInfo read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DepartureArrivalInfo) identity.get(key);
        } else {
            int reservedKey = identity.reserve();
            DepartureArrivalInfo departureArrivalInfo = new DepartureArrivalInfo();
            identity.put(reservedKey, departureArrivalInfo);
            departureArrivalInfo.summary = parcel.readString();
            departureArrivalInfo.baggageClaim = parcel.readString();
            departureArrivalInfo.divertedToAirport = com.landarix.core.two.flight.Airport$$Parcelable.read(parcel, identity);
            String operationalDateTimeTypeName = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException for a name that is not a constant of
            // OperationalDateTimeType. A renamed constant therefore cannot be read back from a
            // parcel written under the old name.
            departureArrivalInfo.operationalDateTimeType = operationalDateTimeTypeName == null ? null : Enum.valueOf(DepartureArrivalInfo.OperationalDateTimeType.class, operationalDateTimeTypeName);
            departureArrivalInfo.waitingPeriod = com.landarix.core.two.flight.TimeDifference$$Parcelable.read(parcel, identity);
            departureArrivalInfo.scheduledDateTime = com.landarix.core.two.flight.FlightTimes$$Parcelable.read(parcel, identity);
            departureArrivalInfo.terminal = parcel.readString();
            departureArrivalInfo.gate = parcel.readString();
            String stateInTimelineName = parcel.readString();
            // The same rule applies here: the name must match a current StateInTimeline constant,
            // or an IllegalArgumentException is thrown.
            departureArrivalInfo.stateInTimeline = stateInTimelineName == null ? null : Enum.valueOf(DepartureArrivalInfo.StateInTimeline.class, stateInTimelineName);
            departureArrivalInfo.operationalDateTime = com.landarix.core.two.flight.FlightTimes$$Parcelable.read(parcel, identity);
            departureArrivalInfo.deviationFromScheduled = com.landarix.core.two.flight.TimeDifference$$Parcelable.read(parcel, identity);
            departureArrivalInfo.airport = com.landarix.core.two.flight.Airport$$Parcelable.read(parcel, identity);
            // Registering under the parcel's key makes later back-references with that key resolve
            // to this instance.
            identity.put(key, departureArrivalInfo);
            return departureArrivalInfo;
        }
    }

}
