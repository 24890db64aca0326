/*
 * Carries a date and a time of day between the back end's JSON and java.util.Calendar. The
 * Calendar constructor fills in only precise parts and the zone ID. getCalendar goes the other
 * way: it starts from midnight today in the named zone and overwrites only the parts that are
 * precise. getTimestamp and isTimeAmbiguous build on that result, and symbolic text in either part
 * makes getCalendar skip that part.
 */
package com.landarix.core.model.sdk.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A date and a time of day as the back end sends them ("Date", "Time", "TimeZone"), each part
 * precise or symbolic.
 */
public class DateAndTime {

    /**
     * A precise date (year, month 1-12, day of month) or a symbolic one.
     */
    public static class Date {
        /**
         * When non-null, getCalendar ignores year, month and day and keeps today's date.
         */
        @JsonProperty("Symbolic")
        String symbolic;

        @JsonProperty("Year")
        int year;

        /**
         * When absent from the JSON it stays 0, as do the other int fields.
         */
        @JsonProperty("Month")
        int month;

        @JsonProperty("DayOfMonth")
        int dayOfMonth;

        public String getSymbolic() {
            return symbolic;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDayOfMonth() {
            return dayOfMonth;
        }
    }

    /**
     * A precise 24-hour time, possibly with am/pm left open, or a symbolic one.
     */
    public static class Time {
        @JsonProperty("Symbolic")
        String symbolic;

        /**
         * 0-23, the scale Calendar.HOUR_OF_DAY uses in both directions.
         */
        @JsonProperty("Hour")
        int hour;

        @JsonProperty("Minute")
        int minute;

        @JsonProperty("Second")
        int second;

        @JsonProperty("AmPmUnknown")
        boolean amPmUnknown;

        public String getSymbolic() {
            return symbolic;
        }

        public int getHour() {
            return hour;
        }

        public int getMinute() {
            return minute;
        }

        public int getSecond() {
            return second;
        }

        public boolean isAmPmUnknown() {
            return amPmUnknown;
        }
    }

    @JsonProperty("Date")
    Date date;

    @JsonProperty("Time")
    Time time;

    /**
     * A java.util.TimeZone ID; getCalendar uses the device zone when it is null, and
     * TimeZone.getTimeZone falls back to GMT for an ID it does not know.
     */
    @JsonProperty("TimeZone")
    String timeZone;

    public DateAndTime() {
    }

    /**
     * The calendar's date and time of day, in the calendar's time zone.
     */
    public DateAndTime(Calendar calendar) {
        // Symbolic stays null and amPmUnknown stays false, so both parts count as precise.
        // Milliseconds are dropped, so a calendar at 14:05:09.750 gives back a timestamp for
        // 14:05:09.000.
        date = new Date();
        date.year = calendar.get(Calendar.YEAR);
        // Calendar months run 0-11, so March (2) is stored as 3.
        date.month = calendar.get(Calendar.MONTH) + 1;
        date.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        time = new Time();
        time.hour = calendar.get(Calendar.HOUR_OF_DAY);
        time.minute = calendar.get(Calendar.MINUTE);
        time.second = calendar.get(Calendar.SECOND);
        timeZone = calendar.getTimeZone().getID();
    }

    public Date getDate() {
        return date;
    }

    public Time getTime() {
        return time;
    }

    public String getTimeZone() {
        return timeZone;
    }

    /**
     * A calendar in the named zone (the device's when none is named) set to the precise date
     * (else today) and precise time (else midnight).
     */
    @JsonIgnore
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance(timeZone == null ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZone));
        // Clearing the time first makes a missing or symbolic time mean midnight; milliseconds
        // stay 0 even for a precise time, since Time holds none.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (date != null && date.symbolic == null) {
            calendar.set(Calendar.YEAR, date.year);
            // Back to Calendar's 0-based months: a stored 3 becomes 2 (March).
            calendar.set(Calendar.MONTH, date.month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, date.dayOfMonth);
        }
        if (time != null && time.symbolic == null) {
            calendar.set(Calendar.HOUR_OF_DAY, time.hour);
            calendar.set(Calendar.MINUTE, time.minute);
            calendar.set(Calendar.SECOND, time.second);
        }
        return calendar;
    }

    /**
     * Milliseconds since the epoch of getCalendar().
     */
    @JsonIgnore
    public long getTimestamp() {
        // Built fresh on each call, so a missing or symbolic date follows the current day.
        return getCalendar().getTimeInMillis();
    }

    /**
     * True when no precise time is known, or when am/pm was left open.
     */
    @JsonIgnore
    public boolean isTimeAmbiguous() {
        // The date part plays no role here.
        return time == null || time.symbolic != null || time.amPmUnknown;
    }
}
