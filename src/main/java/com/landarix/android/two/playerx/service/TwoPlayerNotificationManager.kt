/*
 * Adapts the shared player notification to this app. A tap opens HoundActivity, the channel id,
 * name and description come from string resources, and previous and next act as skips for every
 * track except podcast episodes.
 */
package com.landarix.android.two.playerx.service

import android.app.PendingIntent
import android.content.Intent
import com.landarix.android.R
import com.landarix.android.two.activity.hound.HoundActivity
import com.landarix.android.two.playerx.podcast.PodEpisodeTrack
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.ui.notification.PlayerNotificationManager

/** Houndified notification manager for playerx */
class TwoPlayerNotificationManager(
    private val service: TwoPlayerService
) : PlayerNotificationManager(service) {

    override fun createContentIntent() : PendingIntent {
        // This is a launcher-style main intent. FLAG_ACTIVITY_NEW_TASK is needed because it starts
        // an activity from outside any activity.
        val intent = Intent(service, HoundActivity::class.java)
        intent.apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // With request code 0 and FLAG_CANCEL_CURRENT, any earlier matching PendingIntent is
        // cancelled and replaced. FLAG_IMMUTABLE keeps the holder from changing the intent.
        return PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    override fun getNotificationChannelId() = context.getString(R.string.player_notification_channel)

    override fun getNotificationChannel() = context.getString(R.string.player_notification_channel_title)

    override fun getNotificationChannelDescription() = context.getString(R.string.player_notification_channel_description)

    override fun getNotificationIconRes() = R.drawable.ic_notifications_logo_24dp

    /**
     * Returns false for a PodEpisodeTrack and true for any other track or null.
     */
    override fun isPrevNextActionSkip(coreTrack: CoreTrack?) = coreTrack !is PodEpisodeTrack
}
