/*
 * Maps the three-letter season codes in the sports JSON to constants. SeasonTypeDeserializer uses
 * them through fromJsonValue.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(using=SeasonTypeDeserializer.class)
public enum SeasonType
{
    REGULAR("REG"),
    POST("PST"),
    PRE("PRE"),
    NULL("");

    public final String jsonValue;
    SeasonType(final String value) {
        jsonValue = value;
    }

    /**
     * Exact match only, so "reg", an unknown code or null gives NULL.
     */
    public static SeasonType fromJsonValue(final String value) {
        for (SeasonType seasonType : values()) {
            if (seasonType.jsonValue.equals(value))
                return seasonType;
        }
        return NULL;
    }
}
