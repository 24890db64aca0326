/*
 * Copies a FlightStatusNugget and everything it holds, including search results, flight statuses,
 * airports, times, hints and attribution, into an Android Parcel and back. Each model type has a
 * private write method and a matching read method. writeToParcel enters at the nugget and descends
 * through writeFlightStatusNugget into the nested writers, and the parcel constructor, reached
 * through CREATOR, descends through readFlightStatusNugget the same way. Model fields are reached
 * through the static $$PackageHelper accessors, except the nugget's own fields, which are assigned
 * directly. The stream holds no names or tags, so each reader must consume values in exactly its
 * writer's order: a nullable object is preceded by an int marker, -1 for null and 1 for present,
 * and a list by its size or -1.
 */
package com.landarix.core.model.nugget;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.common.Attribution$$PackageHelper;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.DateAndTime$$PackageHelper;
import com.landarix.core.model.common.DateAndTime$Date$$PackageHelper;
import com.landarix.core.model.common.DateAndTime$Time$$PackageHelper;
import com.landarix.core.model.flight.Aircraft;
import com.landarix.core.model.flight.Aircraft$$PackageHelper;
import com.landarix.core.model.flight.Airline;
import com.landarix.core.model.flight.Airline$$PackageHelper;
import com.landarix.core.model.flight.AirlineFlightNumber;
import com.landarix.core.model.flight.AirlineFlightNumber$$PackageHelper;
import com.landarix.core.model.flight.Airport;
import com.landarix.core.model.flight.Airport$$PackageHelper;
import com.landarix.core.model.flight.AirportLocation;
import com.landarix.core.model.flight.AirportLocation$$PackageHelper;
import com.landarix.core.model.flight.CodeShare;
import com.landarix.core.model.flight.CodeShare$$PackageHelper;
import com.landarix.core.model.flight.DepartureArrivalInfo;
import com.landarix.core.model.flight.DepartureArrivalInfo$$PackageHelper;
import com.landarix.core.model.flight.FlightTimes;
import com.landarix.core.model.flight.FlightTimes$$PackageHelper;
import com.landarix.core.model.flight.FlightTravelState;
import com.landarix.core.model.flight.OperationalDateTimeType;
import com.landarix.core.model.flight.SearchResult;
import com.landarix.core.model.flight.SearchResult$$PackageHelper;
import com.landarix.core.model.flight.SingleFlightStatus;
import com.landarix.core.model.flight.SingleFlightStatus$$PackageHelper;
import com.landarix.core.model.flight.StateInTimeline;
import com.landarix.core.model.flight.TimeDifference;
import com.landarix.core.model.flight.TimeDifference$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints;
import com.landarix.core.model.sdk.CommandHints$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$Written$$PackageHelper;
import com.landarix.core.model.template.Template;
import com.landarix.core.model.template.Template$$PackageHelper;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

/**
 * Implements Parcelable, so Android can write and recreate it, and Parceler's ParcelWrapper, whose
 * getParcel hands back the wrapped nugget. One instance wraps one nugget, which may be null.
 */
public class FlightStatusNugget$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.nugget.FlightStatusNugget> {

    /**
     * Android looks up this static field by the name CREATOR when it rebuilds a Parcelable, so it
     * cannot recreate this wrapper if the field is renamed or removed.
     */
    public static final Parcelable.Creator<FlightStatusNugget$$Parcelable> CREATOR = new Parcelable.Creator<FlightStatusNugget$$Parcelable>() {
        @Override
        public com.landarix.core.model.nugget.FlightStatusNugget$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // All decoding happens in the parcel constructor. It reads the same stream that
            // writeToParcel produced, starting at the parcel's current position.
            return new com.landarix.core.model.nugget.FlightStatusNugget$$Parcelable(parcel);
        }

