/*
 * Runs the countdown timers as an Android service that takes commands by intent action. It keeps
 * one shared list of live timers. onStartCommand resolves each command against that list, changes
 * the timer and saves it to the database. It then starts a once-a-second loop on the main thread.
 * Each tick broadcasts the full timer list, rebuilds the single ongoing notification and advances
 * the started timers by the measured elapsed time. The loop keeps going while the list is
 * non-empty; once it empties, the loop drops the notification, closes the database and stops the
 * service.
 */
package com.landarix.android.two.resolver.appnative.timer.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.landarix.android.R;
import com.landarix.android.two.resolver.appnative.timer.Logging;
import com.landarix.android.two.resolver.appnative.timer.database.TimerDatabase;
import com.landarix.android.two.resolver.appnative.timer.receiver.TimerIntentsKt;
import com.landarix.android.two.resolver.appnative.timer.receiver.TimerNotificationFacade;
import com.landarix.android.two.timer.TimerUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AppTimerService extends Service {

    private static final String LOG_TAG = Logging.makeLogTag(AppTimerService.class);

    /**
     * Used for ACTION_TIMER_INCREMENT when the intent has no add-time extra, so a bare increment
     * adds 15 seconds.
     */
    private static final long DEFAULT_ADD_TIME_MS = 15000L;
    private static final int NOTIFICATION_INTERVAL_MS = 1000; // Update the notification once a second

    /**
     * Static, so the service instance and the static NotificationRunnable share it and it outlives
     * a single service instance within the process. Timers are matched by equals through contains
     * and indexOf, so it holds at most one instance per equal timer.
     */
    private static final ArrayList<AppTimer> serviceTimers = new ArrayList<>();
    /**
     * Empty until onCreate reads the channel resource; both notification builders use it.
     */
    private static String timerChannelId = "";
    /**
     * Set true by each tick that schedules another and false when the loop ends;
     * notifyToCompletion checks it so a new command does not start a second loop beside a running
     * one.
     */
    private static boolean notifyInProgress;


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        timerChannelId = getResources().getString(R.string.alarm_notification_channel);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system restart the service with a null intent; with no command to
        // run, the notification is cancelled and the service asks to stop.
        if (intent == null) {
            final NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
            notificationManagerCompat.cancel(R.id.app_timer_notification_id);
            stopSelf();
        }
        else {
            // A null action becomes "" because a switch on a null String throws
            // NullPointerException; unknown actions fall through to the notify loop only.
            final String action = intent.getAction() == null ? "" : intent.getAction();
            // Resolved before the switch for every action, so an ACTION_TIMER_UPDATE intent has
            // already copied its state into the stored instance before that case saves it.
            final AppTimer workingTimer = getWorkingTimer(intent);
            switch (action) {
                case "ACTION_TIMER_START":
                    Log.d(LOG_TAG, "ACTION_TIMER_START invoked");
                    final List<AppTimer> timerList = intent.getParcelableArrayListExtra("EXTRA_COUNTDOWN_TIMER_LIST");
                    final boolean restart = intent.getBooleanExtra("EXTRA_RESTART", false);
                    for (AppTimer timer : timerList) {
                        // A timer not yet held is started and added; otherwise the stored instance
                        // is started instead of the incoming copy, so ticking continues on the one
                        // object the loop advances.
                        if (!serviceTimers.contains(timer)) {
                            timer.start(this, false); // Start a new timer
                            serviceTimers.add(timer);
                        }
                        else {
                            final AppTimer activeTimer = serviceTimers.get(serviceTimers.indexOf(timer));
                            if (restart) {
                                // Reset the timer so we start from the beginning
                                activeTimer.reset(this, false);
                            }
                            // With restart false, an already-held timer is started from where it
                            // stands; with restart true it is reset first and so begins from its
                            // full duration.
                            activeTimer.start(this, false);
                        }
                        // This saves the stored instance, which holds the started state.
                        TimerDatabase.getInstance(this).saveTimer(serviceTimers.get(serviceTimers.indexOf(timer)));
                    }
                    break;

                case "ACTION_TIMER_PAUSE":
                    Log.d(LOG_TAG, "ACTION_TIMER_PAUSE invoked");
                    if (workingTimer != null) {
                        workingTimer.pause(this, false);
                        TimerDatabase.getInstance(this).saveTimer(workingTimer);
                    }
                    break;

                case "ACTION_TIMER_RESET":
                    Log.d(LOG_TAG, "ACTION_TIMER_RESET invoked");
                    if (workingTimer != null) {
                        // The timer is reset and taken out of the live list but kept in the
                        // database. Once the list empties, the next tick stops the service.
                        workingTimer.reset(this, false);
                        if (serviceTimers.contains(workingTimer)) {
                            serviceTimers.remove(workingTimer);
                        }
                        TimerDatabase.getInstance(this).saveTimer(workingTimer);
                    }
                    break;

                case "ACTION_TIMER_INCREMENT":
                    Log.d(LOG_TAG, "ACTION_TIMER_INCREMENT invoked");
                    final long addTimeMillis = intent.getLongExtra("EXTRA_COUNTDOWN_TIMER_ADD_TIME_MS", DEFAULT_ADD_TIME_MS);
                    if (workingTimer != null) {
                        // The add-time extra defaults to DEFAULT_ADD_TIME_MS, so a missing extra
                        // adds 15000 ms.
                        workingTimer.addTime(this, addTimeMillis, false);
                        TimerDatabase.getInstance(this).saveTimer(workingTimer);
                    }
                    break;

                case "ACTION_TIMER_UPDATE":
                    Log.d(LOG_TAG, "ACTION_TIMER_UPDATE invoked");
                    if (workingTimer != null) {
                        TimerDatabase.getInstance(this).saveTimer(workingTimer);
                    }
                    break;

                case "ACTION_TIMER_REMOVE":
                    Log.d(LOG_TAG, "ACTION_TIMER_REMOVE invoked");
                    if (workingTimer != null) {
                        // Unlike reset, remove also deletes the stored row, so the timer is gone
                        // from both the live list and the database.
                        workingTimer.reset(this, false);
                        serviceTimers.remove(workingTimer);
                        TimerDatabase.getInstance(this).removeTimer(workingTimer);
                    }
                    break;
            }
        }

        // Inform broadcast receivers and start updating the notification
        notifyToCompletion();

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Logging.isDebug()) Log.d(LOG_TAG, "Destroyed");
    }

    /**
     * Turns the intent's timer extra into the instance commands should act on. It returns null
     * when there is no extra. When the list holds an equal timer, it returns that held instance,
     * so changes reach the copy the loop ticks. Otherwise it returns the unmarshalled extra
     * itself. Only ACTION_TIMER_UPDATE copies the incoming state into the held timer; every other
     * action ignores the sent state and uses the held timer as is.
     */
    private AppTimer getWorkingTimer(Intent intent) {
        final AppTimer workingTimer = intent.getParcelableExtra("EXTRA_COUNTDOWN_TIMER");
        if (workingTimer == null) {
            return null;
        }
        else if (serviceTimers.contains(workingTimer)) {
            // We already have a copy of this timer in the serviceTimers list
            if ("ACTION_TIMER_UPDATE".equalsIgnoreCase(intent.getAction())) {
                // Synchronize the state of the serviceTimer to that of the workingTimer
                final AppTimer existingTimer = serviceTimers.get(serviceTimers.indexOf(workingTimer));
                TimerUtils.synchronizeTimers(existingTimer, workingTimer);
                return existingTimer;
            }
            else {
                return serviceTimers.get(serviceTimers.indexOf(workingTimer));
            }
        }
        else {
            // Return the timer obtained from Intent extras
            return workingTimer;
        }
    }

    /**
     * Builds a new list, leaving serviceTimers unchanged; it feeds the content intent of the
     * all-completed summary notification.
     */
    private List<AppTimer> getCompletedTimers() {
        List<AppTimer> completedTimers = new ArrayList<>();
        for (AppTimer timer : serviceTimers) {
            if (timer.isCompleted()) {
                completedTimers.add(timer);
            }
        }
        return completedTimers;
    }

    /**
     * The broadcast goes out before the notification is rebuilt. The rebuild may stop the service
     * when the list is empty.
     */
    private void notifyAllInterestedParties() {
        // Send out a broadcast
        sendBroadcast(getWorkingTimersBroadcastIntent());
        refreshForegroundNotification();
    }

    private Intent getWorkingTimersBroadcastIntent() {
        Intent targetIntent = new Intent(TimerServiceCommands.BROADCAST_ACTIVE_TIMERS);
        // Restricting the broadcast to this app's package keeps other apps from receiving the
        // timer list.
        targetIntent.setPackage(getPackageName());
        targetIntent.putParcelableArrayListExtra("EXTRA_COUNTDOWN_TIMER_LIST", serviceTimers);
        return targetIntent;
    }

    /**
     * Picks the notification and whether the service stays in the foreground. An empty list stops
     * the service. One timer gets its own notification, and it leaves the foreground only when the
     * timer is neither started nor paused. Two or more timers are counted as completed or running.
     * For example, 2 running and 1 completed gives the multiple-timer notification in the
     * foreground. 0 running and 3 completed gives a completed summary posted without foreground
     * status.
     */
    private void refreshForegroundNotification() {
        final NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        boolean isForeground = true;
        Notification notification = null;
        if (serviceTimers.size() == 0) {
            // Our working list of timers is empty. Leave the foreground and stop the service
            stopForeground(true);
            stopSelf();
            return;
        }
        else if (serviceTimers.size() == 1) {
            // Handle the case of a single timer, running or completed
            final AppTimer appTimer = serviceTimers.get(0);
            notification = createSingleTimerNotification(appTimer, 0, 0);
            if (!appTimer.isStarted() && !appTimer.isPaused()) {
                isForeground = false;
            }
        }
        else {
            int numberRunning = 0;
            int numberCompleted = 0;
            // Every timer that is not completed counts as running, paused ones included.
            for (AppTimer timer : serviceTimers) {
                if (timer.isCompleted()) {
                    numberCompleted++;
                }
                else {
                    numberRunning++;
                }
            }
            if (numberCompleted > 0 && numberRunning == 0) {
                notification = createSingleTimerNotification(null, numberRunning, numberCompleted);
                isForeground = false;
            }
            else if (numberRunning > 0 && numberCompleted == 0) {
                notification = createSingleTimerNotification(null, numberRunning, numberCompleted);
            }
            else if (numberRunning > 0 && numberCompleted > 0) {
                notification = createMultipleTimerNotification(numberRunning, numberCompleted);
            }
            else {
                isForeground = false;
            }
        }

        // Foreground posting goes through startForeground. In any other case, the service leaves
        // the foreground but keeps the notification (false) and posts it as an ordinary one under
        // the same id.
        if (notification != null && isForeground) {
            startForeground(R.id.app_timer_notification_id, notification);
        }
        else {
            stopForeground(false);
            notificationManagerCompat.notify(R.id.app_timer_notification_id, notification);
        }
    }

    /**
     * Three layouts. A null timer with only completed counts gives a completed summary that opens
     * the completed-timers alert. A null timer with only running counts gives a running summary
     * that opens the timers view. A given timer shows its formatted time left and a title chosen
     * by whether it has completed. Any other combination gets only the icon and color.
     */
    private Notification createSingleTimerNotification(@Nullable AppTimer appTimer, int numberRunning, int numberCompleted) {
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, timerChannelId)
                .setSmallIcon(R.drawable.ic_notifications_logo_24dp)
                .setColor(ContextCompat.getColor(this, com.miderio.android.utils.R.color.blue_4));
        if (appTimer == null && numberRunning == 0 && numberCompleted > 0) {
            builder.setContentTitle(getTimerNotifyCompletedTitle(numberCompleted))
                    .setContentText(getTimerNotifyCompletedText(numberCompleted))
                    .setContentIntent(getTimerAlertPendingIntent(getCompletedTimers()))
                    .setDeleteIntent(getDismissPendingIntent());
        }
        else if (appTimer == null && numberRunning > 0 && numberCompleted == 0) {
            builder.setContentTitle(getTimerNotifyRunningTitle(numberRunning))
                    .setContentText(getTimerNotifyRunningText(numberRunning))
                    .setContentIntent(getViewAllPendingIntent(false));
        }
        else if (appTimer != null) {
            builder.setContentTitle(appTimer.isCompleted() ? getTimerNotifyCompletedTitle(1) : getTimerNotifyRunningTitle(1))
                    .setContentText(TimerUtils.getFormattedTimeLeft(appTimer))
                    .setContentIntent(getTimerAlertPendingIntent(appTimer))
                    .setDeleteIntent(getDismissPendingIntent());
        }
        return builder.build();
    }

    /**
     * Used only when some timers run and some have completed. It adds two actions: dismiss all
     * elapsed timers, and view all, which passes true for dismissing elapsed timers.
     */
    private Notification createMultipleTimerNotification(int numberRunning, int numberCompleted) {
        return new NotificationCompat.Builder(this, timerChannelId)
                .setStyle(getStyledBigText(numberRunning, numberCompleted))
                .setContentTitle(getString(R.string.timer_notify_title_multiple))
                .setContentText(getString(R.string.timer_notify_multiple_text))
                .setContentIntent(getViewAllPendingIntent(false))
                .addAction(R.drawable.timer_notif_close, getString(R.string.timer_notify_dismiss_all), getDismissElapsedPendingIntent())
                .addAction(R.drawable.timer_notif_blank, getString(R.string.timer_notify_view_all), getViewAllPendingIntent(true))
                .setSmallIcon(R.drawable.ic_notifications_logo_24dp)
                .setColor(ContextCompat.getColor(this, com.miderio.android.utils.R.color.blue_4))
                .build();
    }

    private NotificationCompat.BigTextStyle getStyledBigText(int numberRunning, int numberCompleted) {
        final NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        // With 2 running and 1 completed, this yields the running text for 2, a line break, then
        // the completed text for 1.
        bigTextStyle.bigText(getTimerNotifyRunningText(numberRunning) + "\n" + getTimerNotifyCompletedText(numberCompleted));
        return bigTextStyle;
    }

    private String getTimerNotifyRunningTitle(int number) {
        // The title strings pick their plural form from the count but get no format argument; the
        // text strings below also pass the count to be printed.
        return getResources().getQuantityString(R.plurals.timer_notify_title_running, number);
    }

    private String getTimerNotifyCompletedTitle(int number) {
        return getResources().getQuantityString(R.plurals.timer_notify_title_completed, number);
    }

    private String getTimerNotifyRunningText(int number) {
        return getResources().getQuantityString(R.plurals.timer_notify_running, number, number);
    }

    private String getTimerNotifyCompletedText(int number) {
        return getResources().getQuantityString(R.plurals.timer_notify_completed, number, number);
    }

    private PendingIntent getDismissElapsedPendingIntent() {
        return TimerNotificationFacade.makeDismissSilentlyPendingIntent(this, true);
    }

    private PendingIntent getDismissPendingIntent() {
        return TimerNotificationFacade.makeDismissSilentlyPendingIntent(this, false);
    }

    private PendingIntent getViewAllPendingIntent(boolean dismissElapsed) {
        return TimerIntentsKt.makeViewTimersPendingIntent(this, dismissElapsed);
    }

    private PendingIntent getTimerAlertPendingIntent(AppTimer timer) {
       return TimerIntentsKt.makeTimerAlertsCountdownPendingIntent(this, timer);
    }

    private PendingIntent getTimerAlertPendingIntent(List<AppTimer> completedTimers) {
        return TimerIntentsKt.makeTimerAlertsAlarmPendingIntent(this, completedTimers);
    }

    /**
     * Static, so it can be called without a running service. NotificationChannel and
     * createNotificationChannel need API 26 or later.
     */
    public static void initNotificationChannel(Context context, String id, String name, String description, int importance) {
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setDescription(description);
        notificationManager.createNotificationChannel(channel);
    }

    private void notifyToCompletion() {
        if (notifyInProgress) return;

        // The handler is built on the calling thread, the main thread in onStartCommand, so ticks
        // run there. The first tick is posted at once with no delay.
        NotificationHandler handler = new NotificationHandler(this);
        handler.post(new NotificationRunnable(this, handler));
    }

    /**
     * A plain Handler subclass; the runnable holds it only weakly.
     */
    private static class NotificationHandler extends Handler {
        private final WeakReference<AppTimerService> serviceWeakReference;

        public NotificationHandler(AppTimerService appTimerService) {
            serviceWeakReference = new WeakReference<>(appTimerService);
        }
    }

    private static class NotificationRunnable implements Runnable {
        private final WeakReference<AppTimerService> serviceWeakReference;
        private final WeakReference<NotificationHandler> handlerWeakReference;
        /**
         * Uptime of the previous tick from elapsedRealtime, which keeps counting in deep sleep and
         * is unaffected by wall-clock changes.
         */
        private long lastTickMs;

        public NotificationRunnable(AppTimerService service, NotificationHandler handler) {
            serviceWeakReference = new WeakReference<>(service);
            handlerWeakReference = new WeakReference<>(handler);
            lastTickMs = SystemClock.elapsedRealtime();
        }

        @Override
        public void run() {
            final AppTimerService service = serviceWeakReference.get();
            // Once the service has been collected, the tick returns without rescheduling, which
            // ends the loop.
            if (service == null) {
                return;
            }
            service.notifyAllInterestedParties();

            // Update all the timers so that the notification reflects the latest state
            final long nowMs = SystemClock.elapsedRealtime();
            // For example, if this tick runs 1040 ms after the last one, every started timer
            // advances by 1040 ms, not by the nominal 1000.
            final int elapsedMs = (int) (nowMs - lastTickMs);
            lastTickMs = nowMs;
            for (AppTimer timer : serviceTimers) {
                // Timers move forward by the measured time since the last tick, so handler
                // delays do not add up as drift.
                if (timer.isStarted()) timer.update(elapsedMs);
            }

            // Rescheduling depends only on the list being non-empty, so the loop keeps running for
            // timers that are paused or completed.
            if (!serviceTimers.isEmpty()) {
                notifyInProgress = true;
                handlerWeakReference.get().postDelayed(this, NOTIFICATION_INTERVAL_MS);
            }
            else {
                notifyInProgress = false;
                service.stopForeground(true);
                final NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(service);
                notificationManagerCompat.cancel(R.id.app_timer_notification_id);

                // Closed here because the loop is the last user of the database before the service
                // stops.
                TimerDatabase.getInstance(service).close(); // Close any open database connections

                service.stopSelf();
            }
        }
    }
}
