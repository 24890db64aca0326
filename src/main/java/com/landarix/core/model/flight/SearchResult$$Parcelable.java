/*
 * Converts a SearchResult, and every object nested under it, to and from an Android Parcel. Each
 * type in the tree has a private read method and a matching write method, and each method calls
 * the methods for its child types. The root calls therefore recurse down to Airline, Aircraft and
 * DateAndTime.Time. The stream carries no field names, so a reader must take values in exactly the
 * order its writer produced them. Adding, removing or reordering a field means changing both
 * methods of that pair together. Each nullable object or boxed number is preceded by an int
 * marker, and each list by its size.
 */
package com.landarix.core.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime$$PackageHelper;
import com.landarix.core.model.common.DateAndTime$Date$$PackageHelper;
import com.landarix.core.model.common.DateAndTime$Time$$PackageHelper;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class SearchResult$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.flight.SearchResult>
{

    /**
     * Android finds this public static field by name when it unmarshals the class, and it builds
     * instances through the Parcel constructor below.
     */
    public static final Creator$$219 CREATOR = new Creator$$219();
    /**
     * The wrapped value is set by one of the constructors and never reassigned. It can be null,
     * and writeToParcel encodes null as a lone -1.
     */
    private com.landarix.core.model.flight.SearchResult searchResult$$0;

    /**
     * Wraps an existing SearchResult, null included, so that writeToParcel can write it. The
     * reference is stored as given, not copied.
     */
    public SearchResult$$Parcelable(com.landarix.core.model.flight.SearchResult searchResult$$2) {
        searchResult$$0 = searchResult$$2;
    }

    /**
     * Rebuilds the wrapped value from a parcel positioned at data that writeToParcel wrote. It
     * reads the int marker first, then the SearchResult body unless the marker is -1.
     */
    public SearchResult$$Parcelable(Parcel parcel$$24) {
        com.landarix.core.model.flight.SearchResult searchResult$$1;
        // Only -1 means null. The writer writes -1 or 1, so any other value is treated as present
        // and parsing continues with the next int.
        if (parcel$$24 .readInt() == -1) {
            searchResult$$1 = null;
        } else {
            searchResult$$1 = readcom_hound_core_model_flight_SearchResult(parcel$$24);
        }
        searchResult$$0 = searchResult$$1;
    }

    @Override
    public int describeContents() {
        // Every write below is an int, double, string or serializable and none is a file
        // descriptor, so the content flags stay zero.
        return 0;
    }

    /**
     * Example: a null wrapped value writes just -1. A SearchResult with a null flightStatuses and
     * a mostRelevantFlightIndex of 2 writes 1, -1, 1, 2: the outer present marker, the null-list
     * marker, the index marker and the index itself.
     */
    @Override
    public void writeToParcel(Parcel parcel$$25, int flags) {
        if (searchResult$$0 == null) {
            parcel$$25.writeInt(-1);
        } else {
            parcel$$25.writeInt(1);
            writecom_hound_core_model_flight_SearchResult(searchResult$$0, parcel$$25, flags);
        }
    }

    /**
     * Reads a SearchResult body in the order that writecom_hound_core_model_flight_SearchResult
     * writes it: the flightStatuses list first, then the nullable mostRelevantFlightIndex. Fields
     * are assigned directly on a new instance, not through its setters.
     */
    private com.landarix.core.model.flight.SearchResult readcom_hound_core_model_flight_SearchResult(Parcel parcel$$20) {
        com.landarix.core.model.flight.SearchResult searchResult$$3 =
                new com.landarix.core.model.flight.SearchResult();
        ArrayList<com.landarix.core.model.flight.SingleFlightStatus> list$$0;
        // The first int is the list size, or -1 for a null list. Any negative value yields null,
        // while 0 yields an empty, non-null ArrayList, so a null list and an empty list come back
        // as different values.
        int int$$0 = parcel$$20 .readInt();
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<com.landarix.core.model.flight.SingleFlightStatus>();
            // Each element has its own marker, so null entries keep their positions. A written [a,
            // null] comes back as a two-element list with null at index 1.
            for (int int$$1 = 0; (int$$1 < int$$0); int$$1 ++) {
                com.landarix.core.model.flight.SingleFlightStatus singleFlightStatus$$1;
                if (parcel$$20 .readInt() == -1) {
                    singleFlightStatus$$1 = null;
                } else {
                    singleFlightStatus$$1 = readcom_hound_core_model_flight_SingleFlightStatus(parcel$$20);
                }
                list$$0 .add(singleFlightStatus$$1);
            }
        }
        searchResult$$3 .flightStatuses = list$$0;
        Integer integer$$0;
        // A nullable Integer: a negative marker means null and nothing further is read, otherwise
        // the value is the next int. Because the value never doubles as the marker, an index of -1
        // still round-trips as marker 1 followed by -1.
        int int$$2 = parcel$$20 .readInt();
        if (int$$2 < 0) {
            integer$$0 = null;
        } else {
            integer$$0 = parcel$$20 .readInt();
        }
        searchResult$$3 .mostRelevantFlightIndex = integer$$0;
        return searchResult$$3;
    }

    /**
     * Reads the SingleFlightStatus fields in exactly the sequence of
     * writecom_hound_core_model_flight_SingleFlightStatus. Arrival is read near the start and
     * departure near the end, so the stream order does not follow any grouping of the fields.
     * Strings are read with readString and carry no separate marker here.
     */
    private com.landarix.core.model.flight.SingleFlightStatus readcom_hound_core_model_flight_SingleFlightStatus(Parcel parcel$$21) {
        com.landarix.core.model.flight.SingleFlightStatus singleFlightStatus$$2 = new com.landarix.core.model.flight.SingleFlightStatus();
        singleFlightStatus$$2 .displayLabel = parcel$$21 .readString();
        singleFlightStatus$$2 .statusSummary = parcel$$21 .readString();
        com.landarix.core.model.flight.DepartureArrivalInfo departureArrivalInfo$$1;
        if (parcel$$21 .readInt() == -1) {
            departureArrivalInfo$$1 = null;
        } else {
            departureArrivalInfo$$1 = readcom_hound_core_model_flight_DepartureArrivalInfo(parcel$$21);
        }
        singleFlightStatus$$2 .arrival = departureArrivalInfo$$1;
        com.landarix.core.model.flight.AirlineFlightNumber airlineFlightNumber$$1;
        if (parcel$$21 .readInt() == -1) {
            airlineFlightNumber$$1 = null;
        } else {
            airlineFlightNumber$$1 = readcom_hound_core_model_flight_AirlineFlightNumber(parcel$$21);
        }
        singleFlightStatus$$2 .airlineFlightNumber = airlineFlightNumber$$1;
        ArrayList<com.landarix.core.model.flight.CodeShare> list$$1;
        int int$$3 = parcel$$21 .readInt();
        if (int$$3 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<com.landarix.core.model.flight.CodeShare>();
            // Code shares use the same layout as flightStatuses: a size, then one marker and
            // optional body per element. A negative size leaves codeShares null.
            for (int int$$4 = 0; (int$$4 < int$$3); int$$4 ++) {
                com.landarix.core.model.flight.CodeShare codeShare$$1;
                if (parcel$$21 .readInt() == -1) {
                    codeShare$$1 = null;
                } else {
                    codeShare$$1 = readcom_hound_core_model_flight_CodeShare(parcel$$21);
                }
                list$$1 .add(codeShare$$1);
            }
        }
        singleFlightStatus$$2 .codeShares = list$$1;
        com.landarix.core.model.flight.Aircraft aircraft$$1;
        if (parcel$$21 .readInt() == -1) {
            aircraft$$1 = null;
        } else {
            aircraft$$1 = readcom_hound_core_model_flight_Aircraft(parcel$$21);
        }
        singleFlightStatus$$2 .aircraft = aircraft$$1;
        singleFlightStatus$$2 .flightId = parcel$$21 .readString();
        // This value travels through Java serialization. The result of readSerializable is cast to
        // FlightTravelState, so the write side must hand writeSerializable an object of that type.
        singleFlightStatus$$2 .flightTravelState = ((com.landarix.core.model.flight.FlightTravelState) parcel$$21 .readSerializable());
        com.landarix.core.model.flight.TimeDifference timeDifference$$6;
        if (parcel$$21 .readInt() == -1) {
            timeDifference$$6 = null;
        } else {
            timeDifference$$6 = readcom_hound_core_model_flight_TimeDifference(parcel$$21);
        }
        singleFlightStatus$$2 .deviationInFlightDurationFromScheduled = timeDifference$$6;
        Integer integer$$1;
        // Uses the same nullable-Integer layout as mostRelevantFlightIndex: a marker, then the
        // value only when the marker is not negative.
        int int$$5 = parcel$$21 .readInt();
        if (int$$5 < 0) {
            integer$$1 = null;
        } else {
            integer$$1 = parcel$$21 .readInt();
        }
        singleFlightStatus$$2 .matchingCodeshareIndex = integer$$1;
        singleFlightStatus$$2 .statusSummaryShort = parcel$$21 .readString();
        com.landarix.core.model.flight.TimeDifference timeDifference$$7;
        if (parcel$$21 .readInt() == -1) {
            timeDifference$$7 = null;
        } else {
            timeDifference$$7 = readcom_hound_core_model_flight_TimeDifference(parcel$$21);
        }
        singleFlightStatus$$2 .operationalFlightDuration = timeDifference$$7;
        singleFlightStatus$$2 .departureArrivalText = parcel$$21 .readString();
        singleFlightStatus$$2 .tailNumber = parcel$$21 .readString();
        com.landarix.core.model.flight.TimeDifference timeDifference$$8;
        if (parcel$$21 .readInt() == -1) {
            timeDifference$$8 = null;
        } else {
            timeDifference$$8 = readcom_hound_core_model_flight_TimeDifference(parcel$$21);
        }
        singleFlightStatus$$2 .scheduledFlightDuration = timeDifference$$8;
        com.landarix.core.model.flight.DepartureArrivalInfo departureArrivalInfo$$2;
        if (parcel$$21 .readInt() == -1) {
            departureArrivalInfo$$2 = null;
        } else {
            departureArrivalInfo$$2 = readcom_hound_core_model_flight_DepartureArrivalInfo(parcel$$21);
        }
        singleFlightStatus$$2 .departure = departureArrivalInfo$$2;
        singleFlightStatus$$2 .spokenLabel = parcel$$21 .readString();
        return singleFlightStatus$$2;
    }

    /**
     * Reads a DepartureArrivalInfo in write order: two strings, divertedToAirport, the serialized
     * operationalDateTimeType, waitingPeriod, scheduledDateTime, terminal, gate, the serialized
     * stateInTimeline, operationalDateTime, deviationFromScheduled and finally airport. This
     * method and its writer serve both the arrival and the departure of SingleFlightStatus.
     */
    private com.landarix.core.model.flight.DepartureArrivalInfo readcom_hound_core_model_flight_DepartureArrivalInfo(Parcel parcel$$17) {
        com.landarix.core.model.flight.DepartureArrivalInfo departureArrivalInfo$$3 = new com.landarix.core.model.flight.DepartureArrivalInfo();
        departureArrivalInfo$$3 .summary = parcel$$17 .readString();
        departureArrivalInfo$$3 .baggageClaim = parcel$$17 .readString();
        // divertedToAirport and airport both go through readcom_hound_core_model_flight_Airport,
        // so any change to the Airport layout affects both.
        com.landarix.core.model.flight.Airport airport$$7;
        if (parcel$$17 .readInt() == -1) {
            airport$$7 = null;
        } else {
            airport$$7 = readcom_hound_core_model_flight_Airport(parcel$$17);
        }
        departureArrivalInfo$$3 .divertedToAirport = airport$$7;
        departureArrivalInfo$$3 .operationalDateTimeType = ((com.landarix.core.model.flight.OperationalDateTimeType) parcel$$17 .readSerializable());
        com.landarix.core.model.flight.TimeDifference timeDifference$$4;
        if (parcel$$17 .readInt() == -1) {
            timeDifference$$4 = null;
        } else {
            timeDifference$$4 = readcom_hound_core_model_flight_TimeDifference(parcel$$17);
        }
        departureArrivalInfo$$3 .waitingPeriod = timeDifference$$4;
        // scheduledDateTime and operationalDateTime are both FlightTimes, and each is read behind
        // its own marker.
        com.landarix.core.model.flight.FlightTimes flightTimes$$3;
        if (parcel$$17 .readInt() == -1) {
            flightTimes$$3 = null;
        } else {
            flightTimes$$3 = readcom_hound_core_model_flight_FlightTimes(parcel$$17);
        }
        departureArrivalInfo$$3 .scheduledDateTime = flightTimes$$3;
        departureArrivalInfo$$3 .terminal = parcel$$17 .readString();
        departureArrivalInfo$$3 .gate = parcel$$17 .readString();
        departureArrivalInfo$$3 .stateInTimeline = ((com.landarix.core.model.flight.StateInTimeline) parcel$$17 .readSerializable());
        com.landarix.core.model.flight.FlightTimes flightTimes$$4;
        if (parcel$$17 .readInt() == -1) {
            flightTimes$$4 = null;
        } else {
            flightTimes$$4 = readcom_hound_core_model_flight_FlightTimes(parcel$$17);
        }
        departureArrivalInfo$$3 .operationalDateTime = flightTimes$$4;
        com.landarix.core.model.flight.TimeDifference timeDifference$$5;
        if (parcel$$17 .readInt() == -1) {
            timeDifference$$5 = null;
        } else {
            timeDifference$$5 = readcom_hound_core_model_flight_TimeDifference(parcel$$17);
        }
        departureArrivalInfo$$3 .deviationFromScheduled = timeDifference$$5;
        com.landarix.core.model.flight.Airport airport$$8;
        if (parcel$$17 .readInt() == -1) {
            airport$$8 = null;
        } else {
            airport$$8 = readcom_hound_core_model_flight_Airport(parcel$$17);
        }
        departureArrivalInfo$$3 .airport = airport$$8;
        return departureArrivalInfo$$3;
    }

    /**
     * The four strings come first and the optional location last, matching
     * writecom_hound_core_model_flight_Airport.
     */
    private com.landarix.core.model.flight.Airport readcom_hound_core_model_flight_Airport(Parcel parcel$$16) {
        com.landarix.core.model.flight.Airport airport$$6 = new com.landarix.core.model.flight.Airport();
        airport$$6 .iataCode = parcel$$16 .readString();
        airport$$6 .icaoCode = parcel$$16 .readString();
        airport$$6 .name = parcel$$16 .readString();
        airport$$6 .timeZone = parcel$$16 .readString();
        com.landarix.core.model.flight.AirportLocation airportLocation$$1;
        if (parcel$$16 .readInt() == -1) {
            airportLocation$$1 = null;
        } else {
            airportLocation$$1 = readcom_hound_core_model_flight_AirportLocation(parcel$$16);
        }
        airport$$6 .location = airportLocation$$1;
        return airport$$6;
    }

    /**
     * countryName sits between latitude and longitude in the stream, so the two coordinates are
     * not adjacent. Example: latitude 40.6 with a null longitude is written as three strings, then
     * 1, 40.6, the country string and -1.
     */
    private com.landarix.core.model.flight.AirportLocation readcom_hound_core_model_flight_AirportLocation(Parcel parcel$$14) {
        com.landarix.core.model.flight.AirportLocation airportLocation$$0 = new com.landarix.core.model.flight.AirportLocation();
        airportLocation$$0 .cityName = parcel$$14 .readString();
        airportLocation$$0 .stateAbbreviation = parcel$$14 .readString();
        airportLocation$$0 .postalCode = parcel$$14 .readString();
        Double double$$0;
        int int$$6 = parcel$$14 .readInt();
        if (int$$6 < 0) {
            double$$0 = null;
        } else {
            double$$0 = parcel$$14 .readDouble();
        }
        airportLocation$$0 .latitude = double$$0;
        airportLocation$$0 .countryName = parcel$$14 .readString();
        Double double$$1;
        int int$$9 = parcel$$14 .readInt();
        if (int$$9 < 0) {
            double$$1 = null;
        } else {
            double$$1 = parcel$$14 .readDouble();
        }
        airportLocation$$0 .longitude = double$$1;
        return airportLocation$$0;
    }

    /**
     * amount is a nullable Integer written as a marker and then the value. The three strings
     * follow with no markers.
     */
    private com.landarix.core.model.flight.TimeDifference readcom_hound_core_model_flight_TimeDifference(Parcel parcel$$13) {
        com.landarix.core.model.flight.TimeDifference timeDifference$$3 =
                new com.landarix.core.model.flight.TimeDifference();
        Integer integer$$3;
        int int$$7 = parcel$$13 .readInt();
        if (int$$7 < 0) {
            integer$$3 = null;
        } else {
            integer$$3 = parcel$$13 .readInt();
        }
        timeDifference$$3 .amount = integer$$3;
        timeDifference$$3 .spokenText = parcel$$13 .readString();
        timeDifference$$3 .shortText = parcel$$13 .readString();
        timeDifference$$3 .text = parcel$$13 .readString();
        return timeDifference$$3;
    }

    /**
     * utc is read before local. Each is a full DateAndTime behind its own marker, and either may
     * be null.
     */
    private com.landarix.core.model.flight.FlightTimes readcom_hound_core_model_flight_FlightTimes(Parcel parcel$$12) {
        com.landarix.core.model.flight.FlightTimes flightTimes$$2 = new com.landarix.core.model.flight.FlightTimes();
        com.landarix.core.model.common.DateAndTime dateAndTime$$2;
        if (parcel$$12 .readInt() == -1) {
            dateAndTime$$2 = null;
        } else {
            dateAndTime$$2 = readcom_hound_core_model_common_DateAndTime(parcel$$12);
        }
        flightTimes$$2 .utc = dateAndTime$$2;
        com.landarix.core.model.common.DateAndTime dateAndTime$$3;
        if (parcel$$12 .readInt() == -1) {
            dateAndTime$$3 = null;
        } else {
            dateAndTime$$3 = readcom_hound_core_model_common_DateAndTime(parcel$$12);
        }
        flightTimes$$2 .local = dateAndTime$$3;
        return flightTimes$$2;
    }

    /**
     * Reads date, then the timeZone string, then time. The values are passed to
     * DateAndTime$$PackageHelper methods instead of being assigned directly, but the reads must
     * still match the order used in writecom_hound_core_model_common_DateAndTime.
     */
    private com.landarix.core.model.common.DateAndTime readcom_hound_core_model_common_DateAndTime(Parcel parcel$$11) {
        com.landarix.core.model.common.DateAndTime dateAndTime$$1 = new com.landarix.core.model.common.DateAndTime();
        com.landarix.core.model.common.DateAndTime.Date date$$0;
        if (parcel$$11 .readInt() == -1) {
            date$$0 = null;
        } else {
            date$$0 = readcom_hound_core_model_common_DateAndTime$Date(parcel$$11);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime$$1, date$$0);
        DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime$$1, parcel$$11 .readString());
        com.landarix.core.model.common.DateAndTime.Time time$$0;
        if (parcel$$11 .readInt() == -1) {
            time$$0 = null;
        } else {
            time$$0 = readcom_hound_core_model_common_DateAndTime$Time(parcel$$11);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime$$1, time$$0);
        return dateAndTime$$1;
    }

    /**
     * Date values have no null markers: symbolic is a string, and month, dayOfMonth and year are
     * each read as a plain int, in that order.
     */
    private com.landarix.core.model.common.DateAndTime.Date readcom_hound_core_model_common_DateAndTime$Date(Parcel parcel$$10) {
        com.landarix.core.model.common.DateAndTime.Date date$$1 = new com.landarix.core.model.common.DateAndTime.Date();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date$$1, parcel$$10 .readString());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date$$1, parcel$$10 .readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date$$1, parcel$$10 .readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date$$1, parcel$$10 .readInt());
        return date$$1;
    }

    /**
     * Time is read as symbolic, hour, amPmUnknown, second and then minute. Second comes before
     * minute in the stream, so the order must follow the writer, not the usual hour-minute-second
     * order.
     */
    private com.landarix.core.model.common.DateAndTime.Time readcom_hound_core_model_common_DateAndTime$Time(Parcel parcel$$9) {
        com.landarix.core.model.common.DateAndTime.Time time$$1 = new com.landarix.core.model.common.DateAndTime.Time();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time$$1, parcel$$9 .readString());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time$$1, parcel$$9 .readInt());
        // The boolean arrives as an int, and only 1 yields true; 0 or any other value gives false.
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time$$1, (parcel$$9 .readInt() == 1));
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time$$1, parcel$$9 .readInt());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time$$1, parcel$$9 .readInt());
        return time$$1;
    }

    /**
     * The airline object comes first behind a marker, followed by flightNumber as a nullable
     * Integer. For example, a flight number of 123 with a null airline is read from the ints -1,
     * 1, 123.
     */
    private com.landarix.core.model.flight.AirlineFlightNumber readcom_hound_core_model_flight_AirlineFlightNumber(Parcel parcel$$8) {
        com.landarix.core.model.flight.AirlineFlightNumber airlineFlightNumber$$0 =
                new com.landarix.core.model.flight.AirlineFlightNumber();
        com.landarix.core.model.flight.Airline airline$$1;
        if (parcel$$8 .readInt() == -1) {
            airline$$1 = null;
        } else {
            airline$$1 = readcom_hound_core_model_flight_Airline(parcel$$8);
        }
        airlineFlightNumber$$0 .airline = airline$$1;
        Integer integer$$2;
        int int$$8 = parcel$$8 .readInt();
        if (int$$8 < 0) {
            integer$$2 = null;
        } else {
            integer$$2 = parcel$$8 .readInt();
        }
        airlineFlightNumber$$0 .flightNumber = integer$$2;
        return airlineFlightNumber$$0;
    }

    private com.landarix.core.model.flight.Airline readcom_hound_core_model_flight_Airline(Parcel parcel$$7) {
        com.landarix.core.model.flight.Airline airline$$0 = new com.landarix.core.model.flight.Airline();
        airline$$0 .iataCode = parcel$$7 .readString();
        airline$$0 .icaoCode = parcel$$7 .readString();
        airline$$0 .spokenName = parcel$$7 .readString();
        airline$$0 .name = parcel$$7 .readString();
        return airline$$0;
    }

    /**
     * A CodeShare holds only an optional AirlineFlightNumber, so it reuses the same reader that
     * SingleFlightStatus uses for its own airlineFlightNumber.
     */
    private com.landarix.core.model.flight.CodeShare readcom_hound_core_model_flight_CodeShare(Parcel parcel$$6) {
        com.landarix.core.model.flight.CodeShare codeShare$$0 = new com.landarix.core.model.flight.CodeShare();
        com.landarix.core.model.flight.AirlineFlightNumber airlineFlightNumber$$2;
        if (parcel$$6 .readInt() == -1) {
            airlineFlightNumber$$2 = null;
        } else {
            airlineFlightNumber$$2 = readcom_hound_core_model_flight_AirlineFlightNumber(parcel$$6);
        }
        codeShare$$0 .airlineFlightNumber = airlineFlightNumber$$2;
        return codeShare$$0;
    }

    /**
     * The five strings have no markers. Reordering them here without changing
     * writecom_hound_core_model_flight_Aircraft would shift every later value read from the
     * parcel.
     */
    private com.landarix.core.model.flight.Aircraft readcom_hound_core_model_flight_Aircraft(Parcel parcel$$5) {
        com.landarix.core.model.flight.Aircraft aircraft$$0 = new com.landarix.core.model.flight.Aircraft();
        aircraft$$0 .iataCode = parcel$$5 .readString();
        aircraft$$0 .icaoCode = parcel$$5 .readString();
        aircraft$$0 .description = parcel$$5 .readString();
        aircraft$$0 .type = parcel$$5 .readString();
        aircraft$$0 .manufacturer = parcel$$5 .readString();
        return aircraft$$0;
    }

    /**
     * Writes the body that readcom_hound_core_model_flight_SearchResult reads back. The caller has
     * already written the outer present marker, so this method starts directly with the list.
     */
    private void writecom_hound_core_model_flight_SearchResult(com.landarix.core.model.flight.SearchResult searchResult$$4, Parcel parcel$$22, int flags$$0) {
        if (searchResult$$4 .flightStatuses == null) {
            parcel$$22 .writeInt(-1);
        } else {
            // A list writes its size in place of a 1 marker. Readers treat any non-negative size
            // as present, so an empty list writes just 0 and reads back as empty.
            parcel$$22 .writeInt(searchResult$$4 .flightStatuses .size());
            // Every element gets its own -1 or 1 marker, so a list of size n writes n markers plus
            // the bodies of its non-null entries.
            for (com.landarix.core.model.flight.SingleFlightStatus singleFlightStatus$$3 : searchResult$$4 .flightStatuses) {
                if (singleFlightStatus$$3 == null) {
                    parcel$$22 .writeInt(-1);
                } else {
                    parcel$$22 .writeInt(1);
                    writecom_hound_core_model_flight_SingleFlightStatus(singleFlightStatus$$3, parcel$$22, flags$$0);
                }
            }
        }
        // The Integer is unboxed only in the non-null branch, after the check, and is written as
        // marker 1 followed by its value.
        if (searchResult$$4 .mostRelevantFlightIndex == null) {
            parcel$$22 .writeInt(-1);
        } else {
            parcel$$22 .writeInt(1);
            parcel$$22 .writeInt(searchResult$$4 .mostRelevantFlightIndex);
        }
    }

    /**
     * This order defines the SingleFlightStatus layout that
     * readcom_hound_core_model_flight_SingleFlightStatus consumes. Inserting a field in one method
     * but not the other misaligns every value after it.
     */
    private void writecom_hound_core_model_flight_SingleFlightStatus(com.landarix.core.model.flight.SingleFlightStatus singleFlightStatus$$4, Parcel parcel$$23, int flags$$1) {
        parcel$$23 .writeString(singleFlightStatus$$4 .displayLabel);
        parcel$$23 .writeString(singleFlightStatus$$4 .statusSummary);
        if (singleFlightStatus$$4 .arrival == null) {
            parcel$$23 .writeInt(-1);
        } else {
            parcel$$23 .writeInt(1);
            writecom_hound_core_model_flight_DepartureArrivalInfo(singleFlightStatus$$4 .arrival, parcel$$23, flags$$1);
        }
        if (singleFlightStatus$$4 .airlineFlightNumber == null) {
            parcel$$23 .writeInt(-1);
        } else {
            parcel$$23 .writeInt(1);
            writecom_hound_core_model_flight_AirlineFlightNumber(singleFlightStatus$$4 .airlineFlightNumber, parcel$$23, flags$$1);
        }
        if (singleFlightStatus$$4 .codeShares == null) {
            parcel$$23 .writeInt(-1);
        } else {
            parcel$$23 .writeInt(singleFlightStatus$$4 .codeShares .size());
            for (com.landarix.core.model.flight.CodeShare codeShare$$2 : singleFlightStatus$$4 .codeShares) {
                if (codeShare$$2 == null) {
                    parcel$$23 .writeInt(-1);
                } else {
                    parcel$$23 .writeInt(1);
                    writecom_hound_core_model_flight_CodeShare(codeShare$$2, parcel$$23, flags$$1);
                }
            }
        }
        if (singleFlightStatus$$4 .aircraft == null) {
            parcel$$23 .writeInt(-1);
        } else {
            parcel$$23 .writeInt(1);
            writecom_hound_core_model_flight_Aircraft(singleFlightStatus$$4 .aircraft, parcel$$23, flags$$1);
        }
        parcel$$23 .writeString(singleFlightStatus$$4 .flightId);
        // writeSerializable stores flightTravelState through Java serialization, and the reader
        // casts it back to FlightTravelState.
        parcel$$23 .writeSerializable(singleFlightStatus$$4 .flightTravelState);
        if (singleFlightStatus$$4 .deviationInFlightDurationFromScheduled == null) {
            parcel$$23 .writeInt(-1);
        } else {
            parcel$$23 .writeInt(1);
            writecom_hound_core_model_flight_TimeDifference(singleFlightStatus$$4 .deviationInFlightDurationFromScheduled, parcel$$23, flags$$1);
        }
        if (singleFlightStatus$$4 .matchingCodeshareIndex == null) {
            parcel$$23 .writeInt(-1);
        } else {
            parcel$$23 .writeInt(1);
            parcel$$23 .writeInt(singleFlightStatus$$4 .matchingCodeshareIndex);
        }
        parcel$$23 .writeString(singleFlightStatus$$4 .statusSummaryShort);
        if (singleFlightStatus$$4 .operationalFlightDuration == null) {
            parcel$$23 .writeInt(-1);
        } else {
            parcel$$23 .writeInt(1);
            writecom_hound_core_model_flight_TimeDifference(singleFlightStatus$$4 .operationalFlightDuration, parcel$$23, flags$$1);
        }
        parcel$$23 .writeString(singleFlightStatus$$4 .departureArrivalText);
        parcel$$23 .writeString(singleFlightStatus$$4 .tailNumber);
        if (singleFlightStatus$$4 .scheduledFlightDuration == null) {
            parcel$$23 .writeInt(-1);
        } else {
            parcel$$23 .writeInt(1);
            writecom_hound_core_model_flight_TimeDifference(singleFlightStatus$$4 .scheduledFlightDuration, parcel$$23, flags$$1);
        }
        if (singleFlightStatus$$4 .departure == null) {
            parcel$$23 .writeInt(-1);
        } else {
            parcel$$23 .writeInt(1);
            writecom_hound_core_model_flight_DepartureArrivalInfo(singleFlightStatus$$4 .departure, parcel$$23, flags$$1);
        }
        parcel$$23 .writeString(singleFlightStatus$$4 .spokenLabel);
    }

    /**
     * Serves both the arrival and the departure fields. Each child object is written behind its
     * own -1 or 1 marker, in the order that readcom_hound_core_model_flight_DepartureArrivalInfo
     * expects.
     */
    private void writecom_hound_core_model_flight_DepartureArrivalInfo(com.landarix.core.model.flight.DepartureArrivalInfo departureArrivalInfo$$4, Parcel parcel$$18, int flags$$2) {
        parcel$$18 .writeString(departureArrivalInfo$$4 .summary);
        parcel$$18 .writeString(departureArrivalInfo$$4 .baggageClaim);
        if (departureArrivalInfo$$4 .divertedToAirport == null) {
            parcel$$18 .writeInt(-1);
        } else {
            parcel$$18 .writeInt(1);
            writecom_hound_core_model_flight_Airport(departureArrivalInfo$$4 .divertedToAirport, parcel$$18, flags$$2);
        }
        // The two serialized values, operationalDateTimeType here and stateInTimeline below, get
        // no marker of their own.
        parcel$$18 .writeSerializable(departureArrivalInfo$$4 .operationalDateTimeType);
        if (departureArrivalInfo$$4 .waitingPeriod == null) {
            parcel$$18 .writeInt(-1);
        } else {
            parcel$$18 .writeInt(1);
            writecom_hound_core_model_flight_TimeDifference(departureArrivalInfo$$4 .waitingPeriod, parcel$$18, flags$$2);
        }
        if (departureArrivalInfo$$4 .scheduledDateTime == null) {
            parcel$$18 .writeInt(-1);
        } else {
            parcel$$18 .writeInt(1);
            writecom_hound_core_model_flight_FlightTimes(departureArrivalInfo$$4 .scheduledDateTime, parcel$$18, flags$$2);
        }
        parcel$$18 .writeString(departureArrivalInfo$$4 .terminal);
        parcel$$18 .writeString(departureArrivalInfo$$4 .gate);
        parcel$$18 .writeSerializable(departureArrivalInfo$$4 .stateInTimeline);
        if (departureArrivalInfo$$4 .operationalDateTime == null) {
            parcel$$18 .writeInt(-1);
        } else {
            parcel$$18 .writeInt(1);
            writecom_hound_core_model_flight_FlightTimes(departureArrivalInfo$$4 .operationalDateTime, parcel$$18, flags$$2);
        }
        if (departureArrivalInfo$$4 .deviationFromScheduled == null) {
            parcel$$18 .writeInt(-1);
        } else {
            parcel$$18 .writeInt(1);
            writecom_hound_core_model_flight_TimeDifference(departureArrivalInfo$$4 .deviationFromScheduled, parcel$$18, flags$$2);
        }
        if (departureArrivalInfo$$4 .airport == null) {
            parcel$$18 .writeInt(-1);
        } else {
            parcel$$18 .writeInt(1);
            writecom_hound_core_model_flight_Airport(departureArrivalInfo$$4 .airport, parcel$$18, flags$$2);
        }
    }

    private void writecom_hound_core_model_flight_Airport(com.landarix.core.model.flight.Airport airport$$4, Parcel parcel$$15, int flags$$3) {
        parcel$$15 .writeString(airport$$4 .iataCode);
        parcel$$15 .writeString(airport$$4 .icaoCode);
        parcel$$15 .writeString(airport$$4 .name);
        parcel$$15 .writeString(airport$$4 .timeZone);
        if (airport$$4 .location == null) {
            parcel$$15 .writeInt(-1);
        } else {
            parcel$$15 .writeInt(1);
            writecom_hound_core_model_flight_AirportLocation(airport$$4 .location, parcel$$15, flags$$3);
        }
    }

    private void writecom_hound_core_model_flight_AirportLocation(com.landarix.core.model.flight.AirportLocation airportLocation$$3, Parcel parcel$$13, int flags$$4) {
        parcel$$13 .writeString(airportLocation$$3 .cityName);
        parcel$$13 .writeString(airportLocation$$3 .stateAbbreviation);
        parcel$$13 .writeString(airportLocation$$3 .postalCode);
        // A boxed double follows the same marker rule as a boxed Integer: -1 alone for null, or 1
        // followed by the double.
        if (airportLocation$$3 .latitude == null) {
            parcel$$13 .writeInt(-1);
        } else {
            parcel$$13 .writeInt(1);
            parcel$$13 .writeDouble(airportLocation$$3 .latitude);
        }
        parcel$$13 .writeString(airportLocation$$3 .countryName);
        if (airportLocation$$3 .longitude == null) {
            parcel$$13 .writeInt(-1);
        } else {
            parcel$$13 .writeInt(1);
            parcel$$13 .writeDouble(airportLocation$$3 .longitude);
        }
    }

    /**
     * The write order must match readcom_hound_core_model_flight_TimeDifference. The same method
     * serves waitingPeriod, deviationFromScheduled and the three duration fields of
     * SingleFlightStatus.
     */
    private void writecom_hound_core_model_flight_TimeDifference(com.landarix.core.model.flight.TimeDifference timeDifference$$9, Parcel parcel$$14, int flags$$5) {
        if (timeDifference$$9 .amount == null) {
            parcel$$14 .writeInt(-1);
        } else {
            parcel$$14 .writeInt(1);
            parcel$$14 .writeInt(timeDifference$$9 .amount);
        }
        parcel$$14 .writeString(timeDifference$$9 .spokenText);
        parcel$$14 .writeString(timeDifference$$9 .shortText);
        parcel$$14 .writeString(timeDifference$$9 .text);
    }

    /**
     * utc is written before local. The reader assigns the first DateAndTime to utc, so swapping
     * these blocks would swap the two times on read.
     */
    private void writecom_hound_core_model_flight_FlightTimes(com.landarix.core.model.flight.FlightTimes flightTimes$$5, Parcel parcel$$11, int flags$$6) {
        if (flightTimes$$5 .utc == null) {
            parcel$$11 .writeInt(-1);
        } else {
            parcel$$11 .writeInt(1);
            writecom_hound_core_model_common_DateAndTime(flightTimes$$5 .utc, parcel$$11, flags$$6);
        }
        if (flightTimes$$5 .local == null) {
            parcel$$11 .writeInt(-1);
        } else {
            parcel$$11 .writeInt(1);
            writecom_hound_core_model_common_DateAndTime(flightTimes$$5 .local, parcel$$11, flags$$6);
        }
    }

    /**
     * For a present value, each DateAndTime$$PackageHelper getter is called twice: once for the
     * null test and once to pass the value on. timeZone is written as a plain string between date
     * and time.
     */
    private void writecom_hound_core_model_common_DateAndTime(com.landarix.core.model.common.DateAndTime dateAndTime$$5, Parcel parcel$$9, int flags$$7) {
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime$$5) == null) {
            parcel$$9 .writeInt(-1);
        } else {
            parcel$$9 .writeInt(1);
            writecom_hound_core_model_common_DateAndTime$Date(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime$$5), parcel$$9, flags$$7);
        }
        parcel$$9 .writeString(DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime$$5));
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime$$5) == null) {
            parcel$$9 .writeInt(-1);
        } else {
            parcel$$9 .writeInt(1);
            writecom_hound_core_model_common_DateAndTime$Time(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime$$5), parcel$$9, flags$$7);
        }
    }

    /**
     * Date values are written without markers, so the reader always consumes one string and three
     * ints here.
     */
    private void writecom_hound_core_model_common_DateAndTime$Date(com.landarix.core.model.common.DateAndTime.Date date$$2, Parcel parcel$$8, int flags$$8) {
        parcel$$8 .writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date$$2));
        parcel$$8 .writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date$$2));
        parcel$$8 .writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date$$2));
        parcel$$8 .writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date$$2));
    }

    /**
     * Writes second before minute, matching readcom_hound_core_model_common_DateAndTime$Time.
     * Changing this order in only one of the two methods would swap the two values on read.
     */
    private void writecom_hound_core_model_common_DateAndTime$Time(com.landarix.core.model.common.DateAndTime.Time time$$2, Parcel parcel$$7, int flags$$9) {
        parcel$$7 .writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time$$2));
        parcel$$7 .writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time$$2));
        // amPmUnknown is stored as 1 for true and 0 for false. The reader turns it back into a
        // boolean by testing for 1.
        parcel$$7 .writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time$$2) ?1: 0);
        parcel$$7 .writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time$$2));
        parcel$$7 .writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time$$2));
    }

    /**
     * Shared by SingleFlightStatus and CodeShare: the optional airline comes first, then
     * flightNumber as a marker plus its value.
     */
    private void writecom_hound_core_model_flight_AirlineFlightNumber(com.landarix.core.model.flight.AirlineFlightNumber airlineFlightNumber$$3, Parcel parcel$$6, int flags$$10) {
        if (airlineFlightNumber$$3 .airline == null) {
            parcel$$6 .writeInt(-1);
        } else {
            parcel$$6 .writeInt(1);
            writecom_hound_core_model_flight_Airline(airlineFlightNumber$$3 .airline, parcel$$6, flags$$10);
        }
        if (airlineFlightNumber$$3 .flightNumber == null) {
            parcel$$6 .writeInt(-1);
        } else {
            parcel$$6 .writeInt(1);
            parcel$$6 .writeInt(airlineFlightNumber$$3 .flightNumber);
        }
    }

    private void writecom_hound_core_model_flight_Airline(com.landarix.core.model.flight.Airline airline$$2, Parcel parcel$$5, int flags$$11) {
        parcel$$5 .writeString(airline$$2 .iataCode);
        parcel$$5 .writeString(airline$$2 .icaoCode);
        parcel$$5 .writeString(airline$$2 .spokenName);
        parcel$$5 .writeString(airline$$2 .name);
    }

    /**
     * Writes only the marker and body of airlineFlightNumber, so a CodeShare whose
     * airlineFlightNumber is null takes a single int in the stream.
     */
    private void writecom_hound_core_model_flight_CodeShare(com.landarix.core.model.flight.CodeShare codeShare$$3, Parcel parcel$$4, int flags$$12) {
        if (codeShare$$3 .airlineFlightNumber == null) {
            parcel$$4 .writeInt(-1);
        } else {
            parcel$$4 .writeInt(1);
            writecom_hound_core_model_flight_AirlineFlightNumber(codeShare$$3 .airlineFlightNumber, parcel$$4, flags$$12);
        }
    }

    /**
     * Writes five strings with no markers, in the same order that
     * readcom_hound_core_model_flight_Aircraft reads them.
     */
    private void writecom_hound_core_model_flight_Aircraft(com.landarix.core.model.flight.Aircraft aircraft$$2, Parcel parcel$$3, int flags$$13) {
        parcel$$3 .writeString(aircraft$$2 .iataCode);
        parcel$$3 .writeString(aircraft$$2 .icaoCode);
        parcel$$3 .writeString(aircraft$$2 .description);
        parcel$$3 .writeString(aircraft$$2 .type);
        parcel$$3 .writeString(aircraft$$2 .manufacturer);
    }

    /**
     * Returns either the SearchResult given to the wrapping constructor or the one rebuilt from a
     * parcel. The latter is null when the outer marker read was -1.
     */
    @Override
    public com.landarix.core.model.flight.SearchResult getParcel() {
        return searchResult$$0;
    }

    /**
     * Android uses this factory, through CREATOR, to rebuild wrappers from a parcel and to
     * allocate typed arrays of them.
     */
    private static final class Creator$$219 implements Parcelable.Creator<SearchResult$$Parcelable> {

        @Override
        public SearchResult$$Parcelable createFromParcel(Parcel parcel) {
            // Leaves all parsing to the Parcel constructor, which reads the outer marker first.
            return new SearchResult$$Parcelable(parcel);
        }

        @Override
        public SearchResult$$Parcelable[] newArray(int size) {
            // Returns an array of the requested size with every slot null; no wrappers are
            // created.
            return new SearchResult$$Parcelable[size];
        }

    }

}
