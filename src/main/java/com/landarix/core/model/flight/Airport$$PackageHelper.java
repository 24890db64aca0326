/*
 * Exposes the package-private fields of Airport to other packages: four Strings plus the
 * AirportLocation reference. Each field has an $FG$ method that returns it and an $FS$ method that
 * assigns it, both without checks. The name after the last $ picks the field, so each new Airport
 * field needs its own pair here.
 */
package com.landarix.core.model.flight;

/**
 * Static get/set pairs for the fields of Airport, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class Airport$$PackageHelper {

    public static java.lang.String accessAirport$FG$iataCode(com.landarix.core.model.flight.Airport target) {
        return target.iataCode;
    }

    public static java.lang.String accessAirport$FG$icaoCode(com.landarix.core.model.flight.Airport target) {
        return target.icaoCode;
    }

    public static java.lang.String accessAirport$FG$name(com.landarix.core.model.flight.Airport target) {
        return target.name;
    }

    public static java.lang.String accessAirport$FG$timeZone(com.landarix.core.model.flight.Airport target) {
        return target.timeZone;
    }

    /**
     * Hands back the stored AirportLocation itself, not a copy, so edits to it change the location
     * of the Airport.
     */
    public static com.landarix.core.model.flight.AirportLocation accessAirport$FG$location(com.landarix.core.model.flight.Airport target) {
        return target.location;
    }

    public static void accessAirport$FS$iataCode(com.landarix.core.model.flight.Airport target, java.lang.String value) {
        target.iataCode = value;
    }

    public static void accessAirport$FS$icaoCode(com.landarix.core.model.flight.Airport target, java.lang.String value) {
        target.icaoCode = value;
    }

    public static void accessAirport$FS$name(com.landarix.core.model.flight.Airport target, java.lang.String value) {
        target.name = value;
    }

    public static void accessAirport$FS$timeZone(com.landarix.core.model.flight.Airport target, java.lang.String value) {
        target.timeZone = value;
    }

    /**
     * Replaces the whole location reference; null removes it.
     */
    public static void accessAirport$FS$location(com.landarix.core.model.flight.Airport target, com.landarix.core.model.flight.AirportLocation value) {
        target.location = value;
    }
}
