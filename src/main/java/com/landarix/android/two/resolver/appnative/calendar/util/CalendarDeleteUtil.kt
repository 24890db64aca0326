/*
 * Removes events from the Android calendar provider according to a RecurringTarget. Depending on
 * the target, it deletes whole event rows, cancels a single instance of a series, or cuts a series
 * short just before a chosen instance. deleteEvents walks a list of event instances and sends each
 * one to deleteEvent. deleteEvent picks the strategy from whether the event recurs and from the
 * target. Each strategy returns true only when the provider reports an affected row or a new
 * exception row.
 */
package com.landarix.android.two.resolver.appnative.calendar.util

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.provider.CalendarContract
import android.text.format.Time
import com.landarix.android.two.resolver.appnative.calendar.model.EventInfo
import com.landarix.android.domain.calendar.model.ical.EventRecurrence
import com.landarix.core.model.calendar.CalendarQuery
import com.landarix.core.model.calendar.RecurringTarget

class CalendarDeleteUtil {

    companion object {

        /**
         * Ids are recorded after every event. For a recurring event with target ALL or
         * ALL_FOLLOWING, a later instance with an id already seen is skipped, because the first
         * call already changed the whole series. For example, three instances of event 7 with ALL
         * lead to one delete. Instances with other targets are each processed.
         */
        fun deleteEvents(cr: ContentResolver, calendarQuery: CalendarQuery, events: List<EventInfo>) {
            val processedEvents = HashSet<Long>()

            for (event in events) {
                if (event.isRecurring && (calendarQuery.recurringTarget == RecurringTarget.ALL || calendarQuery.recurringTarget == RecurringTarget.ALL_FOLLOWING)) {
                    if (!processedEvents.contains(event.eventId)) {
                        deleteEvent(cr, calendarQuery.recurringTarget, event)
                    }
                } else {
                    deleteEvent(cr, calendarQuery.recurringTarget, event)
                }

                processedEvents.add(event.eventId)
            }
        }

        /**
         * A recurring event with no target cancels only the given instance. The else branch
         * returns false for any target not listed.
         */
        fun deleteEvent(cr: ContentResolver, recurringTarget: RecurringTarget?, event: EventInfo): Boolean {
            var result = false

            if (event.isRecurring) {
                if (recurringTarget != null) {
                    when (recurringTarget) {
                        RecurringTarget.ALL_FOLLOWING -> result = deleteNowAndFutureInstancesOfEvent(cr, event)
                        RecurringTarget.ALL -> result = deleteAllInstancesOfEvent(cr, event.eventId)
                        RecurringTarget.SPECIFIED_ONLY -> result = deleteSingleInstanceOfEvent(cr, event)
                        else -> result = false
                    }
                } else {
                    result = deleteSingleInstanceOfEvent(cr, event)
                }
            } else {
                result = deleteSingleEvent(cr, event)
            }

            return result
        }

        /**
         * True when the provider reports at least one deleted row for this event id.
         */
        fun deleteAllInstancesOfEvent(cr: ContentResolver, eventId: Long): Boolean {
            val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
            var count = 0
            count += cr.delete(uri, null, null)

            return count > 0
        }

        private fun deleteSingleEvent(cr: ContentResolver, event: EventInfo): Boolean {
            var count = 0
            // An event with an originalId is marked as canceled by an update instead of having its
            // row deleted.
            if (event.originalId != null) {
                val uri = CalendarContract.Events.CONTENT_URI.buildUpon()
                    .let { builder ->
                        ContentUris.appendId(builder, event.eventId)
                        builder.build()
                    }
                ContentValues().let { values ->
                    values.put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CANCELED)
                    count += cr.update(uri, values, null, null)
                }
            }
            else {
                count += cr.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, event.eventId), null, null)
            }

            return count > 0
        }

        /**
         * Inserts an exception row for the series, keyed by this instance's start time and marked
         * canceled. Success means the insert returned a non-null URI. Throws for a non-recurring
         * event.
         */
        private fun deleteSingleInstanceOfEvent(cr: ContentResolver, event: EventInfo): Boolean {
            // uses CalendarContract.Events.CONTENT_EXCEPTION_URI
            if (!event.isRecurring)
                throw IllegalArgumentException("The event must be a recurring event")

            var result = false

            val exceptionUri = CalendarContract.Events.CONTENT_EXCEPTION_URI.buildUpon()
                .let { builder ->
                    ContentUris.appendId(builder, event.eventId)
                    builder.build()
                }
            val values = ContentValues().let { values ->
                values.put(CalendarContract.Events.ORIGINAL_INSTANCE_TIME, event.startTime)
                values.put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CANCELED)
                values
            }
            if (cr.insert(exceptionUri, values) != null) {
                result = true
            }

            return result
        }

        private fun deleteNowAndFutureInstancesOfEvent(cr: ContentResolver, event: EventInfo): Boolean {
            if (!event.isRecurring) {
                throw IllegalArgumentException("The event must be a recurring event")
            }

            var count = 0
            val recurrenceRule = event.recurrenceRule
            val startTime = event.startTime
            val dtStartMillis = event.dtStart
            val isAllDay = event.isAllDay
            val eventId = event.eventId

            // When the chosen instance is the first one of the series, removing it and all later
            // ones is the same as deleting the whole event row.
            if (dtStartMillis == startTime) {
                val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
                count += cr.delete(uri, null, null)
            }
            else {
                // Otherwise the series is kept, but its rule is ended by setting UNTIL.
                val eventRecurrence = EventRecurrence().also {
                    it.parse(recurrenceRule)
                }

                val endTime = Time().also { time ->
                    // all-day events are interpreted in UTC
                    if (isAllDay) {
                        time.timezone = Time.TIMEZONE_UTC
                    }

                    // set the end time to one second before the start of this one
                    time.set(startTime)
                    // For an instance starting at 10:00:00, the end becomes 09:59:59. normalize
                    // carries the negative second into the minutes and hours when the start is on
                    // a whole minute.
                    time.second--

                    // convert the end time to UTC time to match the UNTIL format as
                    // generated in the RRULE line below.
                    time.normalize(false)
                    time.switchTimezone(Time.TIMEZONE_UTC)
                }

                // end the recurrence just before this instance
                eventRecurrence.until = endTime.format2445()

                ContentValues().let {values ->
                    values.put(CalendarContract.Events.DTSTART, dtStartMillis)
                    values.put(CalendarContract.Events.RRULE, eventRecurrence.toString())
                    val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
                    count += cr.update(uri, values, null, null)
                }
            }

            return count > 0
        }

    }

}
