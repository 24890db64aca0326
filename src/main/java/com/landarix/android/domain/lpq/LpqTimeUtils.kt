/*
 * Turns weekly open and close events into per-day hour blocks and answers opening-hours questions
 * for a LocalResult. convertHours pairs events on a stack, getDay routes each block to its day's
 * list, and seconds converts clock times to seconds from midnight. isOpen and getHoursForToday
 * then read those blocks through LocalUtils, with getCalendar placing a block's start or end on a
 * calendar in the result's time zone.
 */
package com.landarix.android.domain.lpq

import com.landarix.android.domain.local.viewholder.util.LocalResultUtils
import com.landarix.android.domain.local.viewholder.util.LocalUtils
import com.landarix.core.model.generalized.SetOfTime
import com.landarix.core.model.generalized.time.ClockTimeOfDay
import com.landarix.core.model.generalized.time.TimeOfDay
import com.landarix.core.model.generalized.time.WeeklyOpenCloseEvent
import com.landarix.core.model.generalized.time.WeeklyOperatingHours
import com.landarix.core.model.local.LocalResult
import com.landarix.core.model.local.LocalResultHourBlock
import com.landarix.core.model.local.LocalResultHours
import java.util.Calendar
import java.util.Stack
import java.util.TimeZone

fun LocalResult.isOpen(): Boolean {
    if (isOpen24hours) {
        return true
    }

    // The current time and the weekday come from the device's default zone here, while
    // getHoursForToday takes the weekday in the result's zone.
    val calendar = Calendar.getInstance()
    val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
    val resultTimeZone = LocalResultUtils.getTimeZone(this)
    // No blocks for the day means closed.
    val hoursToday = LocalUtils.getHourRangeForDay(hours, dayOfWeek) ?: return false

    for (openHours in hoursToday) {
        // Requires the result to have a time zone; a null one throws here.
        val start = getCalendar(openHours.startTime.toInt(), resultTimeZone!!, dayOfWeek)
        val end = getCalendar(openHours.endTime.toInt(), resultTimeZone, dayOfWeek)
        // Overnight block: start 79200 (22:00) and end 7200 (02:00) put end before start, so end
        // moves to the next day and 23:30 counts as open.
        if (end.before(start)) {
            end.add(Calendar.DATE, 1)
        }

        // Both comparisons are strict, so the exact start or end instant counts as closed.
        if (start.before(calendar) && end.after(calendar)) {
            return true
        }
    }

    return false
}

fun getCalendar(secondsFromDayStart: Int, resultTimeZone: TimeZone, dayOfWeek: Int): Calendar {
    val calendar = Calendar.getInstance()
    calendar.timeZone = resultTimeZone
    LocalUtils.setCalendarForDay(calendar, dayOfWeek, secondsFromDayStart)

    return calendar
}

fun getHoursForToday(result: LocalResult): List<LocalResultHourBlock>? {
    val calendar = Calendar.getInstance()
    calendar.timeZone = LocalResultUtils.getTimeZone(result)
    val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

    return LocalUtils.getHourRangeForDay(result.hours, dayOfWeek)
}

fun convertHours(hours: SetOfTime?): LocalResultHours? {
    var localResultHours: LocalResultHours? = null

    if (hours is WeeklyOperatingHours) {
        localResultHours = LocalResultHours()
        // Holds events not yet matched with a partner.
        val opens = Stack<WeeklyOpenCloseEvent>()

        hours.regularWeeklyHours?.forEach { currentOpenClose ->
            val previousOpenClose = if (!opens.empty()) opens.peek() else null

            // A closing event pairs only with an opening event on top of the stack; the block is
            // stored under the opening event's day.
            if (currentOpenClose.isClosing && previousOpenClose != null && previousOpenClose.isOpening) {
                val openEvent = opens.pop()
                localResultHours.getDay(openEvent)
                    ?.add(makeLocalResultHourBlock(openEvent, currentOpenClose))
            } else {
                opens.push(currentOpenClose)
            }
        }

        // if there are only 2 openEvents left and they are opening and closing, add them
        if (opens.size == 2) {
            val last = opens.pop()
            val beforeLast = opens.pop()

            // Covers hours that wrap past the week's end: a list starting with a Sunday 02:00
            // close and ending with a Saturday 20:00 open leaves [close, open], giving a Saturday
            // block of 72000 to 7200. Any other leftover count is dropped.
            if (last.isOpening && beforeLast.isClosing) {
                localResultHours.getDay(last)?.add(makeLocalResultHourBlock(last, beforeLast))
            }
        }
    }

    // Null when hours are not WeeklyOperatingHours.
    return localResultHours
}

fun makeLocalResultHourBlock(open: WeeklyOpenCloseEvent, close: WeeklyOpenCloseEvent): LocalResultHourBlock {
    return LocalResultHourBlock(open.timeOfDay.seconds, close.timeOfDay.seconds)
}

fun LocalResultHours.getDay(event: WeeklyOpenCloseEvent): MutableList<LocalResultHourBlock>? {
    // Other day values give null, and the caller's ?. then drops the block.
    return when (event.dayOfWeek) {
        WeeklyOpenCloseEvent.DayOfWeek.Sunday -> sunday
        WeeklyOpenCloseEvent.DayOfWeek.Monday -> monday
        WeeklyOpenCloseEvent.DayOfWeek.Tuesday -> tuesday
        WeeklyOpenCloseEvent.DayOfWeek.Wednesday -> wednesday
        WeeklyOpenCloseEvent.DayOfWeek.Thursday -> thursday
        WeeklyOpenCloseEvent.DayOfWeek.Friday -> friday
        WeeklyOpenCloseEvent.DayOfWeek.Saturday -> saturday
        else -> null
    }
}

val TimeOfDay.seconds: Int
    get() {
        // Any TimeOfDay other than ClockTimeOfDay yields 0; 09:30:15 gives 34215.
        var seconds: Int = 0

        if (this is ClockTimeOfDay) {
            seconds = hour * 60 * 60 + minute * 60 + second.toInt()
        }

        return seconds
    }
