/*
 * Static getters and setters that read or assign the utc and local DateAndTime fields of a
 * FlightTimes directly, one method per field and direction, passing null through unchanged.
 */
package com.landarix.core.model.flight;

import com.landarix.core.model.common.DateAndTime;

/**
 * Static field accessors for {@link FlightTimes}, used by the generated parcelable code.
 */
public class FlightTimes$$PackageHelper {

    public static DateAndTime accessFlightTimes$FG$local(FlightTimes flightTimes) {
        return flightTimes.local;
    }

    public static DateAndTime accessFlightTimes$FG$utc(FlightTimes flightTimes) {
        return flightTimes.utc;
    }

    public static void accessFlightTimes$FS$local(FlightTimes flightTimes, DateAndTime local) {
        flightTimes.local = local;
    }

    public static void accessFlightTimes$FS$utc(FlightTimes flightTimes, DateAndTime utc) {
        flightTimes.utc = utc;
    }
}
