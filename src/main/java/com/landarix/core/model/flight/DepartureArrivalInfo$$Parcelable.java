/*
 * Flattens a DepartureArrivalInfo into an Android Parcel and rebuilds it, covering the whole
 * object graph by hand: the info itself, its Airport and AirportLocation, FlightTimes, DateAndTime
 * with its Date and Time parts, and TimeDifference. writeToParcel walks the graph through the
 * write helpers. The Parcel constructor, reached through CREATOR, walks it back through the
 * matching read helpers. A Parcel carries no field names, so each read helper must consume values
 * in exactly the order its write helper produced them. DateAndTime and its parts are accessed
 * through their PackageHelper methods, while the flight classes are accessed field by field.
 */
package com.landarix.core.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.DateAndTime$$PackageHelper;
import com.landarix.core.model.common.DateAndTime$Date$$PackageHelper;
import com.landarix.core.model.common.DateAndTime$Time$$PackageHelper;

import org.parceler.ParcelWrapper;

/**
 * As a ParcelWrapper, getParcel hands back the wrapped instance once unparceling has finished.
 */
public class DepartureArrivalInfo$$Parcelable
    implements Parcelable, ParcelWrapper<DepartureArrivalInfo>
{

  /**
   * Android uses this public static CREATOR field to rebuild instances from a Parcel. It is the
   * only Creator instance, because the Creator constructor is private.
   */
  public static final Creator CREATOR = new Creator();

  /**
   * The wrapped object may be null; writeToParcel then encodes it as a single -1.
   */
  private DepartureArrivalInfo departureArrivalInfo;

  public DepartureArrivalInfo$$Parcelable(DepartureArrivalInfo departureArrivalInfo)
  {
    this.departureArrivalInfo = departureArrivalInfo;
  }

  @Override
  public int describeContents()
  {
    // Zero means the flattened contents hold no file descriptors; only strings, ints, doubles and
    // Serializable values are written.
    return 0;
  }

  // Nullable values are preceded by a marker: -1 for null, 1 for present.
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // This top-level marker is the first value the Parcel constructor reads. For example, a null
    // info produces a parcel holding only -1, which unparcels to a wrapper whose getParcel returns
    // null.
    if (departureArrivalInfo == null)
    {
      parcel.writeInt(-1);
    } else
    {
      parcel.writeInt(1);
      writeDepartureArrivalInfo(departureArrivalInfo, parcel, flags);
    }
  }

  @Override
  public DepartureArrivalInfo getParcel()
  {
    // Returns the reference passed to the constructor or rebuilt from the parcel, possibly null.
    return departureArrivalInfo;
  }

  private static final class Creator
    implements android.os.Parcelable.Creator<DepartureArrivalInfo$$Parcelable>
  {

    @Override
    public DepartureArrivalInfo$$Parcelable createFromParcel(Parcel parcel)
    {
      // Delegates to the Parcel constructor, which reads from the parcel's current position, so
      // the parcel must be positioned at the marker written by writeToParcel.
      return new DepartureArrivalInfo$$Parcelable(parcel);
    }

    @Override
    public DepartureArrivalInfo$$Parcelable[] newArray(int size)
    {
      return new DepartureArrivalInfo$$Parcelable[size];
    }

    private Creator()
    {
    }

  }


  public DepartureArrivalInfo$$Parcelable(Parcel parcel)
  {
    DepartureArrivalInfo info;

    // Only -1 means null; any other marker value is treated as present, and the full field
    // sequence is read.
    if (parcel.readInt() == -1)
    {
      info = null;
    } else
    {
      info = readDepartureArrivalInfo(parcel);
    }
    departureArrivalInfo = info;
  }

  private Airport readAirport(Parcel parcel)
  {
    Airport airport;

    airport = new Airport();
    // Reads four strings, then a marker and the optional location, matching writeAirport field for
    // field.
    airport.iataCode = parcel.readString();
    airport.icaoCode = parcel.readString();
    airport.name = parcel.readString();
    airport.timeZone = parcel.readString();
    if (parcel.readInt() == -1)
    {
      airport.location = null;
    } else
    {
      airport.location = readAirportLocation(parcel);
    }
    return airport;
  }

  private AirportLocation readAirportLocation(Parcel parcel)
  {
    AirportLocation airportlocation;

    airportlocation = new AirportLocation();
    airportlocation.cityName = parcel.readString();
    airportlocation.stateAbbreviation = parcel.readString();
    airportlocation.postalCode = parcel.readString();
    // Markers here are tested with < 0 rather than == -1; both tests agree for the -1 and 1 values
    // that writeAirportLocation emits. A boxed latitude stays null when absent, so a missing
    // coordinate is not mistaken for 0.0.
    int latitudeIsNull = parcel.readInt();
    Double latitude;
    if (latitudeIsNull < 0)
    {
        latitude = null;
    } else
    {
        latitude = Double.valueOf(parcel.readDouble());
    }
    airportlocation.latitude = latitude;
    // countryName sits between the two coordinates in the stream, mirroring writeAirportLocation.
    // Moving it on only one side would shift every later value.
    airportlocation.countryName = parcel.readString();
    int longitudeIsNull = parcel.readInt();
    Double lon;
    if (longitudeIsNull < 0) {
        lon = null;
    } else {
        lon = Double.valueOf(parcel.readDouble());
    }
    airportlocation.longitude = lon;
    return airportlocation;
  }

  private DateAndTime readDateAndTime(Parcel parcel)
  {
    DateAndTime dateandtime;

    dateandtime = new DateAndTime();
    DateAndTime.Date date;
    // Read order is date marker, date, timeZone string, time marker, time. The values are stored
    // through the DateAndTime$$PackageHelper setters rather than by field assignment.
    if (parcel.readInt() == -1)
    {
        date = null;
    } else
    {
        date = readDate(parcel);
    }
    DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateandtime, date);
    DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateandtime, parcel.readString());
    DateAndTime.Time time;
    if (parcel.readInt() == -1)
    {
        time = null;
    } else
    {
        time = readTime(parcel);
    }
    DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateandtime, time);
    return dateandtime;
  }

  private DateAndTime.Date readDate(Parcel parcel)
  {
    DateAndTime.Date date;

    date = new DateAndTime.Date();
    // A Date is the symbolic string followed by month, dayOfMonth and year as ints, the same order
    // writeDate uses.
    DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date, parcel.readString());
    DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date, parcel.readInt());
    DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date, parcel.readInt());
    DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date, parcel.readInt());
    return date;
  }

  private void writeAirport(Airport airport, Parcel parcel, int flags)
  {
    parcel.writeString(airport.iataCode);
    parcel.writeString(airport.icaoCode);
    parcel.writeString(airport.name);
    parcel.writeString(airport.timeZone);
    // A missing location costs only the -1 marker; readAirport then leaves location null without
    // reading any AirportLocation fields.
    if (airport.location == null)
    {
        parcel.writeInt(-1);
    } else
    {
        parcel.writeInt(1);
        writeAirportLocation(airport.location, parcel, flags);
    }
  }

  private void writeAirportLocation(AirportLocation airportlocation, Parcel parcel, int flags)
  {
    parcel.writeString(airportlocation.cityName);
    parcel.writeString(airportlocation.stateAbbreviation);
    parcel.writeString(airportlocation.postalCode);
    // Each coordinate is written either as marker 1 plus the double, or as -1 alone. For example,
    // latitude 40.5 with no longitude yields 1, 40.5, countryName, -1 after the three leading
    // strings.
    if(airportlocation.latitude != null){
        parcel.writeInt(1);
        parcel.writeDouble(airportlocation.latitude);
    } else
    {
        parcel.writeInt(-1);
    }
    parcel.writeString(airportlocation.countryName);
    if(airportlocation.longitude != null){
        parcel.writeInt(1);
        parcel.writeDouble(airportlocation.longitude);
    } else
    {
        parcel.writeInt(-1);
    }
  }

  private void writeDateAndTime(DateAndTime dateandtime, Parcel parcel, int flags)
  {
    // date and time are optional independently of each other, while timeZone is written as a plain
    // string between them.
    if(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateandtime) != null){
        parcel.writeInt(1);
        writeDate(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateandtime), parcel, flags);
    } else
    {
        parcel.writeInt(-1);
    }
    parcel.writeString(DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateandtime));
    if(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateandtime) != null){
        parcel.writeInt(1);
        writeTime(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateandtime), parcel, flags);
    } else
    {
        parcel.writeInt(-1);
    }
  }

  private void writeDate(DateAndTime.Date date, Parcel parcel, int flags)
  {
    parcel.writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date));
    parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date));
    parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date));
    parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date));
  }

  private DateAndTime.Time readTime(Parcel parcel)
  {
    DateAndTime.Time time;

    time = new DateAndTime.Time();
    // Field order is symbolic, hour, amPmUnknown, second, minute rather than clock order, and it
    // must stay aligned with writeTime.
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time, parcel.readString());
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time, parcel.readInt());
    // The boolean travels as an int: writeTime emits 1 or 0, and any value other than 1 reads back
    // as false.
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time, parcel.readInt() == 1);
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time, parcel.readInt());
    DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time, parcel.readInt());
    return time;
  }

  private void writeTime(DateAndTime.Time time, Parcel parcel, int flags)
  {
    parcel.writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time));
    parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time));
    parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time) ? 1 : 0);
    parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));
    parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
  }

  private DepartureArrivalInfo readDepartureArrivalInfo(Parcel parcel)
  {
    // Reads in the fixed order summary, baggageClaim, divertedToAirport, operationalDateTimeType,
    // waitingPeriod, scheduledDateTime, terminal, gate, stateInTimeline, operationalDateTime,
    // deviationFromScheduled, airport. That is the order writeDepartureArrivalInfo writes them,
    // not the declaration order in DepartureArrivalInfo.
    DepartureArrivalInfo departurearrivalinfo = new DepartureArrivalInfo();
    departurearrivalinfo.summary = parcel.readString();
    departurearrivalinfo.baggageClaim = parcel.readString();
    if (parcel.readInt() == -1)
    {
        departurearrivalinfo.divertedToAirport = null;
    } else {
        departurearrivalinfo.divertedToAirport = readAirport(parcel);
    }
    // Both enums are read with readSerializable and cast back to their declared types.
    departurearrivalinfo.operationalDateTimeType = (OperationalDateTimeType)parcel.readSerializable();
    if (parcel.readInt() == -1)
    {
        departurearrivalinfo.waitingPeriod = null;
    } else {
        departurearrivalinfo.waitingPeriod = readTimeDifference(parcel);
    }
    if (parcel.readInt() == -1)
    {
        departurearrivalinfo.scheduledDateTime = null;
    } else
    {
        // scheduledDateTime and operationalDateTime both go through readFlightTimes, each behind
        // its own marker.
        departurearrivalinfo.scheduledDateTime = readFlightTimes(parcel);
    }
    departurearrivalinfo.terminal = parcel.readString();
    departurearrivalinfo.gate = parcel.readString();
    departurearrivalinfo.stateInTimeline = (StateInTimeline)parcel.readSerializable();
    if (parcel.readInt() == -1)
    {
        departurearrivalinfo.operationalDateTime = null;
    } else {
        departurearrivalinfo.operationalDateTime = readFlightTimes(parcel);
    }
    if (parcel.readInt() == -1)
    {
        departurearrivalinfo.deviationFromScheduled = null;
    } else
    {
        departurearrivalinfo.deviationFromScheduled = readTimeDifference(parcel);
    }
    if (parcel.readInt() == -1)
    {
        departurearrivalinfo.airport = null;
    } else {
        departurearrivalinfo.airport = readAirport(parcel);
    }
    return departurearrivalinfo;
  }

  private TimeDifference readTimeDifference(Parcel parcel)
  {
    TimeDifference timedifference;

    timedifference = new TimeDifference();
    // amount is a boxed Integer, so null stays distinct from 0. For example, amount 15 arrives as
    // 1, 15 and a null amount as -1 alone, each followed by the three strings.
    int amountIsNull = parcel.readInt();
    Integer amount;
    if (amountIsNull < 0)
    {
        amount = null;
    } else
    {
        amount = Integer.valueOf(parcel.readInt());
    }
    timedifference.amount = amount;
    timedifference.spokenText = parcel.readString();
    timedifference.shortText = parcel.readString();
    timedifference.text = parcel.readString();
    return timedifference;

  }

  private void writeDepartureArrivalInfo(DepartureArrivalInfo departurearrivalinfo, Parcel parcel, int flags)
  {
    // Mirrors readDepartureArrivalInfo: nested objects get a 1 or -1 marker first, while strings
    // and the two Serializable enums are written without a marker.
    parcel.writeString(departurearrivalinfo.summary);
    parcel.writeString(departurearrivalinfo.baggageClaim);
    if(departurearrivalinfo.divertedToAirport != null){
        parcel.writeInt(1);
        writeAirport(departurearrivalinfo.divertedToAirport, parcel, flags);
    } else
    {
        parcel.writeInt(-1);
    }
    parcel.writeSerializable(departurearrivalinfo.operationalDateTimeType);
    if(departurearrivalinfo.waitingPeriod != null){
        parcel.writeInt(1);
        writeTimeDifference(departurearrivalinfo.waitingPeriod, parcel, flags);
    } else
    {
        parcel.writeInt(-1);
    }
    if(departurearrivalinfo.scheduledDateTime != null){
        parcel.writeInt(1);
        writeFlightTimes(departurearrivalinfo.scheduledDateTime, parcel, flags);
    } else {
        parcel.writeInt(-1);
    }

    parcel.writeString(departurearrivalinfo.terminal);
    parcel.writeString(departurearrivalinfo.gate);

    parcel.writeSerializable(departurearrivalinfo.stateInTimeline);
    if(departurearrivalinfo.operationalDateTime != null){
        parcel.writeInt(1);
        writeFlightTimes(departurearrivalinfo.operationalDateTime, parcel, flags);
    } else {
        parcel.writeInt(-1);
    }
    if(departurearrivalinfo.deviationFromScheduled != null){
        parcel.writeInt(1);
        writeTimeDifference(departurearrivalinfo.deviationFromScheduled, parcel, flags);
    } else {
        parcel.writeInt(-1);
    }
    if( departurearrivalinfo.airport != null){
        parcel.writeInt(1);
        writeAirport(departurearrivalinfo.airport, parcel, flags);
    } else {
        parcel.writeInt(-1);
    }
  }

  private FlightTimes readFlightTimes(Parcel parcel)
  {
    FlightTimes flighttimes = new FlightTimes();
    // utc and local are each optional, so a FlightTimes with both null still occupies two -1
    // markers after its own leading 1.
    if (parcel.readInt() == -1)
    {
        flighttimes.utc = null;
    } else
    {
        flighttimes.utc = readDateAndTime(parcel);
    }
    if (parcel.readInt() == -1)
    {
        flighttimes.local = null;
    } else
    {
        flighttimes.local = readDateAndTime(parcel);
    }
    return flighttimes;

  }

  private void writeFlightTimes(FlightTimes flighttimes, Parcel parcel, int flags)
  {
    // Writes utc before local, matching readFlightTimes.
    if(flighttimes.utc != null){
        parcel.writeInt(1);
        writeDateAndTime(flighttimes.utc, parcel, flags);
    } else
    {
        parcel.writeInt(-1);
    }
    if(flighttimes.local != null){
        parcel.writeInt(1);
        writeDateAndTime(flighttimes.local, parcel, flags);
    } else
    {
        parcel.writeInt(-1);
    }
  }

  private void writeTimeDifference(TimeDifference timedifference, Parcel parcel, int flags)
  {
    // amount is unboxed only after the null check, so a null amount never reaches writeInt.
    if(timedifference.amount != null){
        parcel.writeInt(1);
        parcel.writeInt(timedifference.amount);
    } else {
        parcel.writeInt(-1);
    }
    parcel.writeString(timedifference.spokenText);
    parcel.writeString(timedifference.shortText);
    parcel.writeString(timedifference.text);
  }

}
