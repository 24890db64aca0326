/*
 * Static accessors that read (FG) and overwrite (FS) each package-private field of Planner, one
 * getter and one setter for each of its 19 fields, so callers can reach Planner state through a
 * Planner argument instead of field syntax. Every method works only on the instance passed in and
 * keeps no state of its own. Getters hand back the stored reference, and setters store the
 * argument as given, including null. A null target throws NullPointerException on the field
 * access.
 */
package com.landarix.core.model.sdk.weather;

import com.landarix.core.model.sdk.common.DateAndTime;

import java.util.List;

/**
 * This class contains helper methods used by the parceling process.
 */
public  class Planner$$PackageHelper {
    /**
     * Returns the Temperature object the planner holds, not a copy, so changing it through the
     * result changes the planner too; null when the field is unset or was set to null.
     */
    public static Temperature accessPlanner$FG$maxLowDewPoint(Planner target) {
        return target.maxLowDewPoint;
    }

    public static Temperature accessPlanner$FG$minLowDewPoint(Planner target) {
        return target.minLowDewPoint;
    }

    /**
     * Precipitation getters follow the same rule and return the live reference or null.
     */
    public static Precipitation accessPlanner$FG$maxPrecip(Planner target) {
        return target.maxPrecip;
    }

    public static Temperature accessPlanner$FG$minLowTemp(Planner target) {
        return target.minLowTemp;
    }

    public static Temperature accessPlanner$FG$avgHighDewPoint(Planner target) {
        return target.avgHighDewPoint;
    }

    public static Precipitation accessPlanner$FG$avgPrecip(Planner target) {
        return target.avgPrecip;
    }

    public static Temperature accessPlanner$FG$avgLowTemp(Planner target) {
        return target.avgLowTemp;
    }

    /**
     * The DateAndTime is returned as stored, or null if absent.
     */
    public static DateAndTime accessPlanner$FG$endDateAndTime(Planner target) {
        return target.endDateAndTime;
    }

    public static Temperature accessPlanner$FG$avgLowDewPoint(Planner target) {
        return target.avgLowDewPoint;
    }

    public static Temperature accessPlanner$FG$maxLowTemp(Planner target) {
        return target.maxLowTemp;
    }

    public static Precipitation accessPlanner$FG$minPrecip(Planner target) {
        return target.minPrecip;
    }

    public static Temperature accessPlanner$FG$minHighTemp(Planner target) {
        return target.minHighTemp;
    }

    public static DateAndTime accessPlanner$FG$startDateAndTime(Planner target) {
        return target.startDateAndTime;
    }

    /**
     * Returns the raw List the planner holds. For a Planner built with its no-arg constructor and
     * never reassigned, this is an empty ArrayList rather than null, and adding to it changes the
     * planner.
     */
    public static List accessPlanner$FG$chanceOfs(Planner target) {
        return target.chanceOfs;
    }

    public static Temperature accessPlanner$FG$maxHighDewPoint(Planner target) {
        return target.maxHighDewPoint;
    }

    public static Temperature accessPlanner$FG$minHighDewPoint(Planner target) {
        return target.minHighDewPoint;
    }

    public static Temperature accessPlanner$FG$avgHighTemp(Planner target) {
        return target.avgHighTemp;
    }

    /**
     * Returns the plain String, which may be null.
     */
    public static String accessPlanner$FG$cloudCoverConditions(Planner target) {
        return target.cloudCoverConditions;
    }

    public static Temperature accessPlanner$FG$maxHighTemp(Planner target) {
        return target.maxHighTemp;
    }

    /**
     * Setters store the argument directly, with no null check and no copy, so later changes to the
     * passed object show through the planner.
     */
    public static void accessPlanner$FS$maxLowDewPoint(Planner target, Temperature value) {
        target.maxLowDewPoint = value;
    }

    public static void accessPlanner$FS$minLowDewPoint(Planner target, Temperature value) {
        target.minLowDewPoint = value;
    }

    public static void accessPlanner$FS$maxPrecip(Planner target, Precipitation value) {
        target.maxPrecip = value;
    }

    public static void accessPlanner$FS$minLowTemp(Planner target, Temperature value) {
        target.minLowTemp = value;
    }

    public static void accessPlanner$FS$avgHighDewPoint(Planner target, Temperature value) {
        target.avgHighDewPoint = value;
    }

    public static void accessPlanner$FS$avgPrecip(Planner target, Precipitation value) {
        target.avgPrecip = value;
    }

    public static void accessPlanner$FS$avgLowTemp(Planner target, Temperature value) {
        target.avgLowTemp = value;
    }

    public static void accessPlanner$FS$endDateAndTime(Planner target, DateAndTime value) {
        target.endDateAndTime = value;
    }

    public static void accessPlanner$FS$avgLowDewPoint(Planner target, Temperature value) {
        target.avgLowDewPoint = value;
    }

    public static void accessPlanner$FS$maxLowTemp(Planner target, Temperature value) {
        target.maxLowTemp = value;
    }

    public static void accessPlanner$FS$minPrecip(Planner target, Precipitation value) {
        target.minPrecip = value;
    }

    public static void accessPlanner$FS$minHighTemp(Planner target, Temperature value) {
        target.minHighTemp = value;
    }

    public static void accessPlanner$FS$startDateAndTime(Planner target, DateAndTime value) {
        target.startDateAndTime = value;
    }

    /**
     * Takes a raw List, so the compiler checks no element type. Planner$$Parcelable iterates this
     * list as ChanceOf, so each element needs to be a ChanceOf or null for a parcel write to
     * succeed. Passing null makes the parcel record the list as absent.
     */
    public static void accessPlanner$FS$chanceOfs(Planner target, List value) {
        target.chanceOfs = value;
    }

    public static void accessPlanner$FS$maxHighDewPoint(Planner target, Temperature value) {
        target.maxHighDewPoint = value;
    }

    public static void accessPlanner$FS$minHighDewPoint(Planner target, Temperature value) {
        target.minHighDewPoint = value;
    }

    public static void accessPlanner$FS$avgHighTemp(Planner target, Temperature value) {
        target.avgHighTemp = value;
    }

    /**
     * Null is allowed here; it is written with writeString and read back as null.
     */
    public static void accessPlanner$FS$cloudCoverConditions(Planner target, String value) {
        target.cloudCoverConditions = value;
    }

    public static void accessPlanner$FS$maxHighTemp(Planner target, Temperature value) {
        target.maxHighTemp = value;
    }

}
