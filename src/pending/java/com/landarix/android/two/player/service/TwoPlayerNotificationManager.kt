/*
 * Supplies the app-specific parts of the player notification: the intent that opens the app when
 * the notification is tapped, the channel id, title and description from string resources, and the
 * small icon.
 */
package com.landarix.android.two.player.service

import android.app.PendingIntent
import android.content.Intent
import com.landarix.android.two.activity.hound.HoundActivity
import com.landarix.android.app.R
import com.miderio.android.playerx_ui.notification.PlayerNotificationManager

class TwoPlayerNotificationManager(private val service: TwoPlayerService) : PlayerNotificationManager(service) {

    override fun createContentIntent(): PendingIntent {
        // A MAIN/LAUNCHER intent brings the app forward as if it were opened from the home screen,
        // and NEW_TASK is required because it is started from outside an activity.
        val resultIntent = Intent(service, HoundActivity::class.java)
        resultIntent.action = Intent.ACTION_MAIN
        resultIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with request code 0 and a matching
        // intent before this one is created.
        return PendingIntent.getActivity(
            service,
            0,
            resultIntent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    override fun getNotificationChannelId(): String = context.getString(R.string.player_notification_channel)

    override fun getNotificationChannel(): String = context.getString(R.string.player_notification_channel_title)

    override fun getNotificationChannelDescription(): String = context.getString(R.string.player_notification_channel_description)

    override fun getNotificationIconRes(): Int = R.drawable.ic_notifications_logo_24dp
}
