/*
 * Holds the departure or arrival details of a flight. These are the airport and any diverted-to
 * airport, terminal, gate, baggage claim, a summary text, scheduled and operational FlightTimes,
 * the operational time type, a state-in-timeline value and two TimeDifference values. Jackson maps
 * each field from a capitalized JSON key, using custom classes for the two enum fields. The class
 * carries @SanityCheck, with six fields flagged @MustExist. The fields are package-private, so
 * same-package code such as the PackageHelper and Parcelable classes reads and writes them
 * directly, and the public getters and setters are plain pass-throughs.
 */
package com.landarix.core.model.flight;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.core.util.EnumSerializer;
import com.landarix.core.util.OperationalDateTimeTypeEnumDeserializer;
import com.landarix.core.util.StateInTimelineEnumDeserializer;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class DepartureArrivalInfo {

    @JsonProperty("Airport")
    Airport airport;

    @JsonProperty("BaggageClaim")
    String baggageClaim;

    @JsonProperty("DeviationFromScheduled")
    @MustExist
    TimeDifference deviationFromScheduled;

    @JsonProperty("DivertedToAirport")
    Airport divertedToAirport;

    @JsonProperty("Gate")
    String gate;

    @JsonProperty("OperationalDateTime")
    @MustExist
    FlightTimes operationalDateTime;

    @JsonProperty("OperationalDateTimeType")
    @JsonDeserialize(using = OperationalDateTimeTypeEnumDeserializer.class)
    @JsonSerialize(using = EnumSerializer.class)
    @MustExist
    OperationalDateTimeType operationalDateTimeType;

    @JsonProperty("ScheduledDateTime")
    @MustExist
    FlightTimes scheduledDateTime;

    @JsonProperty("StateInTimeline")
    @JsonDeserialize(using = StateInTimelineEnumDeserializer.class)
    @JsonSerialize(using = EnumSerializer.class)
    @MustExist
    StateInTimeline stateInTimeline;

    @JsonProperty("Summary")
    String summary;

    @JsonProperty("Terminal")
    String terminal;

    @JsonProperty("WaitingPeriod")
    @MustExist
    TimeDifference waitingPeriod;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Airport getAirport() {
        return airport;
    }

    public void setAirport(Airport airport) {
        this.airport = airport;
    }

    public Airport getDivertedToAirport() {
        return divertedToAirport;
    }

    public void setDivertedToAirport(Airport divertedToAirport) {
        this.divertedToAirport = divertedToAirport;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getGate() {
        return gate;
    }

    public void setGate(String gate) {
        this.gate = gate;
    }

    public String getBaggageClaim() {
        return baggageClaim;
    }

    public void setBaggageClaim(String baggageClaim) {
        this.baggageClaim = baggageClaim;
    }

    public FlightTimes getOperationalDateTime() {
        return operationalDateTime;
    }

    public void setOperationalDateTime(FlightTimes operationalDateTime) {
        this.operationalDateTime = operationalDateTime;
    }

    public OperationalDateTimeType getOperationalDateTimeType() {
        return operationalDateTimeType;
    }

    public void setOperationalDateTimeType(OperationalDateTimeType operationalDateTimeType) {
        this.operationalDateTimeType = operationalDateTimeType;
    }

    public FlightTimes getScheduledDateTime() {
        return scheduledDateTime;
    }

    public void setScheduledDateTime(FlightTimes scheduledDateTime) {
        this.scheduledDateTime = scheduledDateTime;
    }

    public TimeDifference getDeviationFromScheduled() {
        return deviationFromScheduled;
    }

    public void setDeviationFromScheduled(TimeDifference deviationFromScheduled) {
        this.deviationFromScheduled = deviationFromScheduled;
    }

    public StateInTimeline getStateInTimeline() {
        return stateInTimeline;
    }

    public void setStateInTimeline(StateInTimeline stateInTimeline) {
        this.stateInTimeline = stateInTimeline;
    }

    public TimeDifference getWaitingPeriod() {
        return waitingPeriod;
    }

    public void setWaitingPeriod(TimeDifference waitingPeriod) {
        this.waitingPeriod = waitingPeriod;
    }
}
