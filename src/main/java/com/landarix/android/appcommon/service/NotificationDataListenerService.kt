/*
 * Listens for posted notifications and acts only on those from packages in packageSet. It reads
 * their title and text from the notification extras, logs both, and speaks them through playTts as
 * a prompt to reply. Removals get no handling beyond the superclass call.
 */
package com.landarix.android.appcommon.service

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import com.landarix.android.two.util.playTts

class NotificationDataListenerService : NotificationListenerService() {

    companion object {
        val TAG: String = NotificationDataListenerService::class.java.simpleName
        /**
         * Typed as a read-only Set, so callers cannot add packages through it, although the
         * instance behind it is mutable.
         */
        val packageSet: Set<String> = mutableSetOf("com.google.android.apps.messaging")

        const val TITLE_KEY: String = "android.title"
        const val TEXT_KEY: String = "android.text"
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        super.onNotificationPosted(sbn)
        if (!packageSet.contains(sbn.packageName)) {
            return
        }

        // A missing notification, extras bundle or key falls back to an empty string, so the
        // spoken prompt is still built.
        val title = sbn.notification?.extras?.getString(TITLE_KEY) ?: ""
        val text = sbn.notification?.extras?.getCharSequence(TEXT_KEY) ?: ""

        Log.d(TAG, "Title: $title")
        Log.d(TAG, "Text: $text")
        playTts("You have a new message from $title. $title says $text. Would you like to respond?")
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)
    }
}
