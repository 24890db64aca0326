/*
 * Model for a timer with days, hours, minutes, seconds, a total duration in seconds, a countdown
 * flag and a title, bound to JSON keys by Jackson. setDurationInSeconds keeps the stored duration
 * between 1 and 359999 seconds and sets the hour, minute and second parts only when it clamps.
 */
package com.landarix.core.model.timer;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class Timer {

    @JsonProperty("Days")
    @MustExist
    int days;

    @JsonProperty("DurationInSeconds")
    @MustExist
    Long durationInSeconds;

    @JsonProperty("Hours")
    @MustExist
    int hours;

    @JsonProperty("IsCountdown")
    @MustExist
    boolean countdown;

    @JsonProperty("Minutes")
    @MustExist
    int minutes;

    @JsonProperty("Seconds")
    @MustExist
    int seconds;

    @JsonProperty("Title")
    String title;

    public int getDays() {
        return days;
    }

    public long getDurationInMillis() {
        // Unboxes before multiplying, so durationInSeconds must be set or a NullPointerException
        // follows; e.g. 90 seconds gives 90000.
        return durationInSeconds.longValue() * 1000;
    }

    public Long getDurationInSeconds() {
        return durationInSeconds;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getSeconds() {
        return seconds;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCountdown() {
        return countdown;
    }

    public void setCountdown(boolean bool) {
        countdown = bool;
    }

    public void setDays(int i) {
        days = i;
    }

    // Clamps the duration to the range 1 second .. 99:59:59
    public void setDurationInSeconds(Long l) {
        // Null, zero or negative input becomes 1 second, with the parts set to 0:00:01.
        if (l == null || l.longValue() <= 0) {
            durationInSeconds = Long.valueOf(1);
            setHours(0);
            setMinutes(0);
            setSeconds(1);
        } else if (l.longValue() > 359999) {
            durationInSeconds = Long.valueOf(359999);
            setHours(99);
            setMinutes(59);
            setSeconds(59);
        } else {
            // An in-range value is stored as given, and hours, minutes and seconds keep whatever
            // they held, so callers set them separately.
            durationInSeconds = l;
        }
    }

    public void setHours(int i) {
        hours = i;
    }

    public void setMinutes(int i) {
        minutes = i;
    }

    public void setSeconds(int i) {
        seconds = i;
    }

    public void setTitle(String str) {
        title = str;
    }
}
