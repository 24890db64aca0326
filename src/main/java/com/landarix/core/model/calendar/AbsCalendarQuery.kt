/*
 * Base for calendar query models in which every filter defaults to null and selectionTarget
 * defaults to ALL. Subclasses override only what they carry. From the start and end TimeRanges it
 * derives concrete calendars, epoch-millisecond timestamps and a time zone, each with a chain of
 * fallbacks. These derived values are recomputed on every access.
 */
package com.landarix.core.model.calendar

import com.landarix.core.model.common.DateAndTime
import com.landarix.core.model.common.Time
import com.landarix.core.two.ConvoResponseModel
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

abstract class AbsCalendarQuery : ConvoResponseModel {

    open val itemType: String?
        get() = null

    open val calendarIds: ArrayList<String>?
        get() = null

    open val partialCalendarName: String?
        get() = null

    open val exactCalendarName: String?
        get() = null

    open val partialTitle: String?
        get() = null

    open val exactTitle: String?
        get() = null

    open val partialLocation: String?
        get() = null

    open val exactLocation: String?
        get() = null

    open val startTimeRange: TimeRange?
        get() = null

    open val endTimeRange: TimeRange?
        get() = null

    open val isAllDay: Boolean?
        get() = null

    open val recurringTarget: RecurringTarget?
        get() = null

    open val selectionTarget: SelectionTarget
        get() = SelectionTarget.ALL

    open val isRecurring: Boolean?
        get() = null


    val startCalendar: Calendar
        get() {
            // A local copy is needed because an open property cannot be smart-cast after its null
            // check.
            val startTimeRange = startTimeRange
            // The start range's start is tried first, then its end, then the current moment.
            // Entries with a null or unknown date are skipped.
            if (startTimeRange?.start != null && !startTimeRange.start.isDateNullOrUnknown) {
                return startTimeRange.start.getCalendar()
            } else if (startTimeRange?.end != null && !startTimeRange.end.isDateNullOrUnknown) {
                return startTimeRange.end.getCalendar()
            }
            return Calendar.getInstance()
        }

    val startTimestamp: Long
        get() = startCalendar.timeInMillis

    val endCalendar: Calendar
        get() {
            val startTimeRange = startTimeRange
            val endTimeRange = endTimeRange
            // The end range's end is checked before its start, and the first one with a known date
            // wins. If that entry's time is unknown, it is pushed to end of day so the whole day
            // is covered.
            for (dateAndTime in arrayOf(endTimeRange?.end, endTimeRange?.start)) {
                if (dateAndTime != null && !dateAndTime.isDateNullOrUnknown) {
                    val calendar: Calendar
                    if (dateAndTime.isTimeNullOrUnknown) {
                        calendar = dateAndTime.getCalendar()
                        Time.Symbolic.END_OF_DAY.setCalendarFields(calendar)
                    } else {
                        calendar = dateAndTime.getCalendar()
                    }
                    return calendar
                }
            }

            // The next fallback is the start range's end, moved to end of day even when its time
            // is known.
            if (startTimeRange?.end != null && !startTimeRange.end.isDateNullOrUnknown) {
                val calendar = startTimeRange.end.getCalendar()
                Time.Symbolic.END_OF_DAY.setCalendarFields(calendar)
                return calendar
            }

            // No usable end date: search a fixed window past the start.
            val calendar = Calendar.getInstance()
            // As a last resort the end is the start plus 30 days. Since startCalendar itself falls
            // back to now, a query with no ranges searches from now to now plus 30 days.
            calendar.timeInMillis = startTimestamp + DEFAULT_SEARCH_END_OFFSET
            return calendar
        }

    val endTimestamp: Long
        get() = endCalendar.timeInMillis

    val timeZone: TimeZone
        get() {
            // The time zone comes from the first DateAndTime that has one, checked in this order:
            // start.start, start.end, end.start, end.end. If none has a zone, the device default
            // is used.
            if (startTimeRange != null) {
                var tz: TimeZone? = getTimeZone(startTimeRange!!.start)
                if (tz != null) return tz
                tz = getTimeZone(startTimeRange!!.end)
                if (tz != null) return tz
            }

            if (endTimeRange != null) {
                var tz: TimeZone? = getTimeZone(endTimeRange!!.start)
                if (tz != null) return tz
                tz = getTimeZone(endTimeRange!!.end)
                if (tz != null) return tz
            }

            return TimeZone.getDefault()
        }

    companion object {

        /**
         * Thirty days is 2,592,000,000 milliseconds.
         */
        val DEFAULT_SEARCH_END_OFFSET = TimeUnit.DAYS.toMillis(30)

        @JvmStatic
        fun getTimeZone(dt: DateAndTime?): TimeZone? {
            // timeZoneObj is returned only when the raw timeZone field is set. A null dt also
            // yields null.
            return if (dt?.timeZone != null) {
                dt.timeZoneObj
            } else null
        }
    }
}
