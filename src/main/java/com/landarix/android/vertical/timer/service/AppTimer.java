package com.landarix.android.vertical.timer.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.vertical.timer.Logging;
import com.landarix.android.vertical.timer.TimerUtils;
import com.landarix.android.vertical.timer.activity.TimerAlertActivity;

import java.util.UUID;

/**
 * Hound app timers.
 */
public class AppTimer implements Parcelable, Comparable<AppTimer> {
    private static final String LOG_TAG = Logging.makeLogTag(AppTimer.class);

    // Default timer title.
    private static final String DEFAULT_TITLE = "Timer";

    /**
     * The numeric order of these states drives compareTo: started sorts before paused, then
     * completed, then idle.
     */
    public static final int STATE_STARTED = 0;
    public static final int STATE_PAUSED = 1;
    public static final int STATE_COMPLETED = 2;
    public static final int STATE_IDLE = 3;

    public static final Parcelable.Creator<AppTimer> CREATOR = new Parcelable.Creator<AppTimer>() {
        @Override
        public AppTimer createFromParcel(final Parcel source) {
            return new AppTimer(source);
        }

        @Override
        public AppTimer[] newArray(final int size) {
            return new AppTimer[size];
        }
    };

    // Unique ID for the timer created.
    private String id;
    // Title of the timer created.
    private String title = DEFAULT_TITLE;
    // Number of days.
    private int days;
    // Number of hours.
    private int hours;
    // Number of minutes.
    private int minutes;
    // Number of seconds.
    private int seconds;
    // Total duration specified in ms.
    private long totalDurationMs;
    // Duration last added to the timer in ms.
    private long addedDurationMs;
    // Time left in ms updated on timer ticks.
    private long timeLeft = -1;
    // State of the current timer.
    private int timerState = STATE_IDLE;

    /**
     * Create a new instance from parcel.
     *
     * @param source the parcel
     */
    private AppTimer(final Parcel source) {
        // Read order must match writeToParcel exactly. Days are not parcelled, so a timer read
        // from a parcel always has days 0.
        this.id = source.readString();
        this.title = source.readString();
        this.hours = source.readInt();
        this.minutes = source.readInt();
        this.seconds = source.readInt();
        this.totalDurationMs = source.readLong();
        this.addedDurationMs = source.readLong();
        this.timeLeft = source.readLong();
        this.timerState = source.readInt();
    }

    /**
     * Creates a new timer with a random unique ID based on provided params.
     *
     * @param title the title to use for this timer
     * @param days the number of days for the timer
     * @param hours the number of hours for the timer
     * @param minutes the number of minutes for the timer
     * @param seconds the number of seconds for the timer
     * @param durationMs total timer duration
     *
     * @see #createInstance(String, String, int, int, int,
     * int, long, long, long, int)
     */
    public AppTimer(final String title,
                    final int days,
                    final int hours,
                    final int minutes,
                    final int seconds,
                    long durationMs) {
        // Each new timer gets a random ID; equality, hashing and the alarm request code all depend
        // on it.
        this.id = UUID.randomUUID().toString();
        // A null or empty title falls back to the default, unlike setTitle and createInstance,
        // which store it as given.
        this.title = TextUtils.isEmpty(title) ? DEFAULT_TITLE : title;
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.totalDurationMs = durationMs;
        // A fresh timer starts idle with its full duration left and no added duration.
        this.timeLeft = totalDurationMs;

    }

    /**
     * Create a new timer object from an existing app timer's data.
     *
     * @param id the timer's unique ID
     * @param title the timer's display title
     * @param days the number of days in the timer's duration
     * @param hours the number of hours in the timer's duration
     * @param minutes the number of minutes in the timer's duration
     * @param seconds the number of seconds in the timer's duration
     * @param totalDurationMs the total duration of the timer in ms
     * @param addedDurationMs the duration last added to the timer in ms
     * @param timeLeft the remaining time on the timer in ms
     * @param state the timer's current state
     * @see #STATE_STARTED
     * @see #STATE_PAUSED
     * @see #STATE_COMPLETED
     * @see #STATE_IDLE
     */
    private AppTimer(
            final String id,
            final String title,
            final int days,
            final int hours,
            final int minutes,
            final int seconds,
            final long totalDurationMs,
            final long addedDurationMs,
            final long timeLeft,
            final int state
    ) {
        this.id = id;
        this.title = title;
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.totalDurationMs = totalDurationMs;
        this.addedDurationMs = addedDurationMs;
        this.timeLeft = timeLeft;
        this.timerState = state;
    }

