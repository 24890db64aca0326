/*
 * Holds one current-conditions response as a plain Jackson-bound bean. Each package-private field
 * is tied by @JsonProperty to its capitalized JSON key, and a matching getter and setter reads or
 * replaces it with no checks or copying. Nothing here converts or validates values: keys missing
 * from the JSON leave scalar fields null, while the two forecast lists start empty. The class
 * implements ConvoResponseModel, so it can stand wherever that type is expected.
 */
package com.landarix.core.two;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.weather.BarometricPressure;
import com.landarix.core.model.weather.ConditionImage;
import com.landarix.core.model.weather.DailyForecast;
import com.landarix.core.model.weather.HourlyForecast;
import com.landarix.core.model.weather.Precipitation;
import com.landarix.core.model.weather.RequestedAttribute;
import com.landarix.core.model.weather.Temperature;
import com.landarix.core.model.weather.UVData;
import com.landarix.core.model.weather.Visibility;
import com.landarix.core.model.weather.WindValue;
import com.landarix.java.sanity.MustExist;

import java.util.ArrayList;
import java.util.List;

public class CurrentConditionsModel implements ConvoResponseModel {
    @MustExist @JsonProperty("ObservationDateAndTime") DateAndTime observationTime;
    @JsonProperty("ConditionsImage") ConditionImage conditionImage;
    @JsonProperty("UVIndex") UVData uvIndex;
    @JsonProperty("ConditionsShortPhrase") String conditionsShortPhrase;
    /**
     * Boxed Integer rather than int, so a response without HumidityPct leaves null here instead of
     * a misleading 0.
     */
    @JsonProperty("HumidityPct") Integer humidityPct;
    @JsonProperty("CurrentTemperature") Temperature currentTemperature;
    @JsonProperty("FeelsLikeTemperature") Temperature feelsLikeTemperature;
    @JsonProperty("Visibility") Visibility visibility;
    @JsonProperty("BarometricPressure") BarometricPressure barometricPressure;
    @JsonProperty("DewPoint") Temperature dewPoint;
    /**
     * The JSON key "Wind" differs from the Java name windSpeed; only the annotated string decides
     * which key is read, so it must match the response exactly.
     */
    @JsonProperty("Wind") WindValue windSpeed;
    @JsonProperty("WindGust") WindValue windGust;
    /**
     * PrecipitationToday fills precipitationDay and Precipitation1Hour fills precipitation1Hour;
     * both have the Precipitation type, so only the key tells them apart.
     */
    @JsonProperty("PrecipitationToday") Precipitation precipitationDay;
    @JsonProperty("Precipitation1Hour") Precipitation precipitation1Hour;
    /**
     * Starts as an empty ArrayList so a response without DailyForecasts gives callers an empty
     * list to iterate; a JSON null or setDayForecasts(null) still replaces it with null.
     */
    @JsonProperty("DailyForecasts") List<DailyForecast> dayForecasts = new ArrayList<>();
    @JsonProperty("HourlyForecasts") List<HourlyForecast> hourlyForecasts = new ArrayList<>();
    @JsonProperty("RequestedAttribute") RequestedAttribute requestedAttribute;

    public DateAndTime getObservationTime() {
        return observationTime;
    }

    public void setObservationTime(DateAndTime observationTime) {
        this.observationTime = observationTime;
    }

    public ConditionImage getConditionImage() {
        return conditionImage;
    }

    public void setConditionImage(ConditionImage conditionImage) {
        this.conditionImage = conditionImage;
    }

    public UVData getUvIndex() {
        return uvIndex;
    }

    public void setUvIndex(UVData uvIndex) {
        this.uvIndex = uvIndex;
    }

    public String getConditionsShortPhrase() {
        return conditionsShortPhrase;
    }

    public void setConditionsShortPhrase(String conditionsShortPhrase) {
        this.conditionsShortPhrase = conditionsShortPhrase;
    }

    public Integer getHumidityPct() {
        return humidityPct;
    }

    public void setHumidityPct(Integer humidityPct) {
        this.humidityPct = humidityPct;
    }

    public Temperature getCurrentTemperature() {
        return currentTemperature;
    }

    public void setCurrentTemperature(Temperature currentTemperature) {
        this.currentTemperature = currentTemperature;
    }

    public Temperature getFeelsLikeTemperature() {
        return feelsLikeTemperature;
    }

    public void setFeelsLikeTemperature(Temperature feelsLikeTemperature) {
        this.feelsLikeTemperature = feelsLikeTemperature;
    }

    public Visibility getVisibility() {
        return visibility;
    }

    public void setVisibility(Visibility visibility) {
        this.visibility = visibility;
    }

    public BarometricPressure getBarometricPressure() {
        return barometricPressure;
    }

    public void setBarometricPressure(BarometricPressure barometricPressure) {
        this.barometricPressure = barometricPressure;
    }

    public Temperature getDewPoint() {
        return dewPoint;
    }

    public void setDewPoint(Temperature dewPoint) {
        this.dewPoint = dewPoint;
    }

    public WindValue getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(WindValue windSpeed) {
        this.windSpeed = windSpeed;
    }

    public WindValue getWindGust() {
        return windGust;
    }

    public void setWindGust(WindValue windGust) {
        this.windGust = windGust;
    }

    public Precipitation getPrecipitationDay() {
        return precipitationDay;
    }

    public void setPrecipitationDay(Precipitation precipitationDay) {
        this.precipitationDay = precipitationDay;
    }

    public Precipitation getPrecipitation1Hour() {
        return precipitation1Hour;
    }

    public void setPrecipitation1Hour(Precipitation precipitation1Hour) {
        this.precipitation1Hour = precipitation1Hour;
    }

    /**
     * Returns the live list, not a copy, so adding or removing entries through it changes this
     * model.
     */
    public List<DailyForecast> getDayForecasts() {
        return dayForecasts;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up
     * here.
     */
    public void setDayForecasts(List<DailyForecast> dayForecasts) {
        this.dayForecasts = dayForecasts;
    }

    /**
     * The same live-list rule as getDayForecasts applies to the hourly list.
     */
    public List<HourlyForecast> getHourlyForecasts() {
        return hourlyForecasts;
    }

    public void setHourlyForecasts(List<HourlyForecast> hourlyForecasts) {
        this.hourlyForecasts = hourlyForecasts;
    }

    public RequestedAttribute getRequestedAttribute() {
        return requestedAttribute;
    }

    public void setRequestedAttribute(RequestedAttribute requestedAttribute) {
        this.requestedAttribute = requestedAttribute;
    }
}
