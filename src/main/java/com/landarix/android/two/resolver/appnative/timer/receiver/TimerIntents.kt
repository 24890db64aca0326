/*
 * Builds PendingIntents that open timer screens: the timer list with its parent back stack, a
 * countdown alert for one timer, and an alarm alert for a list of timers. Each uses request code 0
 * with FLAG_UPDATE_CURRENT, so a matching pending intent that already exists gets its extras
 * refreshed instead of a new one being made. FLAG_IMMUTABLE keeps the receiver from filling in or
 * changing the intent.
 */
package com.landarix.android.two.resolver.appnative.timer.receiver

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.app.PendingIntent.getActivity
import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import androidx.core.app.TaskStackBuilder
import com.landarix.android.two.resolver.appnative.timer.activity.TimerAlertActivity
import com.landarix.android.two.resolver.appnative.timer.service.AppTimer
import com.landarix.android.two.timer.TimerUtils.getShowTimersIntent

fun makeViewTimersPendingIntent(context: Context, fromAction: Boolean): PendingIntent? {
    val intent = getShowTimersIntent(context)
        .addFlags(FLAG_ACTIVITY_NEW_TASK)
    // TaskStackBuilder puts the parent activities declared for the target beneath it, so Back
    // moves up the hierarchy. Its getPendingIntent can return null, which is why the return type
    // is nullable.
    return TaskStackBuilder.create(context)
        .addNextIntentWithParentStack(intent)
        .getPendingIntent(0, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
}

fun makeTimerAlertsCountdownPendingIntent(context: Context, timer: AppTimer): PendingIntent {
    val intent = TimerAlertActivity.makeCountdownIntent(context, timer)
        .addFlags(FLAG_ACTIVITY_NEW_TASK)
    return getActivity(context, 0, intent, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
}

fun makeTimerAlertsAlarmPendingIntent(context: Context?, timers: List<AppTimer>?): PendingIntent {
    val intent = TimerAlertActivity.makeAlarmIntent(context, timers)
        .addFlags(FLAG_ACTIVITY_NEW_TASK)
    return getActivity(context, 0, intent, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
}
