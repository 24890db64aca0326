/*
 * Writes events into the Android calendar provider. insert builds the event columns from an
 * EventInfo and inserts the row. It then reads the new id from the returned URI and adds one
 * attendee row for each guest and one reminder row for each reminder. generateContentValues builds
 * the same event columns without writing anything, so the two column lists must be kept in step.
 * The result is the new event id, or -1 when the provider returns no URI or the URI has no last
 * segment.
 */
package com.landarix.android.two.resolver.appnative.calendar.util

import android.content.ContentResolver
import android.content.ContentValues
import android.provider.CalendarContract
import com.landarix.android.two.resolver.appnative.calendar.model.AccessLevelFactory
import com.landarix.android.two.resolver.appnative.calendar.model.AttendeeStatusFactory
import com.landarix.android.two.resolver.appnative.calendar.model.AvailabilityFactory
import com.landarix.android.two.resolver.appnative.calendar.model.EventInfo
import com.landarix.android.two.resolver.appnative.calendar.util.operator.ReminderFactory
import com.landarix.core.model.calendar.Guest
import com.landarix.core.model.calendar.Reminder

class CalendarInsertUtil {
    companion object {
        fun insert(contentResolver: ContentResolver, event: EventInfo): Long {
            // configure the event columns
            val values = ContentValues()

            values.put(CalendarContract.Events.CALENDAR_ID, event.calendarId)
            values.put(CalendarContract.Events.DTSTART, event.dtStart)
            // The boolean is stored as 1 or 0.
            values.put(CalendarContract.Events.ALL_DAY, if (event.isAllDay) 1 else 0)
            values.put(CalendarContract.Events.EVENT_TIMEZONE, event.timeZone)
            values.put(CalendarContract.Events.EVENT_END_TIMEZONE, event.endTimeZone)

            // A recurring event stores its rule, its exclusion dates and its length as an RFC 2445
            // duration string instead of an end time. A single event stores only DTEND.
            if (event.isRecurring) {
                values.put(CalendarContract.Events.RRULE, event.recurrenceRule)
                values.put(CalendarContract.Events.EXDATE, event.exclusionDate)
                values.put(CalendarContract.Events.DURATION, CalendarHelper.convertToRFC2445Duration(event.duration))
            } else {
                values.put(CalendarContract.Events.DTEND, event.dtEnd)
            }

            values.put(CalendarContract.Events.TITLE, event.title)
            values.put(CalendarContract.Events.DESCRIPTION, event.description)
            values.put(CalendarContract.Events.EVENT_LOCATION, event.location)
            values.put(CalendarContract.Events.ORGANIZER, event.organizer)
            // The availability, attendee status and access level values are converted to the
            // provider's integer codes by their factories.
            values.put(CalendarContract.Events.AVAILABILITY, AvailabilityFactory.getColumnIndex(event.availability))
            values.put(CalendarContract.Events.SELF_ATTENDEE_STATUS, AttendeeStatusFactory.getColumnIndex(event.selfAttendeeStatus))
            values.put(CalendarContract.Events.ACCESS_LEVEL, AccessLevelFactory.getColumnIndex(event.accessLevel))

            // now insert the event
            val uri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)

            // now we need to add attendees and reminders to this event
            return uri?.let {
                // The id is the last path segment of the returned URI. toLong throws if that
                // segment is not numeric.
                val eventId = it.lastPathSegment?.toLong()
                if (eventId != null) {
                    val guests = event.guests
                    // Guests and reminders are inserted only after the event exists, because each
                    // row needs its id. Their insert results are ignored, so a failed insert still
                    // returns the event id.
                    addGuestsToEvent(contentResolver, eventId, guests)

                    val reminders = event.reminders
                    addRemindersToEvent(contentResolver, eventId, reminders)

                    eventId
                } else {
                    -1L
                }
            } ?: -1L
        }

        /**
         * These columns must match the ones in insert. Guests and reminders are not included.
         */
        fun generateContentValues(event: EventInfo): ContentValues {
            // configure the event columns
            val values = ContentValues()

            values.put(CalendarContract.Events.CALENDAR_ID, event.calendarId)
            values.put(CalendarContract.Events.DTSTART, event.dtStart)
            values.put(CalendarContract.Events.ALL_DAY, if (event.isAllDay) 1 else 0)
            values.put(CalendarContract.Events.EVENT_TIMEZONE, event.timeZone)
            values.put(CalendarContract.Events.EVENT_END_TIMEZONE, event.endTimeZone)

            if (event.isRecurring) {
                values.put(CalendarContract.Events.RRULE, event.recurrenceRule)
                values.put(CalendarContract.Events.EXDATE, event.exclusionDate)
                values.put(CalendarContract.Events.DURATION, CalendarHelper.convertToRFC2445Duration(event.duration))
            } else {
                values.put(CalendarContract.Events.DTEND, event.dtEnd)
            }

            values.put(CalendarContract.Events.TITLE, event.title)
            values.put(CalendarContract.Events.DESCRIPTION, event.description)
            values.put(CalendarContract.Events.EVENT_LOCATION, event.location)
            values.put(CalendarContract.Events.ORGANIZER, event.organizer)
            values.put(CalendarContract.Events.AVAILABILITY, AvailabilityFactory.getColumnIndex(event.availability))
            values.put(CalendarContract.Events.SELF_ATTENDEE_STATUS, AttendeeStatusFactory.getColumnIndex(event.selfAttendeeStatus))
            values.put(CalendarContract.Events.ACCESS_LEVEL, AccessLevelFactory.getColumnIndex(event.accessLevel))

            return values
        }

        internal fun addGuestsToEvent(cr: ContentResolver, eventId: Long, guests: List<Guest>) {
            // add the guests to this event
            val uri = CalendarContract.Attendees.CONTENT_URI
            // Each guest becomes an optional attendee with status none and relationship attendee.
            // An empty list inserts nothing.
            for (guest in guests) {
                val attendees = ContentValues()
                attendees.put(CalendarContract.Attendees.EVENT_ID, eventId)
                attendees.put(CalendarContract.Attendees.ATTENDEE_NAME, guest.name)
                attendees.put(CalendarContract.Attendees.ATTENDEE_EMAIL, guest.email)
                attendees.put(CalendarContract.Attendees.ATTENDEE_TYPE, CalendarContract.Attendees.TYPE_OPTIONAL)
                attendees.put(CalendarContract.Attendees.ATTENDEE_STATUS, CalendarContract.Attendees.ATTENDEE_STATUS_NONE)
                attendees.put(CalendarContract.Attendees.ATTENDEE_RELATIONSHIP, CalendarContract.Attendees.RELATIONSHIP_ATTENDEE)

                cr.insert(uri, attendees)
            }
        }

        internal fun addRemindersToEvent(cr: ContentResolver, eventId: Long, reminders: List<Reminder>) {
            // add the reminders to this event
            val uri = CalendarContract.Reminders.CONTENT_URI
            for (reminder in reminders) {
                // ReminderFactory supplies the reminder columns, and EVENT_ID is added afterwards
                // to link the row to the event.
                val remind = ReminderFactory.toContentValues(reminder)
                remind.put(CalendarContract.Reminders.EVENT_ID, eventId)
                cr.insert(uri, remind)
            }
        }
    }
}
