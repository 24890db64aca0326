/*
 * Lists the ways a reminder can be delivered, each tied to the exact string used in JSON. Jackson
 * parses it through the custom deserializer, and getJsonValue gives the text back.
 */
package com.landarix.core.model.sdk.calendar;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.core.util.ReminderMethodDeserializer;

/**
 * Delivery method of a reminder; JSON goes through the custom deserializer.
 */
@JsonDeserialize(using = ReminderMethodDeserializer.class)
public enum ReminderMethod {
    DEFAULT("Default"),
    ALERT("Alert"),
    EMAIL("Email"),
    SMS("SMS");

    ReminderMethod(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    public final String jsonValue;

    public String getJsonValue() {
        return jsonValue;
    }

    /**
     * Unmatched or null values fall back to DEFAULT; the match is case-sensitive.
     */
    public static ReminderMethod fromJsonValue(String value) {
        // equals is called on the constant's string, so a null value matches nothing and reaches
        // the fallback without throwing.
        for (ReminderMethod type : values()) {
            if (type.jsonValue.equals(value)) {
                return type;
            }
        }
        return DEFAULT;
    }
}
