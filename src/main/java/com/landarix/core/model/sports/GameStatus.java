/*
 * Maps the game-status strings in the sports JSON to constants. GameStatusDeserializer calls
 * fromJsonValue on Jackson's behalf.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(using=GameStatusDeserializer.class)
public enum  GameStatus
{
    SCHEDULED("Scheduled"),
    SCHEDULED_FLEX("ScheduledFlex"),
    SCHEDULED_TIME_TBD("ScheduledTimeTBD"),
    UNKNOWN("Unknown"),
    IN_PROGRESS("InProgress"),
    /**
     * The wire text is "Complete", not the constant's name, so lookups must go by jsonValue.
     */
    FINAL("Complete"),
    OTHER("Other"),
    DELAYED("Delayed"),
    DELAYED_WEATHER("DelayedWeather"),
    DELAYED_FACILITY("DelayedFacility"),
    POSTPONED("Postponed"),
    SUSPENDED("Suspended"),
    CANCELED("Canceled"),
    UNNECESSARY("Unnecessary"),
    NULL("");

    public final String jsonValue;
    GameStatus(final String value) {
        jsonValue = value;
    }

    /**
     * Exact, case-sensitive match. "complete" or a null string yields NULL.
     */
    public static GameStatus fromJsonValue(final String value) {
        for (GameStatus status : values()) {
            if (status.jsonValue.equals(value)) return status;
        }
        return NULL;
    }
}
