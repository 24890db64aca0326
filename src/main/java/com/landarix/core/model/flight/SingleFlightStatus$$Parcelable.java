/*
 * Wraps a SingleFlightStatus so that Android can pass it through a Parcel, and uses Parceler's
 * ParcelWrapper to hand the object back after unpacking. writeToParcel walks the object tree
 * depth-first through one write helper per type. The Parcel constructor, called by CREATOR,
 * rebuilds the tree through read helpers that consume the same values in the same order. Each
 * nullable nested object and boxed number is preceded by an int marker (-1 for null, 1 for
 * present), and each list by its size or -1. Every read helper must mirror its write helper field
 * for field; reordering, adding or dropping a value on one side only shifts every later read onto
 * the wrong data.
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

public class SingleFlightStatus$$Parcelable implements Parcelable, ParcelWrapper<SingleFlightStatus> {

	/**
	 * The wrapped object. Null is allowed and is written as a single -1 with nothing after it.
	 */
	private SingleFlightStatus singleFlightStatus;

	/**
	 * Wraps an existing object for writing. The argument is kept by reference, not copied, so any
	 * changes made to it before writeToParcel runs are what get written.
	 */
	public SingleFlightStatus$$Parcelable(SingleFlightStatus singleFlightStatus) {
		this.singleFlightStatus = singleFlightStatus;
	}

	/**
	 * Android looks up this static field by name when unparcelling, so it must stay public, static
	 * and named CREATOR. createFromParcel delegates to the Parcel constructor, and newArray
	 * supplies typed arrays for Parcel array reads.
	 */
	@SuppressWarnings("unused")
	public static final Creator<SingleFlightStatus$$Parcelable> CREATOR = new Creator<SingleFlightStatus$$Parcelable>() {
		@Override
		public SingleFlightStatus$$Parcelable createFromParcel(Parcel parcel) {
			return new SingleFlightStatus$$Parcelable(parcel);
		}

		@Override
		public SingleFlightStatus$$Parcelable[] newArray(int size) {
			return new SingleFlightStatus$$Parcelable[size];
		}
	};

	@SuppressWarnings("ConstantConditions")
	public SingleFlightStatus$$Parcelable(Parcel parcel) {
		// Consumes the top-level marker written by writeToParcel. A -1 yields a null wrapped
		// object and leaves the parcel position just past the marker; any other value goes on to
		// read a full SingleFlightStatus.
		singleFlightStatus = (parcel.readInt() == -1) ? null : readHound_core_model_flight_SingleFlightStatus(parcel);
	}

	/**
	 * Reads fields in exactly the order writeHound_core_model_flight_SingleFlightStatus writes
	 * them, from displayLabel to spokenLabel. Plain strings carry no marker because readString
	 * returns null for a null written string. Nested objects and boxed values first consume their
	 * -1/1 marker.
	 */
	private SingleFlightStatus readHound_core_model_flight_SingleFlightStatus(Parcel parcel) {
		SingleFlightStatus singleFlightStatus = new SingleFlightStatus();
		singleFlightStatus.displayLabel = parcel.readString();
		singleFlightStatus.statusSummary = parcel.readString();
		singleFlightStatus.arrival = (parcel.readInt() == -1) ? null : readHound_core_model_flight_DepartureArrivalInfo(parcel);
		singleFlightStatus.airlineFlightNumber = (parcel.readInt() == -1) ? null : readHound_core_model_flight_AirlineFlightNumber(parcel);
		// The list header is its size, or -1 for a null list, so null and empty stay distinct: a
		// null list reads back as null and an empty one as an empty ArrayList. For a list [a,
		// null] the parcel holds 2, then 1 followed by a's fields, then -1, and the loop adds a
		// and then null.
		int length = parcel.readInt();
		java.util.List<CodeShare> codeShareList = length < 0 ? null : new ArrayList<CodeShare>();
		if (length >= 0) {
			for (int i = 0; i < length; i++) {
				codeShareList.add((parcel.readInt() == -1) ? null : readHound_core_model_flight_CodeShare(parcel));
			}
		}
		singleFlightStatus.codeShares = codeShareList;
		singleFlightStatus.aircraft = (parcel.readInt() == -1) ? null : readHound_core_model_flight_Aircraft(parcel);
		singleFlightStatus.flightId = parcel.readString();
		// Enum values go through Java serialization with no marker, so FlightTravelState must
		// remain Serializable, which every Java enum is.
		singleFlightStatus.flightTravelState = (FlightTravelState) parcel.readSerializable();
		singleFlightStatus.deviationInFlightDurationFromScheduled = (parcel.readInt() == -1) ? null : readHound_core_model_flight_TimeDifference(parcel);
		// For a boxed Integer the marker is read first, and the value int only when the marker is
		// non-negative. A null index therefore takes one int in the parcel, while a value such as
		// 3 takes two (1, 3).
		int indexMarker = parcel.readInt();
		Integer matchingCodeshareIndex = indexMarker < 0 ? null : Integer.valueOf(parcel.readInt());
		singleFlightStatus.matchingCodeshareIndex = matchingCodeshareIndex;
		singleFlightStatus.statusSummaryShort = parcel.readString();
		singleFlightStatus.operationalFlightDuration = (parcel.readInt() == -1) ? null : readHound_core_model_flight_TimeDifference(parcel);
		singleFlightStatus.departureArrivalText = parcel.readString();
		singleFlightStatus.tailNumber = parcel.readString();
		singleFlightStatus.scheduledFlightDuration = (parcel.readInt() == -1) ? null : readHound_core_model_flight_TimeDifference(parcel);
		singleFlightStatus.departure = (parcel.readInt() == -1) ? null : readHound_core_model_flight_DepartureArrivalInfo(parcel);
		singleFlightStatus.spokenLabel = parcel.readString();
		return singleFlightStatus;
	}

	private DepartureArrivalInfo readHound_core_model_flight_DepartureArrivalInfo(Parcel parcel) {
		DepartureArrivalInfo departureArrivalInfo = new DepartureArrivalInfo();
		departureArrivalInfo.summary = parcel.readString();
		departureArrivalInfo.baggageClaim = parcel.readString();
		// divertedToAirport and airport both use the Airport reader, and each call builds a new
		// Airport. If both fields pointed to one Airport before writing, they come back as two
		// separate objects with equal content.
		departureArrivalInfo.divertedToAirport = (parcel.readInt() == -1) ? null : readHound_core_model_flight_Airport(parcel);
		departureArrivalInfo.operationalDateTimeType = (OperationalDateTimeType) parcel.readSerializable();
		departureArrivalInfo.waitingPeriod = (parcel.readInt() == -1) ? null : readHound_core_model_flight_TimeDifference(parcel);
		departureArrivalInfo.scheduledDateTime = (parcel.readInt() == -1) ? null : readHound_core_model_flight_FlightTimes(parcel);
		departureArrivalInfo.terminal = parcel.readString();
		departureArrivalInfo.gate = parcel.readString();
		departureArrivalInfo.stateInTimeline = (StateInTimeline) parcel.readSerializable();
		departureArrivalInfo.operationalDateTime = (parcel.readInt() == -1) ? null : readHound_core_model_flight_FlightTimes(parcel);
		departureArrivalInfo.deviationFromScheduled = (parcel.readInt() == -1) ? null : readHound_core_model_flight_TimeDifference(parcel);
		departureArrivalInfo.airport = (parcel.readInt() == -1) ? null : readHound_core_model_flight_Airport(parcel);
		return departureArrivalInfo;
	}

	private Airport readHound_core_model_flight_Airport(Parcel parcel) {
		Airport airport = new Airport();
		airport.iataCode = parcel.readString();
		airport.icaoCode = parcel.readString();
		airport.name = parcel.readString();
		airport.timeZone = parcel.readString();
		airport.location = (parcel.readInt() == -1) ? null : readHound_core_model_flight_AirportLocation(parcel);
		return airport;
	}

	private AirportLocation readHound_core_model_flight_AirportLocation(Parcel parcel) {
		AirportLocation airportLocation = new AirportLocation();
		airportLocation.cityName = parcel.readString();
		airportLocation.stateAbbreviation = parcel.readString();
		airportLocation.postalCode = parcel.readString();
		// Latitude and longitude are nullable Doubles. A present value takes a marker int followed
		// by a double; a missing one takes only the -1 marker. countryName sits between them, so
		// the two coordinates are not adjacent in the parcel.
		int latitudeMarker = parcel.readInt();
		Double latitude = latitudeMarker < 0 ? null : Double.valueOf(parcel.readDouble());
		airportLocation.latitude = latitude;
		airportLocation.countryName = parcel.readString();
		int longitudeMarker = parcel.readInt();
		Double longitude = longitudeMarker < 0 ? null : Double.valueOf(parcel.readDouble());
		airportLocation.longitude = longitude;
		return airportLocation;
	}

	private TimeDifference readHound_core_model_flight_TimeDifference(Parcel parcel) {
		TimeDifference timeDifference = new TimeDifference();
		// amount uses the same marker-then-value scheme as the other boxed ints; the three texts
		// follow with no markers.
		int amountMarker = parcel.readInt();
		Integer amount = amountMarker < 0 ? null : Integer.valueOf(parcel.readInt());
		timeDifference.amount = amount;
		timeDifference.spokenText = parcel.readString();
		timeDifference.shortText = parcel.readString();
		timeDifference.text = parcel.readString();
		return timeDifference;
	}

	/**
	 * Each FlightTimes holds two independent DateAndTime values, utc then local, each with its own
	 * marker, so either one may be null on its own.
	 */
	private FlightTimes readHound_core_model_flight_FlightTimes(Parcel parcel) {
		FlightTimes flightTimes = new FlightTimes();
		flightTimes.utc = (parcel.readInt() == -1) ? null : readHound_core_model_common_DateAndTime(parcel);
		flightTimes.local = (parcel.readInt() == -1) ? null : readHound_core_model_common_DateAndTime(parcel);
		return flightTimes;
	}

	/**
	 * DateAndTime belongs to the common package, so its fields are reached through
	 * DateAndTime$$PackageHelper accessors rather than by direct assignment. The order date,
	 * timeZone, time must match writeHound_core_model_common_DateAndTime.
	 */
	private DateAndTime readHound_core_model_common_DateAndTime(Parcel parcel) {
		DateAndTime dateAndTime = new DateAndTime();
		DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime, (parcel.readInt() == -1) ? null : readHound_core_model_common_DateAndTime$Date(parcel));
		DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime, parcel.readString());
		DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime, (parcel.readInt() == -1) ? null : readHound_core_model_common_DateAndTime$Time(parcel));
		return dateAndTime;
	}

	/**
	 * Date parts are primitive ints with no marker, so a Date always takes one string followed by
	 * exactly three ints: month, then dayOfMonth, then year.
	 */
	private DateAndTime.Date readHound_core_model_common_DateAndTime$Date(Parcel parcel) {
		DateAndTime.Date date = new DateAndTime.Date();
		DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date, parcel.readString());
		DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date, parcel.readInt());
		DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date, parcel.readInt());
		DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date, parcel.readInt());
		return date;
	}

	/**
	 * amPmUnknown is stored as an int and rebuilt as true only for 1. second is read before minute
	 * to match the write order, so the two must not be swapped on one side alone.
	 */
	private DateAndTime.Time readHound_core_model_common_DateAndTime$Time(Parcel parcel) {
		DateAndTime.Time time = new DateAndTime.Time();
		DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time, parcel.readString());
		DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time, parcel.readInt());
		DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time, parcel.readInt() == 1);
		DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time, parcel.readInt());
		DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time, parcel.readInt());
		return time;
	}

	private AirlineFlightNumber readHound_core_model_flight_AirlineFlightNumber(Parcel parcel) {
		AirlineFlightNumber airlineFlightNumber = new AirlineFlightNumber();
		airlineFlightNumber.airline = (parcel.readInt() == -1) ? null : readHound_core_model_flight_Airline(parcel);
		int flightNumberMarker = parcel.readInt();
		Integer flightNumber = flightNumberMarker < 0 ? null : Integer.valueOf(parcel.readInt());
		airlineFlightNumber.flightNumber = flightNumber;
		return airlineFlightNumber;
	}

	private Airline readHound_core_model_flight_Airline(Parcel parcel) {
		Airline airline = new Airline();
		airline.iataCode = parcel.readString();
		airline.icaoCode = parcel.readString();
		airline.spokenName = parcel.readString();
		airline.name = parcel.readString();
		return airline;
	}

	/**
	 * A CodeShare carries only an optional AirlineFlightNumber. A present CodeShare with a null
	 * flight number therefore costs two ints in the list: the element marker 1, followed by -1.
	 */
	private CodeShare readHound_core_model_flight_CodeShare(Parcel parcel) {
		CodeShare codeShare = new CodeShare();
		codeShare.airlineFlightNumber = (parcel.readInt() == -1) ? null : readHound_core_model_flight_AirlineFlightNumber(parcel);
		return codeShare;
	}

	private Aircraft readHound_core_model_flight_Aircraft(Parcel parcel) {
		Aircraft aircraft = new Aircraft();
		aircraft.iataCode = parcel.readString();
		aircraft.icaoCode = parcel.readString();
		aircraft.description = parcel.readString();
		aircraft.type = parcel.readString();
		aircraft.manufacturer = parcel.readString();
		return aircraft;
	}

	/**
	 * Writes 1 before the object so the Parcel constructor can tell a wrapped object from a null
	 * one. parcelableFlags is passed down to every helper.
	 */
	@SuppressWarnings("ConstantConditions")
	@Override
	public void writeToParcel(Parcel parcel, int parcelableFlags) {
		if (singleFlightStatus == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeHound_core_model_flight_SingleFlightStatus(singleFlightStatus, parcel, parcelableFlags);
		}
	}

	/**
	 * Writes every SingleFlightStatus field in a fixed order shared with the reader. The
	 * codeShares size written up front must equal the number of elements the loop then writes, so
	 * the list must not change while this runs.
	 */
	private void writeHound_core_model_flight_SingleFlightStatus(SingleFlightStatus singleFlightStatus, Parcel parcel, int parcelableFlags) {
		parcel.writeString(singleFlightStatus.displayLabel);
		parcel.writeString(singleFlightStatus.statusSummary);
		if (singleFlightStatus.arrival == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeHound_core_model_flight_DepartureArrivalInfo(singleFlightStatus.arrival, parcel, parcelableFlags);
		}
		if (singleFlightStatus.airlineFlightNumber == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeHound_core_model_flight_AirlineFlightNumber(singleFlightStatus.airlineFlightNumber, parcel, parcelableFlags);
		}
		if (singleFlightStatus.codeShares == null) {
			parcel.writeInt(-1);
		} else {
			// The size goes first so the reader knows how many element entries follow. Each
			// element then gets its own marker because the list may hold null entries.
			parcel.writeInt(singleFlightStatus.codeShares.size());
			for (CodeShare codeShare : singleFlightStatus.codeShares) {
				if (codeShare == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writeHound_core_model_flight_CodeShare(codeShare, parcel, parcelableFlags);
				}
			}
		}
		if (singleFlightStatus.aircraft == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeHound_core_model_flight_Aircraft(singleFlightStatus.aircraft, parcel, parcelableFlags);
		}
		parcel.writeString(singleFlightStatus.flightId);
		parcel.writeSerializable(singleFlightStatus.flightTravelState);
		if (singleFlightStatus.deviationInFlightDurationFromScheduled == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeHound_core_model_flight_TimeDifference(singleFlightStatus.deviationInFlightDurationFromScheduled, parcel, parcelableFlags);
		}
		// The boxed index is written as marker 1 plus the unboxed value, or as just -1 for null.
		// Writing the value without the marker would misalign the reader's indexMarker check.
		if (singleFlightStatus.matchingCodeshareIndex == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			parcel.writeInt(singleFlightStatus.matchingCodeshareIndex);
		}
		parcel.writeString(singleFlightStatus.statusSummaryShort);
		if (singleFlightStatus.operationalFlightDuration == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeHound_core_model_flight_TimeDifference(singleFlightStatus.operationalFlightDuration, parcel, parcelableFlags);
		}
		parcel.writeString(singleFlightStatus.departureArrivalText);
		parcel.writeString(singleFlightStatus.tailNumber);
		if (singleFlightStatus.scheduledFlightDuration == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeHound_core_model_flight_TimeDifference(singleFlightStatus.scheduledFlightDuration, parcel, parcelableFlags);
		}
		if (singleFlightStatus.departure == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeHound_core_model_flight_DepartureArrivalInfo(singleFlightStatus.departure, parcel, parcelableFlags);
		}
		parcel.writeString(singleFlightStatus.spokenLabel);
	}

	/**
	 * Field order here, from summary first to airport last, must equal the order in
	 * readHound_core_model_flight_DepartureArrivalInfo. The two enum fields go through
	 * writeSerializable, placed between the marked objects.
	 */
	private void writeHound_core_model_flight_DepartureArrivalInfo(DepartureArrivalInfo departureArrivalInfo, Parcel parcel, int parcelableFlags) {
		parcel.writeString(departureArrivalInfo.summary);
		parcel.writeString(departureArrivalInfo.baggageClaim);
		if (departureArrivalInfo.divertedToAirport == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeHound_core_model_flight_Airport(departureArrivalInfo.divertedToAirport, parcel, parcelableFlags);
		}
		parcel.writeSerializable(departureArrivalInfo.operationalDateTimeType);
		if (departureArrivalInfo.waitingPeriod == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeHound_core_model_flight_TimeDifference(departureArrivalInfo.waitingPeriod, parcel, parcelableFlags);
		}
		if (departureArrivalInfo.scheduledDateTime == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeHound_core_model_flight_FlightTimes(departureArrivalInfo.scheduledDateTime, parcel, parcelableFlags);
		}
		parcel.writeString(departureArrivalInfo.terminal);
		parcel.writeString(departureArrivalInfo.gate);
		parcel.writeSerializable(departureArrivalInfo.stateInTimeline);
		if (departureArrivalInfo.operationalDateTime == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeHound_core_model_flight_FlightTimes(departureArrivalInfo.operationalDateTime, parcel, parcelableFlags);
		}
		if (departureArrivalInfo.deviationFromScheduled == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeHound_core_model_flight_TimeDifference(departureArrivalInfo.deviationFromScheduled, parcel, parcelableFlags);
		}
		if (departureArrivalInfo.airport == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeHound_core_model_flight_Airport(departureArrivalInfo.airport, parcel, parcelableFlags);
		}
	}

	private void writeHound_core_model_flight_Airport(Airport airport, Parcel parcel, int parcelableFlags) {
		parcel.writeString(airport.iataCode);
		parcel.writeString(airport.icaoCode);
		parcel.writeString(airport.name);
		parcel.writeString(airport.timeZone);
		if (airport.location == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeHound_core_model_flight_AirportLocation(airport.location, parcel, parcelableFlags);
		}
	}

	private void writeHound_core_model_flight_AirportLocation(AirportLocation airportLocation, Parcel parcel, int parcelableFlags) {
		parcel.writeString(airportLocation.cityName);
		parcel.writeString(airportLocation.stateAbbreviation);
		parcel.writeString(airportLocation.postalCode);
		if (airportLocation.latitude == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			parcel.writeDouble(airportLocation.latitude);
		}
		parcel.writeString(airportLocation.countryName);
		if (airportLocation.longitude == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			parcel.writeDouble(airportLocation.longitude);
		}
	}

	/**
	 * amount is the only TimeDifference field with a marker; the three strings follow it
	 * unconditionally.
	 */
	private void writeHound_core_model_flight_TimeDifference(TimeDifference arg, Parcel parcel, int parcelableFlags) {
		if (arg.amount == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			parcel.writeInt(arg.amount);
		}
		parcel.writeString(arg.spokenText);
		parcel.writeString(arg.shortText);
		parcel.writeString(arg.text);
	}

	private void writeHound_core_model_flight_FlightTimes(FlightTimes arg, Parcel parcel, int parcelableFlags) {
		if (arg.utc == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeHound_core_model_common_DateAndTime(arg.utc, parcel, parcelableFlags);
		}
		if (arg.local == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeHound_core_model_common_DateAndTime(arg.local, parcel, parcelableFlags);
		}
	}

	/**
	 * Each getter is called twice, once for the null test and once for the write. Both calls must
	 * return the same value, or the marker will not match the data that follows.
	 */
	private void writeHound_core_model_common_DateAndTime(DateAndTime dateAndTime, Parcel parcel, int parcelableFlags) {
		if (DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime) == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeHound_core_model_common_DateAndTime$Date(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime), parcel, parcelableFlags);
		}
		parcel.writeString(DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime));
		if (DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime) == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeHound_core_model_common_DateAndTime$Time(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime), parcel, parcelableFlags);
		}
	}

	private void writeHound_core_model_common_DateAndTime$Date(DateAndTime.Date date, Parcel parcel, int parcelableFlags) {
		parcel.writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date));
		parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date));
		parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date));
		parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date));
	}

	private void writeHound_core_model_common_DateAndTime$Time(DateAndTime.Time time, Parcel parcel, int parcelableFlags) {
		parcel.writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time));
		parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time));
		// The boolean is written as 1 or 0. The reader treats only 1 as true, so any other int
		// would read back as false.
		parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time) ? 1 : 0);
		parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));
		parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
	}

	private void writeHound_core_model_flight_AirlineFlightNumber(AirlineFlightNumber airlineFlightNumber, Parcel parcel, int parcelableFlags) {
		if (airlineFlightNumber.airline == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeHound_core_model_flight_Airline(airlineFlightNumber.airline, parcel, parcelableFlags);
		}
		if (airlineFlightNumber.flightNumber == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			parcel.writeInt(airlineFlightNumber.flightNumber);
		}
	}

	private void writeHound_core_model_flight_Airline(Airline airline, Parcel parcel, int parcelableFlags) {
		parcel.writeString(airline.iataCode);
		parcel.writeString(airline.icaoCode);
		parcel.writeString(airline.spokenName);
		parcel.writeString(airline.name);
	}

	private void writeHound_core_model_flight_CodeShare(CodeShare codeShare, Parcel parcel, int parcelableFlags) {
		if (codeShare.airlineFlightNumber == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeHound_core_model_flight_AirlineFlightNumber(codeShare.airlineFlightNumber, parcel, parcelableFlags);
		}
	}

	private void writeHound_core_model_flight_Aircraft(Aircraft aircraft, Parcel parcel, int parcelableFlags) {
		parcel.writeString(aircraft.iataCode);
		parcel.writeString(aircraft.icaoCode);
		parcel.writeString(aircraft.description);
		parcel.writeString(aircraft.type);
		parcel.writeString(aircraft.manufacturer);
	}

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Returns the wrapped object: either the one passed to the constructor or the one rebuilt from
	 * a parcel, and possibly null.
	 */
	@Override
	public SingleFlightStatus getParcel() {
		return singleFlightStatus;
	}

}
