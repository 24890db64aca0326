/*
 * Holds one hour's forecast as read from JSON. Jackson fills the package-visible fields through
 * their @JsonProperty keys, and the getters and setters expose them to callers. The sibling
 * Parcelable class reads and assigns the same fields directly to copy a forecast through a Parcel.
 * Every field is a reference type, so any of them may be null, including the boxed Integers.
 * Renaming a field breaks the direct references in the Parcelable and PackageHelper classes, while
 * the JSON key stays whatever the annotation says.
 */
package com.landarix.core.model.sdk.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class HourlyForecast {

    /**
     * Written and read with its own presence marker in the Parcelable class, so a null value
     * survives parceling.
     */
    @JsonProperty("ForecastDateAndTime")
    @MustExist
    DateAndTime forecastDateAndTime;

    @JsonProperty("HumidityPct")
    Integer humidityPct;

    @JsonProperty("DewPoint")
    Temperature dewPoint;

    /**
     * The JSON key "UVIndex" maps to a whole UVData object, which carries a nullable integer index
     * and a text string.
     */
    @JsonProperty("UVIndex")
    UVData uvData;

    @JsonProperty("FeelsLikeTemperature")
    Temperature feelsLikeTemperature;

    /**
     * The JSON key and the field name differ. Jackson matches only the annotation's key, while the
     * Parcelable and PackageHelper code refer to the field name.
     */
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

    /**
     * The one plain String field; it is parceled without a marker because Parcel handles a null
     * string itself.
     */
    @JsonProperty("ConditionsShortPhrase")
    String conditionsShortPhrase;

    @JsonProperty("Wind")
    WindValue wind;

    /**
     * Getters return the stored reference itself, so a caller that changes the returned object
     * changes this forecast too.
     */
    public DateAndTime getForecastDateAndTime() {
        return forecastDateAndTime;
    }

    public void setForecastDateAndTime(DateAndTime forecastDateAndTime) {
        this.forecastDateAndTime = forecastDateAndTime;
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

    public Temperature getTemperature() {
        return temperature;
    }

    public void setTemperature(Temperature temperature) {
        this.temperature = temperature;
    }

    public Temperature getFeelsLikeTemperature() {
        return feelsLikeTemperature;
    }

    public void setFeelsLikeTemperature(Temperature feelsLikeTemperature) {
        this.feelsLikeTemperature = feelsLikeTemperature;
    }

    public UVData getUvData() {
        return uvData;
    }

    public void setUvData(UVData uvData) {
        this.uvData = uvData;
    }

    public SnowData getSnowTotal() {
        return snowTotal;
    }

    public void setSnowTotal(SnowData snowTotal) {
        this.snowTotal = snowTotal;
    }

    public Temperature getDewPoint() {
        return dewPoint;
    }

    public void setDewPoint(Temperature dewPoint) {
        this.dewPoint = dewPoint;
    }

    public WindValue getWind() {
        return wind;
    }

    public void setWind(WindValue wind) {
        this.wind = wind;
    }

    public Precipitation getPrecipitationTotal() {
        return precipitationTotal;
    }

    public void setPrecipitationTotal(Precipitation precipitationTotal) {
        this.precipitationTotal = precipitationTotal;
    }

    public BarometricPressure getBarometricPressure() {
        return barometricPressure;
    }

    public void setBarometricPressure(BarometricPressure barometricPressure) {
        this.barometricPressure = barometricPressure;
    }

    public Integer getHumidityPct() {
        return humidityPct;
    }

    public void setHumidityPct(Integer humidityPct) {
        this.humidityPct = humidityPct;
    }

    public Integer getProbabilityOfPercipiation() {
        return probabilityOfPercipiation;
    }

    public void setProbabilityOfPercipiation(Integer probabilityOfPercipiation) {
        this.probabilityOfPercipiation = probabilityOfPercipiation;
    }

}
