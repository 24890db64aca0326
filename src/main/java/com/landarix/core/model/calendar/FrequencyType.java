/*
 * Lists the recurrence frequencies with the lowercase string each has in JSON, and maps such a
 * string back to a constant, falling back to UNKNOWN.
 */
package com.landarix.core.model.calendar;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.core.util.FrequencyTypeDeserializer;

@JsonDeserialize(using= FrequencyTypeDeserializer.class)
public enum FrequencyType {
    YEARLY("yearly"),
    MONTHLY("monthly"),
    WEEKLY("weekly"),
    DAILY("daily"),
    ONE_TIME("one-time"),
    UNKNOWN("unknown");

    public final String jsonValue;


    private FrequencyType(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Linear search by exact, case-sensitive match; null or an unlisted string such as "Daily"
     * returns UNKNOWN.
     */
    public static FrequencyType fromJsonValue(String value) {
        for (FrequencyType type : values()) {
            if(type.jsonValue.equals(value)) {
                return type;
            }
        }
        return UNKNOWN;
    }
    public String getJsonValue() {
        return jsonValue;
    }

}
