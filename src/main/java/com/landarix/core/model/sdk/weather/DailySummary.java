/*
 * Holds one day of forecast data that Jackson maps from JSON properties whose names differ from
 * the Java names. DateAndTime maps to forecastDateAndTime, MaxTemperature and MinTemperature to
 * highTemperature and lowTemperature, MoonPhasePct to moonPhasePercent, and Precipitation to
 * precipitationTotal. The fields are package-private, so DailySummary$$PackageHelper and
 * DailySummary$$Parcelable in the same package can read and assign them directly. The getters and
 * setters simply pass values through.
 */
package com.landarix.core.model.sdk.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class DailySummary {

    @MustExist
    @JsonProperty("DateAndTime")
    DateAndTime forecastDateAndTime;

    @MustExist
    @JsonProperty("SunriseDateAndTime")
    DateAndTime sunriseDateAndTime;

    @MustExist
    @JsonProperty("SunsetDateAndTime")
    DateAndTime sunsetDateAndTime;

    /**
     * A primitive, so when the property is absent the field stays 0.0 rather than null, and that
     * cannot be told apart from an explicit zero.
     */
    @MustExist
    @JsonProperty("MoonPhasePct")
    double moonPhasePercent;

    @MustExist
    @JsonProperty("MoonPhaseText")
    String moonPhaseText;

    @JsonProperty("MaxWind")
    WindValue maxWind;

    @JsonProperty("MaxTemperature")
    Temperature highTemperature;

    @JsonProperty("MinTemperature")
    Temperature lowTemperature;

    @JsonProperty("Precipitation")
    Precipitation precipitationTotal;

    /**
     * Getters return the stored reference itself, so changing a returned DateAndTime also changes
     * this summary.
     */
    public DateAndTime getForecastDateAndTime() {
        return forecastDateAndTime;
    }

    public void setForecastDateAndTime(DateAndTime forecastDateAndTime) {
        this.forecastDateAndTime = forecastDateAndTime;
    }

    public DateAndTime getSunriseDateAndTime() {
        return sunriseDateAndTime;
    }

    public void setSunriseDateAndTime(DateAndTime sunriseDateAndTime) {
        this.sunriseDateAndTime = sunriseDateAndTime;
    }

    public DateAndTime getSunsetDateAndTime() {
        return sunsetDateAndTime;
    }

    public void setSunsetDateAndTime(DateAndTime sunsetDateAndTime) {
        this.sunsetDateAndTime = sunsetDateAndTime;
    }

    public String getMoonPhaseText() {
        return moonPhaseText;
    }

    public void setMoonPhaseText(String moonPhaseText) {
        this.moonPhaseText = moonPhaseText;
    }

    public double getMoonPhasePercent() {
        return moonPhasePercent;
    }

    public void setMoonPhasePercent(double moonPhasePercent) {
        this.moonPhasePercent = moonPhasePercent;
    }

    public WindValue getMaxWind() {
        return maxWind;
    }

    public void setMaxWind(WindValue maxWind) {
        this.maxWind = maxWind;
    }

    public Temperature getHighTemperature() {
        return highTemperature;
    }

    public void setHighTemperature(Temperature highTemperature) {
        this.highTemperature = highTemperature;
    }

    public Temperature getLowTemperature() {
        return lowTemperature;
    }

    public void setLowTemperature(Temperature lowTemperature) {
        this.lowTemperature = lowTemperature;
    }

    public Precipitation getPrecipitationTotal() {
        return precipitationTotal;
    }

    public void setPrecipitationTotal(Precipitation precipitationTotal) {
        this.precipitationTotal = precipitationTotal;
    }
}
