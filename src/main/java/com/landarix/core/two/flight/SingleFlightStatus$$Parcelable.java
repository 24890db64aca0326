/*
 * Flattens a SingleFlightStatus into a Parcel and rebuilds it field by field. Strings go straight
 * to the parcel and the enum travels as its constant name. Nullable Integer and list fields carry
 * a -1 marker or a leading count. Nested values go to the matching wrapper for arrival and
 * departure info, airline flight number, code shares, aircraft and time differences, all sharing
 * one IdentityCollection so an instance reached twice is written once. The field order here is not
 * the class's declaration order, and read must follow write step for step.
 */
package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SingleFlightStatus$$Parcelable
  implements Parcelable, ParcelWrapper<SingleFlightStatus>
{

  /**
   * The wrapped status, which getParcel returns as the same reference.
   */
  public final SingleFlightStatus singleFlightStatus$$0;
  public static final Parcelable.Creator<SingleFlightStatus$$Parcelable> CREATOR = new SingleFlightStatusParcelableCreator() ;

  public SingleFlightStatus$$Parcelable(SingleFlightStatus singleFlightStatus) {
    singleFlightStatus$$0 = singleFlightStatus;
  }

  public SingleFlightStatus getParcel() {
    return singleFlightStatus$$0;
  }

  public int describeContents() {
    return  0;
  }

  /**
   * Starts a fresh IdentityCollection, so identities are tracked only within this one top-level
   * write.
   */
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(singleFlightStatus$$0, parcel$$2, flags, (new IdentityCollection()));
  }

  /**
   * Emits the identity int first, and stops there when this instance was already written in the
   * current pass. Otherwise it registers the instance and writes all 17 fields in the order below.
   */
  public static void write(SingleFlightStatus singleFlightStatus$$1, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
    int identity$$1 = identityCollection$$0 .getKey(singleFlightStatus$$1);
    if (identity$$1 != -1) {
      parcel$$3 .writeInt(identity$$1);
      return;
    }
    identity$$1 = identityCollection$$0 .put(singleFlightStatus$$1);
    parcel$$3 .writeInt(identity$$1);
    parcel$$3 .writeString(singleFlightStatus$$1 .displayLabel);
    parcel$$3 .writeString(singleFlightStatus$$1 .statusSummary);
    // Arrival is written early and departure last. Moving either one without changing read in the
    // same way would shift every value that follows it.
    DepartureArrivalInfo$$Parcelable.write(singleFlightStatus$$1 .arrival, parcel$$3, flags, identityCollection$$0);
    AirlineFlightNumber$$Parcelable.write(singleFlightStatus$$1 .airlineFlightNumber, parcel$$3, flags, identityCollection$$0);
    // Null code shares become -1. Otherwise the count comes before the records, so an empty list
    // writes just 0.
    if (singleFlightStatus$$1 .codeShares == null) {
      parcel$$3 .writeInt(-1);
    } else {
      parcel$$3 .writeInt(singleFlightStatus$$1 .codeShares .size());
      Iterator<CodeShare> iterator$$2 = singleFlightStatus$$1 .codeShares .iterator();
      for (; iterator$$2 .hasNext();) {
        CodeShare$$Parcelable.write(iterator$$2 .next(), parcel$$3, flags, identityCollection$$0);
      }
    }
    Aircraft$$Parcelable.write(singleFlightStatus$$1 .aircraft, parcel$$3, flags, identityCollection$$0);
    parcel$$3 .writeString(singleFlightStatus$$1 .flightId);
    java.lang.String name$$0;
    // The enum is stored as its name(), with null kept as a null string. The parcel therefore
    // depends on the constant names and not on their positions.
    if (singleFlightStatus$$1 .flightTravelState == null) {
      name$$0 = null;
    } else {
      name$$0 = singleFlightStatus$$1 .flightTravelState.name();
    }
    parcel$$3 .writeString(name$$0);
    TimeDifference$$Parcelable.write(singleFlightStatus$$1 .deviationInFlightDurationFromScheduled, parcel$$3, flags, identityCollection$$0);
    // A null index is -1 alone, otherwise 1 followed by the value, so an index of 0 writes 1, 0.
    if (singleFlightStatus$$1 .matchingCodeshareIndex == null) {
      parcel$$3 .writeInt(-1);
    } else {
      parcel$$3 .writeInt(1);
      parcel$$3 .writeInt(singleFlightStatus$$1 .matchingCodeshareIndex);
    }
    parcel$$3 .writeString(singleFlightStatus$$1 .statusSummaryShort);
    TimeDifference$$Parcelable.write(singleFlightStatus$$1 .operationalFlightDuration, parcel$$3, flags, identityCollection$$0);
    parcel$$3 .writeString(singleFlightStatus$$1 .departureArrivalText);
    parcel$$3 .writeString(singleFlightStatus$$1 .tailNumber);
    TimeDifference$$Parcelable.write(singleFlightStatus$$1 .scheduledFlightDuration, parcel$$3, flags, identityCollection$$0);
    DepartureArrivalInfo$$Parcelable.write(singleFlightStatus$$1 .departure, parcel$$3, flags, identityCollection$$0);
    parcel$$3 .writeString(singleFlightStatus$$1 .spokenLabel);
  }

  /**
   * Reads in exactly the sequence write produced. A known identity that is still reserved means
   * this status is already being built higher up this read, and it throws a
   * ParcelerRuntimeException. A finished identity is returned as it is.
   */
  public static SingleFlightStatus read(Parcel parcel$$4, IdentityCollection identityCollection$$1) {
    int identity$$2 = parcel$$4 .readInt();
    if (identityCollection$$1 .containsKey(identity$$2)) {
      if (identityCollection$$1 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityCollection$$1 .get(identity$$2);
    }
    // Registers the blank instance under a reserved key before any nested read, and under the
    // written identity once every field is set.
    int i$$3 = identityCollection$$1 .reserve();
    SingleFlightStatus singleFlightStatus$$2 = new SingleFlightStatus();
    identityCollection$$1 .put(i$$3 , singleFlightStatus$$2);
    singleFlightStatus$$2 .displayLabel = (parcel$$4 .readString());
    singleFlightStatus$$2 .statusSummary = (parcel$$4 .readString());
    singleFlightStatus$$2 .arrival = DepartureArrivalInfo$$Parcelable.read(parcel$$4, identityCollection$$1);
    singleFlightStatus$$2 .airlineFlightNumber = AirlineFlightNumber$$Parcelable.read(parcel$$4, identityCollection$$1);
    int int$$0 = parcel$$4 .readInt();
    List<CodeShare> list$$0;
    // Any negative count yields null, so null and empty lists come back as different values.
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList<CodeShare>(int$$0);
      for (int i$$4 = 0; i$$4 < int$$0; i$$4++ ) {
        CodeShare codeShare$$0 = CodeShare$$Parcelable.read(parcel$$4, identityCollection$$1);
        list$$0 .add(codeShare$$0);
      }
    }
    singleFlightStatus$$2 .codeShares = list$$0;
    singleFlightStatus$$2 .aircraft = Aircraft$$Parcelable.read(parcel$$4, identityCollection$$1);
    singleFlightStatus$$2 .flightId = (parcel$$4 .readString());
    SingleFlightStatus.FlightTravelState _flightTravelState$$1;
    java.lang.String name$$0 = parcel$$4 .readString();
    if (name$$0 == null) {
      _flightTravelState$$1 = null;
    } else {
      // Enum.valueOf throws IllegalArgumentException for a name that is not a current
      // FlightTravelState constant, so renaming or removing a constant breaks reading parcels that
      // hold the old name.
      _flightTravelState$$1 = Enum.valueOf(SingleFlightStatus.FlightTravelState.class, name$$0);
    }
    singleFlightStatus$$2 .flightTravelState = _flightTravelState$$1;
    singleFlightStatus$$2 .deviationInFlightDurationFromScheduled = TimeDifference$$Parcelable.read(parcel$$4, identityCollection$$1);
    // A negative marker leaves the index null. Otherwise the next int is the value.
    int$$0 = parcel$$4 .readInt();
    Integer integer$$0 = null;
    if (int$$0 >= 0) {
      integer$$0 = (parcel$$4 .readInt());
    }
    singleFlightStatus$$2 .matchingCodeshareIndex = integer$$0;
    singleFlightStatus$$2 .statusSummaryShort = (parcel$$4 .readString());
    singleFlightStatus$$2 .operationalFlightDuration = TimeDifference$$Parcelable.read(parcel$$4, identityCollection$$1);
    singleFlightStatus$$2 .departureArrivalText = (parcel$$4 .readString());
    singleFlightStatus$$2 .tailNumber = (parcel$$4 .readString());
    singleFlightStatus$$2 .scheduledFlightDuration = TimeDifference$$Parcelable.read(parcel$$4, identityCollection$$1);
    singleFlightStatus$$2 .departure = DepartureArrivalInfo$$Parcelable.read(parcel$$4, identityCollection$$1);
    singleFlightStatus$$2 .spokenLabel = (parcel$$4 .readString());
    identityCollection$$1 .put(identity$$2, singleFlightStatus$$2);
    return singleFlightStatus$$2;
  }

}
