/*
 * Holds two common DateAndTime values for the start and end of a range, and can reduce either end
 * to minutes past midnight. The minute getters read the Calendar that DateAndTime produces, set
 * the device's default zone on it, and combine the hour and minute.
 */
package com.landarix.core.model.sdk.calendar;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.DateAndTime;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A start and end pair read from "RangeStart" and "RangeEnd"; either end may be null until set.
 */
public class TimeRange {
    /**
     * The field order here is the reverse of the constructor's, which takes start first and end
     * second.
     */
    @JsonProperty("RangeEnd")
    DateAndTime end;

    @JsonProperty("RangeStart")
    DateAndTime start;

    public TimeRange() {
    }

    public TimeRange(DateAndTime start, DateAndTime end) {
        this.start = start;
        this.end = end;
    }

    public DateAndTime getEnd() {
        return end;
    }

    /**
     * Minutes since midnight in the device's default zone, e.g. 14:30 gives 870; throws if end is
     * null, and the date part is dropped.
     */
    public long getEndMinute() {
        Calendar cal = end.getCalendar();
        // The zone is applied to the returned Calendar and so affects the hour and minute read
        // below.
        cal.setTimeZone(TimeZone.getDefault());
        return (cal.get(Calendar.HOUR_OF_DAY) * 60) + cal.get(Calendar.MINUTE);
    }

    public DateAndTime getStart() {
        return start;
    }

    /**
     * Follows the same steps as getEndMinute, for the start: 09:05 gives 545, a null start throws,
     * and the date is discarded.
     */
    public long getStartMinute() {
        Calendar cal = start.getCalendar();
        cal.setTimeZone(TimeZone.getDefault());
        return (cal.get(Calendar.HOUR_OF_DAY) * 60) + cal.get(Calendar.MINUTE);
    }

    public void setEnd(DateAndTime end) {
        this.end = end;
    }

    public void setStart(DateAndTime start) {
        this.start = start;
    }
}
