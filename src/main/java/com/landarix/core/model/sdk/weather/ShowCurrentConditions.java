/*
 * Holds a current-conditions weather response as Jackson binds it: the observation location and
 * time, temperatures, pressure, wind, precipitation, UV, visibility, an image and a short phrase,
 * plus lists of daily forecasts, hourly forecasts and alerts. Location and observation time are
 * marked @MustExist, and sanityCheck adds a rule the marker cannot express: at least two daily
 * forecasts. Every field except the three lists may be null, so callers must test before use. The
 * setters store the caller's references, not copies.
 */
package com.landarix.core.model.sdk.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.Attribution;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.core.model.sdk.common.MapLocationSpec;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityCheckable;
import com.landarix.java.sanity.SanityException;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ShowCurrentConditions implements SanityCheckable {

    /**
     * Optional, and null when absent, like every other field that is not a list.
     */
    @JsonProperty("Attribution")
    Attribution attribution;
    @JsonProperty("BarometricPressure")
    BarometricPressure barometricPressure;
    @JsonProperty("ConditionsImage")
    ConditionImage conditionImage;
    @JsonProperty("ConditionsShortPhrase")
    String conditionsShortPhrase;
    /**
     * Current, dew point and feels-like readings share the Temperature type, each bound from its
     * own key.
     */
    @JsonProperty("CurrentTemperature")
    Temperature currentTemperature;
    @JsonProperty("DewPoint")
    Temperature dewPoint;
    @JsonProperty("FeelsLikeTemperature")
    Temperature feelsLikeTemperature;
    /**
     * A boxed percentage: null means it was not reported, and no 0 to 100 range check is made.
     */
    @JsonProperty("HumidityPct")
    Integer humidityPct;
    @MustExist
    @JsonProperty("Location")
    MapLocationSpec location;
    /**
     * Bound from "ObservationDateAndTime", although the field and its accessors say
     * observationTime.
     */
    @MustExist
    @JsonProperty("ObservationDateAndTime")
    DateAndTime observationTime;
    /**
     * Two separate Precipitation objects, one for the last hour and one for the day. The second is
     * bound from "PrecipitationToday" but named precipitationDay.
     */
    @JsonProperty("Precipitation1Hour")
    Precipitation precipitation1Hour;
    @JsonProperty("PrecipitationToday")
    Precipitation precipitationDay;
    /**
     * Converted through RequestedAttributeDeserializer by the enum's own annotation. It stays null
     * when the key is missing.
     */
    @JsonProperty("RequestedAttribute")
    RequestedAttribute requestedAttribute;
    @JsonProperty("UVIndex")
    UVData uvIndex;
    @JsonProperty("Visibility")
    Visibility visibility;
    /**
     * Gust and steady wind share WindValue. The steady wind is bound from "Wind" into windSpeed.
     */
    @JsonProperty("WindGust")
    WindValue windGust;
    @JsonProperty("Wind")
    WindValue windSpeed;
    /**
     * The three lists start empty rather than null, so an object built without JSON still passes
     * size() calls; a JSON null or the setter can still put null here.
     */
    @JsonProperty("DailyForecasts")
    List<DailyForecast> dayForecasts = new ArrayList<DailyForecast>();
    /**
     * Starts empty like the daily list, but no minimum size is required for hourly forecasts or
     * alerts.
     */
    @JsonProperty("HourlyForecasts")
    List<HourlyForecast> hourlyForecasts = new ArrayList<HourlyForecast>();
    @JsonProperty("Alerts")
    List<Alert> alerts = new ArrayList<Alert>();


    /**
     * Returns the live list, so a caller that adds to it changes this object.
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

    /**
     * The same list that sanityCheck counts, so adding to it after a check can change the next
     * result.
     */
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

    @Override
    public void sanityCheck() throws SanityException {
        // One daily forecast gives size 1, which is below 2 and fails, while two pass. If the list
        // was set to null, size() throws NullPointerException instead of SanityException.
        if (getDayForecasts().size() < 2) {
            throw new SanityException("You must have at least 2 items in the day forecast array");
        }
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
     * Stores the caller's list itself, so later changes to that list show through getDayForecasts
     * and affect sanityCheck.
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
