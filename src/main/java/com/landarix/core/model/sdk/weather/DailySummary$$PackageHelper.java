/*
 * Static accessors that read or assign each of DailySummary's nine package-private fields on a
 * given instance. Each accessDailySummary$FG$ method returns one field and each
 * accessDailySummary$FS$ method assigns one. DailySummary$$Parcelable uses the $FS$ methods to
 * fill a fresh instance while unparceling. None of them check the instance, so passing null throws
 * NullPointerException.
 */
package com.landarix.core.model.sdk.weather;

import com.landarix.core.model.sdk.common.DateAndTime;

public class DailySummary$$PackageHelper
{
    public static WindValue accessDailySummary$FG$maxWind(DailySummary instance)
    {
        return instance.maxWind;
    }
    public static Temperature accessDailySummary$FG$highTemperature(DailySummary instance)
    {
        return instance.highTemperature;
    }
    public static DateAndTime accessDailySummary$FG$sunriseDateAndTime(DailySummary instance)
    {
        return instance.sunriseDateAndTime;
    }
    public static DateAndTime accessDailySummary$FG$sunsetDateAndTime(DailySummary instance)
    {
        return instance.sunsetDateAndTime;
    }
    /**
     * moonPhasePercent is a primitive double, so this never returns null; a field that was never
     * set reads as 0.0.
     */
    public static double accessDailySummary$FG$moonPhasePercent(DailySummary instance)
    {
        return instance.moonPhasePercent;
    }
    public static DateAndTime accessDailySummary$FG$forecastDateAndTime(DailySummary instance)
    {
        return instance.forecastDateAndTime;
    }
    public static Temperature accessDailySummary$FG$lowTemperature(DailySummary instance)
    {
        return instance.lowTemperature;
    }
    public static String accessDailySummary$FG$moonPhaseText(DailySummary instance)
    {
        return instance.moonPhaseText;
    }
    public static Precipitation accessDailySummary$FG$precipitationTotal(DailySummary instance)
    {
        return instance.precipitationTotal;
    }
    /**
     * Setters store the value exactly as given, with no checks; the object-typed fields accept
     * null and keep it.
     */
    public static void accessDailySummary$FS$maxWind(DailySummary instance, WindValue value)
    {
        instance.maxWind = value;
    }
    public static void accessDailySummary$FS$highTemperature(DailySummary instance, Temperature value)
    {
        instance.highTemperature = value;
    }
    public static void accessDailySummary$FS$sunriseDateAndTime(DailySummary instance, DateAndTime value)
    {
        instance.sunriseDateAndTime = value;
    }
    public static void accessDailySummary$FS$sunsetDateAndTime(DailySummary instance, DateAndTime value)
    {
        instance.sunsetDateAndTime = value;
    }
    /**
     * Any double is accepted, including negative values or values above 100.
     */
    public static void accessDailySummary$FS$moonPhasePercent(DailySummary instance, double value)
    {
        instance.moonPhasePercent = value;
    }
    public static void accessDailySummary$FS$forecastDateAndTime(DailySummary instance, DateAndTime value)
    {
        instance.forecastDateAndTime = value;
    }
    public static void accessDailySummary$FS$lowTemperature(DailySummary instance, Temperature value)
    {
        instance.lowTemperature = value;
    }
    public static void accessDailySummary$FS$moonPhaseText(DailySummary instance, String value)
    {
        instance.moonPhaseText = value;
    }
    public static void accessDailySummary$FS$precipitationTotal(DailySummary instance, Precipitation value)
    {
        instance.precipitationTotal = value;
    }
}
