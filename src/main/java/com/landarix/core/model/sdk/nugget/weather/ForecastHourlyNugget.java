/*
 * Holds an hourly weather forecast result, built from a JSON node by the static fromJson. That
 * method first runs the inherited fillFromJson for the fields common to weather results. It then
 * reads the start and end times, the requested attribute and the daily and hourly forecast lists
 * by their keys through one shared HoundMapper. The getters hand back the stored objects and lists
 * themselves.
 */
package com.landarix.core.model.sdk.nugget.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.core.model.sdk.weather.DailyForecast;
import com.landarix.core.model.sdk.weather.HourlyForecast;
import com.landarix.core.model.sdk.weather.RequestedAttribute;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ForecastHourlyNugget extends WeatherNugget{


    @JsonProperty("EndDateAndTime")
    @MustExist
    DateAndTime endDateAndTime;

    @JsonProperty("RequestedAttribute")
    RequestedAttribute requestedAttribute;

    @JsonProperty("StartDateAndTime")
    @MustExist
    DateAndTime startDateAndTime;

    @JsonProperty("DailyForecasts")
    List<DailyForecast> dayForecasts = new ArrayList<DailyForecast>();

    /**
     * The field name differs from its key: it is filled from "HourlyForecasts", and its accessors
     * are getHourlyData and setHourlyData.
     */
    @JsonProperty("HourlyForecasts")
    List<HourlyForecast> hourlyData = new ArrayList<HourlyForecast>();


    /**
     * fillFromJson runs first, so any field of this class it also set would be overwritten by the
     * reads below. Each read sets a different field from a different key.
     */
    public static ForecastHourlyNugget fromJson(JsonNode node){
        ForecastHourlyNugget nugget = new ForecastHourlyNugget();
        HoundMapper mapper = HoundMapper.get();
        fillFromJson(node, nugget);
        nugget.setStartDateAndTime(readObject(mapper, "StartDateAndTime", node, DateAndTime.class));
        nugget.setEndDateAndTime(readObject(mapper, "EndDateAndTime", node, DateAndTime.class));
        nugget.setDayForecasts(readList(mapper, "DailyForecasts", node, DailyForecast.class));
        nugget.setHourlyData(readList(mapper, "HourlyForecasts", node, HourlyForecast.class));
        nugget.setRequestedAttribute(readObject(mapper, "RequestedAttribute", node, RequestedAttribute.class));
        return nugget;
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

    public List<DailyForecast> getDayForecasts() {
        return dayForecasts;
    }

    public void setDayForecasts(List<DailyForecast> dayForecasts) {
        this.dayForecasts = dayForecasts;
    }

    /**
     * This returns the stored list, not a copy, so a caller's changes alter this nugget.
     */
    public List<HourlyForecast> getHourlyData() {
        return hourlyData;
    }

    /**
     * The list is stored as given. Passing null replaces the empty default, and getHourlyData will
     * then return null.
     */
    public void setHourlyData(List<HourlyForecast> hourlyData) {
        this.hourlyData = hourlyData;
    }

    public RequestedAttribute getRequestedAttribute() {
        return requestedAttribute;
    }

    public void setRequestedAttribute(RequestedAttribute requestedAttribute) {
        this.requestedAttribute = requestedAttribute;
    }
}
