/*
 * Static helpers for two jobs: creating and inspecting the app's notification channels and opening
 * their system settings, and turning a push payload map into a notification.
 * handleLocalyticsPushNotification decides whether to take over a push; when it does, it downloads
 * any pictures on a new thread, fills a builder through populateNotification and posts it.
 * populateNotification can also be called directly with pictures already loaded, and both paths
 * build every link with viewIntent. On Android 8 and later a notification is shown only if its
 * channel exists, so initNotificationChannel has to run before anything is posted to that channel.
 */
package com.miderio.android.components.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

/**
 * Notification channels and the app's marketing (Localytics) push notifications. A push payload
 * may carry: contentTitle, summaryText, actionUrl (opened on tap), actionTitleN/actionUrlN
 * (buttons, matched by their number N), and largeImageUrl/smallImageUrl (pictures).
 */
public final class PushNotificationUtil
{
    private static final String LOG_TAG = "PushNotificationUtil";

    private static final String KEY_CONTENT_TITLE = "contentTitle";
    private static final String KEY_SUMMARY_TEXT = "summaryText";
    private static final String KEY_ACTION_URL = "actionUrl";
    private static final String KEY_ACTION_TITLE_PREFIX = "actionTitle";
    /**
     * The same text as KEY_ACTION_URL: the tap link's key is actionUrl, and button N's link key is
     * actionUrl followed by N, for example actionUrl2.
     */
    private static final String KEY_ACTION_URL_PREFIX = "actionUrl";
    private static final String KEY_LARGE_IMAGE_URL = "largeImageUrl";
    private static final String KEY_SMALL_IMAGE_URL = "smallImageUrl";
    /** Buttons beyond this many are not shown by Android. */
    private static final int MAX_ACTIONS = 3;

    private PushNotificationUtil()
    {
    }

    /** Creates (or updates) the channel whose id is the string {@code channelIdRes}. */
    public static void initNotificationChannel(Context context, int channelIdRes, int titleRes, int descriptionRes,
                                               int importance)
    {
        // Without its own sound, the channel uses the system's default notification sound.
        createChannel(context, channelIdRes, titleRes, descriptionRes, importance, null);
    }

