package com.landarix.android.domain.calendar.util

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.provider.CalendarContract
import android.text.format.Time
import com.landarix.android.domain.calendar.model.EventInfo
import com.landarix.android.domain.calendar.model.ical.EventRecurrence
import com.landarix.core.model.calendar.CalendarQuery
import com.landarix.core.model.calendar.RecurringTarget

class CalendarDeleteUtil {

    companion object {

        /**
         * Cancels a single [EventInfo]
         *
         * @param cr            the content resolver
         * @param recurringTarget [RecurringTarget] target instance(s)
         * @param event         the [EventInfo] to cancel
         *
         * @return **true** if the cancellation of [EventInfo] was successful; **false** otherwise
         */
        fun deleteEvent(
            cr: ContentResolver,
            recurringTarget: RecurringTarget?, event: EventInfo
        ): Boolean {
            // Recurring events with no target fall back to cancelling only the given instance.
            var wasDeleted = false
            if (event.isRecurring()) {
                if (recurringTarget != null) {
                    when (recurringTarget) {
                        RecurringTarget.SPECIFIED_ONLY -> wasDeleted = deleteSingleInstanceOfEvent(
                            cr, event
                        )
                        // Ends the series before this instance, or deletes the whole series when
                        // this is its first instance.
                        RecurringTarget.ALL_FOLLOWING -> wasDeleted =
                            deleteNowAndFutureInstancesOfEvent(cr, event)
                        // Deletes by event id, so every instance in the series is removed.
                        RecurringTarget.ALL -> wasDeleted =
                            deleteAllInstancesOfEvent(cr, event.eventId)
                    }
                } else {
                    wasDeleted = deleteSingleInstanceOfEvent(cr, event)
                }
            } else {
                // Non-recurring events ignore recurringTarget.
                wasDeleted = deleteSingleEvent(cr, event)
            }
            return wasDeleted
        }

        /**
         * Cancels multiple [EventInfo]s
         *
         * @param cr            the content resolver
         * @param calendarQuery the [CalendarQuery] to use for the search
         * @param events        the list of [EventInfo] to cancel
         */
        fun deleteEvents(
            cr: ContentResolver,
            calendarQuery: CalendarQuery, events: List<EventInfo>
        ) {
            // Tracks series already handled, so an ALL or ALL_FOLLOWING request acts on each
            // series once.
            val eventIdSeen: MutableSet<Long?> = HashSet()
            for (event in events) {
                // For ALL_FOLLOWING, only the first listed instance of a series is used as the cut
                // point, so list order decides how much is removed.
                if (event.isRecurring() && (calendarQuery.recurringTarget == RecurringTarget.ALL
                            || calendarQuery.recurringTarget == RecurringTarget.ALL_FOLLOWING)
                ) {
                    if (!eventIdSeen.contains(event.eventId)) {
                        // we only want to delete one instance of a recurring event (same eventId)
                        deleteEvent(cr, calendarQuery.recurringTarget, event)
                    }
                } else {
                    // this is a non-recurring event or a more targeted deletion request
                    deleteEvent(cr, calendarQuery.recurringTarget, event)
                }
                // Ids are recorded for every event, but they are only checked for series-wide
                // targets.
                eventIdSeen.add(event.eventId)
            }
        }


        /**
         * Deletes all the event instances of a single event in the calendar
         */
        fun deleteAllInstancesOfEvent(cr: ContentResolver, eventId: Long): Boolean {
            // A delete count of zero, such as for a missing id, gives false.
            val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
            val deleteCount = cr.delete(uri, null, null)
            return deleteCount > 0
        }

        /**
         * Removes a single event from a calendar.
         * The event may be recurring, if it is the entire recurrence event series will be removed.
         *
         * @param event event information to get event identifier for deletion
         * @return whether the event was deleted
         */
        private fun deleteSingleEvent(cr: ContentResolver, event: EventInfo): Boolean {
            var deleteCount: Int
            // an exception event (one with an original id) is cancelled instead of deleted
            if (event.originalId != null) {
                var builder = CalendarContract.Events.CONTENT_URI.buildUpon()
                ContentUris.appendId(builder, event.eventId)
                val uri = builder.build()

                // mark the orphaned exception event as canceled
                val values = ContentValues()
                values.put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CANCELED)
                deleteCount = cr.update(uri, values, null, null)
            } else {
                val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, event.eventId)
                deleteCount = cr.delete(uri, null, null)
            }
            return deleteCount > 0
        }

        /**
         * Deletes a single instance of an event from a recurring series
         */
        private fun deleteSingleInstanceOfEvent(cr: ContentResolver, event: EventInfo): Boolean {
            // Throws IllegalArgumentException for non-recurring events.
            require(event.isRecurring()) { "The event must be a recurring event" }
            var deleted = false
            // Inserting into the exceptions URI for the series id creates a canceled exception row
            // at ORIGINAL_INSTANCE_TIME. That hides this one instance.
            var builder = CalendarContract.Events.CONTENT_EXCEPTION_URI.buildUpon()
            ContentUris.appendId(builder, event.eventId)
            val uri = builder.build()
            val values = ContentValues()
            // startTime must be the original start of this instance, or the exception will not
            // match any occurrence.
            values.put(CalendarContract.Events.ORIGINAL_INSTANCE_TIME, event.startTime)
            // setting the event's status to canceled is what a "deleted" instance really is
            values.put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CANCELED)
            val eventUri = cr.insert(uri, values)
            // A null insert result means no exception row was created.
            if (eventUri != null) {
                deleted = true
            }
            return deleted
        }

        /**
         * Deletes this instance of the event and all future instances of the
         * recurring event
         */
        private fun deleteNowAndFutureInstancesOfEvent(cr: ContentResolver, event: EventInfo): Boolean {
            // Throws IllegalArgumentException for non-recurring events.
            require(event.isRecurring()) { "The event must be a recurring event" }
            var deleteCount: Int
            val rrule = event.recurrenceRule
            val instanceTime = event.startTime
            val originalTime = event.dtStart
            val isAllDayEvent: Boolean = event.isAllDay
            val eventId = event.eventId

            // if the original date and this instance date match up then this is the
            // 1st recurrence the user wants to delete
            if (originalTime == instanceTime) {
                // this means that this is the "original" event and we need to just delete
                // the entire series
                val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
                deleteCount = cr.delete(uri, null, null)
            } else {
                // end the series' recurrence just before this instance, which removes
                // this instance and all future ones

                // create a recurrence object
                val recurrenceSet = EventRecurrence()
                // The existing rule is kept as parsed, with only UNTIL replaced below.
                recurrenceSet.parse(rrule)

                // move the end of the recurrence back by one second so that it ends just
                // before the current instance of the event
                val endDate = Time()
                // for allday events the time is created in UTC
                if (isAllDayEvent) {
                    // All-day instance times are read as UTC midnight, so the one-second step back
                    // lands on the previous UTC day.
                    endDate.timezone = Time.TIMEZONE_UTC
                }

                // set the end date
                endDate.set(instanceTime)
                // This can make the second negative; normalize carries it back. Example: 10:00:00
                // becomes 09:59:59.
                endDate.second--

                // normalize/adjust the end date by one second
                endDate.normalize(false)

                // the UNTIL value is written in UTC
                endDate.switchTimezone(Time.TIMEZONE_UTC)
                // UNTIL is formatted as an RFC 5545 UTC date-time, which drops this instance and
                // all later ones.
                recurrenceSet.until = endDate.format2445()
                val values = ContentValues()
                // DTSTART is written together with RRULE in the same update, with the original
                // series start.
                values.put(CalendarContract.Events.DTSTART, originalTime)
                values.put(CalendarContract.Events.RRULE, recurrenceSet.toString())
                val eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
                deleteCount = cr.update(eventUri, values, null, null)
            }
            return deleteCount > 0
        }


    }
}
