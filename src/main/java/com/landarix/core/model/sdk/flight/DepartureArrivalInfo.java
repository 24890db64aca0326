package com.landarix.core.model.sdk.flight;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.core.util.EnumSerializer;
import com.landarix.core.util.OperationalDateTimeTypeEnumDeserializer;
import com.landarix.core.util.StateInTimelineEnumDeserializer;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

/**
 * <strong>Access</strong>:  Specifies detailed information about either a departure or arrival, before or after the
 * event occurred.
 */
@SanityCheck
public class DepartureArrivalInfo {

    /**
     * Fields are package-private so the package helper and the parcel wrapper can read and write
     * them directly, bypassing the setters.
     */
    @JsonProperty("Summary")
    String summary;

    @JsonProperty("Airport")
    Airport airport;

    /**
     * Normally null unless the flight was diverted; the parcel form writes a null marker for it.
     */
    @JsonProperty("DivertedToAirport")
    Airport divertedToAirport;

    @JsonProperty("Terminal")
    String terminal;

    @JsonProperty("Gate")
    String gate;

    @JsonProperty("BaggageClaim")
    String baggageClaim;

    /**
     * Marked required for the sanity check, along with the type, scheduled time, deviation,
     * timeline state and waiting period. The other six fields may stay null.
     */
    @MustExist
    @JsonProperty("OperationalDateTime")
    FlightTimes operationalDateTime;

    /**
     * Read through a custom enum deserializer and written through EnumSerializer, so JSON text and
     * the Java constant need not match by name.
     */
    @MustExist
    @JsonProperty("OperationalDateTimeType")
    @JsonDeserialize(using = OperationalDateTimeTypeEnumDeserializer.class)
    @JsonSerialize(using = EnumSerializer.class)
    OperationalDateTimeType operationalDateTimeType;

    @MustExist
    @JsonProperty("ScheduledDateTime")
    FlightTimes scheduledDateTime;

    @MustExist
    @JsonProperty("DeviationFromScheduled")
    TimeDifference deviationFromScheduled;

    /**
     * Uses its own deserializer but shares EnumSerializer with the operational time type; changing
     * one side of the pair can break round trips.
     */
    @MustExist
    @JsonProperty("StateInTimeline")
    @JsonDeserialize(using = StateInTimelineEnumDeserializer.class)
    @JsonSerialize(using = EnumSerializer.class)
    StateInTimeline stateInTimeline;

    @MustExist
    @JsonProperty("WaitingPeriod")
    TimeDifference waitingPeriod;

    /**
     * <strong>Access</strong>: Displays a textual string with departure or arrival information.
     */
    public String getSummary() {
        return summary;
    }

    /**
     * Setters store the reference as given, with no null check; a required field set to null is
     * caught only by whatever runs the sanity check.
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * <strong>Access</strong>: Displays the airport where the departure or arrival occurs.
     */
    public Airport getAirport() {
        return airport;
    }

    public void setAirport(Airport airport) {
        this.airport = airport;
    }

    /**
     * <strong>Access</strong>: Identifies the airport to which the flight was diverted.
     */
    public Airport getDivertedToAirport() {
        return divertedToAirport;
    }

    public void setDivertedToAirport(Airport divertedToAirport) {
        this.divertedToAirport = divertedToAirport;
    }

    /**
     * <strong>Access</strong>: Displays the flight's terminal for a departure or arrival.
     */
    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    /**
     * <strong>Access</strong>: When available, identifies the gate of the flight.
     */
    public String getGate() {
        return gate;
    }

    public void setGate(String gate) {
        this.gate = gate;
    }

    /**
     * <strong>Access</strong>: When available, identifies the baggage claim for an arriving flight.
     */
    public String getBaggageClaim() {
        return baggageClaim;
    }

    public void setBaggageClaim(String baggageClaim) {
        this.baggageClaim = baggageClaim;
    }

    /**
     * <strong>Access</strong>: Retrieves the operational departure or arrival times.
     */
    public FlightTimes getOperationalDateTime() {
        return operationalDateTime;
    }

    public void setOperationalDateTime(FlightTimes operationalDateTime) {
        this.operationalDateTime = operationalDateTime;
    }

    /**
     * <strong>Access</strong>: Identifies which kind of time the operational date and time holds.
     */
    public OperationalDateTimeType getOperationalDateTimeType() {
        return operationalDateTimeType;
    }

    public void setOperationalDateTimeType(OperationalDateTimeType operationalDateTimeType) {
        this.operationalDateTimeType = operationalDateTimeType;
    }

    /**
     * <strong>Access</strong>: Retrieves the scheduled departure or arrival time.
     */
    public FlightTimes getScheduledDateTime() {
        return scheduledDateTime;
    }

    public void setScheduledDateTime(FlightTimes scheduledDateTime) {
        this.scheduledDateTime = scheduledDateTime;
    }

    /**
     * <strong>Access</strong>: Returns the time difference between the operational and scheduled departure
     * or arrival time.
     */
    public TimeDifference getDeviationFromScheduled() {
        return deviationFromScheduled;
    }

    public void setDeviationFromScheduled(TimeDifference deviationFromScheduled) {
        this.deviationFromScheduled = deviationFromScheduled;
    }

    /**
     * <strong>Access</strong>: Identifies where the departure or arrival stands in the flight's timeline.
     */
    public StateInTimeline getStateInTimeline() {
        return stateInTimeline;
    }

    public void setStateInTimeline(StateInTimeline stateInTimeline) {
        this.stateInTimeline = stateInTimeline;
    }

    /**
     * <strong>Access</strong>: Returns the waiting period as a time difference.
     */
    public TimeDifference getWaitingPeriod() {
        return waitingPeriod;
    }

    public void setWaitingPeriod(TimeDifference waitingPeriod) {
        this.waitingPeriod = waitingPeriod;
    }
}
