/*
 * Links the two availability states to their JSON names and to the integers Android's
 * CalendarContract stores for an event. Jackson reads the JSON through the named custom
 * deserializer, and the companion converts from either form by scanning both entries. Every
 * unmatched input resolves to BUSY, so a bad value marks the time as taken rather than free.
 */
package com.landarix.core.model.sdk.calendar

import android.provider.CalendarContract
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.landarix.core.util.AvailabilityDeserializer

/**
 * Maps between the JSON name and the CalendarContract.Events availability value.
 */
@JsonDeserialize(using = AvailabilityDeserializer::class)
enum class Availability constructor(private val jsonValue: String,
                                    val calendarContractEventsValue: Int) {

    /**
     * The event occupies the time it spans.
     */
    BUSY("Busy", CalendarContract.Events.AVAILABILITY_BUSY),

    /**
     * The event leaves the time it spans free.
     */
    FREE("Free", CalendarContract.Events.AVAILABILITY_FREE);


    companion object {
        /**
         * Parse Availability from json string
         * @param value json string representation of Availability object
         * @return Availability
         */
        @JvmStatic
         fun fromJsonValue(value: String): Availability {
            // Matching is exact and case-sensitive; "free" does not match "Free".
            for (enumValue in Availability.values()) {
                if (enumValue.jsonValue == value) {
                    return enumValue
                }
            }
            // Unknown JSON names are treated as BUSY, so the time counts as occupied.
            return BUSY
        }
        /**
         * Converts a stored availability; null or any value other than the two listed yields BUSY.
         */
        fun fromDBValue(value: Int?): Availability {
            for (enumValue in Availability.values()) {
                // With a null value this test is false for both entries, so the loop ends and BUSY
                // is returned.
                if (value != null && enumValue.calendarContractEventsValue == value) {
                    return enumValue
                }
            }
            return BUSY
        }
    }
}
