/*
 * Runs the app's timers in a started service. Each command intent changes a timer in one shared
 * static list, and each change is saved through TimerDatabase. After every command a once-a-second
 * loop is started if it is not already running. Each tick broadcasts the whole list, rebuilds the
 * ongoing notification and advances the started timers by the time measured since the last tick.
 * When the list is empty, the loop removes the notification, closes the database and stops the
 * service.
 */
package com.landarix.android.vertical.timer.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.landarix.android.app.R;
import com.landarix.android.vertical.timer.Logging;
import com.landarix.android.vertical.timer.TimerUtils;
import com.landarix.android.vertical.timer.database.TimerDatabase;
import com.landarix.android.vertical.timer.receiver.TimerNotificationFacade;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Clients reach the service only through startService intents, and it reports back only by
 * broadcast. The timer list and the loop flag are static, so they are shared by every instance
 * created in the process.
 */
public class AppTimerService extends Service {

    private static final String LOG_TAG = Logging.makeLogTag(AppTimerService.class);
    /**
     * Delay between loop ticks: the runnable reposts itself 1000 ms after each tick for as long as
     * the list is not empty.
     */
    private static final int NOTIFICATION_INTERVAL_MS = 1_000;
    /**
     * Set on each repost and cleared when the loop ends, so that notifyToCompletion does not start
     * a second loop beside a running one.
     */
    private static boolean notifyInProgress;
    /**
     * Time added by ACTION_TIMER_INCREMENT when the intent has no amount extra: 15 000 ms, that is
     * 15 seconds.
     */
    private static final long DEFAULT_ADD_TIME_MS = 15_000L;
    /**
     * Holds the live timer instances. Lookups use contains and indexOf, so a copy parsed from an
     * intent matches its entry through AppTimer.equals, and later changes are made on the list's
     * instance.
     */
    private static ArrayList<AppTimer> serviceTimers = new ArrayList<>();
    /**
     * Channel used by every notification builder. It is assigned only by initNotificationChannel,
     * and only on API 26 and above.
     */
    private static String CHANNEL_ID = "";

    /**
     * A Handler built with the no-argument constructor runs on the looper of the creating thread,
     * here the thread that delivers onStartCommand. It is used only to post NotificationRunnable.
     */
    private static class NotificationHandler extends Handler {

        private final WeakReference<AppTimerService> serviceWeakReference;

        public NotificationHandler(AppTimerService service) {
            this.serviceWeakReference = new WeakReference<>(service);
        }
    }

    /**
     * One tick of the notify loop. It holds the service and handler weakly, so a pending post does
     * not keep them alive; if the service has been collected, run does nothing and does not
     * repost, which ends the loop.
     */
    private static class NotificationRunnable implements Runnable {

        private final WeakReference<AppTimerService> serviceWeakReference;
        private final WeakReference<NotificationHandler> handlerWeakReference;
        /**
         * Measured on elapsedRealtime, which is monotonic and counts deep sleep, so changes to the
         * wall clock do not shift the timers.
         */
        private long lastTickMs;

        public NotificationRunnable(AppTimerService service, NotificationHandler notificationHandler) {
            this.serviceWeakReference = new WeakReference<>(service);
            this.handlerWeakReference = new WeakReference<>(notificationHandler);
            this.lastTickMs = SystemClock.elapsedRealtime();
        }

