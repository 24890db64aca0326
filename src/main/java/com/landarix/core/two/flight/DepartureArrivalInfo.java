/*
 * Describes one end of a flight, departure or arrival, as mapped from JSON. Each field is bound to
 * a capitalized JSON key. Fields marked @MustExist are the ones the @SanityCheck validation
 * requires; airport, baggage claim, diverted-to airport, gate, summary and terminal carry no such
 * mark. Two nested enums use custom Jackson serializers, and DepartureArrivalInfo$$Parcelable
 * copies every field into Parcels by direct field access. The order of the fields here does not
 * matter to parceling, since the parcel order is fixed in that class.
 */
package com.landarix.core.two.flight;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.core.util.EnumDeserializer;
import com.landarix.core.util.EnumSerializer;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SuppressWarnings("unused")
@SanityCheck
public class DepartureArrivalInfo {

    @JsonProperty("Airport")
    Airport airport;

    @JsonProperty("BaggageClaim")
    String baggageClaim;

    /**
     * The required TimeDifference fields are deviationFromScheduled and waitingPeriod.
     */
    @MustExist
    @JsonProperty("DeviationFromScheduled")
    TimeDifference deviationFromScheduled;

    @JsonProperty("DivertedToAirport")
    Airport divertedToAirport;

    @JsonProperty("Gate")
    String gate;

    /**
     * operationalDateTime and scheduledDateTime hold FlightTimes, each with a UTC and a local
     * DateAndTime.
     */
    @MustExist
    @JsonProperty("OperationalDateTime")
    FlightTimes operationalDateTime;

    /**
     * Says which of SCHEDULED, ESTIMATED or ACTUAL the operationalDateTime represents.
     */
    @MustExist
    @JsonProperty("OperationalDateTimeType")
    OperationalDateTimeType operationalDateTimeType;

    @MustExist
    @JsonProperty("ScheduledDateTime")
    FlightTimes scheduledDateTime;

    @MustExist
    @JsonProperty("StateInTimeline")
    StateInTimeline stateInTimeline;

    @JsonProperty("Summary")
    String summary;

    @JsonProperty("Terminal")
    String terminal;

    @MustExist
    @JsonProperty("WaitingPeriod")
    TimeDifference waitingPeriod;

    public Airport getAirport() {
        return airport;
    }

    public String getBaggageClaim() {
        return baggageClaim;
    }

    public TimeDifference getDeviationFromScheduled() {
        return deviationFromScheduled;
    }

    public Airport getDivertedToAirport() {
        return divertedToAirport;
    }

    public String getGate() {
        return gate;
    }

    public FlightTimes getOperationalDateTime() {
        return operationalDateTime;
    }

    public OperationalDateTimeType getOperationalDateTimeType() {
        return operationalDateTimeType;
    }

    public FlightTimes getScheduledDateTime() {
        return scheduledDateTime;
    }

    public StateInTimeline getStateInTimeline() {
        return stateInTimeline;
    }

    public String getSummary() {
        return summary;
    }

    public String getTerminal() {
        return terminal;
    }

    public TimeDifference getWaitingPeriod() {
        return waitingPeriod;
    }

    public void setAirport(Airport airport) {
        this.airport = airport;
    }

    public void setBaggageClaim(String baggageClaim) {
        this.baggageClaim = baggageClaim;
    }

    public void setDeviationFromScheduled(TimeDifference deviationFromScheduled) {
        this.deviationFromScheduled = deviationFromScheduled;
    }

    public void setDivertedToAirport(Airport divertedToAirport) {
        this.divertedToAirport = divertedToAirport;
    }

    public void setGate(String gate) {
        this.gate = gate;
    }

    public void setOperationalDateTime(FlightTimes operationalDateTime) {
        this.operationalDateTime = operationalDateTime;
    }

    public void setOperationalDateTimeType(OperationalDateTimeType operationalDateTimeType) {
        this.operationalDateTimeType = operationalDateTimeType;
    }

    public void setScheduledDateTime(FlightTimes scheduledDateTime) {
        this.scheduledDateTime = scheduledDateTime;
    }

    public void setStateInTimeline(StateInTimeline stateInTimeline) {
        this.stateInTimeline = stateInTimeline;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setWaitingPeriod(TimeDifference waitingPeriod) {
        this.waitingPeriod = waitingPeriod;
    }

    /**
     * JSON reading goes through OperationalDateTimeTypeEnumDeserializer and writing through
     * EnumSerializer, not Jackson's default enum handling. Parcels store the constant name, so
     * renaming a constant affects both paths.
     */
    @JsonDeserialize(using = OperationalDateTimeTypeEnumDeserializer.class)
    @JsonSerialize(using = EnumSerializer.class)
    public enum OperationalDateTimeType {
        SCHEDULED,
        ESTIMATED,
        ACTUAL
    }

    /**
     * StateInTimeline uses the same pair of custom serializers, and its constant names are also
     * what the parcel stores.
     */
    @JsonDeserialize(using = StateInTimelineEnumDeserializer.class)
    @JsonSerialize(using = EnumSerializer.class)
    public enum StateInTimeline {
        UPCOMING,
        DEFUNCT,
        IN_PAST
    }

    public static class StateInTimelineEnumDeserializer extends EnumDeserializer<StateInTimeline> {
        public StateInTimelineEnumDeserializer() {
            super(StateInTimeline.class);
        }
    }

    public static class OperationalDateTimeTypeEnumDeserializer extends EnumDeserializer<OperationalDateTimeType> {
        public OperationalDateTimeTypeEnumDeserializer() {
            super(OperationalDateTimeType.class);
        }
    }
}
