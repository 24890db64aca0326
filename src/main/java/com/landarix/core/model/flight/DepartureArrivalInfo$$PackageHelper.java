/*
 * Exposes every field of DepartureArrivalInfo through public static methods: twelve readers named
 * with $FG$ and twelve writers named with $FS$, one pair per field. Each method takes the target
 * instance as its first argument and reads or assigns the package-private field directly, with no
 * checks or conversion. Callers can therefore read or fill the object without going through its
 * bean getters and setters. The class keeps no state of its own.
 */
package com.landarix.core.model.flight;

public class DepartureArrivalInfo$$PackageHelper {

    /**
     * Readers return the field exactly as stored, so a field never assigned yields null. A null
     * info argument throws NullPointerException at the field access.
     */
    public static OperationalDateTimeType accessDepartureArrivalInfo$FG$operationalDateTimeType(DepartureArrivalInfo info) {
        return info.operationalDateTimeType;
    }

    public static StateInTimeline accessDepartureArrivalInfo$FG$stateInTimeline(DepartureArrivalInfo info) {
        return info.stateInTimeline;
    }

    public static Airport accessDepartureArrivalInfo$FG$airport(DepartureArrivalInfo info) {
        return info.airport;
    }

    public static TimeDifference accessDepartureArrivalInfo$FG$deviationFromScheduled(DepartureArrivalInfo info) {
        return info.deviationFromScheduled;
    }

    public static TimeDifference accessDepartureArrivalInfo$FG$waitingPeriod(DepartureArrivalInfo info) {
        return info.waitingPeriod;
    }

    /**
     * operationalDateTime and scheduledDateTime are both FlightTimes, so their readers differ only
     * by name. Calling the wrong one still compiles and quietly returns the other set of times.
     */
    public static FlightTimes accessDepartureArrivalInfo$FG$operationalDateTime(DepartureArrivalInfo info) {
        return info.operationalDateTime;
    }

    public static String accessDepartureArrivalInfo$FG$baggageClaim(DepartureArrivalInfo info) {
        return info.baggageClaim;
    }

    public static String accessDepartureArrivalInfo$FG$gate(DepartureArrivalInfo info) {
        return info.gate;
    }

    public static String accessDepartureArrivalInfo$FG$summary(DepartureArrivalInfo info) {
        return info.summary;
    }

    public static FlightTimes accessDepartureArrivalInfo$FG$scheduledDateTime(DepartureArrivalInfo info) {
        return info.scheduledDateTime;
    }

    public static String accessDepartureArrivalInfo$FG$terminal(DepartureArrivalInfo info) {
        return info.terminal;
    }

    public static Airport accessDepartureArrivalInfo$FG$divertedToAirport(DepartureArrivalInfo info) {
        return info.divertedToAirport;
    }

    /**
     * Writers store the given reference itself, not a copy, so later changes to a passed
     * FlightTimes, Airport or TimeDifference show through the info object. Null is accepted and
     * simply clears the field.
     */
    public static void accessDepartureArrivalInfo$FS$operationalDateTimeType(DepartureArrivalInfo info,
            OperationalDateTimeType operationalDateTimeType) {
        info.operationalDateTimeType = operationalDateTimeType;
    }

    public static void accessDepartureArrivalInfo$FS$stateInTimeline(DepartureArrivalInfo info,
            StateInTimeline stateInTimeline) {
        info.stateInTimeline = stateInTimeline;
    }

    public static void accessDepartureArrivalInfo$FS$airport(DepartureArrivalInfo info, Airport airport) {
        info.airport = airport;
    }

    /**
     * deviationFromScheduled and waitingPeriod are both TimeDifference, just as airport and
     * divertedToAirport are both Airport. Argument types alone cannot catch a mix-up between the
     * writers of such a pair.
     */
    public static void accessDepartureArrivalInfo$FS$deviationFromScheduled(DepartureArrivalInfo info,
            TimeDifference deviationFromScheduled) {
        info.deviationFromScheduled = deviationFromScheduled;
    }

    public static void accessDepartureArrivalInfo$FS$waitingPeriod(DepartureArrivalInfo info,
            TimeDifference waitingPeriod) {
        info.waitingPeriod = waitingPeriod;
    }

    public static void accessDepartureArrivalInfo$FS$operationalDateTime(DepartureArrivalInfo info,
            FlightTimes operationalDateTime) {
        info.operationalDateTime = operationalDateTime;
    }

    public static void accessDepartureArrivalInfo$FS$baggageClaim(DepartureArrivalInfo info, String baggageClaim) {
        info.baggageClaim = baggageClaim;
    }

    public static void accessDepartureArrivalInfo$FS$gate(DepartureArrivalInfo info, String gate) {
        info.gate = gate;
    }

    public static void accessDepartureArrivalInfo$FS$summary(DepartureArrivalInfo info, String summary) {
        info.summary = summary;
    }

    public static void accessDepartureArrivalInfo$FS$scheduledDateTime(DepartureArrivalInfo info,
            FlightTimes scheduledDateTime) {
        info.scheduledDateTime = scheduledDateTime;
    }

    public static void accessDepartureArrivalInfo$FS$terminal(DepartureArrivalInfo info, String terminal) {
        info.terminal = terminal;
    }

    /**
     * divertedToAirport is stored independently of airport; setting one never touches the other.
     */
    public static void accessDepartureArrivalInfo$FS$divertedToAirport(DepartureArrivalInfo info,
            Airport divertedToAirport) {
        info.divertedToAirport = divertedToAirport;
    }
}
