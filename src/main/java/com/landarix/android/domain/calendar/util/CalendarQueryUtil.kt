/*
 * Queries the Android calendar provider's Instances table for the time window and filters in an
 * AbsCalendarQuery, then attaches attendees and reminders to the instances it finds. fetchEvents
 * drives the flow: queryWithDisplayQuery ANDs together the clauses from createWhereClauseFromQuery
 * and createWhereClauseForCalendarIds and reads instance rows into an EventInstanceMap. Two
 * follow-up queries then OR together one EVENT_ID equality per map key and append each guest or
 * reminder row to every instance held under that id. The combined list is sorted by start time
 * and, depending on the selection target, cut down to its first or last entry. When the query
 * names no calendar ids, the calendar filter is built from the accounts stored by
 * CalendarSharedPreferenceUtil.
 */
package com.landarix.android.domain.calendar.util

import android.content.ContentResolver
import android.database.Cursor
import android.os.SystemClock
import android.provider.CalendarContract
import android.provider.CalendarContract.Attendees
import android.provider.CalendarContract.Reminders
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.comp.util.CalendarAccount
import com.landarix.android.domain.calendar.model.EventInfo
import com.landarix.android.domain.calendar.query.ComparisonWhereClause
import com.landarix.android.domain.calendar.query.CompositeAndWhereClause
import com.landarix.android.domain.calendar.query.CompositeOrWhereClause
import com.landarix.android.domain.calendar.query.WhereClause
import com.landarix.android.domain.calendar.query.WhereClauseFactory
import com.landarix.android.domain.calendar.util.operator.EventInstanceMap
import com.landarix.android.domain.calendar.util.operator.ReminderFactory
import com.landarix.core.model.calendar.AbsCalendarQuery
import com.landarix.core.model.calendar.Guest
import com.landarix.core.model.calendar.SelectionTarget
import com.miderio.android.components.extensions.getLong
import com.miderio.android.utils.logging.Stopwatch
import java.util.Collections
import java.util.Comparator

