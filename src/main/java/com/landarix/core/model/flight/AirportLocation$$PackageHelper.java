/*
 * Gives code in other packages direct read and write access to the six package-private fields of
 * AirportLocation: four Strings and two boxed Double coordinates. Each $FG$ method returns the
 * field named after its last $, and each $FS$ method stores a value into it with no range or null
 * check. A field added to AirportLocation stays unreachable from outside the package until it gets
 * a matching pair here.
 */
package com.landarix.core.model.flight;

/**
 * Static get/set pairs for the fields of AirportLocation, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class AirportLocation$$PackageHelper {

    public static java.lang.String accessAirportLocation$FG$cityName(com.landarix.core.model.flight.AirportLocation target) {
        return target.cityName;
    }

    public static java.lang.String accessAirportLocation$FG$stateAbbreviation(com.landarix.core.model.flight.AirportLocation target) {
        return target.stateAbbreviation;
    }

    public static java.lang.String accessAirportLocation$FG$postalCode(com.landarix.core.model.flight.AirportLocation target) {
        return target.postalCode;
    }

    public static java.lang.String accessAirportLocation$FG$countryName(com.landarix.core.model.flight.AirportLocation target) {
        return target.countryName;
    }

    /**
     * Returns a boxed Double, so callers must handle null before unboxing; auto-unboxing a missing
     * latitude throws NullPointerException.
     */
    public static java.lang.Double accessAirportLocation$FG$latitude(com.landarix.core.model.flight.AirportLocation target) {
        return target.latitude;
    }

    public static java.lang.Double accessAirportLocation$FG$longitude(com.landarix.core.model.flight.AirportLocation target) {
        return target.longitude;
    }

    public static void accessAirportLocation$FS$cityName(com.landarix.core.model.flight.AirportLocation target, java.lang.String value) {
        target.cityName = value;
    }

    public static void accessAirportLocation$FS$stateAbbreviation(com.landarix.core.model.flight.AirportLocation target, java.lang.String value) {
        target.stateAbbreviation = value;
    }

    public static void accessAirportLocation$FS$postalCode(com.landarix.core.model.flight.AirportLocation target, java.lang.String value) {
        target.postalCode = value;
    }

    public static void accessAirportLocation$FS$countryName(com.landarix.core.model.flight.AirportLocation target, java.lang.String value) {
        target.countryName = value;
    }

    /**
     * Accepts null and any double, including values outside the usual -90 to 90 latitude range.
     */
    public static void accessAirportLocation$FS$latitude(com.landarix.core.model.flight.AirportLocation target, java.lang.Double value) {
        target.latitude = value;
    }

    public static void accessAirportLocation$FS$longitude(com.landarix.core.model.flight.AirportLocation target, java.lang.Double value) {
        target.longitude = value;
    }
}
