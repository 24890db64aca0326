/*
 * Builds notifications for the in-car channel, whose id comes from one string resource shared by
 * the builder and the channel. buildNotification registers the channel on each call and returns a
 * high-priority, auto-cancelling builder that the caller completes and posts. The channel plays a
 * bundled chime as its sound.
 */
@file:JvmName("BtNotificationManagerKt")

package com.landarix.android.two.bluetooth.incar

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.landarix.android.R

fun buildNotification(context: Context, notificationTitle: String, notificationText: String,
                      iconResId: Int, colorResId: Int) : NotificationCompat.Builder {

    // Re-creating a channel that already exists with the same id does not change its importance or
    // sound, so later edits to those settings take effect only under a new channel id.
    createNotificationChannel(context)
    val builder = NotificationCompat.Builder(context,
    context.getString(R.string.in_car_notification_channel))

    builder.setContentTitle(notificationTitle)
    builder.setContentText(notificationText)
    builder.priority = NotificationCompat.PRIORITY_HIGH
    builder.setAutoCancel(true)

    // Zero means no resource, so the icon or color is left unset.
    if (iconResId != 0) builder.setSmallIcon(iconResId)
    if (colorResId != 0) builder.color = ContextCompat.getColor(context, colorResId)

    return builder
}

private fun createNotificationChannel(ctx: Context) {
    val name = ctx.getString(R.string.in_car_channel_title)
    val descriptionText = ctx.getString(R.string.in_car_channel_description)
    // An android.resource URI that points at the raw chime in this package.
    val notificationSound = Uri.parse("android.resource://" + ctx.packageName + "/" +
            R.raw.bt_chime)

    val importance = NotificationManager.IMPORTANCE_HIGH

    val channel = NotificationChannel(ctx.getString(R.string.in_car_notification_channel),
            name, importance).apply {
        description = descriptionText
        setSound(notificationSound, buildAudioAttributes())
    }
    val notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.createNotificationChannel(channel)
}

private fun buildAudioAttributes(): AudioAttributes? {
    val builder = AudioAttributes.Builder()
    builder.setUsage(AudioAttributes.USAGE_NOTIFICATION)
    builder.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
    return builder.build()
}
