/*
 * Jackson-bound hour, minute, second and millisecond ints. A key absent from the JSON leaves its
 * field at 0, and neither this class nor BingTime$$Parcelable checks ranges, so any int value
 * passes through unchanged.
 */
package com.landarix.core.model.web;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A time of day (or a duration) from the web search results.
 */
public class BingTime {

    /**
     * Setters store the value as given, so 25 or -1 is kept as is.
     */
    @JsonProperty("hour")
    int hour;

    @JsonProperty("minute")
    int minute;

    @JsonProperty("second")
    int second;

    @JsonProperty("millisecond")
    int millisecond;

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getMillisecond() {
        return millisecond;
    }

    public void setMillisecond(int millisecond) {
        this.millisecond = millisecond;
    }
}
