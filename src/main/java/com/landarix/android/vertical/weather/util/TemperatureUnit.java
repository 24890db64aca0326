/*
 * Maps JSON unit strings to F or C; fromJsonValue matches case-sensitively and returns F for
 * anything else, null included, because equals(null) is false.
 */
package com.landarix.android.vertical.weather.util;

public enum TemperatureUnit {
    F("F"), C("C");

    private final String jsonValue;

    private TemperatureUnit(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    public static TemperatureUnit fromJsonValue(String value) {
        for (TemperatureUnit unit : TemperatureUnit.values()) {
            if (unit.jsonValue.equals(value)) {
                return unit;
            }
        }

        return TemperatureUnit.F;
    }
}