        @Override
        public com.landarix.core.model.nugget.FlightStatusNugget$$Parcelable[] newArray(int size) {
            // This only allocates the array. Every element starts as null.
            return new FlightStatusNugget$$Parcelable[size];
        }
    };
    /**
     * The wrapped nugget. Null is allowed and travels as a single -1 marker with nothing after it.
     */
    private FlightStatusNugget flightStatusNugget;

    /**
     * Reads the top-level marker that writeToParcel writes before the nugget. -1 yields a wrapper
     * holding null. Any other value means the nugget's body follows, and readFlightStatusNugget
     * consumes it.
     */
    public FlightStatusNugget$$Parcelable(android.os.Parcel parcel) {
        FlightStatusNugget readNugget;
        if (parcel.readInt() == -1) {
            readNugget = null;
        } else {
            readNugget = readFlightStatusNugget(parcel);
        }
        flightStatusNugget = readNugget;
    }

    /**
     * Wraps an existing nugget for writing. The reference is stored, not copied, so writeToParcel
     * writes whatever state the nugget has when it is called.
     */
    public FlightStatusNugget$$Parcelable(com.landarix.core.model.nugget.FlightStatusNugget flightStatusNugget) {
        this.flightStatusNugget = flightStatusNugget;
    }

    /**
     * Reads the four strings in the order writeAirline writes them: iataCode, icaoCode,
     * spokenName, name. Because the values carry no names, swapping two lines here without
     * swapping them in the writer silently moves one code into the other field.
     */
    private Airline readAirline(android.os.Parcel parcel) {
        Airline airline;
        airline = new Airline();
        Airline$$PackageHelper.accessAirline$FS$iataCode(airline,parcel.readString());
        Airline$$PackageHelper.accessAirline$FS$icaoCode(airline,parcel.readString());
        Airline$$PackageHelper.accessAirline$FS$spokenName(airline,parcel.readString());
        Airline$$PackageHelper.accessAirline$FS$name(airline,parcel.readString());
        return airline;
    }

    /**
     * Mirrors writeAircraft's five strings. Strings need no separate marker, because a Parcel
     * string encodes null on its own and readString returns it as null.
     */
    private Aircraft readAircraft(android.os.Parcel parcel) {
        Aircraft aircraft;
        aircraft = new Aircraft();
        Aircraft$$PackageHelper.accessAircraft$FS$iataCode(aircraft,parcel.readString());
        Aircraft$$PackageHelper.accessAircraft$FS$icaoCode(aircraft,parcel.readString());
        Aircraft$$PackageHelper.accessAircraft$FS$description(aircraft,parcel.readString());
        Aircraft$$PackageHelper.accessAircraft$FS$type(aircraft,parcel.readString());
        Aircraft$$PackageHelper.accessAircraft$FS$manufacturer(aircraft,parcel.readString());
        return aircraft;
    }

    /**
     * Reads four strings and then the optional location, which sits behind its own marker, in the
     * same order as writeAirport.
     */
    private Airport readAirport(android.os.Parcel parcel) {
        Airport airport;
        airport = new Airport();
        Airport$$PackageHelper.accessAirport$FS$iataCode(airport,parcel.readString());
        Airport$$PackageHelper.accessAirport$FS$icaoCode(airport,parcel.readString());
        Airport$$PackageHelper.accessAirport$FS$name(airport,parcel.readString());
        Airport$$PackageHelper.accessAirport$FS$timeZone(airport,parcel.readString());
        // The marker must be read before any location field. readAirportLocation is entered only
        // when the marker is not -1, so a -1 leaves the parcel positioned at whatever follows the
        // airport.
        Airport$$PackageHelper.accessAirport$FS$location(airport,parcel.readInt() == -1 ? null : readAirportLocation(parcel));
        return airport;
    }

    /**
     * Latitude and longitude are boxed Doubles, so each is stored as a marker int followed by the
     * double only when present. Strings sit between them in the writer's exact order: cityName,
     * stateAbbreviation, postalCode, latitude, countryName, longitude.
     */
    private AirportLocation readAirportLocation(android.os.Parcel parcel) {
        AirportLocation airportLocation;
        airportLocation = new AirportLocation();
        AirportLocation$$PackageHelper.accessAirportLocation$FS$cityName(airportLocation,parcel.readString());
        AirportLocation$$PackageHelper.accessAirportLocation$FS$stateAbbreviation(airportLocation,parcel.readString());
        AirportLocation$$PackageHelper.accessAirportLocation$FS$postalCode(airportLocation,parcel.readString());
        // The left readInt is the marker and the readDouble runs only when that marker is not
        // negative. Example: a stream of 1 then 51.5 sets latitude to 51.5, while a lone -1 sets
        // it to null, and the next read is countryName.
        AirportLocation$$PackageHelper.accessAirportLocation$FS$latitude(airportLocation,parcel.readInt() < 0 ? null : parcel.readDouble());
        AirportLocation$$PackageHelper.accessAirportLocation$FS$countryName(airportLocation,parcel.readString());
        AirportLocation$$PackageHelper.accessAirportLocation$FS$longitude(airportLocation,parcel.readInt() < 0 ? null : parcel.readDouble());
        return airportLocation;
    }

    /**
     * Reads five strings, then a boolean that the writer stores as an int.
     */
    private Attribution readAttribution(android.os.Parcel parcel) {
        Attribution attribution;
        attribution = new Attribution();
        Attribution$$PackageHelper.accessAttribution$FS$logoLabel(attribution,parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$grayLogoUrl(attribution,parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$textOnlyLabel(attribution,parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$logoUrl(attribution,parcel.readString());
        Attribution$$PackageHelper.accessAttribution$FS$providerUrl(attribution,parcel.readString());
        // Only the value 1 becomes true. writeAttribution writes 1 or 0.
        Attribution$$PackageHelper.accessAttribution$FS$requiredToIncludeInline(attribution,parcel.readInt() == 1);
        return attribution;
    }

    /**
     * A code share holds one optional AirlineFlightNumber, so its body is just a marker plus, when
     * present, that number's fields.
     */
    private CodeShare readCodeShare(android.os.Parcel parcel) {
        CodeShare codeShare;
        codeShare = new CodeShare();
        CodeShare$$PackageHelper.accessCodeShare$FS$airlineFlightNumber(codeShare,parcel.readInt() == -1 ? null : readAirlineFlightNumber(parcel));
        return codeShare;
    }

    /**
     * Reads an optional Airline behind a marker, then an optional Integer flight number stored as
     * a marker plus a value.
     */
    private AirlineFlightNumber readAirlineFlightNumber(android.os.Parcel parcel) {
        AirlineFlightNumber airlineFlightNumber;
        airlineFlightNumber = new AirlineFlightNumber();
        AirlineFlightNumber$$PackageHelper.accessAirlineFlightNumber$FS$airline(airlineFlightNumber,parcel.readInt() == -1 ? null : readAirline(parcel));
        // Java evaluates the left readInt first as the presence marker; the right readInt is the
        // number itself. Example: a stream of 1, 123 gives 123, while a lone -1 gives null and
        // consumes only one int.
        AirlineFlightNumber$$PackageHelper.accessAirlineFlightNumber$FS$flightNumber(airlineFlightNumber,parcel.readInt() < 0 ? null : parcel.readInt());
        return airlineFlightNumber;
    }

    /**
     * Reads three strings in writeCommandHintsHint's order: plainText, text, priority. priority
     * stays a string and is not parsed here.
     */
    private CommandHints.Hint readCommandHintsHint(android.os.Parcel parcel) {
        CommandHints.Hint hint;
        hint = new CommandHints.Hint();
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$plainText(hint,parcel.readString());
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$text(hint,parcel.readString());
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$priority(hint,parcel.readString());
        return hint;
    }

    /**
     * Rebuilds the hint list from a count prefix. Each element carries its own presence marker, so
     * null entries come back in their original positions.
     */
    private CommandHints.Written readCommandHintsWritten(android.os.Parcel parcel) {
        List<com.landarix.core.model.sdk.CommandHints.Hint> hints;
        CommandHints.Written written;
        written = new CommandHints.Written();
        int hintCount = parcel.readInt();
        // A negative count is the writer's -1 for a null list. A count of 0 produces an empty
        // ArrayList, so a null list and an empty list stay distinct after the round trip.
        if (hintCount < 0) {
            hints = null;
        } else {
            hints = new ArrayList<CommandHints.Hint>();
            // Example: a count of 3 followed by markers 1, -1, 1 (each 1 followed by a hint body)
            // yields [hint, null, hint].
            for (int i = 0; i < hintCount; i++) {
                CommandHints.Hint hint;
                if (parcel.readInt() == -1) {
                    hint = null;
                } else {
                    hint = readCommandHintsHint(parcel);
                }
                hints.add(hint);
            }
        }
        CommandHints$Written$$PackageHelper.accessCommandHints$Written$FS$hints(written,hints);
        return written;
    }

    /**
     * CommandHints carries a single optional Written part, read behind one marker.
     */
    private CommandHints readCommandHints(android.os.Parcel parcel) {
        CommandHints commandHints;
        commandHints = new CommandHints();
        CommandHints$$PackageHelper.accessCommandHints$FS$written(commandHints,parcel.readInt() == -1 ? null : readCommandHintsWritten(parcel));
        return commandHints;
    }

    /**
     * Reads the symbolic string, then month, dayOfMonth and year as bare ints. The writer emits
     * these three with no marker, so they are present in every encoded date.
     */
    private DateAndTime.Date readDateAndTimeDate(android.os.Parcel parcel) {
        DateAndTime.Date date;
        date = new DateAndTime.Date();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date,parcel.readString());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date,parcel.readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date,parcel.readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date,parcel.readInt());
        return date;
    }

    /**
     * The order is symbolic, hour, amPmUnknown, second, minute. Minute comes last here and in
     * writeDateAndTimeTime, so reordering one side only would put seconds into minutes.
     */
    private DateAndTime.Time readDateAndTimeTime(android.os.Parcel parcel) {
        DateAndTime.Time time;
        time = new DateAndTime.Time();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time,parcel.readString());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time,parcel.readInt());
        // Only 1 reads as true. The writer emits 1 or 0.
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time,parcel.readInt() == 1);
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time,parcel.readInt());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time,parcel.readInt());
        return time;
    }

    /**
     * Reads the optional date, then the time-zone string, then the optional time. The string
     * between the two markers is present in every encoded DateAndTime, even when both parts are
     * null.
     */
    private DateAndTime readDateAndTime(android.os.Parcel parcel) {
        DateAndTime dateAndTime;
        dateAndTime = new DateAndTime();
        DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime,parcel.readInt() == -1 ? null : readDateAndTimeDate(parcel));
        DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime,parcel.readString());
        DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime,parcel.readInt() == -1 ? null : readDateAndTimeTime(parcel));
        return dateAndTime;
    }

    /**
     * Reads twelve values in writeDepartureArrivalInfo's order. The two enum-typed fields go
     * through Java serialization and are cast back. A cast to the wrong type would throw, so the
     * serializable reads must stay at the same positions as the writer's calls.
     */
    private DepartureArrivalInfo readDepartureArrivalInfo(android.os.Parcel parcel) {
        DepartureArrivalInfo departureArrivalInfo;
        departureArrivalInfo = new DepartureArrivalInfo();
        DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FS$summary(departureArrivalInfo,parcel.readString());
        DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FS$baggageClaim(departureArrivalInfo,parcel.readString());
        DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FS$divertedToAirport(departureArrivalInfo,parcel.readInt() == -1 ? null : readAirport(parcel));
        // No marker precedes this value, matching the writer's bare writeSerializable call. A null
        // written there comes back as null.
        DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FS$operationalDateTimeType(departureArrivalInfo,(OperationalDateTimeType) parcel.readSerializable());
        DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FS$waitingPeriod(departureArrivalInfo,parcel.readInt() == -1 ? null : readTimeDifference(parcel));
        // scheduledDateTime and operationalDateTime are both FlightTimes and share
        // readFlightTimes, but each sits at its own position with its own marker.
        DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FS$scheduledDateTime(departureArrivalInfo,parcel.readInt() == -1 ? null : readFlightTimes(parcel));
        DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FS$terminal(departureArrivalInfo,parcel.readString());
        DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FS$gate(departureArrivalInfo,parcel.readString());
        DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FS$stateInTimeline(departureArrivalInfo,(StateInTimeline) parcel.readSerializable());
        DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FS$operationalDateTime(departureArrivalInfo,parcel.readInt() == -1 ? null : readFlightTimes(parcel));
        DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FS$deviationFromScheduled(departureArrivalInfo,parcel.readInt() == -1 ? null : readTimeDifference(parcel));
        DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FS$airport(departureArrivalInfo,parcel.readInt() == -1 ? null : readAirport(parcel));
        return departureArrivalInfo;
    }

    /**
     * Reads two optional DateAndTime values, utc before local, each behind its own marker.
     */
    private FlightTimes readFlightTimes(android.os.Parcel parcel) {
        FlightTimes flightTimes;
        flightTimes = new FlightTimes();
        FlightTimes$$PackageHelper.accessFlightTimes$FS$utc(flightTimes,parcel.readInt() == -1 ? null : readDateAndTime(parcel));
        FlightTimes$$PackageHelper.accessFlightTimes$FS$local(flightTimes,parcel.readInt() == -1 ? null : readDateAndTime(parcel));
        return flightTimes;
    }

    /**
     * Reads the search-result list first, then the remaining nugget fields. These are assigned
     * straight to the fields rather than through an accessor, and they must follow
     * writeFlightStatusNugget's order field for field.
     */
    private FlightStatusNugget readFlightStatusNugget(android.os.Parcel parcel) {
        List<com.landarix.core.model.flight.SearchResult> searchResults;
        FlightStatusNugget nugget;
        nugget = new FlightStatusNugget();
        int resultCount = parcel.readInt();
        // A negative count means the writer saw a null list. In that case this reader replaces the
        // empty list that the field initializer supplied with null.
        if (resultCount < 0) {
            searchResults = null;
        } else {
            searchResults = new ArrayList<SearchResult>();
            for (int i = 0; i < resultCount; i++) {
                SearchResult searchResult;
                if (parcel.readInt() == -1) {
                    searchResult = null;
                } else {
                    searchResult = readSearchResult(parcel);
                }
                searchResults.add(searchResult);
            }
        }
        nugget.flightStatusSearchResults = searchResults;
        // template and combiningTemplate both use readTemplate, but they sit at different
        // positions in the stream, each behind its own marker.
        nugget.template = parcel.readInt() == -1 ? null : readTemplate(parcel);
        nugget.smallScreenHtml = parcel.readString();
        nugget.largeScreenHtml = parcel.readString();
        nugget.spokenResponseSsmlLong = parcel.readString();
        nugget.hints = parcel.readInt() == -1 ? null : readCommandHints(parcel);
        nugget.spokenResponse = parcel.readString();
        nugget.writtenResponse = parcel.readString();
        nugget.writtenResponseLong = parcel.readString();
        nugget.spokenResponseSsml = parcel.readString();
        nugget.spokenResponseLong = parcel.readString();
        nugget.attribution = parcel.readInt() == -1 ? null : readAttribution(parcel);
        nugget.combiningTemplate = parcel.readInt() == -1 ? null : readTemplate(parcel);
        // nuggetKind is the last value of the nugget body. Nothing is read after it.
        nugget.nuggetKind = parcel.readString();
        return nugget;
    }

    /**
     * Reads a counted list of flight statuses, each with a per-element marker, followed by an
     * optional Integer index.
     */
    private SearchResult readSearchResult(android.os.Parcel parcel) {
        List<com.landarix.core.model.flight.SingleFlightStatus> flightStatuses;
        Integer mostRelevantFlightIndex;
        SearchResult searchResult;
        searchResult = new SearchResult();
        int statusCount = parcel.readInt();
        if (statusCount < 0) {
            flightStatuses = null;
        } else {
            flightStatuses = new ArrayList<SingleFlightStatus>();
            for (int i = 0; i < statusCount; i++) {
                SingleFlightStatus singleFlightStatus;
                if (parcel.readInt() == -1) {
                    singleFlightStatus = null;
                } else {
                    singleFlightStatus = readSingleFlightStatus(parcel);
                }
                flightStatuses.add(singleFlightStatus);
            }
        }
        SearchResult$$PackageHelper.accessSearchResult$FS$flightStatuses(searchResult,flightStatuses);
        // This readInt is the marker, and the index itself is read only when the marker is not
        // negative. Example: a stream of 1, 0 gives index 0, while a lone -1 gives null, so an
        // index of 0 stays distinct from an absent one.
        if (parcel.readInt() < 0) {
            mostRelevantFlightIndex = null;
        } else {
            mostRelevantFlightIndex = parcel.readInt();
        }
        SearchResult$$PackageHelper.accessSearchResult$FS$mostRelevantFlightIndex(searchResult,mostRelevantFlightIndex);
        return searchResult;
    }

    /**
     * Reads the largest record in the stream, in writeSingleFlightStatus's order. It holds
     * strings, two optional DepartureArrivalInfo blocks, a counted code-share list, a serialized
     * enum, three optional TimeDifference durations and an optional Integer index.
     */
    private SingleFlightStatus readSingleFlightStatus(android.os.Parcel parcel) {
        Integer matchingCodeshareIndex;
        List<com.landarix.core.model.flight.CodeShare> codeShares;
        SingleFlightStatus singleFlightStatus;
        singleFlightStatus = new SingleFlightStatus();
        SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FS$displayLabel(singleFlightStatus,parcel.readString());
        SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FS$statusSummary(singleFlightStatus,parcel.readString());
        // Arrival is read here, before the flight number, while departure comes near the end. The
        // two share a type, so swapping them on one side only would exchange arrival and departure
        // data without any error.
        SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FS$arrival(singleFlightStatus,parcel.readInt() == -1 ? null : readDepartureArrivalInfo(parcel));
        SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FS$airlineFlightNumber(singleFlightStatus,parcel.readInt() == -1 ? null : readAirlineFlightNumber(parcel));
        int codeShareCount = parcel.readInt();
        // Uses the same layout as the other lists: a negative count gives null, and otherwise each
        // element has a marker.
        if (codeShareCount < 0) {
            codeShares = null;
        } else {
            codeShares = new ArrayList<CodeShare>();
            for (int i = 0; i < codeShareCount; i++) {
                CodeShare codeShare;
                if (parcel.readInt() == -1) {
                    codeShare = null;
                } else {
                    codeShare = readCodeShare(parcel);
                }
                codeShares.add(codeShare);
            }
        }
        SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FS$codeShares(singleFlightStatus,codeShares);
        SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FS$aircraft(singleFlightStatus,parcel.readInt() == -1 ? null : readAircraft(parcel));
        SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FS$flightId(singleFlightStatus,parcel.readString());
        // Read with no marker, matching the writer's bare writeSerializable call.
        SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FS$flightTravelState(singleFlightStatus,(com.landarix.core.model.flight.FlightTravelState) parcel.readSerializable());
        SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FS$deviationInFlightDurationFromScheduled(singleFlightStatus,parcel.readInt() == -1 ? null : readTimeDifference(parcel));
        // Marker then value, laid out exactly like mostRelevantFlightIndex in readSearchResult.
        if (parcel.readInt() < 0) {
            matchingCodeshareIndex = null;
        } else {
            matchingCodeshareIndex = parcel.readInt();
        }
        SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FS$matchingCodeshareIndex(singleFlightStatus,matchingCodeshareIndex);
        SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FS$statusSummaryShort(singleFlightStatus,parcel.readString());
        SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FS$operationalFlightDuration(singleFlightStatus,parcel.readInt() == -1 ? null : readTimeDifference(parcel));
        SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FS$departureArrivalText(singleFlightStatus,parcel.readString());
        SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FS$tailNumber(singleFlightStatus,parcel.readString());
        SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FS$scheduledFlightDuration(singleFlightStatus,parcel.readInt() == -1 ? null : readTimeDifference(parcel));
        SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FS$departure(singleFlightStatus,parcel.readInt() == -1 ? null : readDepartureArrivalInfo(parcel));
        SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FS$spokenLabel(singleFlightStatus,parcel.readString());
        return singleFlightStatus;
    }

    /**
     * Only templateName is carried for a template.
     */
    private Template readTemplate(android.os.Parcel parcel) {
        Template template;
        template = new Template();
        Template$$PackageHelper.accessTemplate$FS$templateName(template,parcel.readString());
        return template;
    }

    /**
     * Reads an optional Integer amount as a marker plus a value, then three strings in the order
     * spokenText, shortText, text.
     */
    private TimeDifference readTimeDifference(android.os.Parcel parcel) {
        TimeDifference timeDifference;
        timeDifference = new TimeDifference();
        // Example: an amount of 15 is stored as 1, 15, while a null amount is a lone -1, so the
        // next read is spokenText.
        TimeDifference$$PackageHelper.accessTimeDifference$FS$amount(timeDifference,parcel.readInt() < 0 ? null : parcel.readInt());
        TimeDifference$$PackageHelper.accessTimeDifference$FS$spokenText(timeDifference,parcel.readString());
        TimeDifference$$PackageHelper.accessTimeDifference$FS$shortText(timeDifference,parcel.readString());
        TimeDifference$$PackageHelper.accessTimeDifference$FS$text(timeDifference,parcel.readString());
        return timeDifference;
    }

    /**
     * Writes the four Airline strings. readAirline reads them back in this order.
     */
    private void writeAirline(Airline airline, android.os.Parcel parcel, int parcelableFlags) {
        parcel.writeString(Airline$$PackageHelper.accessAirline$FG$iataCode(airline));
        parcel.writeString(Airline$$PackageHelper.accessAirline$FG$icaoCode(airline));
        parcel.writeString(Airline$$PackageHelper.accessAirline$FG$spokenName(airline));
        parcel.writeString(Airline$$PackageHelper.accessAirline$FG$name(airline));
    }

    /**
     * Each getter is called twice, once for the null test and once for the value. The Integer is
     * unboxed by writeInt only in the non-null branch, so a null flight number never reaches
     * writeInt.
     */
    private void writeAirlineFlightNumber(AirlineFlightNumber airlineFlightNumber, android.os.Parcel parcel, int parcelableFlags) {
        if (AirlineFlightNumber$$PackageHelper.accessAirlineFlightNumber$FG$airline(airlineFlightNumber) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeAirline(AirlineFlightNumber$$PackageHelper.accessAirlineFlightNumber$FG$airline(airlineFlightNumber), parcel, parcelableFlags);
        }
        if (AirlineFlightNumber$$PackageHelper.accessAirlineFlightNumber$FG$flightNumber(airlineFlightNumber) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(AirlineFlightNumber$$PackageHelper.accessAirlineFlightNumber$FG$flightNumber(airlineFlightNumber));
        }
    }

    /**
     * Latitude and longitude get markers because they are boxed Doubles. The strings need none.
     */
    private void writeAirportLocation(AirportLocation airportLocation, android.os.Parcel parcel, int parcelableFlags) {
        parcel.writeString(AirportLocation$$PackageHelper.accessAirportLocation$FG$cityName(airportLocation));
        parcel.writeString(AirportLocation$$PackageHelper.accessAirportLocation$FG$stateAbbreviation(airportLocation));
        parcel.writeString(AirportLocation$$PackageHelper.accessAirportLocation$FG$postalCode(airportLocation));
        if (AirportLocation$$PackageHelper.accessAirportLocation$FG$latitude(airportLocation) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // Unboxing happens only after the null check above, and readAirportLocation expects
            // exactly this double after the 1.
            parcel.writeDouble(AirportLocation$$PackageHelper.accessAirportLocation$FG$latitude(airportLocation));
        }
        parcel.writeString(AirportLocation$$PackageHelper.accessAirportLocation$FG$countryName(airportLocation));
        if (AirportLocation$$PackageHelper.accessAirportLocation$FG$longitude(airportLocation) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(AirportLocation$$PackageHelper.accessAirportLocation$FG$longitude(airportLocation));
        }
    }

    /**
     * The five strings come first, and the boolean becomes 1 or 0. readAttribution treats only 1
     * as true.
     */
    private void writeAttribution(Attribution attribution, android.os.Parcel parcel, int parcelableFlags) {
        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$logoLabel(attribution));
        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$grayLogoUrl(attribution));
        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$textOnlyLabel(attribution));
        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$logoUrl(attribution));
        parcel.writeString(Attribution$$PackageHelper.accessAttribution$FG$providerUrl(attribution));
        parcel.writeInt(Attribution$$PackageHelper.accessAttribution$FG$requiredToIncludeInline(attribution)?1:0);
    }

    /**
     * Writes a marker for the nested AirlineFlightNumber and, when present, its fields.
     */
    private void writeCodeShare(CodeShare codeShare, android.os.Parcel parcel, int parcelableFlags) {
        if (CodeShare$$PackageHelper.accessCodeShare$FG$airlineFlightNumber(codeShare) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeAirlineFlightNumber(CodeShare$$PackageHelper.accessCodeShare$FG$airlineFlightNumber(codeShare), parcel, parcelableFlags);
        }
    }

    /**
     * Writes the list size, or -1 for null, then for each element a marker and, when present, its
     * body. Example: [h1, null] becomes 2, 1, h1's three strings, -1.
     */
    private void writeCommandHintsWritten(CommandHints.Written written, android.os.Parcel parcel, int parcelableFlags) {
        List<com.landarix.core.model.sdk.CommandHints.Hint> hints;
        hints = CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written);
        if (hints == null) {
            parcel.writeInt(-1);
        } else {
            // The reader loops exactly this many times, so the number of elements written below
            // must equal this size.
            parcel.writeInt(hints.size());
            for (com.landarix.core.model.sdk.CommandHints.Hint hint : hints) {
                if (hint == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeCommandHintsHint(hint, parcel, parcelableFlags);
                }
            }
        }
    }

    /**
     * Writes three strings in the order readCommandHintsHint expects: plainText, text, priority.
     */
    private void writeCommandHintsHint(CommandHints.Hint hint, android.os.Parcel parcel, int parcelableFlags) {
        parcel.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$plainText(hint));
        parcel.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$text(hint));
        parcel.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$priority(hint));
    }

    /**
     * Writes one marker for the optional Written part, followed by its list when present.
     */
    private void writeCommandHints(CommandHints commandHints, android.os.Parcel parcel, int parcelableFlags) {
        if (CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCommandHintsWritten(CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints), parcel, parcelableFlags);
        }
    }

    /**
     * Month, dayOfMonth and year are written with writeInt directly, with no presence marker,
     * after the symbolic string.
     */
    private void writeDateAndTimeDate(DateAndTime.Date date, android.os.Parcel parcel, int parcelableFlags) {
        parcel.writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date));
    }

    /**
     * The amount is a boxed Integer, so it is written as a marker plus a value. The three strings
     * follow it.
     */
    private void writeTimeDifference(TimeDifference timeDifference, android.os.Parcel parcel, int parcelableFlags) {
        if (TimeDifference$$PackageHelper.accessTimeDifference$FG$amount(timeDifference) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(TimeDifference$$PackageHelper.accessTimeDifference$FG$amount(timeDifference));
        }
        parcel.writeString(TimeDifference$$PackageHelper.accessTimeDifference$FG$spokenText(timeDifference));
        parcel.writeString(TimeDifference$$PackageHelper.accessTimeDifference$FG$shortText(timeDifference));
        parcel.writeString(TimeDifference$$PackageHelper.accessTimeDifference$FG$text(timeDifference));
    }

    /**
     * The location goes last, after the four strings, behind its own marker.
     */
    private void writeAirport(Airport airport, android.os.Parcel parcel, int parcelableFlags) {
        parcel.writeString(Airport$$PackageHelper.accessAirport$FG$iataCode(airport));
        parcel.writeString(Airport$$PackageHelper.accessAirport$FG$icaoCode(airport));
        parcel.writeString(Airport$$PackageHelper.accessAirport$FG$name(airport));
        parcel.writeString(Airport$$PackageHelper.accessAirport$FG$timeZone(airport));
        if (Airport$$PackageHelper.accessAirport$FG$location(airport) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeAirportLocation(Airport$$PackageHelper.accessAirport$FG$location(airport), parcel, parcelableFlags);
        }
    }

    /**
     * Only templateName is written. The same method serves both template and combiningTemplate.
     */
    private void writeTemplate(Template template, android.os.Parcel parcel, int parcelableFlags) {
        parcel.writeString(Template$$PackageHelper.accessTemplate$FG$templateName(template));
    }

    /**
     * Every optional nested object gets its own -1/1 marker, and the code-share list gets a count
     * instead. The order of the calls here defines the stream layout that readSingleFlightStatus
     * depends on.
     */
    private void writeSingleFlightStatus(SingleFlightStatus singleFlightStatus, android.os.Parcel parcel, int parcelableFlags) {
        parcel.writeString(SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$displayLabel(singleFlightStatus));
        parcel.writeString(SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$statusSummary(singleFlightStatus));
        if (SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$arrival(singleFlightStatus) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDepartureArrivalInfo(SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$arrival(singleFlightStatus), parcel, parcelableFlags);
        }
        if (SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$airlineFlightNumber(singleFlightStatus) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeAirlineFlightNumber(SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$airlineFlightNumber(singleFlightStatus), parcel, parcelableFlags);
        }
        List<com.landarix.core.model.flight.CodeShare> codeShares;
        codeShares = SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$codeShares(singleFlightStatus);
        if (codeShares == null) {
            parcel.writeInt(-1);
        } else {
            // The size comes before the elements, and each element still gets its own marker, so
            // null code shares keep their positions.
            parcel.writeInt(codeShares.size());
            for (com.landarix.core.model.flight.CodeShare codeShare : codeShares) {
                if (codeShare == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeCodeShare(codeShare, parcel, parcelableFlags);
                }
            }
        }
        if (SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$aircraft(singleFlightStatus) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeAircraft(SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$aircraft(singleFlightStatus), parcel, parcelableFlags);
        }
        parcel.writeString(SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$flightId(singleFlightStatus));
        // Written without a marker. writeSerializable encodes a null value itself, and
        // readSerializable returns null for it.
        parcel.writeSerializable(SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$flightTravelState(singleFlightStatus));
        if (SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$deviationInFlightDurationFromScheduled(singleFlightStatus) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTimeDifference(SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$deviationInFlightDurationFromScheduled(singleFlightStatus), parcel, parcelableFlags);
        }
        if (SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$matchingCodeshareIndex(singleFlightStatus) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // Unboxes the Integer only in the non-null branch. The reader expects the marker and
            // then this int.
            parcel.writeInt(SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$matchingCodeshareIndex(singleFlightStatus));
        }
        parcel.writeString(SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$statusSummaryShort(singleFlightStatus));
        if (SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$operationalFlightDuration(singleFlightStatus) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTimeDifference(SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$operationalFlightDuration(singleFlightStatus), parcel, parcelableFlags);
        }
        parcel.writeString(SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$departureArrivalText(singleFlightStatus));
        parcel.writeString(SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$tailNumber(singleFlightStatus));
        if (SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$scheduledFlightDuration(singleFlightStatus) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTimeDifference(SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$scheduledFlightDuration(singleFlightStatus), parcel, parcelableFlags);
        }
        if (SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$departure(singleFlightStatus) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDepartureArrivalInfo(SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$departure(singleFlightStatus), parcel, parcelableFlags);
        }
        parcel.writeString(SingleFlightStatus$$PackageHelper.accessSingleFlightStatus$FG$spokenLabel(singleFlightStatus));
    }

    /**
     * Writes twelve values. The two enum fields use writeSerializable, and each nested object gets
     * a marker. Any change to this order must be made in readDepartureArrivalInfo too.
     */
    private void writeDepartureArrivalInfo(DepartureArrivalInfo departureArrivalInfo, android.os.Parcel parcel, int parcelableFlags) {
        parcel.writeString(DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FG$summary(departureArrivalInfo));
        parcel.writeString(DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FG$baggageClaim(departureArrivalInfo));
        if (DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FG$divertedToAirport(departureArrivalInfo) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeAirport(DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FG$divertedToAirport(departureArrivalInfo), parcel, parcelableFlags);
        }
        parcel.writeSerializable(DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FG$operationalDateTimeType(departureArrivalInfo));
        if (DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FG$waitingPeriod(departureArrivalInfo) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTimeDifference(DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FG$waitingPeriod(departureArrivalInfo), parcel, parcelableFlags);
        }
        if (DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FG$scheduledDateTime(departureArrivalInfo) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeFlightTimes(DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FG$scheduledDateTime(departureArrivalInfo), parcel, parcelableFlags);
        }
        parcel.writeString(DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FG$terminal(departureArrivalInfo));
        parcel.writeString(DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FG$gate(departureArrivalInfo));
        parcel.writeSerializable(DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FG$stateInTimeline(departureArrivalInfo));
        if (DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FG$operationalDateTime(departureArrivalInfo) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeFlightTimes(DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FG$operationalDateTime(departureArrivalInfo), parcel, parcelableFlags);
        }
        if (DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FG$deviationFromScheduled(departureArrivalInfo) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTimeDifference(DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FG$deviationFromScheduled(departureArrivalInfo), parcel, parcelableFlags);
        }
        if (DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FG$airport(departureArrivalInfo) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeAirport(DepartureArrivalInfo$$PackageHelper.accessDepartureArrivalInfo$FG$airport(departureArrivalInfo), parcel, parcelableFlags);
        }
    }

    /**
     * amPmUnknown is written as 1 or 0, between hour and second.
     */
    private void writeDateAndTimeTime(DateAndTime.Time time, android.os.Parcel parcel, int parcelableFlags) {
        parcel.writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time)?1:0);
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
    }

    /**
     * Writes the search-result list first, then the nugget's other fields in the exact order
     * readFlightStatusNugget assigns them. The fields are read directly, so this method relies on
     * being in the nugget's package.
     */
    private void writeFlightStatusNugget(FlightStatusNugget nugget, android.os.Parcel parcel, int parcelableFlags) {
        List<com.landarix.core.model.flight.SearchResult> searchResults;
        searchResults = nugget.flightStatusSearchResults;
        if (searchResults == null) {
            parcel.writeInt(-1);
        } else {
            // Example: two results where the second is null are written as 2, 1, the first
            // result's body, -1.
            parcel.writeInt(searchResults.size());
            for (com.landarix.core.model.flight.SearchResult searchResult : searchResults) {
                if (searchResult == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeSearchResult(searchResult, parcel, parcelableFlags);
                }
            }
        }
        if (nugget.template == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTemplate(nugget.template, parcel, parcelableFlags);
        }
        parcel.writeString(nugget.smallScreenHtml);
        parcel.writeString(nugget.largeScreenHtml);
        parcel.writeString(nugget.spokenResponseSsmlLong);
        if (nugget.hints == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCommandHints(nugget.hints, parcel, parcelableFlags);
        }
        parcel.writeString(nugget.spokenResponse);
        parcel.writeString(nugget.writtenResponse);
        parcel.writeString(nugget.writtenResponseLong);
        parcel.writeString(nugget.spokenResponseSsml);
        parcel.writeString(nugget.spokenResponseLong);
        if (nugget.attribution == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeAttribution(nugget.attribution, parcel, parcelableFlags);
        }
        if (nugget.combiningTemplate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTemplate(nugget.combiningTemplate, parcel, parcelableFlags);
        }
        // nuggetKind closes the nugget body, matching the last read in readFlightStatusNugget.
        parcel.writeString(nugget.nuggetKind);
    }

    /**
     * Writes the flight-status list with a count and per-element markers, then the optional index.
     */
    private void writeSearchResult(SearchResult searchResult, android.os.Parcel parcel, int parcelableFlags) {
        List<com.landarix.core.model.flight.SingleFlightStatus> flightStatuses;
        flightStatuses = SearchResult$$PackageHelper.accessSearchResult$FG$flightStatuses(searchResult);
        if (flightStatuses == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(flightStatuses.size());
            for (com.landarix.core.model.flight.SingleFlightStatus singleFlightStatus : flightStatuses) {
                if (singleFlightStatus == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeSingleFlightStatus(singleFlightStatus, parcel, parcelableFlags);
                }
            }
        }
        // mostRelevantFlightIndex is a boxed Integer, so it is written as a marker plus a value.
        if (SearchResult$$PackageHelper.accessSearchResult$FG$mostRelevantFlightIndex(searchResult) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(SearchResult$$PackageHelper.accessSearchResult$FG$mostRelevantFlightIndex(searchResult));
        }
    }

    /**
     * Writes utc first, then local, each behind its own marker.
     */
    private void writeFlightTimes(FlightTimes flightTimes, android.os.Parcel parcel, int parcelableFlags) {
        if (FlightTimes$$PackageHelper.accessFlightTimes$FG$utc(flightTimes) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(FlightTimes$$PackageHelper.accessFlightTimes$FG$utc(flightTimes), parcel, parcelableFlags);
        }
        if (FlightTimes$$PackageHelper.accessFlightTimes$FG$local(flightTimes) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(FlightTimes$$PackageHelper.accessFlightTimes$FG$local(flightTimes), parcel, parcelableFlags);
        }
    }

    /**
     * The time-zone string sits between the two optional parts, matching readDateAndTime.
     */
    private void writeDateAndTime(DateAndTime dateAndTime, android.os.Parcel parcel, int parcelableFlags) {
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTimeDate(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime), parcel, parcelableFlags);
        }
        parcel.writeString(DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime));
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTimeTime(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime), parcel, parcelableFlags);
        }
    }

    /**
     * Writes five strings in the order readAircraft expects: iataCode, icaoCode, description,
     * type, manufacturer.
     */
    private void writeAircraft(Aircraft aircraft, android.os.Parcel parcel, int parcelableFlags) {
        parcel.writeString(Aircraft$$PackageHelper.accessAircraft$FG$iataCode(aircraft));
        parcel.writeString(Aircraft$$PackageHelper.accessAircraft$FG$icaoCode(aircraft));
        parcel.writeString(Aircraft$$PackageHelper.accessAircraft$FG$description(aircraft));
        parcel.writeString(Aircraft$$PackageHelper.accessAircraft$FG$type(aircraft));
        parcel.writeString(Aircraft$$PackageHelper.accessAircraft$FG$manufacturer(aircraft));
    }

    /**
     * 0 declares that the flattened contents include no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to flatten the wrapper. It writes the -1/1 marker that the parcel
     * constructor checks first, then the nugget, and passes the flags down to every nested writer.
     */
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        if (flightStatusNugget == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeFlightStatusNugget(flightStatusNugget, parcel, flags);
        }
    }

    /**
     * Returns the held reference itself. It is null when a null nugget was wrapped or read.
     */
    @Override
    public FlightStatusNugget getParcel() {
        return flightStatusNugget;
    }
}
