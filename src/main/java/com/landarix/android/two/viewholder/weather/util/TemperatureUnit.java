/*
 * Turns a unit code from JSON into a temperature unit. Any unrecognized or null code falls back to
 * Fahrenheit.
 */
package com.landarix.android.two.viewholder.weather.util;

public enum TemperatureUnit {

    F("F"),
    C("C");

    private final String jsonValue;

    TemperatureUnit(final String jsonValue) {
        this.jsonValue = jsonValue;
    }

    public static TemperatureUnit fromJsonValue(final String jsonValue) {
        for (final TemperatureUnit unit : TemperatureUnit.values()) {
            if (unit.jsonValue.equals(jsonValue)) {
                return unit;
            }
        }

        // Fallback for any code that matched neither constant.
        return F;
    }
}
