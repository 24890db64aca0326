/*
 * Gives static read and write access to the theater fields of MovieTheater, one $FG$ reader and
 * one $FS$ writer per field, each a bare field access without checks or copies. Only
 * dailyScreenings is declared in MovieTheater itself; the others are inherited, so these accessors
 * depend on those superclass fields being visible from this package. Boxed fields pass null
 * through, and list fields pass the list reference itself.
 */
package com.landarix.core.model.sdk.ent;

/**
 * Static get/set pairs for the fields of MovieTheater, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class MovieTheater$$PackageHelper {

    /**
     * Returns the boxed Integer, so an absent id arrives as null, and unboxing it into an int
     * throws.
     */
    public static java.lang.Integer accessMovieTheater$FG$theaterId(com.landarix.core.model.sdk.ent.MovieTheater target) {
        return target.theaterId;
    }

    public static java.lang.String accessMovieTheater$FG$name(com.landarix.core.model.sdk.ent.MovieTheater target) {
        return target.name;
    }

    /**
     * Reads spokenName, a field separate from name and displayName; the helper never falls back
     * from one to another when a field is null.
     */
    public static java.lang.String accessMovieTheater$FG$spokenName(com.landarix.core.model.sdk.ent.MovieTheater target) {
        return target.spokenName;
    }

    public static java.lang.String accessMovieTheater$FG$displayName(com.landarix.core.model.sdk.ent.MovieTheater target) {
        return target.displayName;
    }

    public static java.lang.String accessMovieTheater$FG$dmaName(com.landarix.core.model.sdk.ent.MovieTheater target) {
        return target.dmaName;
    }

    public static java.lang.String accessMovieTheater$FG$phoneNumber(com.landarix.core.model.sdk.ent.MovieTheater target) {
        return target.phoneNumber;
    }

    /**
     * Boxed like theaterId, so null means no count was given rather than zero screens.
     */
    public static java.lang.Integer accessMovieTheater$FG$numScreens(com.landarix.core.model.sdk.ent.MovieTheater target) {
        return target.numScreens;
    }

    /**
     * Returns the list reference held by the theater; nothing here wraps or copies it.
     */
    public static java.util.List<com.landarix.core.model.sdk.ent.TicketPrice> accessMovieTheater$FG$ticketPrices(com.landarix.core.model.sdk.ent.MovieTheater target) {
        return target.ticketPrices;
    }

    /**
     * Returns the MapLocationSpec object itself, a type from the common package rather than ent.
     */
    public static com.landarix.core.model.sdk.common.MapLocationSpec accessMovieTheater$FG$mapLocation(com.landarix.core.model.sdk.ent.MovieTheater target) {
        return target.mapLocation;
    }

    public static java.lang.String accessMovieTheater$FG$locationHint(com.landarix.core.model.sdk.ent.MovieTheater target) {
        return target.locationHint;
    }

    public static java.lang.String accessMovieTheater$FG$specialSeating(com.landarix.core.model.sdk.ent.MovieTheater target) {
        return target.specialSeating;
    }

    /**
     * This flag and the next two Boolean flags can each be null, true or false; a caller that
     * needs a plain boolean has to decide what null means.
     */
    public static java.lang.Boolean accessMovieTheater$FG$disabledAccessibility(com.landarix.core.model.sdk.ent.MovieTheater target) {
        return target.disabledAccessibility;
    }

    public static java.lang.Boolean accessMovieTheater$FG$listeningDevices(com.landarix.core.model.sdk.ent.MovieTheater target) {
        return target.listeningDevices;
    }

    public static java.lang.Boolean accessMovieTheater$FG$temporarilyClosed(com.landarix.core.model.sdk.ent.MovieTheater target) {
        return target.temporarilyClosed;
    }

    /**
     * The reason string is stored independently of temporarilyClosed; no check ties a reason to a
     * true flag.
     */
    public static java.lang.String accessMovieTheater$FG$temporarilyClosedReason(com.landarix.core.model.sdk.ent.MovieTheater target) {
        return target.temporarilyClosedReason;
    }

    public static java.util.List<com.landarix.core.model.sdk.ent.EntertainmentDistance> accessMovieTheater$FG$distances(com.landarix.core.model.sdk.ent.MovieTheater target) {
        return target.distances;
    }

    /**
     * Reads the one field MovieTheater declares itself, which starts as an empty list but may be
     * null after an $FS$ call with null.
     */
    public static java.util.List<com.landarix.core.model.sdk.ent.DailyScreening> accessMovieTheater$FG$dailyScreenings(com.landarix.core.model.sdk.ent.MovieTheater target) {
        return target.dailyScreenings;
    }

    /**
     * Assigns the id as given, with no check for null or for duplicates among theaters.
     */
    public static void accessMovieTheater$FS$theaterId(com.landarix.core.model.sdk.ent.MovieTheater target, java.lang.Integer value) {
        target.theaterId = value;
    }

    public static void accessMovieTheater$FS$name(com.landarix.core.model.sdk.ent.MovieTheater target, java.lang.String value) {
        target.name = value;
    }

    public static void accessMovieTheater$FS$spokenName(com.landarix.core.model.sdk.ent.MovieTheater target, java.lang.String value) {
        target.spokenName = value;
    }

    public static void accessMovieTheater$FS$displayName(com.landarix.core.model.sdk.ent.MovieTheater target, java.lang.String value) {
        target.displayName = value;
    }

    public static void accessMovieTheater$FS$dmaName(com.landarix.core.model.sdk.ent.MovieTheater target, java.lang.String value) {
        target.dmaName = value;
    }

    public static void accessMovieTheater$FS$phoneNumber(com.landarix.core.model.sdk.ent.MovieTheater target, java.lang.String value) {
        target.phoneNumber = value;
    }

    public static void accessMovieTheater$FS$numScreens(com.landarix.core.model.sdk.ent.MovieTheater target, java.lang.Integer value) {
        target.numScreens = value;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through the theater.
     */
    public static void accessMovieTheater$FS$ticketPrices(com.landarix.core.model.sdk.ent.MovieTheater target, java.util.List<com.landarix.core.model.sdk.ent.TicketPrice> value) {
        target.ticketPrices = value;
    }

    /**
     * Replaces the whole location object; passing null removes it.
     */
    public static void accessMovieTheater$FS$mapLocation(com.landarix.core.model.sdk.ent.MovieTheater target, com.landarix.core.model.sdk.common.MapLocationSpec value) {
        target.mapLocation = value;
    }

    public static void accessMovieTheater$FS$locationHint(com.landarix.core.model.sdk.ent.MovieTheater target, java.lang.String value) {
        target.locationHint = value;
    }

    public static void accessMovieTheater$FS$specialSeating(com.landarix.core.model.sdk.ent.MovieTheater target, java.lang.String value) {
        target.specialSeating = value;
    }

    public static void accessMovieTheater$FS$disabledAccessibility(com.landarix.core.model.sdk.ent.MovieTheater target, java.lang.Boolean value) {
        target.disabledAccessibility = value;
    }

    public static void accessMovieTheater$FS$listeningDevices(com.landarix.core.model.sdk.ent.MovieTheater target, java.lang.Boolean value) {
        target.listeningDevices = value;
    }

    /**
     * Setting this flag does not touch temporarilyClosedReason; the two are written separately.
     */
    public static void accessMovieTheater$FS$temporarilyClosed(com.landarix.core.model.sdk.ent.MovieTheater target, java.lang.Boolean value) {
        target.temporarilyClosed = value;
    }

    public static void accessMovieTheater$FS$temporarilyClosedReason(com.landarix.core.model.sdk.ent.MovieTheater target, java.lang.String value) {
        target.temporarilyClosedReason = value;
    }

    public static void accessMovieTheater$FS$distances(com.landarix.core.model.sdk.ent.MovieTheater target, java.util.List<com.landarix.core.model.sdk.ent.EntertainmentDistance> value) {
        target.distances = value;
    }

    /**
     * A null here replaces the empty default list, so getDailyScreenings then returns null.
     */
    public static void accessMovieTheater$FS$dailyScreenings(com.landarix.core.model.sdk.ent.MovieTheater target, java.util.List<com.landarix.core.model.sdk.ent.DailyScreening> value) {
        target.dailyScreenings = value;
    }
}
