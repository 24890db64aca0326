/*
 * Holds one countdown timer's identity, display fields, durations and state, and ties its
 * lifecycle to the system alarm clock. start, pause, reset and addTime change state and time left.
 * Unless withSync is true, they also schedule or cancel an exact alarm-clock entry whose
 * PendingIntent opens the alert activity. update is the tick that counts a started timer down and
 * marks it completed. Equality, hashing and the alarm request code all rest on the id alone, so a
 * copy with the same id addresses the same alarm. Timers sort by state, then by time left.
 */
package com.landarix.android.two.resolver.appnative.timer.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.two.resolver.appnative.timer.Logging;
import com.landarix.android.two.resolver.appnative.timer.activity.TimerAlertActivity;
import com.landarix.android.two.timer.TimerUtils;

import java.util.UUID;

/**
 * Model class representing a timer.
 */
public class AppTimer implements Parcelable, Comparable<AppTimer> {

    private static final String LOG_TAG = Logging.makeLogTag(AppTimer.class);

    /**
     * The numeric order of these codes drives compareTo: unknown sorts first, then started,
     * paused, completed, and idle last.
     */
    public static final int STATE_UNKNOWN = -1;
    public static final int STATE_STARTED = 0;
    public static final int STATE_PAUSED = 1;
    public static final int STATE_COMPLETED = 2;
    public static final int STATE_IDLE = 3;

    private static final String DEFAULT_TITLE = "Timer";

    private final String id;
    private String title;
    private int days;
    private int hours;
    private int minutes;
    private int seconds;
    /**
     * The total includes time added while idle or paused; addedDurationMs keeps only the most
     * recent such addition, not a running sum.
     */
    private long totalDurationMs;
    private long addedDurationMs;
    /**
     * Can go negative after update; getTimeLeft clamps it to zero.
     */
    private long timeLeft;
    private int timerState = STATE_IDLE;

    /**
     * Parcel values are positional, so this read order must match writeToParcel field for field.
     */
    private AppTimer(final Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.hours = in.readInt();
        this.minutes = in.readInt();
        this.seconds = in.readInt();
        this.totalDurationMs = in.readLong();
        this.addedDurationMs = in.readLong();
        this.timeLeft = in.readLong();
        this.timerState = in.readInt();
    }

    /**
     * A null or empty title falls back to "Timer". A fresh random UUID becomes the id, time left
     * starts at the full duration, and the state stays idle.
     */
    public AppTimer(final String aTitle, final int days, final int hours, final int mins, final int seconds,
            final long timeDurationMillis) {
        this.id = UUID.randomUUID().toString();
        this.title = TextUtils.isEmpty(aTitle) ? DEFAULT_TITLE : aTitle;
        this.days = days;
        this.hours = hours;
        this.minutes = mins;
        this.seconds = seconds;
        this.totalDurationMs = timeDurationMillis;
        this.timeLeft = timeDurationMillis;
    }

    /**
     * Restores every field as given, with no title default and no checks; keeping the id lets the
     * copy equal the original and share its alarm.
     */
    public static AppTimer createInstance(final String id, final String title, final int days, final int hours, final int minutes, final int seconds,
            final long totalDurationMs, final long addedDurationMs, final long timeLeftMs, final int timerState) {
        return new AppTimer(id, title, days, hours, minutes, seconds, totalDurationMs, addedDurationMs, timeLeftMs, timerState);
    }

    private AppTimer(final String id,final String title, final int days, final int hours, final int minutes, final int seconds, final long totalDurationMs,
            final long addedDurationMs, final long timeLeftMs, final int timerState) {
        this.id = id;
        this.title = title;
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.totalDurationMs = totalDurationMs;
        this.addedDurationMs = addedDurationMs;
        this.timeLeft = timeLeftMs;
        this.timerState = timerState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must mirror the Parcel constructor.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeInt(hours);
        dest.writeInt(minutes);
        dest.writeInt(seconds);
        dest.writeLong(totalDurationMs);
        dest.writeLong(addedDurationMs);
        dest.writeLong(timeLeft);
        dest.writeInt(timerState);
    }

