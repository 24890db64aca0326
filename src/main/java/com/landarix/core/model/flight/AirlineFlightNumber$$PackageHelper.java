/*
 * Lets code in other packages read and set the airline and flightNumber of an AirlineFlightNumber
 * directly. Nothing here checks for null, so any @MustExist rule is bypassed.
 */
package com.landarix.core.model.flight;

/**
 * Static get/set pairs for the fields of AirlineFlightNumber, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class AirlineFlightNumber$$PackageHelper {

    /**
     * Returns the stored Airline reference itself, so changes made to it are seen by the
     * AirlineFlightNumber.
     */
    public static com.landarix.core.model.flight.Airline accessAirlineFlightNumber$FG$airline(com.landarix.core.model.flight.AirlineFlightNumber target) {
        return target.airline;
    }

    /**
     * May return null, since the field is a boxed Integer.
     */
    public static java.lang.Integer accessAirlineFlightNumber$FG$flightNumber(com.landarix.core.model.flight.AirlineFlightNumber target) {
        return target.flightNumber;
    }

    public static void accessAirlineFlightNumber$FS$airline(com.landarix.core.model.flight.AirlineFlightNumber target, com.landarix.core.model.flight.Airline value) {
        target.airline = value;
    }

    public static void accessAirlineFlightNumber$FS$flightNumber(com.landarix.core.model.flight.AirlineFlightNumber target, java.lang.Integer value) {
        target.flightNumber = value;
    }
}
