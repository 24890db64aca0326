/*
 * Builds the opening-hours table and the rating display for local result screens.
 * createMergedHourDayBlocks walks Monday to Sunday, fetches each day's ranges through
 * getHourRangeForDay, and merges runs of days whose ranges match, via sameHours, into HourDayBlock
 * objects. isCurrentHour then takes one of those blocks and one of its ranges and checks them
 * against the present time in the place's zone, including ranges that run past midnight. The
 * remaining methods delegate to LocalResultUtils and LocalProvider, or set up a half-star rating
 * bar.
 */
package com.landarix.android.vertical.local.util;

import android.content.res.Resources;
import android.widget.RatingBar;

import com.landarix.android.domain.local.viewholder.util.LocalProvider;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.model.local.LocalResultHourBlock;
import com.landarix.core.model.local.LocalResultHours;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/**
 * Opening-hours and rating helpers for the local result screens: the week's hours merged into
 * blocks of days with the same hours, whether a range is the current one, and the Yelp rating bar.
 */
public final class LocalUtils {

    /**
     * 86400. Hour ranges whose end exceeds this spill into the next day.
     */
    private static final int SECONDS_PER_DAY = 24 * 60 * 60;

    /**
     * The days of the week in the order the hours are listed, Monday first.
     */
    private static final int[] WEEK = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
            Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};

    /**
     * Holds only static helpers and is never instantiated.
     */
    private LocalUtils() {
    }

    /**
     * Consecutive days with the same opening hours, e.g. Monday to Friday 9:00 - 17:00.
     */
    public static class HourDayBlock {
        /**
         * Mutable. createMergedHourDayBlocks appends later days through getCalendarDays while
         * merging.
         */
        private final List<Integer> calendarDays = new ArrayList<>();
        /**
         * The first day's list, as returned by the hours model or an empty list, not copied. Later
         * merged days share it because their ranges compare equal.
         */
        private final List<LocalResultHourBlock> hourRanges;

        HourDayBlock(int calendarDay, List<LocalResultHourBlock> hourRanges) {
            this.calendarDays.add(calendarDay);
            this.hourRanges = hourRanges;
        }

        /**
         * @return the days, as {@link Calendar} day-of-week values, in week order
         */
        public List<Integer> getCalendarDays() {
            return calendarDays;
        }

        /**
         * @return the opening hours of each of the days; empty when closed
         */
        public List<LocalResultHourBlock> getHourRanges() {
            return hourRanges;
        }
    }

    /**
     * The week's hours, Monday first, with consecutive days that have the same hours merged into
     * one block. No hours give no blocks.
     */
    public static List<HourDayBlock> createMergedHourDayBlocks(LocalResultHours hours) {
        // Returned empty when hours is null, and filled in week order otherwise.
        final List<HourDayBlock> blocks = new ArrayList<>();
        if (hours == null) {
            return blocks;
        }
        HourDayBlock current = null;
        for (int day : WEEK) {
            final List<LocalResultHourBlock> ranges = getHourRangeForDay(hours, day);
            // A null day becomes an empty list, so sameHours can take its size, and adjacent
            // closed days merge into one empty block.
            final List<LocalResultHourBlock> dayRanges = ranges != null ? ranges : Collections.<LocalResultHourBlock>emptyList();
            // Only the block just built is compared, so equal hours merge only when the days are
            // adjacent. For example, Mon–Fri 9:00–17:00, Sat 10:00–14:00 and Sun null give three
            // blocks. Sunday is never merged with Monday, because Monday always opens the first
            // block.
            if (current != null && sameHours(current.getHourRanges(), dayRanges)) {
                current.getCalendarDays().add(day);
            } else {
                current = new HourDayBlock(day, dayRanges);
                blocks.add(current);
            }
        }
        return blocks;
    }

    /**
     * Matches ranges pairwise by position, so the same ranges listed in a different order count as
     * different hours.
     */
    private static boolean sameHours(List<LocalResultHourBlock> a, List<LocalResultHourBlock> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (!equal(a.get(i).getStartTime(), b.get(i).getStartTime())
                    || !equal(a.get(i).getEndTime(), b.get(i).getEndTime())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Null-safe equality: two nulls are equal, and one null is not equal to a value.
     */
    private static boolean equal(Integer a, Integer b) {
        return a == null ? b == null : a.equals(b);
    }

    private static List<LocalResultHourBlock> getHourRangeForDay(LocalResultHours hours, int calendarDay) {
        switch (calendarDay) {
            case Calendar.MONDAY:
                return hours.getMonday();
            case Calendar.TUESDAY:
                return hours.getTuesday();
            case Calendar.WEDNESDAY:
                return hours.getWednesday();
            case Calendar.THURSDAY:
                return hours.getThursday();
            case Calendar.FRIDAY:
                return hours.getFriday();
            case Calendar.SATURDAY:
                return hours.getSaturday();
            case Calendar.SUNDAY:
                return hours.getSunday();
            // Not reached for the values in WEEK.
            default:
                return null;
        }
    }

    /**
     * Whether {@code now}, read in the place's time zone, falls in the opening range on one of the
     * block's days, including a range of the day before that runs past midnight (an end time over
     * 24 hours).
     */
    public static boolean isCurrentHour(Calendar now, HourDayBlock hourDayBlock, LocalResultHourBlock hourBlock,
                                        TimeZone timeZoneOfLocation) {
        // A range missing either bound is never current.
        if (hourBlock.getStartTime() == null || hourBlock.getEndTime() == null) {
            return false;
        }
        // Reads the instant in the place's time zone, or in the device's default zone when none is
        // given, so "today" and the clock time are the place's.
        final Calendar local = Calendar.getInstance(timeZoneOfLocation != null ? timeZoneOfLocation : TimeZone.getDefault());
        local.setTimeInMillis(now.getTimeInMillis());
        final int today = local.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday as 1 and Saturday as 7, so only Sunday wraps. Monday (2) gives
        // 1, which is Sunday, and Sunday gives Saturday.
        final int yesterday = today == Calendar.SUNDAY ? Calendar.SATURDAY : today - 1;
        // Seconds since local midnight, from 0 to 86399.
        final int seconds = local.get(Calendar.HOUR_OF_DAY) * 3600 + local.get(Calendar.MINUTE) * 60
                + local.get(Calendar.SECOND);
        final int start = hourBlock.getStartTime();
        final int end = hourBlock.getEndTime();

        // Half-open range: open at start, closed at end.
        if (hourDayBlock.getCalendarDays().contains(today) && seconds >= start && seconds < end) {
            return true;
        }
        // Example: a Friday range of 22:00–02:00, stored as start 79200 and end 93600. At Saturday
        // 01:00, seconds is 3600; adding a day gives 90000, which lies in [79200, 93600), so the
        // range is current if the block holds Friday.
        return hourDayBlock.getCalendarDays().contains(yesterday) && end > SECONDS_PER_DAY
                && seconds + SECONDS_PER_DAY >= start && seconds + SECONDS_PER_DAY < end;
    }

    /**
     * Today's hours as one line ("open 24 hours", the ranges, or "no hours").
     */
    public static String getHoursForToday(Resources resources, LocalResult localResult) {
        // Delegates unchanged to LocalResultUtils.getHoursForToday.
        return LocalResultUtils.getHoursForToday(resources, localResult);
    }

    /**
     * Whether the result comes from Yelp, judged from its provider URL as the premium link row
     * does.
     */
    public static boolean isYelpResult(LocalResult localResult) {
        // A null result is false. Otherwise the result is Yelp when LocalProvider recognises its
        // Yelp URL as the YELP provider.
        return localResult != null && LocalProvider.find(localResult.getYelpUrl()) == LocalProvider.YELP;
    }

    /**
     * Shows the rating (0 to 5) in half stars, as Yelp does.
     */
    public static void setupYelpRatingBar(RatingBar ratingBar, float rating) {
        // The step size is set before the rating, so the bar moves in half stars.
        ratingBar.setStepSize(0.5f);
        // Rounds to the nearest half: 3.7 becomes 7.4, rounds to 7 and shows 3.5, while 3.75
        // becomes 7.5, rounds to 8 and shows 4.0.
        ratingBar.setRating(Math.round(rating * 2f) / 2f);
    }
}