    public static final Creator<AppTimer> CREATOR = new Creator<AppTimer>() {
        @Override
        public AppTimer createFromParcel(final Parcel source) {
            return new AppTimer(source);
        }

        @Override
        public AppTimer[] newArray(final int size) {
            return new AppTimer[size];
        }
    };

    /**
     * Every field but the id is ignored, so a timer whose time or state changed still equals its
     * earlier snapshot.
     */
    @Override
    public boolean equals(final Object object) {
        return object instanceof AppTimer && this.id.equals(((AppTimer) object).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public int compareTo(final AppTimer timer) {
        // Example: paused (1) against started (0) gives 1, so the started timer sorts first; with
        // equal states, 3000 ms left against 5000 ms gives -2000.
        final int stateDiff = this.timerState - timer.timerState;

        if (stateDiff == 0) {
            return (int) (this.timeLeft - timer.timeLeft);
        } else {
            return stateDiff;
        }
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public int getDays() {
        return days;
    }

    public void setDays(final int days) {
        this.days = days;
    }

    public int getHours() {
        return hours;
    }

    public void setHours(final int hours) {
        this.hours = hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(final int minutes) {
        this.minutes = minutes;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(final int seconds) {
        this.seconds = seconds;
    }

    public long getTotalDurationMs() {
        return totalDurationMs;
    }

    public void setTotalDurationMs(final long timerDurationMs) {
        // Zero and negative durations are rejected; a valid one also resets time left to the new
        // total, discarding progress.
        if (timerDurationMs <= 0) {
            throw new IllegalArgumentException("Timer duration must always be greater than 0");
        }

        this.totalDurationMs = timerDurationMs;
        this.timeLeft = timerDurationMs;
    }

    public long getAddedDurationMs() {
        return addedDurationMs;
    }

    public void setAddedDurationMs(final long addedDurationMs) {
        this.addedDurationMs = addedDurationMs;
    }

    public long getTimeLeft() {
        // Hides overshoot from update, so a stored -200 reads as 0.
        return timeLeft <= 0 ? 0 : timeLeft;
    }

    public void setTimeLeft(final long timeLeft) {
        this.timeLeft = timeLeft;
    }

    public int getTimerState() {
        return timerState;
    }

    public void setTimerState(final int timerState) {
        this.timerState = timerState;
    }

    public boolean isIdle() {
        return this.timerState == STATE_IDLE;
    }

    /**
     * Every state but idle counts as active, including completed and unknown.
     */
    public boolean isActive() {
        return this.timerState != STATE_IDLE;
    }

    public boolean isStarted() {
        return this.timerState == STATE_STARTED;
    }

    public boolean isPaused() {
        return this.timerState == STATE_PAUSED;
    }

    public boolean isCompleted() {
        return this.timerState == STATE_COMPLETED;
    }

    public void update(final long elapsedMs) {
        if (Logging.isDebug()) {
            Log.d(LOG_TAG, "Updating timer " + this.id);
        }

        // Paused, idle, completed and unknown timers keep their time left unchanged.
        if (this.timerState != STATE_STARTED) {
            // Skip timer update.
            return;
        }

        // Only started timers count down; a timer reaching zero or below becomes completed.
        this.timeLeft = this.timeLeft - elapsedMs;
        if (this.timeLeft <= 0) {
            this.timerState = STATE_COMPLETED;
        }
    }

    public void start(final Context context, final boolean withSync) {
        // A finished timer restarts with 500 ms, so the alarm lands just ahead rather than at or
        // before now.
        if (this.timeLeft <= 0) {
            this.timeLeft = 500;
        }

        this.timerState = STATE_STARTED;

        // With withSync true, only local state changes and the system alarm is left as is.
        if (!withSync) {
            scheduleAlarmIntent(context);
        }

        if (Logging.isDebug()) {
            Log.d(LOG_TAG, "Started timer " + this.id);
        }
    }

    public void pause(final Context context, final boolean withSync) {
        if (!withSync) {
            cancelAlarmIntent(context);
        }

        // Writes back the clamped value, so a negative overshoot is stored as 0 while paused.
        this.timeLeft = this.getTimeLeft();
        this.timerState = STATE_PAUSED;

        if (Logging.isDebug()) {
            Log.d(LOG_TAG, "Paused timer " + this.id);
        }
    }

    public void reset(final Context context, final boolean withSync) {
        if (!withSync) {
            cancelAlarmIntent(context);
        }

        this.timerState = STATE_IDLE;
        // Restores the full duration, including any time added earlier.
        this.timeLeft = this.totalDurationMs;

        if (Logging.isDebug()) {
            Log.d(LOG_TAG, "Reset timer " + this.id);
        }
    }

    public void addTime(final Context context, final long addedTimeInMillis, final boolean withSync) {
        // Only idle or paused timers grow their total and rebuild hours, minutes and seconds from
        // it; a started timer gains only time left.
        if (this.isIdle() || this.isPaused()) {
            this.totalDurationMs += addedTimeInMillis;
            this.addedDurationMs = addedTimeInMillis;

            // The split needs at least three colon-separated fields, read as hours, minutes and
            // seconds; for example "01:30:00" sets 1, 30 and 0.
            final String remainingTimeString = TimerUtils.parseMillis(totalDurationMs);
            final String[] remainingTimeSplit = remainingTimeString.split(":");
            this.setHours(Integer.parseInt(remainingTimeSplit[0].trim()));
            this.setMinutes(Integer.parseInt(remainingTimeSplit[1].trim()));
            this.setSeconds(Integer.parseInt(remainingTimeSplit[2].trim()));
        }

        // A negative addition is accepted as long as the total stays above zero.
        if (this.totalDurationMs <= 0) {
            throw new IllegalArgumentException("Timer duration must always be greater than 0");
        }

        // Time left grows in every state; for example, a started timer with 10000 ms left gains
        // 60000 ms and has 70000 ms.
        this.timeLeft += addedTimeInMillis;

        // Only a running timer needs its alarm moved; rescheduling with the same request code
        // replaces the earlier alarm for that PendingIntent.
        if (this.isStarted() && !withSync) {
            scheduleAlarmIntent(context);
        }

        if (Logging.isDebug()) {
            Log.d(LOG_TAG, "Added time to timer " + this.id);
        }
    }

    private void scheduleAlarmIntent(final Context context) {
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }

        // Before Android 12, exact alarms need no runtime grant. From Android 12 on, without the
        // grant, the user is sent to the system screen to allow it and no alarm is set this time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            final PendingIntent timerCompletedPendingIntent = getTimerCompletedPendingIntent(context, false);
            // Wall-clock trigger: now plus the clamped time left, so 90000 ms left fires 90
            // seconds from now.
            final long nextUpdateTimeInMillis = System.currentTimeMillis() + this.getTimeLeft();
            final AlarmManager.AlarmClockInfo info = new AlarmManager.AlarmClockInfo(nextUpdateTimeInMillis, null);
            alarmManager.setAlarmClock(info, timerCompletedPendingIntent);
        } else {
            final Intent intent = new Intent();
            intent.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private void cancelAlarmIntent(final Context context) {
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_CANCEL_CURRENT cancels any existing matching PendingIntent before returning a new
        // one, which is then passed to AlarmManager.cancel.
        final PendingIntent pendingIntent = getTimerCompletedPendingIntent(context, true);
        alarmManager.cancel(pendingIntent);
    }

    private PendingIntent getTimerCompletedPendingIntent(final Context context, final boolean cancelCurrent) {
        final Intent timerIntent = TimerAlertActivity.makeAlarmIntent(context, this);
        timerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        final int flags = (cancelCurrent ? PendingIntent.FLAG_CANCEL_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT) | PendingIntent.FLAG_IMMUTABLE;
        // The id's hash is the request code, giving each timer its own PendingIntent slot, reached
        // the same way when scheduling and when cancelling.
        return PendingIntent.getActivity(context, this.hashCode(), timerIntent, flags);
    }

}
