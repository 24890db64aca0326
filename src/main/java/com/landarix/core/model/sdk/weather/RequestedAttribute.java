/*
 * Lists the weather attributes a request can focus on, each paired with the lowercase string used
 * in JSON, and maps strings back to constants. The annotation hands deserialization to
 * RequestedAttributeDeserializer, and fromJsonValue is a lookup that never returns null.
 */
package com.landarix.core.model.sdk.weather;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.core.util.RequestedAttributeDeserializer;

@JsonDeserialize(using = RequestedAttributeDeserializer.class)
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
    /**
     * Spelled "dewpoint" with no underscore, unlike high_temperature and low_temperature.
     */
    DEW_POINT("dewpoint"),
    PRESSURE("pressure"),
    HUMIDITY("humidity"),
    UV("uv"),
    UNKNOWN("unknown");

    public final String jsonValue;

    private RequestedAttribute(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Linear scan with exact, case-sensitive matching. Null, unmatched input and "unknown" all
     * return UNKNOWN. Each jsonValue must be unique, because the first match wins.
     */
    public static RequestedAttribute fromJsonValue(String jsonValue) {
        for (RequestedAttribute requestedAttribute : RequestedAttribute.values()) {
            // Calling equals on the constant's string keeps a null argument from throwing. For
            // example, "Rain" returns UNKNOWN because only "rain" matches.
            if (requestedAttribute.jsonValue.equals(jsonValue)) return requestedAttribute;
        }

        return RequestedAttribute.UNKNOWN;
    }
}