        @Override
        public void run() {
            AppTimerService service = serviceWeakReference.get();
            if (service != null) {
                // The broadcast and notification are sent before the timers advance, so each tick
                // shows the state left by the previous tick.
                service.notifyAllInterestedParties();

                long nowMs = SystemClock.elapsedRealtime();
                // For example, if the last tick ran at 5000 ms and this post runs late at 6180 ms,
                // started timers advance by 1180 ms and the next interval is measured from 6180.
                long elapsedMs = nowMs - lastTickMs;
                lastTickMs = nowMs;
                for (AppTimer timer : serviceTimers) {
                    if (timer.isStarted()) {
                        // Every started timer advances by the measured time since the last tick,
                        // so a late post does not make timers drift slow.
                        timer.update(elapsedMs);
                    }
                }

                // The loop continues while any timer remains, whether paused, completed or
                // started. Only RESET and REMOVE take timers out of the list.
                if (!serviceTimers.isEmpty()) {
                    notifyInProgress = true;
                    handlerWeakReference.get().postDelayed(this, NOTIFICATION_INTERVAL_MS);
                } else {
                    // Clearing the flag lets the next command start a fresh loop. The service then
                    // leaves the foreground, drops the notification, closes the database and stops
                    // itself.
                    notifyInProgress = false;
                    service.stopForeground(true);
                    NotificationManagerCompat.from(service).cancel(R.id.app_timer_notification_id);
                    TimerDatabase.getInstance(service).close();
                    service.stopSelf();
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Logging.isDebug()) {
            Log.d(LOG_TAG, "Created");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent is what the system delivers when it recreates this START_STICKY service.
        // The leftover notification is cancelled and the service stops, though notifyToCompletion
        // below still runs.
        if (intent == null) {
            NotificationManagerCompat.from(this).cancel(R.id.app_timer_notification_id);
            Log.d(LOG_TAG, "A terminated service was restarted");
            stopSelf();
        } else {
            // A missing action becomes "", which matches no case, so the command only starts the
            // loop.
            String action = intent.getAction() == null ? "" : intent.getAction();
            // Resolved before the switch for every action. START ignores this value and reassigns
            // workingTimer from the list extra.
            AppTimer workingTimer = getWorkingTimer(intent);

            switch (action) {

                case "ACTION_TIMER_START":
                    Log.d(LOG_TAG, "ACTION_TIMER_START invoked");
                    // START requires the list extra, because the loop below iterates over it
                    // without a null check.
                    List<AppTimer> intentTimers =
                            intent.getParcelableArrayListExtra("EXTRA_COUNTDOWN_TIMER_LIST");
                    boolean shouldRestart = intent.getBooleanExtra("EXTRA_RESTART", false);

                    for (AppTimer timer : intentTimers) {
                        // A new timer is started and adopted into the list. A known timer keeps
                        // its live instance, so its running state is not replaced by the intent's
                        // copy, and with EXTRA_RESTART it is reset before it starts again.
                        if (!serviceTimers.contains(timer)) {
                            timer.start(this, false);
                            serviceTimers.add(timer);
                            workingTimer = timer;
                        } else {
                            workingTimer = serviceTimers.get(serviceTimers.indexOf(timer));
                            if (shouldRestart) {
                                workingTimer.reset(this, false);
                            }
                            workingTimer.start(this, false);
                        }
                        // Saves the live instance, which holds the started state.
                        TimerDatabase.getInstance(this).saveTimer(workingTimer);
                    }
                    break;

                case "ACTION_TIMER_RESET":
                    Log.d(LOG_TAG, "ACTION_TIMER_RESET invoked");

                    // The timer is reset, taken off the list and still saved. If it was the last
                    // timer, the next tick takes the shutdown branch.
                    if (workingTimer != null) {
                        workingTimer.reset(this, false);
                        if (serviceTimers.contains(workingTimer)) {
                            serviceTimers.remove(workingTimer);
                        }
                        TimerDatabase.getInstance(this).saveTimer(workingTimer);
                    }
                    break;

                case "ACTION_TIMER_PAUSE":
                    Log.d(LOG_TAG, "ACTION_TIMER_PAUSE invoked");

                    if (workingTimer != null) {
                        // A paused timer stays in the list, so the loop keeps running and the
                        // notification stays up.
                        workingTimer.pause(this, false);
                        TimerDatabase.getInstance(this).saveTimer(workingTimer);
                    }
                    break;

                case "ACTION_TIMER_INCREMENT":
                    Log.d(LOG_TAG, "ACTION_TIMER_INCREMENT invoked");
                    long timeMillis = intent.getLongExtra("EXTRA_COUNTDOWN_TIMER_ADD_TIME_MS", DEFAULT_ADD_TIME_MS);

                    if (workingTimer != null) {
                        workingTimer.addTime(this, timeMillis, false);
                        TimerDatabase.getInstance(this).saveTimer(workingTimer);
                    }
                    break;

                case "ACTION_TIMER_UPDATE":
                    Log.d(LOG_TAG, "ACTION_TIMER_UPDATE invoked");

                    // getWorkingTimer has already copied the intent's state into the live
                    // instance, so only the save remains.
                    if (workingTimer != null) {
                        TimerDatabase.getInstance(this).saveTimer(workingTimer);
                    }
                    break;

                case "ACTION_TIMER_REMOVE":
                    Log.d(LOG_TAG, "ACTION_TIMER_REMOVE invoked");

                    if (workingTimer != null) {
                        // REMOVE deletes the timer from the database instead of saving it, after
                        // resetting it and taking it off the list.
                        workingTimer.reset(this, false);
                        serviceTimers.remove(workingTimer);
                        TimerDatabase.getInstance(this).removeTimer(workingTimer);
                    }
                    break;

            }

        }

        // Runs for every command, including null intents and unknown actions. It only starts a
        // loop when none is in progress.
        notifyToCompletion();

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Logging.isDebug()) {
            Log.d(LOG_TAG, "Destroyed");
        }
    }

    /**
     * Returns null when the intent has no timer extra, and the list's live instance when the timer
     * is known. An unknown timer returns the intent's own copy, which is not added to the list, so
     * a PAUSE or INCREMENT on it changes and saves that copy only.
     */
    private AppTimer getWorkingTimer(Intent intent) {
        AppTimer workingTimer;
        // Grab the timer if present in the intent
        AppTimer intentTimer = intent.getParcelableExtra("EXTRA_COUNTDOWN_TIMER");

        if (intentTimer == null) {
            workingTimer = null;

        } else if (serviceTimers.contains(intentTimer)) {
            // Only UPDATE copies the intent's state onto the live timer; other actions use the
            // live instance unchanged. A null action compares unequal here.
            if ("ACTION_TIMER_UPDATE".equalsIgnoreCase(intent.getAction())) {
                // The timer is already known to the service, so sync the working timer
                // with the state carried by the intent.
                workingTimer = serviceTimers.get(serviceTimers.indexOf(intentTimer));
                TimerUtils.synchronizeTimers(workingTimer, intentTimer);
            } else {
                workingTimer = serviceTimers.get(serviceTimers.indexOf(intentTimer));
            }
        } else {
            workingTimer = intentTimer;
        }

        return workingTimer;
    }

    /**
     * Collects the completed timers for the content intent of the notification shown when every
     * timer has completed.
     */
    private List<AppTimer> getCompletedTimers() {
        List <AppTimer> result = new ArrayList<>();
        for (AppTimer timer : serviceTimers) {
            if (timer.isCompleted()) {
                result.add(timer);
            }
        }
        return result;
    }

    private void notifyToCompletion() {
        if (!notifyInProgress) {
            // The first tick is posted with no delay, so it runs as soon as the looper is free.
            // Later ticks are reposted by the runnable itself.
            NotificationHandler notificationHandler = new NotificationHandler(this);
            notificationHandler.post(new NotificationRunnable(this, notificationHandler));
        }
    }

    private void notifyAllInterestedParties() {
        sendBroadcast(getWorkingTimersBroadcastIntent());
        refreshForegroundNotification();
    }

    private Intent getWorkingTimersBroadcastIntent() {
        // Each tick broadcasts the full list under this action. TimerServiceCacheManager listens
        // for it and copies the states into its cache.
        Intent intent = new Intent("com.landarix.android.BROADCAST_ACTIVE_TIMERS");
        intent.putParcelableArrayListExtra("EXTRA_COUNTDOWN_TIMER_LIST", serviceTimers);
        return intent;
    }

    /**
     * Picks the notification from the size of the list and its mix of completed and other timers,
     * then decides whether the service stays in the foreground.
     */
    private void refreshForegroundNotification() {
        Notification notification = null;
        boolean startForeground = false;

        NotificationManagerCompat notifManager = NotificationManagerCompat.from(AppTimerService.this);

        // If there are no active timers, shutdown
        switch (serviceTimers.size()) {

            // With an empty list the service stops here. The runnable's own empty-list branch then
            // does the rest of the cleanup.
            case 0:
                stopForeground(true);
                stopSelf();
                return;

            case 1:
                AppTimer singleTimer = serviceTimers.get(0);
                notification = createSingleTimerNotification(singleTimer, 0, 0);
                // A lone started or paused timer keeps the service in the foreground. A lone
                // completed timer is shown without it, with a delete intent for when the user
                // swipes it away.
                startForeground = singleTimer.isStarted() || singleTimer.isPaused();
                break;

            default:
                // Any timer that is not completed counts as running, paused timers included.
                int runningCount = 0;
                int completedCount = 0;

                for (AppTimer serviceTimer : serviceTimers) {
                    if (serviceTimer.isCompleted()) {
                        completedCount += 1;
                    } else {
                        runningCount += 1;
                    }
                }

                // For example, 3 completed and 0 running gives a completed summary that is not in
                // the foreground. 0 completed and 2 running gives a running summary in the
                // foreground. 1 running and 2 completed gives the two-line multiple notification.
                // Because the size here is at least 2, one of the three branches always applies.
                if (completedCount > 0 && runningCount == 0) {
                    notification = createSingleTimerNotification(null, runningCount, completedCount);

                } else if (runningCount > 0 && completedCount == 0) {
                    notification = createSingleTimerNotification(null, runningCount, completedCount);
                    startForeground = true;

                } else if (runningCount > 0 && completedCount > 0) {
                    notification = createMultipleTimerNotification(runningCount, completedCount);
                    startForeground = true;
                }
                break;
        }

        if (notification != null && startForeground) {
            startForeground(R.id.app_timer_notification_id, notification);
        } else {
            if (Logging.isDebug()) {
                Log.d(LOG_TAG, "Calling stopForeground(false)");
            }
            // stopForeground(false) ends foreground state but keeps the notification. Posting it
            // under the same id keeps it visible as an ordinary notification.
            stopForeground(false);
            notifManager.notify(R.id.app_timer_notification_id, notification);
        }

    }

    private Notification createSingleTimerNotification(AppTimer timer, int runningCount, int completedCount) {
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notifications_logo_24dp)
                .setColor(ContextCompat.getColor(this, R.color.blue_4));

        // This occurs when ONLY elapsed timers are present.
        if (timer == null && runningCount == 0 && completedCount > 0) {
            notification
                    .setContentTitle(getTimerNotifyCompletedTitle(completedCount))
                    .setContentText(getTimerNotifyCompletedText(completedCount))
                    .setContentIntent(getTimerAlertPendingIntent(getCompletedTimers()))
                    .setDeleteIntent(getDismissPendingIntent());
        }

        // This occurs when ONLY running timers are present.
        else if (timer == null && runningCount > 0 && completedCount == 0) {
            notification.setContentTitle(getTimerNotifyRunningTitle(runningCount))
                    .setContentText(getTimerNotifyRunningText(runningCount))
                    .setContentIntent(getViewAllPendingIntent(false));
        }

        // This occurs when only a single running or completed timer is present.
        else if (timer != null) {
            // A single timer shows the plural titles with a count of 1, and its formatted
            // remaining time as text.
            String title = timer.isCompleted() ? getTimerNotifyCompletedTitle(1) : getTimerNotifyRunningTitle(1);
            notification.setContentTitle(title)
                    .setContentText(TimerUtils.getFormattedTimeLeft(timer))
                    .setContentIntent(getTimerAlertPendingIntent(timer))
                    .setDeleteIntent(getDismissPendingIntent());
        }

        return notification.build();
    }

