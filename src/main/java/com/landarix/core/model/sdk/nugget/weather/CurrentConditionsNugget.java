/*
 * Holds a current-conditions weather result, including daily and hourly forecasts, built from a
 * JSON node by the static fromJson. That method first runs the inherited fillFromJson for the
 * fields common to weather results. It then reads each field of this class by its own key: nested
 * objects and lists go through readObject and readList with one shared HoundMapper, while the
 * short phrase and humidity are read straight from the node with Jackson's path accessors. The
 * getters return the stored objects and lists themselves, so callers act on the nugget's own
 * state.
 */
package com.landarix.core.model.sdk.nugget.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.core.model.sdk.weather.BarometricPressure;
import com.landarix.core.model.sdk.weather.ConditionImage;
import com.landarix.core.model.sdk.weather.DailyForecast;
import com.landarix.core.model.sdk.weather.HourlyForecast;
import com.landarix.core.model.sdk.weather.Precipitation;
import com.landarix.core.model.sdk.weather.RequestedAttribute;
import com.landarix.core.model.sdk.weather.Temperature;
import com.landarix.core.model.sdk.weather.UVData;
import com.landarix.core.model.sdk.weather.Visibility;
import com.landarix.core.model.sdk.weather.WindValue;
import com.landarix.java.sanity.MustExist;

import java.util.ArrayList;
import java.util.List;

public class CurrentConditionsNugget extends WeatherNugget{


    @JsonProperty("BarometricPressure")
    BarometricPressure barometricPressure;

    @JsonProperty("ConditionsImage")
    ConditionImage conditionImage;

    @JsonProperty("ConditionsShortPhrase")
    String conditionsShortPhrase;

    @JsonProperty("CurrentTemperature")
    Temperature currentTemperature;

    @JsonProperty("DewPoint")
    Temperature dewPoint;

    @JsonProperty("FeelsLikeTemperature")
    Temperature feelsLikeTemperature;

    /**
     * This is declared as an Integer, but fromJson always fills it with asInt. After fromJson it
     * is therefore never null, and a value of 0 can mean either an absent key or a real reading of
     * 0.
     */
    @JsonProperty("HumidityPct")
    Integer humidityPct;

    @JsonProperty("ObservationDateAndTime")
    @MustExist
    DateAndTime observationTime;

    @JsonProperty("Precipitation1Hour")
    Precipitation precipitation1Hour;

    /**
     * The field name differs from its key: it is filled from "PrecipitationToday".
     */
    @JsonProperty("PrecipitationToday")
    Precipitation precipitationDay;

    @JsonProperty("RequestedAttribute")
    RequestedAttribute requestedAttribute;

    @JsonProperty("UVIndex")
    UVData uvIndex;

    @JsonProperty("Visibility")
    Visibility visibility;

    @JsonProperty("WindGust")
    WindValue windGust;

    /**
     * The field name differs from its key: it is filled from "Wind", not from a key that names
     * speed.
     */
    @JsonProperty("Wind")
    WindValue windSpeed;

    /**
     * Both forecast lists start empty, and fromJson replaces them with whatever readList returns
     * for their keys.
     */
    @JsonProperty("DailyForecasts")
    List<DailyForecast> dayForecasts = new ArrayList<DailyForecast>();

    @JsonProperty("HourlyForecasts")
    List<HourlyForecast> hourlyForecasts = new ArrayList<HourlyForecast>();


    /**
     * Each call after fillFromJson sets a different field from a different key. Because
     * fillFromJson runs first, any field of this class that it also set would be overwritten by
     * the reads below.
     */
    public static CurrentConditionsNugget fromJson(JsonNode node){
        CurrentConditionsNugget nugget = new CurrentConditionsNugget();
        // The mapper is fetched once and reused for every readObject and readList call in this
        // method.
        HoundMapper mapper = HoundMapper.get();
        fillFromJson(node, nugget);
        nugget.setCurrentTemperature(readObject(mapper, "CurrentTemperature", node, Temperature.class));
        nugget.setFeelsLikeTemperature(readObject(mapper, "FeelsLikeTemperature", node, Temperature.class));
        nugget.setVisibility(readObject(mapper, "Visibility", node, Visibility.class));
        nugget.setBarometricPressure(readObject(mapper, "BarometricPressure", node, BarometricPressure.class));
        nugget.setDewPoint(readObject(mapper, "DewPoint", node, Temperature.class));
        nugget.setWindSpeed(readObject(mapper, "Wind", node, WindValue.class));
        nugget.setWindGust(readObject(mapper, "WindGust", node, WindValue.class));
        nugget.setPrecipitationDay(readObject(mapper, "PrecipitationToday", node, Precipitation.class));
        nugget.setPrecipitation1Hour(readObject(mapper, "Precipitation1Hour", node, Precipitation.class));
        nugget.setUvIndex(readObject(mapper, "UVIndex", node, UVData.class));
        nugget.setObservationTime(readObject(mapper, "ObservationDateAndTime", node, DateAndTime.class));
        // path returns a missing node rather than null for an absent key, so an absent key does
        // not throw. In that case the phrase becomes that node's empty text, not null.
        nugget.setConditionsShortPhrase(node.path("ConditionsShortPhrase").asText());
        nugget.setConditionImage(readObject(mapper, "ConditionsImage", node, ConditionImage.class));
        // asInt converts what it finds. For example, 65 or the text "65" both give 65, while an
        // absent key or non-numeric text such as "n/a" gives 0.
        nugget.setHumidityPct(node.path("HumidityPct").asInt());
        nugget.setDayForecasts(readList(mapper, "DailyForecasts", node, DailyForecast.class));
        nugget.setHourlyForecasts(readList(mapper, "HourlyForecasts", node, HourlyForecast.class));
        nugget.setRequestedAttribute(readObject(mapper, "RequestedAttribute", node, RequestedAttribute.class));
        return nugget;
    }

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
     * This returns the list itself, not a copy, so any change a caller makes shows in this nugget.
     */
    public List<DailyForecast> getDayForecasts() {
        return dayForecasts;
    }

    /**
     * The given list is stored as is. Passing null replaces the empty default, and getDayForecasts
     * will then return null.
     */
    public void setDayForecasts(List<DailyForecast> dayForecasts) {
        this.dayForecasts = dayForecasts;
    }

    /**
     * This returns the live hourly list, just as getDayForecasts does.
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
