package com.landarix.android.two.resolver.appnative.calendar.util

import android.content.ContentResolver
import android.database.Cursor
import android.os.SystemClock
import android.provider.CalendarContract

import com.landarix.android.two.resolver.appnative.calendar.model.EventInfo
import com.landarix.android.two.resolver.appnative.calendar.query.CompositeAndWhereClause
import com.landarix.android.two.resolver.appnative.calendar.query.WhereClause
import com.landarix.android.two.resolver.appnative.calendar.query.WhereClauseFactory
import com.landarix.android.two.resolver.appnative.calendar.util.operator.CalendarQueryUtils
import com.landarix.core.model.calendar.AbsCalendarQuery
import com.landarix.core.model.calendar.SelectionTarget
import com.landarix.android.vertical.calendar.Logging

import java.util.Collections
import java.util.Comparator
import java.util.HashMap

class CalendarQueryUtil {

    companion object {

        private val LOG_TAG = Logging.makeLogTag(CalendarQueryUtil::class.java)
        private const val LOG_DEBUG = false
        private const val NO_LIMIT = -1

        // Orders events by ascending start time.
        private val startTimeComparator = Comparator<EventInfo> { event1, event2 ->
            when {
                event1.startTime < event2.startTime -> -1
                event1.startTime > event2.startTime -> 1
                else -> 0
            }
        }

        internal fun fetchEvents(cr: ContentResolver, calendarQuery: AbsCalendarQuery): List<EventInfo> {
            // Convenience overload that accepts any calendar access level and applies no row
            // limit.
            return fetchEvents(cr, calendarQuery, false, NO_LIMIT)
        }

        internal fun fetchEvents(cr: ContentResolver, calendarQuery: AbsCalendarQuery, writable: Boolean, limit: Int): List<EventInfo> {

            val eventMap: MutableMap<Long, EventInfo> = HashMap()

            SystemClock.uptimeMillis()
            val startTimestamp = calendarQuery.startTimestamp
            val endTimestamp = calendarQuery.endTimestamp
            val timeZone = calendarQuery.timeZone

            val cachedInstances: Cursor? = queryWithDisplayQuery(cr, calendarQuery, startTimestamp, endTimestamp, writable, limit)

            // A null cursor from the provider is treated as no rows, so an empty list comes back.
            // Every instance is kept, grouped by event id, so a recurring event with several
            // instances in the window yields each of them; all-day instances out of scope of the
            // query are removed. The event map holds one representative instance per event id for
            // the guest and reminder lookups.
            val instanceMap: Map<Long, List<EventInfo>> = if (cachedInstances == null) emptyMap()
                else CalendarQueryUtils.readInstances(cachedInstances, startTimestamp, endTimestamp, timeZone, eventMap)
            cachedInstances?.close()

            // Guests and reminders are filled in only after the all-day filter, so no lookups run
            // for events that were dropped.
            if (eventMap.size > 0) {
                CalendarQueryUtils.fillEventsWithGuests(cr, eventMap)
                CalendarQueryUtils.fillEventsWithReminders(cr, eventMap)
            }

            // This is the item that will be returned.
            var result: List<EventInfo> = CalendarQueryUtils.expandToInstances(eventMap, instanceMap)

            // The sort is repeated because keying by id in a HashMap loses the cursor's BEGIN
            // order.
            Collections.sort(result, startTimeComparator)

            // The empty case returns early so that first() and last() below never run on an empty
            // list.
            if (result.isEmpty()) {
                return result
            }

            val selectionTarget = calendarQuery.selectionTarget
            if (selectionTarget != null) {
                when (selectionTarget) {
                    // FIRST and LAST pick from the sorted list, so they give the earliest and
                    // latest start. Any other target leaves every event in the list.
                    SelectionTarget.FIRST -> result = listOf(result.first())
                    SelectionTarget.LAST -> result = listOf(result.last())

                    else -> {
                    }
                }
            }
            return result
        }

        private fun queryWithDisplayQuery(cr: ContentResolver, displayQuery: AbsCalendarQuery, start: Long, end: Long,
                                          writable: Boolean, limit: Int): Cursor? {
            // Start with the calendar ACCESS_LEVEL when needed and append the query's fields.
            val compositeWhereClause = CompositeAndWhereClause()

            // Only return calendars the user owns, so they are writable.
            if (writable) compositeWhereClause.addIntWhereClause(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)

            compositeWhereClause.addWhereClause(createWhereClauseFromQuery(displayQuery))

            // Two or more calendar ids are matched with IN, so events from any listed calendar
            // are returned.
            var selection = compositeWhereClause.toWhereClause()
            var selectionArgs: Array<String>? = null
            val calendarIds = displayQuery.calendarIds
            if (calendarIds != null && calendarIds.size > 1) {
                val inClause = CalendarContract.Instances.CALENDAR_ID + " IN (" + calendarIds.joinToString(",") { "?" } + ")"
                selection = if (selection.isNullOrEmpty()) inClause else "($selection) AND $inClause"
                selectionArgs = calendarIds.map { it.toString() }.toTypedArray()
            }

            // The limit is added to the sort order string, since the query call has no limit
            // argument. Zero or NO_LIMIT gives no LIMIT clause.
            val limitString = if (limit > 0) " LIMIT $limit" else ""
            val sortOrder = CalendarContract.Instances.BEGIN + " ASC" + limitString

            // The Instances URI takes the begin and end milliseconds as path segments, and the
            // provider expands recurrences within that window.
            val uri = CalendarContract.Instances.CONTENT_URI.buildUpon().appendPath(java.lang.Long.toString(start)).appendPath(java.lang.Long.toString(end)).build()
            return cr.query(
                uri
                , EventInfo.INSTANCE_PROJECTION,
                selection, selectionArgs, sortOrder)
        }

        /**
         * Builds a where clause from the fields set on the query.
         *
         * @param query
         * @return
         */
        private fun createWhereClauseFromQuery(query: AbsCalendarQuery): WhereClause {
            val compositeWhereClause = CompositeAndWhereClause()
            // Assemble a where clause to reduce data returned.

            val calendarIds = query.calendarIds
            if (calendarIds != null && calendarIds.size == 1) {
                for (calendarId in calendarIds) {
                    // A single calendar id becomes an exact-match clause; more than one id is
                    // matched with IN by the caller.
                    compositeWhereClause.addStringWhereClause(CalendarContract.Instances.CALENDAR_ID, calendarId, true)
                }
            }

            // Match the calendar name exactly and partially.
            compositeWhereClause.addStringWhereClause(CalendarContract.Instances.CALENDAR_DISPLAY_NAME, query.exactCalendarName, true)
            // The exact and partial name clauses are both ANDed, and the builder is passed a null
            // value when that field is not set on the query.
            compositeWhereClause.addStringWhereClause(CalendarContract.Instances.CALENDAR_DISPLAY_NAME, query.partialCalendarName, false)

            compositeWhereClause.addDateRangeWhereClause(CalendarContract.Instances.START_MINUTE, query.startTimeRange?.start, query.startTimeRange?.end)

            compositeWhereClause.addDateRangeWhereClause(CalendarContract.Instances.END_MINUTE, query.endTimeRange?.start, query.endTimeRange?.end)

            compositeWhereClause.addStringWhereClause(CalendarContract.Instances.TITLE, query.exactTitle, true)
            compositeWhereClause.addStringWhereClause(CalendarContract.Instances.TITLE, query.partialTitle, false)

            compositeWhereClause.addStringWhereClause(CalendarContract.Instances.EVENT_LOCATION, query.exactLocation, true)
            compositeWhereClause.addStringWhereClause(CalendarContract.Instances.EVENT_LOCATION, query.partialLocation, false)

            compositeWhereClause.addBooleanWhereClause(CalendarContract.Instances.ALL_DAY, query.isAllDay)

            // Recurring events have no DTEND, so its presence tells recurring and single events apart.
            if (query.isRecurring != null) {
                // A null isRecurring applies no filter; otherwise recurring events are matched on
                // DTEND being null.
                val recurringFilter = WhereClauseFactory.createNullClause(CalendarContract.Events.DTEND, query.isRecurring)
                compositeWhereClause.addWhereClause(recurringFilter)
            }

            return compositeWhereClause
        }
    }
}
