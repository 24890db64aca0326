/*
 * Exposes every package-private field of DailyForecast through public static methods, so code
 * outside this package can read and overwrite the raw fields of a given instance. Each
 * accessDailyForecast$FG$ method returns one field as stored, and each accessDailyForecast$FS$
 * method assigns one field, with no validation, conversion or copying in either direction. The
 * class keeps no state of its own, so all reads and writes go straight to the instance passed in,
 * and a null instance throws NullPointerException. It follows the same pattern as the
 * DateAndTime$$PackageHelper and UnitValue$$PackageHelper classes that DailyForecast$$Parcelable
 * calls to reach fields across packages.
 */
package com.landarix.core.model.sdk.weather;

import com.landarix.core.model.sdk.common.DateAndTime;

/**
 * Static getters and setters for the package-private fields of DailyForecast.
 */
public class DailyForecast$$PackageHelper {
    /**
     * Returns the stored reference itself, so changes made to the returned Precipitation show up
     * in the forecast; a field that was never set returns null.
     */
    public static Precipitation accessDailyForecast$FG$nightPrecip(DailyForecast dailyForecast) {
        return dailyForecast.nightPrecip;
    }

    public static WindValue accessDailyForecast$FG$avgWind(DailyForecast dailyForecast) {
        return dailyForecast.avgWind;
    }

    /**
     * The humidity and precipitation-probability getters return boxed Integer values, so null
     * means the field was never set, and callers that unbox to int must check for null first.
     */
    public static Integer accessDailyForecast$FG$maxHumidityPercent(DailyForecast dailyForecast) {
        return dailyForecast.maxHumidityPercent;
    }

    public static Integer accessDailyForecast$FG$minHumidityPercent(DailyForecast dailyForecast) {
        return dailyForecast.minHumidityPercent;
    }

    /**
     * moonPhasePercent is a primitive double, so this getter never returns null; an unset forecast
     * yields 0.0, which looks the same as a real zero.
     */
    public static double accessDailyForecast$FG$moonPhasePercent(DailyForecast dailyForecast) {
        return dailyForecast.moonPhasePercent;
    }

    public static String accessDailyForecast$FG$moonPhaseText(DailyForecast dailyForecast) {
        return dailyForecast.moonPhaseText;
    }

    public static DateAndTime accessDailyForecast$FG$sunriseDateAndTime(DailyForecast dailyForecast) {
        return dailyForecast.sunriseDateAndTime;
    }

    public static Precipitation accessDailyForecast$FG$totalPrecip(DailyForecast dailyForecast) {
        return dailyForecast.totalPrecip;
    }

    public static ConditionImage accessDailyForecast$FG$conditionImage(DailyForecast dailyForecast) {
        return dailyForecast.conditionImage;
    }

    public static Temperature accessDailyForecast$FG$lowTemp(DailyForecast dailyForecast) {
        return dailyForecast.lowTemp;
    }

    public static Integer accessDailyForecast$FG$avgHumidityPercent(DailyForecast dailyForecast) {
        return dailyForecast.avgHumidityPercent;
    }

    /**
     * Reads the same field that DailyForecast exposes through getProbabilityOfPrecipitation, whose
     * name drops the Pct suffix.
     */
    public static Integer accessDailyForecast$FG$probabilityOfPrecipitationPct(DailyForecast dailyForecast) {
        return dailyForecast.probabilityOfPrecipitationPct;
    }

    public static DateAndTime accessDailyForecast$FG$sunsetDateAndTime(DailyForecast dailyForecast) {
        return dailyForecast.sunsetDateAndTime;
    }

    public static WindValue accessDailyForecast$FG$maxWind(DailyForecast dailyForecast) {
        return dailyForecast.maxWind;
    }

    public static Temperature accessDailyForecast$FG$highTemp(DailyForecast dailyForecast) {
        return dailyForecast.highTemp;
    }

    public static SnowData accessDailyForecast$FG$snowDay(DailyForecast dailyForecast) {
        return dailyForecast.snowDay;
    }

    public static DateAndTime accessDailyForecast$FG$forecastDateAndTime(DailyForecast dailyForecast) {
        return dailyForecast.forecastDateAndTime;
    }

    public static SnowData accessDailyForecast$FG$snowNight(DailyForecast dailyForecast) {
        return dailyForecast.snowNight;
    }

