/*
 * Holds default spans in milliseconds: a 30-day search window, one hour for a timed event and one
 * day for an all-day event.
 */
package com.landarix.android.vertical.calendar.util;

import android.text.format.DateUtils;

public class CalendarConstants {
    public static final long DEFAULT_SEARCH_END_OFFSET = DateUtils.DAY_IN_MILLIS * 30L;

    public static final long DEFAULT_EVENT_DURATION = DateUtils.HOUR_IN_MILLIS;
    public static final long DEFAULT_ALL_DAY_EVENT_DURATION = DateUtils.DAY_IN_MILLIS;
}
