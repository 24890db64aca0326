/*
 * Kind of a calendar item, read from its JSON text.
 */
package com.landarix.android.vertical.calendar.model;

/**
 * Android vertical item kind.
 */
public enum ItemKind {
    REMINDER("Reminder"),
    EVENT("Event"),
    APPOINTMENT("Appointment"),
    UNKNOWN("");

    private final String jsonValue;

    private ItemKind(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Exact, case-sensitive match on the JSON text; null or unrecognized text returns UNKNOWN
     * instead of throwing.
     */
    public static ItemKind fromJsonValue(String jsonValue) {
        for (ItemKind itemKind : values()) {
            if (itemKind.jsonValue.equals(jsonValue)) {
                return itemKind;
            }
        }
        return UNKNOWN;
    }
}
