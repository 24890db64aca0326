/*
 * Timer request criteria bound from JSON through Jackson: day, hour, minute and second parts, a
 * total durationInSeconds, a countdown flag, a title, a position and a secondsToAdd amount. Every
 * setter stores its value as given, with no clamping, and two getters convert second counts to
 * milliseconds.
 */
package com.landarix.core.two.timer;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class TimerCriterion {

    @JsonProperty( "Days" )
    int days;

    @JsonProperty( "Hours" )
    int hours;

    @JsonProperty( "IsCountdown" )
    boolean countdown;

    @JsonProperty( "Minutes" )
    int minutes;

    @JsonProperty( "Seconds" )
    int seconds;

    /**
     * A primitive long, so an absent JSON value stays 0 rather than null and the millisecond
     * getter always has a number to work with.
     */
    @JsonProperty( "DurationInSeconds" )
    long durationInSeconds;

    @JsonProperty( "Title" )
    String title;

    @JsonProperty("Position")
    int position;

    @JsonProperty("SecondsToAdd")
    long secondsToAdd;


    public int getDays() {
        return days;
    }

    public long getDurationInMillis() {
        // Multiplies in long arithmetic; e.g. 90 seconds gives 90000 milliseconds.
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
        // The same conversion for the extra time; e.g. a secondsToAdd of 30 gives 30000.
        return secondsToAdd * 1000;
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

    public void setDurationInSeconds(long durationInSeconds) {
        this.durationInSeconds = durationInSeconds;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setSecondsToAdd(long secondsToAdd) {
        this.secondsToAdd = secondsToAdd;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
