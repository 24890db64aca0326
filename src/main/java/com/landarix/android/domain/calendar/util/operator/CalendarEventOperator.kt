/*
 * Declares the calendar event operations of querying, deleting, creating, updating and restoring;
 * deletes, updates and restores take a RecurringTarget that says which occurrences of a recurring
 * event are affected.
 */
package com.landarix.android.domain.calendar.util.operator

import com.landarix.android.domain.calendar.model.EventInfo
import com.landarix.core.model.calendar.EventQuery
import com.landarix.core.model.calendar.RecurringTarget

interface CalendarEventOperator {

    fun query(query: EventQuery, writable: Boolean, limit: Int): List<EventInfo>

    fun delete(eventInfo: EventInfo, rt: RecurringTarget): Boolean

    fun create(eventInfo: EventInfo): Long?

    fun update(oldEvent: EventInfo, rt: RecurringTarget, newEvent: EventInfo): Long

    fun restore(newEvent: EventInfo, rt: RecurringTarget, oldEvent: EventInfo): Long
}
