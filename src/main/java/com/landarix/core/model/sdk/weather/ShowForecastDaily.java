/*
 * Holds one daily forecast result as Jackson binds it from JSON, with each field mapped to a
 * capitalized JSON key by @JsonProperty. The class and several fields carry the SanityCheck and
 * MustExist markers. Fields are package-private, so the parcel wrapper in this package reads and
 * assigns them directly.
 */
package com.landarix.core.model.sdk.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.Attribution;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.core.model.sdk.common.MapLocationSpec;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ShowForecastDaily {

    @JsonProperty("Attribution")
    Attribution attribution;

    @JsonProperty("Location")
    @MustExist
    MapLocationSpec location;

    @JsonProperty("Planner")
    Planner planner;

    @JsonProperty("RequestedAttribute")
    RequestedAttribute requestedAttribute;

    @JsonProperty("EndDateAndTime")
    @MustExist
    DateAndTime requestedEndTime;

    @JsonProperty("StartDateAndTime")
    @MustExist
    DateAndTime requestedStartTime;

    /**
     * Starts as an empty list, so a new object has one until a setter, JSON binding or the parcel
     * reader replaces it; the parcel reader can set it to null.
     */
    @JsonProperty("DailyForecasts")
    @MustExist
    List<DailyForecast> dayForecasts = new ArrayList<>();

    @JsonProperty("Alerts")
    List<Alert> alerts = new ArrayList<>();

    public Attribution getAttribution() {
        return attribution;
    }

    public void setAttribution(Attribution attribution) {
        this.attribution = attribution;
    }

    public MapLocationSpec getLocation() {
        return location;
    }

    public void setLocation(MapLocationSpec location) {
        this.location = location;
    }

    public DateAndTime getRequestedStartTime() {
        return requestedStartTime;
    }

    public void setRequestedStartTime(DateAndTime startTime) {
        this.requestedStartTime = startTime;
    }

    public DateAndTime getRequestedEndTime() {
        return requestedEndTime;
    }

    public void setRequestedEndTime(DateAndTime endTime) {
        this.requestedEndTime = endTime;
    }

    public List<DailyForecast> getDayForecasts() {
        return dayForecasts;
    }

    public void setDayForecasts(List<DailyForecast> dayForecasts) {
        this.dayForecasts = dayForecasts;
    }

    public RequestedAttribute getRequestedAttribute() {
        return requestedAttribute;
    }

    public void setRequestedAttribute(RequestedAttribute requestedAttribute) {
        this.requestedAttribute = requestedAttribute;
    }

    public Planner getPlanner() {
        return this.planner;
    }

    public void setPlanner(Planner planner) {
        this.planner = planner;
    }

    /**
     * Returns the field itself, so callers can add alerts to it. There is no setter, and JSON
     * binding reaches the field through its annotation.
     */
    public List<Alert> getAlerts() {
        return alerts;
    }
}
