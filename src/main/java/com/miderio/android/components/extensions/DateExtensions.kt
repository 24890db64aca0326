/*
 * Calendar and Date helpers for relative-day checks and fixed-pattern formatting. Day checks build
 * a Calendar for now, or for today shifted by a number of days, in the default time zone, then
 * compare year and day of year. The Date variants first convert to such a Calendar. Formatting
 * creates a new SimpleDateFormat on each call with the given locale.
 */
package com.miderio.android.components.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// Day checks compare calendar days in the device's time zone, not 24-hour spans.

private fun Calendar.isSameDayAs(other: Calendar): Boolean =
    get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)

/**
 * A fresh Calendar in the default time zone and locale, set to this date's instant.
 */
private fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }

/**
 * Keeps the current time of day and moves only the day, which is all the day comparisons need.
 */
private fun todayPlusDays(days: Int): Calendar =
    Calendar.getInstance().also { it.add(Calendar.DAY_OF_YEAR, days) }

fun Calendar.isToday(): Boolean = isSameDayAs(Calendar.getInstance())

fun Calendar.isTomorrow(): Boolean = isSameDayAs(todayPlusDays(1))

fun Calendar.isYesterday(): Boolean = isSameDayAs(todayPlusDays(-1))

/** Same year and same week of the year (per the calendar's locale) as now. */
fun Calendar.isThisWeek(): Boolean {
    val now = Calendar.getInstance()
    return get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            get(Calendar.WEEK_OF_YEAR) == now.get(Calendar.WEEK_OF_YEAR)
}

fun Calendar.occurredThisYear(): Boolean = get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)

/**
 * True when this moment lies in the past [numDays] days: not in the future and no earlier than
 * the start of the day [numDays] days ago.
 */
fun Calendar.isPastNumDays(numDays: Int): Boolean {
    val now = Calendar.getInstance()
    // Midnight at the start of the day numDays back; numDays 0 gives midnight today, so only
    // moments from then up to now count.
    val start = todayPlusDays(-numDays).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    // Both bounds are inclusive, so a moment exactly at the captured now or at that midnight
    // counts.
    return !after(now) && !before(start)
}

fun Date.isToday(): Boolean = toCalendar().isToday()

fun Date.isYesterday(): Boolean = toCalendar().isYesterday()

/** True when both dates fall on the same calendar day. */
fun Date.isSameAs(other: Date): Boolean = toCalendar().isSameDayAs(other.toCalendar())

/** Weekday, e.g. "Tue". */
fun Date.format_E(locale: Locale): String = SimpleDateFormat("E", locale).format(this)

/** e.g. "Tue, Mar 05". */
fun Date.format_E_MMM_dd(locale: Locale): String = SimpleDateFormat("E, MMM dd", locale).format(this)

/** e.g. "Mar 05". */
fun Date.format_MMM_dd(locale: Locale): String = SimpleDateFormat("MMM dd", locale).format(this)

/** e.g. "04:30 PM". */
fun Date.format_hh_mm_a(locale: Locale): String = SimpleDateFormat("hh:mm a", locale).format(this)

/** e.g. "2024". */
fun Date.format_yyyy(locale: Locale): String = SimpleDateFormat("yyyy", locale).format(this)
