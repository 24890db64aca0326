/*
 * Handles the Mark as done and Snooze buttons of a reminder notification. The companion builds
 * explicit broadcast intents that carry the notification id, the parcelable reminder and an action
 * type. onReceive reads these back and either sets the reminder to DONE and schedules an update
 * job, or opens the snooze screen. In both cases it then cancels the notification by that id.
 */
package com.landarix.android.domain.reminder

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.landarix.android.domain.reminder.model.ReminderModel
import com.landarix.android.domain.reminder.model.ReminderState
import com.landarix.android.domain.reminder.snooze.SnoozeActivity
import com.landarix.android.logger.Logger
import com.landarix.android.two.extensions.tap

class ReminderNotificationActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val reminderModel = intent?.getParcelableExtra<ReminderModel>(INTENT_EXTRA_REMINDER_MODEL)
        val actionType = intent?.getStringExtra(INTENT_EXTRA_ACTION_TYPE)

        // An unknown or missing action type matches no branch, so nothing is logged, scheduled or
        // dismissed.
        when (actionType) {
            ACTION_MARK_AS_DONE -> {
                Log.i(LOG_TAG, "Mark reminder as done")
                if (context != null) {
                    // With a null reminder no update job is scheduled, yet the notification is
                    // still dismissed below.
                    reminderModel?.apply {
                        state = ReminderState.DONE
                        ReminderUpdateService.scheduleJob(
                                context,
                                "update_user_reminders_from_request_info",
                                this
                        )
                    }
                    // actionType can only equal one of the constants when intent was non-null, so
                    // this !! runs only on a non-null intent.
                    intent!!.dismissNotification(context)
                } else {
                    Log.e(LOG_TAG, "NULL context found when marking reminder as done")
                }

                // The tap event is recorded whether or not the context was null.
                Logger.HoundEventGroup.UiElement.alertDoneReminders.tap()
            }

            ACTION_SNOOZE -> {
                // showSnoozeDialog returns silently when the context or the reminder is null, and
                // dismissal still follows.
                showSnoozeDialog(context, reminderModel)

                intent!!.dismissNotification(context)
            }
        }
    }

    private fun showSnoozeDialog(context: Context?, reminder: ReminderModel?) {
        context ?: return
        reminder ?: return

        // Close the notification panel before showing the snooze dialog.
        context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))

        val intent = SnoozeActivity.makeLaunchIntent(context, reminder)

        // Started from a receiver, so the activity needs its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        context.startActivity(intent)
    }

    /**
     * A missing id extra falls back to -1. A null context or a failed cast leaves the manager
     * null, so no cancel happens.
     */
    private fun Intent.dismissNotification(context: Context?) {
        val notificationManager =
                context
                        ?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        val notificationId = getIntExtra(INTENT_EXTRA_NOTIFICATION_ID, -1)
        notificationManager?.cancel(notificationId)
    }

    companion object {
        val LOG_TAG = ReminderNotificationActionReceiver::class.java.simpleName

        private const val NOTIFICATION_ACTION_CLICKED =
                "com.landarix.android.domain.reminder.NOTIFICATION_ACTION_CLICKED"

        private const val INTENT_EXTRA_NOTIFICATION_ID = "INTENT_EXTRA_NOTIFICATION_ID"
        private const val INTENT_EXTRA_REMINDER_MODEL = "INTENT_EXTRA_REMINDER_MODEL"
        private const val INTENT_EXTRA_ACTION_TYPE = "INTENT_EXTRA_ACTION_TYPE"

        private const val ACTION_MARK_AS_DONE = "ACTION_MARK_AS_DONE"
        private const val ACTION_SNOOZE = "ACTION_SNOOZE"

        /**
         * getMarkAsDoneIntent and getSnoozeIntent differ only in the stored action type. The
         * receiver branches on that extra, not on the intent action, which is the same constant
         * for both.
         */
        fun getMarkAsDoneIntent(context: Context, notificationId: Int, reminder: ReminderModel): Intent {
            return getIntent(context, notificationId, reminder, ACTION_MARK_AS_DONE)
        }

        fun getSnoozeIntent(context: Context, notificationId: Int, reminder: ReminderModel): Intent {
            return getIntent(context, notificationId, reminder, ACTION_SNOOZE)
        }

        private fun getIntent(
                context: Context,
                notificationId: Int,
                reminder: ReminderModel,
                actionType: String
        ): Intent {
            return Intent(context, ReminderNotificationActionReceiver::class.java).apply {
                action = NOTIFICATION_ACTION_CLICKED
                putExtra(INTENT_EXTRA_NOTIFICATION_ID, notificationId)
                putExtra(INTENT_EXTRA_REMINDER_MODEL, reminder)
                putExtra(INTENT_EXTRA_ACTION_TYPE, actionType)
            }
        }
    }
}
