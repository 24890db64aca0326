/*
 * Gives code outside com.landarix.core.model.flight direct access to the five package-private
 * String fields of Aircraft. Each $FG$ method returns one field and each $FS$ method assigns one,
 * with no checks or conversion. The field name after the last $ selects the field, so a field
 * added to Aircraft needs its own pair here before outside code can reach it.
 */
package com.landarix.core.model.flight;

/**
 * Static get/set pairs for the fields of Aircraft, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class Aircraft$$PackageHelper {

    /**
     * Returns null for a field that was never set; a null target throws NullPointerException.
     */
    public static java.lang.String accessAircraft$FG$iataCode(com.landarix.core.model.flight.Aircraft target) {
        return target.iataCode;
    }

    public static java.lang.String accessAircraft$FG$icaoCode(com.landarix.core.model.flight.Aircraft target) {
        return target.icaoCode;
    }

    public static java.lang.String accessAircraft$FG$manufacturer(com.landarix.core.model.flight.Aircraft target) {
        return target.manufacturer;
    }

    public static java.lang.String accessAircraft$FG$type(com.landarix.core.model.flight.Aircraft target) {
        return target.type;
    }

    public static java.lang.String accessAircraft$FG$description(com.landarix.core.model.flight.Aircraft target) {
        return target.description;
    }

    /**
     * Assigns the value as given; null clears the field.
     */
    public static void accessAircraft$FS$iataCode(com.landarix.core.model.flight.Aircraft target, java.lang.String value) {
        target.iataCode = value;
    }

    public static void accessAircraft$FS$icaoCode(com.landarix.core.model.flight.Aircraft target, java.lang.String value) {
        target.icaoCode = value;
    }

    public static void accessAircraft$FS$manufacturer(com.landarix.core.model.flight.Aircraft target, java.lang.String value) {
        target.manufacturer = value;
    }

    public static void accessAircraft$FS$type(com.landarix.core.model.flight.Aircraft target, java.lang.String value) {
        target.type = value;
    }

    public static void accessAircraft$FS$description(com.landarix.core.model.flight.Aircraft target, java.lang.String value) {
        target.description = value;
    }
}
