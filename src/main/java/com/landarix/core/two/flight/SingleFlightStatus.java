/*
 * Holds the status of one flight as mapped from JSON by Jackson: labels and summary texts,
 * departure and arrival info, airline flight number, optional code shares and aircraft, a travel
 * state, three time differences and a tail number. Fields are package-private, and the parcel
 * wrapper in this package reads and writes them directly rather than through the accessors.
 * Getters and setters return and store references exactly as given. The travel state enum is tied
 * to its own Jackson serializer and deserializer classes.
 */
package com.landarix.core.two.flight;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.core.util.EnumDeserializer;
import com.landarix.core.util.EnumSerializer;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

@SanityCheck public class SingleFlightStatus {
    @JsonProperty("Aircraft") Aircraft aircraft;
    @JsonProperty("AirlineFlightNumber") @MustExist AirlineFlightNumber airlineFlightNumber;
    @JsonProperty("Arrival") @MustExist DepartureArrivalInfo arrival;
    /**
     * The JSON key is Codeshares with a lower-case s, while the field and its accessors use
     * codeShares.
     */
    @JsonProperty("Codeshares") List<CodeShare> codeShares;
    @JsonProperty("Departure") @MustExist DepartureArrivalInfo departure;
    @JsonProperty("DepartureArrivalText") @MustExist String departureArrivalText;
    @JsonProperty("DeviationInFlightDurationFromScheduled") @MustExist TimeDifference deviationInFlightDurationFromScheduled;
    /**
     * Bound to the JSON key Label, not DisplayLabel.
     */
    @JsonProperty("Label") @MustExist String displayLabel;
    @JsonProperty("FlightId") @MustExist String flightId;
    /**
     * Goes through JSON via the enum's own serializer and deserializer, and through parcels as the
     * constant name.
     */
    @JsonProperty("FlightTravelState") @MustExist FlightTravelState flightTravelState;
    /**
     * Integer, so an absent value stays null, which the parcel wrapper writes as -1.
     */
    @JsonProperty("MatchingCodeshareIndex") Integer matchingCodeshareIndex;
    @JsonProperty("OperationalFlightDuration") @MustExist TimeDifference operationalFlightDuration;
    @JsonProperty("ScheduledFlightDuration") @MustExist TimeDifference scheduledFlightDuration;
    @JsonProperty("SpokenLabel") @MustExist String spokenLabel;
    @JsonProperty("StatusSummary") @MustExist String statusSummary;
    @JsonProperty("StatusSummaryShort") @MustExist String statusSummaryShort;
    @JsonProperty("TailNumber") String tailNumber;


    /**
     * Mapped to JSON by EnumSerializer and from it by FlightTravelStateEnumDeserializer. In
     * parcels a constant is written by name(), so renaming a constant changes what parcels contain
     * and which older parcels can be read back.
     */
    @JsonDeserialize(using = FlightTravelStateEnumDeserializer.class)
    @JsonSerialize(using = EnumSerializer.class)
    public enum FlightTravelState {
        SCHEDULED, CANCELED, DIVERTED, ENROUTE, ARRIVED, UNKNOWN
    }

    public static class FlightTravelStateEnumDeserializer extends EnumDeserializer<FlightTravelState> {
        public FlightTravelStateEnumDeserializer() {
            super(FlightTravelState.class);
        }
    }


    /**
     * An Object containing all available information about the Aircraft involved in the flight.
     */
    public Aircraft getAircraft() {
        return aircraft;
    }

    public AirlineFlightNumber getAirlineFlightNumber() {
        return airlineFlightNumber;
    }

    /**
     * Arrival information of the flight.
     */
    public DepartureArrivalInfo getArrival() {
        return arrival;
    }

    /**
     * If present this List list the Codeshares of the Flight.
     */
    public List<CodeShare> getCodeShares() {
        return codeShares;
    }

    /**
     * Departure information of the flight.
     */
    public DepartureArrivalInfo getDeparture() {
        return departure;
    }

    public String getDepartureArrivalText() {
        return departureArrivalText;
    }

    public TimeDifference getDeviationInFlightDurationFromScheduled() {
        return deviationInFlightDurationFromScheduled;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    public String getFlightId() {
        return flightId;
    }

    /**
     * An enum indicating the current travel state of the flight.
     */
    public FlightTravelState getFlightTravelState() {
        return flightTravelState;
    }

    /**
     * <p><![CDATA[If the FlightNumber matched a Marketing-Flight and not an One-Flight, this is the index of the Codeshare containing the matched number. If there is no Codeshare, it is not present.<br/>E.g. Index 0 means the first Codeshare matched.]]></p>
     */
    public Integer getMatchingCodeshareIndex() {
        return matchingCodeshareIndex;
    }

    public TimeDifference getOperationalFlightDuration() {
        return operationalFlightDuration;
    }

    public TimeDifference getScheduledFlightDuration() {
        return scheduledFlightDuration;
    }

    public String getSpokenLabel() {
        return spokenLabel;
    }

    public String getStatusSummary() {
        return statusSummary;
    }

    public String getStatusSummaryShort() {
        return statusSummaryShort;
    }

    public String getTailNumber() {
        return tailNumber;
    }

    public void setAircraft(Aircraft aircraft) {
        this.aircraft = aircraft;
    }

    public void setAirlineFlightNumber(AirlineFlightNumber airlineFlightNumber) {
        this.airlineFlightNumber = airlineFlightNumber;
    }

    public void setArrival(DepartureArrivalInfo arrival) {
        this.arrival = arrival;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here and in any
     * parcel written afterwards. Null is kept and is written to parcels as -1.
     */
    public void setCodeShares(List<CodeShare> codeShares) {
        this.codeShares = codeShares;
    }

    public void setDeparture(DepartureArrivalInfo departure) {
        this.departure = departure;
    }

    public void setDepartureArrivalText(String departureArrivalText) {
        this.departureArrivalText = departureArrivalText;
    }

    public void setDeviationInFlightDurationFromScheduled(TimeDifference deviationInFlightDurationFromScheduled) {
        this.deviationInFlightDurationFromScheduled = deviationInFlightDurationFromScheduled;
    }

    public void setDisplayLabel(String displayLabel) {
        this.displayLabel = displayLabel;
    }

    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    /**
     * Null is accepted and passes through a parcel as a null name.
     */
    public void setFlightTravelState(FlightTravelState flightTravelState) {
        this.flightTravelState = flightTravelState;
    }

    /**
     * Accepts null, which the parcel wrapper writes as -1.
     */
    public void setMatchingCodeshareIndex(Integer matchingCodeshareIndex) {
        this.matchingCodeshareIndex = matchingCodeshareIndex;
    }

    public void setOperationalFlightDuration(TimeDifference operationalFlightDuration) {
        this.operationalFlightDuration = operationalFlightDuration;
    }

    public void setScheduledFlightDuration(TimeDifference scheduledFlightDuration) {
        this.scheduledFlightDuration = scheduledFlightDuration;
    }

    public void setSpokenLabel(String spokenLabel) {
        this.spokenLabel = spokenLabel;
    }

    public void setStatusSummary(String statusSummary) {
        this.statusSummary = statusSummary;
    }

    public void setStatusSummaryShort(String statusSummaryShort) {
        this.statusSummaryShort = statusSummaryShort;
    }

    public void setTailNumber(String tailNumber) {
        this.tailNumber = tailNumber;
    }
}
