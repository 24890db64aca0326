/*
 * Holds one hour of forecast data as Jackson fills it from JSON, with each field mapped to the key
 * in its @JsonProperty and nested values held in their own model types. The fields are
 * package-private, so HourlyForecast$$Parcelable in this package reads and writes them directly,
 * bypassing the accessors. The accessors just get and set each field with no checks. Any new field
 * needs matching additions to that class's read and write, at the same position in both.
 */
package com.landarix.core.model.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class HourlyForecast {
    @JsonProperty("HumidityPct")
    Integer humidityPct;
    @MustExist
    @JsonProperty("ForecastDateAndTime")
    DateAndTime forecastDateAndTime;
    @JsonProperty("DewPoint")
    Temperature dewPoint;
    @JsonProperty("UVIndex")
    UVData uvData;
    @JsonProperty("FeelsLikeTemperature")
    Temperature feelsLikeTemperature;
    @JsonProperty("ProbabilityOfPrecipitationPct")
    Integer probabilityOfPercipiation;
    @JsonProperty("BarometricPressure")
    BarometricPressure barometricPressure;
    @JsonProperty("PrecipitationTotal")
    Precipitation precipitationTotal;
    @JsonProperty("SnowTotal")
    SnowData snowTotal;
    @JsonProperty("Temperature")
    Temperature temperature;
    @JsonProperty("ConditionsImage")
    ConditionImage conditionImage;
    @JsonProperty("ConditionsShortPhrase")
    String conditionsShortPhrase;
    @JsonProperty("Wind")
    WindValue wind;

    public BarometricPressure getBarometricPressure() {
        return barometricPressure;
    }

    public void setBarometricPressure(BarometricPressure barometricPressure) {
        this.barometricPressure = barometricPressure;
    }

    public ConditionImage getConditionImage() {
        return conditionImage;
    }

    public void setConditionImage(ConditionImage conditionImage) {
        this.conditionImage = conditionImage;
    }

    public String getConditionsShortPhrase() {
        return conditionsShortPhrase;
    }

    public void setConditionsShortPhrase(String conditionsShortPhrase) {
        this.conditionsShortPhrase = conditionsShortPhrase;
    }

    public Temperature getDewPoint() {
        return dewPoint;
    }

    public void setDewPoint(Temperature dewPoint) {
        this.dewPoint = dewPoint;
    }

    public Temperature getFeelsLikeTemperature() {
        return feelsLikeTemperature;
    }

    public void setFeelsLikeTemperature(Temperature feelsLikeTemperature) {
        this.feelsLikeTemperature = feelsLikeTemperature;
    }

    public DateAndTime getForecastDateAndTime() {
        return forecastDateAndTime;
    }

    public void setForecastDateAndTime(DateAndTime forecastDateAndTime) {
        this.forecastDateAndTime = forecastDateAndTime;
    }

    public Integer getHumidityPct() {
        return humidityPct;
    }

    public void setHumidityPct(Integer humidityPct) {
        this.humidityPct = humidityPct;
    }

    public Precipitation getPrecipitationTotal() {
        return precipitationTotal;
    }

    public void setPrecipitationTotal(Precipitation precipitationTotal) {
        this.precipitationTotal = precipitationTotal;
    }

    public Integer getProbabilityOfPercipiation() {
        return probabilityOfPercipiation;
    }

    public void setProbabilityOfPercipiation(Integer probabilityOfPercipiation) {
        this.probabilityOfPercipiation = probabilityOfPercipiation;
    }

    public SnowData getSnowTotal() {
        return snowTotal;
    }

    public void setSnowTotal(SnowData snowTotal) {
        this.snowTotal = snowTotal;
    }

    public Temperature getTemperature() {
        return temperature;
    }

    public void setTemperature(Temperature temperature) {
        this.temperature = temperature;
    }

    public UVData getUvData() {
        return uvData;
    }

    public void setUvData(UVData uvData) {
        this.uvData = uvData;
    }

    public WindValue getWind() {
        return wind;
    }

    public void setWind(WindValue wind) {
        this.wind = wind;
    }
}
