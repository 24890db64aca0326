/*
 * Gives static getter and setter access to the three MovieFilters fields, inTheaters,
 * theaterShowtimes and recentRelease, by reaching the package-private fields directly. Each call
 * takes the target object as its first argument. Nothing is checked, so a null target throws
 * NullPointerException, and any value, null included, is stored as given.
 */
package com.landarix.core.model.sdk.ent;

import java.util.List;

public class MovieFilters$$PackageHelper {

    public static Boolean accessMovieFilters$FG$inTheaters(MovieFilters movieFilters) {
        return movieFilters.inTheaters;
    }

    public static List accessMovieFilters$FG$theaterShowtimes(MovieFilters movieFilters) {
        return movieFilters.theaterShowtimes;
    }

    public static Boolean accessMovieFilters$FG$recentRelease(MovieFilters movieFilters) {
        return movieFilters.recentRelease;
    }

    public static void accessMovieFilters$FS$inTheaters(MovieFilters movieFilters, Boolean value) {
        movieFilters.inTheaters = value;
    }

    public static void accessMovieFilters$FS$theaterShowtimes(MovieFilters movieFilters, List value) {
        movieFilters.theaterShowtimes = value;
    }

    public static void accessMovieFilters$FS$recentRelease(MovieFilters movieFilters, Boolean value) {
        movieFilters.recentRelease = value;
    }
}
