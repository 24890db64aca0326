package com.landarix.core.model.calendar

import android.provider.CalendarContract
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.landarix.core.util.AccessLevelDeserializer

/**
 * Maps between the JSON name and the CalendarContract.Events access value.
 */
@JsonDeserialize(using = AccessLevelDeserializer::class)
enum class AccessLevel constructor(private val jsonValue: String,
                                   val calendarContractEventsValue: Int) {

    /**
     * The calendar's default access level.
     */
    DEFAULT("Default", CalendarContract.Events.ACCESS_DEFAULT),


    /**
     * The event is private and only event attendees may view event details.
     */
    PRIVATE("Private", CalendarContract.Events.ACCESS_PRIVATE),

    /**
     * The event is public and event details are visible to all readers of the calendar.
     */
    PUBLIC("Public", CalendarContract.Events.ACCESS_PUBLIC);


    companion object {
        /**
         * Parse AccessLevel from json string
         * @param value json string representation of AccessLevel object
         * @return AccessLevel
         */
        @JvmStatic
        fun fromJsonValue(value: String): AccessLevel {
            // Matching is exact and case-sensitive; "private" does not match "Private".
            for (enumValue in AccessLevel.values()) {
                if (enumValue.jsonValue == value) {
                    return enumValue
                }
            }
            // Unknown JSON names fall back to DEFAULT rather than failing.
            return DEFAULT
        }
        /**
         * Converts a stored CalendarContract access value; null or unknown numbers yield DEFAULT.
         */
        fun fromDBValue(value: Int?): AccessLevel {
            for (enumValue in AccessLevel.values()) {
                // The null check sits inside the loop, so a null value walks every entry and then
                // falls back.
                if (value != null && enumValue.calendarContractEventsValue == value) {
                    return enumValue
                }
            }
            return DEFAULT
        }
    }
}
