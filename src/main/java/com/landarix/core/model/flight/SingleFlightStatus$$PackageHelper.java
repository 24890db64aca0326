/*
 * Gives code in any package static read and write access to the package-private fields of
 * SingleFlightStatus, with one pair of static methods per field. Each $FG$ method returns the
 * field's current value straight from the instance passed in, and the matching $FS$ method
 * overwrites it. No state lives in this class, and calls need no particular order. Passing a null
 * instance to any method throws NullPointerException when the field is dereferenced.
 */
package com.landarix.core.model.flight;

import java.util.List;

/** Accessors to access package private fields in SingleFlightStatus class */
public class SingleFlightStatus$$PackageHelper {

    /**
     * Returns the stored reference itself, so a caller that changes the returned TimeDifference
     * changes the one the instance holds. The result is null when the field was never set.
     */
    public static TimeDifference accessSingleFlightStatus$FG$deviationInFlightDurationFromScheduled(SingleFlightStatus instance) {
        return instance.deviationInFlightDurationFromScheduled;
    }

    public static DepartureArrivalInfo accessSingleFlightStatus$FG$departure(SingleFlightStatus instance) {
        return instance.departure;
    }

    public static String accessSingleFlightStatus$FG$spokenLabel(SingleFlightStatus instance) {
        return instance.spokenLabel;
    }

    public static String accessSingleFlightStatus$FG$departureArrivalText(SingleFlightStatus instance) {
        return instance.departureArrivalText;
    }

    public static String accessSingleFlightStatus$FG$statusSummaryShort(SingleFlightStatus instance) {
        return instance.statusSummaryShort;
    }

    public static DepartureArrivalInfo accessSingleFlightStatus$FG$arrival(SingleFlightStatus instance) {
        return instance.arrival;
    }

    public static Aircraft accessSingleFlightStatus$FG$aircraft(SingleFlightStatus instance) {
        return instance.aircraft;
    }

    public static String accessSingleFlightStatus$FG$flightId(SingleFlightStatus instance) {
        return instance.flightId;
    }

    public static String accessSingleFlightStatus$FG$displayLabel(SingleFlightStatus instance) {
        return instance.displayLabel;
    }

    public static AirlineFlightNumber accessSingleFlightStatus$FG$airlineFlightNumber(SingleFlightStatus instance) {
        return instance.airlineFlightNumber;
    }

    public static TimeDifference accessSingleFlightStatus$FG$operationalFlightDuration(SingleFlightStatus instance) {
        return instance.operationalFlightDuration;
    }

    public static String accessSingleFlightStatus$FG$tailNumber(SingleFlightStatus instance) {
        return instance.tailNumber;
    }

    public static FlightTravelState accessSingleFlightStatus$FG$flightTravelState(SingleFlightStatus instance) {
        return instance.flightTravelState;
    }

    public static TimeDifference accessSingleFlightStatus$FG$scheduledFlightDuration(SingleFlightStatus instance) {
        return instance.scheduledFlightDuration;
    }

    /**
     * The field is a boxed Integer, so a value that was never set comes back as null; unboxing
     * that result into an int at the call site would throw NullPointerException.
     */
    public static Integer accessSingleFlightStatus$FG$matchingCodeshareIndex(SingleFlightStatus instance) {
        return instance.matchingCodeshareIndex;
    }

    public static String accessSingleFlightStatus$FG$statusSummary(SingleFlightStatus instance) {
        return instance.statusSummary;
    }

    /**
     * Returns a raw List that points at the same list the instance holds, not a copy. Adding or
     * removing elements through it changes the instance's codeShares, and the result is null when
     * the field was never set.
     */
    public static List accessSingleFlightStatus$FG$codeShares(SingleFlightStatus instance) {
        return instance.codeShares;
    }

    public static void accessSingleFlightStatus$FS$deviationInFlightDurationFromScheduled(SingleFlightStatus instance, TimeDifference deviationInFlightDurationFromScheduled) {
        instance.deviationInFlightDurationFromScheduled = deviationInFlightDurationFromScheduled;
    }

    public static void accessSingleFlightStatus$FS$departure(SingleFlightStatus instance, DepartureArrivalInfo departure) {
        instance.departure = departure;
    }

    public static void accessSingleFlightStatus$FS$spokenLabel(SingleFlightStatus instance, String spokenLabel) {
        instance.spokenLabel = spokenLabel;
    }

    public static void accessSingleFlightStatus$FS$departureArrivalText(SingleFlightStatus instance, String departureArrivalText) {
        instance.departureArrivalText = departureArrivalText;
    }

    public static void accessSingleFlightStatus$FS$statusSummaryShort(SingleFlightStatus instance, String statusSummaryShort) {
        instance.statusSummaryShort = statusSummaryShort;
    }

    public static void accessSingleFlightStatus$FS$arrival(SingleFlightStatus instance, DepartureArrivalInfo arrival) {
        instance.arrival = arrival;
    }

    public static void accessSingleFlightStatus$FS$aircraft(SingleFlightStatus instance, Aircraft aircraft) {
        instance.aircraft = aircraft;
    }

    public static void accessSingleFlightStatus$FS$flightId(SingleFlightStatus instance, String flightId) {
        instance.flightId = flightId;
    }

    public static void accessSingleFlightStatus$FS$displayLabel(SingleFlightStatus instance, String displayLabel) {
        instance.displayLabel = displayLabel;
    }

    public static void accessSingleFlightStatus$FS$airlineFlightNumber(SingleFlightStatus instance, AirlineFlightNumber airlineFlightNumber) {
        instance.airlineFlightNumber = airlineFlightNumber;
    }

    public static void accessSingleFlightStatus$FS$operationalFlightDuration(SingleFlightStatus instance, TimeDifference operationalFlightDuration) {
        instance.operationalFlightDuration = operationalFlightDuration;
    }

    public static void accessSingleFlightStatus$FS$tailNumber(SingleFlightStatus instance, String tailNumber) {
        instance.tailNumber = tailNumber;
    }

    public static void accessSingleFlightStatus$FS$flightTravelState(SingleFlightStatus instance, FlightTravelState flightTravelState) {
        instance.flightTravelState = flightTravelState;
    }

    public static void accessSingleFlightStatus$FS$scheduledFlightDuration(SingleFlightStatus instance, TimeDifference scheduledFlightDuration) {
        instance.scheduledFlightDuration = scheduledFlightDuration;
    }

    /**
     * Null is accepted and stored; SingleFlightStatus$$Parcelable writes a null index as a lone -1
     * marker with no value int after it.
     */
    public static void accessSingleFlightStatus$FS$matchingCodeshareIndex(SingleFlightStatus instance, Integer matchingCodeshareIndex) {
        instance.matchingCodeshareIndex = matchingCodeshareIndex;
    }

    public static void accessSingleFlightStatus$FS$statusSummary(SingleFlightStatus instance, String statusSummary) {
        instance.statusSummary = statusSummary;
    }

    /**
     * The parameter is a raw List, so the compiler does not check element types. Callers must pass
     * only CodeShare or null elements, because SingleFlightStatus$$Parcelable iterates this list
     * as CodeShare and would throw ClassCastException on anything else. The list is stored by
     * reference, so later changes the caller makes to it show up in the instance.
     */
    public static void accessSingleFlightStatus$FS$codeShares(SingleFlightStatus instance, List codeShares) {
        instance.codeShares = codeShares;
    }

}
