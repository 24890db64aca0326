package com.landarix.android.domain.calendar.util.operator

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.provider.CalendarContract
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.calendar.model.EventInfo
import com.landarix.android.domain.calendar.util.CalendarHelper
import com.landarix.core.model.calendar.EventQuery
import com.landarix.core.model.calendar.RecurringTarget

/*************************************
 * This class is a collection of
 * methods that DOESN'T NEED CONTEXT.
 */

class CalendarEventOperatorSingleton(cr: ContentResolver?) : CalendarEventOperatorAbs(cr) {

    companion object {
        val instance: CalendarEventOperatorSingleton
            get() = HoundApplication.graph.calendarEventOperatorSingleton
    }

    override fun query(query: EventQuery, writable: Boolean, limit: Int): List<EventInfo>{
        return CalendarQueryUtils.fetchEvents(contentResolver, query, writable, limit)
    }

    fun query(eventQuery: EventQuery?, writable: Boolean): List<EventInfo> {
        return CalendarQueryUtils.fetchEvents(contentResolver, eventQuery, writable, -1)
    }

    override fun delete(eventInfo: EventInfo, rt: RecurringTarget): Boolean {
        return CalendarDeleteUtil.deleteEvent(contentResolver, rt, eventInfo)
    }

    /**
     * Returns null when there is no resolver or the insert yields no uri; guests and reminders are
     * only added once an id exists.
     */
    override fun create(eventInfo: EventInfo): Long? {

        //insert the event
        val values = ContentValues()

        values.put(CalendarContract.Events.CALENDAR_ID, eventInfo.calendarId)
        values.put(CalendarContract.Events.DTSTART, eventInfo.dtStart)
        values.put(CalendarContract.Events.ALL_DAY, if (eventInfo.isAllDay) 1 else 0)
        values.put(CalendarContract.Events.EVENT_TIMEZONE, eventInfo.timeZone)
        values.put(CalendarContract.Events.EVENT_END_TIMEZONE, eventInfo.endTimeZone)

        // Recurring events are stored with RRULE plus DURATION and no DTEND; one-off events use
        // DTEND instead.
        if (eventInfo.isRecurring()) {
            values.put(CalendarContract.Events.RRULE, eventInfo.recurrenceRule)
            values.put(CalendarContract.Events.EXDATE, eventInfo.exclusionDate)
            values.put(CalendarContract.Events.DURATION, CalendarHelper.convertToRFC2445Duration(eventInfo.duration))
        } else {
            values.put(CalendarContract.Events.DTEND, eventInfo.dtEnd)
        }
        values.put(CalendarContract.Events.TITLE, eventInfo.title)
        values.put(CalendarContract.Events.DESCRIPTION, eventInfo.description)
        values.put(CalendarContract.Events.EVENT_LOCATION, eventInfo.location)
        values.put(CalendarContract.Events.ORGANIZER, eventInfo.organizer)
        values.put(CalendarContract.Events.AVAILABILITY, eventInfo.availability?.calendarContractEventsValue)
        values.put(CalendarContract.Events.SELF_ATTENDEE_STATUS, eventInfo.selfAttendeeStatus?.calendarContractAttendeesValue)
        values.put(CalendarContract.Events.ACCESS_LEVEL, eventInfo.accessLevel?.calendarContractEventsValue)

        //write the event to the database
        val uri = contentResolver?.insert(CalendarContract.Events.CONTENT_URI, values)

        //find the new event Id.
        val eventId = uri?.lastPathSegment?.toLong()

        if (eventId != null) {
            CalendarCreateUtil.addGuestsToEvent(contentResolver, eventId, eventInfo.guests)
            CalendarCreateUtil.addRemindersToEvent(contentResolver, eventId, eventInfo.reminders)
        }

        return eventId
    }

