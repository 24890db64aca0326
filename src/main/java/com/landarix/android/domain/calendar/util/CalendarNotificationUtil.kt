/*
 * Posts a notification that summarises today's calendar events. The title shows the event count,
 * and the expanded text lists one line per event with its start time in bold.
 * testCalendarNotification drives the whole path inside a coroutine. It runs a search query, loads
 * the calendar accounts and maps the response's extra fields into a DisplayItemsQuery. It then
 * queries events by day and passes today's events to showCalendarNotification.
 */
package com.landarix.android.domain.calendar.util

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.landarix.android.R
import com.landarix.android.domain.calendar.model.ListEventView
import com.landarix.android.domain.reminder.formatReminderTime
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.dev.DevToast
import com.landarix.core.model.calendar.DisplayItemsQuery
import com.miderio.android.components.model.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun showCalendarNotification(
    context: Context,
    todaysEvents: List<ListEventView>
) {
    // takeIf turns a count of 0 into null, so an empty list reaches the run branch, which shows a
    // DevToast message and returns without posting anything.
    val eventsSize = todaysEvents.size.takeIf { it != 0 } ?: run {
        DevToast.showToast("No events to show, make sure you've enabled access to the calendar", context)
        return
    }
    val channelId = context.getString(R.string.calendar_notification_channel)
    val notification = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.drawable.ic_notifications_logo_24dp)
        .setColor(ContextCompat.getColor(context, com.miderio.android.utils.R.color.blue_4))
        .setContentTitle(createEventTitleString(context, eventsSize))
        .setStyle(NotificationCompat.BigTextStyle().bigText(createEventString(context, todaysEvents)))
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setAutoCancel(true)
        .setVibrate(longArrayOf(500))
        .build()

    // Because the notification id is always 1, each call replaces the notification already shown
    // under that id instead of adding another.
    NotificationManagerCompat.from(context).notify(1, notification)
}

private fun createEventTitleString(context: Context, size: Int) : String =
    context.getString(R.string.calendar_notification_title, size)

private fun createEventString(context: Context, todaysEvents: List<ListEventView>) : CharSequence {
    // joinTo appends into a SpannableStringBuilder so that each line keeps its bold span. The span
    // runs from 0 to startTime.length, so only the time part is bold: for an all-day event, just
    // the all-day label is bold and the title after the space stays regular.
    return todaysEvents.joinTo(SpannableStringBuilder(),separator = "\n") {
        val startTime = formattedTime(it, context)
        SpannableString("$startTime ${it.title}").apply { setSpan(StyleSpan(Typeface.BOLD), 0, startTime.length, 0) }
    }
}

/**
 * All-day events show the localized all-day label instead of a time; other events use
 * formatReminderTime on their start time.
 */
private fun formattedTime(event: ListEventView, context: Context): String {
    return if (event.isDisplayAllday) {
        context.getString(R.string.calendar_notification_all_day)
    } else {
        formatReminderTime(event.startTime)!!
    }
}

/**
 * Returns the launched Job so the caller can cancel it. When the search status is not SUCCESS,
 * nothing is queried and no notification is shown.
 */
fun CoroutineScope.testCalendarNotification(
    context: Context
) : Job {
    return launch {
        val query = context.getString(R.string.calendar_notification_query)
        val response = calendarGhostSearch("calendarNotification", query)
        if (response.status == ModelResponse.Status.SUCCESS) {
            val calendarAccounts = CalendarPreferenceUtil.getCalendarAccounts(context)
            val displayItemsQuery = HoundifyMapper.get().read(response.data?.extraFields, DisplayItemsQuery::class.java)
            queryCalendarEventsByDay(context, displayItemsQuery, calendarAccounts).also {
                showCalendarNotification(context, it.getTodaysEvents())
            }
        }
    }
}