    /**
     * Construct an {@link AppTimer} instance.
     * @param id the timer's unique ID
     * @param title the timer's display title
     * @param days the number of days in the timer's duration
     * @param hours the number of hours in the timer's duration
     * @param minutes the number of minutes in the timer's duration
     * @param seconds the number of seconds in the timer's duration
     * @param totalDurationMs the total duration of the timer in ms
     * @param addedDurationMs the duration last added to the timer in ms
     * @param timeLeft the remaining time on the timer in ms
     * @param state the timer's current state
     * @see #STATE_STARTED
     * @see #STATE_PAUSED
     * @see #STATE_COMPLETED
     * @see #STATE_IDLE
     * @return The {@link AppTimer} with the applied values.
     */
    public static AppTimer createInstance(
            final String id,
            final String title,
            final int days,
            final int hours,
            final int minutes,
            final int seconds,
            final long totalDurationMs,
            final long addedDurationMs,
            final long timeLeft,
            final int state
    ) {
        return new AppTimer(id, title, days, hours, minutes, seconds, totalDurationMs,
                addedDurationMs, timeLeft, state);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Field order here is the parcel format read by the parcel constructor; change both
        // together.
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

    @Override
    public boolean equals(final Object obj) {
        // Timers are equal by ID alone, so copies with different state or time left still match in
        // lists and sets.
        return obj instanceof AppTimer && id.equals(((AppTimer) obj).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public int compareTo(final AppTimer another) {
        // Orders by state first, then by least time left. For example, a started timer with 5000
        // ms left sorts before a started one with 9000 ms, and both sort before any paused timer.
        return  timerState - another.timerState == 0 ?
                Long.compare(timeLeft, another.timeLeft) : timerState - another.timerState;
    }

    // Getters and setters.

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public int getDays() { return days; }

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

    /**
     * Resets time left to the new duration, discarding any elapsed progress.
     */
    public void setTotalDurationMs(final long durationMs) {
        if (durationMs <= 0) {
            throw new IllegalArgumentException("Timer duration must always be greater than 0");
        }
        this.totalDurationMs = durationMs;
        this.timeLeft = durationMs;
    }

    public long getAddedDurationMs() {
        return addedDurationMs;
    }

    public void setAddedDurationMs(final long addedDurationMs) {
        this.addedDurationMs = addedDurationMs;
    }

    public long getTimeLeft() {
        // The stored value can go negative after update overshoots zero; callers always see 0 at
        // minimum.
        return timeLeft > 0 ? timeLeft : 0;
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
        return timerState == STATE_IDLE;
    }

    public boolean isActive() {
        return timerState != STATE_IDLE;
    }

    public boolean isStarted() {
        return timerState == STATE_STARTED;
    }

    public boolean isPaused() {
        return timerState == STATE_PAUSED;
    }

    public boolean isCompleted() {
        return timerState == STATE_COMPLETED;
    }

    // Utilities.

    /**
     * Update the timer on every tick.
     *
     * @param elapsedTimeMs the time elapsed since the last update in ms
     */
    public void update(final long elapsedTimeMs) {
        if (Logging.isDebug()) {
            Log.d(LOG_TAG, "Updating timer " + id);
        }

        if (timerState == STATE_STARTED) {
            // Only started timers lose time here; idle, paused and completed timers are skipped.
            timeLeft -= elapsedTimeMs;

            // Completion is decided by this tick, so a timer can end slightly past zero, such as
            // at -200 ms.
            if (timeLeft <= 0) {
                timerState = STATE_COMPLETED;
            }
        }
    }

    /**
     * Start the timer from its current timeLeft value.
     * If fromCache is set to true, no alarm is scheduled.
     *
     * @param context the {@link Context} to schedule an alarm
     * @param fromCache boolean indicating whether the start call is from a cached timer
     */
    public void start(final Context context, boolean fromCache) {
        // A timer with no time left gets a short time left before starting.
        if (timeLeft <= 0) timeLeft = 500L;

        timerState = STATE_STARTED;

        // Cached timers skip scheduling because their alarm is assumed to exist already.
        if (!fromCache) scheduleAlarmIntent(context);

        if (Logging.isDebug()) {
            Log.d(LOG_TAG, "Started timer " + id);
        }
    }

    /**
     * Pause the current timer, keeping its remaining duration.
     * If fromCache is set to true, no alarm is cancelled.
     *
     * @param context the {@link Context} to cancel an alarm
     * @param fromCache boolean indicating whether the pause call is from a cached timer
     */
    public void pause(final Context context, boolean fromCache) {
        if (!fromCache) cancelAlarmIntent(context);

        // Clamps a negative remainder to 0 so a paused timer never stores negative time.
        timeLeft = getTimeLeft();
        timerState = STATE_PAUSED;

        if (Logging.isDebug()) {
            Log.d(LOG_TAG, "Paused timer " + id);
        }
    }

    /**
     * Reset the timer back to its default values.
     * If fromCache is set to true, no alarm is cancelled.
     *
     * @param context the {@link Context} to cancel an alarm
     * @param fromCache boolean indicating whether the reset call is from a cached timer
     */
    public void reset(final Context context, boolean fromCache) {
        if (!fromCache) cancelAlarmIntent(context);

        timerState = STATE_IDLE;

        timeLeft = totalDurationMs;

        if (Logging.isDebug()) {
            Log.d(LOG_TAG, "Reset timer " + id);
        }
    }

    /**
     * Add a certain amount of time to the timer.
     * Total duration of idle or paused timers is updated as well.
     * If fromCache is set to true, no alarm is scheduled.
     *
     * @param context the {@link Context} to add to the current alarm
     * @param addMs the duration in ms to add to the timer
     * @param fromCache boolean indicating whether the add time call is from a cached timer
     */
    public void addTime(final Context context, long addMs, boolean fromCache) {
        // Only idle or paused timers get a new total duration.
        if (isIdle() || isPaused()) {
            // Started and completed timers keep their total duration; only time left grows.
            // Example: a paused 60000 ms timer plus 30000 ms becomes a 90000 ms total.
            totalDurationMs += addMs;
            setAddedDurationMs(addMs);

            // Parse the newly formatted timer label for
            // each individual field to update.
            String label = TimerUtils.parseMillis(totalDurationMs);
            // Assumes parseMillis returns at least three colon-separated numeric parts, hours
            // first; otherwise parsing throws.
            String[] newDuration = label.split(":");
            setHours(Integer.parseInt(newDuration[0].trim()));
            setMinutes(Integer.parseInt(newDuration[1].trim()));
            setSeconds(Integer.parseInt(newDuration[2].trim()));
        }
        // A negative addMs can bring the total to zero or below; the total and added-duration
        // fields are already changed when this throws.
        if (totalDurationMs <= 0) {
            throw new IllegalArgumentException("Timer duration must always be greater than 0");
        }

        // Add new time to the current time left.
        timeLeft += addMs;

        if (isStarted() && !fromCache) {
            // Rescheduling replaces the existing alarm because the pending intent uses the same
            // request code and FLAG_UPDATE_CURRENT.
            scheduleAlarmIntent(context);
        }

        if (Logging.isDebug()) {
            Log.d(LOG_TAG, "Added time to timer " + id);
        }
    }

    /**
     * Create and schedule a new alarm intent when starting a timer.
     *
     * @param context the {@link Context} to broadcast to
     */
    private void scheduleAlarmIntent(final Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent completedIntent = getTimerCompletedPendingIntent(context, false);
        // The completion time is now plus the time left on the timer.
        long completionTime = System.currentTimeMillis() + getTimeLeft();

        // On Lollipop and later, setAlarmClock fires exactly and is treated as a user alarm. On
        // KitKat, setExact is needed because set may be delayed there. Earlier versions fire
        // exactly with plain set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AlarmManager.AlarmClockInfo alarmClockInfo =
                    new AlarmManager.AlarmClockInfo(completionTime, null);
            alarmManager.setAlarmClock(alarmClockInfo, completedIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, completionTime, completedIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, completionTime, completedIntent);
        }
    }

    /**
     * Cancel an outstanding alarm when pausing or resetting a timer.
     *
     * @param context the {@link Context} to broadcast to
     */
    private void cancelAlarmIntent(final Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancel any outstanding alarm.
        alarmManager.cancel(getTimerCompletedPendingIntent(context, true));
    }

    /**
     * @param context the {@link Context} to broadcast the intent to
     * @param cancel  a flag indicating to cancel the current pending intent
     * @return the pending intent to be triggered based on the timer's completion time
     */
    private PendingIntent getTimerCompletedPendingIntent(final Context context, final boolean cancel) {
        Intent intent = TimerAlertActivity.makeAlarmIntent(context, this);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code is the ID hash, giving each timer its own alarm slot; two IDs with the
        // same hash would overwrite each other's alarm.
        return PendingIntent.getActivity(context, hashCode(), intent,
                cancel ? PendingIntent.FLAG_CANCEL_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
