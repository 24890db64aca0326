/*
 * Static getters (FG) and setters (FS) that read or overwrite single fields of an
 * EntertainmentTheater from code in the same package, reaching the package-private fields directly
 * instead of going through the public accessors. Getters return the stored value as is, and
 * setters assign the argument as is, with no copying, validation or null check on either side. A
 * null target throws NullPointerException on the field access.
 */
package com.landarix.core.model.sdk.ent;

import com.landarix.core.model.sdk.common.MapLocationSpec;

import java.util.List;

/**
 * Holds no state: every method is static and takes the theater to act on as its first argument, so
 * calls on different theaters never interfere.
 */
public class EntertainmentTheater$$PackageHelper {
    /**
     * A String getter returns null when the field was never set or was set to null; no default is
     * substituted.
     */
    public static String accessEntertainmentTheater$FG$dmaName(EntertainmentTheater target) {
        return target.dmaName;
    }

    /**
     * May return null, which stands apart from false and means the value is unknown.
     */
    public static Boolean accessEntertainmentTheater$FG$temporarilyClosed(EntertainmentTheater target) {
        return target.temporarilyClosed;
    }

    public static String accessEntertainmentTheater$FG$phoneNumber(EntertainmentTheater target) {
        return target.phoneNumber;
    }

    public static String accessEntertainmentTheater$FG$locationHint(EntertainmentTheater target) {
        return target.locationHint;
    }

    public static String accessEntertainmentTheater$FG$name(EntertainmentTheater target) {
        return target.name;
    }

    public static Boolean accessEntertainmentTheater$FG$disabledAccessibility(EntertainmentTheater target) {
        return target.disabledAccessibility;
    }

    public static String accessEntertainmentTheater$FG$temporarilyClosedReason(EntertainmentTheater target) {
        return target.temporarilyClosedReason;
    }

    public static String accessEntertainmentTheater$FG$spokenName(EntertainmentTheater target) {
        return target.spokenName;
    }

    public static String accessEntertainmentTheater$FG$displayName(EntertainmentTheater target) {
        return target.displayName;
    }

    public static String accessEntertainmentTheater$FG$specialSeating(EntertainmentTheater target) {
        return target.specialSeating;
    }

    public static MapLocationSpec accessEntertainmentTheater$FG$mapLocation(EntertainmentTheater target) {
        return target.mapLocation;
    }

    public static Boolean accessEntertainmentTheater$FG$listeningDevices(EntertainmentTheater target) {
        return target.listeningDevices;
    }

    /**
     * Boxed result: null means the count is unknown, so unboxing it without a check throws
     * NullPointerException.
     */
    public static Integer accessEntertainmentTheater$FG$numScreens(EntertainmentTheater target) {
        return target.numScreens;
    }

    /**
     * Returns the theater's own list, not a copy, so adding to or removing from the result changes
     * the theater.
     */
    public static List<EntertainmentDistance> accessEntertainmentTheater$FG$distances(EntertainmentTheater target) {
        return target.distances;
    }

    /**
     * Same sharing as the distances getter: the returned list is the one the theater holds.
     */
    public static List<TicketPrice> accessEntertainmentTheater$FG$ticketPrices(EntertainmentTheater target) {
        return target.ticketPrices;
    }

    /**
     * Boxed id that may be null when the theater was built without one.
     */
    public static Integer accessEntertainmentTheater$FG$theaterId(EntertainmentTheater target) {
        return target.theaterId;
    }

    /**
     * Each setter replaces the field with exactly the given value; passing null clears it, and no
     * other field is touched.
     */
    public static void accessEntertainmentTheater$FS$dmaName(EntertainmentTheater target, String value) {
        target.dmaName = value;
    }

    public static void accessEntertainmentTheater$FS$temporarilyClosed(EntertainmentTheater target, Boolean value) {
        target.temporarilyClosed = value;
    }

    public static void accessEntertainmentTheater$FS$phoneNumber(EntertainmentTheater target, String value) {
        target.phoneNumber = value;
    }

    public static void accessEntertainmentTheater$FS$locationHint(EntertainmentTheater target, String value) {
        target.locationHint = value;
    }

    public static void accessEntertainmentTheater$FS$name(EntertainmentTheater target, String value) {
        target.name = value;
    }

    public static void accessEntertainmentTheater$FS$disabledAccessibility(EntertainmentTheater target, Boolean value) {
        target.disabledAccessibility = value;
    }

    public static void accessEntertainmentTheater$FS$temporarilyClosedReason(EntertainmentTheater target, String value) {
        target.temporarilyClosedReason = value;
    }

    public static void accessEntertainmentTheater$FS$spokenName(EntertainmentTheater target, String value) {
        target.spokenName = value;
    }

    public static void accessEntertainmentTheater$FS$displayName(EntertainmentTheater target, String value) {
        target.displayName = value;
    }

    public static void accessEntertainmentTheater$FS$specialSeating(EntertainmentTheater target, String value) {
        target.specialSeating = value;
    }

    /**
     * Stores the reference, so later changes to the passed spec are seen through the theater.
     */
    public static void accessEntertainmentTheater$FS$mapLocation(EntertainmentTheater target, MapLocationSpec value) {
        target.mapLocation = value;
    }

    public static void accessEntertainmentTheater$FS$listeningDevices(EntertainmentTheater target, Boolean value) {
        target.listeningDevices = value;
    }

    public static void accessEntertainmentTheater$FS$numScreens(EntertainmentTheater target, Integer value) {
        target.numScreens = value;
    }

    /**
     * The parameter is a raw List, so its element type is not checked at compile time; an element
     * of the wrong type only fails later, when it is read as an EntertainmentDistance.
     */
    public static void accessEntertainmentTheater$FS$distances(EntertainmentTheater target, List value) {
        target.distances = value;
    }

    /**
     * Also takes a raw List, so nothing here checks that the elements are TicketPrice objects.
     */
    public static void accessEntertainmentTheater$FS$ticketPrices(EntertainmentTheater target, List value) {
        target.ticketPrices = value;
    }

    /**
     * Replaces the id; null is stored as is.
     */
    public static void accessEntertainmentTheater$FS$theaterId(EntertainmentTheater target, Integer value) {
        target.theaterId = value;
    }

}
