/*
 * Holds a daily-forecast response for a requested time span and location: the day forecasts,
 * alerts, an optional planner, attribution and the attribute asked about. Jackson fills it from
 * the JSON keys given in @JsonProperty. The sibling wrapper copies the package-private fields to
 * and from a Parcel, and the getters and setters pass references through unchanged.
 */
package com.landarix.core.two.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.weather.Alert;
import com.landarix.core.model.weather.DailyForecast;
import com.landarix.core.model.weather.Planner;
import com.landarix.core.model.weather.RequestedAttribute;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ShowForecastDaily implements ConvoResponseModel {

    @JsonProperty("Attribution") Attribution attribution;

    /**
     * Starts empty, so a model made by the default constructor has a list here; a null set or
     * parcelled in stays null.
     */
    @JsonProperty("DailyForecasts") @MustExist List<DailyForecast> dayForecasts = new ArrayList<>();

    @JsonProperty("Alerts") List<Alert> alerts = new ArrayList<>();

    /**
     * The start of the requested span; its end comes from the EndDateAndTime key below.
     */
    @JsonProperty("StartDateAndTime") @MustExist DateAndTime requestedStartTime;

    @JsonProperty("EndDateAndTime") @MustExist DateAndTime requestedEndTime;

    @JsonProperty("Location") @MustExist MapLocationSpec location;

    @JsonProperty("Planner") Planner planner;

    @JsonProperty("RequestedAttribute") RequestedAttribute requestedAttribute;

    public List<Alert> getAlerts() {
        return alerts;
    }

    public Attribution getAttribution() {
        return attribution;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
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
     * Keeps the reference it is given, null included.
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
