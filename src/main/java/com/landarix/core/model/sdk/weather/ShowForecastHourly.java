/*
 * Holds one hourly weather forecast response: location, start and end times, attribution,
 * requested attribute, alerts, daily forecasts and hourly forecasts. Jackson's JsonProperty
 * annotations map each field to a JSON key such as "HourlyForecasts". The three lists have getters
 * only, and those getters return the stored lists, so callers change them in place.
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
public class ShowForecastHourly {

    @MustExist
    @JsonProperty("Location")
    MapLocationSpec location;

    @JsonProperty("StartDateAndTime")
    @MustExist
    DateAndTime startDateAndTime;

    @JsonProperty("Attribution")
    Attribution attribution;

    @JsonProperty("EndDateAndTime")
    @MustExist
    DateAndTime endDateAndTime;

    @JsonProperty("DailyForecasts")
    List<DailyForecast> dayForecasts;

    @JsonProperty("RequestedAttribute")
    RequestedAttribute requestedAttribute;

    @JsonProperty("Alerts")
    List<Alert> alerts;

    @JsonProperty("HourlyForecasts")
    List<HourlyForecast> hourlyData;

    /**
     * Starts every list empty rather than null, so a new object returns usable lists. Unparceling
     * can still set a list back to null if null was written for it.
     */
    public ShowForecastHourly() {
        dayForecasts = new ArrayList<DailyForecast>();
        hourlyData = new ArrayList<HourlyForecast>();
        alerts = new ArrayList<Alert>();
    }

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

    public DateAndTime getStartDateAndTime() {
        return startDateAndTime;
    }

    public void setStartDateAndTime(DateAndTime startDateAndTime) {
        this.startDateAndTime = startDateAndTime;
    }

    public DateAndTime getEndDateAndTime() {
        return endDateAndTime;
    }

    public void setEndDateAndTime(DateAndTime endDateAndTime) {
        this.endDateAndTime = endDateAndTime;
    }

    /**
     * Returns the stored list, not a copy, so additions made by a caller are seen by every later
     * reader of this object.
     */
    public List<DailyForecast> getDayForecasts() {
        return dayForecasts;
    }

    public List<HourlyForecast> getHourlyData() {
        return hourlyData;
    }

    public List<Alert> getAlerts() {
        return alerts;
    }

    public RequestedAttribute getRequestedAttribute() {
        return requestedAttribute;
    }

    public void setRequestedAttribute(RequestedAttribute requestedAttribute) {
        this.requestedAttribute = requestedAttribute;
    }
}
