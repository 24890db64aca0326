/*
 * Holds package-visible millisecond defaults: a one-day length for all-day events and a thirty-day
 * search offset.
 */
package com.landarix.android.two.resolver.appnative.calendar.legacy;

import android.text.format.DateUtils;

/**
 * Constants shared between legacy classes
 */
public class CalendarConstants {
    static final long DEFAULT_ALL_DAY_EVENT_DURATION = DateUtils.DAY_IN_MILLIS;

    static final long DEFAULT_SEARCH_END_OFFSET = 30 * DateUtils.DAY_IN_MILLIS;
}
