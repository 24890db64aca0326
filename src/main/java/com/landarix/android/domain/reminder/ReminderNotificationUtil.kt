/*
 * Turns a reminder payload into a system notification with two action buttons.
 * showReminderNotification parses the JSON into a ReminderNotification and derives an int
 * notification id from its UUID. It then wires a deep-link tap intent plus Mark as done and Snooze
 * broadcasts aimed at ReminderNotificationActionReceiver, which reads back the same id to cancel
 * the notification. testNotification builds a sample payload and sends it through the same path.
 */
package com.landarix.android.domain.reminder

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.landarix.android.R
import com.landarix.android.domain.reminder.model.ReminderModel
import com.landarix.android.domain.reminder.model.ReminderNotification
import com.landarix.android.domain.reminder.model.ReminderState
import com.landarix.android.domain.reminder.model.ReminderSubject
import com.landarix.android.domain.reminder.model.ReminderTime
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.activity.hound.HoundActivity
import com.landarix.android.two.deeplink.HoundDeeplink
import com.landarix.android.two.network.HoundUserAgent
import com.landarix.android.two.preferences.ConfigInterProc
import java.util.Calendar
import java.util.UUID

object ReminderNotificationUtil {
    private const val MARK_AS_DONE_REQUEST_CODE = 1
    private const val SNOOZE_REQUEST_CODE = 2

    fun showReminderNotification(context: Context, userData: String) {
        // The !! throws if the mapper yields null for the payload. The parsed model is reused for
        // both action intents.
        val reminderNotification = HoundifyMapper.get().read(userData, ReminderNotification::class.java)!!
        val reminderModel: ReminderModel = reminderNotification.makeReminderModel()
        val channelId = context.getString(R.string.reminder_notification_channel)
        // Posting with an id that is already shown replaces that notification, so reminders whose
        // UUIDs share the same low bits, or that fail to parse, overwrite each other.
        val notificationId = reminderNotification.convertUuid()
        val notification: Notification =
                NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(R.drawable.ic_notifications_logo_24dp)
                        .setColor(
                                ContextCompat.getColor(
                                        context,
                                        com.miderio.android.utils.R.color.blue_4
                                )
                        )
                        .setContentTitle(reminderNotification.subject)
                        .setContentText(formatReminderDateTime(reminderNotification.calendar))
                        .setPriority(Notification.PRIORITY_MAX)
                        .setContentIntent(createOpenReminderPendingIntent(context, reminderNotification))
                        .setAutoCancel(true)
                        .setVibrate(longArrayOf(500))
                        .addAction(createMarkAsDoneAction(context, notificationId, reminderModel))
                        .addAction(createSnoozeAction(context, notificationId, reminderModel))
                        .build()
        NotificationManagerCompat.from(context).notify(notificationId, notification)
    }

    private fun createMarkAsDoneAction(
            context: Context,
            notificationId: Int,
            reminderModel: ReminderModel
    ): NotificationCompat.Action {
        val intent = ReminderNotificationActionReceiver.getMarkAsDoneIntent(
                context,
                notificationId,
                reminderModel
        )
        // Both action intents share a component and an action and differ only in extras, which
        // PendingIntent matching ignores. The distinct request codes are what keep the two
        // broadcasts apart.
        val pendingIntent = createBroadcastPendingIntent(intent, context, MARK_AS_DONE_REQUEST_CODE)
        return createAction(
                context,
                pendingIntent!!,
                R.string.two_reminders_mark_as_done_action
        )
    }

    private fun createSnoozeAction(
            context: Context, notificationId: Int, reminderModel: ReminderModel
    ): NotificationCompat.Action {
        val intent  = ReminderNotificationActionReceiver.getSnoozeIntent(
            context,
            notificationId,
            reminderModel
        )
        // Request code 2 keeps this broadcast separate from the mark-as-done one built from an
        // otherwise equal intent.
        val pendingIntent = createBroadcastPendingIntent(intent, context, SNOOZE_REQUEST_CODE)
        return createAction(context, pendingIntent!!, R.string.two_reminders_snooze_action)
    }

    private fun createAction(
            context: Context,
            pendingIntent: PendingIntent,
            @StringRes stringRes: Int
    ): NotificationCompat.Action {
        val label = context.getString(stringRes)
        // The action is built with a null icon, so only its label identifies it.
        return NotificationCompat.Action.Builder(null, label, pendingIntent).build()
    }

    private fun createBroadcastPendingIntent(
            intent: Intent,
            context: Context,
            requestCode: Int
    ): PendingIntent? {
        // FLAG_CANCEL_CURRENT discards any matching earlier PendingIntent and creates a new one
        // with this intent's extras. FLAG_IMMUTABLE stops the sender from filling in the intent.
        return PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createOpenReminderPendingIntent(
            context: Context,
            reminderNotification: ReminderNotification
    ): PendingIntent? {
        // A second model is built from the same notification here for the deep link opened on tap.
        val reminder = reminderNotification.makeReminderModel()
        val intent = HoundDeeplink.OpenReminder(reminder).getIntent(context, HoundActivity::class.java)
        return PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun ReminderNotification.makeReminderModel(): ReminderModel {
        return ReminderModel(
                uuid = uuid,
                subject = ReminderSubject(subject),
                time = ReminderTime(time, calendar),
                state = ReminderState.DONE
        )
    }

    /**
     * Keeps only the low 32 bits of the UUID's least significant half. Example:
     * 00000000-0000-0000-0000-000000000005 gives 5. A string that UUID.fromString rejects yields
     * 0.
     */
    private fun ReminderNotification.convertUuid(): Int {
        return try {
            UUID.fromString(uuid).leastSignificantBits.toInt()
        } catch (illegalArgumentException: IllegalArgumentException) {
            0
        }
    }

    private fun makeTestLabel(): String {
        // Formats the current time with ReminderNotification's own TIME_FORMAT, and the result
        // becomes the sample payload's When value.
        return ReminderNotification.TIME_FORMAT.format(Calendar.getInstance().time)
    }

    /**
     * The random UUID gives each test call its own low bits, so repeated calls normally post
     * separate notifications rather than replacing one another.
     */
    fun testNotification(context: Context) {
        showReminderNotification(
                context,
                "{\"ClientID\":\"" +
                        ConfigInterProc.get().clientId
                        + "\",\"UserID\":\""
                        + ConfigInterProc.get().userId
                        + "\",\"DeviceID\":\""
                        + HoundUserAgent.getDeviceId(context)
                        + "\",\"UUID\":\""
                        + UUID.randomUUID()
                        + "\",\"Subject\":\"walk the dog\",\"When\":\""
                        + makeTestLabel()
                        + "\",\"NoEncrypt\":false}"
        )
    }
}
