/*
 * Model for a timer criterion bound to JSON keys by Jackson: time parts, a duration in seconds, a
 * countdown flag, a position, a title and a number of seconds to add. Unlike Timer it keeps the
 * duration as a primitive long with no clamping, so a new instance holds 0 until it is set.
 */
package com.landarix.core.model.timer;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class TimerCriterion {
    @JsonProperty("Days")
    int days;
    @JsonProperty("DurationInSeconds")
    long durationInSeconds;
    @JsonProperty("Hours")
    int hours;
    @JsonProperty("IsCountdown")
    boolean countdown;
    @JsonProperty("Minutes")
    int minutes;
    @JsonProperty("Position")
    int position;
    @JsonProperty("Seconds")
    int seconds;
    @JsonProperty("SecondsToAdd")
    long secondsToAdd;
    @JsonProperty("Title")
    String title;

    public int getDays() {
        return days;
    }

    public long getDurationInMillis() {
        // Converts seconds to milliseconds, e.g. 90 gives 90000.
        return durationInSeconds * 1000;
    }

    public long getDurationInSeconds() {
        return durationInSeconds;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getPosition() {
        return position;
    }

    public int getSeconds() {
        return seconds;
    }

    public long getSecondsToAdd() {
        return secondsToAdd;
    }

    public long getSecondsToAddInMillis() {
        // Same conversion for the amount to add, e.g. 30 seconds gives 30000 ms.
        return secondsToAdd * 1000;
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

    public void setDurationInSeconds(long j) {
        // Stores any value as given, including zero or negative, with no range check and no change
        // to the time parts.
        durationInSeconds = j;
    }

    public void setHours(int i) {
        hours = i;
    }

    public void setMinutes(int i) {
        minutes = i;
    }

    public void setPosition(int i) {
        position = i;
    }

    public void setSeconds(int i) {
        seconds = i;
    }

    public void setSecondsToAdd(long j) {
        secondsToAdd = j;
    }

    public void setTitle(String str) {
        title = str;
    }
}
