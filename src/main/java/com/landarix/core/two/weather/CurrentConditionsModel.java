/*
 * Holds one current-weather response: the observed conditions, daily and hourly forecasts, alerts,
 * location and attribution. Jackson fills the fields from the JSON keys named in @JsonProperty.
 * The sibling wrapper class copies them to and from an Android Parcel through direct package-level
 * field access, and callers read or replace them through plain getters and setters. No method here
 * validates or copies anything; each accessor passes the stored reference straight through.
 */
package com.landarix.core.two.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.weather.Alert;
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
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields are package-private and there is no explicit constructor, so the default constructor
 * used by the parcel reader gives empty lists and null for every other field.
 */
public class CurrentConditionsModel implements ConvoResponseModel {

    @JsonProperty("Attribution") Attribution attribution;

    @JsonProperty("BarometricPressure") BarometricPressure barometricPressure;

    @JsonProperty("ConditionsImage") ConditionImage conditionImage;

    @JsonProperty("ConditionsShortPhrase") String conditionsShortPhrase;

    @JsonProperty("CurrentTemperature") Temperature currentTemperature;

    @JsonProperty("DewPoint") Temperature dewPoint;

    @JsonProperty("FeelsLikeTemperature") Temperature feelsLikeTemperature;

    /**
     * A boxed Integer, so an absent humidity stays null instead of reading as 0; the parcel
     * wrapper writes a -1 marker for that null.
     */
    @JsonProperty("HumidityPct") Integer humidityPct;

    @JsonProperty("Location") @MustExist MapLocationSpec location;

    /**
     * The parcel wrapper passes this value to Android's own Parcelable handling rather than to an
     * identity-tracked wrapper.
     */
    @JsonProperty("ObservationDateAndTime") @MustExist DateAndTime observationTime;

    /**
     * There are two Precipitation values: this one for the last hour, and precipitationDay, filled
     * from the PrecipitationToday key.
     */
    @JsonProperty("Precipitation1Hour") Precipitation precipitation1Hour;

    @JsonProperty("PrecipitationToday") Precipitation precipitationDay;

    /**
     * Parcelled by constant name, so renaming a RequestedAttribute constant changes which names
     * this field can be restored from.
     */
    @JsonProperty("RequestedAttribute") RequestedAttribute requestedAttribute;

    @JsonProperty("UVIndex") UVData uvIndex;

    @JsonProperty("Visibility") Visibility visibility;

    @JsonProperty("WindGust") WindValue windGust;

    /**
     * Filled from the JSON key Wind; it uses the same WindValue type as the gust field above.
     */
    @JsonProperty("Wind") WindValue windSpeed;

    /**
     * The three lists start empty, so a model made by the default constructor has no null lists. A
     * null passed to a setter, or restored from a parcel, stays null.
     */
    @JsonProperty("DailyForecasts") List<DailyForecast> dayForecasts = new ArrayList<>();

    @JsonProperty("HourlyForecasts") List<HourlyForecast> hourlyForecasts = new ArrayList<>();

    @JsonProperty("Alerts") List<Alert> alerts = new ArrayList<>();

    /**
     * Returns the live list, so a caller's changes to it alter this model.
     */
    public List<Alert> getAlerts() {
        return alerts;
    }

    public Attribution getAttribution() {
        return attribution;
    }

    public BarometricPressure getBarometricPressure() {
        return barometricPressure;
    }

    public ConditionImage getConditionImage() {
        return conditionImage;
    }

    public String getConditionsShortPhrase() {
        return conditionsShortPhrase;
    }

    public Temperature getCurrentTemperature() {
        return currentTemperature;
    }

    public List<DailyForecast> getDayForecasts() {
        return dayForecasts;
    }

    public Temperature getDewPoint() {
        return dewPoint;
    }

    public Temperature getFeelsLikeTemperature() {
        return feelsLikeTemperature;
    }

    public List<HourlyForecast> getHourlyForecasts() {
        return hourlyForecasts;
    }

    public Integer getHumidityPct() {
        return humidityPct;
    }

    public MapLocationSpec getLocation() {
        return location;
    }

    public DateAndTime getObservationTime() {
        return observationTime;
    }

    public Precipitation getPrecipitation1Hour() {
        return precipitation1Hour;
    }

    public Precipitation getPrecipitationDay() {
        return precipitationDay;
    }

    public RequestedAttribute getRequestedAttribute() {
        return requestedAttribute;
    }

    public UVData getUvIndex() {
        return uvIndex;
    }

    public Visibility getVisibility() {
        return visibility;
    }

    public WindValue getWindGust() {
        return windGust;
    }

    public WindValue getWindSpeed() {
        return windSpeed;
    }

    /**
     * Stores the given list reference as it is, null included; later changes to that list show
     * through getAlerts.
     */
    public void setAlerts(List<Alert> alerts) {
        this.alerts = alerts;
    }

    public void setAttribution(Attribution attribution) {
        this.attribution = attribution;
    }

    public void setBarometricPressure(BarometricPressure barometricPressure) {
        this.barometricPressure = barometricPressure;
    }

    public void setConditionImage(ConditionImage conditionImage) {
        this.conditionImage = conditionImage;
    }

    public void setConditionsShortPhrase(String conditionsShortPhrase) {
        this.conditionsShortPhrase = conditionsShortPhrase;
    }

    public void setCurrentTemperature(Temperature currentTemperature) {
        this.currentTemperature = currentTemperature;
    }

    /**
     * Keeps the caller's list itself; the parcel wrapper later writes -1 if it is null.
     */
    public void setDayForecasts(List<DailyForecast> dayForecasts) {
        this.dayForecasts = dayForecasts;
    }

    public void setDewPoint(Temperature dewPoint) {
        this.dewPoint = dewPoint;
    }

    public void setFeelsLikeTemperature(Temperature feelsLikeTemperature) {
        this.feelsLikeTemperature = feelsLikeTemperature;
    }

    /**
     * Same as setDayForecasts: the reference is kept, and null is allowed.
     */
    public void setHourlyForecasts(List<HourlyForecast> hourlyForecasts) {
        this.hourlyForecasts = hourlyForecasts;
    }

    /**
     * Accepts null, meaning humidity is unknown.
     */
    public void setHumidityPct(Integer humidityPct) {
        this.humidityPct = humidityPct;
    }

    public void setLocation(MapLocationSpec location) {
        this.location = location;
    }

    public void setObservationTime(DateAndTime observationTime) {
        this.observationTime = observationTime;
    }

    public void setPrecipitation1Hour(Precipitation precipitation1Hour) {
        this.precipitation1Hour = precipitation1Hour;
    }

    public void setPrecipitationDay(Precipitation precipitationDay) {
        this.precipitationDay = precipitationDay;
    }

    public void setRequestedAttribute(RequestedAttribute requestedAttribute) {
        this.requestedAttribute = requestedAttribute;
    }

    public void setUvIndex(UVData uvIndex) {
        this.uvIndex = uvIndex;
    }

    public void setVisibility(Visibility visibility) {
        this.visibility = visibility;
    }

    public void setWindGust(WindValue windGust) {
        this.windGust = windGust;
    }

    public void setWindSpeed(WindValue windSpeed) {
        this.windSpeed = windSpeed;
    }
}
