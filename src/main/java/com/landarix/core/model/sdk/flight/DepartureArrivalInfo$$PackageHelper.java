/*
 * Gives static read and write access to each of the twelve fields of DepartureArrivalInfo: an FG
 * method returns a field and an FS method assigns it. Each method touches the field directly, so
 * the model's own getters and setters are bypassed and nothing is checked, copied or converted
 * along the way. The fields have package access, so these methods compile only inside this
 * package, and they let code elsewhere reach the fields through public static calls.
 */
package com.landarix.core.model.sdk.flight;

/**
 * Holds no state and is never instantiated by the shown code; each method works only on the model
 * instance passed to it.
 */
public class DepartureArrivalInfo$$PackageHelper {
    /**
     * Readers return the stored reference itself, so changes made through a returned FlightTimes
     * show up in the model. A null model argument throws NullPointerException on the field access.
     */
    public static FlightTimes accessDepartureArrivalInfo$FG$operationalDateTime(DepartureArrivalInfo departureArrivalInfo) {
        return departureArrivalInfo.operationalDateTime;
    }

    public static OperationalDateTimeType accessDepartureArrivalInfo$FG$operationalDateTimeType(DepartureArrivalInfo departureArrivalInfo) {
        return departureArrivalInfo.operationalDateTimeType;
    }

    public static String accessDepartureArrivalInfo$FG$terminal(DepartureArrivalInfo departureArrivalInfo) {
        return departureArrivalInfo.terminal;
    }

    public static StateInTimeline accessDepartureArrivalInfo$FG$stateInTimeline(DepartureArrivalInfo departureArrivalInfo) {
        return departureArrivalInfo.stateInTimeline;
    }

    public static Airport accessDepartureArrivalInfo$FG$airport(DepartureArrivalInfo departureArrivalInfo) {
        return departureArrivalInfo.airport;
    }

    /**
     * Returns null when no diversion airport was set; no default is substituted.
     */
    public static Airport accessDepartureArrivalInfo$FG$divertedToAirport(DepartureArrivalInfo departureArrivalInfo) {
        return departureArrivalInfo.divertedToAirport;
    }

    public static String accessDepartureArrivalInfo$FG$summary(DepartureArrivalInfo departureArrivalInfo) {
        return departureArrivalInfo.summary;
    }

    public static FlightTimes accessDepartureArrivalInfo$FG$scheduledDateTime(DepartureArrivalInfo departureArrivalInfo) {
        return departureArrivalInfo.scheduledDateTime;
    }

    public static String accessDepartureArrivalInfo$FG$baggageClaim(DepartureArrivalInfo departureArrivalInfo) {
        return departureArrivalInfo.baggageClaim;
    }

    public static String accessDepartureArrivalInfo$FG$gate(DepartureArrivalInfo departureArrivalInfo) {
        return departureArrivalInfo.gate;
    }

    public static TimeDifference accessDepartureArrivalInfo$FG$deviationFromScheduled(DepartureArrivalInfo departureArrivalInfo) {
        return departureArrivalInfo.deviationFromScheduled;
    }

    public static TimeDifference accessDepartureArrivalInfo$FG$waitingPeriod(DepartureArrivalInfo departureArrivalInfo) {
        return departureArrivalInfo.waitingPeriod;
    }

    /**
     * Writers store the value as given, null included. No check runs here, even for fields the
     * model annotates with MustExist, so a null can be placed where the model expects a value.
     */
    public static void accessDepartureArrivalInfo$FS$operationalDateTime(DepartureArrivalInfo departureArrivalInfo, FlightTimes value) {
        departureArrivalInfo.operationalDateTime = value;
    }

    public static void accessDepartureArrivalInfo$FS$operationalDateTimeType(DepartureArrivalInfo departureArrivalInfo, OperationalDateTimeType value) {
        departureArrivalInfo.operationalDateTimeType = value;
    }

    public static void accessDepartureArrivalInfo$FS$terminal(DepartureArrivalInfo departureArrivalInfo, String value) {
        departureArrivalInfo.terminal = value;
    }

    public static void accessDepartureArrivalInfo$FS$stateInTimeline(DepartureArrivalInfo departureArrivalInfo, StateInTimeline value) {
        departureArrivalInfo.stateInTimeline = value;
    }

    public static void accessDepartureArrivalInfo$FS$airport(DepartureArrivalInfo departureArrivalInfo, Airport value) {
        departureArrivalInfo.airport = value;
    }

    public static void accessDepartureArrivalInfo$FS$divertedToAirport(DepartureArrivalInfo departureArrivalInfo, Airport value) {
        departureArrivalInfo.divertedToAirport = value;
    }

    public static void accessDepartureArrivalInfo$FS$summary(DepartureArrivalInfo departureArrivalInfo, String value) {
        departureArrivalInfo.summary = value;
    }

    public static void accessDepartureArrivalInfo$FS$scheduledDateTime(DepartureArrivalInfo departureArrivalInfo, FlightTimes value) {
        departureArrivalInfo.scheduledDateTime = value;
    }

    public static void accessDepartureArrivalInfo$FS$baggageClaim(DepartureArrivalInfo departureArrivalInfo, String value) {
        departureArrivalInfo.baggageClaim = value;
    }

    public static void accessDepartureArrivalInfo$FS$gate(DepartureArrivalInfo departureArrivalInfo, String value) {
        departureArrivalInfo.gate = value;
    }

    public static void accessDepartureArrivalInfo$FS$deviationFromScheduled(DepartureArrivalInfo departureArrivalInfo, TimeDifference value) {
        departureArrivalInfo.deviationFromScheduled = value;
    }

    /**
     * The FS methods mirror the FG methods one for one. A field added to the model has no access
     * here until a matching pair is added.
     */
    public static void accessDepartureArrivalInfo$FS$waitingPeriod(DepartureArrivalInfo departureArrivalInfo, TimeDifference value) {
        departureArrivalInfo.waitingPeriod = value;
    }
}
