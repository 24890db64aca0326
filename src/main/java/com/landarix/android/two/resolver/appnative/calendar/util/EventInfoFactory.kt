/*
 * Builds a new EventInfo from a CreateItem, copying its title, location, availability, all-day
 * flag and start and end times with their time zones, and giving it the default access level.
 */
package com.landarix.android.two.resolver.appnative.calendar.util

import com.landarix.android.two.resolver.appnative.calendar.model.EventInfo
import com.landarix.core.model.calendar.AccessLevel
import com.landarix.core.model.calendar.AttendeeStatus
import com.landarix.core.model.calendar.CreateItem

class EventInfoFactory {
    companion object {
        fun fromCreateItem(createItem: CreateItem, defaultCalendarId: Long): EventInfo {
            val eventInfo = EventInfo()

            eventInfo.title = createItem.title
            eventInfo.location = createItem.location
            eventInfo.availability = createItem.availability

            //create the event on the default calendar
            eventInfo.calendarId = defaultCalendarId

            //new events start without an attendee status
            eventInfo.selfAttendeeStatus = AttendeeStatus.NONE

            eventInfo.accessLevel = AccessLevel.DEFAULT

            eventInfo.isAllDay = createItem.isAllDay

            val startTimestamp = createItem.startTimestamp
            eventInfo.dtStart = startTimestamp
            // The start timestamp fills both dtStart and startTime, so the new event and its first
            // instance begin at the same moment.
            eventInfo.startTime = startTimestamp
            eventInfo.timeZone = createItem.startTimeZoneId

            val endTimestamp = createItem.endTimestamp
            eventInfo.endTime = endTimestamp
            eventInfo.endTimeZone = createItem.endTimeZoneId

            // A recurring event keeps its length as a duration plus the recurrence rule and leaves
            // dtEnd unset; for example, start 1000 and end 4600 give a duration of 3600.
            if (createItem.isRecurring) {
                eventInfo.duration = endTimestamp - startTimestamp
                eventInfo.recurrenceRule = createItem.recurrenceRule
            } else {
                eventInfo.dtEnd = endTimestamp
            }

            return eventInfo
        }
    }
}
