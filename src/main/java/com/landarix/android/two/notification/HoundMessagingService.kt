/*
 * Receives Firebase Cloud Messaging callbacks: a refreshed token is registered with Localytics and
 * the app's push service, while each incoming message goes to Localytics first, and only messages
 * it leaves with Type "reminder" become a reminder notification built from their UserData payload.
 */
package com.landarix.android.two.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.landarix.android.domain.reminder.ReminderNotificationUtil
import com.localytics.androidx.Localytics

class HoundMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Localytics Push Registration
        Localytics.setPushRegistrationId(token)

        // Push Service
        FirebasePushUtil.updateFirebasePushService(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val messageData: Map<String, String> = remoteMessage.data
        // A true return means Localytics consumed the message, so app handling is skipped.
        if (Localytics.handleFirebaseMessage(messageData)) {
            return
        }

        val type = messageData["Type"]
        if (type == "reminder") {
            val reminderString = messageData["UserData"]

            // Reminders without UserData are dropped silently, as are all other types.
            if (reminderString == null) {
                return
            }
            ReminderNotificationUtil.showReminderNotification(this, reminderString)
        }
    }
}
