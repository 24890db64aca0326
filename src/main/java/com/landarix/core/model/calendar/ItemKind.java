/*
 * Lists the kinds of calendar item with the string each has in JSON, and maps such a string back
 * to its constant.
 */
package com.landarix.core.model.calendar;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.core.util.ItemKindDeserializer;

@JsonDeserialize(using = ItemKindDeserializer.class)
public enum ItemKind {
    APPOINTMENT("appointment"),
    EVENT("event"),
    MEETING("meeting"),
    REMINDER("reminder"),
    UNKNOWN("");

    public final String jsonValue;


    private ItemKind(String jsonValue){
        this.jsonValue = jsonValue;
    }

    /**
     * Exact, case-sensitive match over all constants; null or any unmatched string gives UNKNOWN,
     * never an exception.
     */
    public static ItemKind fromJsonValue(String value) {
        for (ItemKind type : values()) {
            if(type.jsonValue.equals(value)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
