package com.landarix.android.domain.calendar.model

import android.database.Cursor
import android.provider.CalendarContract
import com.landarix.android.domain.calendar.model.ical.DateException
import com.landarix.android.domain.calendar.model.ical.Duration
import com.landarix.android.domain.calendar.util.CalendarHelper
import com.landarix.core.model.calendar.AccessLevel
import com.landarix.core.model.calendar.AttendeeStatus
import com.landarix.core.model.calendar.Availability
import com.landarix.core.model.calendar.Guest
import com.landarix.core.model.calendar.Reminder
import com.landarix.java.utils.Strings
import com.miderio.android.components.extensions.getIntOrNull
import com.miderio.android.components.extensions.getLongOrNull
import com.miderio.android.components.extensions.getStringOrNull
import com.miderio.android.components.extensions.isNull
import java.util.Calendar
import java.util.TimeZone

/**
 * Contains information about a specific calendar event.
 */
data class EventInfo(
        @JvmField var instanceId: Long = 0,
        @JvmField var eventId: Long = 0,
        @JvmField var calendarId: Long = 0,
        @JvmField var originalId: Long? = null,
        @JvmField var calendarAccessLevel: Int = CalendarContract.Events.CAL_ACCESS_CONTRIBUTOR,
        @JvmField var calendarName: String? = null,
        @JvmField var isAllDay: Boolean = false,
        @JvmField var title: String? = null,
        @JvmField var description: String? = null,
        @JvmField var location: String? = null,
        @JvmField var organizer: String? = null,
        @JvmField var availability: Availability? = null,
        @JvmField var selfAttendeeStatus: AttendeeStatus? = null,
        @JvmField var accessLevel: AccessLevel? = null,
        @JvmField var eventColor: Int = -0x1,
        @JvmField var calendarColor: Int = -0x1,
        // The start and end time of this EventInstance; For single events, the start and end time
        // of the event. For recurring events, the start and end time for this event instance.
        @JvmField var startTime: Long = 0,
        @JvmField var endTime: Long = 0,
        // The start and end time of the actual/original event.
        @JvmField var dtStart: Long = 0,
        @JvmField var dtEnd: Long = 0,
        @JvmField var timeZone: String? = null,
        @JvmField var endTimeZone: String? = null,
        @JvmField var calendarTimeZone: String? = null,
        @JvmField var recurrenceRule: String? = null,
        @JvmField var exclusionDate: String? = null,
        @JvmField var duration: Long = 0,
        @JvmField var guests: MutableList<Guest> = ArrayList(),
        @JvmField var reminders: MutableList<Reminder> = ArrayList(),
        // True if this EventInfo comes from querying the instances table,
        // otherwise it is false.
        @JvmField var isFromInstance: Boolean = false,
        // True if this EventInfo comes from querying the event table,
        // otherwise it is false.
        @JvmField var isFromEvent: Boolean = false,
        // Specifies an time range exception for this event instance.
        // The object will be set when an exception for this event was found,
        // that affects the start and end time of this event instance.
        @JvmField var timeException: TimeRangeException? = null,
        // Specifies all guest that were removed for this event.
        @JvmField var guestRemoveExceptions: MutableList<GuestDoesNotExistException> = ArrayList(),
        // Specifies all reminders that were removed for this event.
        @JvmField var reminderRemoveExceptions: MutableList<ReminderDoesNotExistException> = ArrayList()
) {

    override fun toString(): String {
        return "EventInfo{" +
                "title='" + title + '\''.toString() +
                ", calendarId=" + calendarName +
                '}'.toString()
    }

    // Contributor access or higher counts as writable. A missing level read as 0 is read-only.
    val isWritable: Boolean
        get() = calendarAccessLevel >= CalendarContract.Events.CAL_ACCESS_CONTRIBUTOR

    /**
     * Returns true if the event should be displayed as an all day
     * event when presenting to the user.
     *
     * @return true if it should be displayed as an all day event
     */
    val isActuallyAllDay: Boolean
        get() {

            // When we have a recurring all day event from an UTC Midnight RRULE
            // then we really only have a duration in the RRULE and the dtStart
            // It is at UTC midnight so we make sure that the new start time in the UTC
            // timezone is also at midnight during recurrence expansion
            // If it is not, then we have a floating event that just happens to be spread
            // across several days. We want to treat that like a normal event
            if (isRecurring()) {
                // 86400000 ms is one day, so only durations of whole days count. P2D gives
                // 172800000, which is whole, but a 25-hour duration of 90000000 is not, and the
                // event is treated as timed.
                val wholeDay = duration % 86400000L == 0L
                return CalendarHelper.isOnMidnightBoundaryUTC(dtStart) && wholeDay
            }

            // If it is a single event then it must have dtStart and dtEnd at Midnight UTC
            return CalendarHelper.isOnMidnightBoundaryUTC(dtStart) && CalendarHelper.isOnMidnightBoundaryUTC(dtEnd)
        }

    val instanceDuration: Long
        get() = endTime - startTime

    val dtStartCalendar: Calendar
        get() {
            // Uses the event zone, then the calendar zone, then the device default. This means the
            // calendar never depends on a null zone.
            val cal = Calendar.getInstance(timeZoneSafeId ?: TimeZone.getDefault())
            cal.timeInMillis = dtStart
            return cal
        }

    val dtEndCalendar: Calendar
        get() {
            val cal = Calendar.getInstance(timeZoneSafeId ?: TimeZone.getDefault())
            cal.timeInMillis = dtEnd
            return cal
        }

    val timeZoneId: TimeZone
        get() = TimeZone.getTimeZone(timeZone)

    val endTimeZoneId: TimeZone
        get() {
            // TimeZone.getTimeZone returns GMT for an unknown id rather than null. The fallback to
            // the event's start zone is therefore reached only when endTimeZone is null.
            if (endTimeZone != null) {
                val endTZ = TimeZone.getTimeZone(endTimeZone)
                if (endTZ != null) {
                    return endTZ
                }
            }
            return timeZoneId
        }

    val calendarTimeZoneId: TimeZone?
        get() {
            val calendarTimeZone = calendarTimeZone
            return if (calendarTimeZone != null) {
                TimeZone.getTimeZone(calendarTimeZone)
            } else {
                null
            }
        }

    // An empty zone string counts as absent, just like null. The result is the calendar zone, or
    // null when that is also unset, and callers must handle null.
    val timeZoneSafeId: TimeZone?
        get() {
            val timeZoneString = timeZone
            return if (!Strings.isNullOrEmpty(timeZoneString)) {
                timeZoneId
            } else {
                calendarTimeZoneId
            }
        }

    fun isRecurring(): Boolean {
        return recurrenceRule != null
    }

    // Subtracts the zone's offset at that instant. With UTC+2 in effect, the offset is 7200000, so
    // 12:00 local becomes 10:00 UTC. Using the offset at the timestamp itself picks up daylight
    // saving.
    private fun adjustTimeStampToTimeZone(timeStamp: Long, tz: TimeZone): Long {
        // Converts given timestamp to UTC equivalent. This is done by subtracting current timezone
        // from local timestamp. If all date-time calculations are done with local timezones, end
        // result will be same as the values derived from UTC timestamps.
        return timeStamp - tz.getOffset(timeStamp)
    }

    // This shifts fields in place and is not idempotent. Calling it twice subtracts the offset
    // twice. A recurring event's dtEnd is left as read, because its span comes from duration
    // instead.
    fun updateValuesForTimeZone(tz: TimeZone) {
        startTime = adjustTimeStampToTimeZone(startTime, tz)
        endTime = adjustTimeStampToTimeZone(endTime, tz)
        dtStart = adjustTimeStampToTimeZone(dtStart, tz)
        if (!isRecurring()) {
            dtEnd = adjustTimeStampToTimeZone(dtEnd, tz)
        }
    }

    // This copies field values, but the list fields are passed by reference. The copy and the
    // original share the same guests, reminders and exception lists.
    fun copyForJava(): EventInfo {
        return EventInfo(instanceId,eventId,calendarId,originalId,calendarAccessLevel,calendarName,
                isAllDay,title,description,location,organizer,availability,selfAttendeeStatus,
                accessLevel,eventColor,calendarColor,startTime,endTime,dtStart,dtEnd,timeZone,
                endTimeZone,calendarTimeZone,recurrenceRule,exclusionDate,duration,guests,reminders,
                isFromInstance,isFromEvent,timeException, guestRemoveExceptions,reminderRemoveExceptions)
    }

    val isSingleAllDay: Boolean
        get() = !isRecurring() && isAllDay

    val isSingleStartEnd: Boolean
        get() = !isRecurring() && !isAllDay

    val isRecurringAllDay: Boolean
        get() = isRecurring() && isAllDay

    val isRecurringStartEnd: Boolean
        get() = isRecurring() && !isAllDay

    companion object {
        @JvmField
        val INSTANCE_PROJECTION = arrayOf("_id", "title", "description", "eventLocation", "begin", "end",
                "dtstart", "dtend", "calendar_displayName", "calendar_id", "allDay", "event_id", "eventTimezone",
                "eventEndTimezone", "calendar_timezone", "availability", "selfAttendeeStatus", "rrule", "exdate",
                "duration", "original_id", "calendar_access_level", "accessLevel", "eventColor", "calendar_color")

        /**
         * Builds an EventInfo from one row of an Instances query using INSTANCE_PROJECTION
         * columns. The result is always marked isFromInstance.
         */
        @JvmStatic
        fun fromInstanceCursor(cursor: Cursor): EventInfo {
            val eventInfo = EventInfo()
            eventInfo.instanceId = cursor.getLongOrNull("_id") ?: 0
            eventInfo.eventId = cursor.getLongOrNull("event_id") ?: 0
            eventInfo.calendarId = cursor.getLongOrNull("calendar_id") ?: 0
            // It is possible the cursor has a null value. Touching it will return a null value
            if (!cursor.isNull("original_id")) {
                eventInfo.originalId = cursor.getLongOrNull("original_id")
            }
            // A missing access level becomes 0, which isWritable treats as not writable.
            eventInfo.calendarAccessLevel = cursor.getIntOrNull("calendar_access_level") ?: 0
            eventInfo.calendarName = cursor.getStringOrNull("calendar_displayName")
            // Only the exact value 1 means all day. Null or any other value gives false.
            eventInfo.isAllDay = cursor.getIntOrNull("allDay") == 1
            eventInfo.title = cursor.getStringOrNull("title")
            if (!cursor.isNull("description")) {
                eventInfo.description = cursor.getStringOrNull("description")
            }
            eventInfo.location = cursor.getStringOrNull("eventLocation")
            // Only one of the two colours is read from the row. The other keeps its -0x1 default.
            if (!cursor.isNull("eventColor")) {
                eventInfo.eventColor = cursor.getIntOrNull("eventColor") ?: 0
            } else {
                eventInfo.calendarColor = cursor.getIntOrNull("calendar_color") ?: 0
            }
            eventInfo.startTime = cursor.getLongOrNull("begin") ?: 0
            eventInfo.endTime = cursor.getLongOrNull("end") ?: 0
            eventInfo.dtStart = cursor.getLongOrNull("dtstart") ?: 0
            eventInfo.dtEnd = cursor.getLongOrNull("dtend") ?: 0
            if (!cursor.isNull("calendar_timezone")) {
                eventInfo.calendarTimeZone = cursor.getStringOrNull("calendar_timezone")
            }

            if (!cursor.isNull("eventEndTimezone")) {
                eventInfo.endTimeZone = cursor.getStringOrNull("eventEndTimezone")
            }

            eventInfo.timeZone = cursor.getStringOrNull("eventTimezone")
            if (!cursor.isNull("rrule")) {
                eventInfo.recurrenceRule = cursor.getStringOrNull("rrule")
            }
            if (!cursor.isNull("exdate")) {
                eventInfo.exclusionDate = cursor.getStringOrNull("exdate")
            }
            // The duration column is parsed into milliseconds and stays 0 when the column is null.
            // A parse failure is rethrown unchecked, so one bad row aborts the whole read.
            if (!cursor.isNull("duration")) {
                try {
                    val d = Duration()
                    d.parse(cursor.getStringOrNull("duration"))
                    eventInfo.duration = d.millis
                } catch (e: DateException) {
                    throw RuntimeException("This should never happen")
                }

            }
            // These columns can be null, and each fromDBValue receives that null as is.
            eventInfo.accessLevel = AccessLevel.fromDBValue(cursor.getIntOrNull(
                    "accessLevel"))
            eventInfo.selfAttendeeStatus = AttendeeStatus.fromDBValue(cursor.getIntOrNull(
                    "selfAttendeeStatus"))
            eventInfo.availability = Availability.fromDBValue(cursor.getIntOrNull(
                    "availability"))
            eventInfo.isFromInstance = true
            return eventInfo
        }
    }
}
