/*
 * Holds one day's weather forecast as a data bean that Jackson maps from JSON, with each
 * package-private field bound to a capitalized property name through @JsonProperty. The public
 * getters and setters only read and assign those same fields, with no checks, conversion or
 * copying. Because the fields are package-private, DailyForecast$$Parcelable and
 * DailyForecast$$PackageHelper read and write them directly, so renaming, adding or removing a
 * field requires matching changes in both, including the parcel read and write order. Four fields,
 * sunrise, sunset and the two moon phase values, are marked @MustExist, and the class carries
 * @SanityCheck.
 */
package com.landarix.core.model.sdk.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

/**
 * Has no explicit constructor, so the implicit no-argument one used by readDailyForecast leaves
 * every field null except moonPhasePercent, which starts at 0.0.
 */
@SanityCheck
public class DailyForecast {

    public String getForecastShortPhrase() {
        return forecastShortPhrase;
    }

    public void setForecastShortPhrase(String forecastShortPhrase) {
        this.forecastShortPhrase = forecastShortPhrase;
    }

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

    public Temperature getLowTemp() {
        return lowTemp;
    }

    public void setLowTemp(Temperature lowTemp) {
        this.lowTemp = lowTemp;
    }

    public Temperature getHighTemp() {
        return highTemp;
    }

    public void setHighTemp(Temperature highTemp) {
        this.highTemp = highTemp;
    }

    public Precipitation getDayPrecip() {
        return dayPrecip;
    }

    public void setDayPrecip(Precipitation dayPrecip) {
        this.dayPrecip = dayPrecip;
    }

    public Precipitation getNightPrecip() {
        return nightPrecip;
    }

    public void setNightPrecip(Precipitation nightPrecip) {
        this.nightPrecip = nightPrecip;
    }

    public Precipitation getTotalPrecip() {
        return totalPrecip;
    }

    public void setTotalPrecip(Precipitation totalPrecip) {
        this.totalPrecip = totalPrecip;
    }

    /**
     * Returns probabilityOfPrecipitationPct even though the getter name drops the Pct suffix that
     * the field, the setter and the JSON property use.
     */
    public Integer getProbabilityOfPrecipitation() {
        return probabilityOfPrecipitationPct;
    }

    public void setProbabilityOfPrecipitationPct(Integer probabilityOfPrecipitationPct) {
        this.probabilityOfPrecipitationPct = probabilityOfPrecipitationPct;
    }

    public SnowData getSnowTotal() {
        return snowTotal;
    }

    public void setSnowTotal(SnowData snowTotal) {
        this.snowTotal = snowTotal;
    }

    public SnowData getSnowDay() {
        return snowDay;
    }

    public void setSnowDay(SnowData snowDay) {
        this.snowDay = snowDay;
    }

    public SnowData getSnowNight() {
        return snowNight;
    }

    public void setSnowNight(SnowData snowNight) {
        this.snowNight = snowNight;
    }

    public WindValue getAvgWind() {
        return avgWind;
    }

    public void setAvgWind(WindValue avgWind) {
        this.avgWind = avgWind;
    }

    public WindValue getMaxWind() {
        return maxWind;
    }

    public void setMaxWind(WindValue maxWind) {
        this.maxWind = maxWind;
    }

    public Integer getAvgHumidityPercent() {
        return avgHumidityPercent;
    }

    public void setAvgHumidityPercent(Integer avgHumidityPercent) {
        this.avgHumidityPercent = avgHumidityPercent;
    }

    public Integer getMinHumidityPercent() {
        return minHumidityPercent;
    }

    public void setMinHumidityPercent(Integer minHumidityPercent) {
        this.minHumidityPercent = minHumidityPercent;
    }

    public Integer getMaxHumidityPercent() {
        return maxHumidityPercent;
    }

    public void setMaxHumidityPercent(Integer maxHumidityPercent) {
        this.maxHumidityPercent = maxHumidityPercent;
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

    /**
     * Returns a primitive, so a moon phase that is absent or was never set reads as 0.0 rather
     * than null.
     */
    public double getMoonPhasePercent() {
        return moonPhasePercent;
    }

    public void setMoonPhasePercent(double moonPhasePercent) {
        this.moonPhasePercent = moonPhasePercent;
    }

    public String getMoonPhaseText() {
        return moonPhaseText;
    }

    public void setMoonPhaseText(String moonPhaseText) {
        this.moonPhaseText = moonPhaseText;
    }

    /**
     * Java field names do not have to match the JSON keys, because each key is fixed by its
     * annotation; for example, ConditionsImage maps to conditionImage and AvgHumidityPct maps to
     * avgHumidityPercent, so renaming a field leaves the JSON mapping intact.
     */
    @JsonProperty("ForecastShortPhrase")
    String forecastShortPhrase;

    @JsonProperty("ForecastDateAndTime")
    DateAndTime forecastDateAndTime;

    @JsonProperty("ConditionsImage")
    ConditionImage conditionImage;

    @JsonProperty("LowTemperature")
    Temperature lowTemp;

    @JsonProperty("HighTemperature")
    Temperature highTemp;

    @JsonProperty("PrecipitationDay")
    Precipitation dayPrecip;

    @JsonProperty("PrecipitationNight")
    Precipitation nightPrecip;

    @JsonProperty("PrecipitationTotal")
    Precipitation totalPrecip;

    /**
     * A boxed Integer, so a missing value stays null and is kept distinct from 0 percent; the
     * parcel code writes it behind a presence marker for the same reason.
     */
    @JsonProperty("ProbabilityOfPrecipitationPct")
    Integer probabilityOfPrecipitationPct;

    @JsonProperty("SnowTotal")
    SnowData snowTotal;

    @JsonProperty("SnowDay")
    SnowData snowDay;

    @JsonProperty("SnowNight")
    SnowData snowNight;

    @JsonProperty("AvgWind")
    WindValue avgWind;

    @JsonProperty("MaxWind")
    WindValue maxWind;

    /**
     * The three humidity fields are boxed like probabilityOfPrecipitationPct and can each be null
     * on their own.
     */
    @JsonProperty("AvgHumidityPct")
    Integer avgHumidityPercent;

    @JsonProperty("MinHumidityPct")
    Integer minHumidityPercent;

    @JsonProperty("MaxHumidityPct")
    Integer maxHumidityPercent;

    @JsonProperty("SunriseDateAndTime")
    @MustExist
    DateAndTime sunriseDateAndTime;

    @JsonProperty("SunsetDateAndTime")
    @MustExist
    DateAndTime sunsetDateAndTime;

    /**
     * As a primitive double, this field always holds a number, 0.0 by default.
     */
    @JsonProperty("MoonPhasePct")
    @MustExist
    double moonPhasePercent;

    @JsonProperty("MoonPhaseText")
    @MustExist
    String moonPhaseText;

}
