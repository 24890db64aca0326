package com.landarix.android.domain.alarm.vh;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.provider.AlarmClock;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import com.landarix.android.R;
import com.landarix.core.two.alarm.Alarm;
import com.landarix.core.two.alarm.AlarmDayOfWeek;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * These are static helpers for launching the system alarm app and for working out an alarm's next
 * date and display text.
 */
public class AlarmUtil {

    private AlarmUtil() {}

    public static void openAlarmApp(Context context) {
        Intent intent = createOpenAlarmAppIntent();
        // startActivity throws ActivityNotFoundException when no app handles the SHOW_ALARMS
        // action.
        context.startActivity(intent);
    }

    public static String formatAlarmTime(Context context, Alarm alarm) {

        final SimpleDateFormat sdf;
        Calendar calendar = createAlarmDate(alarm);

        // Locale.US keeps digits and the AM/PM marker fixed, while only the 12/24-hour choice
        // follows the device.
        if (DateFormat.is24HourFormat(context)) {
            sdf = new SimpleDateFormat("HH:mm", Locale.US);
        } else {
            sdf = new SimpleDateFormat("h:mm a", Locale.US);
        }

        return sdf.format(calendar.getTime());
    }

    /**
     *
     * TODO: adjust model so that it allows days of week to be null for "one-off" alarms, experiment
     *       if this prevents the picker from showing up and just sets the alarm.
     */
    public static Intent createSetIntentFromModel(Alarm alarm) {
        final Intent result = new Intent(AlarmClock.ACTION_SET_ALARM);

        // TODO: check null before injection
        result.putExtra(AlarmClock.EXTRA_HOUR, alarm.getHour());
        result.putExtra(AlarmClock.EXTRA_MINUTES, alarm.getMinute());

        if (!alarm.getDaysOfWeek().isEmpty()) {
            result.putIntegerArrayListExtra(AlarmClock.EXTRA_DAYS, createDayListExtra(alarm));
        }

        if (!TextUtils.isEmpty(alarm.getTitle())) {
            result.putExtra(AlarmClock.EXTRA_MESSAGE, alarm.getTitle());
        }

        // Asks the clock app to set the alarm without showing its own screen.
        result.putExtra(AlarmClock.EXTRA_SKIP_UI, true);

        return result;
    }

    private static ArrayList<Integer> createDayListExtra(Alarm alarm) {
        final ArrayList<Integer> result = new ArrayList<>();

        for (AlarmDayOfWeek alarmDayOfWeek : alarm.getDaysOfWeek()) {
            // This code is also compared against Calendar.DAY_OF_WEEK in createAlarmDate, so both
            // uses rely on it being a Calendar day constant.
            result.add(alarmDayOfWeek.getConstantCode());
        }

        return result;
    }

    /**
     * Returns the localized today or tomorrow label when the next date falls there. Otherwise it
     * returns the joined logging codes of the alarm's days.
     */
    public static String createLoggingDayListExtra(Alarm alarm, Resources resources) {
        final StringBuilder result = new StringBuilder();

        if (alarmIsToday(createAlarmDate(alarm))) {
            return resources.getString(R.string.v_alarm_today);
        }
        if (alarmIsTomorrow(createAlarmDate(alarm))) {
            return resources.getString(R.string.v_alarm_tomorrow);
        }

        for (AlarmDayOfWeek alarmDayOfWeek : alarm.getDaysOfWeek()) {
            result.append(alarmDayOfWeek.getLoggingCode());
        }
        return result.toString();
    }

