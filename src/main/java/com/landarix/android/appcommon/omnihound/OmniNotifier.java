/*
 * Creates the low-importance notification channel and builds the spotting notification, whose
 * title, text, icon and toggle button follow the listening state. When listening it offers Pause,
 * which sends a user-paused stop intent; when not, it offers Start. Both states add a Settings
 * button, open the app on tap and send the dismiss action when cleared, all through
 * OmniIntentManager's pending intents.
 */
package com.landarix.android.appcommon.omnihound;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.landarix.android.appcommon.R;

class OmniNotifier {

    static void initChannel(Context context) {
        // Notification channels exist only from API 26, so older versions need nothing here.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            return;
        }

        // The channel id comes from the same string resource getDefaultBuilder uses, so the
        // notifications are posted to this channel.
        String channelId = context.getResources().getString(R.string.omni_hound_channel);
        String channelName = context.getResources().getString(R.string.omni_hound_channel_title);
        String channelDescription = context.getResources().getString(R.string.omni_Hound_channel_description);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if(notificationManager == null){
            return;
        }

        // Low importance shows the notification without sound.
        int importance = NotificationManager.IMPORTANCE_LOW;

        NotificationChannel notificationChannel =
                new NotificationChannel(channelId, channelName, importance);
        notificationChannel.setDescription(channelDescription);

        // Re-creating an existing id updates its name and description instead of adding a second
        // channel.
        notificationManager.createNotificationChannel(notificationChannel);

    }

    static Notification createNotification(Context context, boolean isEnabled) {
        int titleRes = isEnabled ? R.string.omni_notification_title_enabled
                : R.string.omni_notification_title_disabled;

        NotificationCompat.Builder noteBuilder = getDefaultBuilder(context, isEnabled)
                .setContentTitle(context.getString(titleRes))
                .setContentIntent(OkHoundService.getIntentManager().makeOpenAppPendingIntent(context));

        // The toggle always offers the opposite state: Pause while listening, Start while not.
        if (isEnabled) {
            PendingIntent pendingIntent = OkHoundService.getIntentManager()
                    .makeRefreshNotificationPendingIntent(context, false);
            noteBuilder
                    .setContentText(context.getString(R.string.omni_notification_listening_enabled))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.omni_notification_listening_enabled)))
                    .addAction(0, context.getString(R.string.omni_notification_pause), pendingIntent);

        } else {
            PendingIntent pendingIntent = OkHoundService.getIntentManager()
                    .makeRefreshNotificationPendingIntent(context, true);
            noteBuilder
                    .setContentText(context.getString(R.string.omni_notification_listening_disabled))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.omni_notification_listening_disabled)))
                    .addAction(0, context.getString(R.string.omni_notification_start), pendingIntent);
        }

        PendingIntent pendingIntent = OkHoundService.getIntentManager()
                .makeOpenSettingsPendingIntent(context);
        // The Settings action is added in both states, after the toggle.
        noteBuilder.addAction(0, context.getString(R.string.omni_notification_settings), pendingIntent);

        noteBuilder.setDeleteIntent(OkHoundService.getIntentManager().makeDismissPendingIntent(context));

        return noteBuilder.build();
    }

    private static NotificationCompat.Builder getDefaultBuilder(Context context, boolean isEnabled) {
        // setAutoCancel(false) keeps the notification up after a tap, VISIBILITY_PUBLIC shows its
        // full content on the lock screen, and the small icon shows a mic only while listening.
        return new NotificationCompat.Builder(context, context.getString(R.string.omni_hound_channel))
                .setAutoCancel(false)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setColor(context.getResources().getColor(R.color.blue_4))
                .setSmallIcon(isEnabled ?
                        R.drawable.ic_notification_ringmic_blue : R.drawable.ic_notification_ring_blue)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
    }

}
