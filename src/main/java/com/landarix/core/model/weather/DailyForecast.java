/*
 * Holds one day of a weather forecast: sun and moon data, forecast time, temperature range, short
 * phrase and image, day, night and total precipitation and snow, humidity and wind. Jackson fills
 * it from JSON through the @JsonProperty names on the fields. DailyForecast$$Parcelable, in the
 * same package, copies it through a Parcel by reading and writing these package-private fields
 * directly, bypassing the setters. Four fields carry @MustExist and the rest do not.
 */
package com.landarix.core.model.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class DailyForecast {
    /**
     * JSON keys differ from field names, for example MoonPhasePct binds to moonPhasePercent.
     * Renaming a field leaves the accepted JSON unchanged, but changing an annotation value
     * changes which key is read.
     */
    @JsonProperty("SunriseDateAndTime") @MustExist
    DateAndTime sunriseDateAndTime;
    @JsonProperty("SunsetDateAndTime") @MustExist
    DateAndTime sunsetDateAndTime;
    @JsonProperty("MoonPhaseText") @MustExist
    String moonPhaseText;
    /**
     * A primitive double, so a value never set reads as 0.0 rather than null, and the parcel form
     * writes it with no null flag.
     */
    @JsonProperty("MoonPhasePct") @MustExist
    double moonPhasePercent;

    /**
     * The remaining fields are object references that stay null when their JSON keys are absent.
     * The nested weather types are parceled by their own wrapper classes.
     */
    @JsonProperty("ForecastDateAndTime")
    DateAndTime forecastDateAndTime;
    @JsonProperty("HighTemperature")
    Temperature highTemp;
    @JsonProperty("LowTemperature")
    Temperature lowTemp;
    @JsonProperty("ForecastShortPhrase")
    String forecastShortPhrase;
    /**
     * The JSON key is ConditionsImage, with an s, while the field and type use ConditionImage.
     */
    @JsonProperty("ConditionsImage")
    ConditionImage conditionImage;
    @JsonProperty("PrecipitationDay")
    Precipitation dayPrecip;
    @JsonProperty("PrecipitationNight")
    Precipitation nightPrecip;
    @JsonProperty("PrecipitationTotal")
    Precipitation totalPrecip;
    @JsonProperty("SnowDay")
    SnowData snowDay;
    @JsonProperty("SnowNight")
    SnowData snowNight;
    @JsonProperty("SnowTotal")
    SnowData snowTotal;
    /**
     * The four percentage fields are Integer rather than int, so an absent value stays null
     * instead of becoming 0, and their parcel form keeps that null.
     */
    @JsonProperty("ProbabilityOfPrecipitationPct")
    Integer probabilityOfPrecipitationPct;
    @JsonProperty("MinHumidityPct")
    Integer minHumidityPercent;
    @JsonProperty("MaxHumidityPct")
    Integer maxHumidityPercent;
    @JsonProperty("AvgHumidityPct")
    Integer avgHumidityPercent;
    @JsonProperty("AvgWind")
    WindValue avgWind;
    @JsonProperty("MaxWind")
    WindValue maxWind;

    /**
     * Getters return the stored references as they are, with no copies or defaults, so callers see
     * null for any unset object field.
     */
    public Integer getAvgHumidityPercent() {
        return avgHumidityPercent;
    }

    public WindValue getAvgWind() {
        return avgWind;
    }

    public ConditionImage getConditionImage() {
        return conditionImage;
    }

    public Precipitation getDayPrecip() {
        return dayPrecip;
    }

    public DateAndTime getForecastDateAndTime() {
        return forecastDateAndTime;
    }

    public String getForecastShortPhrase() {
        return forecastShortPhrase;
    }

    public Temperature getHighTemp() {
        return highTemp;
    }

    public Temperature getLowTemp() {
        return lowTemp;
    }

    public Integer getMaxHumidityPercent() {
        return maxHumidityPercent;
    }

    public WindValue getMaxWind() {
        return maxWind;
    }

    public Integer getMinHumidityPercent() {
        return minHumidityPercent;
    }

    public double getMoonPhasePercent() {
        return moonPhasePercent;
    }

    public String getMoonPhaseText() {
        return moonPhaseText;
    }

    public Precipitation getNightPrecip() {
        return nightPrecip;
    }

    /**
     * Returns probabilityOfPrecipitationPct; this getter's name drops the Pct suffix that the
     * field and its setter carry.
     */
    public Integer getProbabilityOfPrecipitation() {
        return this.probabilityOfPrecipitationPct;
    }

    public SnowData getSnowDay() {
        return snowDay;
    }

    public SnowData getSnowNight() {
        return snowNight;
    }

    public SnowData getSnowTotal() {
        return snowTotal;
    }

    public DateAndTime getSunriseDateAndTime() {
        return sunriseDateAndTime;
    }

    public DateAndTime getSunsetDateAndTime() {
        return sunsetDateAndTime;
    }

    public Precipitation getTotalPrecip() {
        return totalPrecip;
    }

    /**
     * Setters store the argument without any check, so null can be stored in every object-typed
     * field.
     */
    public void setAvgHumidityPercent(Integer avgHumidityPercent) {
        this.avgHumidityPercent = avgHumidityPercent;
    }

    public void setAvgWind(WindValue avgWind) {
        this.avgWind = avgWind;
    }

    public void setConditionImage(ConditionImage conditionImage) {
        this.conditionImage = conditionImage;
    }

    public void setDayPrecip(Precipitation dayPrecip) {
        this.dayPrecip = dayPrecip;
    }

    public void setForecastDateAndTime(DateAndTime forecastDateAndTime) {
        this.forecastDateAndTime = forecastDateAndTime;
    }

    public void setForecastShortPhrase(String forecastShortPhrase) {
        this.forecastShortPhrase = forecastShortPhrase;
    }

    public void setHighTemp(Temperature highTemp) {
        this.highTemp = highTemp;
    }

    public void setLowTemp(Temperature lowTemp) {
        this.lowTemp = lowTemp;
    }

    public void setMaxHumidityPercent(Integer maxHumidityPercent) {
        this.maxHumidityPercent = maxHumidityPercent;
    }

    public void setMaxWind(WindValue maxWind) {
        this.maxWind = maxWind;
    }

    public void setMinHumidityPercent(Integer minHumidityPercent) {
        this.minHumidityPercent = minHumidityPercent;
    }

    public void setMoonPhasePercent(double moonPhasePercent) {
        this.moonPhasePercent = moonPhasePercent;
    }

    public void setMoonPhaseText(String moonPhaseText) {
        this.moonPhaseText = moonPhaseText;
    }

    public void setNightPrecip(Precipitation nightPrecip) {
        this.nightPrecip = nightPrecip;
    }

    public void setProbabilityOfPrecipitationPct(Integer probabilityOfPrecipitationPct) {
        this.probabilityOfPrecipitationPct = probabilityOfPrecipitationPct;
    }

    public void setSnowDay(SnowData snowDay) {
        this.snowDay = snowDay;
    }

    public void setSnowNight(SnowData snowNight) {
        this.snowNight = snowNight;
    }

    public void setSnowTotal(SnowData snowTotal) {
        this.snowTotal = snowTotal;
    }

    public void setSunriseDateAndTime(DateAndTime sunriseDateAndTime) {
        this.sunriseDateAndTime = sunriseDateAndTime;
    }

    public void setSunsetDateAndTime(DateAndTime sunsetDateAndTime) {
        this.sunsetDateAndTime = sunsetDateAndTime;
    }

    public void setTotalPrecip(Precipitation totalPrecip) {
        this.totalPrecip = totalPrecip;
    }
}
