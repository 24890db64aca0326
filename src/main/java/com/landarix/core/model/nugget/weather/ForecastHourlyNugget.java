/*
 * Holds an hourly weather forecast on top of the shared WeatherNugget data: a start and end time,
 * daily and hourly forecast lists and an optional requested attribute. fromJson builds it from a
 * JSON node. The Parcelable wrapper in this package copies the package-private fields directly to
 * and from a Parcel.
 */
package com.landarix.core.model.nugget.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.core.model.weather.DailyForecast;
import com.landarix.core.model.weather.HourlyForecast;
import com.landarix.core.model.weather.RequestedAttribute;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ForecastHourlyNugget extends WeatherNugget {

    /**
     * Fills the inherited fields first through WeatherNugget.fillFromJson, then reads each
     * forecast key with the shared HoundMapper. Each setter replaces the field outright, so the
     * lists end up as whatever readList returns, not the initial empty lists.
     */
    public static ForecastHourlyNugget fromJson(JsonNode node) {
        ForecastHourlyNugget weatherNugget = new ForecastHourlyNugget();
        HoundMapper objectMapper = HoundMapper.get();
        WeatherNugget.fillFromJson(node, weatherNugget);
        weatherNugget.setStartDateAndTime(InformationNugget.readObject(objectMapper, "StartDateAndTime", node, DateAndTime.class));
        weatherNugget.setEndDateAndTime(InformationNugget.readObject(objectMapper, "EndDateAndTime", node, DateAndTime.class));
        weatherNugget.setDayForecasts(InformationNugget.readList(objectMapper, "DailyForecasts", node, DailyForecast.class));
        weatherNugget.setHourlyData(InformationNugget.readList(objectMapper, "HourlyForecasts", node, HourlyForecast.class));
        weatherNugget.setRequestedAttribute(InformationNugget.readObject(objectMapper, "RequestedAttribute", node, RequestedAttribute.class));

        return weatherNugget;
    }

    /**
     * Starts as an empty list, so a nugget created with new has a non-null list until a setter or
     * JSON replaces it.
     */
    @JsonProperty("DailyForecasts")
    List<DailyForecast> dayForecasts = new ArrayList<>();
    @MustExist
    @JsonProperty("EndDateAndTime")
    DateAndTime endDateAndTime;
    @JsonProperty("HourlyForecasts")
    List<HourlyForecast> hourlyData = new ArrayList<>();
    @JsonProperty("RequestedAttribute")
    RequestedAttribute requestedAttribute;
    @MustExist
    @JsonProperty("StartDateAndTime")
    DateAndTime startDateAndTime;

    /**
     * Returns the stored list itself, not a copy, so changes made through it change the nugget.
     */
    public List<DailyForecast> getDayForecasts() {
        return dayForecasts;
    }

    public DateAndTime getEndDateAndTime() {
        return endDateAndTime;
    }

    public List<HourlyForecast> getHourlyData() {
        return hourlyData;
    }

    public RequestedAttribute getRequestedAttribute() {
        return requestedAttribute;
    }

    public DateAndTime getStartDateAndTime() {
        return startDateAndTime;
    }

    public void setDayForecasts(List<DailyForecast> dayForecasts) {
        this.dayForecasts = dayForecasts;
    }

    public void setEndDateAndTime(DateAndTime endDateAndTime) {
        this.endDateAndTime = endDateAndTime;
    }

    public void setHourlyData(List<HourlyForecast> hourlyData) {
        this.hourlyData = hourlyData;
    }

    public void setRequestedAttribute(RequestedAttribute requestedAttribute) {
        this.requestedAttribute = requestedAttribute;
    }

    public void setStartDateAndTime(DateAndTime startDateAndTime) {
        this.startDateAndTime = startDateAndTime;
    }

}
