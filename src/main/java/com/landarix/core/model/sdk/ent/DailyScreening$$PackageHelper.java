/*
 * Reads and writes the date string and the screenings list of a DailyScreening directly, bypassing
 * its accessors. References pass through uncopied and unchecked, and a null target throws
 * NullPointerException.
 */
package com.landarix.core.model.sdk.ent;

/**
 * Static get/set pairs for the fields of DailyScreening, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class DailyScreening$$PackageHelper {

    public static java.lang.String accessDailyScreening$FG$date(com.landarix.core.model.sdk.ent.DailyScreening target) {
        return target.date;
    }

    public static java.util.List<com.landarix.core.model.sdk.ent.MovieScreening> accessDailyScreening$FG$screenings(com.landarix.core.model.sdk.ent.DailyScreening target) {
        return target.screenings;
    }

    public static void accessDailyScreening$FS$date(com.landarix.core.model.sdk.ent.DailyScreening target, java.lang.String value) {
        target.date = value;
    }

    /**
     * Passing null leaves screenings null, so later readers cannot assume the list exists.
     */
    public static void accessDailyScreening$FS$screenings(com.landarix.core.model.sdk.ent.DailyScreening target, java.util.List<com.landarix.core.model.sdk.ent.MovieScreening> value) {
        target.screenings = value;
    }
}
