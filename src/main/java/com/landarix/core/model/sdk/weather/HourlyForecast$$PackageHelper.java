/*
 * Gives static read and write access to the thirteen package-visible fields of HourlyForecast.
 * Each field has one method that returns it and one that assigns it, and both take the forecast as
 * their first argument. The methods keep no state and do no checks, so they behave exactly like
 * direct field access from inside the package, including accepting null values for every field.
 */
package com.landarix.core.model.sdk.weather;

import com.landarix.core.model.sdk.common.DateAndTime;

/**
 * Has no fields of its own. Every method acts only on the HourlyForecast passed in, so a null
 * forecast argument fails with a NullPointerException at the field access.
 */
public class HourlyForecast$$PackageHelper {
  public static Precipitation accessHourlyForecast$FG$precipitationTotal(HourlyForecast param) {
    return param.precipitationTotal;
  }

  /**
   * Setters store the given reference itself rather than a copy, so later changes to the passed
   * Precipitation object are visible through the forecast.
   */
  public static void accessHourlyForecast$FS$precipitationTotal(HourlyForecast param, Precipitation precipitationTotal) {
    param.precipitationTotal = precipitationTotal;
  }

  public static BarometricPressure accessHourlyForecast$FG$barometricPressure(HourlyForecast param) {
    return param.barometricPressure;
  }

  public static void accessHourlyForecast$FS$barometricPressure(HourlyForecast param, BarometricPressure barometricPressure) {
    param.barometricPressure = barometricPressure;
  }

  public static ConditionImage accessHourlyForecast$FG$conditionImage(HourlyForecast param) {
    return param.conditionImage;
  }

  public static void accessHourlyForecast$FS$conditionImage(HourlyForecast param, ConditionImage conditionImage) {
    param.conditionImage = conditionImage;
  }

  public static Temperature accessHourlyForecast$FG$temperature(HourlyForecast param) {
    return param.temperature;
  }

  public static void accessHourlyForecast$FS$temperature(HourlyForecast param, Temperature temperature) {
    param.temperature = temperature;
  }

  public static WindValue accessHourlyForecast$FG$wind(HourlyForecast param) {
    return param.wind;
  }

  public static void accessHourlyForecast$FS$wind(HourlyForecast param, WindValue wind) {
    param.wind = wind;
  }

  public static Temperature accessHourlyForecast$FG$feelsLikeTemperature(HourlyForecast param) {
    return param.feelsLikeTemperature;
  }

  public static void accessHourlyForecast$FS$feelsLikeTemperature(HourlyForecast param, Temperature feelsLikeTemperature) {
    param.feelsLikeTemperature = feelsLikeTemperature;
  }

  /**
   * Returns the boxed Integer exactly as stored. An absent value comes back as null rather than
   * zero, since no unboxing happens here.
   */
  public static Integer accessHourlyForecast$FG$probabilityOfPercipiation(HourlyForecast param) {
    return param.probabilityOfPercipiation;
  }

  public static void accessHourlyForecast$FS$probabilityOfPercipiation(HourlyForecast param, Integer probabilityOfPercipiation) {
    param.probabilityOfPercipiation = probabilityOfPercipiation;
  }

  public static SnowData accessHourlyForecast$FG$snowTotal(HourlyForecast param) {
    return param.snowTotal;
  }

  public static void accessHourlyForecast$FS$snowTotal(HourlyForecast param, SnowData snowTotal) {
    param.snowTotal = snowTotal;
  }

  public static DateAndTime accessHourlyForecast$FG$forecastDateAndTime(HourlyForecast param) {
    return param.forecastDateAndTime;
  }

  public static void accessHourlyForecast$FS$forecastDateAndTime(HourlyForecast param, DateAndTime forecastDateAndTime) {
    param.forecastDateAndTime = forecastDateAndTime;
  }

  public static String accessHourlyForecast$FG$conditionsShortPhrase(HourlyForecast param) {
    return param.conditionsShortPhrase;
  }

  public static void accessHourlyForecast$FS$conditionsShortPhrase(HourlyForecast param, String conditionsShortPhrase) {
    param.conditionsShortPhrase = conditionsShortPhrase;
  }

  public static Temperature accessHourlyForecast$FG$dewPoint(HourlyForecast param) {
    return param.dewPoint;
  }

  public static void accessHourlyForecast$FS$dewPoint(HourlyForecast param, Temperature dewPoint) {
    param.dewPoint = dewPoint;
  }

  public static UVData accessHourlyForecast$FG$uvData(HourlyForecast param) {
    return param.uvData;
  }

  public static void accessHourlyForecast$FS$uvData(HourlyForecast param, UVData uvData) {
    param.uvData = uvData;
  }

  public static Integer accessHourlyForecast$FG$humidityPct(HourlyForecast param) {
    return param.humidityPct;
  }

  public static void accessHourlyForecast$FS$humidityPct(HourlyForecast param, Integer humidityPct) {
    param.humidityPct = humidityPct;
  }
}
