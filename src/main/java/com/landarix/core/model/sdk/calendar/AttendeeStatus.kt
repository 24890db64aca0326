/*
 * Links each attendee response state to its JSON name and to the integer Android's
 * CalendarContract stores on an attendee row. Jackson reads the JSON through the named custom
 * deserializer. The companion converts from either form by scanning the five entries in
 * declaration order. Neither converter throws: anything unmatched becomes NONE, so a bad value
 * reads as an attendee with no status.
 */
package com.landarix.core.model.sdk.calendar

import android.provider.CalendarContract
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.landarix.core.util.AttendeeStatusDeserializer

/**
 * Maps between the JSON name and the CalendarContract.Attendees status value.
 */
@JsonDeserialize(using = AttendeeStatusDeserializer::class)
enum class AttendeeStatus constructor(private val jsonValue: String,val calendarContractAttendeesValue: Int) {



    /**
     * The invitation has been accepted.
     */
    ACCEPTED("Accepted", CalendarContract.Attendees.ATTENDEE_STATUS_ACCEPTED),
    /**
     * The invitation to this attendee has been declined
     */
    DECLINED("Declined", CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED),

     /**
      * The attendee has been invited (no reply yet).
      */
    INVITED("Invited", CalendarContract.Attendees.ATTENDEE_STATUS_INVITED),

     /**
     * The attendee has no status.
     */
    NONE("None", CalendarContract.Attendees.ATTENDEE_STATUS_NONE),

    /**
     * The invited attendee is tentative.
     */
    TENTATIVE("Tentative", CalendarContract.Attendees.ATTENDEE_STATUS_TENTATIVE);


    companion object {
        /**
         * Parse AttendeeStatus from json string
         * @param value json string representation of AttendeeStatus object
         * @return AttendeeStatus
         */
        @JvmStatic
        fun fromJsonValue(value: String): AttendeeStatus {
            // Matching is exact and case-sensitive; "accepted" does not match "Accepted".
            for (enumValue in AttendeeStatus.values()) {
                // The comparison is Kotlin string equality on the private jsonValue, so leading or
                // trailing spaces also prevent a match.
                if (enumValue.jsonValue == value) {
                    return enumValue
                }
            }
            // Unknown JSON names become NONE, the status meaning no status, rather than failing.
            return NONE
        }
        /**
         * Converts a stored attendee status; null or unrecognised numbers yield NONE.
         */
        fun fromDBValue(attendeesValue: Int?): AttendeeStatus {
            for (enumValue in AttendeeStatus.values()) {
                // The null check sits inside the loop, so a null value walks every entry and then
                // falls back.
                if (attendeesValue != null && enumValue.calendarContractAttendeesValue == attendeesValue) {
                    return enumValue
                }
            }
            return NONE
        }
    }
}
