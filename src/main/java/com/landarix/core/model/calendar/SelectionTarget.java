/*
 * Chooses which matches a request applies to: all of them, the first or the last, each tied to its
 * JSON text; JSON input goes through a custom deserializer.
 */
package com.landarix.core.model.calendar;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.core.util.SelectionTargetDeserializer;

@JsonDeserialize(using = SelectionTargetDeserializer.class)
public enum SelectionTarget {
    ALL("All"),
    FIRST("First"),
    LAST("Last");

    SelectionTarget(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    public final String jsonValue;

    /**
     * Case-sensitive exact match; null or unknown text returns ALL.
     */
    public static SelectionTarget fromJsonValue(String jsonValue) {
        for (SelectionTarget type : values()) {
            if (type.jsonValue.equals(jsonValue)) {
                return type;
            }
        }

        return ALL;
    }
}
