/*
 * Holds an hourly forecast response: a start and end time, a location, optional attribution and
 * requested attribute, and lists of daily forecasts, hourly forecasts and alerts. Jackson fills
 * each field from the JSON key named in its @JsonProperty. ShowForecastHourly$$Parcelable, in the
 * same package, reads and writes these package-private fields directly. The start time, end time
 * and location are marked @MustExist, and the class is marked @SanityCheck.
 */
package com.landarix.core.two.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.weather.Alert;
import com.landarix.core.model.weather.DailyForecast;
import com.landarix.core.model.weather.HourlyForecast;
import com.landarix.core.model.weather.RequestedAttribute;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ShowForecastHourly implements ConvoResponseModel {

    @JsonProperty("Attribution")
    Attribution attribution;

    @JsonProperty("EndDateAndTime")
    @MustExist
    DateAndTime endDateAndTime;

    @JsonProperty("Location")
    @MustExist
    MapLocationSpec location;

    @JsonProperty("RequestedAttribute")
    RequestedAttribute requestedAttribute;

    @JsonProperty("StartDateAndTime")
    @MustExist
    DateAndTime startDateAndTime;

    /**
     * The lists start empty, so a response that omits these keys gives empty lists rather than
     * null; a parcel round trip can still set them to null when they were null when written.
     */
    @JsonProperty("DailyForecasts")
    List<DailyForecast> dayForecasts = new ArrayList<DailyForecast>();

    @JsonProperty("HourlyForecasts")
    List<HourlyForecast> hourlyData = new ArrayList<HourlyForecast>();

    @JsonProperty("Alerts")
    List<Alert> alerts = new ArrayList<Alert>();

    /**
     * The getters hand out the stored lists themselves, so changing a returned list changes this
     * model; the lists have no setters.
     */
    public List<Alert> getAlerts() {
        return alerts;
    }

    public Attribution getAttribution() {
        return attribution;
    }

    public List<DailyForecast> getDayForecasts() {
        return dayForecasts;
    }

    public DateAndTime getEndDateAndTime() {
        return endDateAndTime;
    }

    public List<HourlyForecast> getHourlyData() {
        return hourlyData;
    }

    public MapLocationSpec getLocation() {
        return location;
    }

    public RequestedAttribute getRequestedAttribute() {
        return requestedAttribute;
    }

    public DateAndTime getStartDateAndTime() {
        return startDateAndTime;
    }

    public void setAttribution(Attribution val) {
        this.attribution = val;
    }

    public void setEndDateAndTime(DateAndTime val) {
        this.endDateAndTime = val;
    }

    public void setLocation(MapLocationSpec val) {
        this.location = val;
    }

    public void setRequestedAttribute(RequestedAttribute val) {
        this.requestedAttribute = val;
    }

    public void setStartDateAndTime(DateAndTime val) {
        this.startDateAndTime = val;
    }
}
