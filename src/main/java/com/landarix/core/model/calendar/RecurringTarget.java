/*
 * Lists which occurrences of a recurring event a change reaches, each paired with its JSON text;
 * JSON input goes through a custom deserializer.
 */
package com.landarix.core.model.calendar;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.core.util.RecurringTargetDeserializer;

@JsonDeserialize(using = RecurringTargetDeserializer.class)
public enum RecurringTarget {
    SPECIFIED_ONLY("SpecifiedOnly"),
    ALL("All"),
    ALL_FOLLOWING("AllFollowing");

    RecurringTarget(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    public final String jsonValue;

    /**
     * Matches case-sensitively; null or unknown text yields SPECIFIED_ONLY, for example "all"
     * gives SPECIFIED_ONLY.
     */
    public static RecurringTarget fromJsonValue(String json) {
        for (RecurringTarget type : values()) {
            if (type.jsonValue.equals(json)) {
                return type;
            }
        }

        return SPECIFIED_ONLY;
    }
}
