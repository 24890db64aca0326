/*
 * Keeps one app-wide CountdownTimer on the main looper and reflects its state outside the UI.
 * masterListener is added in the constructor and schedules a wake-up alarm that opens
 * TimerUpActivity when the time runs out. notificationRunnable shows an ongoing notification with
 * the time left and reposts itself each second while the timer runs. Screens report themselves
 * through the visibility count, and while any screen is visible the notification is withdrawn.
 */
package com.landarix.android.vertical.timer.service;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.util.Logging;
import com.landarix.android.vertical.timer.TimerActivity;
import com.landarix.android.vertical.timer.TimerUpActivity;
import com.landarix.android.vertical.timer.TimerUtils;

/**
 * Singleton that manages a {@link CountdownTimer} and creates a notification for it
 **/
public class CountdownTimerSingleton {
    private static final String LOG_TAG = Logging.makeLogTag(CountdownTimerSingleton.class);
    private static final boolean LOG_DEBUG = true;
    /**
     * Milliseconds between notification refreshes while the timer runs and no screen is visible.
     */
    private static final long NOTIFICATION_POLL_DELAY = 1000;
    private static CountdownTimerSingleton instance;

    private Handler handler = new Handler(Looper.getMainLooper());
    private final CountdownTimer.Listener masterListener = new CountdownTimer.ListenerAdapter() {
        @Override
        public void onFinish(CountdownTimer timer) {
            // The timer is paused by now, so the runnable cancels the notification.
            notificationRunnable.run();
        }

        @Override
        public void onStart(CountdownTimer timer) {
            super.onStart(timer);
            // Starting or resuming replaces any earlier alarm with one set for the current time
            // left.
            refereshAlarmIntent(timer);
        }

        @Override
        public void onPause(CountdownTimer timer) {
            super.onPause(timer);
            // A paused timer must not wake the device, so its alarm is dropped; resuming schedules
            // a new one.
            cancelAlarmIntent();
        }

        @Override
        public void onNewDuration(CountdownTimer timer, long newDuration) {
            notificationRunnable.run();

            if (!timer.isPaused()) {
                refereshAlarmIntent(timer);
            }
        }

        @Override
        public void onAddMilliseconds(CountdownTimer timer, long millisecondsAdded) {
            notificationRunnable.run();

            if (!timer.isPaused()) {
                refereshAlarmIntent(timer);
            }
        }

        // Request code 0 and an equal intent make this match any PendingIntent built before, so
        // cancelling with it removes an earlier alarm; the method also cancels once itself.
        private PendingIntent createFinishedPendingIntent() {
            AlarmManager alarmManager =
                    (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = TimerUpActivity.makeIntent(context);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            final PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT);

            alarmManager.cancel(pIntent);
            return pIntent;
        }

        private void cancelAlarmIntent() {
            AlarmManager alarmManager =
                    (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(createFinishedPendingIntent());
        }

        @TargetApi(19)
        private void refereshAlarmIntent(CountdownTimer timer) {
            AlarmManager alarmManager =
                    (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            PendingIntent pIntent = createFinishedPendingIntent();

            alarmManager.cancel(pIntent);
            // This uses the same since-boot clock as CountdownTimer: 90000 ms left at clock 500000
            // sets the alarm for 590000.
            long timeToAlarm = SystemClock.elapsedRealtime() + timer.getTimeLeft();

            // From API 19, set() may be delivered late, so setExact keeps the alarm on time.
            if (Build.VERSION.SDK_INT >= 19) {
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, timeToAlarm, pIntent);
            } else {
                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, timeToAlarm, pIntent);
            }
        }
    };

    private CountdownTimer timer;
    private final Context context;
    private Runnable notificationRunnable = new Runnable() {
        @Override
        public void run() {
            NotificationManagerCompat notifManager = NotificationManagerCompat.from(context);

            // A visible screen already shows the time, so the notification is cancelled and not
            // reposted, which ends the refresh loop.
            if (visiblityCount > 0) {
                notifManager.cancel(R.id.countdown_timer_notification_id);
                return;
            }

            CountdownTimer timer = getTimer();
            // When the timer is paused or finished, the notification is cancelled and the loop
            // ends.
            if (!timer.isPaused()) {
                Intent intent = TimerActivity.makeIntent(context);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                Notification notification = new NotificationCompat.Builder(context)
                        .setContentTitle(context.getText(R.string.v_timer_notification_title))
                        .setContentText(TimerUtils.formatElapsedTime(timer.getTimeLeft()))
                        .setSmallIcon(R.drawable.ic_notification)
                        .setColor(context.getResources().getColor(R.color.blue_4))
                        .setContentIntent(PendingIntent.getActivity(context, 0, intent,
                                PendingIntent.FLAG_UPDATE_CURRENT))
                        .setOngoing(true)
                        .build();

                notifManager.notify(R.id.countdown_timer_notification_id, notification);
                handler.postDelayed(this, NOTIFICATION_POLL_DELAY);
            } else {
                notifManager.cancel(R.id.countdown_timer_notification_id);
            }

        }
    };

    private int visiblityCount;

    private CountdownTimerSingleton(Context context) {
        // The application context is kept so this long-lived static instance holds no Activity.
        this.context = context.getApplicationContext();
        // The timer starts paused at 1000 ms, and nothing counts down until a caller starts it.
        timer = new CountdownTimer(1000, handler.getLooper());
        timer.addListener(masterListener);
    }

    /**
     * The context of the first call decides; later calls ignore theirs.
     */
    public static CountdownTimerSingleton getInstance(Context context) {
        if (instance == null) {
            instance = new CountdownTimerSingleton(context);
        }

        return instance;
    }

    public CountdownTimer getTimer() {
        return timer;
    }

    /**
     * Call onResume and onPause for your visible components. Failing to balance
     * these calls will results in undefined behavior. Remember your Activities share
     * components with the Notification system and are visible to the user.
     */
    public void incrementVisbility() {
        visiblityCount++;

        // Only the step from zero to one visible screen has to hide the notification.
        if (visiblityCount == 1) {
            notificationRunnable.run();
        }
    }

    public void decrementVisbility() {
        // Unbalanced decrements fail at once instead of letting the count go negative.
        if (visiblityCount == 0) {
            throw new IllegalStateException("Can't decrement a visibility of zero");
        }

        visiblityCount--;

        // When the last screen leaves, the notification returns if the timer is running, which
        // restarts the refresh loop.
        if (visiblityCount == 0) {
            notificationRunnable.run();
        }
    }

}
