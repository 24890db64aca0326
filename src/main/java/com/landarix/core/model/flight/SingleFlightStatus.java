/*
 * Holds the status of one flight and is mapped to and from JSON by Jackson, whose capitalised keys
 * bind to the package-private fields named in each @JsonProperty. SingleFlightStatus$$Parcelable,
 * in the same package, also reads and writes these fields directly. The class is marked
 * @SanityCheck, and most fields carry @MustExist; tailNumber, matchingCodeshareIndex, aircraft and
 * codeShares do not. Each of the seventeen fields has a plain getter and setter that store and
 * return references as they are, with no checks.
 */
package com.landarix.core.model.flight;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.core.util.EnumSerializer;
import com.landarix.core.util.FlightTravelStateEnumDeserializer;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

@SanityCheck
public class SingleFlightStatus {
    /**
     * Fields are package-private, so only code in com.landarix.core.model.flight, such as the
     * Parcelable and the package helper, can assign them without going through the setters.
     */
    @MustExist
    @JsonProperty("Label")
    String displayLabel;

    @MustExist
    @JsonProperty("SpokenLabel")
    String spokenLabel;

    @MustExist
    @JsonProperty("FlightId")
    String flightId;

    @MustExist
    @JsonProperty("DepartureArrivalText")
    String departureArrivalText;

    @JsonProperty("TailNumber")
    String tailNumber;

    @MustExist
    @JsonProperty("ScheduledFlightDuration")
    TimeDifference scheduledFlightDuration;

    @MustExist
    @JsonProperty("OperationalFlightDuration")
    TimeDifference operationalFlightDuration;

    @MustExist
    @JsonProperty("DeviationInFlightDurationFromScheduled")
    TimeDifference deviationInFlightDurationFromScheduled;

    @MustExist
    @JsonProperty("StatusSummary")
    String statusSummary;

    @MustExist
    @JsonProperty("StatusSummaryShort")
    String statusSummaryShort;

    /**
     * Read from JSON through FlightTravelStateEnumDeserializer and written through EnumSerializer
     * instead of Jackson's default enum handling. The two classes must agree on the text form of
     * each constant for a value to round-trip.
     */
    @MustExist
    @JsonDeserialize(using = FlightTravelStateEnumDeserializer.class)
    @JsonSerialize(using = EnumSerializer.class)
    @JsonProperty("FlightTravelState")
    FlightTravelState flightTravelState;

    /**
     * The field is boxed, so JSON without a MatchingCodeshareIndex key leaves it null rather than
     * 0. Callers that unbox it must check for null first.
     */
    @JsonProperty("MatchingCodeshareIndex")
    Integer matchingCodeshareIndex;

    @MustExist
    @JsonProperty("Departure")
    DepartureArrivalInfo departure;

    @MustExist
    @JsonProperty("Arrival")
    DepartureArrivalInfo arrival;

    @JsonProperty("Aircraft")
    Aircraft aircraft;

    @MustExist
    @JsonProperty("AirlineFlightNumber")
    AirlineFlightNumber airlineFlightNumber;

    @JsonProperty("Codeshares")
    List<CodeShare> codeShares;

    public String getFlightId() {
        return flightId;
    }

    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    public void setDisplayLabel(String displayLabel) {
        this.displayLabel = displayLabel;
    }

    public String getSpokenLabel() {
        return spokenLabel;
    }

    public void setSpokenLabel(String spokenLabel) {
        this.spokenLabel = spokenLabel;
    }

    public AirlineFlightNumber getAirlineFlightNumber() {
        return airlineFlightNumber;
    }

    public void setAirlineFlightNumber(AirlineFlightNumber airlineFlightNumber) {
        this.airlineFlightNumber = airlineFlightNumber;
    }

    /**
     * Returns the held list itself, so changes made through the result alter this object. The
     * result is null when no list was set.
     */
    public List<CodeShare> getCodeShares() {
        return codeShares;
    }

    public void setCodeShares(List<CodeShare> codeShares) {
        this.codeShares = codeShares;
    }

    public Integer getMatchingCodeshareIndex() {
        return matchingCodeshareIndex;
    }

    /**
     * No range check against codeShares is made, so any Integer, including null or a negative
     * value, is stored.
     */
    public void setMatchingCodeshareIndex(Integer matchingCodeshareIndex) {
        this.matchingCodeshareIndex = matchingCodeshareIndex;
    }

    public FlightTravelState getFlightTravelState() {
        return flightTravelState;
    }

    public void setFlightTravelState(FlightTravelState flightTravelState) {
        this.flightTravelState = flightTravelState;
    }

    public String getStatusSummary() {
        return statusSummary;
    }

    public void setStatusSummary(String statusSummary) {
        this.statusSummary = statusSummary;
    }

    public String getStatusSummaryShort() {
        return statusSummaryShort;
    }

    public void setStatusSummaryShort(String statusSummaryShort) {
        this.statusSummaryShort = statusSummaryShort;
    }

    public String getDepartureArrivalText() {
        return departureArrivalText;
    }

    public void setDepartureArrivalText(String departureArrivalText) {
        this.departureArrivalText = departureArrivalText;
    }

    public String getTailNumber() {
        return tailNumber;
    }

    public void setTailNumber(String tailNumber) {
        this.tailNumber = tailNumber;
    }

    public Aircraft getAircraft() {
        return aircraft;
    }

    public void setAircraft(Aircraft aircraft) {
        this.aircraft = aircraft;
    }

    public DepartureArrivalInfo getDeparture() {
        return departure;
    }

    public void setDeparture(DepartureArrivalInfo departure) {
        this.departure = departure;
    }

    public DepartureArrivalInfo getArrival() {
        return arrival;
    }

    public void setArrival(DepartureArrivalInfo arrival) {
        this.arrival = arrival;
    }

    public TimeDifference getScheduledFlightDuration() {
        return scheduledFlightDuration;
    }

    public void setScheduledFlightDuration(TimeDifference scheduledFlightDuration) {
        this.scheduledFlightDuration = scheduledFlightDuration;
    }

    public TimeDifference getOperationalFlightDuration() {
        return operationalFlightDuration;
    }

    public void setOperationalFlightDuration(TimeDifference operationalFlightDuration) {
        this.operationalFlightDuration = operationalFlightDuration;
    }

    public TimeDifference getDeviationInFlightDurationFromScheduled() {
        return deviationInFlightDurationFromScheduled;
    }

    public void setDeviationInFlightDurationFromScheduled(TimeDifference deviationInFlightDurationFromScheduled) {
        this.deviationInFlightDurationFromScheduled = deviationInFlightDurationFromScheduled;
    }
}