    public static SnowData accessDailyForecast$FG$snowTotal(DailyForecast dailyForecast) {
        return dailyForecast.snowTotal;
    }

    public static Precipitation accessDailyForecast$FG$dayPrecip(DailyForecast dailyForecast) {
        return dailyForecast.dayPrecip;
    }

    public static String accessDailyForecast$FG$forecastShortPhrase(DailyForecast dailyForecast) {
        return dailyForecast.forecastShortPhrase;
    }

    public static void accessDailyForecast$FS$nightPrecip(DailyForecast dailyForecast, Precipitation value) {
        dailyForecast.nightPrecip = value;
    }

    public static void accessDailyForecast$FS$avgWind(DailyForecast dailyForecast, WindValue value) {
        dailyForecast.avgWind = value;
    }

    public static void accessDailyForecast$FS$maxHumidityPercent(DailyForecast dailyForecast, Integer value) {
        dailyForecast.maxHumidityPercent = value;
    }

    public static void accessDailyForecast$FS$minHumidityPercent(DailyForecast dailyForecast, Integer value) {
        dailyForecast.minHumidityPercent = value;
    }

    /**
     * Takes a primitive double, so a caller passing a null Double gets a NullPointerException from
     * unboxing before this method runs.
     */
    public static void accessDailyForecast$FS$moonPhasePercent(DailyForecast dailyForecast, double value) {
        dailyForecast.moonPhasePercent = value;
    }

    public static void accessDailyForecast$FS$moonPhaseText(DailyForecast dailyForecast, String value) {
        dailyForecast.moonPhaseText = value;
    }

    /**
     * Stores the caller's DateAndTime reference, so the caller and the forecast share one object
     * and later edits to it change the sunrise too.
     */
    public static void accessDailyForecast$FS$sunriseDateAndTime(DailyForecast dailyForecast, DateAndTime value) {
        dailyForecast.sunriseDateAndTime = value;
    }

    public static void accessDailyForecast$FS$totalPrecip(DailyForecast dailyForecast, Precipitation value) {
        dailyForecast.totalPrecip = value;
    }

    public static void accessDailyForecast$FS$conditionImage(DailyForecast dailyForecast, ConditionImage value) {
        dailyForecast.conditionImage = value;
    }

    public static void accessDailyForecast$FS$lowTemp(DailyForecast dailyForecast, Temperature value) {
        dailyForecast.lowTemp = value;
    }

    public static void accessDailyForecast$FS$avgHumidityPercent(DailyForecast dailyForecast, Integer value) {
        dailyForecast.avgHumidityPercent = value;
    }

    public static void accessDailyForecast$FS$probabilityOfPrecipitationPct(DailyForecast dailyForecast,
            Integer value) {
        dailyForecast.probabilityOfPrecipitationPct = value;
    }

    public static void accessDailyForecast$FS$sunsetDateAndTime(DailyForecast dailyForecast, DateAndTime value) {
        dailyForecast.sunsetDateAndTime = value;
    }

    public static void accessDailyForecast$FS$maxWind(DailyForecast dailyForecast, WindValue value) {
        dailyForecast.maxWind = value;
    }

    public static void accessDailyForecast$FS$highTemp(DailyForecast dailyForecast, Temperature value) {
        dailyForecast.highTemp = value;
    }

    public static void accessDailyForecast$FS$snowDay(DailyForecast dailyForecast, SnowData value) {
        dailyForecast.snowDay = value;
    }

    public static void accessDailyForecast$FS$forecastDateAndTime(DailyForecast dailyForecast, DateAndTime value) {
        dailyForecast.forecastDateAndTime = value;
    }

    public static void accessDailyForecast$FS$snowNight(DailyForecast dailyForecast, SnowData value) {
        dailyForecast.snowNight = value;
    }

    public static void accessDailyForecast$FS$snowTotal(DailyForecast dailyForecast, SnowData value) {
        dailyForecast.snowTotal = value;
    }

    public static void accessDailyForecast$FS$dayPrecip(DailyForecast dailyForecast, Precipitation value) {
        dailyForecast.dayPrecip = value;
    }

    /**
     * Last of the setters; any field added to DailyForecast needs its own getter and setter pair
     * here before code in other packages can reach it.
     */
    public static void accessDailyForecast$FS$forecastShortPhrase(DailyForecast dailyForecast, String value) {
        dailyForecast.forecastShortPhrase = value;
    }
}