    /** As {@link #initNotificationChannel(Context, int, int, int, int)}, with its own sound from res/raw. */
    public static void initNotificationChannel(Context context, int channelIdRes, int titleRes, int descriptionRes,
                                               int importance, int soundRawRes)
    {
        Uri sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + soundRawRes);
        createChannel(context, channelIdRes, titleRes, descriptionRes, importance, sound);
    }

    private static void createChannel(Context context, int channelIdRes, int titleRes, int descriptionRes,
                                      int importance, Uri sound)
    {
        // The id is read from a string resource, so it stays the same across locales only if that
        // string is left untranslated.
        NotificationChannel channel = new NotificationChannel(context.getString(channelIdRes),
                context.getString(titleRes), importance);
        channel.setDescription(context.getString(descriptionRes));
        if (sound != null)
        {
            // Marked as a notification sonification, so the system plays the sound as a
            // notification.
            channel.setSound(sound, new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // If the manager is null, no channel is created and the caller is not told.
        if (manager != null)
        {
            // For an id that already exists, the system updates only the name and description and
            // keeps the sound it has, so changing the sound needs a new channel id.
            manager.createNotificationChannel(channel);
        }
    }

    /** Whether the user allows this app's notifications at all. */
    public static boolean areNotificationsEnabled(Context context)
    {
        // Reflects only the app-wide switch; a single channel can still be off, which
        // isNotificationChannelEnabled checks.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Whether the channel exists and the user has not turned it off. */
    public static boolean isNotificationChannelEnabled(Context context, int channelIdRes)
    {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        NotificationChannel channel = manager == null ? null : manager.getNotificationChannel(context.getString(channelIdRes));
        // A channel that was never created, or a missing manager, reads as disabled.
        return channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }

    /** Opens the system settings for the app's notifications. */
    public static void openNotificationSettings(Context context, String packageName)
    {
        // NEW_TASK lets this start from a context that is not an activity, such as the application
        // context.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the system settings for one of the app's channels. */
    public static void openChannelSettings(Context context, String packageName, int channelIdRes)
    {
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                .putExtra(Settings.EXTRA_CHANNEL_ID, context.getString(channelIdRes))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Posts the notification itself when the payload has pictures, since those must be downloaded
     * first (done on a background thread).
     *
     * @return true when this method shows the notification, so Localytics must not; false when
     *         the payload has no pictures and Localytics should show it
     */
    public static boolean handleLocalyticsPushNotification(final Context context, final Map<String, String> payload,
                                                           final String channelId, final int smallIconRes,
                                                           final int colorRes)
    {
        // With no payload, or with neither picture key, this returns false at once so the caller
        // shows the push; a payload with only smallImageUrl still returns true.
        if (payload == null || (!payload.containsKey(KEY_LARGE_IMAGE_URL) && !payload.containsKey(KEY_SMALL_IMAGE_URL)))
        {
            return false;
        }
        // The application context is used, so the thread does not keep an activity alive while
        // downloading.
        final Context appContext = context.getApplicationContext();
        // The thread reads payload after this method has returned, so the caller must not change
        // the map afterwards.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // The downloads run one after the other; either may come back null, and the
                // notification is still posted, only without that picture.
                Bitmap largeImage = download(payload.get(KEY_LARGE_IMAGE_URL));
                Bitmap smallImage = download(payload.get(KEY_SMALL_IMAGE_URL));
                NotificationCompat.Builder builder = populateNotification(channelId,
                        new NotificationCompat.Builder(appContext, channelId), appContext, payload,
                        largeImage, smallImage, smallIconRes, colorRes);
                try
                {
                    // The id is the payload map's hash, which depends only on its entries, so an
                    // identical push replaces the earlier notification instead of adding a second
                    // one.
                    NotificationManagerCompat.from(appContext).notify(payload.hashCode(), builder.build());
                }
                catch (SecurityException e)
                {
                    // If the app may not post notifications, the push is dropped here even though
                    // true was already returned.
                    Log.w(LOG_TAG, "Not allowed to post notifications", e);
                }
            }
        }, "PushNotificationImages").start();
        // true reaches the caller before the pictures arrive, so the notification appears only
        // after the downloads.
        return true;
    }

    /**
     * Fills the builder from the payload: title, summary, tap action, buttons, and the pictures
     * when given (the large one as a big picture, the small one as the large icon).
     */
    public static NotificationCompat.Builder populateNotification(String channelId, NotificationCompat.Builder builder,
                                                                  Context context, Map<String, String> payload,
                                                                  Bitmap largeImage, Bitmap smallImage,
                                                                  int smallIconRes, int colorRes)
    {
        // Applied even when the payload is null, which gives a bare notification with only the
        // icon, the color and auto-cancel.
        builder.setChannelId(channelId)
                .setSmallIcon(smallIconRes)
                .setColor(ContextCompat.getColor(context, colorRes))
                .setAutoCancel(true);
        if (payload == null)
        {
            return builder;
        }
        String title = payload.get(KEY_CONTENT_TITLE);
        String summary = payload.get(KEY_SUMMARY_TEXT);
        if (title != null)
        {
            builder.setContentTitle(title);
        }
        if (summary != null)
        {
            builder.setContentText(summary);
        }
        String url = payload.get(KEY_ACTION_URL);
        if (url != null)
        {
            // The tap link uses request code 0 and the buttons use 1 to 3, so links with the same
            // URL still get separate PendingIntents.
            builder.setContentIntent(viewIntent(context, url, 0));
        }
        // Each N from 1 to 3 is checked on its own: a payload with only actionTitle2 and
        // actionUrl2 gets one button, and a title without its URL is skipped.
        for (int i = 1; i <= MAX_ACTIONS; i++)
        {
            String actionTitle = payload.get(KEY_ACTION_TITLE_PREFIX + i);
            String actionUrl = payload.get(KEY_ACTION_URL_PREFIX + i);
            if (actionTitle != null && actionUrl != null)
            {
                // Icon 0 gives the button no icon.
                builder.addAction(0, actionTitle, viewIntent(context, actionUrl, i));
            }
        }
        if (smallImage != null)
        {
            // The small picture becomes the large icon shown beside the text; the status-bar icon
            // stays smallIconRes.
            builder.setLargeIcon(smallImage);
        }
        if (largeImage != null)
        {
            // The big picture shows when the notification is expanded; the summary is also set as
            // the style's summary text, so the expanded view still shows it.
            NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle().bigPicture(largeImage);
            if (summary != null)
            {
                style.setSummaryText(summary);
            }
            builder.setStyle(style);
        }
        return builder;
    }

    private static PendingIntent viewIntent(Context context, String url, int requestCode)
    {
        // setPackage limits the view intent to this app's own activities, so no other app can
        // receive the link.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Recent Android versions require one of the mutability flags; FLAG_IMMUTABLE keeps the
        // intent from being changed by whoever fires it.
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Null when there is no URL or the picture cannot be loaded. */
    private static Bitmap download(String url)
    {
        if (url == null)
        {
            return null;
        }
        // A malformed URL throws MalformedURLException, which is an IOException, so it also yields
        // null; try-with-resources closes the stream on every path.
        try (InputStream in = new URL(url).openStream())
        {
            // decodeStream returns null for data it cannot decode, and that null is passed on like
            // a failed download; this blocking network read is called only from the worker thread
            // above.
            return BitmapFactory.decodeStream(in);
        }
        catch (IOException e)
        {
            Log.w(LOG_TAG, "Could not load notification image " + url, e);
            return null;
        }
    }
}
