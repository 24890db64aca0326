package com.landarix.android.vertical.alarm.util;

import android.content.Intent;
import android.content.res.Resources;
import android.provider.AlarmClock;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.landarix.android.app.R;
import com.landarix.core.model.alarm.Alarm;
import com.landarix.core.model.alarm.AlarmDayOfWeek;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Static helpers for building alarm intents and working out the date an alarm falls on.
 */
public class AlarmUtil {

    private AlarmUtil() {
        super();
    }

    public static Intent createSetIntentFromModel(Alarm alarm) {
        Intent alarmIntent = new Intent(AlarmClock.ACTION_SET_ALARM);

        alarmIntent.putExtra(AlarmClock.EXTRA_HOUR, alarm.getHour());
        alarmIntent.putExtra(AlarmClock.EXTRA_MINUTES, alarm.getMinute());

        // Days are added only when some are given; with none the alarm app treats it as a one-off.
        if(!alarm.getDaysOfWeek().isEmpty())
            alarmIntent.putIntegerArrayListExtra(AlarmClock.EXTRA_DAYS, createDayListExtra(alarm));

        if(!TextUtils.isEmpty(alarm.getTitle()))
            alarmIntent.putExtra(AlarmClock.EXTRA_MESSAGE, alarm.getTitle());

        // With skip UI the alarm app creates the alarm and returns without showing its own screen.
        alarmIntent.putExtra(AlarmClock.EXTRA_SKIP_UI, true); // return us immediately after creating the alarm.

        return alarmIntent;
    }

    public static Intent createOpenAlarmAppIntent() {
        Intent intent;
        // openAlarmClockAppSupported always returns true, so the else branch never runs as
        // written.
        if(openAlarmClockAppSupported()) {
            intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
        } else {
            intent = new Intent(AlarmClock.ACTION_SET_ALARM);
            intent.putExtra(AlarmClock.EXTRA_SKIP_UI, true);
        }

        return intent;
    }

    private static ArrayList<Integer> createDayListExtra(Alarm alarm) {
        ArrayList<Integer> constantDays = new ArrayList<Integer>();
        for(AlarmDayOfWeek day : alarm.getDaysOfWeek()) {
            // Constant codes are put in list order; duplicate days are not removed.
            constantDays.add(day.getConstantCode());
        }
        return constantDays;
    }

    public static String createLoggingDayListExtra(Alarm alarm, Resources resources) {
        StringBuilder sb = new StringBuilder();

        // If the alarm is today or tomorrow, we want to set the Property accordingly.
        if(alarmIsToday(createAlarmDate(alarm))) {
            return resources.getString(R.string.v_alarm_today);
        } else if(alarmIsTomorrow(createAlarmDate(alarm))) {
            return resources.getString(R.string.v_alarm_tomorrow);
        } else {
            // With no days set this returns an empty string.
            for(AlarmDayOfWeek day : alarm.getDaysOfWeek()){
                sb.append(day.getLoggingCode());
            }
            return sb.toString();
        }
    }

    public static Calendar createAlarmDate(Alarm alarm) {
        // First we have to find if the alarm is for today or tomorrow or for the specified day later.
        Calendar today = null;
        Calendar alarmDay = null;
        Calendar tomorrow = null;

        Calendar nowDate = Calendar.getInstance();

        // Only exactly one day counts as a specific day; two or more days are handled like no day,
        // as today or tomorrow by time alone.
        if(!alarm.getDaysOfWeek().isEmpty() && alarm.getDaysOfWeek().size() == 1) {
            // User defined one day, so now we need to find out if it's today, tomorrow or on any day later or on any day earlier than today.
            int specifiedDay = alarm.getDaysOfWeek().get(0).getConstantCode();
            int nowDay = nowDate.get(Calendar.DAY_OF_WEEK);
            // Positive difference means later this week; e.g. nowDay 2 and specifiedDay 5 gives 3
            // days ahead.
            if(specifiedDay - nowDay > 0) {
                alarmDay = Calendar.getInstance();
                alarmDay.add(Calendar.DAY_OF_YEAR, specifiedDay - nowDay);
            } else if(specifiedDay - nowDay < 0 ) { // iterate by the remaining calendar days of this week plus the calendar days of the next week up to the specified day.
                alarmDay = Calendar.getInstance();
                // Wraps into next week; e.g. nowDay 6 and specifiedDay 2 gives 2 + (7 - 6) = 3
                // days ahead.
                alarmDay.add(Calendar.DAY_OF_YEAR, specifiedDay + (7 - nowDay));
            } else {
                // The day we need is right now.
                today = nowDate;
            }
        } else {
            // Alarm set for today.
            if(alarm.getHour() == nowDate.get(Calendar.HOUR_OF_DAY) &&
                    alarm.getMinute() < nowDate.get(Calendar.MINUTE)) {
                tomorrow = Calendar.getInstance();
                tomorrow.add(Calendar.DAY_OF_YEAR, 1);
            } else if(alarm.getHour() < nowDate.get(Calendar.HOUR_OF_DAY)){
                tomorrow = Calendar.getInstance();
                tomorrow.add(Calendar.DAY_OF_YEAR, 1);
            } else {
                // If the hour and minute the user set is greater than the current time.
                today = nowDate;
            }
        }

        // Exactly one of the three is set by the branches above, so alarmDay is never null when
        // reached.
        if(today != null) {
            return injectWithAlarmTime(today, alarm);
        } else if(tomorrow != null) {
            return injectWithAlarmTime(tomorrow, alarm);
        } else {
            return injectWithAlarmTime(alarmDay, alarm);
        }
    }

    public static boolean alarmIsToday(Calendar alarmDay) {
        return DateUtils.isToday(alarmDay.getTimeInMillis());
    }

    public static boolean alarmIsTomorrow(Calendar alarmDay) {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);

        // Year is compared too, so the same day number in another year does not count.
        return tomorrow.get(Calendar.YEAR) == alarmDay.get(Calendar.YEAR)
                && tomorrow.get(Calendar.DAY_OF_YEAR) == alarmDay.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Sets only hour and minute on the given calendar and changes it in place; seconds and
     * milliseconds keep the current time.
     */
    private static Calendar injectWithAlarmTime(Calendar cal, Alarm alarm) {
        cal.set(Calendar.HOUR_OF_DAY, alarm.getHour());
        cal.set(Calendar.MINUTE, alarm.getMinute());
        return cal;
    }

    public static boolean openAlarmClockAppSupported() {
        return true;
    }
}
