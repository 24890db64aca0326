/*
 * Holds a current weather observation (temperatures, humidity, wind, precipitation, pressure, UV,
 * visibility, a condition phrase and image, an observation time, the attribute asked about), plus
 * daily and hourly forecast lists, on top of WeatherNugget's fields. fromJson builds one from a
 * JSON node. It first lets WeatherNugget.fillFromJson fill the inherited fields, then reads each
 * field here by its JSON key through InformationNugget.readObject and readList with one
 * HoundMapper. The fields are package-visible, so CurrentConditionsNugget$$Parcelable reads and
 * writes them directly. The getters and setters pass references in and out without copying.
 */
package com.landarix.core.model.nugget.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.nugget.InformationNugget;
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

public class CurrentConditionsNugget extends WeatherNugget {

    /**
     * Boxed so the value can be absent; the parcel format keeps null apart from a number.
     * fromJson, however, stores 0 when the key is missing.
     */
    @JsonProperty("HumidityPct")
    Integer humidityPct;

    /**
     * Starts as an empty list, but fromJson and setDayForecasts replace it outright, and a parcel
     * that carried a null list reads back as null. Callers should not assume it is non-null.
     */
    @JsonProperty("DailyForecasts")
    List<DailyForecast> dayForecasts = new ArrayList<>();

    @JsonProperty("CurrentTemperature")
    Temperature currentTemperature;

    @JsonProperty("Visibility")
    Visibility visibility;

    @JsonProperty("Precipitation1Hour")
    Precipitation precipitation1Hour;

    @JsonProperty("WindGust")
    WindValue windGust;

    @MustExist
    @JsonProperty("ObservationDateAndTime")
    DateAndTime observationTime;

    @JsonProperty("RequestedAttribute")
    RequestedAttribute requestedAttribute;

    @JsonProperty("DewPoint")
    Temperature dewPoint;

    @JsonProperty("FeelsLikeTemperature")
    Temperature feelsLikeTemperature;

    @JsonProperty("HourlyForecasts")
    List<HourlyForecast> hourlyForecasts = new ArrayList<>();

    @JsonProperty("BarometricPressure")
    BarometricPressure barometricPressure;

    /**
     * The JSON key PrecipitationToday maps to precipitationDay; below, Wind maps to windSpeed and
     * ConditionsImage to conditionImage. fromJson repeats these same key strings, so renaming a
     * key means changing both places.
     */
    @JsonProperty("PrecipitationToday")
    Precipitation precipitationDay;

    @JsonProperty("Wind")
    WindValue windSpeed;

    @JsonProperty("UVIndex")
    UVData uvIndex;

    @JsonProperty("ConditionsShortPhrase")
    String conditionsShortPhrase;

    @JsonProperty("ConditionsImage")
    ConditionImage conditionImage;



    public static CurrentConditionsNugget fromJson(JsonNode jobDefinition) {
        CurrentConditionsNugget result = new CurrentConditionsNugget();
        // Obtained once here and reused for every readObject and readList call below.
        HoundMapper mapper = HoundMapper.get();

        WeatherNugget.fillFromJson(jobDefinition,result);
        result.setCurrentTemperature(InformationNugget.readObject(mapper, "CurrentTemperature", jobDefinition, Temperature.class));
        result.setFeelsLikeTemperature(InformationNugget.readObject(mapper, "FeelsLikeTemperature", jobDefinition, Temperature.class));
        result.setVisibility(InformationNugget.readObject(mapper, "Visibility", jobDefinition, Visibility.class));
        result.setBarometricPressure(InformationNugget.readObject(mapper, "BarometricPressure", jobDefinition, BarometricPressure.class));
        result.setDewPoint(InformationNugget.readObject(mapper, "DewPoint", jobDefinition, Temperature.class));
        result.setWindSpeed(InformationNugget.readObject(mapper, "Wind", jobDefinition, WindValue.class));
        result.setWindGust(InformationNugget.readObject(mapper, "WindGust", jobDefinition, WindValue.class));
        result.setPrecipitationDay(InformationNugget.readObject(mapper, "PrecipitationToday", jobDefinition, Precipitation.class));
        result.setPrecipitation1Hour(InformationNugget.readObject(mapper, "Precipitation1Hour", jobDefinition, Precipitation.class));
        result.setUvIndex(InformationNugget.readObject(mapper, "UVIndex", jobDefinition, UVData.class));
        result.setObservationTime(InformationNugget.readObject(mapper, "ObservationDateAndTime", jobDefinition, DateAndTime.class));
        // path returns a missing node rather than null for an absent key, so asText never returns
        // null here. An absent phrase becomes empty text.
        result.setConditionsShortPhrase(jobDefinition.path("ConditionsShortPhrase").asText());
        result.setConditionImage(InformationNugget.readObject(mapper, "ConditionsImage", jobDefinition, ConditionImage.class));
        // asInt gives 0 for a missing or non-numeric value, so after fromJson humidityPct is never
        // null. An absent humidity therefore looks the same as 0 percent.
        result.setHumidityPct(jobDefinition.path("HumidityPct").asInt());

        //Parse the forecasts and attach it to the result
        List<DailyForecast> dayForecasts = InformationNugget.readList(mapper, "DailyForecasts", jobDefinition, DailyForecast.class);
        // Whatever readList returns replaces the default empty ArrayList outright.
        result.setDayForecasts(dayForecasts);
        //Parse the forecasts and attach it to the result
        List<HourlyForecast> hourlyForecasts = InformationNugget.readList(mapper, "HourlyForecasts", jobDefinition, HourlyForecast.class);
        result.setHourlyForecasts(hourlyForecasts);

        result.setRequestedAttribute(InformationNugget.readObject(mapper, "RequestedAttribute", jobDefinition, RequestedAttribute.class));

        return result;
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
     * Returns the stored list itself, not a copy, so changes made through it alter this nugget and
     * what it later writes to a parcel.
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

    /**
     * Null only if set that way directly or read from a parcel that carried null; fromJson always
     * stores a number.
     */
    public Integer getHumidityPct() {
        return humidityPct;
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
     * Keeps the caller's list reference without copying. null is accepted and is written to a
     * parcel as a -1 count.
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
     * Same as setDayForecasts: the reference is kept as given, and null is allowed.
     */
    public void setHourlyForecasts(List<HourlyForecast> hourlyForecasts) {
        this.hourlyForecasts = hourlyForecasts;
    }

    public void setHumidityPct(Integer humidityPct) {
        this.humidityPct = humidityPct;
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
