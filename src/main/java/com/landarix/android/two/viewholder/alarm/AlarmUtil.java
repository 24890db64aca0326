/*
 * Static helpers that turn an Alarm model into clock-app intents and work out which calendar day
 * an alarm will next ring on. createAlarmDate does the core work: it picks a date from the single
 * weekday if there is one, otherwise today or tomorrow by comparing the alarm's hour and minute
 * with now, then stamps the alarm's time onto that date. The today and tomorrow checks and the
 * logging string are built on that date.
 */
package com.landarix.android.two.viewholder.alarm;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.provider.AlarmClock;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.landarix.android.app.R;
import com.landarix.core.two.alarm.Alarm;
import com.landarix.core.two.alarm.AlarmDayOfWeek;

import java.util.ArrayList;
import java.util.Calendar;

public class AlarmUtil {


    private AlarmUtil() {
    }


    /**
     * KITKAT is the cut-off both for sending repeat days and for the show-alarms action below.
     */
    public static boolean recurringAlarmsSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }


    public static boolean openAlarmClockAppSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }


    public static Intent createSetIntentFromModel(Alarm alarm) {
        Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
        intent.putExtra(AlarmClock.EXTRA_HOUR, alarm.getHour());
        intent.putExtra(AlarmClock.EXTRA_MINUTES, alarm.getMinute());

        // Days are sent only when there are some and the platform supports them; otherwise the
        // clock app gets a one-off alarm at the hour and minute.
        if (!alarm.getDaysOfWeek().isEmpty() && AlarmUtil.recurringAlarmsSupported()) {
            intent.putIntegerArrayListExtra(AlarmClock.EXTRA_DAYS, createDayListExtra(alarm));
        }
        if (!TextUtils.isEmpty(alarm.getTitle())) {
            intent.putExtra(AlarmClock.EXTRA_MESSAGE, alarm.getTitle());
        }

        // EXTRA_SKIP_UI asks the clock app to set the alarm without showing its own screen.
        intent.putExtra(AlarmClock.EXTRA_SKIP_UI, true);
        return intent;
    }


    public static Intent createOpenAlarmAppIntent() {
        Intent openAlarmAppIntent;
        if (openAlarmClockAppSupported()) {
            openAlarmAppIntent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
        } else {
            // ACTION_SHOW_ALARMS exists only from KITKAT, so older platforms get the set-alarm
            // action with skip UI instead.
            openAlarmAppIntent = new Intent(AlarmClock.ACTION_SET_ALARM);
            openAlarmAppIntent.putExtra(AlarmClock.EXTRA_SKIP_UI, true);
        }
        return openAlarmAppIntent;
    }


    private static ArrayList<Integer> createDayListExtra(Alarm alarm) {
        ArrayList<Integer> days = new ArrayList<>();
        for (AlarmDayOfWeek dayOfWeek : alarm.getDaysOfWeek()) {
            // createAlarmDate compares these codes with Calendar.DAY_OF_WEEK and Calendar.SUNDAY
            // or SATURDAY, so it treats them as Calendar day numbers.
            days.add(dayOfWeek.getConstantCode());
        }
        return days;
    }


    public static String createLoggingDayListExtra(Alarm alarm, Resources res) {
        StringBuilder sb = new StringBuilder();
        String day;
        // A multi-day alarm normally resolves to today or tomorrow here, because createAlarmDate
        // ignores its days. The concatenation branch is reached for a single weekday two or more
        // days away.
        if (AlarmUtil.alarmIsToday(AlarmUtil.createAlarmDate(alarm)))
            day = res.getString(R.string.v_alarm_today);
        else if (AlarmUtil.alarmIsTomorrow(AlarmUtil.createAlarmDate(alarm)))
            day = res.getString(R.string.v_alarm_tomorrow);
        else {
            for (AlarmDayOfWeek dayOfWeek : alarm.getDaysOfWeek()) {
                sb.append(dayOfWeek.getLoggingCode());
            }
            day = sb.toString();
        }
        return day;
    }


    public static Calendar createAlarmDate(Alarm alarm) {
        Calendar setDate = null;
        Calendar calendar = Calendar.getInstance();
        // The isEmpty check is already covered by size == 1: only an alarm with exactly one day
        // takes the weekday path.
        if (!alarm.getDaysOfWeek().isEmpty()
                && alarm.getDaysOfWeek().size() == 1) {
            int alarmDay = alarm.getDaysOfWeek().get(0).getConstantCode();
            int currentDay = calendar.get(Calendar.DAY_OF_WEEK);
            // For example, an alarm on Friday (6) checked on a Tuesday (3) gives diff 3, three
            // days ahead.
            int diff = alarmDay - currentDay;
            if (diff > 0) {
                setDate = Calendar.getInstance();
                setDate.add(Calendar.DAY_OF_YEAR, diff);
            } else if (diff < 0) {
                setDate = Calendar.getInstance();
                // days left until the start of next week, then on to the alarm day
                int daysToStartOfNextWeek = Calendar.SATURDAY - currentDay + 1;
                // For example, an alarm on Monday (2) checked on a Thursday (5):
                // daysToStartOfNextWeek = 7 - 5 + 1 = 3, then diff = 3 + 2 - 1 = 4, landing on
                // next Monday.
                diff = daysToStartOfNextWeek + alarmDay - Calendar.SUNDAY;
                setDate.add(Calendar.DAY_OF_YEAR, diff);
            } else {
                // The same weekday means today, even if the alarm time has already passed.
                setDate = calendar;
            }
        } else if (alarm.getHour() == calendar.get(Calendar.HOUR_OF_DAY) && alarm.getMinute() < calendar.get(Calendar.MINUTE)) {
            setDate = Calendar.getInstance();
            setDate.add(Calendar.DAY_OF_YEAR, 1);
        } else if (alarm.getHour() < calendar.get(Calendar.HOUR_OF_DAY)) {
            setDate = Calendar.getInstance();
            setDate.add(Calendar.DAY_OF_YEAR, 1);
        } else {
            setDate = calendar;
        }

        // Only hour and minute are set; seconds and milliseconds keep the values taken when the
        // calendar was created.
        return injectWithAlarmTime(setDate, alarm);
    }


    public static boolean alarmIsToday(Calendar calendar) {
        // isToday checks whether the instant falls on the current day, whatever the time of day.
        return DateUtils.isToday(calendar.getTimeInMillis());
    }


    public static boolean alarmIsTomorrow(Calendar calendar) {
        Calendar tomorrow = Calendar.getInstance();
        // Comparing both year and day of year handles the year boundary, for example 31 December
        // checked against 1 January.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);

        return tomorrow.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && tomorrow.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);
    }


    private static Calendar injectWithAlarmTime(Calendar calendar, Alarm alarm) {
        calendar.set(Calendar.HOUR_OF_DAY, alarm.getHour());
        calendar.set(Calendar.MINUTE, alarm.getMinute());
        return calendar;
    }

}
