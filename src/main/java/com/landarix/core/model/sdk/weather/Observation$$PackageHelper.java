/*
 * Gives code outside the weather package static get and set access to each of Observation's
 * package-private fields. Every method takes the target Observation as its first argument. The
 * $FG$ methods return one field and the $FS$ methods assign one, with no checks, copying or
 * conversion, so each behaves exactly like touching the field from inside the package. Getters and
 * setters come in matching pairs, one pair for each of Observation's seventeen fields.
 */
package com.landarix.core.model.sdk.weather;

import com.landarix.core.model.sdk.common.DateAndTime;

/**
 * Holds no state of its own. A null Observation argument makes any method here throw
 * NullPointerException at the field access.
 */
public class Observation$$PackageHelper {
    /**
     * The six weather flags are primitive booleans, so these getters never return null; an
     * Observation whose flags were never set reports false.
     */
    public static boolean accessObservation$FG$thunder(Observation observation) {
        return observation.thunder;
    }

    public static ConditionImage accessObservation$FG$conditionImage(Observation observation) {
        return observation.conditionImage;
    }

    public static DateAndTime accessObservation$FG$dateAndTime(Observation observation) {
        return observation.dateAndTime;
    }

    public static boolean accessObservation$FG$tornado(Observation observation) {
        return observation.tornado;
    }

    public static boolean accessObservation$FG$hail(Observation observation) {
        return observation.hail;
    }

    /**
     * humidityPercent is a boxed Integer and is returned as is, with no unboxing. Callers must
     * therefore allow for null, which stays distinct from 0.
     */
    public static Integer accessObservation$FG$humidityPercent(Observation observation) {
        return observation.humidityPercent;
    }

    public static String accessObservation$FG$conditionPhrase(Observation observation) {
        return observation.conditionPhrase;
    }

    public static boolean accessObservation$FG$fog(Observation observation) {
        return observation.fog;
    }

    public static BarometricPressure accessObservation$FG$pressure(Observation observation) {
        return observation.pressure;
    }

    public static Temperature accessObservation$FG$dewPoint(Observation observation) {
        return observation.dewPoint;
    }

    public static WindValue accessObservation$FG$wind(Observation observation) {
        return observation.wind;
    }

    public static Visibility accessObservation$FG$visibility(Observation observation) {
        return observation.visibility;
    }

    public static Precipitation accessObservation$FG$precipitation(Observation observation) {
        return observation.precipitation;
    }

    public static boolean accessObservation$FG$rain(Observation observation) {
        return observation.rain;
    }

    public static WindValue accessObservation$FG$windGust(Observation observation) {
        return observation.windGust;
    }

    public static boolean accessObservation$FG$snow(Observation observation) {
        return observation.snow;
    }

    public static Temperature accessObservation$FG$temperature(Observation observation) {
        return observation.temperature;
    }

    /**
     * Setters write straight to the field and skip Observation's public setters. Since those
     * setters are plain assignments too, the result is the same either way.
     */
    public static void accessObservation$FS$thunder(Observation observation, boolean value) {
        observation.thunder = value;
    }

    public static void accessObservation$FS$conditionImage(Observation observation, ConditionImage value) {
        observation.conditionImage = value;
    }

    public static void accessObservation$FS$dateAndTime(Observation observation, DateAndTime value) {
        // No copy is taken, so the caller's DateAndTime becomes shared with the Observation and
        // later changes to it show through.
        observation.dateAndTime = value;
    }

    public static void accessObservation$FS$tornado(Observation observation, boolean value) {
        observation.tornado = value;
    }

    public static void accessObservation$FS$hail(Observation observation, boolean value) {
        observation.hail = value;
    }

    /**
     * Passing null clears the humidity value; nothing is unboxed here, so null cannot cause a
     * failure.
     */
    public static void accessObservation$FS$humidityPercent(Observation observation, Integer value) {
        observation.humidityPercent = value;
    }

    public static void accessObservation$FS$conditionPhrase(Observation observation, String value) {
        observation.conditionPhrase = value;
    }

    public static void accessObservation$FS$fog(Observation observation, boolean value) {
        observation.fog = value;
    }

    public static void accessObservation$FS$pressure(Observation observation, BarometricPressure value) {
        observation.pressure = value;
    }

    public static void accessObservation$FS$dewPoint(Observation observation, Temperature value) {
        observation.dewPoint = value;
    }

    public static void accessObservation$FS$wind(Observation observation, WindValue value) {
        observation.wind = value;
    }

    public static void accessObservation$FS$visibility(Observation observation, Visibility value) {
        observation.visibility = value;
    }

    public static void accessObservation$FS$precipitation(Observation observation, Precipitation value) {
        observation.precipitation = value;
    }

    public static void accessObservation$FS$rain(Observation observation, boolean value) {
        observation.rain = value;
    }

    public static void accessObservation$FS$windGust(Observation observation, WindValue value) {
        observation.windGust = value;
    }

    public static void accessObservation$FS$snow(Observation observation, boolean value) {
        observation.snow = value;
    }

    public static void accessObservation$FS$temperature(Observation observation, Temperature value) {
        observation.temperature = value;
    }
}