    private Notification createMultipleTimerNotification(int runningCount, int completedCount) {
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setStyle(getStyledBigText(runningCount, completedCount))
                .setContentTitle(getString(R.string.v_timer_notify_title_multiple))
                .setContentText(getString(R.string.v_timer_notify_multiple_text))
                .setContentIntent(getViewAllPendingIntent(false))
                .addAction(R.drawable.timer_notif_close, getString(R.string.v_timer_notify_dismiss_all), getDismissElapsedPendingIntent())
                .addAction(R.drawable.timer_notif_blank, getString(R.string.v_timer_notify_view_all), getViewAllPendingIntent(true))
                .setSmallIcon(R.drawable.ic_notifications_logo_24dp)
                .setColor(ContextCompat.getColor(this, R.color.blue_4))
                .build();
    }

    private NotificationCompat.BigTextStyle getStyledBigText(int runningCount, int completedCount) {
        return new NotificationCompat.BigTextStyle()
                .bigText(getTimerNotifyRunningText(runningCount) + "\n" + getTimerNotifyCompletedText(completedCount));
    }

    private String getTimerNotifyRunningTitle(int runningCount) {
        return getResources().getQuantityString(R.plurals.v_timer_notify_title_running, runningCount);
    }

    private String getTimerNotifyCompletedTitle(int completedCount) {
        return getResources().getQuantityString(R.plurals.v_timer_notify_title_completed, completedCount);
    }

