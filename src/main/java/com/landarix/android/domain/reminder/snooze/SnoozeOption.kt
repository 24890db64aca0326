/*
 * Lists the snooze choices, each with a display string resource and a delay in minutes: OneHour
 * 60, Tomorrow 1440, OneWeek 10080; SelectTime has none.
 */
package com.landarix.android.domain.reminder.snooze

import com.landarix.android.app.R

import java.util.concurrent.TimeUnit

enum class SnoozeOption(val stringRes: Int, val minutes: Int?) {
    OneHour(R.string.two_reminders_snooze_one_hour, TimeUnit.HOURS.toMinutes(1).toInt()),
    Tomorrow(R.string.two_reminders_snooze_tomorrow, TimeUnit.DAYS.toMinutes(1).toInt()),
    OneWeek(R.string.two_reminders_snooze_one_week, TimeUnit.DAYS.toMinutes(7).toInt()),
    SelectTime(R.string.two_reminders_snooze_select_time, null)
}
