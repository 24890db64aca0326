/*
 * Turns a place's weekly opening hours into display blocks, checks whether a given time falls
 * inside one, and formats price level, star rating and map markers for local results.
 * createMergedHourDayBlocks walks the week from Monday to Sunday through getHourRangeForDay and
 * sameHours. isCurrentHour later checks those blocks against the current time, read in the place's
 * time zone. All helpers are static and keep no state.
 */
package com.landarix.android.domain.local.viewholder.util;

import android.content.Context;
import android.widget.RatingBar;

import com.landarix.android.two.map.MapMarkerUtilKt;
import com.landarix.android.two.map.lite.LiteMapMarker;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.model.local.LocalResultHourBlock;
import com.landarix.core.model.local.LocalResultHours;
import com.landarix.core.two.local.LocalSearchModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/**
 * Helpers for local (business) results: opening hours by day, price and rating display, and map
 * markers. Opening hours are seconds from the start of the day; a closing time past midnight is
 * written as more than 24 hours (for example 93600 for 2:00 the next morning).
 */
public final class LocalUtils {

    /**
     * There are 86400 seconds in a day; an end time at or above this belongs to the next day.
     */
    private static final int SECONDS_PER_DAY = 24 * 60 * 60;
    /**
     * Prices above this level are capped at four signs.
     */
    private static final int MAX_PRICE_RATING = 4;

