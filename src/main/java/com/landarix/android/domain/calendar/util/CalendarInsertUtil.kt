/*
 * Writes an EventInfo into the Android calendar provider. It builds the Events row values, inserts
 * the row and reads the new row id from the returned uri. It then inserts one Attendees row per
 * guest and one Reminders row per reminder, each keyed by that id. Child rows are written only
 * after the event row exists, because they need its id. generateContentValues builds the same
 * event columns but does not write anything to the provider.
 */
package com.landarix.android.domain.calendar.util

import android.content.ContentResolver
import android.content.ContentValues
import android.provider.CalendarContract
import com.landarix.android.domain.calendar.model.EventInfo
import com.landarix.android.domain.calendar.util.operator.ReminderFactory
import com.landarix.core.model.calendar.Guest
import com.landarix.core.model.calendar.Reminder

/**
 * Every member sits in the companion object, so callers use CalendarInsertUtil.insert(...) and the
 * others without creating an instance.
 */
class CalendarInsertUtil {

    companion object {

        /**
         * Returns the new event's row id, or -1 when the provider returns no uri; in that case no
         * guest or reminder rows are written.
         */
        fun insert(contentResolver: ContentResolver, event: EventInfo): Long {
            val values = ContentValues()

            values.put(CalendarContract.Events.CALENDAR_ID, event.calendarId)
            values.put(CalendarContract.Events.DTSTART, event.dtStart)
            // The provider's ALL_DAY column is an integer flag, so the Boolean is stored as 1 or
            // 0.
            values.put(CalendarContract.Events.ALL_DAY, if (event.isAllDay) 1 else 0)
            values.put(CalendarContract.Events.EVENT_TIMEZONE, event.timeZone)
            values.put(CalendarContract.Events.EVENT_END_TIMEZONE, event.endTimeZone)

            // The calendar provider expects RRULE with DURATION for a recurring event and DTEND
            // for a one-off event, so exactly one of the two shapes is written; the duration is
            // first converted by CalendarHelper.convertToRFC2445Duration into the text form the
            // column stores.
            if (event.isRecurring()) {
                values.put(android.provider.CalendarContract.Events.RRULE, event.recurrenceRule)
                values.put(android.provider.CalendarContract.Events.EXDATE, event.exclusionDate)
                values.put(
                    android.provider.CalendarContract.Events.DURATION,
                    CalendarHelper.convertToRFC2445Duration(event.duration)
                )
            } else {
                values.put(android.provider.CalendarContract.Events.DTEND, event.dtEnd)
            }

            values.put(CalendarContract.Events.TITLE, event.title)
            values.put(CalendarContract.Events.DESCRIPTION, event.description)
            values.put(CalendarContract.Events.EVENT_LOCATION, event.location)
            values.put(CalendarContract.Events.ORGANIZER, event.organizer)
            // When availability, selfAttendeeStatus or accessLevel is null, the safe call yields
            // null, so the column is put with a null value rather than being left out.
            values.put(CalendarContract.Events.AVAILABILITY, event.availability?.calendarContractEventsValue)
            values.put(CalendarContract.Events.SELF_ATTENDEE_STATUS, event.selfAttendeeStatus?.calendarContractAttendeesValue)
            values.put(CalendarContract.Events.ACCESS_LEVEL, event.accessLevel?.calendarContractEventsValue)

            // The returned uri points at the inserted row, or is null when the insert produced no
            // row.
            val uri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)

            // The new event's id is the last path segment of the returned uri
            val eventId = uri?.lastPathSegment?.toLong() ?: return -1L
            // Guests go in before reminders, and both steps use the id parsed above so their rows
            // attach to this event.
            addGuestsToEvent(contentResolver, eventId, event.guests)
            addRemindersToEvent(contentResolver, eventId, event.reminders)
            return eventId
        }

        /**
         * Produces the same event columns as insert, including the RRULE/DURATION versus DTEND
         * choice. Guests and reminders are left out because they live in separate tables and need
         * an event id first.
         */
        fun generateContentValues(event: EventInfo): ContentValues {
            val values = ContentValues()

            values.put(CalendarContract.Events.CALENDAR_ID, event.calendarId)
            values.put(CalendarContract.Events.DTSTART, event.dtStart)
            values.put(CalendarContract.Events.ALL_DAY, if (event.isAllDay) 1 else 0)
            values.put(CalendarContract.Events.EVENT_TIMEZONE, event.timeZone)
            values.put(CalendarContract.Events.EVENT_END_TIMEZONE, event.endTimeZone)

            if (event.isRecurring()) {
                values.put(android.provider.CalendarContract.Events.RRULE, event.recurrenceRule)
                values.put(android.provider.CalendarContract.Events.EXDATE, event.exclusionDate)
                values.put(
                    android.provider.CalendarContract.Events.DURATION,
                    CalendarHelper.convertToRFC2445Duration(event.duration)
                )
            } else {
                values.put(android.provider.CalendarContract.Events.DTEND, event.dtEnd)
            }

            values.put(CalendarContract.Events.TITLE, event.title)
            values.put(CalendarContract.Events.DESCRIPTION, event.description)
            values.put(CalendarContract.Events.EVENT_LOCATION, event.location)
            values.put(CalendarContract.Events.ORGANIZER, event.organizer)
            values.put(CalendarContract.Events.AVAILABILITY, event.availability?.calendarContractEventsValue)
            values.put(CalendarContract.Events.SELF_ATTENDEE_STATUS, event.selfAttendeeStatus?.calendarContractAttendeesValue)
            values.put(CalendarContract.Events.ACCESS_LEVEL, event.accessLevel?.calendarContractEventsValue)

            return values
        }

        /**
         * Each guest is inserted separately as an optional attendee with no response status and
         * the plain attendee relationship. An empty list inserts nothing, and the uris returned by
         * the inserts are not checked.
         */
        internal fun addGuestsToEvent(cr: ContentResolver, eventId: Long, guests: List<Guest>) {
            val uri = CalendarContract.Attendees.CONTENT_URI
            guests.forEach {
                val values = ContentValues().apply {
                    put(CalendarContract.Attendees.EVENT_ID, eventId)
                    put(CalendarContract.Attendees.ATTENDEE_NAME, it.name)
                    put(CalendarContract.Attendees.ATTENDEE_EMAIL, it.email)
                    put(CalendarContract.Attendees.ATTENDEE_TYPE, CalendarContract.Attendees.TYPE_OPTIONAL)
                    put(CalendarContract.Attendees.ATTENDEE_STATUS, CalendarContract.Attendees.ATTENDEE_STATUS_NONE)
                    put(
                        CalendarContract.Attendees.ATTENDEE_RELATIONSHIP,
                        CalendarContract.Attendees.RELATIONSHIP_ATTENDEE
                    )
                }

                cr.insert(uri, values)
            }
        }

        /**
         * ReminderFactory builds each reminder's own columns. The event id is added afterwards so
         * that the factory's output is linked to this event before it is inserted.
         */
        internal fun addRemindersToEvent(cr: ContentResolver, eventId: Long, reminders: List<Reminder>) {
            val uri = CalendarContract.Reminders.CONTENT_URI
            reminders.forEach {
                val values = ReminderFactory.toContentValues(it)
                values.put(CalendarContract.Reminders.EVENT_ID, eventId)
                cr.insert(uri, values)
            }
        }
    }

}
