/*
 * Holds a scheduled event: start and end DateAndTime values, a time zone, a multi-day flag and two
 * name strings. The fields are package-private and carry @JsonProperty, so Jackson maps them to
 * capitalized JSON keys such as "StartDateAndTime". The plain getters and setters give access from
 * outside the package.
 */
package com.landarix.core.model.sdk.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class ScheduledEventSpec {

    @JsonProperty("StartDateAndTime")
    DateAndTime startDateTime;

    @JsonProperty("EndDateAndTime")
    DateAndTime endDateTime;

    @JsonProperty("TimeZone")
    String timeZone;

    /**
     * When JSON lacks an "IsMultiDay" key, the primitive keeps its default of false.
     */
    @JsonProperty("IsMultiDay")
    boolean multiDay;

    @JsonProperty("ScheduledEventName")
    String scheduledEventName;

    @JsonProperty("ScheduledEventNameSpoken")
    String scheduledEventNameSpoken;

    /**
     * Getters return the stored references as is, so changes to a returned DateAndTime also change
     * this spec.
     */
    public DateAndTime getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(DateAndTime startDateTime) {
        this.startDateTime = startDateTime;
    }

    public DateAndTime getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(DateAndTime endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getScheduledEventName() {
        return scheduledEventName;
    }

    public void setScheduledEventName(String scheduledEventName) {
        this.scheduledEventName = scheduledEventName;
    }

    public String getScheduledEventNameSpoken() {
        return scheduledEventNameSpoken;
    }

    public void setScheduledEventNameSpoken(String scheduledEventNameSpoken) {
        this.scheduledEventNameSpoken = scheduledEventNameSpoken;
    }

    public boolean isMultiDay() {
        return multiDay;
    }

    public void setMultiDay(boolean multiDay) {
        this.multiDay = multiDay;
    }
}
