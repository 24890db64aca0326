package com.landarix.android.vertical.common.util;

import android.content.Context;
import android.text.format.DateUtils;

import com.landarix.android.two.util.LocalizationUtil;
import com.landarix.core.model.common.DateAndTime;

import java.util.Formatter;

/**
 * Formatting helpers for DateAndTime values, using the app's locale.
 */
public class DateAndTimeUtil {

    private DateAndTimeUtil() {}

    /**
     * @param startTime   the time the period started, in milliseconds.
     * @param currentTime the time to check against, in milliseconds.
     * @param duration    the length of the period, in milliseconds.
     * @return true if currentTime has reached the end of the period, false otherwise.
     */
    public static boolean isTimeExpired(long startTime, long currentTime, long duration) {
        // The end of the period counts as expired: startTime 1000, duration 500 gives true at
        // currentTime 1500.
        return currentTime >= startTime + duration;
    }

    /**
     * Uses the time zone stored on the DateAndTime itself.
     */
    public static String formatDateAndTime(Context context, DateAndTime dateAndTime, int flags) {
        return formatDateAndTime(context, dateAndTime, flags, dateAndTime.timeZone);
    }

    public static String formatDateAndTime(Context context, DateAndTime dateAndTime, int flags, String androidTimeZone) {
        // A fresh Formatter for each call, so the output holds only this one date. The capacity of
        // 50 is only an initial size.
        Formatter f = new Formatter(new StringBuilder(50), LocalizationUtil.getLocale());
        // Passing the same timestamp as start and end makes formatDateRange print a single date or
        // time, not a range.
        DateUtils.formatDateRange(context, f, dateAndTime.getTimestamp(), dateAndTime.getTimestamp(), flags, androidTimeZone);
        return f.toString();
    }

    public static String formatDateAndTimeRange(Context context, DateAndTime dateAndTime1, DateAndTime dateAndTime2, int flags) {
        // The first value's time zone is used for both ends of the range.
        return formatDateAndTimeRange(context, dateAndTime1, dateAndTime2, flags, dateAndTime1.timeZone);
    }

    public static String formatDateAndTimeRange(Context context, DateAndTime dateAndTime1, DateAndTime dateAndTime2, int flags, String androidTimeZone) {
        Formatter f = new Formatter(new StringBuilder(50), LocalizationUtil.getLocale());
        DateUtils.formatDateRange(context, f, dateAndTime1.getTimestamp(), dateAndTime2.getTimestamp(), flags, androidTimeZone);
        return f.toString();
    }
}
