/*
 * Holds one scheduled event: start and end DateAndTime, display and spoken names, a multi-day flag
 * and a time zone string. Jackson maps each field from the capitalized JSON key in its annotation.
 * ScheduledEventSpec$$Parcelable reads and writes these package-private fields directly, so
 * renaming or retyping a field affects both paths.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class ScheduledEventSpec {

    @JsonProperty("EndDateAndTime")
    DateAndTime endDateTime;

    /**
     * Stays false when the JSON has no IsMultiDay key; the parcel form stores it as int 1 or 0.
     */
    @JsonProperty("IsMultiDay")
    boolean multiDay;

    @JsonProperty("ScheduledEventName")
    String scheduledEventName;

    @JsonProperty("ScheduledEventNameSpoken")
    String scheduledEventNameSpoken;

    @JsonProperty("StartDateAndTime")
    DateAndTime startDateTime;

    /**
     * Kept as raw text; nothing in this class parses or checks it.
     */
    @JsonProperty("TimeZone")
    String timeZone;

    public DateAndTime getEndDateTime() {
        return endDateTime;
    }

    public String getScheduledEventName() {
        return scheduledEventName;
    }

    public String getScheduledEventNameSpoken() {
        return scheduledEventNameSpoken;
    }

    public DateAndTime getStartDateTime() {
        return startDateTime;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public boolean isMultiDay() {
        return multiDay;
    }

    public void setEndDateTime(DateAndTime endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setMultiDay(boolean isMultiDay) {
        this.multiDay = isMultiDay;
    }

    public void setScheduledEventName(String scheduledEventName) {
        this.scheduledEventName = scheduledEventName;
    }

    public void setScheduledEventNameSpoken(String scheduledEventNameSpoken) {
        this.scheduledEventNameSpoken = scheduledEventNameSpoken;
    }

    public void setStartDateTime(DateAndTime startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

}