    /**
     * Returns the id that was finally written to; it differs from oldEvent.eventId when a clone or
     * exception row was created.
     */
    override fun update(oldEvent: EventInfo, rt: RecurringTarget, newEvent: EventInfo): Long {

        //the contract for those that don't understand recurring events yet that wonkiness is:
        //You modify an event by specifying the Uri that corresponds to the ID of that event.
        //you modify a recurring event by specifying the Uri corresponding to the MASTER
        //you modify a single instance of a recurring event implicitly by modifying the master
        //with a new ID. Do not call insert with the instance Uri. So we pass back an ID just
        //in case it changes.

        var eventId = oldEvent.eventId

        //build the new values with generic stuff
        val values = ContentValues()
        values.put(CalendarContract.Events.CALENDAR_ID, newEvent.calendarId)
        values.put(CalendarContract.Events.DTSTART, newEvent.dtStart)
        values.put(CalendarContract.Events.ALL_DAY, if (newEvent.isAllDay) 1 else 0)
        values.put(CalendarContract.Events.EVENT_TIMEZONE, newEvent.timeZone)
        values.put(CalendarContract.Events.EVENT_END_TIMEZONE, newEvent.endTimeZone)

        if (!oldEvent.isRecurring()) {
            //if this is not a recurring event, make sure it respects the new vals
            if (newEvent.isRecurring()) {
                values.put(CalendarContract.Events.RRULE, newEvent.recurrenceRule)
                values.put(CalendarContract.Events.EXDATE, newEvent.exclusionDate)
                values.put(CalendarContract.Events.DURATION, CalendarHelper.convertToRFC2445Duration(newEvent.duration))
                // DTEND is cleared because a recurring event must carry DURATION instead.
                values.putNull(CalendarContract.Events.DTEND)
            } else {
                values.put(CalendarContract.Events.DTSTART, newEvent.dtStart)
                values.put(CalendarContract.Events.DTEND, newEvent.dtEnd)
                // Turning back into a one-off event drops the recurrence and duration so DTEND
                // rules.
                values.putNull(CalendarContract.Events.RRULE)
                values.putNull(CalendarContract.Events.DURATION)
            }
        } else {
            //the event was a recurring event, so respect the change unless it is singular only
            //otherwise The new specific change is just like a new single event
            when (rt) {
                RecurringTarget.ALL_FOLLOWING -> {
                    //clone the event, modify it, and delete this and all future events
                    //this is for the event CHANGING
                    eventId = CalendarHelper.cloneEvent(contentResolver, eventId)

                    //delete the future events and this one
                    CalendarDeleteUtil.deleteNowAndFutureInstancesOfEvent(contentResolver, oldEvent)

                    if (newEvent.isRecurring()) {
                        values.put(CalendarContract.Events.RRULE, newEvent.recurrenceRule)
                        values.put(CalendarContract.Events.EXDATE, newEvent.exclusionDate)
                        values.put(CalendarContract.Events.DURATION, CalendarHelper.convertToRFC2445Duration(newEvent.duration))
                        values.putNull(CalendarContract.Events.DTEND)
                    } else {
                        values.put(CalendarContract.Events.DTSTART, newEvent.dtStart)
                        values.put(CalendarContract.Events.DTEND, newEvent.dtEnd)
                        values.putNull(CalendarContract.Events.RRULE)
                        // Clearing every recurrence column leaves the clone as a single event.
                        values.putNull(CalendarContract.Events.RDATE)
                        values.putNull(CalendarContract.Events.EXRULE)
                        values.putNull(CalendarContract.Events.EXDATE)
                        values.putNull(CalendarContract.Events.DURATION)
                    }

                }
                RecurringTarget.ALL -> if (newEvent.isRecurring()) {
                    values.put(CalendarContract.Events.RRULE, newEvent.recurrenceRule)
                    values.put(CalendarContract.Events.EXDATE, newEvent.exclusionDate)
                    values.put(CalendarContract.Events.DURATION, CalendarHelper.convertToRFC2445Duration(newEvent.duration))
                    values.putNull(CalendarContract.Events.DTEND)
                } else {
                    values.put(CalendarContract.Events.DTSTART, newEvent.dtStart)
                    values.put(CalendarContract.Events.DTEND, newEvent.dtEnd)
                    values.putNull(CalendarContract.Events.RRULE)
                    values.putNull(CalendarContract.Events.RDATE)
                    values.putNull(CalendarContract.Events.EXRULE)
                    values.putNull(CalendarContract.Events.EXDATE)
                    values.putNull(CalendarContract.Events.DURATION)
                }
                RecurringTarget.SPECIFIED_ONLY -> {

                    //if a singular instance is to be modified, then this is a special event.

                    //you can insert changes to an exception with MASTER_ID(master id), ORIGINAL_INSTANCE_TIME(start of instance)
                    val baseUri = CalendarContract.Events.CONTENT_EXCEPTION_URI
                    // Inserting on the exception uri of the master creates a new row for one
                    // instance instead of altering the series.
                    val eventUri = ContentUris.appendId(baseUri.buildUpon(), oldEvent.eventId).build()

                    //this provdes the necessary info to create an exception
                    val exceptionValues = ContentValues()
                    // Names which occurrence is replaced, using the instance start time.
                    exceptionValues.put(CalendarContract.Events.ORIGINAL_INSTANCE_TIME, oldEvent.startTime)

                    val exceptionUri = contentResolver?.insert(eventUri, exceptionValues)
                    val exceptionId = exceptionUri?.lastPathSegment

                    //the id of the created exception to ref in updating(values from newEvent will handle it)

                    //weded to the notion that a new event id will be generated
                    eventId = exceptionId?.toLong() ?: eventId

                    values.put(CalendarContract.Events.DTSTART, newEvent.dtStart)
                    values.put(CalendarContract.Events.DTEND, newEvent.dtEnd)
                }
            }
        }

        values.put(CalendarContract.Events.TITLE, newEvent.title)
        values.put(CalendarContract.Events.DESCRIPTION, newEvent.description)
        values.put(CalendarContract.Events.EVENT_LOCATION, newEvent.location)
        values.put(CalendarContract.Events.ORGANIZER, newEvent.organizer)
        values.put(CalendarContract.Events.AVAILABILITY, newEvent.availability?.calendarContractEventsValue)
        values.put(CalendarContract.Events.ACCESS_LEVEL, newEvent.accessLevel?.calendarContractEventsValue)

        val baseUri = CalendarContract.Events.CONTENT_URI
        val eventUri = ContentUris.appendId(baseUri.buildUpon(), eventId).build()
        // Generic fields are written after the recurrence branch, so they apply to whichever row
        // eventId now points at.
        contentResolver?.update(eventUri, values, null, null)

        //clean up old attendees and reminders, not a robust update
        val attendeeSel = "${CalendarContract.Attendees.EVENT_ID} = $eventId"
        // Attendees and reminders are replaced wholesale: delete all for the row, then add the new
        // lists.
        contentResolver?.delete(CalendarContract.Attendees.CONTENT_URI, attendeeSel, null)

        val reminSel ="${CalendarContract.Reminders.EVENT_ID} = $eventId"
        contentResolver?.delete(CalendarContract.Reminders.CONTENT_URI, reminSel, null)

        CalendarCreateUtil.addGuestsToEvent(contentResolver, eventId, newEvent.guests)
        CalendarCreateUtil.addRemindersToEvent(contentResolver, eventId, newEvent.reminders)

        return eventId

    }

    override fun restore(newEvent: EventInfo, rt: RecurringTarget, oldEvent: EventInfo): Long {
        // Restore is not supported by this implementation.
        throw UnsupportedOperationException()
    }
}