    private String getTimerNotifyRunningText(int runningCount) {
        // The count is used twice: once to choose the plural form and once as the format argument
        // that fills the number into the string.
        return getResources().getQuantityString(R.plurals.v_timer_notify_running, runningCount, runningCount);
    }

    private String getTimerNotifyCompletedText(int completedCount) {
        return getResources().getQuantityString(R.plurals.v_timer_notify_completed, completedCount, completedCount);
    }

    private PendingIntent getDismissElapsedPendingIntent() {
        return createPendingIntent(TimerNotificationFacade.makeDismissSilentlyIntent(this, true));
    }

    private PendingIntent getDismissPendingIntent() {
        return createPendingIntent(TimerNotificationFacade.makeDismissSilentlyIntent(this, false));
    }

    private PendingIntent getViewAllPendingIntent(boolean fromActionButton) {
        return createPendingIntent(TimerNotificationFacade.makeViewTimersIntent(this, fromActionButton));
    }

    private PendingIntent getTimerAlertPendingIntent(AppTimer timer) {
        return createPendingIntent(TimerNotificationFacade.makeTimerAlertsCountdownIntent(this, timer));
    }

    private PendingIntent getTimerAlertPendingIntent(List<AppTimer> timers) {
        return createPendingIntent(TimerNotificationFacade.makeTimerAlertsAlarmIntent(this, timers));
    }

    private PendingIntent createPendingIntent (Intent intent) {
        // Request code 0 and FLAG_UPDATE_CURRENT make intents that are equal under
        // Intent.filterEquals share one PendingIntent, with its extras replaced by the newest
        // ones. This way every refresh carries the current timer data.
        return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Registers the channel on API 26 and above and records its id for the builders, so it has to
     * run before the first notification is built. Below API 26 it does nothing.
     */
    public static void initNotificationChannel(Context context, String channelId, String title,
                                              String description, int importance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            AppTimerService.CHANNEL_ID = channelId;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, title, importance);
            notificationChannel.setDescription(description);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
