/*
 * Flattens a FlightStatus object tree into an Android Parcel and rebuilds it from one.
 * writeToParcel starts at the root and calls one private write method per nested type, going down
 * through search results, single flight statuses, departure and arrival details, airports,
 * durations and date-times; the Parcel constructor walks the same tree with the matching read
 * methods. A Parcel is a flat stream without field names, so each reader must consume values in
 * exactly the order its writer emitted them. Nullable objects, boxed numbers and lists are
 * preceded by a marker int: -1 for null, otherwise 1 or the list size.
 */
package com.landarix.core.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.DateAndTime$$PackageHelper;
import com.landarix.core.model.common.DateAndTime$Date$$PackageHelper;
import com.landarix.core.model.common.DateAndTime$Time$$PackageHelper;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Carries one FlightStatus, which may be null, across a Parcel and gives it back through getParcel
 * once rebuilt.
 */
public class FlightStatus$$Parcelable
        implements Parcelable, ParcelWrapper<FlightStatus>
{

    /**
     * The wrapped root, assigned once by either constructor and read by writeToParcel and
     * getParcel.
     */
    private FlightStatus flightStatus;
    /**
     * Android looks up this public static CREATOR field by name when it unparcels an instance; it
     * forwards to the Parcel constructor below.
     */
    public static final FlightStatus$$Parcelable.Creator$$104 CREATOR = new FlightStatus$$Parcelable.Creator$$104();

    public FlightStatus$$Parcelable(Parcel parcel)
    {
        // A leading -1 marks a null value
        FlightStatus flightstatus = null;
        // Any value other than -1 counts as present; writeToParcel writes 1 in that case, and the
        // FlightStatus fields follow immediately.
        if (parcel.readInt() != -1) {
            flightstatus = readFlightStatus(parcel);
        }
        flightStatus = flightstatus;
    }

    /**
     * Wraps an existing object for writing; a null value is allowed and is encoded as a lone -1.
     */
    public FlightStatus$$Parcelable(FlightStatus flightstatus)
    {
        flightStatus = flightstatus;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // A null root produces a single -1 and nothing else; otherwise the 1 marker is followed by
        // the whole tree.
        if (flightStatus == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeFlightStatus(flightStatus, parcel, flags);
        }
    }

    private FlightStatus readFlightStatus(Parcel parcel)
    {
        FlightStatus flightstatus = new FlightStatus();
        // A negative size means the list itself was null, so a null list stays null after the
        // round trip even though a new FlightStatus starts with an empty list. Example: two
        // results with the second null arrive as 2, then 1 plus the first result's fields, then
        // -1.
        int size = parcel.readInt();
        ArrayList<SearchResult> list;
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                SearchResult searchresult;
                // Each element has its own marker, so null entries are kept in place and the list
                // size is preserved.
                if (parcel.readInt() == -1) {
                    searchresult = null;
                } else {
                    searchresult = readSearchResult(parcel);
                }
                list.add(searchresult);
            }
        }
        // The list is assigned directly to the package-visible field rather than through its
        // setter.
        flightstatus.flightStatusSearchResults = list;
        return flightstatus;
    }

    private void writeFlightStatus(FlightStatus flightstatus, Parcel parcel, int flags)
    {
        if (flightstatus.flightStatusSearchResults == null) {
            parcel.writeInt(-1);
        } else {
            // The count goes first so the reader knows how many element markers follow.
            parcel.writeInt(flightstatus.flightStatusSearchResults.size());
            for (SearchResult searchresult : flightstatus.flightStatusSearchResults) {
                if (searchresult == null) {
                    parcel.writeInt(-1);
                    continue;
                }
                parcel.writeInt(1);
                writeSearchResult(searchresult, parcel, flags);
            }
        }
    }

    private void writeSearchResult(SearchResult searchresult, Parcel parcel, int flags)
    {
        // Writes the flightStatuses list with the same size-then-markers layout used for the
        // top-level list.
        if (searchresult.flightStatuses == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(searchresult.flightStatuses.size());
            for (SingleFlightStatus singleflightstatus : searchresult.flightStatuses) {
                if (singleflightstatus == null) {
                    parcel.writeInt(-1);
                    continue;
                }
                parcel.writeInt(1);
                writeSingleFlightStatus(singleflightstatus, parcel, flags);
            }
        }
        // A boxed Integer becomes a marker plus a value: index 3 is written as 1, 3, while null is
        // written as a single -1 with no value after it.
        if (searchresult.mostRelevantFlightIndex == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(searchresult.mostRelevantFlightIndex.intValue());
        }
    }

    /**
     * Five strings in a fixed order; readAircraft reads the same five in the same order, so adding
     * a field means changing both methods together.
     */
    private void writeAircraft(Aircraft aircraft, Parcel parcel, int i)
    {
        parcel.writeString(aircraft.iataCode);
        parcel.writeString(aircraft.icaoCode);
        parcel.writeString(aircraft.description);
        parcel.writeString(aircraft.type);
        parcel.writeString(aircraft.manufacturer);
    }

    private Aircraft readAircraft(Parcel parcel)
    {
        Aircraft aircraft = new Aircraft();
        aircraft.iataCode = parcel.readString();
        aircraft.icaoCode = parcel.readString();
        aircraft.description = parcel.readString();
        aircraft.type = parcel.readString();
        aircraft.manufacturer = parcel.readString();
        return aircraft;
    }

    private CodeShare readCodeShare(Parcel parcel)
    {
        CodeShare codeshare = new CodeShare();
        AirlineFlightNumber airlineflightnumber;
        // The marker decides whether an AirlineFlightNumber follows; on -1 nothing more is read
        // for this code share.
        if (parcel.readInt() == -1) {
            airlineflightnumber = null;
        } else {
            airlineflightnumber = readAirlineFlightNumber(parcel);
        }
        codeshare.airlineFlightNumber = airlineflightnumber;
        return codeshare;
    }

    private void writeCodeShare(CodeShare codeshare, Parcel parcel, int flags)
    {
        if (codeshare.airlineFlightNumber == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeAirlineFlightNumber(codeshare.airlineFlightNumber, parcel, flags);
        }
    }

    /**
     * Reads symbolic, hour, the am/pm flag, second and minute, in the order writeDateAndTimeTime
     * writes them; minute comes after second, so swapping the last two reads would mix them up
     * silently.
     */
    private DateAndTime.Time readDateAndTimeTime(Parcel parcel)
    {
        DateAndTime.Time time = new DateAndTime.Time();
        // Each value is handed to a static DateAndTime$Time$$PackageHelper method together with
        // the new object rather than assigned directly.
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time, parcel.readString());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time, parcel.readInt());
        boolean flag;
        // Only exactly 1 gives true; the writer emits 1 for true and 0 for false.
        if (parcel.readInt() == 1) {
            flag = true;
        } else {
            flag = false;
        }
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time, flag);
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time, parcel.readInt());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time, parcel.readInt());
        return time;
    }

    /**
     * Reads symbolic, month, day of month and year, mirroring writeDateAndTimeDate.
     */
    private DateAndTime.Date readDateAndTimeDate(Parcel parcel)
    {
        DateAndTime.Date date = new DateAndTime.Date();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date, parcel.readString());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date, parcel.readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date, parcel.readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date, parcel.readInt());
        return date;
    }

    /**
     * The layout is a date marker and optional date, then the time zone string, which is always
     * present, then a time marker and optional time.
     */
    private DateAndTime readDateAndTime(Parcel parcel)
    {
        DateAndTime dateandtime = new DateAndTime();
        DateAndTime.Date date;
        if (parcel.readInt() == -1) {
            date = null;
        } else {
            date = readDateAndTimeDate(parcel);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateandtime, date);
        DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateandtime, parcel.readString());
        DateAndTime.Time time;
        if (parcel.readInt() == -1) {
            time = null;
        } else {
            time = readDateAndTimeTime(parcel);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateandtime, time);
        return dateandtime;
    }

    /**
     * Mirrors writeDepartureArrivalInfo field by field: two strings, diverted airport, enum,
     * waiting period, scheduled times, terminal, gate, enum, operational times, deviation and
     * airport.
     */
    private DepartureArrivalInfo readDepartureArrivalInfo(Parcel parcel)
    {
        DepartureArrivalInfo departurearrivalinfo = new DepartureArrivalInfo();
        departurearrivalinfo.summary = parcel.readString();
        departurearrivalinfo.baggageClaim = parcel.readString();
        Airport airport;
        if (parcel.readInt() == -1) {
            airport = null;
        } else {
            airport = readAirport(parcel);
        }
        departurearrivalinfo.divertedToAirport = airport;
        // Enum values travel as Serializable and are cast back to their type on reading.
        departurearrivalinfo.operationalDateTimeType = (OperationalDateTimeType)parcel.readSerializable();
        TimeDifference timedifference;
        if (parcel.readInt() == -1) {
            timedifference = null;
        } else {
            timedifference = readTimeDifference(parcel);
        }
        departurearrivalinfo.waitingPeriod = timedifference;
        FlightTimes flighttimes;
        // Scheduled and operational times share readFlightTimes but sit at different positions in
        // the stream, one before terminal and gate and one after the timeline state.
        if (parcel.readInt() == -1) {
            flighttimes = null;
        } else {
            flighttimes = readFlightTimes(parcel);
        }
        departurearrivalinfo.scheduledDateTime = flighttimes;
        departurearrivalinfo.terminal = parcel.readString();
        departurearrivalinfo.gate = parcel.readString();
        departurearrivalinfo.stateInTimeline = (StateInTimeline)parcel.readSerializable();
        FlightTimes flighttimes1;
        if (parcel.readInt() == -1) {
            flighttimes1 = null;
        } else {
            flighttimes1 = readFlightTimes(parcel);
        }
        departurearrivalinfo.operationalDateTime = flighttimes1;
        TimeDifference timedifference1;
        if (parcel.readInt() == -1) {
            timedifference1 = null;
        } else {
            timedifference1 = readTimeDifference(parcel);
        }
        departurearrivalinfo.deviationFromScheduled = timedifference1;
        Airport airport1;
        if (parcel.readInt() == -1) {
            airport1 = null;
        } else {
            airport1 = readAirport(parcel);
        }
        departurearrivalinfo.airport = airport1;
        return departurearrivalinfo;
    }

    /**
     * Any change to this write order must be repeated in readDepartureArrivalInfo, or every later
     * field in the stream will be read as the wrong one.
     */
    private void writeDepartureArrivalInfo(DepartureArrivalInfo departurearrivalinfo, Parcel parcel, int flags)
    {
        parcel.writeString(departurearrivalinfo.summary);
        parcel.writeString(departurearrivalinfo.baggageClaim);
        if (departurearrivalinfo.divertedToAirport == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeAirport(departurearrivalinfo.divertedToAirport, parcel, flags);
        }
        parcel.writeSerializable(departurearrivalinfo.operationalDateTimeType);
        if (departurearrivalinfo.waitingPeriod == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTimeDifference(departurearrivalinfo.waitingPeriod, parcel, flags);
        }
        if (departurearrivalinfo.scheduledDateTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeFlightTimes(departurearrivalinfo.scheduledDateTime, parcel, flags);
        }
        parcel.writeString(departurearrivalinfo.terminal);
        parcel.writeString(departurearrivalinfo.gate);
        parcel.writeSerializable(departurearrivalinfo.stateInTimeline);
        if (departurearrivalinfo.operationalDateTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeFlightTimes(departurearrivalinfo.operationalDateTime, parcel, flags);
        }
        if (departurearrivalinfo.deviationFromScheduled == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTimeDifference(departurearrivalinfo.deviationFromScheduled, parcel, flags);
        }
        if (departurearrivalinfo.airport == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeAirport(departurearrivalinfo.airport, parcel, flags);
        }
    }

    /**
     * Reads an optional Airline followed by an optional flight number.
     */
    private AirlineFlightNumber readAirlineFlightNumber(Parcel parcel)
    {
        AirlineFlightNumber airlineflightnumber = new AirlineFlightNumber();
        Airline airline;
        if (parcel.readInt() == -1) {
            airline = null;
        } else {
            airline = readAirline(parcel);
        }
        airlineflightnumber.airline = airline;
        Integer integer;
        // The flight number marker is tested with a negative check; a non-negative marker means
        // the actual number is the next int.
        if (parcel.readInt() < 0) {
            integer = null;
        } else {
            integer = Integer.valueOf(parcel.readInt());
        }
        airlineflightnumber.flightNumber = integer;
        return airlineflightnumber;
    }

    /**
     * Writes date and time through the DateAndTime$$PackageHelper accessors, each preceded by its
     * own marker, with the time zone string between them.
     */
    private void writeDateAndTime(DateAndTime dateandtime, Parcel parcel, int flags)
    {
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateandtime) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // The accessor is called a second time to get the value to write after the null check.
            writeDateAndTimeDate(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateandtime), parcel, flags);
        }
        parcel.writeString(DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateandtime));
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateandtime) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTimeTime(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateandtime), parcel, flags);
        }
    }

    private void writeDateAndTimeDate(DateAndTime.Date date, Parcel parcel, int flags)
    {
        parcel.writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date));
    }

    /**
     * Example: airline present with flight number 42 writes 1, the four airline strings, then 1,
     * 42; with both null it writes -1, -1.
     */
    private void writeAirlineFlightNumber(AirlineFlightNumber airlineflightnumber, Parcel parcel, int flags)
    {
        if (airlineflightnumber.airline == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeAirline(airlineflightnumber.airline, parcel, flags);
        }
        if (airlineflightnumber.flightNumber == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(airlineflightnumber.flightNumber.intValue());
        }
    }

    /**
     * Reads the flightStatuses list, then the optional most relevant index, in the order
     * writeSearchResult produced them.
     */
    private SearchResult readSearchResult(Parcel parcel)
    {
        SearchResult searchresult = new SearchResult();
        int i = parcel.readInt();
        ArrayList<SingleFlightStatus> list;
        if (i < 0) {
            list = null;
        } else {
            list = new ArrayList<>();
            for (int i1 = 0; i1 < i; i1++) {
                SingleFlightStatus singleflightstatus;
                if (parcel.readInt() == -1) {
                    singleflightstatus = null;
                } else {
                    singleflightstatus = readSingleFlightStatus(parcel);
                }
                list.add(singleflightstatus);
            }
        }
        searchresult.flightStatuses = list;
        // The size variable is reused for the index marker; negative means null, otherwise the
        // next int is the index itself.
        i = parcel.readInt();
        Integer integer;
        if (i < 0) {
            integer = null;
        } else {
            integer = Integer.valueOf(parcel.readInt());
        }
        searchresult.mostRelevantFlightIndex = integer;
        return searchresult;
    }

    /**
     * Reads a long fixed sequence matching writeSingleFlightStatus: arrival is read near the start
     * and departure near the end because that is where the writer puts them.
     */
    private SingleFlightStatus readSingleFlightStatus(Parcel parcel)
    {
        SingleFlightStatus singleflightstatus = new SingleFlightStatus();
        singleflightstatus.displayLabel = parcel.readString();
        singleflightstatus.statusSummary = parcel.readString();
        DepartureArrivalInfo arrival;
        if (parcel.readInt() == -1) {
            arrival = null;
        } else {
            arrival = readDepartureArrivalInfo(parcel);
        }
        singleflightstatus.arrival = arrival;
        AirlineFlightNumber airlineflightnumber;
        if (parcel.readInt() == -1) {
            airlineflightnumber = null;
        } else {
            airlineflightnumber = readAirlineFlightNumber(parcel);
        }
        singleflightstatus.airlineFlightNumber = airlineflightnumber;
        // Same list encoding as elsewhere: negative size for a null list, then one marker per
        // element.
        int size = parcel.readInt();
        ArrayList<CodeShare> codeshares;
        if (size < 0) {
            codeshares = null;
        } else {
            codeshares = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                CodeShare codeshare;
                if (parcel.readInt() == -1) {
                    codeshare = null;
                } else {
                    codeshare = readCodeShare(parcel);
                }
                codeshares.add(codeshare);
            }
        }
        singleflightstatus.codeShares = codeshares;
        Aircraft aircraft;
        if (parcel.readInt() == -1) {
            aircraft = null;
        } else {
            aircraft = readAircraft(parcel);
        }
        singleflightstatus.aircraft = aircraft;
        singleflightstatus.flightId = parcel.readString();
        singleflightstatus.flightTravelState = (FlightTravelState)parcel.readSerializable();
        TimeDifference deviation;
        if (parcel.readInt() == -1) {
            deviation = null;
        } else {
            deviation = readTimeDifference(parcel);
        }
        singleflightstatus.deviationInFlightDurationFromScheduled = deviation;
        Integer matchingIndex;
        // The index is present only when its marker is non-negative; in that case its value is the
        // following int.
        if (parcel.readInt() < 0) {
            matchingIndex = null;
        } else {
            matchingIndex = Integer.valueOf(parcel.readInt());
        }
        singleflightstatus.matchingCodeshareIndex = matchingIndex;
        singleflightstatus.statusSummaryShort = parcel.readString();
        TimeDifference operationalDuration;
        if (parcel.readInt() == -1) {
            operationalDuration = null;
        } else {
            operationalDuration = readTimeDifference(parcel);
        }
        singleflightstatus.operationalFlightDuration = operationalDuration;
        singleflightstatus.departureArrivalText = parcel.readString();
        singleflightstatus.tailNumber = parcel.readString();
        TimeDifference scheduledDuration;
        if (parcel.readInt() == -1) {
            scheduledDuration = null;
        } else {
            scheduledDuration = readTimeDifference(parcel);
        }
        singleflightstatus.scheduledFlightDuration = scheduledDuration;
        DepartureArrivalInfo departure;
        // Departure details come after the scheduled duration in the stream, not next to arrival.
        if (parcel.readInt() == -1) {
            departure = null;
        } else {
            departure = readDepartureArrivalInfo(parcel);
        }
        singleflightstatus.departure = departure;
        singleflightstatus.spokenLabel = parcel.readString();
        return singleflightstatus;
    }

    /**
     * Four strings followed by an optional AirportLocation behind a marker.
     */
    private Airport readAirport(Parcel parcel)
    {
        Airport airport = new Airport();
        airport.iataCode = parcel.readString();
        airport.icaoCode = parcel.readString();
        airport.name = parcel.readString();
        airport.timeZone = parcel.readString();
        AirportLocation airportlocation;
        if (parcel.readInt() == -1) {
            airportlocation = null;
        } else {
            airportlocation = readAirportLocation(parcel);
        }
        airport.location = airportlocation;
        return airport;
    }

    private void writeAirport(Airport airport, Parcel parcel, int flags)
    {
        parcel.writeString(airport.iataCode);
        parcel.writeString(airport.icaoCode);
        parcel.writeString(airport.name);
        parcel.writeString(airport.timeZone);
        if (airport.location == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeAirportLocation(airport.location, parcel, flags);
        }
    }

    /**
     * Latitude and longitude are optional doubles, each behind its own marker and separated by
     * countryName, so the string and double reads must stay interleaved in this order.
     */
    private AirportLocation readAirportLocation(Parcel parcel)
    {
        AirportLocation airportlocation = new AirportLocation();
        airportlocation.cityName = parcel.readString();
        airportlocation.stateAbbreviation = parcel.readString();
        airportlocation.postalCode = parcel.readString();
        Double latitude;
        // Example: latitude 40.6 was written as 1 followed by the double; a null latitude was
        // written as -1 alone, and the next read is then countryName.
        if (parcel.readInt() < 0) {
            latitude = null;
        } else {
            latitude = Double.valueOf(parcel.readDouble());
        }
        airportlocation.latitude = latitude;
        airportlocation.countryName = parcel.readString();
        Double longitude;
        if (parcel.readInt() < 0) {
            longitude = null;
        } else {
            longitude = Double.valueOf(parcel.readDouble());
        }
        airportlocation.longitude = longitude;
        return airportlocation;
    }

    private void writeAirportLocation(AirportLocation airportlocation, Parcel parcel, int flags)
    {
        parcel.writeString(airportlocation.cityName);
        parcel.writeString(airportlocation.stateAbbreviation);
        parcel.writeString(airportlocation.postalCode);
        if (airportlocation.latitude == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(airportlocation.latitude.doubleValue());
        }
        parcel.writeString(airportlocation.countryName);
        if (airportlocation.longitude == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(airportlocation.longitude.doubleValue());
        }
    }

    /**
     * The optional amount comes first, then three strings in the order spokenText, shortText,
     * text.
     */
    private TimeDifference readTimeDifference(Parcel parcel)
    {
        TimeDifference timedifference = new TimeDifference();
        Integer amount;
        if (parcel.readInt() < 0) {
            amount = null;
        } else {
            amount = Integer.valueOf(parcel.readInt());
        }
        timedifference.amount = amount;
        timedifference.spokenText = parcel.readString();
        timedifference.shortText = parcel.readString();
        timedifference.text = parcel.readString();
        return timedifference;
    }

    private void writeTimeDifference(TimeDifference timedifference, Parcel parcel, int i)
    {
        if (timedifference.amount == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(timedifference.amount.intValue());
        }
        parcel.writeString(timedifference.spokenText);
        parcel.writeString(timedifference.shortText);
        parcel.writeString(timedifference.text);
    }

    /**
     * UTC is written before local, each with its own marker; readFlightTimes reads them in the
     * same order.
     */
    private void writeFlightTimes(FlightTimes flighttimes, Parcel parcel, int i)
    {
        if (flighttimes.utc == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(flighttimes.utc, parcel, i);
        }
        if (flighttimes.local == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(flighttimes.local, parcel, i);
        }
    }

    private Airline readAirline(Parcel parcel)
    {
        Airline airline = new Airline();
        airline.iataCode = parcel.readString();
        airline.icaoCode = parcel.readString();
        airline.spokenName = parcel.readString();
        airline.name = parcel.readString();
        return airline;
    }

    private void writeAirline(Airline airline, Parcel parcel, int flags)
    {
        parcel.writeString(airline.iataCode);
        parcel.writeString(airline.icaoCode);
        parcel.writeString(airline.spokenName);
        parcel.writeString(airline.name);
    }

    /**
     * Writes symbolic, hour, the boolean as 1 or 0, second and minute, the layout
     * readDateAndTimeTime expects.
     */
    private void writeDateAndTimeTime(DateAndTime.Time time, Parcel parcel, int i)
    {
        parcel.writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time));
        int j;
        if (DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time)) {
            j = 1;
        } else {
            j = 0;
        }
        parcel.writeInt(j);
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
    }

    /**
     * One local variable holds the UTC value and is then reused for the local value after utc has
     * been assigned.
     */
    private FlightTimes readFlightTimes(Parcel parcel)
    {
        FlightTimes flighttimes = new FlightTimes();
        DateAndTime dateandtime;
        if (parcel.readInt() == -1) {
            dateandtime = null;
        } else {
            dateandtime = readDateAndTime(parcel);
        }
        flighttimes.utc = dateandtime;
        if (parcel.readInt() == -1) {
            dateandtime = null;
        } else {
            dateandtime = readDateAndTime(parcel);
        }
        flighttimes.local = dateandtime;
        return flighttimes;
    }

    /**
     * Every field is written in a fixed position; strings and enums have no marker of their own,
     * while nested objects and boxed numbers get -1 or 1 first.
     */
    private void writeSingleFlightStatus(SingleFlightStatus singleflightstatus, Parcel parcel, int i)
    {
        parcel.writeString(singleflightstatus.displayLabel);
        parcel.writeString(singleflightstatus.statusSummary);
        if (singleflightstatus.arrival == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDepartureArrivalInfo(singleflightstatus.arrival, parcel, i);
        }
        if (singleflightstatus.airlineFlightNumber == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeAirlineFlightNumber(singleflightstatus.airlineFlightNumber, parcel, i);
        }
        if (singleflightstatus.codeShares == null) {
            parcel.writeInt(-1);
        } else {
            // Writes the code share count and then a marker for each entry, with null entries
            // written as -1.
            parcel.writeInt(singleflightstatus.codeShares.size());
            for (CodeShare codeshare : singleflightstatus.codeShares) {
                if (codeshare == null) {
                    parcel.writeInt(-1);
                    continue;
                }
                parcel.writeInt(1);
                writeCodeShare(codeshare, parcel, i);
            }
        }
        if (singleflightstatus.aircraft == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeAircraft(singleflightstatus.aircraft, parcel, i);
        }
        parcel.writeString(singleflightstatus.flightId);
        parcel.writeSerializable(singleflightstatus.flightTravelState);
        if (singleflightstatus.deviationInFlightDurationFromScheduled == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTimeDifference(singleflightstatus.deviationInFlightDurationFromScheduled, parcel, i);
        }
        if (singleflightstatus.matchingCodeshareIndex == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(singleflightstatus.matchingCodeshareIndex.intValue());
        }
        parcel.writeString(singleflightstatus.statusSummaryShort);
        if (singleflightstatus.operationalFlightDuration == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTimeDifference(singleflightstatus.operationalFlightDuration, parcel, i);
        }
        parcel.writeString(singleflightstatus.departureArrivalText);
        parcel.writeString(singleflightstatus.tailNumber);
        if (singleflightstatus.scheduledFlightDuration == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTimeDifference(singleflightstatus.scheduledFlightDuration, parcel, i);
        }
        if (singleflightstatus.departure == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDepartureArrivalInfo(singleflightstatus.departure, parcel, i);
        }
        parcel.writeString(singleflightstatus.spokenLabel);
    }

    /**
     * Returns 0 because the Parcel carries no special contents such as file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Returns the wrapped object, which is null when a lone -1 was read.
     */
    @Override
    public FlightStatus getParcel()
    {
        return flightStatus;
    }

    /**
     * Builds wrappers for the Android framework: createFromParcel reads one instance, and newArray
     * makes typed arrays.
     */
    private static final class Creator$$104
            implements Parcelable.Creator<FlightStatus$$Parcelable>
    {

        @Override
        public FlightStatus$$Parcelable createFromParcel(Parcel parcel)
        {
            return new FlightStatus$$Parcelable(parcel);
        }

        @Override
        public FlightStatus$$Parcelable[] newArray(int i)
        {
            // Returns an array of the requested length with every slot null.
            return new FlightStatus$$Parcelable[i];
        }
    }
}