class CalendarQueryUtil {
    companion object {
        private val LOG_TAG = Logging.makeLogTag(CalendarQueryUtil::class.java)
        private const val LOG_DEBUG = false

        /**
         * Orders by ascending startTime and returns 0 for equal starts; Collections.sort is
         * stable, so instances sharing a start keep the order the map produced them in.
         */
        private val startTimeComparator = Comparator<EventInfo> { event1, event2 ->
            if (event1.startTime < event2.startTime) {
                -1
            } else if (event1.startTime > event2.startTime) {
                1
            } else {
                0
            }
        }

        /**
         * queryWithDisplayQuery adds LIMIT only when limit is above zero, so this value, zero and
         * any other negative all mean no limit.
         */
        private const val NO_LIMIT = -1

        /**
         * Passing writable as true keeps only calendars the user owns, and limit caps the provider
         * rows before all-day pruning and FIRST/LAST selection, so a small limit can drop the
         * instances that selection would have picked.
         */
        @JvmOverloads
        internal fun fetchEvents(
            cr: ContentResolver,
            calendarQuery: AbsCalendarQuery,
            writable: Boolean = false,
            limit: Int = NO_LIMIT
        ): List<EventInfo> {
            val eventMap = EventInstanceMap()
            SystemClock.uptimeMillis()
            val start = calendarQuery.startTimestamp
            val end = calendarQuery.endTimestamp
            val timeZone = calendarQuery.timeZone
            // The cursor may be null, and the loop condition treats that the same as a cursor with
            // no rows.
            val cursor = queryWithDisplayQuery(cr, calendarQuery, start, end, writable, limit)
            while (cursor?.moveToNext() == true) {
                eventMap.put(EventInfo.fromInstanceCursor(cursor))
            }
            if (cursor != null) {
                cursor.close()
            }
            // Runs before the guest and reminder lookups, which take their event ids from the
            // map's keys, so all-day instances removed here do not add terms to those queries.
            eventMap.removeAllDayOutOfScope(start, end, timeZone)
            // With an empty map the guest and reminder queries would be built with no id terms at
            // all, so they are skipped.
            if (eventMap.size > 0) {
                fillEventsWithGuests(cr, eventMap)
                fillEventsWithReminders(cr, eventMap)
            }
            // Copied into a new ArrayList because the map's collection is not sorted in place.
            val listOfEvents = ArrayList(eventMap.allEventInfos)
            Collections.sort(listOfEvents, startTimeComparator)
            // Returning here keeps first() and last() below from being called on an empty list,
            // where they would throw.
            if (listOfEvents.isEmpty()) {
                return listOfEvents
            }

            // For instances starting at 9:00, 11:00 and 14:00, FIRST returns only the 9:00 one,
            // LAST only the 14:00 one, and any other target returns all three.
            return when (calendarQuery.selectionTarget) {
                SelectionTarget.FIRST -> {
                    val firstEvent = listOfEvents.first()
                    listOf<EventInfo>(firstEvent)
                }
                SelectionTarget.LAST -> {
                    val lastEvent = listOfEvents.last()
                    listOf<EventInfo>(lastEvent)
                }
                else -> listOfEvents
            }
        }

        /**
         * Builds the Instances query, whose URI carries the window as two path segments; the
         * provider returns the instances overlapping that window, with recurring events expanded.
         */
        private fun queryWithDisplayQuery(
            cr: ContentResolver, displayQuery: AbsCalendarQuery,
            start: Long, end: Long, writable: Boolean, limit: Int
        ): Cursor? {
            val compositeWhereClause = CompositeAndWhereClause()
            if (writable) {
                // Keeps only calendars whose calendar_access_level equals CAL_ACCESS_OWNER.
                compositeWhereClause.addIntWhereClause("calendar_access_level", CalendarContract.Calendars.CAL_ACCESS_OWNER)
            }
            compositeWhereClause.addWhereClause(createWhereClauseFromQuery(displayQuery))
            val whereClause = compositeWhereClause.toWhereClause()
            // The row limit rides on the sort-order string, so a limit of 5 yields "begin ASC
            // LIMIT 5" and 0 yields plain "begin ASC".
            val orderBy = if (limit > 0) "begin ASC LIMIT $limit" else "begin ASC"
            val instancesUri = CalendarContract.Instances.CONTENT_URI
            val uriBuilder = instancesUri.buildUpon()
            // Begin must be appended before end, since the provider reads the two segments in that
            // order.
            uriBuilder.appendPath(start.toString())
            uriBuilder.appendPath(end.toString())
            // Selection args are null, so every value has to be embedded in the where string built
            // by the clause classes.
            return cr.query(uriBuilder.build(), EventInfo.INSTANCE_PROJECTION, whereClause, null, orderBy)
        }

        private val GUEST_PROJECTION = arrayOf(Attendees._ID, Attendees.EVENT_ID,
                Attendees.ATTENDEE_NAME, Attendees.ATTENDEE_EMAIL)

        /**
         * One Guest is built per attendee row and that same object is added to every instance of
         * the event, so instances of a recurring event share their guest objects.
         */
        private fun fillEventsWithGuests(cr: ContentResolver, eventMap: EventInstanceMap) {
            Stopwatch().start()
            val eventIds = eventMap.keys
            val cursor = queryGuestsWithEventQueryAndEvents(cr, eventIds)
            if (cursor != null) {
                while (cursor!!.moveToNext()) {
                    // Reads the event id by column name through the getLong(String) extension
                    // rather than by index.
                    val eventId = cursor!!.getLong(Attendees.EVENT_ID)
                    val guest = guestFromCursor(cursor!!)
                    val eventInfos = eventMap[eventId]
                    // Attendee rows whose event id is not a key of the map are skipped.
                    if (eventInfos != null) {
                        for (event in eventInfos) {
                            event.guests.add(guest)
                        }
                    }
                }
                cursor.close()
            }
        }

        /**
         * Each column is looked up by name, and a column missing from the cursor (index -1) leaves
         * that Guest field at its default.
         */
        private fun guestFromCursor(cursor: Cursor): Guest {
            val guest = Guest()
            val idIndex = cursor.getColumnIndex(Attendees._ID)
            val nameIndex = cursor.getColumnIndex(Attendees.ATTENDEE_NAME)
            val emailIndex = cursor.getColumnIndex(Attendees.ATTENDEE_EMAIL)
            if (idIndex != -1) {
                guest.id = cursor.getLong(idIndex)
            }
            if (nameIndex != -1) {
                guest.name = cursor.getString(nameIndex)
            }
            if (emailIndex != -1) {
                guest.email = cursor.getString(emailIndex)
            }
            return guest
        }

        /**
         * For event ids 4 and 9 the clause matches EVENT_ID = 4 OR EVENT_ID = 9; a null resolver
         * yields a null cursor, and the caller then adds no guests.
         */
        private fun queryGuestsWithEventQueryAndEvents(cr: ContentResolver?, eventIds: Collection<Long>): Cursor? {
            val uri = CalendarContract.Attendees.CONTENT_URI
            val compositeWhereClause = CompositeOrWhereClause()
            for (eventId in eventIds) {
                val cId = WhereClauseFactory.createLongComparisonClause(Attendees.EVENT_ID,
                        ComparisonWhereClause.Operator.EQUAL, eventId)
                compositeWhereClause.addWhereClause(cId)
            }
            val whereClause = compositeWhereClause.toWhereClause()
            return cr?.query(uri, GUEST_PROJECTION, whereClause, null, null)
        }

        /**
         * Mirrors fillEventsWithGuests for reminder rows: each reminder object is built once per
         * row and shared by all instances of its event.
         */
        private fun fillEventsWithReminders(cr: ContentResolver, eventMap: EventInstanceMap) {
            Stopwatch().start()
            val eventIds = eventMap.keys
            val cursor = queryRemindersWithEventQueryAndEvents(cr, eventIds)
            if (cursor != null) {
                while (cursor!!.moveToNext()) {
                    val eventId = cursor!!.getLong(Reminders.EVENT_ID)
                    val reminder = ReminderFactory.fromCursor(cursor!!)
                    val eventInfos = eventMap[eventId]
                    if (eventInfos != null) {
                        for (event in eventInfos) {
                            val reminders = event.reminders
                            reminders.add(reminder!!)
                        }
                    }
                }
                cursor.close()
            }
        }

        /**
         * Same OR-of-event-ids shape as the attendee query, against the Reminders table with
         * ReminderFactory's projection.
         */
        private fun queryRemindersWithEventQueryAndEvents(cr: ContentResolver?, eventIds: Collection<Long>): Cursor? {
            val uri = CalendarContract.Reminders.CONTENT_URI
            val compositeWhereClause = CompositeOrWhereClause()
            for (eventId in eventIds) {
                val cId = WhereClauseFactory.createLongComparisonClause(Reminders.EVENT_ID,
                        ComparisonWhereClause.Operator.EQUAL, eventId)
                compositeWhereClause.addWhereClause(cId)
            }
            val whereClause = compositeWhereClause.toWhereClause()
            return cr?.query(uri, ReminderFactory.PROJECTION, whereClause, null, null)
        }

        /**
         * Every filter is ANDed, so a query that sets both the exact and the partial form of a
         * title, location or calendar name must satisfy both.
         */
        private fun createWhereClauseFromQuery(query: AbsCalendarQuery): WhereClause {
            val compositeWhereClause = CompositeAndWhereClause()
            // calendar id
            val calendarIdWhere = createWhereClauseForCalendarIds(query)
            compositeWhereClause.addWhereClause(calendarIdWhere)
            // calendar exact display name
            compositeWhereClause.addStringWhereClause("calendar_displayName", query.exactCalendarName, true)
            // calendar partial display name
            compositeWhereClause.addStringWhereClause("calendar_displayName", query.partialCalendarName, false)
            // start time
            compositeWhereClause.addDateRangeWhereClause("startMinute", query.startTimeRange?.start, query.startTimeRange?.end)
            // end time
            compositeWhereClause.addDateRangeWhereClause("endMinute", query.endTimeRange?.start, query.endTimeRange?.end)
            // Exact title
            compositeWhereClause.addStringWhereClause("title", query.exactTitle, true)
            // Partial title
            compositeWhereClause.addStringWhereClause("title", query.partialTitle, false)
            // Exact location
            compositeWhereClause.addStringWhereClause("eventLocation", query.exactLocation, true)
            // Partial location
            compositeWhereClause.addStringWhereClause("eventLocation", query.partialLocation, false)
            // all day
            compositeWhereClause.addBooleanWhereClause("allDay", query.isAllDay)
            // recurring
            if (query.isRecurring != null) {
                // The recurring flag is turned into a null test on dtend; in the calendar
                // provider, recurring events are given a duration rather than an end time.
                val isRecurringWhere = WhereClauseFactory.createNullClause("dtend", query.isRecurring)
                compositeWhereClause.addWhereClause(isRecurringWhere)
            }
            return compositeWhereClause
        }


        /**
         * With ids given, each becomes a calendar_id equality, ORed together; without ids, each
         * stored account whose filter is checked becomes (display name equals X AND calendar_id
         * equals Y), and those are ORed. If no account is configured or none is checked, the OR
         * clause gets no terms.
         */
        private fun createWhereClauseForCalendarIds(query: AbsCalendarQuery): WhereClause {
            val compositeWhereClause = CompositeOrWhereClause()
            val calendarIds = query.calendarIds
            if (calendarIds == null || calendarIds.isEmpty()) {
                val config = HoundApplication.getGraph().getConfig()
                // Reading and parsing the stored account JSON happens only when the config reports
                // accounts.
                if (config.getCalendarAccounts().isNotEmpty()) {
                    val calendarAccountList = CalendarSharedPreferenceUtil.getCalendarAccounts()
                    val filteredCalendarAccountList = ArrayList<CalendarAccount>()
                    for (calendarAccount in calendarAccountList) {
                        if (calendarAccount.isFilterChecked) {
                            filteredCalendarAccountList.add(calendarAccount)
                        }
                    }
                    for (calendarAccount in filteredCalendarAccountList) {
                        val cAccount = CompositeAndWhereClause()
                        cAccount.addStringWhereClause("calendar_displayName", calendarAccount.displayName, true)
                        cAccount.addLongWhereClause("calendar_id", calendarAccount.calendarId)
                        compositeWhereClause.addWhereClause(cAccount)
                    }
                }
            } else {
                calendarIds?.forEach {
                    val cId = WhereClauseFactory.createStringComparisonClause("calendar_id",
                            ComparisonWhereClause.Operator.EQUAL, it)
                    compositeWhereClause.addWhereClause(cId)
                }
            }

            return compositeWhereClause
        }
    }
}
