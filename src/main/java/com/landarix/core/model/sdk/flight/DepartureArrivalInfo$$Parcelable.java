/*
 * Wraps a DepartureArrivalInfo so it can cross Android Parcel boundaries, and rebuilds it on the
 * other side. Writing walks the object graph depth first: the model, then its Airport (with its
 * AirportLocation), TimeDifference and FlightTimes parts, and each FlightTimes down to DateAndTime
 * and its Date and Time. Every nullable nested object gets an int marker before it. Reading runs
 * the same walk through matching read methods. The order of writes is the whole format, so every
 * write method and its read counterpart must list fields in exactly the same sequence. DateAndTime
 * internals are reached only through its PackageHelper accessors.
 */
package com.landarix.core.model.sdk.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper;

import org.parceler.ParcelWrapper;

/**
 * Acts as both the Parcelable handed to Android and the ParcelWrapper through which callers get
 * the model back.
 */
public class DepartureArrivalInfo$$Parcelable
		implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.flight.DepartureArrivalInfo> {

	/**
	 * The only instance state: the wrapped model, which may be null and is not copied.
	 */
	private com.landarix.core.model.sdk.flight.DepartureArrivalInfo departureArrivalInfo$$0;

	/**
	 * Keeps the caller's reference, so changes made to the model before writeToParcel runs are
	 * what get written.
	 */
	public DepartureArrivalInfo$$Parcelable(
			com.landarix.core.model.sdk.flight.DepartureArrivalInfo departureArrivalInfo$$2) {
		departureArrivalInfo$$0 = departureArrivalInfo$$2;
	}

	// Each nullable object is preceded by a marker int: -1 for null, 1 otherwise.
	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		// A null model writes only the marker -1. The Parcel constructor then reads that single
		// int and stops, leaving the wrapped value null.
		if (departureArrivalInfo$$0 == null) {
			parcel$$0.writeInt(-1);
		} else {
			parcel$$0.writeInt(1);
			writecom_hound_core_model_sdk_flight_DepartureArrivalInfo(
					departureArrivalInfo$$0, parcel$$0, flags);
		}
	}

	/**
	 * Field order on the wire is summary, baggageClaim, divertedToAirport,
	 * operationalDateTimeType, waitingPeriod, scheduledDateTime, terminal, gate, stateInTimeline,
	 * operationalDateTime, deviationFromScheduled, airport. Strings need no marker because
	 * writeString records null itself; nested objects get -1 or 1 first.
	 */
	private void writecom_hound_core_model_sdk_flight_DepartureArrivalInfo(
			com.landarix.core.model.sdk.flight.DepartureArrivalInfo departureArrivalInfo$$1,
			Parcel parcel$$1, int flags) {
		parcel$$1.writeString(departureArrivalInfo$$1.summary);
		parcel$$1.writeString(departureArrivalInfo$$1.baggageClaim);
		if (departureArrivalInfo$$1.divertedToAirport == null) {
			parcel$$1.writeInt(-1);
		} else {
			parcel$$1.writeInt(1);
			writecom_hound_core_model_sdk_flight_Airport(
					departureArrivalInfo$$1.divertedToAirport, parcel$$1,
					flags);
		}
		// Enums go through writeSerializable, which records null on its own, so no marker precedes
		// them. readSerializable on the read side returns the matching enum constant or null.
		parcel$$1.writeSerializable(departureArrivalInfo$$1.operationalDateTimeType);
		if (departureArrivalInfo$$1.waitingPeriod == null) {
			parcel$$1.writeInt(-1);
		} else {
			parcel$$1.writeInt(1);
			writecom_hound_core_model_sdk_flight_TimeDifference(
					departureArrivalInfo$$1.waitingPeriod, parcel$$1,
					flags);
		}
		if (departureArrivalInfo$$1.scheduledDateTime == null) {
			parcel$$1.writeInt(-1);
		} else {
			parcel$$1.writeInt(1);
			// The same FlightTimes writer serves both scheduledDateTime here and
			// operationalDateTime below.
			writecom_hound_core_model_sdk_flight_FlightTimes(
					departureArrivalInfo$$1.scheduledDateTime, parcel$$1,
					flags);
		}
		parcel$$1.writeString(departureArrivalInfo$$1.terminal);
		parcel$$1.writeString(departureArrivalInfo$$1.gate);
		parcel$$1.writeSerializable(departureArrivalInfo$$1.stateInTimeline);
		if (departureArrivalInfo$$1.operationalDateTime == null) {
			parcel$$1.writeInt(-1);
		} else {
			parcel$$1.writeInt(1);
			writecom_hound_core_model_sdk_flight_FlightTimes(
					departureArrivalInfo$$1.operationalDateTime, parcel$$1,
					flags);
		}
		if (departureArrivalInfo$$1.deviationFromScheduled == null) {
			parcel$$1.writeInt(-1);
		} else {
			parcel$$1.writeInt(1);
			writecom_hound_core_model_sdk_flight_TimeDifference(
					departureArrivalInfo$$1.deviationFromScheduled,
					parcel$$1, flags);
		}
		if (departureArrivalInfo$$1.airport == null) {
			parcel$$1.writeInt(-1);
		} else {
			parcel$$1.writeInt(1);
			writecom_hound_core_model_sdk_flight_Airport(
					departureArrivalInfo$$1.airport, parcel$$1, flags);
		}
	}

	/**
	 * Writes four strings and then the optional location, which gets its own marker.
	 */
	private void writecom_hound_core_model_sdk_flight_Airport(
			com.landarix.core.model.sdk.flight.Airport airport$$0, Parcel parcel$$2,
			int flags) {
		parcel$$2.writeString(airport$$0.iataCode);
		parcel$$2.writeString(airport$$0.icaoCode);
		parcel$$2.writeString(airport$$0.name);
		parcel$$2.writeString(airport$$0.timeZone);
		if (airport$$0.location == null) {
			parcel$$2.writeInt(-1);
		} else {
			parcel$$2.writeInt(1);
			writecom_hound_core_model_sdk_flight_AirportLocation(
					airport$$0.location, parcel$$2, flags);
		}
	}

	private void writecom_hound_core_model_sdk_flight_AirportLocation(
			com.landarix.core.model.sdk.flight.AirportLocation airportLocation$$0,
			Parcel parcel$$3, int flags) {
		parcel$$3.writeString(airportLocation$$0.cityName);
		parcel$$3.writeString(airportLocation$$0.stateAbbreviation);
		parcel$$3.writeString(airportLocation$$0.postalCode);
		// latitude is a boxed Double. Null writes only -1, so no double follows; otherwise 1 is
		// followed by the unboxed value. For example, a null latitude with countryName present
		// writes -1 and then the country string, and the reader sees -1, skips readDouble, and
		// reads the string next.
		if (airportLocation$$0.latitude == null) {
			parcel$$3.writeInt(-1);
		} else {
			parcel$$3.writeInt(1);
			parcel$$3.writeDouble(airportLocation$$0.latitude);
		}
		parcel$$3.writeString(airportLocation$$0.countryName);
		if (airportLocation$$0.longitude == null) {
			parcel$$3.writeInt(-1);
		} else {
			parcel$$3.writeInt(1);
			parcel$$3.writeDouble(airportLocation$$0.longitude);
		}
	}

	/**
	 * amount is a boxed Integer, so it gets a marker. The three text fields follow as plain
	 * strings in the order spokenText, shortText, text.
	 */
	private void writecom_hound_core_model_sdk_flight_TimeDifference(
			com.landarix.core.model.sdk.flight.TimeDifference timeDifference$$0,
			Parcel parcel$$4, int flags) {
		if (timeDifference$$0.amount == null) {
			parcel$$4.writeInt(-1);
		} else {
			parcel$$4.writeInt(1);
			parcel$$4.writeInt(timeDifference$$0.amount);
		}
		parcel$$4.writeString(timeDifference$$0.spokenText);
		parcel$$4.writeString(timeDifference$$0.shortText);
		parcel$$4.writeString(timeDifference$$0.text);
	}

	/**
	 * utc is written before local, each as an optional DateAndTime with its own marker.
	 */
	private void writecom_hound_core_model_sdk_flight_FlightTimes(
			com.landarix.core.model.sdk.flight.FlightTimes flightTimes$$0,
			Parcel parcel$$5, int flags) {
		if (flightTimes$$0.utc == null) {
			parcel$$5.writeInt(-1);
		} else {
			parcel$$5.writeInt(1);
			writecom_hound_core_model_sdk_common_DateAndTime(
					flightTimes$$0.utc, parcel$$5, flags);
		}
		if (flightTimes$$0.local == null) {
			parcel$$5.writeInt(-1);
		} else {
			parcel$$5.writeInt(1);
			writecom_hound_core_model_sdk_common_DateAndTime(
					flightTimes$$0.local, parcel$$5, flags);
		}
	}

	/**
	 * Writes date, timeZone, then time. The accessor is called once for the null test and again
	 * for the value, so the field must not change between the two calls.
	 */
	private void writecom_hound_core_model_sdk_common_DateAndTime(
			com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$0,
			Parcel parcel$$6, int flags) {
		if (DateAndTime$$PackageHelper
				.accessDateAndTime$FG$date(dateAndTime$$0) == null) {
			parcel$$6.writeInt(-1);
		} else {
			parcel$$6.writeInt(1);
			writecom_hound_core_model_sdk_common_DateAndTime$Date(
					DateAndTime$$PackageHelper
							.accessDateAndTime$FG$date(dateAndTime$$0),
					parcel$$6, flags);
		}
		parcel$$6.writeString(DateAndTime$$PackageHelper
				.accessDateAndTime$FG$timeZone(dateAndTime$$0));
		if (DateAndTime$$PackageHelper
				.accessDateAndTime$FG$time(dateAndTime$$0) == null) {
			parcel$$6.writeInt(-1);
		} else {
			parcel$$6.writeInt(1);
			writecom_hound_core_model_sdk_common_DateAndTime$Time(
					DateAndTime$$PackageHelper
							.accessDateAndTime$FG$time(dateAndTime$$0),
					parcel$$6, flags);
		}
	}

	/**
	 * The Date's fields go out with no markers, as symbolic followed by month, dayOfMonth and
	 * year. The reader takes the three ints back in that same order.
	 */
	private void writecom_hound_core_model_sdk_common_DateAndTime$Date(
			com.landarix.core.model.sdk.common.DateAndTime.Date date$$0,
			Parcel parcel$$7, int flags) {
		parcel$$7.writeString(DateAndTime$Date$$PackageHelper
				.accessDateAndTime$Date$FG$symbolic(date$$0));
		parcel$$7.writeInt(DateAndTime$Date$$PackageHelper
				.accessDateAndTime$Date$FG$month(date$$0));
		parcel$$7.writeInt(DateAndTime$Date$$PackageHelper
				.accessDateAndTime$Date$FG$dayOfMonth(date$$0));
		parcel$$7.writeInt(DateAndTime$Date$$PackageHelper
				.accessDateAndTime$Date$FG$year(date$$0));
	}

	/**
	 * The order is symbolic, hour, amPmUnknown, second, minute, with second written before minute.
	 * The Time reader follows this exact order, so swapping either side alone would mix up the two
	 * values.
	 */
	private void writecom_hound_core_model_sdk_common_DateAndTime$Time(
			com.landarix.core.model.sdk.common.DateAndTime.Time time$$0,
			Parcel parcel$$8, int flags) {
		parcel$$8.writeString(DateAndTime$Time$$PackageHelper
				.accessDateAndTime$Time$FG$symbolic(time$$0));
		parcel$$8.writeInt(DateAndTime$Time$$PackageHelper
				.accessDateAndTime$Time$FG$hour(time$$0));
		// The boolean is stored as 1 or 0, and the reader treats only 1 as true.
		parcel$$8.writeInt(DateAndTime$Time$$PackageHelper
				.accessDateAndTime$Time$FG$amPmUnknown(time$$0) ? 1 : 0);
		parcel$$8.writeInt(DateAndTime$Time$$PackageHelper
				.accessDateAndTime$Time$FG$second(time$$0));
		parcel$$8.writeInt(DateAndTime$Time$$PackageHelper
				.accessDateAndTime$Time$FG$minute(time$$0));
	}

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Returns the wrapped model, which is null when a null was written.
	 */
	@Override
	public com.landarix.core.model.sdk.flight.DepartureArrivalInfo getParcel() {
		return departureArrivalInfo$$0;
	}

	/**
	 * Android finds this field by reflection to rebuild instances, so it must stay public, static
	 * and named CREATOR.
	 */
	public static final com.landarix.core.model.sdk.flight.DepartureArrivalInfo$$Parcelable.Creator$$81 CREATOR = new Creator$$81();

	private static final class Creator$$81
			implements Creator<DepartureArrivalInfo$$Parcelable> {

		@Override
		public com.landarix.core.model.sdk.flight.DepartureArrivalInfo$$Parcelable createFromParcel(
				Parcel parcel$$9) {
			// Delegates to the Parcel constructor, which consumes the data in write order.
			return new com.landarix.core.model.sdk.flight.DepartureArrivalInfo$$Parcelable(
					parcel$$9);
		}

		@Override
		public com.landarix.core.model.sdk.flight.DepartureArrivalInfo$$Parcelable[] newArray(
				int size) {
			// Returns an array of nulls of the requested size, as the Creator contract expects.
			return new com.landarix.core.model.sdk.flight.DepartureArrivalInfo$$Parcelable[size];
		}

	}

	/**
	 * Reads the top-level marker first. Any value other than -1 is taken as present, and the full
	 * read begins right after it.
	 */
	public DepartureArrivalInfo$$Parcelable(Parcel parcel$$10) {
		com.landarix.core.model.sdk.flight.DepartureArrivalInfo departureArrivalInfo$$3;
		if (parcel$$10.readInt() == -1) {
			departureArrivalInfo$$3 = null;
		} else {
			departureArrivalInfo$$3 = readcom_hound_core_model_sdk_flight_DepartureArrivalInfo(parcel$$10);
		}
		departureArrivalInfo$$0 = departureArrivalInfo$$3;
	}

	/**
	 * Builds a fresh model with the no-arg constructor and assigns fields directly, in exactly the
	 * order the model writer used. Each nullable nested object is preceded by its marker.
	 */
	private com.landarix.core.model.sdk.flight.DepartureArrivalInfo readcom_hound_core_model_sdk_flight_DepartureArrivalInfo(
			Parcel parcel$$11) {
		com.landarix.core.model.sdk.flight.DepartureArrivalInfo departureArrivalInfo$$4 = new com.landarix.core.model.sdk.flight.DepartureArrivalInfo();
		departureArrivalInfo$$4.summary = parcel$$11.readString();
		departureArrivalInfo$$4.baggageClaim = parcel$$11.readString();
		com.landarix.core.model.sdk.flight.Airport airport$$3;
		if (parcel$$11.readInt() == -1) {
			airport$$3 = null;
		} else {
			airport$$3 = readcom_hound_core_model_sdk_flight_Airport(parcel$$11);
		}
		departureArrivalInfo$$4.divertedToAirport = airport$$3;
		// The cast assumes the stream holds an OperationalDateTimeType here. Reading out of step
		// with the writer would fail at this cast.
		departureArrivalInfo$$4.operationalDateTimeType = (com.landarix.core.model.sdk.flight.OperationalDateTimeType) parcel$$11
				.readSerializable();
		com.landarix.core.model.sdk.flight.TimeDifference timeDifference$$3;
		if (parcel$$11.readInt() == -1) {
			timeDifference$$3 = null;
		} else {
			timeDifference$$3 = readcom_hound_core_model_sdk_flight_TimeDifference(parcel$$11);
		}
		departureArrivalInfo$$4.waitingPeriod = timeDifference$$3;
		com.landarix.core.model.sdk.flight.FlightTimes flightTimes$$3;
		if (parcel$$11.readInt() == -1) {
			flightTimes$$3 = null;
		} else {
			flightTimes$$3 = readcom_hound_core_model_sdk_flight_FlightTimes(parcel$$11);
		}
		departureArrivalInfo$$4.scheduledDateTime = flightTimes$$3;
		departureArrivalInfo$$4.terminal = parcel$$11.readString();
		departureArrivalInfo$$4.gate = parcel$$11.readString();
		departureArrivalInfo$$4.stateInTimeline = (com.landarix.core.model.sdk.flight.StateInTimeline) parcel$$11
				.readSerializable();
		com.landarix.core.model.sdk.flight.FlightTimes flightTimes$$5;
		if (parcel$$11.readInt() == -1) {
			flightTimes$$5 = null;
		} else {
			flightTimes$$5 = readcom_hound_core_model_sdk_flight_FlightTimes(parcel$$11);
		}
		departureArrivalInfo$$4.operationalDateTime = flightTimes$$5;
		com.landarix.core.model.sdk.flight.TimeDifference timeDifference$$5;
		if (parcel$$11.readInt() == -1) {
			timeDifference$$5 = null;
		} else {
			timeDifference$$5 = readcom_hound_core_model_sdk_flight_TimeDifference(parcel$$11);
		}
		departureArrivalInfo$$4.deviationFromScheduled = timeDifference$$5;
		com.landarix.core.model.sdk.flight.Airport airport$$7;
		if (parcel$$11.readInt() == -1) {
			airport$$7 = null;
		} else {
			airport$$7 = readcom_hound_core_model_sdk_flight_Airport(parcel$$11);
		}
		departureArrivalInfo$$4.airport = airport$$7;
		return departureArrivalInfo$$4;
	}

	/**
	 * Mirrors the Airport writer: four strings, then the location marker and the optional
	 * location.
	 */
	private com.landarix.core.model.sdk.flight.Airport readcom_hound_core_model_sdk_flight_Airport(
			Parcel parcel$$12) {
		com.landarix.core.model.sdk.flight.Airport airport$$4 = new com.landarix.core.model.sdk.flight.Airport();
		airport$$4.iataCode = parcel$$12.readString();
		airport$$4.icaoCode = parcel$$12.readString();
		airport$$4.name = parcel$$12.readString();
		airport$$4.timeZone = parcel$$12.readString();
		com.landarix.core.model.sdk.flight.AirportLocation airportLocation$$3;
		if (parcel$$12.readInt() == -1) {
			airportLocation$$3 = null;
		} else {
			airportLocation$$3 = readcom_hound_core_model_sdk_flight_AirportLocation(parcel$$12);
		}
		airport$$4.location = airportLocation$$3;
		return airport$$4;
	}

	private com.landarix.core.model.sdk.flight.AirportLocation readcom_hound_core_model_sdk_flight_AirportLocation(
			Parcel parcel$$13) {
		com.landarix.core.model.sdk.flight.AirportLocation airportLocation$$4 = new com.landarix.core.model.sdk.flight.AirportLocation();
		airportLocation$$4.cityName = parcel$$13.readString();
		airportLocation$$4.stateAbbreviation = parcel$$13.readString();
		airportLocation$$4.postalCode = parcel$$13.readString();
		Double double$$1;
		// Uses a "< 0" test where other readers use "== -1". Both treat the -1 written for null as
		// absent and the 1 written otherwise as present.
		if (parcel$$13.readInt() < 0) {
			double$$1 = null;
		} else {
			double$$1 = parcel$$13.readDouble();
		}
		airportLocation$$4.latitude = double$$1;
		airportLocation$$4.countryName = parcel$$13.readString();
		Double double$$3;
		if (parcel$$13.readInt() < 0) {
			double$$3 = null;
		} else {
			double$$3 = parcel$$13.readDouble();
		}
		airportLocation$$4.longitude = double$$3;
		return airportLocation$$4;
	}

	/**
	 * A negative marker gives a null amount. Otherwise the next int is the amount, followed by the
	 * three text strings.
	 */
	private com.landarix.core.model.sdk.flight.TimeDifference readcom_hound_core_model_sdk_flight_TimeDifference(
			Parcel parcel$$14) {
		com.landarix.core.model.sdk.flight.TimeDifference timeDifference$$4 = new com.landarix.core.model.sdk.flight.TimeDifference();
		Integer integer$$1;
		if (parcel$$14.readInt() < 0) {
			integer$$1 = null;
		} else {
			integer$$1 = parcel$$14.readInt();
		}
		timeDifference$$4.amount = integer$$1;
		timeDifference$$4.spokenText = parcel$$14.readString();
		timeDifference$$4.shortText = parcel$$14.readString();
		timeDifference$$4.text = parcel$$14.readString();
		return timeDifference$$4;
	}

	/**
	 * Rebuilds utc then local, each from its marker, in the order the FlightTimes writer used.
	 */
	private com.landarix.core.model.sdk.flight.FlightTimes readcom_hound_core_model_sdk_flight_FlightTimes(
			Parcel parcel$$15) {
		com.landarix.core.model.sdk.flight.FlightTimes flightTimes$$4 = new com.landarix.core.model.sdk.flight.FlightTimes();
		com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$3;
		if (parcel$$15.readInt() == -1) {
			dateAndTime$$3 = null;
		} else {
			dateAndTime$$3 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$15);
		}
		flightTimes$$4.utc = dateAndTime$$3;
		com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$5;
		if (parcel$$15.readInt() == -1) {
			dateAndTime$$5 = null;
		} else {
			dateAndTime$$5 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$15);
		}
		flightTimes$$4.local = dateAndTime$$5;
		return flightTimes$$4;
	}

	/**
	 * Sets date, timeZone and time through the DateAndTime accessors, consuming the stream in the
	 * same order the DateAndTime writer produced.
	 */
	private com.landarix.core.model.sdk.common.DateAndTime readcom_hound_core_model_sdk_common_DateAndTime(
			Parcel parcel$$16) {
		com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$4 = new com.landarix.core.model.sdk.common.DateAndTime();
		DateAndTime.Date date$$3;
		if (parcel$$16.readInt() == -1) {
			date$$3 = null;
		} else {
			date$$3 = readcom_hound_core_model_sdk_common_DateAndTime$Date(parcel$$16);
		}
		DateAndTime$$PackageHelper
				.accessDateAndTime$FS$date(dateAndTime$$4, date$$3);
		DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(
				dateAndTime$$4, parcel$$16.readString());
		DateAndTime.Time time$$3;
		if (parcel$$16.readInt() == -1) {
			time$$3 = null;
		} else {
			time$$3 = readcom_hound_core_model_sdk_common_DateAndTime$Time(parcel$$16);
		}
		DateAndTime$$PackageHelper
				.accessDateAndTime$FS$time(dateAndTime$$4, time$$3);
		return dateAndTime$$4;
	}

	private com.landarix.core.model.sdk.common.DateAndTime.Date readcom_hound_core_model_sdk_common_DateAndTime$Date(
			Parcel parcel$$17) {
		// Reads symbolic and then month, dayOfMonth, year, matching the Date writer one for one.
		com.landarix.core.model.sdk.common.DateAndTime.Date date$$1 = new com.landarix.core.model.sdk.common.DateAndTime.Date();
		DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(
				date$$1, parcel$$17.readString());
		DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(
				date$$1, parcel$$17.readInt());
		DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(
				date$$1, parcel$$17.readInt());
		DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(
				date$$1, parcel$$17.readInt());
		return date$$1;
	}

	private com.landarix.core.model.sdk.common.DateAndTime.Time readcom_hound_core_model_sdk_common_DateAndTime$Time(
			Parcel parcel$$18) {
		com.landarix.core.model.sdk.common.DateAndTime.Time time$$1 = new com.landarix.core.model.sdk.common.DateAndTime.Time();
		DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(
				time$$1, parcel$$18.readString());
		DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(
				time$$1, parcel$$18.readInt());
		// Only the value 1 becomes true; any other int, including 0, gives false.
		DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(
				time$$1, parcel$$18.readInt() == 1);
		DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(
				time$$1, parcel$$18.readInt());
		DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(
				time$$1, parcel$$18.readInt());
		return time$$1;
	}
}
