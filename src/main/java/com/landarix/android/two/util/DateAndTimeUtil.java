package com.landarix.android.two.util;

import android.content.Context;
import android.text.format.DateUtils;

import com.landarix.core.model.common.DateAndTime;

import java.util.Formatter;

/**
 * Formats DateAndTime values with DateUtils and the app locale.
 */
public class DateAndTimeUtil {
    private DateAndTimeUtil(){
    }

    public static String formatDateAndTime(Context context, DateAndTime dateAndTime, int flags){
        // Uses the value's own time zone string as the override.
        return formatDateAndTime(context, dateAndTime, flags, dateAndTime.timeZone);
    }

    public static String formatDateAndTime(Context context, DateAndTime dateAndTime, int flags, String timeZoneOverride){
        Formatter f = new Formatter(new StringBuilder(50), LocalizationUtil.getLocale());

        long time = dateAndTime.getTimestamp();

        // Passing the same start and end makes formatDateRange format a single instant.
        f = DateUtils.formatDateRange(context, f, time, time, flags, timeZoneOverride);

        return f.toString();
    }

    public static String formatDateAndTimeRange(Context context, DateAndTime dateAndTime, DateAndTime dateAndTime2, int flags){
        // The time zone is taken from the first value only.
        return formatDateAndTimeRange(context, dateAndTime, dateAndTime2, flags, dateAndTime.timeZone);
    }

    public static String formatDateAndTimeRange(Context context, DateAndTime dateAndTime, DateAndTime dateAndTime2, int flags, String timeZoneOverride){
        Formatter f = new Formatter(new StringBuilder(50), LocalizationUtil.getLocale());
        long beginTime = dateAndTime.getTimestamp();
        long endTime = dateAndTime2.getTimestamp();

        f = DateUtils.formatDateRange(context, f, beginTime, endTime, flags, timeZoneOverride);

        return f.toString();
    }

    /**
     *
     * @param startTime the time in millis (e.g. System.currentTimeMillis()) that the timer started
     * @param timeToCompare the time in millis (e.g. System.currentTimeMillis()) to compare. A good value would be the current system time.
     * @param requiredDuration the amount of time, in millis, that should have passed
     * @return true if at least requiredDuration has passed between startTime and timeToCompare
     */
    public static boolean isTimeExpired(long startTime, long timeToCompare, long requiredDuration){
        long expirationTime = startTime + requiredDuration;
        return timeToCompare >=expirationTime;
    }

}
