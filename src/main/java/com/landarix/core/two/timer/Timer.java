/*
 * Timer description bound from JSON through Jackson, holding days, hours, minutes and seconds
 * parts alongside a total durationInSeconds, a countdown flag and a title. setDurationInSeconds
 * keeps the total between 1 and 359999 seconds and, only when it has to clamp, rewrites hours,
 * minutes and seconds to match.
 */
package com.landarix.core.two.timer;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class Timer {

    @JsonProperty("Days")
    @MustExist
    int days;

    @JsonProperty("Hours")
    @MustExist
    int hours;

    @JsonProperty("IsCountdown")
    @MustExist
    boolean countdown;

    @JsonProperty("DurationInSeconds")
    @MustExist
    Long durationInSeconds;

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

    /**
     * Unboxes durationInSeconds, so it needs a non-null value; e.g. 90 seconds gives 90000.
     */
    public long getDurationInMillis() {
        return durationInSeconds * 1000;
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

    public void setCountdown(boolean countdown) {
        this.countdown = countdown;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setDurationInSeconds(Long durationInSeconds) {
        // Null, zero or negative input becomes one second, shown as 0:00:01.
        if ( (durationInSeconds == null) || (durationInSeconds <= 0 )) {
            this.durationInSeconds = 1L;
            setHours(0);
            setMinutes(0);
            setSeconds(1);
            return;
        }

        // The upper bound is 100 hours minus one second: 360000 - 1 = 359999, shown as 99:59:59;
        // e.g. 400000 is stored as 359999.
        int maxDuration = (100 * 3600) - 1;
        if ( durationInSeconds > maxDuration) {
            this.durationInSeconds = (long) maxDuration;
            setHours(99);
            setMinutes(59);
            setSeconds(59);
            return;
        }
        // In-range values leave hours, minutes, seconds and days untouched, so callers keep those
        // consistent themselves.
        this.durationInSeconds = durationInSeconds;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
