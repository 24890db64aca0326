/*
 * Creates the low-importance notification channel and builds the notification for the Omni
 * service. The notification always has a tap action that opens the app, a pause or start button
 * depending on `isListening`, a settings button and a dismiss intent. The channel id is read from
 * the same string resource in `initChannel` and in the builder, so the two stay in step as long as
 * both use that resource.
 */
package com.landarix.android.two.omni;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import com.landarix.android.R;

class OmniNotifier {

    /**
     * Create a channel for the Omni Hound notification
     */
    static void initChannel(Context context) {

        String  channelId =  context.getResources().getString( R.string.omni_hound_channel);
        String channelName = context.getResources().getString(R.string.omni_hound_channel_title);
        String channelDescription = context.getResources().getString(R.string.omni_Hound_channel_description);

        NotificationManager notifyMan =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If the notification service is unavailable, no channel is created and the method returns
        // quietly.
        if(notifyMan == null) {
            return;
        }

        // `IMPORTANCE_LOW` shows the notification without sound.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
        channel.setDescription(channelDescription);
        notifyMan.createNotificationChannel(channel);


    }

    static Notification createNotification(Context context, boolean isListening) {
        int titleResId = isListening ? R.string.omni_notification_title_enabled : R.string.omni_notification_title_disabled;
        NotificationCompat.Builder builder = getDefaultBuilder(context, isListening)
                .setContentTitle(context.getString(titleResId))
                .setContentIntent(OmniService.getIntentManager().makeOpenAppPendingIntent(context));

        // While listening, the button is Pause. Passing false builds a stop intent that also marks
        // the pause as explicit.
        if (isListening) {
            PendingIntent userHasPaused = OmniService.getIntentManager().makeRefreshNotificationPendingIntent(context, false);
            builder.setContentText(context.getString(R.string.omni_notification_listening_enabled))
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(context.getString(R.string.omni_notification_listening_enabled)))
                    .addAction(0,
                            context.getString(R.string.omni_notification_pause),
                            userHasPaused);
        } else {
            // While not listening, the button is Start. Passing true builds a start intent without
            // the explicit-pause extra.
            PendingIntent userHasResumed = OmniService.getIntentManager().makeRefreshNotificationPendingIntent(context, true);
            builder.setContentText(context.getString(R.string.omni_notification_listening_disabled))
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(context.getString(R.string.omni_notification_listening_disabled)))
                    .addAction(0,
                            context.getString(R.string.omni_notification_start),
                            userHasResumed);
        }
        // The settings button is always added after the pause/start button, so it appears second.
        PendingIntent openSettings = OmniService.getIntentManager().makeOpenSettingsPendingIntent(context);

        builder.addAction(0,
                context.getString(R.string.omni_notification_settings),
                openSettings);
        // Swiping the notification away sends the one-shot dismiss intent to `OmniService`.
        builder.setDeleteIntent(OmniService.getIntentManager().makeDismissPendingIntent(context));

        return builder.build();
    }

    private static NotificationCompat.Builder getDefaultBuilder(Context context, boolean isListening) {
        // Auto-cancel is off, so tapping the notification opens the app but leaves the
        // notification in place. The small icon changes between the listening and idle states.
        return new NotificationCompat.Builder(context, context.getString( R.string.omni_hound_channel))
                .setAutoCancel(false)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setColor(context.getResources().getColor(com.miderio.android.utils.R.color.blue_4))
                .setSmallIcon(isListening ? R.drawable.ic_notification_ringmic_blue : R.drawable.ic_notification_ring_blue)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

    }

}
