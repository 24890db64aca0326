/*
 * Turns a JSON attribute string into a constant by exact comparison against each constant's stored
 * jsonValue.
 */
package com.landarix.android.vertical.weather.model;

import android.util.Log;

import com.landarix.android.vertical.weather.Logging;

/**
 * Maps requested attributes available in the domain record to a type-safe enum.
 * Values that are not recognized map to 'UNKNOWN'.
 */
public enum RequestedAttribute {

    GENERIC("generic"),
    VISIBILITY("visibility"),
    SNOW("snow"),
    RAIN("rain"),
    TEMPERATURE("temperature"),
    HIGH_TEMPERATURE("high_temperature"),
    LOW_TEMPERATURE("low_temperature"),
    WIND("wind"),
    SKYCOVER("skycover"),
    DEW_POINT("dewpoint"),
    PRESSURE("pressure"),
    HUMIDITY("humidity"),
    UV("uv"),
    UNKNOWN("unknown");

    private static final String LOG_TAG = Logging.makeLogTag(RequestedAttribute.class);

    private final String jsonValue;

    RequestedAttribute(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Scans values() in declaration order. A null or unmatched input logs a warning and returns
     * UNKNOWN, while the literal string "unknown" matches UNKNOWN inside the loop and logs
     * nothing. Matching is case-sensitive, so "Rain" also falls to UNKNOWN.
     */
    public static RequestedAttribute fromJsonValue(String jsonValue) {
        for (RequestedAttribute value : RequestedAttribute.values()) {
            if (value.jsonValue.equals(jsonValue)) {
                return value;
            }
        }
        Log.w(LOG_TAG, "Unknown requested attribute : " + jsonValue);
        return UNKNOWN;
    }
}