    /**
     * The days of the week in the order the hours are listed, Monday first.
     */
    private static final int[] WEEK = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
            Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};

    private LocalUtils() {
    }

    /**
     * Consecutive days with the same opening hours, e.g. Monday to Friday 9:00 - 17:00.
     */
    public static class HourDayBlock {
        /**
         * This starts with the one day passed in; createMergedHourDayBlocks adds later days
         * through the list that getCalendarDays returns.
         */
        private final List<Integer> calendarDays = new ArrayList<>();
        /**
         * These ranges come from the block's first day; later days join only when their times
         * match these pair by pair.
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
            // This returns the live list, not a copy, and createMergedHourDayBlocks adds to it.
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
     * one block.
     */
    public static Collection<HourDayBlock> createMergedHourDayBlocks(LocalResultHours hours) {
        final List<HourDayBlock> blocks = new ArrayList<>();
        // Null hours give an empty list, not seven closed days.
        if (hours == null) {
            return blocks;
        }
        HourDayBlock current = null;
        for (int day : WEEK) {
            final List<LocalResultHourBlock> ranges = getHourRangeForDay(hours, day);
            // A day with no hours counts as an empty list, so it merges with a neighbouring day
            // that has no hours as well.
            final List<LocalResultHourBlock> dayRanges = ranges != null ? ranges : Collections.<LocalResultHourBlock>emptyList();
            // Only the block just before is compared, so equal hours separated by a different day
            // form separate blocks; Mon-Fri 9-17, Sat closed and Sun 9-17 give three blocks.
            if (current != null && sameHours(current.getHourRanges(), dayRanges)) {
                current.getCalendarDays().add(day);
            } else {
                current = new HourDayBlock(day, dayRanges);
                blocks.add(current);
            }
        }
        return blocks;
    }

    private static boolean sameHours(List<LocalResultHourBlock> a, List<LocalResultHourBlock> b) {
        // The ranges must match in count and in order, so the same ranges listed in another order
        // count as different.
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

    private static boolean equal(Integer a, Integer b) {
        // Two null times are equal, so ranges with the same missing start or end still merge.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * @param calendarDay a {@link Calendar} day-of-week value
     * @return the opening hours of that day, or null when there are no hours
     */
    public static List<LocalResultHourBlock> getHourRangeForDay(LocalResultHours hours, int calendarDay) {
        if (hours == null) {
            return null;
        }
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
            // Any value outside the seven Calendar days gives null, the same as a day that has no
            // hours.
            default:
                return null;
        }
    }

    /**
     * Moves the calendar to the given day of its current week, the given seconds after that day's
     * midnight (in the calendar's time zone); more than a day's seconds runs into the next day.
     */
    public static void setCalendarForDay(Calendar calendar, int calendarDay, int secondsFromDayStart) {
        // The date stays within the calendar's current week, as set by its first-day-of-week
        // setting. With weeks that start on Sunday, asking for SUNDAY on a Wednesday moves back
        // three days.
        calendar.set(Calendar.DAY_OF_WEEK, calendarDay);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Adding the seconds, rather than setting fields, rolls values of a day or more into the
        // next day; 93600 gives 2:00 on the following day.
        calendar.add(Calendar.SECOND, secondsFromDayStart);
    }

    /**
     * The closing time as a time of day: a closing time past midnight (more than 24 hours) becomes
     * the time on the next day, so 93600 gives 7200 (2:00).
     */
    public static int getHourBlockAdjustedEndTime(LocalResultHourBlock hourBlock) {
        // A missing end counts as 0, which is midnight.
        final int end = hourBlock.getEndTime() != null ? hourBlock.getEndTime() : 0;
        // An end of exactly 86400 becomes 0, so a range that closes at midnight has an end of
        // 0:00.
        return end >= SECONDS_PER_DAY ? end - SECONDS_PER_DAY : end;
    }

    /**
     * Whether {@code now}, read in the place's time zone, falls in the opening range on one of the
     * block's days, including a range of the day before that runs past midnight.
     */
    public static boolean isCurrentHour(Calendar now, HourDayBlock hourDayBlock, LocalResultHourBlock hourBlock,
                                        TimeZone timeZoneOfLocation) {
        if (hourBlock.getStartTime() == null || hourBlock.getEndTime() == null) {
            return false;
        }
        // A new calendar reads now in the place's time zone, or in the device's zone when none is
        // given, so the day and time are the place's. For example, 01:00 Tuesday on the device, in
        // a zone five hours behind, reads as 20:00 Monday.
        final Calendar local = Calendar.getInstance(timeZoneOfLocation != null ? timeZoneOfLocation : TimeZone.getDefault());
        local.setTimeInMillis(now.getTimeInMillis());
        final int today = local.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday 1 to Saturday 7, so only SUNDAY needs to wrap back to SATURDAY;
        // Monday minus one is already Sunday.
        final int yesterday = today == Calendar.SUNDAY ? Calendar.SATURDAY : today - 1;
        // Seconds since the place's local midnight, from 0 to 86399.
        final int seconds = local.get(Calendar.HOUR_OF_DAY) * 3600 + local.get(Calendar.MINUTE) * 60
                + local.get(Calendar.SECOND);
        final int start = hourBlock.getStartTime();
        final int end = hourBlock.getEndTime();

        // The end is exclusive: a range of 9:00 to 17:00 (32400 to 61200) is current at 16:59:59
        // but not at 17:00.
        if (hourDayBlock.getCalendarDays().contains(today) && seconds >= start && seconds < end) {
            return true;
        }
        // This counts the current time as a time on the previous day, to catch that day's range
        // when it runs past midnight. For Friday 18:00 to 2:00 (64800 to 93600), 1:00 on Saturday
        // is 3600, and 3600 + 86400 = 90000 lies inside the range, so it is current when Friday is
        // in the block.
        return hourDayBlock.getCalendarDays().contains(yesterday) && end > SECONDS_PER_DAY
                && seconds + SECONDS_PER_DAY >= start && seconds + SECONDS_PER_DAY < end;
    }

    /**
     * Shows the rating (0 to 5) in half stars.
     */
    public static void setupYelpRatingBar(RatingBar ratingBar, float rating) {
        ratingBar.setStepSize(0.5f);
        // The rating is rounded to the nearest half star before it is set: 3.7 doubles to 7.4,
        // rounds to 7 and shows 3.5, while 3.8 shows 4.
        ratingBar.setRating(Math.round(rating * 2f) / 2f);
    }

    /**
     * The price level as dollar signs, 1 to 4 ("$" to "$$$$"); "" when there is none.
     */
    public static String getFormattedPriceRating(Integer price) {
        // Null, zero and negative prices all give an empty string.
        if (price == null || price <= 0) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        // The loop stops at the cap, so a price of 7 gives "$$$$".
        for (int i = 0; i < Math.min(price, MAX_PRICE_RATING); i++) {
            sb.append('$');
        }
        return sb.toString();
    }

    /**
     * Markers labelled A, B, C, ... for the results that have a location, in result order.
     */
    public static List<LiteMapMarker> getMapMarkers(Context context, LocalSearchModel model) {
        return getMapMarkers(context, model, Integer.MAX_VALUE);
    }

    /**
     * As {@link #getMapMarkers(Context, LocalSearchModel)}, for the first {@code maxCount} results.
     */
    public static List<LiteMapMarker> getMapMarkers(Context context, LocalSearchModel model, int maxCount) {
        final List<MapLocationSpec> locations = new ArrayList<>();
        if (model != null && model.getLocalResults() != null) {
            // Results without a location are skipped. The list passed on holds only located
            // results in result order, so a result's place in it can differ from its index in the
            // search.
            for (LocalResult result : model.getLocalResults()) {
                if (result.getLocation() != null) {
                    locations.add(result.getLocation());
                }
            }
        }
        return MapMarkerUtilKt.getMapMarkers(context, locations, maxCount, 'A');
    }
}
