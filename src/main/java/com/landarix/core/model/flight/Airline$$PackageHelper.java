/*
 * Exposes the four package-private String fields of Airline to code in other packages. Each $FG$
 * method returns the field named after its last $, and each $FS$ method assigns it without checks.
 * A field added to Airline needs a matching pair here before that outside code can reach it.
 */
package com.landarix.core.model.flight;

/**
 * Static get/set pairs for the fields of Airline, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class Airline$$PackageHelper {

    /**
     * A null target throws NullPointerException; an unset field comes back null.
     */
    public static java.lang.String accessAirline$FG$iataCode(com.landarix.core.model.flight.Airline target) {
        return target.iataCode;
    }

    public static java.lang.String accessAirline$FG$icaoCode(com.landarix.core.model.flight.Airline target) {
        return target.icaoCode;
    }

    public static java.lang.String accessAirline$FG$name(com.landarix.core.model.flight.Airline target) {
        return target.name;
    }

    public static java.lang.String accessAirline$FG$spokenName(com.landarix.core.model.flight.Airline target) {
        return target.spokenName;
    }

    public static void accessAirline$FS$iataCode(com.landarix.core.model.flight.Airline target, java.lang.String value) {
        target.iataCode = value;
    }

    public static void accessAirline$FS$icaoCode(com.landarix.core.model.flight.Airline target, java.lang.String value) {
        target.icaoCode = value;
    }

    public static void accessAirline$FS$name(com.landarix.core.model.flight.Airline target, java.lang.String value) {
        target.name = value;
    }

    /**
     * Null is stored as given.
     */
    public static void accessAirline$FS$spokenName(com.landarix.core.model.flight.Airline target, java.lang.String value) {
        target.spokenName = value;
    }
}
