/*
 * Holds a compact daily weather summary: moon phase, sun times, the day's date and time,
 * temperature range, total precipitation and peak wind. Jackson binds it from JSON through the
 * @JsonProperty names, and DailySummary$$Parcelable reads and writes its package-private fields
 * directly. Five fields are marked @MustExist; the precipitation, temperature and wind fields are
 * not.
 */
package com.landarix.core.model.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class DailySummary {

    /**
     * A primitive double, so an unset value is 0.0 rather than null.
     */
    @JsonProperty("MoonPhasePct") @MustExist
    double moonPhasePercent;
    @JsonProperty("MoonPhaseText") @MustExist
    String moonPhaseText;
    @JsonProperty("SunsetDateAndTime") @MustExist
    DateAndTime sunsetDateAndTime;

    /**
     * Here the JSON keys differ from the field names: Precipitation binds to precipitationTotal,
     * MaxTemperature to highTemperature, MinTemperature to lowTemperature and DateAndTime to
     * forecastDateAndTime.
     */
    @JsonProperty("Precipitation")
    Precipitation precipitationTotal;
    @JsonProperty("MaxTemperature")
    Temperature highTemperature;
    @JsonProperty("SunriseDateAndTime") @MustExist
    DateAndTime sunriseDateAndTime;
    @JsonProperty("DateAndTime") @MustExist
    DateAndTime forecastDateAndTime;
    @JsonProperty("MinTemperature")
    Temperature lowTemperature;
    @JsonProperty("MaxWind")
    WindValue maxWind;

    /**
     * Getters pass fields through unchanged. The setters below do no checks, so null can be stored
     * in any object-typed field.
     */
    public DateAndTime getForecastDateAndTime() {
        return forecastDateAndTime;
    }

    public Temperature getHighTemperature() {
        return highTemperature;
    }

    public Temperature getLowTemperature() {
        return lowTemperature;
    }

    public WindValue getMaxWind() {
        return maxWind;
    }

    public double getMoonPhasePercent() {
        return moonPhasePercent;
    }

    public String getMoonPhaseText() {
        return moonPhaseText;
    }

    public Precipitation getPrecipitationTotal() {
        return precipitationTotal;
    }

    public DateAndTime getSunriseDateAndTime() {
        return sunriseDateAndTime;
    }

    public DateAndTime getSunsetDateAndTime() {
        return sunsetDateAndTime;
    }

    public void setForecastDateAndTime(DateAndTime forecastDateAndTime) {
        this.forecastDateAndTime = forecastDateAndTime;
    }

    public void setHighTemperature(Temperature highTemperature) {
        this.highTemperature = highTemperature;
    }

    public void setLowTemperature(Temperature lowTemperature) {
        this.lowTemperature = lowTemperature;
    }

    public void setMaxWind(WindValue maxWind) {
        this.maxWind = maxWind;
    }

    public void setMoonPhasePercent(double moonPhasePercent) {
        this.moonPhasePercent = moonPhasePercent;
    }

    public void setMoonPhaseText(String moonPhaseText) {
        this.moonPhaseText = moonPhaseText;
    }

    public void setPrecipitationTotal(Precipitation precipitationTotal) {
        this.precipitationTotal = precipitationTotal;
    }

    public void setSunriseDateAndTime(DateAndTime sunriseDateAndTime) {
        this.sunriseDateAndTime = sunriseDateAndTime;
    }

    public void setSunsetDateAndTime(DateAndTime sunsetDateAndTime) {
        this.sunsetDateAndTime = sunsetDateAndTime;
    }
}