    /**
     * Computes the date the alarm is next due on, with the alarm's hour and minute applied.
     */
    public static Calendar createAlarmDate(Alarm alarm) {
        // By default, we'll create an alarm for the "current day".
        Calendar current = Calendar.getInstance();

        // Calendar objects that we wish to target.
        Calendar resultTomorrow = null;
        Calendar resultLater = null;

        // Only a single-day alarm gets a weekday target. Zero or several days fall through to the
        // time checks below, giving today or tomorrow.
        if (!alarm.getDaysOfWeek().isEmpty() && alarm.getDaysOfWeek().size() == 1) {

            final AlarmDayOfWeek alarmDayOfWeek = alarm.getDaysOfWeek().get(0);

            final int day = alarmDayOfWeek.getConstantCode();
            final int currentDay = current.get(Calendar.DAY_OF_WEEK);
            // Both values run Sunday=1 to Saturday=7, so the diff ranges from -6 to 6. For
            // example, Friday (6) from Tuesday (3) gives 3 days ahead.
            final int dayDiff = day - currentDay;

            // This day is upcoming for the week.  Set the calendar to this diff value.
            if (dayDiff > 0) {
                resultLater = Calendar.getInstance();
                resultLater.add(Calendar.DAY_OF_YEAR, dayDiff);
                current = null;
            }

            // This day could be today or passed.
            else if (dayDiff >= 0) {
                // Leave as is.
            }

            // This day was passed up.  Push it into the following week.
            else {
                // A past weekday wraps into next week. For example, Monday (2) from Thursday (5)
                // gives -3 + 7 = 4 days ahead.
                resultLater = Calendar.getInstance();
                final int weekAdjustment = 7;
                resultLater.add(Calendar.DAY_OF_YEAR, dayDiff + weekAdjustment);
                current = null;
            }
        }

        // Otherwise, we'll set the alarm for tomorrow depending upon the time.

        // Hmm...  we should consider adding a day for weekly alarms if "today" is the day they're
        // supposed to set.

        // TODO: no way to factor in "alarm snoozing" since we can reach into the alarm app, I don't
        //       think.

        // The alarm's minute has already passed within the current hour.
        else if (alarm.getHour() == current.get(Calendar.HOUR_OF_DAY)
                && alarm.getMinute() < current.get(Calendar.MINUTE)) {
            // Same hour with the minute already passed moves to tomorrow. For example, a 07:10
            // alarm seen at 07:25.
            resultTomorrow = Calendar.getInstance();
            resultTomorrow.add(Calendar.DAY_OF_YEAR, 1);
            current = null;
        }

        else if (alarm.getHour() < current.get(Calendar.HOUR_OF_DAY)) {
            // Any earlier hour is tomorrow. A later hour, or the same hour with the minute not yet
            // passed, stays today.
            resultTomorrow = Calendar.getInstance();
            resultTomorrow.add(Calendar.DAY_OF_YEAR, 1);
            current = null;
        }


        // Now work with the statically referenced objects to inject the hour / min values.

        if (current != null) {
            // Exactly one target is non-null here, because each branch that creates resultTomorrow
            // or resultLater also clears current.
            return injectWithAlarmTime(current, alarm);
        } else if (resultTomorrow != null) {
            return injectWithAlarmTime(resultTomorrow, alarm);
        } else {
            return injectWithAlarmTime(resultLater, alarm);
        }
    }

    /**
     * Whether the given alarm date falls on the current day.
     */
    public static boolean alarmIsToday(Calendar alarmDate) {
        return DateUtils.isToday(alarmDate.getTimeInMillis());
    }

    public static boolean alarmIsTomorrow(Calendar alarmDate) {
        Calendar tomorrowCalendar = Calendar.getInstance();
        // DAY_OF_MONTH rolls over month and year ends, so comparing year and day-of-year holds on
        // Dec 31, where tomorrow is Jan 1 of the next year.
        tomorrowCalendar.add(Calendar.DAY_OF_MONTH, 1);

        return tomorrowCalendar.get(Calendar.YEAR) == (alarmDate.get(Calendar.YEAR))
                && tomorrowCalendar.get(Calendar.DAY_OF_YEAR) == (alarmDate.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Alarm times must be injected at this level, since the outer scope will control the day
     * to target this for (e.g. "today" or "tomorrow").
     */
    private static Calendar injectWithAlarmTime(Calendar calendar, Alarm alarm) {
        // Seconds and milliseconds keep the values from Calendar.getInstance(), so the result is
        // not aligned to the minute.
        calendar.set(Calendar.HOUR_OF_DAY, alarm.getHour());
        calendar.set(Calendar.MINUTE, alarm.getMinute());
        return calendar;
    }

    private static Intent createOpenAlarmAppIntent() {
        return new Intent("android.intent.action.SHOW_ALARMS");
    }
}
