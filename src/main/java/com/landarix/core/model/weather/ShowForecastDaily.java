/*
 * Holds one daily-forecast response, with Jackson filling package-private fields from the JSON
 * keys in @JsonProperty and getters and setters exposing them. The package-private fields let
 * ShowForecastDaily$$Parcelable assign them directly. The class carries @SanityCheck, and
 * location, both requested times and the daily forecasts are marked @MustExist. Unlike
 * ShowCurrentConditions, it does not implement SanityCheckable and defines no sanityCheck method.
 */
package com.landarix.core.model.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ShowForecastDaily {

    @JsonProperty("Attribution")
    Attribution attribution;
    @MustExist
    @JsonProperty("Location")
    MapLocationSpec location;
    @JsonProperty("Planner")
    Planner planner;
    @JsonProperty("RequestedAttribute")
    RequestedAttribute requestedAttribute;
    /**
     * The JSON keys "EndDateAndTime" and "StartDateAndTime" fill the requested end and start
     * fields.
     */
    @MustExist
    @JsonProperty("EndDateAndTime")
    DateAndTime requestedEndTime;
    @MustExist
    @JsonProperty("StartDateAndTime")
    DateAndTime requestedStartTime;
    /**
     * This list starts empty rather than null and becomes null only through the setter or a parcel
     * that recorded -1.
     */
    @MustExist
    @JsonProperty("DailyForecasts")
    List<DailyForecast> dayForecasts = new ArrayList<DailyForecast>();
    @JsonProperty("Alerts")
    List<Alert> alerts = new ArrayList<Alert>();


    public List<Alert> getAlerts() {
        return alerts;
    }

    public Attribution getAttribution() {
        return attribution;
    }

    public List<DailyForecast> getDayForecasts() {
        return dayForecasts;
    }

    public MapLocationSpec getLocation() {
        return location;
    }

    public Planner getPlanner() {
        return planner;
    }

    public RequestedAttribute getRequestedAttribute() {
        return requestedAttribute;
    }

    public DateAndTime getRequestedEndTime() {
        return requestedEndTime;
    }

    public DateAndTime getRequestedStartTime() {
        return requestedStartTime;
    }

    public void setAttribution(Attribution attribution) {
        this.attribution = attribution;
    }

    /**
     * The reference is stored without copying, so the caller and this object share one list.
     */
    public void setDayForecasts(List<DailyForecast> dayForecasts) {
        this.dayForecasts = dayForecasts;
    }

    public void setLocation(MapLocationSpec location) {
        this.location = location;
    }

    public void setPlanner(Planner planner) {
        this.planner = planner;
    }

    public void setRequestedAttribute(RequestedAttribute requestedAttribute) {
        this.requestedAttribute = requestedAttribute;
    }

    public void setRequestedEndTime(DateAndTime requestedEndTime) {
        this.requestedEndTime = requestedEndTime;
    }

    public void setRequestedStartTime(DateAndTime requestedStartTime) {
        this.requestedStartTime = requestedStartTime;
    }
}
