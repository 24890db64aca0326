/*
 * Runs the reminder side effects for a command once it is annexed to the conversation, and sends
 * live annexation and direct action down the same path. The interceder decides whether the
 * identity may start and is then told it has started. On that pass the app config's reminders
 * last-modified timestamp is updated. If a context is given, a banner asks the user to enable
 * notifications when they or the reminder channel are off.
 */
package com.landarix.android.domain.reminder.command

import android.content.Context

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.alert.AlertType
import com.landarix.android.two.alert.banner.BannerAlert
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.miderio.android.components.notification.PushNotificationUtil

class ReminderAnnexer(private val interceder: ReminderInterceder) : ConvoActionAnnexer<CommandResolver.Spec> {

    /**
     * Every spec is annexed, so any filtering is left to the interceder check in performAction.
     */
    override fun shouldAnnex(spec: CommandResolver.Spec): Boolean {
        return true
    }

    override fun startLiveAnnexation(context: Context?, spec: CommandResolver.Spec) {
        performAction(context, spec)
    }

    override fun performAction(context: Context?, spec: CommandResolver.Spec) {
        // Requires the spec's identity to be a CommandIdentity, and the cast throws otherwise.
        val identity = spec.identity as CommandIdentity
        if (interceder.shouldStart(identity)) {
            // The identity is marked as started before any side effect runs.
            interceder.started(identity)
            val graph = HoundApplication.getGraph()
            graph.config.updateRemindersLastModifiedTimestamp()
            // With a null context the timestamp is still updated, but the notification check is
            // skipped.
            context?.let { checkRemindersNotificationsEnabled(it, spec) }
        }
    }

    private fun checkRemindersNotificationsEnabled(context: Context, spec: CommandResolver.Spec) {
        // Either check failing is enough: notifications off for the app, or only the reminder
        // channel disabled.
        if (!PushNotificationUtil.areNotificationsEnabled(context)
                || !PushNotificationUtil.isNotificationChannelEnabled(context,
                        R.string.reminder_notification_channel)) {
            // The banner is tied to the spec's identity.
            val alert: BannerAlert = BannerAlert.Builder(spec.identity, AlertType.ALERT_NOTIFICATION)
                    .addIcon(R.drawable.ic_alert_notifications)
                    .addTitle(R.string.alert_permission_notification_title)
                    .addSubtitle(R.string.alert_permission_notification_subtitle)
                    .addAction(R.string.alert_permission_notification_action)
                    .build()
            HoundApplication.getGraph2().alertRepo.display(alert)
        }
    }
}
